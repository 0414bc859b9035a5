/*
 * Wires the main business module into the app lifecycle callbacks. On creation, and only in the
 * main process, it registers a route handler under the component key, adds a web JS handler and
 * loads the bundled offline web resources. When the app is ready, a background coroutine queries
 * offline package info, waits, and then runs the protocol check. Login and logout do nothing here.
 */
package com.selnotor.mainBusiness

import app.privacy.protocol.ProtocolChecker
import com.elrivia.sun.AppContext
import com.elrivia.sun.web.JsHandlerManager
import com.selnotor.common.component.ComponentLifecycle
import com.selnotor.common.route.RouteRegistry
import com.selnotor.common.web.WebOfflineResManager
import com.selnotor.live.route.LivePageRouteHandler
import com.selnotor.personalDoctor.PersonalInviteMsgHandler
import io.ganguo.library.PreferenceUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainBusinessComponent : ComponentLifecycle {
    override fun getComponentKey() = "component_main_business"

    override fun onAppCreate(mainProcess: Boolean) {
        // Other processes skip all three registrations, so routes and JS handlers exist only in
        // the main process.
        if (mainProcess) {
            RouteRegistry.registerHandler(getComponentKey(), LivePageRouteHandler())
            JsHandlerManager.addHandler(PersonalInviteMsgHandler())
            WebOfflineResManager.loadLocalResourceIfFirstStart()
        }
    }

    override fun onAppReady() {
        GlobalScope.launch {
            // 检测离线包
            WebOfflineResManager.getWebOfflinePackageInfo()
            // Delays the protocol check by 3000 ms, three seconds, after the offline package query
            // returns.
            delay(3000)
            // 第一次使用时 START_FIRST 为空，默认为 true
            ProtocolChecker.checkProtocol(PreferenceUtils.getBoolean("START_FIRST", true, AppContext.instance))
        }
    }

    override fun onLogin(from: Int) {
    }

    override fun onLoginOut() {
    }
}
