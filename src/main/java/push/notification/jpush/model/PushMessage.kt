package push.notification.jpush.model

import android.os.Bundle

/**
 * What a push carries for routing: its type and the ids the target screen needs. The main screen
 * gets it as the bundle extra "RECEIVER_J_PUSH_MSG".
 */
data class PushMessage(
    var type: String? = null,
    var tid: String? = null,
    var drug_id: String? = null,
    var order_id: String? = null
) {
    companion object {
        @JvmStatic
        fun getExtra(bundle: Bundle?): PushMessage? {
            bundle ?: return null
            return PushMessage(
                bundle.getString("type"),
                bundle.getString("tid"),
                bundle.getString("drug_id"),
                bundle.getString("order_id")
            )
        }
    }
}
