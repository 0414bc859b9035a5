/*
 * Builds a role-dependent privacy notice with tappable policy titles and asks the user to agree or
 * disagree. getContent assembles the text and adds the children's policy title only for
 * non-doctors. It attaches a coloured, non-underlined ClickableSpan to each title, and each span
 * opens the matching policy through LoginHandler. All three spans share lastClickTime as a tap
 * throttle. Disagreeing closes this dialog and opens PrivacyDisagreeDialog. Agreeing stores the
 * consent flag, closes the dialog, then starts the network monitor and SDK initialisation.
 */
package com.elrivia.sun.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.elrivia.sun.AppContext
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.databinding.DialogUserPrivacyBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.ui.handler.LoginHandler
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.log.ZyLog
import com.selnotor.common.manager.AppStateManager
import com.selnotor.common.util.SpUtils
import java.util.regex.Pattern

class UserPrivacyDialog : BaseDialog<DialogUserPrivacyBinding, BaseDialogViewModel>() {

    private fun getContent(context: Context): SpannableString {
        val sb = "示例健康对用户的个人信息保护非常重视，我们依据最新的监管要求，特向您说明如下：" +
                "\n" +
                "\n1. 我们会遵循用户协议与隐私政策收集使用信息，但不会仅因同意本隐私政策而采取强制捆绑的方式收集信息；" +
                "\n2. 在仅浏览查看时，为保障基础服务的使用，我们会收集设备信息、操作日志信息，用于信息推送；" +
                "\n3. 为实现信息分享、第三方登录、参加相关活动、综合统计分析等目的所必需，我们会申请系统设备权限收集设备信息、日志信息的最小必要信息；" +
                "\n4. 为给您提供服务，我们可能会申请手机通知权限、存储权限、摄像头权限、麦克风权限、拨打电话等；" +
                "\n" +
                "\n用户应仔细阅读示例健康" + (if (RoleHelper.isDoctor()) "医生" else "患者") + "版的《服务条款》《隐私政策》" + (if (RoleHelper.isDoctor()) "" else "《儿童隐私政策》") + "\n"

        val ssb = SpannableStringBuilder(sb)

        // If any span step throws, the exception is logged and the text is returned with whatever
        // spans were already set.
        try {
            val pattern = Pattern.compile("《服务条款》")
            val matcher = pattern.matcher(sb)

            val pattern2 = Pattern.compile("《隐私政策》")
            val matcher2 = pattern2.matcher(sb)

            val pattern3 = Pattern.compile("《儿童隐私政策》")
            val matcher3 = pattern3.matcher(sb)

            // Only the first match of each title is linked. The earlier plain mentions of 隐私政策
            // lack the 《》 marks, so each match lands on the title in the last line. For doctors,
            // 《儿童隐私政策》 is absent and matcher3 finds nothing.
            if (matcher.find()) {
                ssb.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val time = System.currentTimeMillis()
                        // This throttle is shared by all three links, and lastClickTime is updated
                        // even when a tap is ignored. Taps at 0, 1000 and 2000 ms open a page only
                        // on the first tap, because each later gap is 1000 ms, which is not over
                        // 1444.
                        if (time - lastClickTime > 1444) {
                            LoginHandler().viewRegistrationPolicy(context, false)
                        }
                        lastClickTime = time
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#26BFBF")
                        ds.isUnderlineText = false
                    }
                }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            }

            if (matcher2.find()) {
                ssb.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val time = System.currentTimeMillis()
                        if (time - lastClickTime > 1444) {
                            LoginHandler().viewRegistrationPolicy2(context, false)
                        }
                        lastClickTime = time
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#26BFBF")
                        ds.isUnderlineText = false
                    }
                }, matcher2.start(), matcher2.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            }

            if (matcher3.find()) {
                ssb.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val time = System.currentTimeMillis()
                        if (time - lastClickTime > 1444) {
                            LoginHandler().viewRegistrationPolicyChild(context, false)
                        }
                        lastClickTime = time
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#26BFBF")
                        ds.isUnderlineText = false
                    }
                }, matcher3.start(), matcher3.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            }
            return SpannableString(ssb)
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
        }
        return SpannableString(ssb)

    }

    /**
     * Starts at 0, so the first tap on any link always passes the throttle.
     */
    private var lastClickTime: Long = 0
    override fun initView(context: Context) {
        setCancel(222)
        // LinkMovementMethod lets the ClickableSpans receive taps; without it the titles are only
        // coloured.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        binding.content.text = getContent(binding.content.context)

        binding.leftButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                close()
                PrivacyDisagreeDialog().show()
            }
        })

        binding.rightButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // Consent is saved under ISAGREET in the config_data store before the network
                // monitor and the SDK start.
                SpUtils.putSpBool("ISAGREET", true, "config_data")
                close()
                AppStateManager.startNetworkMonitorIfNeeded()
                AppContext.getInstance().initSDK()
            }
        })
    }

    override fun initContentView(): Int = R.layout.dialog_user_privacy
}
