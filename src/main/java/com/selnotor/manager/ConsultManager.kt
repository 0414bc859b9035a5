package com.selnotor.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.entity.doctor.DoctorBase
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.ProfileModule
import io.ganguo.library.PreferenceUtils

/**
 * The logged-in doctor's profile as the screens see it: the session's copy, fetched again from the
 * server on request, and handed to every registered screen while it lives.
 */
object ConsultManager {

    private val listeners = LinkedHashMap<LifecycleOwner, (DoctorBase) -> Unit>()
    private var requesting = false
    private var logoutUnit: (() -> Unit)? = null

    @get:JvmName("profileValue")
    val profile: DoctorBase?
        get() = RoleHelper.getDoctorProfile()

    @JvmStatic
    fun getProfile(): DoctorBase? = profile

    @JvmStatic
    fun isConsult(): Boolean = profile?.level == "CONSULT"

    /** Calls back with each new profile until the owner is destroyed. */
    fun register(owner: LifecycleOwner, callback: (DoctorBase) -> Unit) {
        listeners[owner] = callback
        owner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_DESTROY) listeners.remove(source)
        })
    }

    fun setOnlogoutUnit(unit: () -> Unit) {
        logoutUnit = unit
    }

    fun setRequestingState(state: Boolean) {
        requesting = state
    }

    /** Keeps a newly fetched profile for the session and hands it to every registered screen. */
    fun refreshUserInfo(profile: DoctorBase) {
        RoleHelper.setDoctorProfile(profile)
        // The server turns auto reply on by default: service settings then tell the doctor once.
        PreferenceUtils.putBoolean("AUTO_REPLY", profile.isAuto_reply)
        listeners.values.toList().forEach { it(profile) }
    }

    /** Fetches the profile unless a fetch is under way, keeps it for the session and hands it on. */
    fun getRemoteProfile() {
        if (requesting) return
        requesting = true
        ServiceFactory.of(ProfileModule::class.java).doctorProfile().enqueue(object : ApiCallback<DoctorBase>() {
            override fun handleResponse(response: DoctorBase?) {
                requesting = false
                response ?: return
                refreshUserInfo(response)
            }

            override fun onFailureCode(code: Int, msg: String?) {
                requesting = false
            }
        })
    }
}
