/*
 * Builds the launch Intent for SearchDoctorActivity2, adding the TYPE and KEYWORD extras only when
 * they are non-empty, so the default empty strings leave the Intent without those extras.
 */
package com.selnotor.main.doctor.search

import android.content.Context
import android.content.Intent
import com.elrivia.sun.ui.activity.BaseFragmentActivity2

class SearchDoctorActivity2: BaseFragmentActivity2(){
    companion object SearchIntentFactory{
        fun makeIntent(context: Context,type: String = "",keyword: String = ""):Intent{
            val intent = Intent(context,SearchDoctorActivity2::class.java)
            if(type.isNotEmpty()){
                intent.putExtra("TYPE",type)
            }
            if (keyword.isNotEmpty()){
                intent.putExtra("KEYWORD",keyword)
            }
            return intent
        }
    }
}
