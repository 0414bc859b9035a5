package com.elrivia.sun.ui.widget

import android.content.Context
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogPatientIdCardAuthBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.event.PatientIdCardAuthEvent
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.vm.PatientIdCardAuthDialogViewModel
import com.selnotor.common.util.showToast
import io.ganguo.library.ActivityStack
import org.greenrobot.eventbus.EventBus

/**
 * Checks the ID card of the patient of record [id]: the name (prefilled with [userName]) and the
 * card number go to the server; once it accepts them, [PatientIdCardAuthEvent] is posted, the
 * finish callback hears true and the dialog closes. It opens over the screen on top.
 */
class PatientIdCardAuthDialog : BaseDialog<DialogPatientIdCardAuthBinding, PatientIdCardAuthDialogViewModel>() {

    private var id = 0L
    private var userName = ""
    var finishCallBack: ((Boolean) -> Unit)? = null

    init {
        context = ActivityStack.getTopActivity()
    }

    fun setId(id: Long): PatientIdCardAuthDialog {
        this.id = id
        return this
    }

    fun setUserName(name: String): PatientIdCardAuthDialog {
        this.userName = name
        return this
    }

    override fun initContentView(): Int = R.layout.dialog_patient_id_card_auth

    override fun initView(context: Context) {
        binding.nameInput.setText(userName)
        viewModel.authAction = { auth() }
    }

    private fun auth() {
        val name = binding.nameInput.text.toString().trim()
        val idCard = binding.idCardInput.text.toString().trim()
        if (name.isEmpty() || idCard.isEmpty()) {
            showToast("请填写姓名和身份证号码")
            return
        }
        val params = hashMapOf<String, Any>("record_id" to id, "name" to name, "id_card" to idCard)
        ServiceFactory.of(ProfileModule::class.java).idCardAuth(params)
            .enqueue(object : ApiCallback<Boolean>() {
                override fun handleResponse(data: Boolean?) {
                    EventBus.getDefault().post(PatientIdCardAuthEvent(true, id))
                    finishCallBack?.invoke(true)
                    close()
                }

                override fun onFailureCode(code: Int, message: String?) {
                    super.onFailureCode(code, message)
                    showToast(message)
                }
            })
    }
}
