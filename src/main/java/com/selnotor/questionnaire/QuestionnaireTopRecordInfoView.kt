package com.selnotor.questionnaire

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

/**
 * The header of the questionnaire page: the patient's weight, which must be given, and the basic
 * signs ([EditPatientSignView]), which may stay empty but must be whole once begun.
 */
class QuestionnaireTopRecordInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val etWeight = EditText(context).apply {
        hint = "体重(kg)"
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }
    private val signView = EditPatientSignView(context)

    init {
        orientation = VERTICAL
        addView(etWeight)
        addView(signView)
    }

    val weight: String
        get() = etWeight.text.toString().trim()

    /** The basic signs as the record stores them; empty when none was filled in. */
    val sign: String
        get() = signView.getSignInfoJson()

    fun canSave(): Boolean = signView.checkCanSave()

    fun isMustItemEdited(): Boolean = weight.isNotEmpty()
}
