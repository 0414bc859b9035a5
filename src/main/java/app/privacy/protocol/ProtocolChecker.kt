package app.privacy.protocol

import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.ui.widget.UserPrivacyDialog
import com.selnotor.common.manager.AppStateManager
import com.selnotor.common.net.ApiResponse
import com.selnotor.common.util.SpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.http.GET

/**
 * Asks the server for the privacy protocol's version; when it changed since the last check and
 * this is not the first start, the consent dialog is shown again.
 */
object ProtocolChecker {

    private interface ProtocolService {
        @GET("java/app/protocol/version")
        suspend fun getProtocolVersion(): ApiResponse<Int>
    }

    suspend fun checkProtocol(firstStart: Boolean) {
        val version = runCatching { ServiceFactory.of(ProtocolService::class.java).getProtocolVersion().data }
            .getOrNull() ?: return
        val known = SpUtils.getSpInt("PROTOCOL_VERSION", 0, "config_data")
        SpUtils.putSpInt("PROTOCOL_VERSION", version, "config_data")
        if (!firstStart && known != version) {
            withContext(Dispatchers.Main) {
                AppStateManager.getTopActivityRef()?.get()?.let { UserPrivacyDialog().show(it) }
            }
        }
    }
}
