package com.elrivia.sun.entity

/** The ID card read from an uploaded picture for a chronic-disease (insurance) order: its holder, number, picture and address. */
class PatientInsturanceIdCartUpload(
    var name: String? = null,
    var id_card: String? = null,
    var id_card_url: String? = null,
    var id_card_address: String? = null
)
