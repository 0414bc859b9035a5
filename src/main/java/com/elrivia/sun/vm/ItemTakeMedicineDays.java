/*
 * Holds the state behind a prescription-quantity row where the amount is given as days, as boxes,
 * or as no medication, with prescriptionType naming the active mode. Focus callbacks, plus and
 * minus handlers and text hooks all lead into setSelectBoxInput for mode switches and
 * setDayAndBoxResult for values, which keep the live text, a per-mode cache and the inherited
 * result in step and then call notifyChange. The many getters turn that state into icons, colors,
 * red-error styling and tips, checking the days against preference limits and the surplus and
 * maximum fields set from outside. setInitData or setPreInitData restore saved prescriptions.
 */
package com.elrivia.sun.vm;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.DrugSpecification;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.util.ToastUtils;

import io.ganguo.library.PreferenceUtils;
import io.ganguo.library.util.NumberUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 开药 —— 天数相关内容
 * 1.按天开 2.按盒开 3.无需开药
 **/
public class ItemTakeMedicineDays extends ItemTextInput2 {

    /**
     * Receives true or false as either input gains or loses focus; it is never called while only
     * the day input is shown.
     */
    public Function1<Boolean, Unit> bottomSpaceShowChange;

    /**
     * Told on every setTitrationNoMedication call, including repeats of the same value.
     */
    public TitrationNoMedicationCallback myTitrationNoMedicationCallback;

    /**
     * Set through setNecessaryLimit; when true and the role is doctor, every red-state check below
     * treats the input as in error whatever the value is.
     */
    private boolean necessaryLimit;

    //是否是特殊药品
    public boolean isStint = false;
    /**
     * Days already covered; subtracted from the per-drug ceilings in getAllowanceString.
     */
    private int drug_surplus = 0;//本次所剩下多少天的医嘱
    private String mEstimatePrice = "";//预估价格
    /**
     * These limits are read from preferences once, when the item is built, falling back to the
     * shown defaults when a key is unset; later preference changes do not reach an existing item.
     */
    private int drug_max_day = PreferenceUtils.getInt("DRUG_MAX_DAY", 180);
    private int stint_max_day = PreferenceUtils.getInt("STINT_MAX_DAY", 40);
    private int necessary_max_day = PreferenceUtils.getInt("DAY_LIMIT_NECESSARY", 30);
    private int stint_necessary_max_day = PreferenceUtils.getInt("STINT_DAY_LIMIT_NECESSARY", 30);
    private int stint_once_day = PreferenceUtils.getInt("STINT_ONCE_DAY", 30);
    //单次开药量 粒 200粒以内
    private int stint_once_bulk = PreferenceUtils.getInt("STINT_ONCE_BULK", 200);
    /**
     * Day ceiling for non-doctor requests whenever apply_max_day is not positive; shared by
     * isExceed and getExceedError.
     */
    private int patient_drug_apply_day = PreferenceUtils.getInt("DAY_LIMIT_RAPID", 30);

    /**
     * Both default to -1, meaning unset: each is only consulted when greater than zero.
     */
    private int apply_max_day = -1;//最大可开药天数，临床开具最大值
    private int maxQtyUseDay = -1;
    /**
     * When true, the red-state checks skip the getAllowanceString result, so a value above the day
     * ceilings is not shown red.
     */
    private boolean isMaxUse = false;//是否最大量，最大量可超量，不置红

    /**
     * Live text of the two inputs; after setDayAndBoxResult or setSelectBoxInput at most one of
     * them is non-empty, since each clears the other.
     */
    private String dayInputText = "";
    private String boxInputText = "";
    /**
     * Last value written in each mode, so switching back to a mode restores what the user had
     * entered.
     */
    private String cacheDayInputText = "";
    private String cacheBoxInputText = "";
    /**
     * Compared against DAYS_OF_MEDICATION, AMOUNT_OF_MEDICATION and NO_MEDICATION; any other
     * value, or null, makes all three mode tests false.
     */
    public String prescriptionType = "DAYS_OF_MEDICATION";//属于哪一个Item

    /**
     * Captured by getDayInputEditText and getBoxInputEditText; null until those run, and every use
     * is null-checked.
     */
    private EditText dayEditText = null;
    private EditText boxEditText = null;

    /**
     * Holds empty text, the placeholder written by clearBoxInputTips, or the text built by
     * setBoxInputTips.
     */
    private String boxInputTips = "";//期效疗程，预估价格
    private String showUnit = "";
    private boolean isShowOnlyDayInput = false;

    /**
     * Whether each mode has had its first-entry default applied; afterwards a switch restores the
     * cache as is, even when it is empty.
     */
    private boolean isFirstDayDefalt = false;
    private boolean isFirstBoxDefalt = false;

    private boolean isPreSet = false;
    /**
     * Chooses, in noInputSelect and setPreInitData, between toggling the no-medication choice and
     * switching straight to it.
     */
    private boolean isTitrationModel = false;//是否是递增模式
    private boolean isTitrationNoMedication = false;//递增模式下无需开此药是否被选中
    /**
     * Cleared whenever day mode is selected through setSelectBoxInput.
     */
    private String localMaxTakeMedicineDays = "";

    /**
     * Gaining focus on the day input makes day mode active, which loads that mode's cached or
     * default text; losing focus changes no mode.
     */
    public Function1<Boolean, Unit> dayOnFocusChange = new Function1<Boolean, Unit>() {
        @Override
        public Unit invoke(Boolean hasFocus) {
            if (hasFocus) {
                setSelectBoxInput("DAYS_OF_MEDICATION");
            }
            if (bottomSpaceShowChange != null && !isShowOnlyDayInput)
                bottomSpaceShowChange.invoke(hasFocus);

            return null;
        }
    };

    public Function1<Boolean, Unit> boxInputTextChange;

    /**
     * Same as dayOnFocusChange, but selects box mode.
     */
    public Function1<Boolean, Unit> boxOnFocusChange = new Function1<Boolean, Unit>() {
        @Override
        public Unit invoke(Boolean hasFocus) {
            if (hasFocus) {
                setSelectBoxInput("AMOUNT_OF_MEDICATION");
            }
            if (bottomSpaceShowChange != null && !isShowOnlyDayInput)
                bottomSpaceShowChange.invoke(hasFocus);
            return null;
        }
    };

    /**
     * The three mode tests compare the stored string exactly, so only one of them can be true at a
     * time.
     */
    public boolean isBoxInput() {
        return "AMOUNT_OF_MEDICATION".equals(prescriptionType);
    }

    public boolean isDayInput() {
        return "DAYS_OF_MEDICATION".equals(prescriptionType);
    }

    public boolean isNoInput() {
        return "NO_MEDICATION".equals(prescriptionType);
    }

    public boolean isMaxUse() {
        return isMaxUse;
    }

    public void setMaxUse(boolean max) {
        isMaxUse = max;
    }

    //超出最大值检查1
    public boolean isExceed(String text) {

        // Doctors are never flagged here. For other roles the text is compared with apply_max_day
        // when that is set, or else with patient_drug_apply_day; with apply_max_day unset and the
        // default 30, "31" is over and "30" is not.
        if (RoleHelper.isDoctor()) {
            return false;
        }

        if (apply_max_day > 0 && !RoleHelper.isDoctor()) {
            return NumberUtils.toDouble(text) > apply_max_day;
        }
        return NumberUtils.toDouble(text) > patient_drug_apply_day;
    }

    public boolean isNecessaryLimit() {
        return necessaryLimit;
    }

    public String getAllowanceString() {

        // Returns an error message, or an empty string when the days fit. The input is the
        // inherited result read as a long; the ceiling is drug_max_day, or stint_max_day for
        // special drugs.
        long mInputNum = NumberUtils.toLong(getResult());

        int finalMaxDay = drug_max_day;

        if (isStint) {
            finalMaxDay = stint_max_day;
        }

        // For doctors with a positive maxQtyUseDay the input must not exceed that value minus the
        // surplus: maxQtyUseDay 60, surplus 20 and input 50 give a message naming 40 days.
        if (maxQtyUseDay > 0 && RoleHelper.isDoctor()) {

            if (mInputNum > (maxQtyUseDay - drug_surplus)) {
                return "此药品本次不能超过" + (maxQtyUseDay - drug_surplus) + "天，请修改";
            }
        }

        // Once the surplus alone reaches the ceiling no amount fits, and the message asks for zero
        // days.
        if (drug_surplus >= finalMaxDay) {
            return "此药品本次不支持开具，请删除或修改天数为0天";
        }

        // Worked case for an ordinary drug: ceiling 180, surplus 170, input 15 gives 185, which is
        // over 180, so the message names 10 days.
        if (drug_surplus + mInputNum > finalMaxDay) {

            // Special drugs are only refused when the surplus already exceeds stint_max_day minus
            // stint_once_day; with the defaults 40 and 30, surplus 5 and input 40 pass with an
            // empty string, while surplus 15 and input 30 give a message naming 25 days.
            if (isStint) {
                if (drug_surplus > (stint_max_day - stint_once_day)) {
                    return "此药品本次不能超过" + (finalMaxDay - drug_surplus) + "天，请修改";
                }

                return "";
            } else {
                return "此药品本次不能超过" + (finalMaxDay - drug_surplus) + "天，请修改";
            }
        }

        return "";
    }

    public String getNoNeedDrugLeftRemindText() {
        if (RoleHelper.isDoctor()) {
            return "（如无需开此药仅记录请勾选）";
        } else {
            return "（如无需开此药请勾选）";
        }
    }

    /**
     * Returns a color resource id, whereas getSlTextBg and getSlDetailTextBg return colors already
     * resolved through the context; the highlight applies when typeString equals the active mode.
     */
    public int getViewSelectStatusBg(Context mContext, String typeString) {
        if (typeString.equals(prescriptionType)) {
            return R.color.color_14278DD6;
        } else {
            return R.color.white;
        }
    }

    public int getSlTextBg(Context mContext, String typeString) {
        if (typeString.equals(prescriptionType)) {
            return mContext.getResources().getColor(R.color.ZYColor_text_title);
        } else {
            return mContext.getResources().getColor(R.color.ZYColor_text_disable);
        }
    }

    public int getSlDetailTextBg(Context mContext, String typeString) {
        return mContext.getResources().getColor(R.color.ZYColor_text_secondary_info);
    }

    /**
     * Neutral fill only when day mode is active and every check passes: isShowred, either the
     * max-use flag or an empty allowance message, not a doctor under the necessary limit, not over
     * isExceed, and a valid result. Any failure gives the red outline drawable; outside day mode
     * the fill is always neutral.
     */
    public int getDayInputRedBg(Context mContext) {

        if (isDayInput()) {
            if (isShowred() && (isMaxUse() || getAllowanceString().equals("")) && (!(RoleHelper.isDoctor() && necessaryLimit) && !isExceed(getResult()) && isValid(getResult())) && isShowred()) {
                return R.color.color_f2f3f5;
            } else {
                return R.drawable.shape_eb36_rect_line;
            }
        }

        return R.color.color_f2f3f5;
    }

    /**
     * Same checks as getDayInputRedBg, except that the last one asks for non-empty box text
     * instead of a valid result; the allowance and exceed checks still read the inherited result.
     */
    public int getBoxInputRedBg(Context mContext) {
        if (isBoxInput()) {
            if (isShowred() && (isMaxUse() || getAllowanceString().equals("")) && (!(RoleHelper.isDoctor() && necessaryLimit) && !isExceed(getResult()) && !TextUtils.isEmpty(boxInputText)) && isShowred()) {
                return R.color.color_f2f3f5;
            } else {
                return R.drawable.shape_eb36_rect_line;
            }
        }

        return R.color.color_f2f3f5;
    }

    /**
     * Red exactly when getBoxInputRedBg would return the outline; the normal text color otherwise
     * and outside box mode.
     */
    public int getBoxInputRedTextColor(Context mContext) {
        boolean redState = false;
        if (isBoxInput()) {
            if (isShowred() && (isMaxUse() || getAllowanceString().equals("")) && (!(RoleHelper.isDoctor() && necessaryLimit) && !isExceed(getResult()) && !TextUtils.isEmpty(boxInputText)) && isShowred()) {
                redState = false;
            } else {
                redState = true;
            }
            if (redState) {
                return mContext.getResources().getColor(R.color.red_EB3636);
            } else {
                return mContext.getResources().getColor(R.color.text_color_black2);
            }
        }
        return mContext.getResources().getColor(R.color.text_color_black2);
    }

    /**
     * Red exactly when getDayInputRedBg would return the outline; the normal text color otherwise
     * and outside day mode.
     */
    public int getDayInputRedTextColor(Context mContext) {
        boolean redState = false;
        if (isDayInput()) {
            if (isShowred() && (isMaxUse() || getAllowanceString().equals("")) && (!(RoleHelper.isDoctor() && necessaryLimit) && !isExceed(getResult()) && isValid(getResult())) && isShowred()) {
                redState = false;
            } else {
                redState = true;
            }
            if (redState) {
                return mContext.getResources().getColor(R.color.red_EB3636);
            } else {
                return mContext.getResources().getColor(R.color.text_color_black2);
            }
        }
        return mContext.getResources().getColor(R.color.text_color_black2);
    }

    /**
     * White text when the tips equal the placeholder that clearBoxInputTips writes, grey for any
     * other tip text.
     */
    public int getBoxInputTipsTextBg(Context mContext) {
        boolean isDrawable = false;
        if ("等效疗程".equals(boxInputTips)) {
            isDrawable = true;
        } else {
            isDrawable = false;
        }

        if (isDrawable) {
            return mContext.getResources().getColor(R.color.white);
        } else {
            return mContext.getResources().getColor(R.color.color_969799);
        }
    }

    /**
     * Calls notifyChange afterwards, since the red-state checks read this flag.
     */
    public void setNecessaryLimit(boolean max) {
        this.necessaryLimit = max;

        notifyChange();
    }

    /**
     * Uses stint_necessary_max_day for special drugs and necessary_max_day otherwise; both default
     * to 30.
     */
    public String getNecessaryDaysTip() {
        int noNecessary = necessary_max_day;
        if (isStint) {
            noNecessary = stint_necessary_max_day;
        }
        return "用药间隔为“必要时”时，单次用药天数最多" + noNecessary + "天，请修改";
    }

    public String getStintOnceDaysTip() {
        return "特殊药品用药天数不能超过" + stint_once_day + "天或" + stint_once_bulk + "粒,请修改";
    }

    public boolean isPatientTips() {
        if (!RoleHelper.isDoctor()) {
            return true;
        }

        return false;
    }

    //超过提示
    public String getExceedError() {
        // Names the same ceiling that isExceed compares against, so the message and the check
        // agree.
        int maxDay = 0;
        if (apply_max_day > 0 && !RoleHelper.isDoctor()) {
            maxDay = apply_max_day;
            return "申请天数不能超过" + maxDay + "天";
        } else {
            return "申请天数不能超过" + patient_drug_apply_day + "天";
        }
    }

    /**
     * Getter with a side effect: it stores the given EditText so mode switches can clear its focus
     * and text hooks can move its caret; until it runs those steps are skipped.
     */
    public String getDayInputEditText(EditText dayEditText) {
        this.dayEditText = dayEditText;
        return dayInputText;
    }

    public String getBoxInputEditText(EditText boxEditText) {
        this.boxEditText = boxEditText;
        return boxInputText;
    }

    public String getDayInputText() {
        return dayInputText;
    }

    public String getBoxInputText() {
        return boxInputText;
    }

    public String getBoxInputTips() {
        return boxInputTips;
    }

    public String getShowUnit() {
        return showUnit;
    }

    public String getCacheDayInputText() {
        return cacheDayInputText;
    }

    public String getCacheBoxInputText() {
        return cacheBoxInputText;
    }

    public boolean isShowOnlyDayInput() {
        return isShowOnlyDayInput;
    }

    public ItemTakeMedicineDays(int viewType, String title, String hint) {
        super(viewType, title, hint);
    }

    public ItemTakeMedicineDays(int viewType, String title, String hint, boolean isPrintPrescription) {
        super(viewType, title, hint);
        initData();
    }

    private void initData() {
    }

    public String getmEstimatePrice() {
        return mEstimatePrice;
    }

    public void setmEstimatePrice(String mEstimatePrice) {
        this.mEstimatePrice = mEstimatePrice;
    }

    /**
     * Calls notifyChange, since getAllowanceString and the red-state checks read the surplus.
     */
    public void setDrug_surplus(int drug_surplus) {
        this.drug_surplus = drug_surplus;
        notifyChange();
    }


    /**
     * These setters only store text: they neither call notifyChange nor touch the inherited result
     * or the caches.
     */
    public void setDayInputText(String dayInputText) {
        this.dayInputText = dayInputText;
    }

    public void setBoxInputText(String boxInputText) {
        this.boxInputText = boxInputText;
    }

    public void setCacheDayInputText(String cacheDayInputText) {
        this.cacheDayInputText = cacheDayInputText;
    }

    public void setCacheBoxInputText(String cacheBoxInputText) {
        this.cacheBoxInputText = cacheBoxInputText;
    }

    public void setShowUnit(String showUnit) {
        this.showUnit = showUnit;
    }

    /**
     * Each of the three icon getters shows the checked radio only for its own mode.
     */
    public int getBoxInputIcon() {
        if ("AMOUNT_OF_MEDICATION".equals(prescriptionType)) {
            return R.drawable.ic_radio_checked;
        }

        return R.drawable.ic_drug_edit_model_unselect;
    }

    public int getDayInputIcon() {
        if ("DAYS_OF_MEDICATION".equals(prescriptionType)) {

            return R.drawable.ic_radio_checked;
        }
        return R.drawable.ic_drug_edit_model_unselect;
    }

    public int getNoInputIcon() {
        if ("NO_MEDICATION".equals(prescriptionType)) {

            return R.drawable.ic_radio_checked;
        }
        return R.drawable.ic_drug_edit_model_unselect;

    }

    /**
     * addOrEduceTape picks the add icons when it is "Add" and the reduce icons for any other
     * value; the on variant is used when addOrEduce matches the active mode.
     */
    public int getSlAddEduceBg(String addOrEduce, String addOrEduceTape) {
        if ("Add".equals(addOrEduceTape)) {
            if (addOrEduce.equals(prescriptionType)) {

                return R.drawable.ic_boxinput_add_on;
            }
            return R.drawable.ic_boxinput_add_off;
        }

        if (addOrEduce.equals(prescriptionType)) {

            return R.drawable.ic_boxinput_educe_on;
        }
        return R.drawable.ic_boxinput_educe_off;
    }

    public int getDrug_surplus() {
        return drug_surplus;
    }

    public int getApply_max_day() {
        return apply_max_day;
    }

    /**
     * Stores the limit without notifying; isExceed and getExceedError pick it up on their next
     * call.
     */
    public void setApply_max_day(int apply_max_day) {
        this.apply_max_day = apply_max_day;
    }

    public int getMaxQtyUseDay() {
        return maxQtyUseDay;
    }

    public void setMaxQtyUseDay(int maxQtyUseDay) {
        this.maxQtyUseDay = maxQtyUseDay;
    }

    /**
     * Central value writer. Mode 1 stores the day text, clears the box text, caches the value and
     * passes it to the inherited setResult; mode 2 stores and caches the box text and clears the
     * day text but leaves the inherited result unchanged. Any other code only calls notifyChange.
     */
    private void setDayAndBoxResult(String dayBoxInput, int dayOrBox) {
        if (dayOrBox == 1) {
            dayInputText = dayBoxInput;
            boxInputText = "";

            cacheDayInputText = dayBoxInput;

            super.setResult(dayInputText);
        } else if (dayOrBox == 2) {
            dayInputText = "";
            boxInputText = dayBoxInput;
            cacheBoxInputText = dayBoxInput;

            // A non-empty box value asks the box listener to refresh the tips; an empty one blanks
            // them directly.
            if (!TextUtils.isEmpty(dayBoxInput)) {
                notifyBoxInputChange();
            } else {
                boxInputTips = "";
            }
        }


        notifyChange();
    }

    /**
     * Resets the tips to the placeholder; the box handlers call it before changing the count, so
     * old tips are replaced.
     */
    private void clearBoxInputTips() {
        boxInputTips = "等效疗程";
        notifyChange();
    }

    /**
     * Moves the caret to the end after a write; empty input or an unbound EditText skips it, and
     * any exception is only printed.
     */
    private void setSelectionEnd(EditText editText, String input) {
        try {
            if (!TextUtils.isEmpty(input)) {
                if (editText != null) {
                    editText.setSelection(input.length());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setResult(String result) {
        super.setResult(result);
    }

    //切换不同模式
    public void setSelectBoxInput(String prescriptionTypeSelect) {

        // The type is stored first, so the mode tests below already see the new value.
        this.prescriptionType = prescriptionTypeSelect;

        // No medication clears both texts and both focuses and sets the result to "0", which
        // setInitData later reads back as this mode.
        if (isNoInput()) {
            dayInputText = "";
            boxInputText = "";
            if (dayEditText != null) {
                dayEditText.clearFocus();
            }
            if (boxEditText != null) {
                boxEditText.clearFocus();
            }
            setResult("0");
        } else if (isDayInput()) {
            // The first entry into day mode uses the cached days, or 28 when there are none; later
            // entries restore the cache even when it is empty.
            if (!isFirstDayDefalt) {
                dayInputText = TextUtils.isEmpty(cacheDayInputText) ? "28" : cacheDayInputText;
                isFirstDayDefalt = true;
            } else {
                dayInputText = cacheDayInputText;
            }
            boxInputText = "";
            if (boxEditText != null) {
                boxEditText.clearFocus();
            }
            localMaxTakeMedicineDays = "";

            setResult(dayInputText);
        } else if (isBoxInput()) {
            // Box mode fills the box text from the cache, or 1 on first entry, but does not call
            // setResult, so the result keeps its previous day value or "0".
            dayInputText = "";
            if (!isFirstBoxDefalt) {
                boxInputText = TextUtils.isEmpty(cacheBoxInputText) ? "1" : cacheBoxInputText;
                isFirstBoxDefalt = true;
            } else {
                boxInputText = cacheBoxInputText;
            }
            if (dayEditText != null) {
                dayEditText.clearFocus();
            }

        }

        notifyChange();
    }

    /**
     * Forces day mode with 28 days and hides the other modes; unlike setSelectBoxInput it leaves
     * the first-default flag as it was.
     */
    public void initCustomDrugShowView() {
        prescriptionType = "DAYS_OF_MEDICATION";
        setDayAndBoxResult("28", 1);
        isShowOnlyDayInput = true;
        notifyChange();
    }

    public void initPreCustomDrugShowView(String preAdapterDays) {
        prescriptionType = "DAYS_OF_MEDICATION";
        setDayAndBoxResult(preAdapterDays, 1);
        isShowOnlyDayInput = true;
        notifyChange();
    }

    /**
     * Fills in 28 only when day mode is active and the result is empty; in every mode it then
     * copies the result into the day text and cache and clears the box text.
     */
    public void initDefalutDayShowView() {
        if (isDayInput() && TextUtils.isEmpty(getResult())) {
            setResult("28");
        }

        dayInputText = getResult();
        boxInputText = "";
        cacheDayInputText = getResult();

        notifyChange();
    }

    /**
     * A press while another mode is active only switches to box mode. Otherwise the tip is reset
     * and the count rises from the cached box value: cache "3" gives 4, empty box text gives 1,
     * and cache text that does not parse leaves day at 0, giving 1.
     */
    public void boxIncreaseResult() {
        if (!"AMOUNT_OF_MEDICATION".equals(prescriptionType)) {
            setSelectBoxInput("AMOUNT_OF_MEDICATION");
            return;
        }

        clearBoxInputTips();
        int day = 0;

        if (TextUtils.isEmpty(boxInputText)) {
            setDayAndBoxResult(String.valueOf(1), 2);
            return;
        }

        try {
            day = Integer.parseInt(TextUtils.isEmpty(cacheBoxInputText) ? "1" : cacheBoxInputText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        day = day + 1;
        setDayAndBoxResult(String.valueOf(day), 2);
    }

    public View.OnClickListener boxDecreaseResult(boolean isCanEducePrescription) {
        // The returned listener switches to box mode on a press from another mode. With empty box
        // text it shows a role-specific toast; otherwise it lowers the count by one, and at 0, or
        // on text that does not parse, shows the toast instead.
        return view -> {
            int day = 0;
            if (!"AMOUNT_OF_MEDICATION".equals(prescriptionType)) {
                setSelectBoxInput("AMOUNT_OF_MEDICATION");
                return;
            }
            if (TextUtils.isEmpty(boxInputText)) {
                clearBoxInputTips();
                String boxPromptText = "申请数量不能少于0";
                if (RoleHelper.isDoctor()) {
                    boxPromptText = "药品数量不能少于0";
                }
                // The placeholder set just above is replaced at once by empty tips, so the tip
                // line ends up blank.
                setBoxInputTipsEmpty();
                ToastUtils.makeText(view.getContext(), boxPromptText, Toast.LENGTH_LONG).show();
                return;
            }

            try {
                day = Integer.parseInt(boxInputText);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (day > 0) {
                clearBoxInputTips();
                day = day - 1;
                setDayAndBoxResult(String.valueOf(day), 2);
            } else {

                String boxPromptText = "申请数量不能少于0";
                if (RoleHelper.isDoctor()) {
                    boxPromptText = "药品数量不能少于0";
                }

                ToastUtils.makeText(view.getContext(), boxPromptText, Toast.LENGTH_LONG).show();
            }
        };
    }

    public void dayAfterInputChanged(Editable s, View view) {
        String inPut = s.toString();
        // Typed days are stored unless the active mode is box or no medication, in which case the
        // change is ignored.
        if (!isNoInput() && !isBoxInput()) {

            setDayAndBoxResult(inPut, 1);
            setSelectionEnd(dayEditText, inPut);
        }
    }


    public void boxAfterInputChanged(Editable s, View view) {
        String inPut = s.toString();
        // Typed box counts are stored unless the mode is day or no medication; the tip is reset
        // first so stale tips never show next to a new count.
        if (!isNoInput() && !isDayInput()) {

            clearBoxInputTips();
            setDayAndBoxResult(inPut, 2);
            setSelectionEnd(boxEditText, inPut);
        }

    }

    public void setBoxInputTips(int minFixEfficacyDays, int maxFixEfficacyDays, String amount) {
        String validDays = "";
        // Equal or inverted bounds show only the minimum, so 14 and 7 give "14", while 7 and 14
        // give "7~14".
        if (minFixEfficacyDays == maxFixEfficacyDays) {
            validDays = minFixEfficacyDays + "";
        } else if (minFixEfficacyDays > maxFixEfficacyDays) {
            validDays = minFixEfficacyDays + "";
        } else {
            validDays = minFixEfficacyDays + "~" + maxFixEfficacyDays;
        }
        String doctorTips = "等效疗程" + validDays + "天，预估" + amount + "元（仅供参考）";
        if (TextUtils.isEmpty(amount)) {
            doctorTips = "等效疗程" + validDays + "天（仅供参考）";
        }
        // Doctors also see the estimated price unless amount is empty; other roles get only the
        // days.
        if (RoleHelper.isDoctor()) {
            boxInputTips = doctorTips;
        } else {
            boxInputTips = "等效疗程" + validDays + "天";
        }

        notifyChange();
    }

    public void setBoxInputTipsEmpty() {
        boxInputTips = "";
        notifyChange();
    }

    /**
     * A press from another mode only switches to day mode; otherwise "27" becomes 28, empty text
     * becomes 1, and text that does not parse becomes 1.
     */
    public void increaseResult() {
        if (!"DAYS_OF_MEDICATION".equals(prescriptionType)) {
            setSelectBoxInput("DAYS_OF_MEDICATION");
            return;
        }

        int day = 0;

        if (TextUtils.isEmpty(dayInputText)) {
            setDayAndBoxResult(String.valueOf(1), 1);
            return;
        }

        try {
            day = Integer.parseInt(dayInputText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        day = day + 1;
        setDayAndBoxResult(String.valueOf(day), 1);
    }

    public View.OnClickListener decreaseResult(boolean isPrintPrescription) {
        // Mirrors boxDecreaseResult for days: it switches mode on a press from another mode,
        // toasts on empty text or at 0, and otherwise lowers the days by one.
        return view -> {
            int day = 0;
            if (!"DAYS_OF_MEDICATION".equals(prescriptionType)) {
                setSelectBoxInput("DAYS_OF_MEDICATION");
                return;
            } else {
                if (TextUtils.isEmpty(dayInputText)) {
                    String dayPromptText = "申请天数不能少于0天";
                    if (RoleHelper.isDoctor()) {
                        dayPromptText = "用药天数不能少于0天";
                    }

                    ToastUtils.makeText(view.getContext(), dayPromptText, Toast.LENGTH_LONG).show();
                    return;
                }

                try {
                    day = Integer.parseInt(dayInputText);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (day > 0) {
                    day = day - 1;
                    setDayAndBoxResult(String.valueOf(day), 1);
                } else {
                    String dayPromptText = "申请天数不能少于0天";
                    if (RoleHelper.isDoctor()) {
                        dayPromptText = "用药天数不能少于0天";
                    }

                    ToastUtils.makeText(view.getContext(), dayPromptText, Toast.LENGTH_LONG).show();
                }
            }
        };
    }

    public void setPreInitData(String preOpenedDays, String preOpenedBox, String openedType) {
        // A day value of exactly "0" means no medication, whatever openedType says.
        if ("0".equals(preOpenedDays)) {
            this.prescriptionType = "NO_MEDICATION";
            // noInputSelect in titration mode would read the type just set to NO_MEDICATION and
            // toggle it off, so the flag is forced on directly.
            if (isTitrationModel) {
                noInputSelectByTitration(true);
            } else {
                noInputSelect();
            }
            return;
        }

        // An empty openedType falls back to day mode; an openedType naming no known mode stores no
        // value at all.
        if (TextUtils.isEmpty(openedType)) {
            this.prescriptionType = "DAYS_OF_MEDICATION";
        } else {
            this.prescriptionType = openedType;
        }

        if (isBoxInput()) {
            setDayAndBoxResult(preOpenedBox, 2);
        } else if (isDayInput()) {
            setDayAndBoxResult(preOpenedDays, 1);
        }

    }

    //初始化对象
    public void setInitData(Prescription selectPrescription) {
        // A null prescription leaves every field as it was.
        if (selectPrescription == null) {
            return;
        }

        try {
            // For non-doctors, a day-type or untyped prescription with no stored days starts at
            // 28.
            if (!RoleHelper.isDoctor()) {

                //患者未填写天数时直接默认28天
                if (TextUtils.isEmpty(selectPrescription.prescription_type) || "DAYS_OF_MEDICATION".equals(selectPrescription.prescription_type)) {
                    if (TextUtils.isEmpty(selectPrescription.getTake_medicine_days())) {
                        dayInputText = "28";
                        boxInputText = "";
                        cacheDayInputText = "28";
                        setResult("28");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if ("AMOUNT_OF_MEDICATION".equals(selectPrescription.prescription_type)) {
            prescriptionType = "AMOUNT_OF_MEDICATION";
        } else if ("NO_MEDICATION".equals(selectPrescription.prescription_type)) {
            prescriptionType = "NO_MEDICATION";
        } else {
            prescriptionType = "DAYS_OF_MEDICATION";
        }

        // A current result of exactly "0" overrides the stored type and selects no medication.
        if ("0".equals(getResult())) {
            prescriptionType = "NO_MEDICATION";
        }

        try {

            // A non-positive id shows only the day input.
            if (selectPrescription.id <= 0) {
                isShowOnlyDayInput = true;
            }

            if (isBoxInput()) {

                // Box mode is restored from the package count, which also fires the tip listener
                // when it is non-empty.
                setDayAndBoxResult(selectPrescription.dose_units_num, 2);
            } else if (isDayInput()) {
                // Day mode copies the current result into the day text and cache; no-medication
                // mode changes nothing further.
                dayInputText = getResult();
                boxInputText = "";
                cacheDayInputText = getResult();

                notifyChange();
            } else if (isNoInput()) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * true switches to day mode and shows only the day input; false brings the other modes back
     * without changing the active one.
     */
    public void changeDrugInit(boolean isCnDrug) {

        if (isCnDrug) {
            isShowOnlyDayInput = true;
            setSelectBoxInput("DAYS_OF_MEDICATION");
        } else {
            isShowOnlyDayInput = false;
            notifyChange();
        }
    }

    /**
     * Unlike setSelectBoxInput, this only stores the type: texts, result and observers are left
     * untouched.
     */
    public void setPrescriptionType(String type) {
        prescriptionType = type;
    }

    public String getPrescriptionType() {
        return prescriptionType;
    }

    /**
     * Fires the box listener with true only in box mode and only when one is set.
     */
    public void notifyBoxInputChange() {
        if (!isBoxInput()) {
            return;
        }
        if (boxInputTextChange != null) {
            boxInputTextChange.invoke(true);
        }

    }

    /**
     * In titration mode this toggles, so a second call while no medication is active returns to
     * day mode.
     */
    public void noInputSelect() {
        //是否是递增模式
        if (isTitrationModel) {
            //递增模式下切换无需开此药的选中状态
            noInputSelectByTitration(!isNoInput());
        } else {
            //其他情况下选择NO_MEDICATION
            setSelectBoxInput("NO_MEDICATION");
        }
    }

    /**
     * The callback hears the new flag before the mode switch, and the flag then chooses no
     * medication or day mode.
     */
    public void noInputSelectByTitration(boolean tag) {
        setTitrationNoMedication(tag);

        if (isTitrationNoMedication) {
            setSelectBoxInput("NO_MEDICATION");
        } else {
            setSelectBoxInput("DAYS_OF_MEDICATION");
        }
    }

    public void setTitrationModel(boolean titrationModel) {
        isTitrationModel = titrationModel;
    }

    public boolean isTitrationModel() {
        return isTitrationModel;
    }

    public boolean isTitrationNoMedication() {
        return isTitrationNoMedication;
    }

    public void setTitrationNoMedication(boolean titrationNoMedication) {
        isTitrationNoMedication = titrationNoMedication;
        if (myTitrationNoMedicationCallback != null) {
            myTitrationNoMedicationCallback.onTitrationNoMedicationReceived(titrationNoMedication);
        }
    }


    /**
     * A null specification leaves the unit unchanged; unit must not be null, since equals is
     * called on it.
     */
    public void setBoxInputUnit(DrugSpecification currentSpecification, String unit) {
        if (currentSpecification == null) {
            return;
        }

        boolean forceDosage = false;
        if (unit.equals("毫克") || unit.equals("克") || unit.equals("微克")) {
            forceDosage = true;
        } else if (unit.equals("毫升") && currentSpecification.getUnits().equals("毫升")) {
            forceDosage = true;
        }

        String selectUnit = unit;
        // For in_bulk 1, mass units, and millilitres when the specification's units are also
        // millilitres, switch to per_units, while other units are shown as given; any other
        // in_bulk value always shows dose_units.
        if (currentSpecification.getIn_bulk() == 1) {
            if (forceDosage) {
                selectUnit = currentSpecification.getPer_units();
            }
        } else {
            selectUnit = currentSpecification.getDose_units();
        }

        this.showUnit = selectUnit;
        notifyChange();
    }

    public void setLocalMaxTakeMedicineDays(String localMaxTakeMedicineDays) {
        this.localMaxTakeMedicineDays = localMaxTakeMedicineDays;
    }

    public String getLocalMaxTakeMedicineDays() {
        return localMaxTakeMedicineDays;
    }

    /**
     * Role-specific prompt for a missing value; empty in no-medication mode.
     */
    public String getBmRedTextTipsText() {

        if (isDayInput()) {
            return RoleHelper.isDoctor() ? "请填写开药天数" : "请填写药品天数";
        } else if (isBoxInput()) {
            return RoleHelper.isDoctor() ? "请填写开药数量" : "请填写药品数量";
        }

        return "";
    }

    /**
     * True for day mode with an invalid result, or box mode with empty box text.
     */
    public boolean isBmRedTextTipsShow() {

        if (!isValid(getResult()) && isDayInput()) {
            return true;
        }

        if (isBoxInput() && TextUtils.isEmpty(boxInputText)) {
            return true;
        }

        return false;
    }

    /**
     * Boolean form of the red-background checks: true means red. In no-medication mode neither
     * branch matches, so the answer is false.
     */
    public boolean isRedInputState(Context mContext) {
        if (isBoxInput()) {
            if (!(isShowred() && (isMaxUse || getAllowanceString().equals("")) && (!(RoleHelper.isDoctor() && necessaryLimit) && !isExceed(getResult()) && !TextUtils.isEmpty(boxInputText)))) {
                return true;
            } else {
                return false;
            }
        }


        if (!(isShowred() && (isMaxUse || getAllowanceString().equals("")) && (!(RoleHelper.isDoctor() && necessaryLimit) && !isExceed(getResult()) && isValid(getResult()))) && isDayInput()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Implemented by the owner to hear every change of the titration no-medication flag.
     */
    public interface TitrationNoMedicationCallback {
        void onTitrationNoMedicationReceived(boolean isTitrationNoMedication);
    }
}
