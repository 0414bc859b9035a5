package helper.record.check

import android.content.Context
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.ui.activity.patient.PatientReportActivity
import io.ganguo.library.PreferenceUtils
import com.elrivia.sun.util.ToastUtils

/**
 * Reads a medical record before it is used: [checkLackRecord] hands on its id, birthday, gender and
 * age; [checkRecordRemindUploadPic] reminds to upload report photos when the record has none. A
 * record that cannot be read is reported with the server's message and goes no further.
 */
object RecordCheckHelper {

    @JvmStatic
    fun checkLackRecord(
        context: Context,
        recordId: Long,
        callback: (recordId: Long, birthday: String?, gender: String?, age: Int) -> Unit
    ) {
        ServiceFactory.of(ProfileModule::class.java).getMedicalRecordInfo(recordId)
            .enqueue(object : ApiCallback<AppointmentRecord>() {
                override fun handleResponse(data: AppointmentRecord?) {
                    callback(recordId, data?.birthday, data?.gender, data?.age ?: 0)
                }

                override fun onFailureCode(code: Int, message: String?) {
                    super.onFailureCode(code, message)
                    ToastUtils.showMessage(message)
                }
            })
    }

    /**
     * Goes on with [next] when the record holds photos. Else a reminder offers to upload them: "去上传"
     * opens the record's report page, "暂不上传" goes on with [next].
     */
    @JvmStatic
    fun checkRecordRemindUploadPic(context: Context, recordId: Long, next: () -> Unit) {
        ServiceFactory.of(ProfileModule::class.java).getMedicalRecordInfo(recordId)
            .enqueue(object : ApiCallback<AppointmentRecord>() {
                override fun handleResponse(data: AppointmentRecord?) {
                    if (data == null || !data.pic_list.isNullOrEmpty()) {
                        next()
                        return
                    }
                    val dialog = CommonDialog(context, "医生需要查看您的病历资料，请上传检查报告或病历照片。")
                    dialog.mTitle = "温馨提示"
                    dialog.leftBtnText = "暂不上传"
                    dialog.rightBtnText = "去上传"
                    dialog.leftBtnClickListener = {
                        dialog.dismiss()
                        next()
                    }
                    dialog.rightBtnClickListener = {
                        dialog.dismiss()
                        val tip = PreferenceUtils.getString("COPYWRITERnew_record_add_photo_tip", "")
                        context.startActivity(PatientReportActivity.makeIntent(context, data, -1, tip))
                    }
                    dialog.show()
                }

                override fun onFailureCode(code: Int, message: String?) {
                    super.onFailureCode(code, message)
                    ToastUtils.showMessage(message)
                }
            })
    }
}
