package com.elrivia.sun;

/**
 * Holds one int constant per view id name. Each value must match the id the app's resource table
 * gives that name, because lookups such as findViewById pass the number, not the name. Changing a
 * value only here makes every lookup find a different view, or none.
 */
public final class R$id {
    /**
     * Every value in this range follows the same pattern: the top two bytes stay 0x7f0a and the
     * low 16 bits count up by one per entry. For example, 0x7f0a0563 here is followed by
     * 0x7f0a0564 on the next line. A new name inserted in sort order shifts every id after it.
     */
    public static final int iv_add2=0x7f0a0563;
    public static final int iv_add_bg_icon=0x7f0a0564;
    public static final int iv_advice_check=0x7f0a0565;
    public static final int iv_ali=0x7f0a0566;
    public static final int iv_all_doctor=0x7f0a0567;
    public static final int iv_article=0x7f0a0568;
    public static final int iv_auto=0x7f0a0569;
    public static final int iv_avatar=0x7f0a056a;
    public static final int iv_avatar_doctor=0x7f0a056b;
    public static final int iv_avatar_patient=0x7f0a056c;
    public static final int iv_back=0x7f0a056d;
    public static final int iv_bank=0x7f0a056e;
    public static final int iv_below=0x7f0a056f;
    public static final int iv_bg_circle=0x7f0a0570;
    public static final int iv_bg_circle_line=0x7f0a0571;
    public static final int iv_bg_color_shade=0x7f0a0572;
    public static final int iv_blankpage=0x7f0a0573;
    public static final int iv_choose=0x7f0a0574;
    public static final int iv_clear=0x7f0a0575;
    public static final int iv_clear_search=0x7f0a0576;
    public static final int iv_close=0x7f0a0577;
    public static final int iv_count=0x7f0a0578;
    public static final int iv_dialog_icon=0x7f0a0579;
    public static final int iv_dislike=0x7f0a057a;
    public static final int iv_doctor_avatar=0x7f0a057b;
    public static final int iv_dot=0x7f0a057c;
    public static final int iv_drug_has_edit=0x7f0a057d;
    public static final int iv_drug_img=0x7f0a057e;
    public static final int iv_example1=0x7f0a057f;
    public static final int iv_example2=0x7f0a0580;
    public static final int iv_expand=0x7f0a0581;
    public static final int iv_flow=0x7f0a0582;
    public static final int iv_friend=0x7f0a0583;
    public static final int iv_full_text=0x7f0a0584;
    public static final int iv_head=0x7f0a0585;
    public static final int iv_icon=0x7f0a0586;
    public static final int iv_icon_custom=0x7f0a0587;
    public static final int iv_id_type_input_icon=0x7f0a0588;
    public static final int iv_img=0x7f0a0589;
    public static final int iv_img_drug=0x7f0a058a;
    public static final int iv_img_one=0x7f0a058b;
    public static final int iv_img_one_idcard=0x7f0a058c;
    public static final int iv_img_one_water=0x7f0a058d;
    public static final int iv_img_two=0x7f0a058e;
    public static final int iv_img_two_idcard=0x7f0a058f;
    public static final int iv_img_two_water=0x7f0a0590;
    public static final int iv_img_water=0x7f0a0591;
    public static final int iv_instruction=0x7f0a0592;
    public static final int iv_instruction1=0x7f0a0593;
    public static final int iv_like=0x7f0a0594;
    public static final int iv_list_item=0x7f0a0595;
    public static final int iv_liveness_homepage_close=0x7f0a0596;
    public static final int iv_location=0x7f0a0597;
    public static final int iv_logout=0x7f0a0598;
    public static final int iv_logout2=0x7f0a0599;
    public static final int iv_material_empty=0x7f0a059a;
    public static final int iv_me=0x7f0a059b;
    public static final int iv_megvii_liveness_image=0x7f0a059c;
    public static final int iv_megvii_powerby=0x7f0a059d;
    public static final int iv_name_input_icon=0x7f0a059e;
    public static final int iv_notification_left=0x7f0a059f;
    public static final int iv_notification_right=0x7f0a05a0;
    public static final int iv_patient_icon=0x7f0a05a1;
    public static final int iv_patient_top_tip=0x7f0a05a2;
    public static final int iv_pay_result_check=0x7f0a05a3;
    public static final int iv_pf=0x7f0a05a4;
    public static final int iv_photo=0x7f0a05a5;
    public static final int iv_play=0x7f0a05a6;
    public static final int iv_position=0x7f0a05a7;
    public static final int iv_preview=0x7f0a05a8;
    public static final int iv_qr_code=0x7f0a05a9;
    public static final int iv_question=0x7f0a05aa;
    public static final int iv_question2=0x7f0a05ab;
    public static final int iv_question_img=0x7f0a05ac;
    public static final int iv_receive=0x7f0a05ad;
    public static final int iv_record=0x7f0a05ae;
    public static final int iv_reduce=0x7f0a05af;
    public static final int iv_refresh=0x7f0a05b0;
    public static final int iv_remoce=0x7f0a05b1;
    public static final int iv_replay=0x7f0a05b2;
    public static final int iv_select=0x7f0a05b3;
    public static final int iv_shrink=0x7f0a05b4;
    public static final int iv_special_drug_verify=0x7f0a05b5;
    public static final int iv_start_time_img=0x7f0a05b6;
    public static final int iv_take_up=0x7f0a05b7;
    public static final int iv_top_icon=0x7f0a05b8;
    public static final int iv_top_space=0x7f0a05b9;
    public static final int iv_video=0x7f0a05ba;
    public static final int iv_vp=0x7f0a05bb;
    public static final int iv_vp_text=0x7f0a05bc;
    public static final int iv_wechat=0x7f0a05bd;
    public static final int iv_welcome=0x7f0a05be;
    /**
     * The counting runs on across prefixes, so join_tv takes 0x7f0a05bf, one more than
     * iv_welcome's 0x7f0a05be. No id is ever shared between two names.
     */
    public static final int join_tv=0x7f0a05bf;
    public static final int jumpToEnd=0x7f0a05c0;
    public static final int jumpToStart=0x7f0a05c1;
    public static final int l_resource_pay_bottom=0x7f0a05c2;
    public static final int labeled=0x7f0a05c3;
    public static final int large_size_preview=0x7f0a05c4;
    public static final int last_bill_month=0x7f0a05c5;
    public static final int last_month_commission=0x7f0a05c6;
    public static final int last_time_tv=0x7f0a05c7;
    public static final int layout=0x7f0a05c8;
    /**
     * The order is by character code, not case-folded. Uppercase 'B' (0x42) sorts before '_'
     * (0x5f), so layoutBaseLoading and layoutDialogContent come before layout_aspect_ratio.
     */
    public static final int layoutBaseLoading=0x7f0a05c9;
    public static final int layoutDialogContent=0x7f0a05ca;
    public static final int layoutUserInfo=0x7f0a05cb;
    public static final int layout_aspect_ratio=0x7f0a05cc;
    public static final int layout_box=0x7f0a05cd;
    public static final int layout_diagnosis=0x7f0a05ce;
    public static final int layout_diagnosis_other=0x7f0a05cf;
    public static final int layout_doctor=0x7f0a05d0;
    public static final int layout_doctor_tip=0x7f0a05d1;
    public static final int layout_flex_box=0x7f0a05d2;
    public static final int layout_patient_tip=0x7f0a05d3;
    public static final int layout_rotate_wheel=0x7f0a05d4;
    public static final int layout_scale_wheel=0x7f0a05d5;
    public static final int layout_search=0x7f0a05d6;
    public static final int layout_service_text=0x7f0a05d7;
    public static final int lecture_icon=0x7f0a05d8;
    public static final int lecture_layout=0x7f0a05d9;
    public static final int lecture_name=0x7f0a05da;
    public static final int lecture_text=0x7f0a05db;
    public static final int lecture_title=0x7f0a05dc;
    public static final int left=0x7f0a05dd;
    public static final int leftToRight=0x7f0a05de;
    public static final int left_back=0x7f0a05df;
    public static final int left_button=0x7f0a05e0;
    public static final int left_line=0x7f0a05e1;
    public static final int left_padding=0x7f0a05e2;
    public static final int left_rcy=0x7f0a05e3;
    public static final int left_text=0x7f0a05e4;
    public static final int like_count=0x7f0a05e5;
    public static final int like_horizontal_icon=0x7f0a05e6;
    public static final int like_icon=0x7f0a05e7;
    public static final int line=0x7f0a05e8;
    public static final int line1=0x7f0a05e9;
    public static final int line2=0x7f0a05ea;
    public static final int line3=0x7f0a05eb;
    public static final int line_1=0x7f0a05ec;
    /**
     * Numeric suffixes sort as text. That puts line_10 and line_11 between line_1 and line_2, so
     * 0x7f0a05ed is line_10, not line_2.
     */
    public static final int line_10=0x7f0a05ed;
    public static final int line_11=0x7f0a05ee;
    public static final int line_2=0x7f0a05ef;
    public static final int line_3=0x7f0a05f0;
    public static final int line_4=0x7f0a05f1;
    public static final int line_5=0x7f0a05f2;
    public static final int line_6=0x7f0a05f3;
    public static final int line_7=0x7f0a05f4;
    public static final int line_8=0x7f0a05f5;
    public static final int line_9=0x7f0a05f6;
    public static final int line_coupon=0x7f0a05f7;
    public static final int line_tv_copy=0x7f0a05f8;
    public static final int line_tv_delete=0x7f0a05f9;
    public static final int line_tv_msg=0x7f0a05fa;
    public static final int line_tv_multiple_report=0x7f0a05fb;
    public static final int line_tv_text_conversion=0x7f0a05fc;
    public static final int linear=0x7f0a05fd;
    /**
     * The linear* names show all three sort bands: uppercase ('I', 'L', 'T'), then '_', then
     * lowercase. So the order is linearIncomplete, linearLayout, linearToViewModify, linear_wheel,
     * then linearlayout_checkbox_hot_area.
     */
    public static final int linearIncomplete=0x7f0a05fe;
    public static final int linearLayout=0x7f0a05ff;
    /**
     * Crossing from 0x7f0a05ff to 0x7f0a0600 is an ordinary increment into the next byte; nothing
     * about the range changes here.
     */
    public static final int linearToViewModify=0x7f0a0600;
    public static final int linear_wheel=0x7f0a0601;
    /**
     * linearlayout_... and linearLayout differ only in case. They are separate names with separate
     * ids (0x7f0a0602 and 0x7f0a05ff), so one can't stand in for the other.
     */
    public static final int linearlayout_checkbox_hot_area=0x7f0a0602;
    public static final int linearlayout_checkbox_hot_credit=0x7f0a0603;
    /**
     * list, listMode, listView, list_item, list_ly, list_record and listview each have their own
     * id. listView (0x7f0a0606) and listview (0x7f0a060a) are distinct, and a lookup with one
     * never returns the view tagged with the other.
     */
    public static final int list=0x7f0a0604;
    public static final int listMode=0x7f0a0605;
    public static final int listView=0x7f0a0606;
    public static final int list_item=0x7f0a0607;
    public static final int list_ly=0x7f0a0608;
    public static final int list_record=0x7f0a0609;
    public static final int listview=0x7f0a060a;
    public static final int liveRecommendGoodsBg=0x7f0a060b;
    public static final int live_agreement=0x7f0a060c;
    public static final int live_anchor_title=0x7f0a060d;
    public static final int live_banner=0x7f0a060e;
    public static final int live_comment_count=0x7f0a060f;
    public static final int live_comment_count_text=0x7f0a0610;
    public static final int live_count_text=0x7f0a0611;
    public static final int live_finish_text=0x7f0a0612;
    public static final int live_frame=0x7f0a0613;
    public static final int live_info=0x7f0a0614;
    public static final int live_info_line=0x7f0a0615;
    public static final int live_info_tab=0x7f0a0616;
    public static final int live_introduce_title=0x7f0a0617;
    public static final int live_living_ppt_page_un_select_mask=0x7f0a0618;
    public static final int live_living_ppt_page_un_select_mask_text=0x7f0a0619;
    public static final int live_recycler_view=0x7f0a061a;
    public static final int live_replay_line=0x7f0a061b;
    public static final int live_replay_text=0x7f0a061c;
    public static final int live_room=0x7f0a061d;
    public static final int live_room_line=0x7f0a061e;
    public static final int live_room_tab=0x7f0a061f;
    public static final int live_see_count=0x7f0a0620;
    public static final int live_see_count_text=0x7f0a0621;
    public static final int live_smart_refresh_layout=0x7f0a0622;
    public static final int live_texture=0x7f0a0623;
    public static final int live_time=0x7f0a0624;
    public static final int live_time_text=0x7f0a0625;
    public static final int live_title=0x7f0a0626;
    public static final int live_title_line=0x7f0a0627;
    public static final int live_title_text=0x7f0a0628;
    public static final int live_transcoding_text=0x7f0a0629;
    public static final int live_warning_tips=0x7f0a062a;
    public static final int liveness_layout_cameraView=0x7f0a062b;
    public static final int liveness_layout_textureview=0x7f0a062c;
    public static final int livess_layout_coverview=0x7f0a062d;
    public static final int living_anchor_icon=0x7f0a062e;
    public static final int living_anchor_introduce=0x7f0a062f;
    public static final int living_anchor_layout=0x7f0a0630;
    public static final int living_anchor_name=0x7f0a0631;
    public static final int living_anchor_title=0x7f0a0632;
    public static final int living_icon=0x7f0a0633;
    public static final int living_introduce_text=0x7f0a0634;
    public static final int living_time=0x7f0a0635;
    public static final int living_title=0x7f0a0636;
    /**
     * ll comes before every llX and ll_x name because a shorter prefix sorts first. After it come
     * the camel-case llAffirm to llWeight block, then the ll_ block starting at 0x7f0a0662.
     */
    public static final int ll=0x7f0a0637;
    /**
     * llAffirm and llAffirmStype are adjacent because a name that is a prefix of another sorts
     * first.
     */
    public static final int llAffirm=0x7f0a0638;
    public static final int llAffirmStype=0x7f0a0639;
    public static final int llAliPay=0x7f0a063a;
    public static final int llBottomView=0x7f0a063b;
    public static final int llClassNum=0x7f0a063c;
    public static final int llClose=0x7f0a063d;
    public static final int llContainer=0x7f0a063e;
    public static final int llContent=0x7f0a063f;
    public static final int llContent1=0x7f0a0640;
    public static final int llContent2=0x7f0a0641;
    public static final int llContentView=0x7f0a0642;
    public static final int llDialogLineBtnContent=0x7f0a0643;
    public static final int llDialogSingleBtn=0x7f0a0644;
    public static final int llDialogSingleLineBtn=0x7f0a0645;
    public static final int llDoctorCheckDrug=0x7f0a0646;
    public static final int llEmergencyContact=0x7f0a0647;
    public static final int llGroupShow=0x7f0a0648;
    public static final int llGroupTitle=0x7f0a0649;
    public static final int llHander=0x7f0a064a;
    public static final int llHistory=0x7f0a064b;
    public static final int llInputContent=0x7f0a064c;
    public static final int llLogisticsInfo=0x7f0a064d;
    public static final int llMedicalInsuranceNormalPay=0x7f0a064e;
    public static final int llMedicalInsurancePay=0x7f0a064f;
    public static final int llMultipleSelection=0x7f0a0650;
    public static final int llName=0x7f0a0651;
    public static final int llNoData=0x7f0a0652;
    public static final int llParent=0x7f0a0653;
    public static final int llPatientContact=0x7f0a0654;
    public static final int llPayView=0x7f0a0655;
    public static final int llProgressShow=0x7f0a0656;
    public static final int llRecipes=0x7f0a0657;
    public static final int llRecipientsInfo=0x7f0a0658;
    public static final int llRecommend=0x7f0a0659;
    public static final int llResult=0x7f0a065a;
    public static final int llSearchList=0x7f0a065b;
    public static final int llSpecNotMatched=0x7f0a065c;
    public static final int llTag=0x7f0a065d;
    public static final int llTimeTitle=0x7f0a065e;
    public static final int llTipSelect=0x7f0a065f;
    public static final int llWechat=0x7f0a0660;
    public static final int llWeight=0x7f0a0661;
    /**
     * The ll_ block starts here because '_' sorts after every uppercase letter. That is why all
     * llUpper names above have lower ids than any ll_lower name.
     */
    public static final int ll_account=0x7f0a0662;
    public static final int ll_action_close=0x7f0a0663;
    public static final int ll_active_assist=0x7f0a0664;
    public static final int ll_add=0x7f0a0665;
    /**
     * ll_addAli, ll_addBank and ll_addDrug sort before ll_add_drug because uppercase letters come
     * before '_'. ll_addDrug (0x7f0a0668) and ll_add_drug (0x7f0a0669) are different ids.
     */
    public static final int ll_addAli=0x7f0a0666;
    public static final int ll_addBank=0x7f0a0667;
    public static final int ll_addDrug=0x7f0a0668;
    public static final int ll_add_drug=0x7f0a0669;
    public static final int ll_add_option=0x7f0a066a;
    public static final int ll_add_prescriptions=0x7f0a066b;
    public static final int ll_add_question=0x7f0a066c;
    public static final int ll_add_refill=0x7f0a066d;
    public static final int ll_add_tv=0x7f0a066e;
    public static final int ll_address=0x7f0a066f;
    public static final int ll_address_select_root=0x7f0a0670;
    public static final int ll_advice=0x7f0a0671;
    public static final int ll_after=0x7f0a0672;
    public static final int ll_agreement=0x7f0a0673;
    public static final int ll_alipay_history=0x7f0a0674;
    public static final int ll_app_size_title=0x7f0a0675;
    public static final int ll_appointment=0x7f0a0676;
    public static final int ll_appointment_type=0x7f0a0677;
    public static final int ll_area=0x7f0a0678;
    public static final int ll_area_tip=0x7f0a0679;
    public static final int ll_article=0x7f0a067a;
    public static final int ll_article_author=0x7f0a067b;
    public static final int ll_article_text=0x7f0a067c;
    public static final int ll_askService=0x7f0a067d;
    public static final int ll_author=0x7f0a067e;
    public static final int ll_auto_analysis=0x7f0a067f;
    public static final int ll_back=0x7f0a0680;
    public static final int ll_bank_control=0x7f0a0681;
    public static final int ll_bank_control_change=0x7f0a0682;
    public static final int ll_bar_left=0x7f0a0683;
    public static final int ll_below=0x7f0a0684;
    public static final int ll_bill_list=0x7f0a0685;
    public static final int ll_billing=0x7f0a0686;
    public static final int ll_birthday=0x7f0a0687;
    public static final int ll_black_white=0x7f0a0688;
    public static final int ll_blankpage=0x7f0a0689;
    public static final int ll_bottom=0x7f0a068a;
    public static final int ll_bottom_control=0x7f0a068b;
    public static final int ll_btn=0x7f0a068c;
    public static final int ll_btn_add=0x7f0a068d;
    public static final int ll_cancel=0x7f0a068e;
    public static final int ll_cancel_confirm=0x7f0a068f;
    /**
     * Names are used exactly as spelled. ll_carpter and ll_chapter are separate entries with
     * separate ids, and code referring to one does not reach the other.
     */
    public static final int ll_carpter=0x7f0a0690;
    public static final int ll_change_phone=0x7f0a0691;
    public static final int ll_chapter=0x7f0a0692;
    public static final int ll_charges_list=0x7f0a0693;
    public static final int ll_chatter_info=0x7f0a0694;
    public static final int ll_check=0x7f0a0695;
    public static final int ll_check_relation=0x7f0a0696;
    public static final int ll_choose=0x7f0a0697;
    public static final int ll_choose_date=0x7f0a0698;
    public static final int ll_choose_date_red_point=0x7f0a0699;
    public static final int ll_circle=0x7f0a069a;
    public static final int ll_clear_bank_card=0x7f0a069b;
    public static final int ll_clear_bank_name=0x7f0a069c;
    public static final int ll_confirm=0x7f0a069d;
    public static final int ll_connect_btn=0x7f0a069e;
    public static final int ll_content=0x7f0a069f;
    public static final int ll_content_info=0x7f0a06a0;
    public static final int ll_control_bottom=0x7f0a06a1;
    public static final int ll_coupon=0x7f0a06a2;
    public static final int ll_coupon_bg=0x7f0a06a3;
    public static final int ll_coupon_layout=0x7f0a06a4;
    public static final int ll_delay_send_tip=0x7f0a06a5;
    public static final int ll_delete=0x7f0a06a6;
    public static final int ll_desc=0x7f0a06a7;
    public static final int ll_description=0x7f0a06a8;
    public static final int ll_detect_close=0x7f0a06a9;
    public static final int ll_diagnosis=0x7f0a06aa;
    public static final int ll_discount=0x7f0a06ab;
    public static final int ll_doctor_top_info=0x7f0a06ac;
    public static final int ll_downloading=0x7f0a06ad;
    public static final int ll_drug=0x7f0a06ae;
    public static final int ll_drugOrder=0x7f0a06af;
    public static final int ll_drug_discount=0x7f0a06b0;
    public static final int ll_drug_helper=0x7f0a06b1;
    public static final int ll_drug_info=0x7f0a06b2;
    public static final int ll_drug_tag=0x7f0a06b3;
    public static final int ll_edit_fee=0x7f0a06b4;
    public static final int ll_edit_img=0x7f0a06b5;
    public static final int ll_edit_phone=0x7f0a06b6;
    public static final int ll_edit_record=0x7f0a06b7;
    public static final int ll_empty=0x7f0a06b8;
    public static final int ll_empty_indicator=0x7f0a06b9;
    public static final int ll_enter_limit_view=0x7f0a06ba;
    public static final int ll_example=0x7f0a06bb;
    public static final int ll_expand=0x7f0a06bc;
    public static final int ll_express_num=0x7f0a06bd;
    public static final int ll_filter=0x7f0a06be;
    public static final int ll_foot_view=0x7f0a06bf;
    public static final int ll_front=0x7f0a06c0;
    public static final int ll_gender=0x7f0a06c1;
    public static final int ll_gender_red_point=0x7f0a06c2;
    public static final int ll_has_self=0x7f0a06c3;
    public static final int ll_head_add_question=0x7f0a06c4;
    public static final int ll_head_views=0x7f0a06c5;
    public static final int ll_helper=0x7f0a06c6;
    public static final int ll_high_risk=0x7f0a06c7;
    public static final int ll_history=0x7f0a06c8;
    /**
     * ll_iamge_text and ll_iamge_text_num are referenced by these exact spellings. Renaming a
     * field here without renaming the matching id everywhere else breaks the build at each
     * reference.
     */
    public static final int ll_iamge_text=0x7f0a06c9;
    public static final int ll_iamge_text_num=0x7f0a06ca;
    public static final int ll_ic_card=0x7f0a06cb;
    public static final int ll_id_card=0x7f0a06cc;
    public static final int ll_id_card_title=0x7f0a06cd;
    public static final int ll_img=0x7f0a06ce;
    public static final int ll_input_view=0x7f0a06cf;
    public static final int ll_item=0x7f0a06d0;
    public static final int ll_item_type=0x7f0a06d1;
    public static final int ll_login=0x7f0a06d2;
    public static final int ll_login_bg=0x7f0a06d3;
    public static final int ll_logistics=0x7f0a06d4;
    public static final int ll_material_next=0x7f0a06d5;
    public static final int ll_megvii_liveness_agreement=0x7f0a06d6;
    public static final int ll_megvii_liveness_credit=0x7f0a06d7;
    public static final int ll_middle_risk=0x7f0a06d8;
    public static final int ll_money=0x7f0a06d9;
    public static final int ll_more_add=0x7f0a06da;
    public static final int ll_network=0x7f0a06db;
    public static final int ll_network_call_preview=0x7f0a06dc;
    public static final int ll_network_no=0x7f0a06dd;
    public static final int ll_network_safe_call_preview=0x7f0a06de;
    public static final int ll_new=0x7f0a06df;
    public static final int ll_new_account=0x7f0a06e0;
    public static final int ll_no_result=0x7f0a06e1;
    public static final int ll_nobill=0x7f0a06e2;
    public static final int ll_notAlipay=0x7f0a06e3;
    public static final int ll_notUnoinPay=0x7f0a06e4;
    public static final int ll_notice=0x7f0a06e5;
    public static final int ll_number=0x7f0a06e6;
    public static final int ll_offline_take=0x7f0a06e7;
    public static final int ll_old=0x7f0a06e8;
    /**
     * ll_one_key_Login keeps its uppercase 'L' inside the name. It still sorts after ll_old
     * because comparison is decided at the first differing character ('n' after 'l').
     */
    public static final int ll_one_key_Login=0x7f0a06e9;
    public static final int ll_open=0x7f0a06ea;
    public static final int ll_open_link=0x7f0a06eb;
    public static final int ll_order_info=0x7f0a06ec;
    public static final int ll_orign=0x7f0a06ed;
    public static final int ll_other_contact=0x7f0a06ee;
    public static final int ll_other_info=0x7f0a06ef;
    public static final int ll_other_record=0x7f0a06f0;
    /**
     * ll_paly is its own entry, distinct from any similarly spelled name. It sorts before
     * ll_patient_... because 'l' (0x6c) is lower than 't' (0x74).
     */
    public static final int ll_paly=0x7f0a06f1;
    public static final int ll_patient_apply_medical_record=0x7f0a06f2;
    public static final int ll_patient_expected_time=0x7f0a06f3;
    public static final int ll_patient_foot=0x7f0a06f4;
    public static final int ll_patient_identity_type_layout=0x7f0a06f5;
    public static final int ll_patient_info=0x7f0a06f6;
    public static final int ll_patient_info2=0x7f0a06f7;
    public static final int ll_patient_phone=0x7f0a06f8;
    public static final int ll_patient_record=0x7f0a06f9;
    public static final int ll_patient_top_status=0x7f0a06fa;
    public static final int ll_payPrecritp=0x7f0a06fb;
    public static final int ll_pay_mask_main=0x7f0a06fc;
    public static final int ll_phone=0x7f0a06fd;
    public static final int ll_phone_inland=0x7f0a06fe;
    public static final int ll_pic=0x7f0a06ff;
    public static final int ll_prescription=0x7f0a0700;
    public static final int ll_prescriptions=0x7f0a0701;
    public static final int ll_problem=0x7f0a0702;
    public static final int ll_process=0x7f0a0703;
    public static final int ll_process_text=0x7f0a0704;
    public static final int ll_progress_bar=0x7f0a0705;
    public static final int ll_qq=0x7f0a0706;
    public static final int ll_rapid_remind=0x7f0a0707;
    public static final int ll_read=0x7f0a0708;
    public static final int ll_receipt=0x7f0a0709;
    public static final int ll_record_info=0x7f0a070a;
    public static final int ll_record_material=0x7f0a070b;
    public static final int ll_record_media=0x7f0a070c;
    public static final int ll_record_name=0x7f0a070d;
    public static final int ll_record_settlement=0x7f0a070e;
    public static final int ll_refill=0x7f0a070f;
    public static final int ll_refresh=0x7f0a0710;
    public static final int ll_relation=0x7f0a0711;
    public static final int ll_remark=0x7f0a0712;
    public static final int ll_remind=0x7f0a0713;
    public static final int ll_remind_mask=0x7f0a0714;
    public static final int ll_replay=0x7f0a0715;
    public static final int ll_reply=0x7f0a0716;
    public static final int ll_root=0x7f0a0717;
    public static final int ll_rule=0x7f0a0718;
    public static final int ll_rule_title=0x7f0a0719;
    public static final int ll_safety_tag=0x7f0a071a;
    public static final int ll_search=0x7f0a071b;
    public static final int ll_search_body=0x7f0a071c;
    public static final int ll_search_type=0x7f0a071d;
    public static final int ll_see_doctor=0x7f0a071e;
    /**
     * ll_selectCoupon and ll_selectDrug sort before ll_select_expect_time because uppercase 'C'
     * and 'D' come before '_'.
     */
    public static final int ll_selectCoupon=0x7f0a071f;
    public static final int ll_selectDrug=0x7f0a0720;
    public static final int ll_select_expect_time=0x7f0a0721;
    public static final int ll_select_time=0x7f0a0722;
    public static final int ll_share=0x7f0a0723;
    public static final int ll_shareSelectDrugTopItem=0x7f0a0724;
    public static final int ll_share_article=0x7f0a0725;
    public static final int ll_shortLogin=0x7f0a0726;
    /**
     * The sequence continues past this last shown entry. Code must not assume any field here is
     * the highest id of its kind or compute ids by arithmetic on these values.
     */
    public static final int ll_sort=0x7f0a0727;
}
