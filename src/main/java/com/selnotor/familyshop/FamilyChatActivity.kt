/*
 * Starts the family doctor chat screen from any Context. The id and the two flags travel as intent
 * extras under their parameter names, and both flags are false unless the caller passes them.
 */
package com.selnotor.familyshop

import android.content.Context
import android.content.Intent

//家庭医聊天页
class FamilyChatActivity {

    companion object {
        @JvmStatic
        fun start(
                context: Context,
                id: Long,
                recordIn: Boolean = false,
                isOnlyFinishBackToOrder: Boolean = false
        ) {
            context.startActivity(Intent(context, FamilyChatActivity::class.java)
                    .putExtra("id", id)
                    .putExtra("recordIn", recordIn)
                    .putExtra("isOnlyFinishBackToOrder", isOnlyFinishBackToOrder))
        }
    }
}
