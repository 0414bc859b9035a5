/*
 * Holds one final reference to each of a set of views from the account layout, so callers can
 * reach them without findViewById. A subclass finds the views and passes them all through the
 * protected constructor. Each reference is assigned once there and stays fixed for the life of the
 * binding. The binding itself keeps no data and has no setters, so callers change every text,
 * check state and visibility directly through these fields.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_myaccount: the receipt accounts: the Alipay and bank rows with their default and delete controls, the bank card form (number, opening bank, clear buttons, agreement, submit) and customer service.
 */
public abstract class ActivityMyaccountBinding extends ViewDataBinding {
  /**
   * The name keeps its capital first letter. Callers must use it exactly as written, unlike the
   * camel-case fields below.
   */
  @NonNull
  public final android.widget.LinearLayout Customerservice;

  @NonNull
  public final android.widget.Button btnSubmit;

  /**
   * The three CheckBoxes (checkbox, chxMock, chxMockAli) get no listener and no bound value here.
   * Their checked state belongs entirely to the caller.
   */
  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.CheckBox chxMock;

  @NonNull
  public final android.widget.CheckBox chxMockAli;

  /**
   * The binding never reads or writes these EditTexts. Any entered bank number or bank name has to
   * be read by the caller at submit time.
   */
  @NonNull
  public final android.widget.EditText etBank;

  @NonNull
  public final android.widget.EditText etBankName;

  @NonNull
  public final android.widget.ImageView ivAli;

  @NonNull
  public final android.widget.ImageView ivBank;

  /**
   * These LinearLayouts come to the caller as plain containers. Any click handling or visibility
   * switching on them is set up outside the binding.
   */
  @NonNull
  public final android.widget.LinearLayout llAddAli;

  @NonNull
  public final android.widget.LinearLayout llAddBank;

  @NonNull
  public final android.widget.LinearLayout llAgreement;

  @NonNull
  public final android.widget.LinearLayout llAlipayHistory;

  @NonNull
  public final android.widget.LinearLayout llBankControl;

  @NonNull
  public final android.widget.LinearLayout llBankControlChange;

  @NonNull
  public final android.widget.LinearLayout llClearBankCard;

  @NonNull
  public final android.widget.LinearLayout llClearBankName;

  @NonNull
  public final android.widget.LinearLayout llNewAccount;

  @NonNull
  public final android.widget.LinearLayout llNotAlipay;

  @NonNull
  public final android.widget.LinearLayout llNotUnoinPay;

  @NonNull
  public final android.widget.TextView tipAlipay;

  @NonNull
  public final android.widget.TextView tvAddUnionPay;

  @NonNull
  public final android.widget.TextView tvAgreement;

  @NonNull
  public final android.widget.TextView tvAlipay;

  @NonNull
  public final android.widget.TextView tvBank;

  @NonNull
  public final android.widget.TextView tvBelong;

  @NonNull
  public final android.widget.TextView tvCancelChangeBank;

  @NonNull
  public final android.widget.TextView tvCheck;

  @NonNull
  public final android.widget.TextView tvClear;

  @NonNull
  public final android.widget.TextView tvClearAli;

  @NonNull
  public final android.widget.TextView tvDeleteBank;

  @NonNull
  public final android.widget.TextView tvEditBank;

  @NonNull
  public final android.widget.TextView tvEditBankSucc;

  @NonNull
  public final android.widget.TextView tvUnionPay;

  /**
   * Views must be passed in the same order as the fields are declared. Many arguments share a type
   * (nineteen TextViews and LinearLayouts in a row), so swapping two of them still compiles and
   * silently binds the wrong view.
   */
  protected ActivityMyaccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout Customerservice, android.widget.Button btnSubmit, android.widget.CheckBox checkbox, android.widget.CheckBox chxMock, android.widget.CheckBox chxMockAli, android.widget.EditText etBank, android.widget.EditText etBankName, android.widget.ImageView ivAli, android.widget.ImageView ivBank, android.widget.LinearLayout llAddAli, android.widget.LinearLayout llAddBank, android.widget.LinearLayout llAgreement, android.widget.LinearLayout llAlipayHistory, android.widget.LinearLayout llBankControl, android.widget.LinearLayout llBankControlChange, android.widget.LinearLayout llClearBankCard, android.widget.LinearLayout llClearBankName, android.widget.LinearLayout llNewAccount, android.widget.LinearLayout llNotAlipay, android.widget.LinearLayout llNotUnoinPay, android.widget.TextView tipAlipay, android.widget.TextView tvAddUnionPay, android.widget.TextView tvAgreement, android.widget.TextView tvAlipay, android.widget.TextView tvBank, android.widget.TextView tvBelong, android.widget.TextView tvCancelChangeBank, android.widget.TextView tvCheck, android.widget.TextView tvClear, android.widget.TextView tvClearAli, android.widget.TextView tvDeleteBank, android.widget.TextView tvEditBank, android.widget.TextView tvEditBankSucc, android.widget.TextView tvUnionPay) {
    // The super call has to come first in Java. The base keeps the binding component, the root
    // view and the count of observed fields before any view reference is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each of these assignments fills a final field. After construction no reference can be
    // pointed at a different view.
    this.Customerservice = Customerservice;
    this.btnSubmit = btnSubmit;
    this.checkbox = checkbox;
    this.chxMock = chxMock;
    this.chxMockAli = chxMockAli;
    this.etBank = etBank;
    this.etBankName = etBankName;
    this.ivAli = ivAli;
    this.ivBank = ivBank;
    this.llAddAli = llAddAli;
    this.llAddBank = llAddBank;
    this.llAgreement = llAgreement;
    this.llAlipayHistory = llAlipayHistory;
    this.llBankControl = llBankControl;
    this.llBankControlChange = llBankControlChange;
    this.llClearBankCard = llClearBankCard;
    this.llClearBankName = llClearBankName;
    this.llNewAccount = llNewAccount;
    this.llNotAlipay = llNotAlipay;
    this.llNotUnoinPay = llNotUnoinPay;
    this.tipAlipay = tipAlipay;
    this.tvAddUnionPay = tvAddUnionPay;
    this.tvAgreement = tvAgreement;
    this.tvAlipay = tvAlipay;
    this.tvBank = tvBank;
    this.tvBelong = tvBelong;
    this.tvCancelChangeBank = tvCancelChangeBank;
    this.tvCheck = tvCheck;
    this.tvClear = tvClear;
    this.tvClearAli = tvClearAli;
    this.tvDeleteBank = tvDeleteBank;
    this.tvEditBank = tvEditBank;
    this.tvEditBankSucc = tvEditBankSucc;
    this.tvUnionPay = tvUnionPay;
  }
}
