/*
 * Builds a payment-method chooser on top of BaseFragmentDialog. buildContentLayout inflates the
 * order-pay layout and may replace the medical insurance option's label with a rich-text title
 * read from preferences. It then hides that option's row and attaches click handlers to the rows
 * and buttons. Callers open the dialog with showDialog and get the chosen method through callback,
 * which must be set before a row is tapped or the tap does nothing.
 */
package com.selnotor.pay.dialog

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.fragment.app.FragmentManager
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.doctor.R
import com.elrivia.sun.util.RichTextUtil
import com.selnotor.common.base.SingleClickListener
import io.ganguo.library.PreferenceUtils
import org.greenrobot.eventbus.EventBus

/**
 * Payment method picker. Tapping a row reports "WECHAT_APP" or "ALIPAY" to callback but leaves the
 * dialog open; only close and confirm dismiss it. The defaults give the no-argument constructor that
 * the fragment manager uses to make it again after a rotation; callback is then unset.
 */
class CommonPayDialog(context: Context? = null, var callback: ((String) -> Unit)? = null) : BaseFragmentDialog() {

    override fun buildContentLayout(parent: FrameLayout) {
        // Inflating with parent as root attaches the layout to the container frame, so v is that
        // frame and the lookups below search inside it.
        val v = View.inflate(context, R.layout.dialog_order_pay, parent)
        val rbMedicalInsurancePay = v.findViewById<RadioButton>(R.id.rbMedicalInsurancePay)
        val llWechat = v.findViewById<LinearLayout>(R.id.llWechat)
        val llAliPay = v.findViewById<LinearLayout>(R.id.llAliPay)
        val llMedicalInsurancePay = v.findViewById<LinearLayout>(R.id.llMedicalInsurancePay)
        //标题文案
        val title = PreferenceUtils.getString("COPYWRITERmedical_insurance_pay_title", "")
        // An unset preference gives the empty default, which keeps the label defined in the
        // layout.
        if (title.isNotEmpty()) {
            rbMedicalInsurancePay.text = RichTextUtil.parse(title)
        }
        val tvClose = v.findViewById<View>(R.id.tvClose)
        tvClose.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })
        val btnConfirm = v.findViewById<View>(R.id.btnConfirm)
        btnConfirm.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })
        llWechat.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                callback?.invoke("WECHAT_APP")
            }
        })
        llAliPay.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                callback?.invoke("ALIPAY")
            }
        })
        // The medical insurance row is hidden every time the content is built, whatever title was
        // set above.
        llMedicalInsurancePay.visibility = View.GONE
    }

    override fun changeWindowType(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Hands the manager to BaseFragmentDialog.show; callers use this rather than a show override.
     */
    fun showDialog(fm: FragmentManager) {
        super.show(fm)
    }
}
