package com.elrivia.sun.util

import android.content.Context
import com.elrivia.sun.entity.AuthStatus
import com.elrivia.sun.entity.doctor.DoctorBase
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.AuthModule
import com.elrivia.sun.ui.activity.AuthTypeSelectActivity

/**
 * The doctor's certification: how the account is certified (kept from the server) and the way to
 * the certification pages.
 */
object AuthUtils {

    var authMethod: String = ""
        private set

    fun updateAuthMethod() {
        ServiceFactory.of(AuthModule::class.java).authStatus().enqueue(object : ApiCallback<AuthStatus>() {
            override fun handleResponse(response: AuthStatus?) {
                authMethod = response?.auth_method ?: ""
            }
        })
    }

    /** Hears the certification status; null when the server gave none. */
    fun interface AuthStatusCallback {
        fun onAuthStatus(authStatus: AuthStatus?)
    }

    /** Asks the server how the doctor is certified, keeps it and hands it to callback. */
    fun getRemoteAuthStatus(callback: AuthStatusCallback) {
        ServiceFactory.of(AuthModule::class.java).authStatus().enqueue(object : ApiCallback<AuthStatus>() {
            override fun handleResponse(response: AuthStatus?) {
                authMethod = response?.auth_method ?: ""
                callback.onAuthStatus(response)
            }
        })
    }

    /** Opens the choice of certification type for the profile. */
    fun toDoctorAuthPage(context: Context, base: DoctorBase, fromHome: Boolean) {
        context.startActivity(AuthTypeSelectActivity.intentFor(context, base))
    }
}
