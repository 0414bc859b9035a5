/*
 * A fixed tips-text item that supplies only its layout, with no data or behaviour.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.baseItem

import com.elrivia.sun.doctor.R
import com.elrivia.sun.vm.BaseItem

class IllnessTipsText : BaseItem() {
    override fun getItemLayoutId(): Int = R.layout.layout_baseitem_lllness_tipstext
}
