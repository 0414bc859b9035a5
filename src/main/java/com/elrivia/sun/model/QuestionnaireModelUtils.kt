package com.elrivia.sun.model

/** Request bodies of the questionnaire calls. */
object QuestionnaireModelUtils {

    /**
     * What an order's form imports: from the past order copyId and/or the template templateId, the
     * questions of importType (ALL: every one), with the drugs and the other answers as asked.
     */
    @JvmStatic
    fun createImportQuestionsBody(appointmentId: Long, copyId: Long, importType: String, templateId: Long,
                                  importDrugs: Boolean, importAddition: Boolean): HashMap<String, Any> {
        return hashMapOf(
            "appointment_id" to appointmentId,
            "copy_id" to copyId,
            "import_type" to importType,
            "template_id" to templateId,
            "import_drugs" to importDrugs,
            "import_addition" to importAddition
        )
    }
}
