package helper.record.check

import android.content.Context
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.util.ToastUtils

/**
 * Reads a medical record before it is used, and hands on its id, birthday, gender and age; a record
 * that cannot be read is reported with the server's message and goes no further.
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
}
