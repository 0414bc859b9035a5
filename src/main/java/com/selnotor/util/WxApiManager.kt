package com.selnotor.util

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Opens WeChat mini programs through the WeChat SDK. */
object WxApiManager {

    /** The released version of a mini program. */
    fun getMiniProgramType(): Int = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE

    /** Asks WeChat to open the mini program userName at path; without WeChat nothing opens. */
    fun goMiniProgram(context: Context, userName: String, path: String?) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName
        req.path = path
        req.miniprogramType = getMiniProgramType()
        WXAPIFactory.createWXAPI(context, null).sendReq(req)
    }
}
