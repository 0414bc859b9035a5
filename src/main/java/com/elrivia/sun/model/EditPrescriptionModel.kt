package com.elrivia.sun.model

/** The drug usage editor's values as the server takes them. */
object EditPrescriptionModel {
    private val FREQUENCIES = mapOf("每天" to "EVERY_DAY", "隔天" to "EVERY_OTHER_DAY", "每周" to "EVERY_WEEK", "每月" to "EVERY_MONTH")

    /** A frequency chosen in the editor ("每天", "隔天", ...) as its server code; another text as it is, none as "". */
    @JvmStatic
    fun formatSelectedItemTextToServiceValue(text: String?): String = FREQUENCIES[text] ?: text.orEmpty()
}
