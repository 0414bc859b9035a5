package com.elrivia.sun.live.pull.vm

/** What the question-report entry shows: the newest question asked in the live. */
class LiveQuestionReportInfo {
    var question_id: String? = null
    var content: String? = null
}
