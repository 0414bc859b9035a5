package com.elrivia.sun.base

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.ganguo.library.ActivityStack
import java.lang.reflect.ParameterizedType

/**
 * A dialog on the data-binding layout [initContentView], with its view model (the second type
 * argument) bound as `vm`. [show] builds the dialog in the given context, in the layout's own width
 * and height (a match_parent root spans the window's width), and runs [initView]; the view model's
 * close(), or [close], dismisses it.
 */
abstract class BaseDialog<B : ViewDataBinding, VM : BaseDialogViewModel> {

    lateinit var binding: B
    lateinit var viewModel: VM
    var context: Context? = null
    var dialog: Dialog? = null

    /** The dialog's theme; 0 for the default one. */
    var dialog_theme: Int = 0
    private var cancelable = true

    abstract fun initContentView(): Int

    abstract fun initView(context: Context)

    /** [CANCEL_NONE] keeps the dialog open on back and outside taps. */
    fun setCancel(flag: Int) {
        cancelable = flag != CANCEL_NONE
        dialog?.setCancelable(cancelable)
    }

    /** Makes the dialog window in [context] with [dialog_theme]. */
    open fun createLoadingDialog() {
        val ctx = context ?: return
        dialog = if (dialog_theme != 0) Dialog(ctx, dialog_theme) else Dialog(ctx)
    }

    fun show() = show(context)

    open fun show(context: Context?) {
        if (context != null) this.context = context
        if (this.context == null) this.context = ActivityStack.currentActivity()
        val ctx = this.context ?: return
        binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), initContentView(), FrameLayout(ctx), false)
        viewModel = createViewModel(ctx)
        viewModel.closeAction = { close() }
        binding.setVariable(VM_VARIABLE, viewModel)
        createLoadingDialog()
        val d = dialog ?: return
        d.setContentView(binding.root, binding.root.layoutParams)
        if (binding.root.layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            d.window?.let { it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, it.attributes.height) }
        }
        initView(ctx)
        d.setCancelable(cancelable)
        d.show()
    }

    fun close() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(context: Context): VM {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        val vmClass = (if (type is ParameterizedType) type.rawType else type) as Class<VM>
        val app = context.applicationContext as Application
        return try {
            vmClass.getConstructor(Application::class.java).newInstance(app)
        } catch (e: NoSuchMethodException) {
            vmClass.newInstance()
        }
    }

    companion object {
        const val CANCEL_NONE = 222
        private const val VM_VARIABLE = 135
    }
}
