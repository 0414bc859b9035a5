/*
 * Shows and edits the doctor's payout accounts: one Alipay entry and one bank card, fetched
 * through IncomeModule.getAccount. initView stores the response in data. initData then chooses the
 * saved-accounts view or the new-account form through isHistory, and refreshNew draws the bank
 * section from data, isHistory and cacheReceiptRealAccount. Card changes pass through a
 * confirmation dialog and, where needed, an SMS-code dialog, and then an add, edit or opening-bank
 * call; success posts an INCOME_OVERVIEW event and usually re-fetches with initView(true). Most
 * click handlers read data.getBank().get(0) or data.getAlipay().get(0), so they need data loaded
 * first.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.network.config.env.HostConfig;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.databinding.ActivityMyaccountBinding;
import com.elrivia.sun.databinding.DialogTransferAgreementBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.MyReceipte;
import com.elrivia.sun.entity.ReceiptAccount;
import com.elrivia.sun.entity.ReceiptRealAccount;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.module.IncomeModule;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.activity.ZYNVCFragmentDialog;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.activity.NVCFinishCallback;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.dialog.MyReceiptAccountDialogHelper;
import com.elrivia.sun.util.CountDownUtil;
import com.elrivia.sun.util.RichTextUtil;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.event.MessageEvent;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.util.GeneUrls;

import io.ganguo.library.dialog.LoadingDialogUtils;
import io.ganguo.library.event.bus.BusProvider;
import io.ganguo.library.util.StringUtils;
import io.ganguo.library.util.Systems;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import retrofit2.Call;

public class MyReceiptAccountActivity extends BaseFragmentActivity2 implements View.OnClickListener {
    /**
     * Set to the activity itself in onCreate before any request starts; used for dialogs, toasts,
     * loading indicators and resource colours.
     */
    private Context context;
    IncomeModule apiIncome = ServiceFactory.of(IncomeModule.class);
    /**
     * Latest getAccount response, null until the first one arrives. modifyDefault and
     * removeAccount change it in place instead of re-fetching.
     */
    private MyReceipte data;
    ActivityMyaccountBinding binding;
    /**
     * True while the saved-accounts section (llAlipayHistory) is shown, false while the
     * new-account form (llNewAccount) is shown. refreshNew, onBackPressed and several click
     * handlers branch on it.
     */
    private boolean isHistory = false;
    /**
     * Built once by initWebViewDialog; initData only builds it while this is null, so reloads
     * reuse the same popup and WebView.
     */
    private PopupWindow popupWindow;
    private WebView webView;
    /**
     * Unmasked card returned by the SMS-verified getRealAccount call. Non-null means the form is
     * editing that card, and submit then goes to editAccount. It is cleared by a successful add or
     * edit and by tv_cancel_change_bank.
     */
    private ReceiptRealAccount cacheReceiptRealAccount = null;

    /**
     * Returns true when it has handled the failure by opening the verification dialog, so the
     * caller skips the default failure handling. When verification finishes, the dialog's callback
     * sends the captcha request again with the session id and sig it received.
     */
    private boolean apiCaptchaOnFailureCode(int errorCode, String message, Context context, String phone, TextView tvCountDown) {
        // the server asks for a human verification before it sends the captcha
        if (errorCode == 3901024) {
            ZYNVCFragmentDialog.makeDialog(getSupportFragmentManager(), message, new NVCFinishCallback() {
                @Override
                public void onFinishCallBack(@NonNull String sessionId, @NonNull String sig) {
                    getCaptchaAfterNVC(context,phone,tvCountDown, sessionId, sig);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Repeats the captcha request with needNvc set to true, so the verification results go out as
     * the ticket and rand_str parameters.
     */
    private void getCaptchaAfterNVC(Context context, String phone, TextView tvCountDown,String sessionId,String sig){
        toDoctorChangeBankCardGetCaptcha(tvCountDown,phone,true,sessionId,sig);
    }

    /**
     * The focus listeners show a clear button only while its field has focus and text, and hide it
     * when focus leaves. The text watchers toggle the button on content alone. The card-number
     * watcher also starts the issuing-bank lookup. Call this after binding is set.
     */
    private void initEditViewObserver() {
        binding.etBank.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(binding.etBank.getText().toString())) {
                        binding.llClearBankCard.setVisibility(View.GONE);
                    } else {
                        binding.llClearBankCard.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.llClearBankCard.setVisibility(View.GONE);
                }
            }
        });
        binding.etBankName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(binding.etBankName.getText().toString())) {
                        binding.llClearBankName.setVisibility(View.GONE);
                    } else {
                        binding.llClearBankName.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.llClearBankName.setVisibility(View.GONE);
                }
            }
        });
        binding.etBankName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(binding.etBankName.getText().toString())) {
                    binding.llClearBankName.setVisibility(View.GONE);
                } else {
                    binding.llClearBankName.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.etBank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int position, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The length includes inner spaces, because trim only strips the ends. For
                // example, "6222 0212 3456 7890" has length 19 and is looked up, while a 15-digit
                // number without spaces gives 15 and hides the bank labels. A masked value such as
                // "**** **** **** 1234" contains '*', so no lookup runs when refreshNew shows a
                // saved card.
                if (editable.toString().trim().length() >= 16 && editable.toString().trim().length() <= 23) {
                    if (!editable.toString().contains("*")) {
                        getBank(binding.etBank.getText().toString().trim());
                    }
                } else {
                    binding.tvBelong.setVisibility(View.GONE);
                    binding.tvBank.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(binding.etBank.getText().toString())) {
                    binding.llClearBankCard.setVisibility(View.GONE);
                } else {
                    binding.llClearBankCard.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.llClearBankCard.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the field fires afterTextChanged, which then hides this clear button
                // and the bank labels.
                binding.etBank.setText("");
            }
        }));
        binding.llClearBankName.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As with the card field, the watcher on etBankName hides this button once the
                // text is empty.
                binding.etBankName.setText("");
            }
        }));
    }

    /**
     * Inflates the agreement layout, sets up its WebView and loads the agreement page, then wraps
     * it in a focusable popup that fills the width. The height is 40% of the screen; on a 2000 px
     * tall display, for example, the popup is 800 px high.
     */
    private void initWebViewDialog() {
        DialogTransferAgreementBinding transferAgreementBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_transfer_agreement, null, false);
        View contentView = transferAgreementBinding.getRoot();
        webView = transferAgreementBinding.webAgreement;

        initWebView();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = (int) (dm.heightPixels * 0.40);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        popupWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOutsideTouchable(false);

        // tv_agreement dims the window to alpha 0.4 when it opens the popup, and this listener
        // restores full opacity however the popup is closed.
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        });

        transferAgreementBinding.tvClose.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            popupWindow.dismiss();
        }));
    }

    /**
     * A null or empty URL is ignored. Every other URL, including links clicked inside the page,
     * passes through GeneUrls.formatOnlyUrlTextSizeSplicing before it is loaded.
     */
    private void loadUrl(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        url = GeneUrls.formatOnlyUrlTextSizeSplicing(url);
        webView.loadUrl(url);
    }

    public static Intent newInstance(Context context) {
        return new Intent(context, MyReceiptAccountActivity.class);
    }

    /**
     * Draws the bank-card section from the current state. In the saved-accounts view it shows
     * either an add prompt or a summary of the first card with its default mark. In the form it
     * has three states: an empty form for a new card, an editable form filled from
     * cacheReceiptRealAccount, or a locked masked card whose opening bank may still be missing. It
     * requires data, with a non-null bank list, to be loaded.
     */
    private void refreshNew() {
        if (isHistory) {
            if (data.getBank().size() == 0) {
                binding.llNotUnoinPay.setVisibility(View.GONE);
                binding.tvAddUnionPay.setVisibility(View.VISIBLE);
                binding.ivBank.setBackgroundResource(R.drawable.not_do);
                binding.tvUnionPay.setText("");
            } else {
                binding.llNotUnoinPay.setVisibility(View.VISIBLE);
                binding.tvAddUnionPay.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(data.getBank().get(0).getPlatform_name())) {
                    // The summary adds the stored receipt_account after the tail label exactly as
                    // the server sends it, prefixed by the platform name in brackets when there is
                    // one.
                    binding.tvUnionPay.setText("【" + data.getBank().get(0).getPlatform_name() + "】 尾号" + data.getBank().get(0).getReceipt_account());
                } else {
                    binding.tvUnionPay.setText("尾号" + data.getBank().get(0).getReceipt_account());
                }
                if (data.getBank().get(0).getDefaults() == 1) {
                    binding.ivBank.setBackgroundResource(R.drawable.ic_per_perssed);
                } else {
                    binding.ivBank.setBackgroundResource(R.drawable.not_do);
                }
            }
            binding.llClearBankCard.setVisibility(View.GONE);
            binding.llClearBankName.setVisibility(View.GONE);
        } else {
            binding.tvBelong.setVisibility(View.GONE);
            binding.tvBank.setVisibility(View.GONE);
            // A cached real account takes this branch even when a card exists, so the saved card
            // becomes editable instead of masked.
            if (data.getBank().size() == 0 || cacheReceiptRealAccount != null) {
                binding.etBank.setEnabled(true);
                binding.etBankName.setEnabled(true);
                binding.btnSubmit.setVisibility(View.VISIBLE);
                if (RoleHelper.getDoctorProfile().isShow_transfer_agreement()) {
                    binding.llAgreement.setVisibility(View.VISIBLE);
                }
                binding.tvCheck.setVisibility(View.VISIBLE);
                // Both fields are emptied before any refill, so text typed on an earlier pass does
                // not linger. Each setText also runs the text watchers.
                binding.etBank.setText("");
                binding.etBankName.setText("");
                binding.llBankControl.setVisibility(View.GONE);
                binding.llBankControlChange.setVisibility(View.GONE);

                if (cacheReceiptRealAccount != null) {
                    // In edit mode the change-control row is shown in place of the submit button,
                    // so the save and cancel actions come from tv_edit_bank_succ and
                    // tv_cancel_change_bank.
                    binding.llBankControlChange.setVisibility(View.VISIBLE);
                    binding.btnSubmit.setVisibility(View.GONE);
                    String receiptAccount = cacheReceiptRealAccount.getReceipt_account();
                    // show the card number in groups of four digits
                    receiptAccount = receiptAccount.replaceAll("\\d{4}", "$0 ");
                    // Example: "6222021234567890" becomes "6222 0212 3456 7890 " with a trailing
                    // space. Trimmed, that is 19 characters with no '*', so the watcher also looks
                    // up the bank. Submit code strips every space again before sending.
                    binding.etBank.setText(receiptAccount);
                    binding.etBankName.setText(cacheReceiptRealAccount.getOpening_bank());
                }

                binding.llClearBankCard.setVisibility(View.GONE);
                binding.llClearBankName.setVisibility(View.GONE);
            } else {
                // A saved card without a cached real account is shown masked and cannot be edited.
                // Only the stored receipt_account follows the fixed "**** **** **** " prefix.
                binding.etBank.setEnabled(false);
                binding.llBankControl.setVisibility(View.VISIBLE);
                binding.llBankControlChange.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(data.getBank().get(0).getPlatform_name())) {
                    binding.tvBelong.setVisibility(View.VISIBLE);
                    binding.tvBank.setVisibility(View.VISIBLE);
                    binding.tvBank.setText("【" + data.getBank().get(0).getPlatform_name() + "】");
                }
                binding.etBank.setText("**** **** **** " + data.getBank().get(0).getReceipt_account());
                // When the saved card has no opening bank, only the bank-name field opens.
                // Submitting then sees '*' in the number and, through uploadAccount, sets just the
                // opening bank on the existing card.
                if (TextUtils.isEmpty(data.getBank().get(0).getOpening_bank())) {
                    binding.etBankName.setEnabled(true);
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                    if (RoleHelper.getDoctorProfile().isShow_transfer_agreement()) {
                        binding.llAgreement.setVisibility(View.VISIBLE);
                    }
                    binding.tvCheck.setVisibility(View.VISIBLE);
                    binding.etBankName.setText("");
                } else {
                    binding.etBankName.setEnabled(false);
                    binding.etBankName.setText(data.getBank().get(0).getOpening_bank());
                    binding.btnSubmit.setVisibility(View.GONE);
                    binding.llAgreement.setVisibility(View.GONE);
                    binding.tvCheck.setVisibility(View.GONE);
                }
                binding.llClearBankCard.setVisibility(View.GONE);
                binding.llClearBankName.setVisibility(View.GONE);
            }
        }
    }

    private void showNoDomesticTipDialog() {
        // Confirming the tip opens the customer-service screen. The Kotlin Function0 returns null
        // in place of Unit.
        MyReceiptAccountDialogHelper.showDoctorChangeBankCardNoDomesticTipDialog(context, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent intent = MedicineStoreActivity.intentForCustomerService(context);
                context.startActivity(intent);
                return null;
            }
        });
    }

    /**
     * After the user confirms, a new card goes through SMS verification and then addAccount, and
     * the masked saved card only gets its opening bank through uploadAccount. An edit calls
     * editAccount directly with the cached id and sends no captcha, because verification already
     * happened when the real account was fetched.
     */
    private void showUserCheckBankRemindTipDialog() {
        MyReceiptAccountDialogHelper.showDoctorChangeBankCardTipDialog(context, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (cacheReceiptRealAccount == null) {
                    // '*' in the number field means the masked saved card is shown, so only its
                    // opening bank is sent. Any other number is a new card and must pass SMS
                    // verification first. Spaces are removed, so "6222 0212 3456 7890" is sent as
                    // "6222021234567890".
                    if (binding.etBank.getText().toString().contains("*")) {
                        uploadAccount(binding.etBank.getText().toString().trim().replaceAll(" ", ""), binding.etBankName.getText().toString());
                    } else {
                        showUserVerityDialog(true);
                    }
                } else {
                    // The first argument is sent as the "account" field and the second as
                    // "opening_bank". The account id comes from cacheReceiptRealAccount inside
                    // editAccount.
                    editAccount(binding.etBank.getText().toString().trim().replaceAll(" ", ""), binding.etBankName.getText().toString(), new Function3<Boolean, Integer, String, Unit>() {
                        @Override
                        public Unit invoke(Boolean isSuccess, Integer code, String msg) {

                            return null;
                        }
                    });
                }

                return null;
            }
        });
    }

    /**
     * Shows the SMS dialog with the display phone. Its send button requests a captcha for the real
     * phone. With isAddVerify true, the code entered goes to addAccount with the form values; with
     * false, it goes to getRealAccount to unlock the saved card for editing. Success closes the
     * dialog. For failure code 10010091 the dialog stays open and no toast is shown; any other
     * failure closes it and toasts the server message.
     */
    private void showUserVerityDialog(boolean isAddVerify) {
        MyReceiptAccountDialogHelper.showUserVerifyMoblieDialog(context, RoleHelper.getPhone(), new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView tvCountDown) {
                toDoctorChangeBankCardGetCaptcha(tvCountDown, RoleHelper.getRealPhone(), false, null, null);
                return null;
            }
        }, new Function3<Dialog, String, TextView, Unit>() {
            @Override
            public Unit invoke(Dialog dialog, String smsCode, TextView textView) {
                if (isAddVerify) {
                    addAccount(binding.etBank.getText().toString().trim().replaceAll(" ", ""), binding.etBankName.getText().toString(), smsCode, new Function3<Boolean, Integer, String, Unit>() {
                        @Override
                        public Unit invoke(Boolean isSuccess, Integer code, String msg) {
                            if (isSuccess) {
                                dialog.dismiss();
                            } else {
                                if (code != 10010091) {
                                    dialog.dismiss();
                                    ToastUtils.showMessage(msg);
                                }
                            }
                            return null;
                        }
                    });
                } else {
                    getRealAccount(smsCode, new Function4<Boolean, ReceiptRealAccount, Integer, String, Unit>() {
                        @Override
                        public Unit invoke(Boolean isSuccess, ReceiptRealAccount data, Integer code, String msg) {
                            if (isSuccess) {
                                dialog.dismiss();
                            } else {
                                if (code != 10010091) {
                                    dialog.dismiss();
                                    ToastUtils.showMessage(msg);
                                }
                            }
                            return null;
                        }
                    });
                }
                return null;
            }
        });
    }

    /**
     * Posts the phone number, plus the verification ticket and rand_str when needNvc is true.
     * Success hides the loading indicator and starts a 59-second countdown on the dialog's resend
     * view. A failure first checks whether the server wants human verification and falls back to
     * the default ApiCallback handling only when it does not.
     */
    private void toDoctorChangeBankCardGetCaptcha(TextView countDownView, String phone, boolean needNvc, String sessionId, String sig) {
        AuthModule authApi = ServiceFactory.of(AuthModule.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        if (needNvc) {
            params.put("ticket", sessionId);
            params.put("rand_str", sig);
        }
        LoadingDialogUtils.showSunLoading(context);
        authApi.sendCaptchaV3(params).enqueue(new ApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                LoadingDialogUtils.hideMaterLoading();
                // The countdown text uses the "(%ds)" format in grey until it ends, then switches
                // to the red resend label.
                CountDownUtil.countDown(countDownView,
                        "(%ds)后重新发送", context.getResources().getColor(R.color.color_c8c9cc),
                        "重新获取", context.getResources().getColor(R.color.red_EB3636),
                        59);
            }

            @Override
            public void onFailureCode(int code, String msg) {
                LoadingDialogUtils.hideMaterLoading();
                if (apiCaptchaOnFailureCode(code, msg, context, phone, countDownView)) {
                    return;
                }
                super.onFailureCode(code, msg);
            }
        });

    }

    /**
     * Sends the number and opening bank, and adds phone and captcha only when a captcha is given.
     * Both outcomes hide the loading indicator and make submit clickable again. Failure runs the
     * default handling before it reports (false, code, msg). Success clears the cached real
     * account, posts INCOME_OVERVIEW and reloads with initView(true), which keeps the form shown,
     * then reports (true, 200, null).
     */
    public void addAccount(String account, String bankName, String captcha, Function3<Boolean, Integer, String, Unit> finishUnit) {
        LoadingDialogUtils.showSunLoading(context);
        HashMap<String, String> map = new HashMap<>();
        map.put("account", account);
        map.put("opening_bank", bankName);
        if (StringUtils.isNotEmpty(captcha)) {
            map.put("phone", RoleHelper.getRealPhone());
            map.put("captcha", captcha);
        }
        apiIncome.add_account(map).enqueue(new ApiCallback<ReceiptAccount>() {
            @Override
            public void onFailureCode(int code, String msg) {
                super.onFailureCode(code, msg);
                LoadingDialogUtils.hideMaterLoading();
                binding.btnSubmit.setClickable(true);
                finishUnit.invoke(false, code, msg);
            }

            @Override
            protected void handleResponse(ReceiptAccount response) {
                LoadingDialogUtils.hideMaterLoading();
                binding.btnSubmit.setClickable(true);
                cacheReceiptRealAccount = null;
                BusProvider.post(new MessageEvent("INCOME_OVERVIEW"));
                initView(true);
                finishUnit.invoke(true, 200, null);
            }
        });
    }

    /**
     * Every link clicked in the agreement page is loaded through loadUrl in the same WebView.
     * Returning true tells the WebView that the app has handled the navigation.
     */
    @NonNull
    public WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                loadUrl(url);
                return true;
            }
        };
    }

    /**
     * Requires cacheReceiptRealAccount to be non-null, because its account id identifies the card
     * to edit. The only caller is the submit confirmation, and it calls this only in that state.
     * The callbacks match addAccount: submit becomes clickable again, success clears the cache,
     * posts INCOME_OVERVIEW and reloads the form.
     */
    public void editAccount(String openingBank, String bankName, Function3<Boolean, Integer, String, Unit> finishUnit) {
        LoadingDialogUtils.showSunLoading(context);
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", cacheReceiptRealAccount.getAccount_id());
        map.put("account", openingBank);
        map.put("opening_bank", bankName);
        apiIncome.edit_account(map).enqueue(new ApiCallback<ReceiptAccount>() {
            @Override
            public void onFailureCode(int code, String msg) {
                super.onFailureCode(code, msg);
                LoadingDialogUtils.hideMaterLoading();
                binding.btnSubmit.setClickable(true);
                finishUnit.invoke(false, code, msg);
            }

            @Override
            protected void handleResponse(ReceiptAccount response) {
                LoadingDialogUtils.hideMaterLoading();
                binding.btnSubmit.setClickable(true);
                cacheReceiptRealAccount = null;
                BusProvider.post(new MessageEvent("INCOME_OVERVIEW"));
                initView(true);
                finishUnit.invoke(true, 200, null);
            }
        });
    }

    /**
     * Removes spaces before the lookup, so "6222 0212 3456 7890" is sent as "6222021234567890". No
     * loading indicator is shown. A network failure or an empty response hides both bank labels;
     * any other response fills tvBank with the name in brackets.
     */
    public void getBank(String datas) {
        datas = datas.replaceAll(" ", "");
        apiIncome.get_opening_bank(datas).enqueue(new ApiCallback<String>() {
            @Override
            public void onFailure(Call<ApiDTO<String>> call, Throwable t) {
                super.onFailure(call, t);
                binding.tvBelong.setVisibility(View.GONE);
                binding.tvBank.setVisibility(View.GONE);
            }

            @Override
            protected void handleResponse(String response) {
                if (TextUtils.isEmpty(response)) {
                    binding.tvBelong.setVisibility(View.GONE);
                    binding.tvBank.setVisibility(View.GONE);
                } else {
                    binding.tvBelong.setVisibility(View.VISIBLE);
                    binding.tvBank.setVisibility(View.VISIBLE);
                    binding.tvBank.setText("【" + response + "】");
                }
            }
        });
    }

    /**
     * Sends phone and captcha only when a captcha is given. On success the unmasked card is cached
     * and the form is forced, and refreshNew draws it in edit mode straight away without
     * re-fetching. The response is also passed to the callback.
     */
    public void getRealAccount(String captcha, Function4<Boolean, ReceiptRealAccount, Integer, String, Unit> finishUnit) {
        LoadingDialogUtils.showSunLoading(context);
        HashMap<String, String> map = new HashMap<>();
        if (StringUtils.isNotEmpty(captcha)) {
            map.put("phone", RoleHelper.getRealPhone());
            map.put("captcha", captcha);
        }

        apiIncome.get_real_account(map).enqueue(new ApiCallback<ReceiptRealAccount>() {
            @Override
            public void onFailureCode(int code, String msg) {
                super.onFailureCode(code, msg);
                LoadingDialogUtils.hideMaterLoading();
                binding.btnSubmit.setClickable(true);
                finishUnit.invoke(false, null, code, msg);
            }

            @Override
            protected void handleResponse(ReceiptRealAccount response) {
                LoadingDialogUtils.hideMaterLoading();
                binding.btnSubmit.setClickable(true);
                BusProvider.post(new MessageEvent("INCOME_OVERVIEW"));
                cacheReceiptRealAccount = response;
                isHistory = false;
                refreshNew();
                finishUnit.invoke(true, response, 200, null);
            }
        });
    }

    /**
     * Hides the loading indicator that initView showed. With isLoading true, or with no Alipay
     * entry, the form is shown; otherwise the saved-accounts view is shown. For example, one
     * Alipay entry with isLoading false gives the saved view, while the same data after a
     * successful add, which uses isLoading true, stays on the form. Needs data with non-null
     * Alipay and bank lists.
     */
    public void initData(boolean isLoading) {
        LoadingDialogUtils.hideMaterLoading();
        if (data.getAlipay().size() == 0 || isLoading) {
            binding.llAlipayHistory.setVisibility(View.GONE);
            binding.llNewAccount.setVisibility(View.VISIBLE);
            isHistory = false;
            if (data.getAlipay().size() == 0) {
                binding.tvAlipay.setText("");
            }
        } else {
            binding.llAlipayHistory.setVisibility(View.VISIBLE);
            binding.llNewAccount.setVisibility(View.GONE);
            isHistory = true;
            binding.llNotAlipay.setVisibility(View.VISIBLE);
            binding.tvAlipay.setText(data.getAlipay().get(0).getReceipt_account());
            if (data.getAlipay().get(0).getDefaults() == 1) {
                binding.ivAli.setBackgroundResource(R.drawable.ic_per_perssed);
            } else {
                binding.ivAli.setBackgroundResource(R.drawable.not_do);
            }
            // The tip text comes from RichTextUtil under a copywriting key, with an empty string
            // as the fallback.
            binding.tipAlipay.setText(RichTextUtil.getText("COPYWRITERbill_manage_not_support_alipay", ""));
        }
        refreshNew();
        if (popupWindow == null) {
            initWebViewDialog();
        }
        // Click listeners are bound again on every reload. Each one routes to onClick through the
        // wrapper listener.
        binding.tvClear.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvClearAli.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.chxMockAli.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.chxMock.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.llAddBank.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.btnSubmit.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvAgreement.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvDeleteBank.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvEditBank.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvEditBankSucc.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvCancelChangeBank.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        binding.tvCancelChangeBank.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        initEditViewObserver();
    }

    /**
     * Shows the loading indicator and fetches the accounts. Only the success path is handled here,
     * and it stores the response and renders through initData. The customer-service button is
     * wired right away, without waiting for the response.
     */
    public void initView(boolean isLoading) {
        LoadingDialogUtils.showSunLoading(this);
        apiIncome.getAccount().enqueue(new ApiCallback<MyReceipte>() {
            @Override
            protected void handleResponse(MyReceipte response) {
                data = response;
                initData(isLoading);
            }
        });
        binding.Customerservice.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> startActivity(MedicineStoreActivity.intentForCustomerService(mContext))));
    }

    @Override
    public int getMidTitle() {
        return R.string.get_money;
    }

    /**
     * Turns on JavaScript and DOM storage, allows mixed content in compatibility mode on API 21
     * and newer, sets text zoom to 95%, and loads the agreement path under the configured base
     * host. The wide-viewport and zoom settings are applied after the load call.
     */
    public void initWebView() {
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(createWebViewClient());
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSetting.setTextZoom(95);
        loadUrl(HostConfig.INSTANCE.getBaseHost() + "java/bill/xin_bao/agreement");

        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
    }

    /**
     * On success, local data is updated in place with no reload. When the Alipay entry was chosen
     * it is marked default and the bank card is not; otherwise the Alipay entry is dropped, the
     * first bank card is marked default, and the Alipay rows are hidden.
     */
    public void modifyDefault(int id) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("id", id);
        apiIncome.set_default(map).enqueue(new ApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                BusProvider.post(new MessageEvent("INCOME_OVERVIEW"));
                // Only the first Alipay entry and the first bank card are compared and updated, in
                // line with the rest of the activity, which treats each list as holding at most
                // one account.
                if (data.getAlipay() != null && data.getAlipay().size() > 0 && data.getAlipay().get(0).getId() == id) {
                    data.getAlipay().get(0).setDefaults(1);
                    if (data.getBank().size() > 0) {
                        data.getBank().get(0).setDefaults(0);
                    }
                    binding.ivAli.setBackgroundResource(R.drawable.ic_per_perssed);
                    binding.ivBank.setBackgroundResource(R.drawable.not_do);
                    return;
                }

                // This branch reads the first bank card without checking its size, so it relies on
                // a card existing whenever a non-Alipay id is made default.
                data.setAlipay(null);
                data.getBank().get(0).setDefaults(1);

                binding.llAddAli.setVisibility(View.GONE);
                binding.llNotAlipay.setVisibility(View.GONE);
                binding.tipAlipay.setVisibility(View.GONE);
                binding.ivBank.setBackgroundResource(R.drawable.ic_per_perssed);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back from the form returns to the saved-accounts view only when an Alipay entry exists,
        // since the saved view is only shown in that case. It first clears focus and hides the
        // keyboard. In every other case the activity closes.
        if (!isHistory && data != null && data.getAlipay() != null && data.getAlipay().size() > 0) {
            binding.etBank.clearFocus();
            binding.etBankName.clearFocus();
            Systems.hideKeyboard(mContext);
            binding.llAlipayHistory.setVisibility(View.VISIBLE);
            binding.llNewAccount.setVisibility(View.GONE);
            isHistory = true;
            refreshNew();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
       switch (view.getId()) {
            case R.id.tv_clear:
                // Each delete goes through the confirmation in showClearDialog. Bank deletion
                // reloads the data, while Alipay deletion only updates the local state.
                showClearDialog(view.getContext(), data.getBank().get(0), false);
                break;
            case R.id.tv_clear_ali:
                showClearDialog(view.getContext(), data.getAlipay().get(0), true);
                break;
            case R.id.chx_mockAli:
                // A tap on an Alipay entry that is already default sends no request. A tap on the
                // bank mark always sends one.
                if (data.getAlipay().get(0).getDefaults() == 1) {
                    return;
                } else {
                    modifyDefault(data.getAlipay().get(0).getId());
                }
                break;
            case R.id.chx_mock:
                modifyDefault(data.getBank().get(0).getId());
                break;
            case R.id.ll_addBank:
                binding.llAlipayHistory.setVisibility(View.GONE);
                binding.llNewAccount.setVisibility(View.VISIBLE);
                isHistory = false;
                refreshNew();
                break;
            case R.id.btn_submit:
                // Checks run in a fixed order: domestic profile, non-empty number, non-empty
                // opening bank, then the agreement checkbox, but only while its row is visible.
                // The first failure shows its message and stops. Only after all pass does the
                // confirmation dialog open.
                Systems.hideKeyboard(mContext);
                if (!RoleHelper.getDoctorProfile().isInland()) {
                    showNoDomesticTipDialog();
                    return;
                }
                String bankNumber = binding.etBank.getText().toString().trim();
                String bankName = binding.etBankName.getText().toString().trim();
                if (TextUtils.isEmpty(bankNumber)) {
                    ToastUtils.makeText(context, "收款账户不能为空", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(bankName)) {
                    ToastUtils.makeText(context, "开户行不能为空", Toast.LENGTH_LONG).show();
                    return;
                }
                if (binding.llAgreement.getVisibility() == View.VISIBLE && !binding.checkbox.isChecked()) {
                    ToastUtils.makeText(context, "需要勾选“转账规则协定”", Toast.LENGTH_LONG).show();
                    return;
                }
                if (RoleHelper.getDoctorProfile().isInland()) {
                    showUserCheckBankRemindTipDialog();
                } else {
                    showNoDomesticTipDialog();
                }
                break;
            case R.id.tv_agreement:
                // The window is dimmed even when the popup is already showing; the popup's dismiss
                // listener undoes it.
                if (popupWindow != null && !popupWindow.isShowing()) {
                    popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                }
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.4f;
                getWindow().setAttributes(lp);
                break;
            case R.id.tv_delete_bank:
                MyReceiptAccountDialogHelper.showDoctorDeleteBankCardTipDialog(context, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Confirming deletes the first bank card with isLoading true, so the
                        // reload afterwards shows the form.
                        removeAccount(data.getBank().get(0), true, false);
                        return null;
                    }
                });
                break;
            case R.id.tv_edit_bank:
                if (RoleHelper.getDoctorProfile().isInland()) {
                    // Editing a saved card first needs the SMS code. getRealAccount then fills the
                    // form with the unmasked number.
                    showUserVerityDialog(false);
                } else {
                    showNoDomesticTipDialog();
                }
                break;
            case R.id.tv_edit_bank_succ:
                // cacheReceiptRealAccount is set in this state, so confirming sends editAccount.
                showUserCheckBankRemindTipDialog();
                break;
            case R.id.tv_cancel_change_bank:
                // Dropping the cached account makes refreshNew show the saved card masked again.
                cacheReceiptRealAccount = null;
                isHistory = false;
                refreshNew();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context and binding must be set before initView, because the response handler and
        // dialogs use both. Profiles that are not domestic see the tip at once, while the data
        // still loads.
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myaccount);
        initView(false);
        if (!RoleHelper.getDoctorProfile().isInland()) {
            showNoDomesticTipDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is only created once initData has run, so it can still be null here. It is
        // stopped, emptied and destroyed after the activity tears down.
        if (webView != null) {
            webView.clearView();
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
        }
    }

    /**
     * Deleting the Alipay entry does not reload. It removes the entry from data, marks the first
     * bank card as default if there is one, and hides the Alipay rows. Deleting a bank card
     * reloads with the given isLoading, which decides whether the form or the saved view follows.
     */
    public void removeAccount(ReceiptAccount account, boolean isLoading, boolean isAli) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("id", account.getId());
        apiIncome.delete_account(map).enqueue(new ApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                BusProvider.post(new MessageEvent("INCOME_OVERVIEW"));
                if (isAli) {
                    data.setAlipay(null);
                    if (data.getBank() != null && data.getBank().size() > 0) {
                        data.getBank().get(0).setDefaults(1);
                    }

                    binding.llAddAli.setVisibility(View.GONE);
                    binding.llNotAlipay.setVisibility(View.GONE);
                    binding.tipAlipay.setVisibility(View.GONE);
                    binding.ivBank.setBackgroundResource(R.drawable.ic_per_perssed);
                } else {
                    initView(isLoading);
                }
            }
        });
    }

    public void showClearDialog(Context context, ReceiptAccount account, boolean isAli) {
        final CommonDialog dialog = new CommonDialog(context, null);
        // The right button deletes with isLoading false, so the reload returns to the
        // saved-accounts view while an Alipay entry remains.
        DialogHelper.showCommonBaseDialog(dialog, context, "", "您确定要删除该账户？", "按错了", "确定", null, () -> {
            dialog.dismiss();
            removeAccount(account, false, isAli);
            return null;
        });
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * The type picks what the right button does. "open_bank" opens the opening-bank field for a
     * new entry. "check_bank" sends the form through uploadAccount. Any other type deletes the
     * first bank card and reloads the form. The left button always makes submit clickable again;
     * cancelling does so only for "check_bank".
     */
    public void showDialog(String type) {
        final CommonDialog dialog = new CommonDialog(context, null);
        dialog.setCanceledOnTouchOutside(false);
        boolean isDialog = true;
        boolean isDialog1 = false;
        boolean flag = false;
        String content = "一个账户只能绑定一张银行卡\n是否确定先删除目前这张银行卡";
        String btLeft = "返回";
        String btRight = "确定删除";
        switch (type) {
            case "open_bank":
                content = "您确定要更换开户行吗？";
                btRight = "确定修改";
                flag = true;
                isDialog = false;
                break;
            case "check_bank":
                content = "您好，请核实您的银行卡信息，确保账户信息无误，我们才能正常为您转账。";
                btLeft = "返回核对";
                btRight = "确定无误";
                isDialog1 = true;
                isDialog = false;
                break;
        }
        // Java lambdas can only capture effectively final locals, so the flags that were
        // reassigned above are copied before the two button callbacks use them.
        boolean finalIsDialog = isDialog;
        boolean finalFlag = flag;
        boolean in = isDialog1;
        DialogHelper.showCommonBaseDialog(dialog, context, "", content, btLeft, btRight, () -> {
            dialog.dismiss();
            binding.btnSubmit.setClickable(true);
            return null;
        }, () -> {
            dialog.dismiss();

            if (finalIsDialog) {
                removeAccount(data.getBank().get(0), true, false);
            } else if (finalFlag) {
                binding.etBankName.setEnabled(true);
                binding.tvCheck.setVisibility(View.VISIBLE);
                binding.etBankName.requestFocus();
                binding.btnSubmit.setVisibility(View.VISIBLE);
                if (RoleHelper.getDoctorProfile().isShow_transfer_agreement()) {
                    binding.llAgreement.setVisibility(View.VISIBLE);
                }
                binding.etBankName.setText("");
            } else if (in) {
                uploadAccount(binding.etBank.getText().toString().trim().replaceAll(" ", ""), binding.etBankName.getText().toString());
            }
            return null;
        });

        dialog.setOnCancelListener(dialogInterface -> {
            if (in) {
                binding.btnSubmit.setClickable(true);
            }
        });
    }

    /**
     * '*' in the number means the masked saved card: only its opening bank is sent, keyed by the
     * first bank card's id, and on success that field is locked before the reload. Without '*',
     * the card is added with no captcha. Both paths hide loading and make submit clickable again
     * in onFailure, and after success they post INCOME_OVERVIEW and reload with the form shown.
     */
    public void uploadAccount(String datas, String bank) {
        LoadingDialogUtils.showSunLoading(mContext);
        if (datas.contains("*")) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", data.getBank().get(0).getId());
            map.put("opening_bank", bank);
            apiIncome.edit_opening_bank(map).enqueue(new ApiCallback<String>() {
                @Override
                public void onFailure(Call<ApiDTO<String>> call, Throwable t) {
                    super.onFailure(call, t);
                    LoadingDialogUtils.hideMaterLoading();
                    binding.btnSubmit.setClickable(true);
                }

                @Override
                protected void handleResponse(String response) {
                    binding.etBankName.setEnabled(false);
                    binding.tvCheck.setVisibility(View.GONE);
                    binding.btnSubmit.setVisibility(View.GONE);
                    binding.llAgreement.setVisibility(View.GONE);
                    LoadingDialogUtils.hideMaterLoading();
                    binding.btnSubmit.setClickable(true);
                    BusProvider.post(new MessageEvent("INCOME_OVERVIEW"));
                    initView(true);
                }
            });
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("account", datas);
            map.put("opening_bank", bank);
            apiIncome.add_account(map).enqueue(new ApiCallback<ReceiptAccount>() {
                @Override
                public void onFailure(Call<ApiDTO<ReceiptAccount>> call, Throwable t) {
                    super.onFailure(call, t);
                    LoadingDialogUtils.hideMaterLoading();
                    binding.btnSubmit.setClickable(true);
                }

                @Override
                protected void handleResponse(ReceiptAccount response) {
                    LoadingDialogUtils.hideMaterLoading();
                    binding.btnSubmit.setClickable(true);
                    BusProvider.post(new MessageEvent("INCOME_OVERVIEW"));
                    initView(true);
                }
            });
        }

    }
}
