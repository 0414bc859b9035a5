package com.selnotor.common.base

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elrivia.sun.doctor.R
import com.selnotor.common.util.NetworkStatusManager
import com.selnotor.common.util.showToast

/**
 * The offline page: a screen started while the device has no network comes here instead, and
 * opens once the user retries with the network back.
 */
class GlobalNoNetActivity : AppCompatActivity() {

    companion object {
        private const val KEY_TARGET = "target_intent"

        /** The offline page, holding the screen that was to be started. */
        @JvmStatic
        fun start(context: Context, target: Intent): Intent {
            val intent = Intent(context, GlobalNoNetActivity::class.java)
            intent.putExtra(KEY_TARGET, target)
            intent.flags = target.flags
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_global_no_net)
        findViewById<TextView>(R.id.tv_retry).setOnClickListener {
            if (!NetworkStatusManager.isNetAvailable()) {
                showToast("网络不可用，请检查网络设置")
                return@setOnClickListener
            }
            val target = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(KEY_TARGET, Intent::class.java)
            } else {
                @Suppress("DEPRECATION") intent.getParcelableExtra(KEY_TARGET)
            }
            target?.let { startActivity(it) }
            finish()
        }
    }
}
