/*
 * Handles messages posted from web content. The action personalInviteToBuy opens
 * PrescriptionInviteActivity with arguments 0 and 2 and returns true. Any other action returns
 * false, and the JSON payload is never read.
 */
package com.selnotor.personalDoctor

import android.content.Context

import com.elrivia.sun.web.JsMessageHandler
import com.selnotor.prescription.PrescriptionInviteActivity

import org.json.JSONObject

class PersonalInviteMsgHandler:JsMessageHandler {
    override fun handleMsg(context: Context, action: String, jsonObject: JSONObject?): Boolean {
        if (action == "personalInviteToBuy"){
            PrescriptionInviteActivity.start(context,0,2)
            return true
        }
        return false
    }
}
