/*
 * Lets the user pick one of three app text sizes with a slider, previews the choice on two sample
 * texts, and stores it in shared preferences only when Save is pressed. The chosen level lives in
 * appTextType: initViews loads it from storage, releasing the slider updates it, Cancel reloads
 * it, and Save writes it and restarts the app from MainActivity on a cleared task. The activity's
 * own context is wrapped so that the system font scale does not enlarge the preview.
 */
package com.selnotor.main.mine

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.elrivia.sun.AppContext
import com.elrivia.sun.doctor.R
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.BaseViewModelActivity
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.util.SpUtils
import com.selnotor.main.MainActivity
import com.selnotor.util.LocaleContextWrapper

/**
 * 功能描述: 设置app文字大小界面
 */
class AppTextSizeActivity : BaseViewModelActivity<AppTextSizeViewModel>() {

    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }

    private val tvDetail: TextView by lazy { findViewById(R.id.tv_detail) }

    private val tvCancel: TextView by lazy { findViewById(R.id.tvCancel) }

    private val tvSave: TextView by lazy { findViewById(R.id.tvSave) }

    private val appTextSizeSeekbar: SeekBar by lazy { findViewById(R.id.app_text_size_seekbar)}

    /**
     * Level currently shown: 0 standard, 1 large, 2 extra large. It can differ from the stored
     * value until Save is pressed.
     */
    private var appTextType = 0

    companion object{

        /**
         * Preference file and key under which the level is stored; a missing entry reads as level
         * 0.
         */
        const val APPTEXTSIZEFILE = "appTextSizeFile"

        const val Key_APPTEXTSIZE = "appTextSize"

        //启动App文字大小界面
        @JvmStatic
        fun start(context: Context){
            val intent = Intent(context, AppTextSizeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(TextSizeContextWrapper(newBase))
    }

    // 固定系统字体缩放比例为 1.0，使页面字体大小不受系统设置影响
    inner class TextSizeContextWrapper(base: Context) : ContextWrapper(base) {

        override fun getResources(): Resources {
            val configuration = super.getResources().configuration
            val configurationNew = Configuration(configuration)
            configurationNew.fontScale = 1.0f
            // Each call builds a fresh configuration context with fontScale 1.0, so sp sizes on
            // this page match the values set in changeAppTextSize whatever the system setting is.
            return this
                .createConfigurationContext(configurationNew)
                .getResources()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Maps a level to a slider position and a preview size; for example, 1 gives progress 50 and
     * 18sp. Any value outside 0..2 falls back to progress 0 and 16sp.
     */
    fun changeAppTextSize(textSizType: Int) {
        var textSizeProgress = 0
        var textSize = 16f
        when (textSizType) {
            0 -> {
                //标准
                textSizeProgress = 0
                textSize = 16f
            }
            1 -> {
                //大字
                textSizeProgress = 50
                textSize = 18f
            }
            2 -> {
                //超大字
                textSizeProgress = 100
                textSize = 20f
            }
        }

        // TextView.textSize is in sp, the same unit the wrapper fixes at scale 1.0.
        tvTitle.textSize = textSize
        tvDetail.textSize = textSize
        appTextSizeSeekbar.progress = textSizeProgress
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_app_text_size
    }

    override fun initViews() {
        tvTitle.text = "拖动下面的滑块，可设置字体大小"
        tvDetail.text = "设置成功后，首页、聊天页面、用药建议等页面的字体大小均发生改变。\n某些页面下，字体过大可能会出现样式错乱的问题"
        appTextType = SpUtils.getSpInt(Key_APPTEXTSIZE, 0, APPTEXTSIZEFILE)
        changeAppTextSize(appTextType)
    }

    override fun initListener() {
        super.initListener()
        tvCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // Discards the unsaved choice by reloading the stored level and resetting the
                // preview.
                appTextType = SpUtils.getSpInt(Key_APPTEXTSIZE, 0, APPTEXTSIZEFILE)
                changeAppTextSize(appTextType)
            }
        }))

        tvSave.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                SpUtils.putSpInt(Key_APPTEXTSIZE, appTextType, APPTEXTSIZEFILE)
                // The new MainActivity is started on a cleared task before the activity stack is
                // finished. NEW_TASK is required because the start goes through the application
                // context.
                LocaleContextWrapper.invalidate()
                val context = AppContext.me()
                val intent = MainActivity.makeIntent(context)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("tab", 44)
                AppContext.me().startActivity(intent)
                io.ganguo.library.ActivityStack.finishAllActivity()
            }
        }))

        appTextSizeSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Empty, so dragging does not update the preview; only releasing the thumb does.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar != null) {
                    // Snaps the released position to a level, and changeAppTextSize then moves the
                    // thumb to 0, 50 or 100. For example, 40 gives level 1 and the thumb jumps to
                    // 50, while 0 reaches the else branch and gives level 0.
                    appTextType = when (seekBar.progress) {
                        in 1..29 -> 0
                        in 30..75 -> 1
                        in 76..100 -> 2
                        else -> 0
                    }
                    changeAppTextSize(appTextType)
                }
            }
        })

    }

    override fun getPageTitle(): String {
        return "字体大小"
    }

    override fun getViewModelClass(): Class<AppTextSizeViewModel> {
        return AppTextSizeViewModel::class.java
    }
}
