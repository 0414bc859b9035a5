/*
 * Multi-type adapter over questionnaire modules. It hands the list to BaseProviderMultiAdapter,
 * which chooses an item provider for each position through getItemType.
 */
package com.selnotor.medicalRecord.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.elrivia.sun.entity.QuestionnaireModule

class FillRecordAdapter(data: MutableList<QuestionnaireModule>) : BaseProviderMultiAdapter<QuestionnaireModule>(data) {

    override fun getItemType(data: List<QuestionnaireModule>, position: Int): Int {
        TODO("Not yet implemented")
    }
}
