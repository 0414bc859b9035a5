/*
 * Lets the user choose how an order is delivered: shipped, self pickup or pay on delivery. For the
 * two shipped types it also picks a company, one of that company's methods and, optionally,
 * whether to ship now or after the holiday. The host configures the dialog through setters and
 * callbacks, then calls showDialog, which shows it and passes the company list to bindLogistics.
 * Selection is held in currentCompany, keyed by delivery type, and in currentMethodMap, keyed by
 * company key, and mirrored in the entities' own selected flags, which the adapters render.
 * Confirming hands the result to affirm, and switching to a shipped type calls changeRefresh so
 * the host can rebind.
 */
package com.elrivia.sun.ui.activity.patient.pay.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager

import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.base.BaseStringUtil
import com.elrivia.sun.doctor.R
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity
import com.elrivia.sun.ui.activity.patient.pay.dialog.adapter.ChooseLogisticsCompanyAdapter
import com.elrivia.sun.ui.activity.patient.pay.dialog.adapter.ChooseLogisticsMethodAdapter
import com.elrivia.sun.ui.activity.patient.pay.dialog.entity.LogisticsCompany
import com.elrivia.sun.ui.activity.patient.pay.dialog.entity.LogisticsMethod
import com.elrivia.sun.ui.activity.patient.pay.dialog.view.ChooseLogisticsItemView
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.show
import com.selnotor.common.util.showToast
import com.selnotor.prescription.order.vo.PrescriptionOrderLogisticsInfo


class ChooseLogisticsDialog(var mContext: Context) : BaseFragmentDialog() {
    //未显示节日配送时返回 null，否则返回是否节后发货
    private fun analysisDelayDeliveryControl(): Boolean? {
        if (showDelayDeliveryTip) {
            // The first selected holiday row decides, and any key other than NowDelivery counts as
            // delayed. When no row is selected while the section is shown, the result falls back
            // to true.
            currentSpecialCase.firstOrNull { it.selected }?.let {
                return ("NowDelivery" != it.key)
            }
            return true
        }
        return null
    }

    /**
     * These values are the possible orderLogisticsType values and also the keys of currentCompany,
     * so each delivery type remembers its own company.
     */
    companion object {
        const val ORDER_LOGISTICS_KEY_SEND = "ORDER_LOGISTICS_KEY_SEND"
        const val ORDER_LOGISTICS_KEY_SELF_PICK = "ORDER_LOGISTICS_KEY_SELF_PICK"
        const val ORDER_LOGISTICS_KEY_DELIVERY_CASH = "ORDER_LOGISTICS_KEY_DELIVERY_CASH"
    }

    private var btnAffirmTypeLogistics: Button? = null
    private var btnAffirmTypeSelfTake: Button? = null
    private var btnAffirmTypeDeliveryCash: Button? = null
    private var llLogisticsInfo: LinearLayout? = null
    private var llRecipientsInfo: LinearLayout? = null
    private var tvHelperTip: TextView? = null
    private var btnLeftAffirm: Button? = null
    private var btnRightAffirm: Button? = null
    private var tvLogisticsInfoTip: TextView? = null

    /**
     * Arguments are this dialog, the selected company key or null, the selected method key or
     * null, and true only when switching to pay on delivery. Only showDialog sets it.
     */
    private var changeRefresh: ((ChooseLogisticsDialog, String?, String?, Boolean) -> Unit)? = null
    /**
     * Arguments are company, method, a mode string ("SELF_PICKUP", "AFTER_MAIL" or "ONLINE") and
     * the result of analysisDelayDeliveryControl. Self pickup passes freshly constructed empty
     * entities.
     */
    private var affirm: ((LogisticsCompany, LogisticsMethod, String, Boolean?) -> Unit)? = null
    private var addAddresUnit: (() -> Unit)? = null
    /**
     * Invoked at the end of buildContentLayout, once the view fields are assigned, so
     * view-dependent calls such as setBtnAffirmTypeDeliveryCashShow take effect from here; before
     * that the buttons are null.
     */
    private var finishCreate: ((ChooseLogisticsDialog) -> Unit)? = null

    private val companyAdapter by lazy { ChooseLogisticsCompanyAdapter() }
    private val methodAdapter by lazy { ChooseLogisticsMethodAdapter() }

    //安排
    private val specialCaseAdapter by lazy { ChooseLogisticsMethodAdapter() }

    /**
     * When false, confirming in either shipped type calls addAddresUnit instead of affirm, and
     * refreshLogisticsType hides the company and method section.
     */
    private var orderIsHaveAddress = true

    private var orderLogisticsType = ORDER_LOGISTICS_KEY_SEND
    private var orderLogisticsSelfPickAddr: PrescriptionOrderLogisticsInfo? = null

    /**
     * Only sets which holiday row starts selected in refreshData; row clicks do not write back to
     * it.
     */
    private var delayDelivery = true
    /**
     * Read when the layout is built to show or hide the holiday section, and read on confirm to
     * decide whether the delay result is null.
     */
    private var showDelayDeliveryTip = false

    private val logisticsItems = mutableListOf<LogisticsCompany>()
    private var currentCompany = hashMapOf<String, LogisticsCompany>()
    /**
     * Keyed by company key rather than by delivery type, so a method choice survives switching
     * between companies.
     */
    private var currentMethodMap = mutableMapOf<String, LogisticsMethod>()
    private var currentSpecialCase = arrayListOf<LogisticsMethod>()

    /**
     * A null list leaves all state untouched. Selection runs only when selectLogisticsType is
     * given: first the company by key, then, if none is remembered, the only company of a one-item
     * list, then the method. Example: a single company with selectCompany null ends up selected;
     * with two companies and none remembered, none is selected.
     */
    fun bindLogistics(items: MutableList<LogisticsCompany>?, selectCompany: String? = null, selectMethod: String? = null, selectLogisticsType: String? = null) {
        if (items == null) {
            return
        }

        logisticsItems.clear()
        logisticsItems.addAll(items)
        selectLogisticsType?.let {
            var isRealSelect = false
            if (selectCompany != null) {
                logisticsItems.firstOrNull { it.key == selectCompany }?.let { company ->
                    company.selected = true
                    currentCompany[selectLogisticsType] = company
                    isRealSelect = true
                }
            }

            if (!isRealSelect && currentCompany[selectLogisticsType] == null) {
                if (logisticsItems.size == 1) {
                    logisticsItems.firstOrNull()?.let {
                        it.selected = true
                        currentCompany[selectLogisticsType] = it
                    }
                }

            }


            // isHaveSelect becomes true whenever a company exists for the type, even if
            // selectMethod matched nothing. So the first-method fallback below runs only when
            // selectMethod is null or no company is remembered.
            var isHaveSelect = false
            if (selectMethod != null) {
                currentCompany[selectLogisticsType]?.let { company ->
                    if (company.method_list.isNotEmpty()) {
                        (company.method_list.firstOrNull { it.key == selectMethod })?.let {
                            it.selected = true
                            currentMethodMap[company.key] = it
                        }
                    }
                    isHaveSelect = true
                }
            }


            if (!isHaveSelect) {
                currentCompany[selectLogisticsType]?.let { company ->
                    if (company.method_list.isNotEmpty()) {

                        // Falls back to marking the first method of the remembered company.
                        company.method_list.firstOrNull()?.let {
                            it.selected = true
                            currentMethodMap[company.key] = it
                        }
                    }
                }
            }
        }

        // Pushes the result to the adapters; this runs even when selectLogisticsType was null.
        refreshData()

    }

    /**
     * Does nothing when the list is empty. The method list comes from the remembered company for
     * the current type, else from the first company. The two holiday rows are rebuilt on each
     * call, so earlier row clicks are reset to match delayDelivery.
     */
    private fun refreshData() {
        if (logisticsItems.isNotEmpty()) {
            companyAdapter.setNewData(logisticsItems)
            currentCompany[orderLogisticsType]?.let {
                methodAdapter.setNewData(it.method_list)
            } ?: let {
                if (logisticsItems.size > 0) {
                    methodAdapter.setNewData(logisticsItems[0].method_list)
                }
            }
            currentSpecialCase.clear()
            // This row carries holidayPostage as its price, so setHolidayPostage must be called
            // before binding for the price to appear.
            currentSpecialCase.add(LogisticsMethod(
                key = "NowDelivery",
                value = "正常发货",
                price = holidayPostage,
                selected = !delayDelivery
            ))

            currentSpecialCase.add(LogisticsMethod(
                key = "DelayDelivery",
                value = "节后发货",
                selected = delayDelivery,
                recommend = true
            ))

            specialCaseAdapter.setNewData(currentSpecialCase)
        }

    }


    private var holidayPostage: Double = 0.0
    /**
     * The dialog is shown before binding. bindLogistics receives the current orderLogisticsType,
     * so setOrderLogisticsType must come before this call for the right type's company to be
     * remembered.
     */
    fun showDialog(list: MutableList<LogisticsCompany>?, selectCompany: String?, selectMethod: String?, fm: FragmentManager, changeRefresh: ((ChooseLogisticsDialog, code: String?, method: String?, isDelivery: Boolean) -> Unit)?) {
        super.show(fm)
        this.changeRefresh = changeRefresh

        bindLogistics(list, selectCompany, selectMethod, orderLogisticsType)

    }


    override fun buildContentLayout(parent: FrameLayout) {
        val contentView = View.inflate(parent.context, R.layout.dialog_choose_logistics, parent)
        btnAffirmTypeLogistics = contentView.findViewById<Button>(R.id.btnAffirmByLogistics)
        btnAffirmTypeSelfTake = contentView.findViewById<Button>(R.id.btnAffirmBySelfTake)
        btnAffirmTypeDeliveryCash = contentView.findViewById<Button>(R.id.btnAffirmByDeliveryCash)
        llLogisticsInfo = contentView.findViewById<LinearLayout>(R.id.llLogisticsInfo)
        llRecipientsInfo = contentView.findViewById<LinearLayout>(R.id.llRecipientsInfo)
        tvHelperTip = contentView.findViewById<TextView>(R.id.tvHelperTip)
        btnLeftAffirm = contentView.findViewById<Button>(R.id.btnLeftAffirm)
        btnRightAffirm = contentView.findViewById<Button>(R.id.btnRightAffirm)
        tvLogisticsInfoTip = contentView.findViewById<TextView>(R.id.tvLogisticsInfoTip)

        //第一次创建的
        //可以切换三种类型
        refreshLogisticsType()

        val clCompany = contentView.findViewById<ChooseLogisticsItemView<LogisticsCompany>>(R.id.clCompany)
        clCompany.bindTitle("物流公司")
        clCompany.bindAdapter(companyAdapter)
        clCompany.refresh()

        val clMethod = contentView.findViewById<ChooseLogisticsItemView<LogisticsMethod>>(R.id.clMethod)
        clMethod.bindTitle("配送方式")
        clMethod.bindAdapter(methodAdapter)
        clMethod.refresh()

        val clSpecialCase = contentView.findViewById<ChooseLogisticsItemView<LogisticsMethod>>(R.id.clSpecialCase)
        clSpecialCase.bindTitle("节日配送")
        clSpecialCase.bindAdapter(specialCaseAdapter)
        clSpecialCase.refresh()
        // Visibility is fixed here; calling setShowDelayDeliveryTip after the layout is built
        // changes only the confirm result, not the view.
        clSpecialCase.isVisible = showDelayDeliveryTip

        //自提
        //--自提
        contentView.findViewById<TextView>(R.id.tv_offline_u_name).text = orderLogisticsSelfPickAddr?.consigneeContact ?: ""
        contentView.findViewById<TextView>(R.id.tv_offline_u_phone).text = orderLogisticsSelfPickAddr?.consigneeMobile ?: ""
        contentView.findViewById<TextView>(R.id.tv_offline_u_time).text = orderLogisticsSelfPickAddr?.consigneeTime ?: ""
        contentView.findViewById<TextView>(R.id.tv_offline_u_address).text = orderLogisticsSelfPickAddr?.consigneeAddress ?: ""
        // Toggles the old company's flag, then the new one's. Example: with A selected, clicking B
        // makes A false and B true. Clicking A again flips A to false and back to true, so it
        // stays selected.
        clCompany.setOnItemClick { company ->
            currentCompany[orderLogisticsType]?.let {
                it.selected = !it.selected
            }
            currentCompany[orderLogisticsType] = company
            company.selected = !company.selected
            // Replacing the method list shows the new company's own flags; currentMethodMap still
            // holds any earlier choice for it.
            methodAdapter.setNewData(company.method_list)
            companyAdapter.notifyDataSetChanged()

        }
        // Uses the same toggle pattern as companies, keyed by the current company. With no company
        // for the current type, nothing is recorded, but the list is still redrawn.
        clMethod.setOnItemClick { method ->
            currentCompany[orderLogisticsType]?.let { company ->
                currentMethodMap[company.key]?.let {
                    it.selected = !it.selected
                }

                method.selected = !method.selected
                currentMethodMap[company.key] = method
            }
            methodAdapter.notifyDataSetChanged()

        }
        // Acts as a radio group: it clears every row, then selects the clicked one.
        clSpecialCase.setOnItemClick { method ->

            currentSpecialCase.forEach { it.selected = false }
            method.selected = true
            specialCaseAdapter.notifyDataSetChanged()
        }

        contentView.findViewById<View>(R.id.vClose).setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        }))

        // This button is visible only in self-pickup mode, as set by refreshLogisticsType.
        contentView.findViewById<Button>(R.id.btnLeftAffirm).setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                //联系客服
                startActivity(MedicineStoreActivity.intentForCustomerService(context))
                dismiss()

            }
        }))

        // The checks run in this order: self pickup confirms at once, then a missing address
        // routes to addAddresUnit, and only then are a company and method required.
        contentView.findViewById<Button>(R.id.btnRightAffirm).setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                if (orderLogisticsType == ORDER_LOGISTICS_KEY_SELF_PICK) {
                    affirm?.invoke(LogisticsCompany(), LogisticsMethod(), "SELF_PICKUP", analysisDelayDeliveryControl())
                    dismiss()
                    return
                }

                //添加地址
                if (!orderIsHaveAddress) {
                    addAddresUnit?.invoke()
                    dismiss()
                    return
                }
                if (BaseStringUtil.isEmptyString(currentCompany)) {
                    return
                }
                (currentCompany[orderLogisticsType])?.let { logisticsCompany ->
                    val method = currentMethodMap[logisticsCompany.key]
                    if (BaseStringUtil.isEmptyString(method)) {
                        showToast("请选择物流方法")
                    } else {
                        // The mode string is "AFTER_MAIL" for pay on delivery and "ONLINE" for
                        // plain shipping; the method is non-null in this branch.
                        affirm?.invoke(logisticsCompany, method!!, if (orderLogisticsType == ORDER_LOGISTICS_KEY_DELIVERY_CASH) "AFTER_MAIL" else "ONLINE", analysisDelayDeliveryControl())
                        dismiss()
                    }
                }


            }
        }))

        btnAffirmTypeLogistics?.let {
            it.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    orderLogisticsType = ORDER_LOGISTICS_KEY_SEND
                    val currentCompany = currentCompany[orderLogisticsType]
                    // The company key is reported only if its flag is still set, and the method
                    // key is the first selected entry in that company's list. Passing false marks
                    // this as plain shipping.
                    val companyKey = currentCompany?.let { if (it.selected) { currentCompany.key } else { null } }
                    val methodKey = currentCompany?.method_list?.firstOrNull { it.selected }?.key

                    changeRefresh?.invoke(this@ChooseLogisticsDialog, companyKey, methodKey, false)
                    refreshLogisticsType()
                }
            }))

        }

        // Self pickup needs no company data, so unlike the other two buttons it does not call
        // changeRefresh.
        btnAffirmTypeSelfTake?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                orderLogisticsType = ORDER_LOGISTICS_KEY_SELF_PICK
                refreshLogisticsType()
            }
        }))

        btnAffirmTypeDeliveryCash?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                orderLogisticsType = ORDER_LOGISTICS_KEY_DELIVERY_CASH
                val currentCompany = currentCompany[orderLogisticsType]
                val companyKey = currentCompany?.let { if (it.selected) { currentCompany.key } else { null } }
                val methodKey = currentCompany?.method_list?.firstOrNull { it.selected }?.key

                changeRefresh?.invoke(this@ChooseLogisticsDialog, companyKey, methodKey, true)
                refreshLogisticsType()
            }
        }))
        finishCreate?.invoke(this@ChooseLogisticsDialog)
    }

    /**
     * Has no effect before buildContentLayout, since the button field is still null; finishCreate
     * is the point where this works.
     */
    fun setBtnAffirmTypeDeliveryCashShow(isShow: Boolean) {
        btnAffirmTypeDeliveryCash?.isVisible = isShow
    }

    /**
     * First resets the tip and the confirm label, then sets the three type buttons' selected
     * states and the left button per type. Only plain shipping without an address shows the tip
     * and the add-recipient label.
     */
    private fun refreshLogisticsType() {
        tvLogisticsInfoTip?.visibility = false.show
        btnRightAffirm?.text = "确定"
        if (orderLogisticsType == ORDER_LOGISTICS_KEY_SELF_PICK) {
            //自提
            btnAffirmTypeLogistics?.isSelected = false
            btnAffirmTypeSelfTake?.isSelected = true
            btnAffirmTypeDeliveryCash?.isSelected = false
            btnLeftAffirm?.visibility = true.show
            btnRightAffirm?.text = "确定自提"

        } else {

            if (orderLogisticsType == ORDER_LOGISTICS_KEY_DELIVERY_CASH) {
                btnAffirmTypeLogistics?.isSelected = false
                btnAffirmTypeSelfTake?.isSelected = false
                btnAffirmTypeDeliveryCash?.isSelected = true
                btnLeftAffirm?.visibility = false.show
                btnRightAffirm?.text = "确定"

            } else {

                btnAffirmTypeLogistics?.isSelected = true
                btnAffirmTypeSelfTake?.isSelected = false
                btnAffirmTypeDeliveryCash?.isSelected = false
                btnLeftAffirm?.visibility = false.show
                if (!orderIsHaveAddress) {
                    tvLogisticsInfoTip?.visibility = true.show
                    btnRightAffirm?.text = "点击添加收件人信息"
                }
            }
        }

        // This is true unless both shipped-type buttons are unselected, which means self pickup or
        // a build before any button exists. Example: pay on delivery with an address shows the
        // company section and hides the recipient info and helper tip.
        val boolean = (!(btnAffirmTypeLogistics?.isSelected == false && btnAffirmTypeDeliveryCash?.isSelected == false))
        llLogisticsInfo?.visibility = (boolean && orderIsHaveAddress).show
        llRecipientsInfo?.visibility = (!boolean).show
        tvHelperTip?.visibility = (!boolean).show
    }

    public fun getAddAddresUnit(): (() -> Unit)? {
        return addAddresUnit
    }

    public fun getAffirm(): ((LogisticsCompany, LogisticsMethod, String, Boolean?) -> Unit)? {
        return affirm
    }

    /**
     * Returns the live map rather than a copy, so changes made by callers affect the dialog's
     * selection state.
     */
    public fun getCurrentCompany() = currentCompany

    public fun getCurrentMethodMap() = currentMethodMap
    public fun getCurrentSpecialCase() = currentSpecialCase
    public fun getDelayDelivery() = delayDelivery
    public fun getFinishCreate() = finishCreate
    public fun getHolidayPostage() = holidayPostage
    public fun getOrderIsHaveAddress() = orderIsHaveAddress
    public fun getOrderLogisticsSelfPickAddr() = orderLogisticsSelfPickAddr
    public fun getOrderLogisticsType() = orderLogisticsType
    public fun getShowDelayDeliveryTip() = showDelayDeliveryTip

    public fun setAddAddresUnit(addAddresUnit: (() -> Unit)?) {
        this.addAddresUnit = addAddresUnit
    }

    public fun setAffirm(affirm: ((LogisticsCompany, LogisticsMethod, String, Boolean?) -> Unit)?) {
        this.affirm = affirm
    }

    /**
     * Replaces the map the dialog reads from; selected flags already set on entities are not
     * cleared.
     */
    public fun setCurrentCompany(currentCompany: HashMap<String, LogisticsCompany>) {
        this.currentCompany = currentCompany
    }

    public fun setCurrentMethodMap(currentMethodMap: MutableMap<String, LogisticsMethod>) {
        this.currentMethodMap = currentMethodMap
    }

    /**
     * Replaces the list that refreshData fills and that analysisDelayDeliveryControl reads.
     */
    public fun setCurrentSpecialCase(currentSpecialCase: ArrayList<LogisticsMethod>) {
        this.currentSpecialCase = currentSpecialCase
    }

    public fun setDelayDelivery(delayDelivery: Boolean) {
        this.delayDelivery = delayDelivery
    }

    public fun setFinishCreate(finishCreate: ((ChooseLogisticsDialog) -> Unit)?) {
        this.finishCreate = finishCreate
    }

    public fun setHolidayPostage(holidayPostage: Double) {
        this.holidayPostage = holidayPostage
    }

    public fun setOrderIsHaveAddress(orderIsHaveAddress: Boolean) {
        this.orderIsHaveAddress = orderIsHaveAddress
    }

    public fun setOrderLogisticsSelfPickAddr(orderLogisticsSelfPickAddr: PrescriptionOrderLogisticsInfo?) {
        this.orderLogisticsSelfPickAddr = orderLogisticsSelfPickAddr
    }

    /**
     * This changes only the field; button states follow on the next refreshLogisticsType call or
     * layout build.
     */
    public fun setOrderLogisticsType(orderLogisticsType: String) {
        this.orderLogisticsType = orderLogisticsType
    }

    public fun setShowDelayDeliveryTip(showDelayDeliveryTip: Boolean) {
        this.showDelayDeliveryTip = showDelayDeliveryTip
    }

    override fun configParam(dialog: Dialog?) {
        val window = dialog?.window
    }

    override fun changeWindowType(): Boolean {
        return false
    }


}
