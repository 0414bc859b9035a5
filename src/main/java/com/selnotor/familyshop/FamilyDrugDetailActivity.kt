/*
 * Opens the drug detail screen from an Activity. It sends the id, the cart list as an ArrayList
 * extra, and the caller's hashCode under evHashCode, which is why a plain Context is not accepted.
 */
package com.selnotor.familyshop

import android.app.Activity
import android.content.Intent
import com.elrivia.sun.immutables.FamilyDrugInfo
import java.util.ArrayList

class FamilyDrugDetailActivity {
    companion object {
        @JvmStatic
        fun start(context: Activity, id: Long, carList: List<FamilyDrugInfo>) {
            val intent = Intent(context, FamilyDrugDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("carList", carList as ArrayList<FamilyDrugInfo>)
            intent.putExtra("evHashCode", context.hashCode())
            context.startActivity(intent)
        }
    }
}
