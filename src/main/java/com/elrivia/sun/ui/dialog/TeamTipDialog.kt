/*
 * Shows a one-button tip dialog with no title, whose text is read from preferences under a fixed
 * key with a fallback text and then parsed by RichTextUtil.
 */
package com.elrivia.sun.ui.dialog

import android.content.Context
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.doctor.R
import com.elrivia.sun.util.RichTextUtil
import io.ganguo.library.PreferenceUtils

class TeamTipDialog {

    companion object {

        @JvmStatic
        fun showDoctorTeamTipDialog(context: Context) {
            val dialog = CommonDialog(context, null)
            dialog.mTitle = ""
            dialog.setContent(
                RichTextUtil.parseHighLightOrRich(PreferenceUtils.getString("COPYWRITERdoctor_team_remind_tip", "温馨提示"))
            )

            dialog.setSingleButton(true)
            dialog.setSingleText("我知道了")

            dialog.setCloseBtn(false)
            dialog.window?.setWindowAnimations(R.style.NullAnimationDialog)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }
    }

}
