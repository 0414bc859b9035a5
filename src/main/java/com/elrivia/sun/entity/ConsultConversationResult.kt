package com.elrivia.sun.entity

/** The chat a patient's record is bound to with a doctor: its team id. */
class ConsultConversationResult {
    var tid: String? = null
}
