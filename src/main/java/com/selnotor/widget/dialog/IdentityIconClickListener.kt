package com.selnotor.widget.dialog

import android.content.Intent
import android.view.View

/** A tap on the ID-card picture of the dialog picks a picture from the gallery; the dialog gets it (request 188). */
class IdentityIconClickListener(val view: View, val dialog: InsuranceUserIDCartUploadDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 188)
    }
}
