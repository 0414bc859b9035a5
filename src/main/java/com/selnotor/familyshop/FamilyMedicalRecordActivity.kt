/*
 * Starts the family medical record screen from any Context, sending only the id as an extra named
 * "id".
 */
package com.selnotor.familyshop

import android.content.Context
import android.content.Intent

class FamilyMedicalRecordActivity {
    companion object {
        @JvmStatic
        fun start(context: Context, id: Long) {
            context.startActivity(Intent (context,FamilyMedicalRecordActivity::class.java).putExtra("id", id))
        }
    }
}
