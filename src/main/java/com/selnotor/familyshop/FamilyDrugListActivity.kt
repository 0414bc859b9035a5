/*
 * Activity class with a static start entry point callable from Java.
 */
package com.selnotor.familyshop

import android.app.Activity
import android.content.Context

class FamilyDrugListActivity: Activity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
        }
    }
}
