/*
 * Holds a fixed table of named int identifiers for the liveness screens, as public static final
 * fields on a class that cannot be instantiated or subclassed. Most fields outside the key block
 * get their value inline, while that block is declared blank and filled in by the static
 * initializer, so those values are set only when the class is initialized on first use. No two
 * fields share a value, and the values rise in the same order as the field names sort by character
 * code, so an entry added by name must also fit the numeric order to keep that pattern.
 */
package app.liveness.res;

/**
 * Pure holder type: it has no instance state and no behaviour, and every member is a final int
 * field read directly by callers, so there is nothing to synchronize or reset.
 */
public final class LivenessResourceIds {
    /**
     * Fields given a literal here are constant variables under Java rules, so other classes may
     * fold the number into their own code when they are compiled; changing one of these values
     * needs those callers rebuilt, not just this class. They can also serve as switch case labels.
     */
    public static final int abc_action_bar_home_description = 2131886082;
    public static final int abc_action_bar_up_description = 2131886083;
    public static final int abc_action_menu_overflow_description = 2131886084;
    public static final int abc_action_mode_done = 2131886085;
    public static final int abc_activity_chooser_view_see_all = 2131886086;
    public static final int abc_activitychooserview_choose_application = 2131886087;
    public static final int abc_capital_off = 2131886088;
    public static final int abc_capital_on = 2131886089;
    public static final int abc_menu_alt_shortcut_label = 2131886090;
    public static final int abc_menu_ctrl_shortcut_label = 2131886091;
    public static final int abc_menu_delete_shortcut_label = 2131886092;
    public static final int abc_menu_enter_shortcut_label = 2131886093;
    public static final int abc_menu_function_shortcut_label = 2131886094;
    public static final int abc_menu_meta_shortcut_label = 2131886095;
    public static final int abc_menu_shift_shortcut_label = 2131886096;
    public static final int abc_menu_space_shortcut_label = 2131886097;
    public static final int abc_menu_sym_shortcut_label = 2131886098;
    public static final int abc_prepend_shortcut_label = 2131886099;
    public static final int abc_search_hint = 2131886100;
    /**
     * The abc_ group is one contiguous run, 2131886082 through 2131886108 with no gaps, and its
     * names keep the same order as its values, so inserting a name in this range without
     * renumbering would break that pairing.
     */
    public static final int abc_searchview_description_clear = 2131886101;
    public static final int abc_searchview_description_query = 2131886102;
    public static final int abc_searchview_description_search = 2131886103;
    public static final int abc_searchview_description_submit = 2131886104;
    public static final int abc_searchview_description_voice = 2131886105;
    public static final int abc_shareactionprovider_share_with = 2131886106;
    public static final int abc_shareactionprovider_share_with_application = 2131886107;
    public static final int abc_toolbar_collapse_description = 2131886108;
    /**
     * The numbers jump between groups (2131886108 to 2131886125, then 2131886127 to 2131886236),
     * so neighbouring fields are not guaranteed to differ by one and code must not derive one
     * identifier from another by arithmetic.
     */
    public static final int agree_link_text = 2131886125;
    public static final int agree_toast_text = 2131886126;
    /**
     * A blank final with no initializer here; the static block assigns it exactly once, and Java
     * rejects the class if any such field is left unassigned or assigned twice there.
     */
    public static final int agreement_title;
    public static final int back = 2131886236;
    public static final int credit_link_text = 2131886374;
    public static final int face_screen_tips = 2131886565;
    public static final int grant_title;
    /**
     * From here the key fields are blank finals, so they are not constant variables: callers read
     * them from this class at run time, reading one triggers class initialization, and they cannot
     * be used as switch case labels.
     */
    public static final int keyLivenessExit2HeadlineTextColor;
    public static final int keyLivenessExit2LeftButtonBorderColor;
    public static final int keyLivenessExit2LeftButtonColor;
    public static final int keyLivenessExit2LeftTextColor;
    public static final int keyLivenessExit2MainTextColor;
    public static final int keyLivenessExit2RightButtonBorderColor;
    public static final int keyLivenessExit2RightButtonColor;
    public static final int keyLivenessExit2RightTextColor;
    public static final int key_agreement_image_center;
    public static final int key_eye_close;
    public static final int key_eye_open;
    public static final int key_livenessExit2HeadlineText;
    public static final int key_livenessExit2LeftText;
    public static final int key_livenessExit2MainText;
    public static final int key_livenessExit2RightText;
    public static final int key_livenessGuideImageSize;
    public static final int key_livenessHomePromptMultiplayerText;
    public static final int key_livenessHomePromptVerticalText;
    /**
     * Names that sort by character code put an uppercase letter before an underscore, which is why
     * keyLivenessExit2 entries come before key_ entries and key_livenessExit2 comes before
     * key_liveness_; the numbers follow that same order.
     */
    public static final int key_liveness_detect_button_highlight_bg_color;
    public static final int key_liveness_detect_button_normal_bg_color;
    public static final int key_liveness_detect_button_selected_bg_color;
    public static final int key_liveness_detect_button_text_color;
    public static final int key_liveness_exit_icon;
    public static final int key_liveness_exit_leftPrompt_color;
    public static final int key_liveness_exit_leftPrompt_size;
    public static final int key_liveness_exit_leftPrompt_text;
    public static final int key_liveness_exit_rightPrompt_color;
    public static final int key_liveness_exit_rightPrompt_size;
    public static final int key_liveness_exit_rightPrompt_text;
    public static final int key_liveness_exit_titlePrompt_color;
    public static final int key_liveness_exit_titlePrompt_size;
    public static final int key_liveness_exit_titlePrompt_text;
    public static final int key_liveness_guide_read_color;
    public static final int key_liveness_guide_remindtext_color;
    public static final int key_liveness_home_background_color;
    /**
     * The one key field with an inline value: 2131886731 sits inside the run the static block
     * fills, between key_liveness_home_background_color at 2131886730 and
     * key_liveness_home_closeIcon_material at 2131886732, so it must not be assigned again below.
     */
    public static final int key_liveness_home_brand_material = 2131886731;
    public static final int key_liveness_home_closeIcon_material;
    public static final int key_liveness_home_loadingIcon_material;
    public static final int key_liveness_home_processBar_color;
    public static final int key_liveness_home_promptBlink_text;
    public static final int key_liveness_home_promptBrighter_text;
    public static final int key_liveness_home_promptCloser_text;
    public static final int key_liveness_home_promptDarker_text;
    public static final int key_liveness_home_promptFaceErea_text;
    public static final int key_liveness_home_promptFrontalFaceInBoundingBox_text;
    public static final int key_liveness_home_promptFrontalFace_text;
    public static final int key_liveness_home_promptFurther_text;
    public static final int key_liveness_home_promptNoBacklighting_text;
    public static final int key_liveness_home_promptNoEyesOcclusion_text;
    public static final int key_liveness_home_promptNoMouthOcclusion_text;
    public static final int key_liveness_home_promptNod_text;
    public static final int key_liveness_home_promptOpenMouth_text;
    public static final int key_liveness_home_promptShakeHead_text;
    public static final int key_liveness_home_promptStayStill_text;
    public static final int key_liveness_home_promptWait_text;
    public static final int key_liveness_home_prompt_color;
    public static final int key_liveness_home_prompt_size;
    public static final int key_liveness_home_ring_color;
    public static final int key_liveness_home_upperinfotext_fontcolor;
    public static final int key_liveness_home_upperinfotext_fontsize;
    public static final int key_liveness_home_validationFailProcessBar_color;
    /**
     * Values for fields in this region are not visible on their declarations; the matching
     * assignment appears in the static block in the same order as the declarations.
     */
    public static final int key_liveness_look_mirror;
    public static final int key_liveness_retry_leftPrompt_color;
    public static final int key_liveness_retry_leftPrompt_size;
    public static final int key_liveness_retry_leftPrompt_text;
    public static final int key_liveness_retry_rightPrompt_color;
    public static final int key_liveness_retry_rightPrompt_size;
    public static final int key_liveness_retry_rightPrompt_text;
    public static final int key_liveness_retry_titlePrompt_color;
    public static final int key_liveness_retry_titlePrompt_size;
    public static final int key_liveness_too_bright_text;
    public static final int key_meglive_eye_blink_m4a;
    public static final int key_meglive_mouth_open_m4a;
    public static final int key_meglive_pitch_down_m4a;
    public static final int key_meglive_well_done_m4a;
    public static final int key_meglive_yaw_m4a;
    public static final int key_mouth_close;
    public static final int key_mouth_open;
    public static final int key_nod_down;
    public static final int key_nod_up;
    public static final int key_shakehead_left;
    public static final int key_shakehead_right;
    /**
     * These last five fields are inline constants again, with values from 2131887232 to
     * 2131887441, all above the key run, which ends at 2131886777.
     */
    public static final int search_menu_title = 2131887232;
    public static final int start_detect = 2131887309;
    public static final int status_bar_notification_info_overflow = 2131887311;
    public static final int title_source = 2131887401;
    public static final int verification_failed = 2131887440;
    public static final int verification_timeout = 2131887441;

    static {
        // Runs once, when the class is first initialized, assigning every blank final declared
        // above. Any code that reads these fields during that initialization would see zero, so
        // nothing here calls out to other code.
        agreement_title = 2131886127;
        grant_title = 2131886614;
        // The key run covers 2131886696 through 2131886777, 82 values with no gaps: 81 assigned in
        // this block plus the one inline constant.
        keyLivenessExit2HeadlineTextColor = 2131886696;
        keyLivenessExit2LeftButtonBorderColor = 2131886697;
        keyLivenessExit2LeftButtonColor = 2131886698;
        keyLivenessExit2LeftTextColor = 2131886699;
        keyLivenessExit2MainTextColor = 2131886700;
        keyLivenessExit2RightButtonBorderColor = 2131886701;
        keyLivenessExit2RightButtonColor = 2131886702;
        keyLivenessExit2RightTextColor = 2131886703;
        key_agreement_image_center = 2131886704;
        key_eye_close = 2131886705;
        key_eye_open = 2131886706;
        key_livenessExit2HeadlineText = 2131886707;
        key_livenessExit2LeftText = 2131886708;
        key_livenessExit2MainText = 2131886709;
        key_livenessExit2RightText = 2131886710;
        key_livenessGuideImageSize = 2131886711;
        key_livenessHomePromptMultiplayerText = 2131886712;
        key_livenessHomePromptVerticalText = 2131886713;
        key_liveness_detect_button_highlight_bg_color = 2131886714;
        key_liveness_detect_button_normal_bg_color = 2131886715;
        key_liveness_detect_button_selected_bg_color = 2131886716;
        key_liveness_detect_button_text_color = 2131886717;
        key_liveness_exit_icon = 2131886718;
        key_liveness_exit_leftPrompt_color = 2131886719;
        key_liveness_exit_leftPrompt_size = 2131886720;
        key_liveness_exit_leftPrompt_text = 2131886721;
        key_liveness_exit_rightPrompt_color = 2131886722;
        key_liveness_exit_rightPrompt_size = 2131886723;
        key_liveness_exit_rightPrompt_text = 2131886724;
        key_liveness_exit_titlePrompt_color = 2131886725;
        key_liveness_exit_titlePrompt_size = 2131886726;
        key_liveness_exit_titlePrompt_text = 2131886727;
        key_liveness_guide_read_color = 2131886728;
        key_liveness_guide_remindtext_color = 2131886729;
        // The next assignment jumps from 2131886730 to 2131886732 because 2131886731 already
        // belongs to key_liveness_home_brand_material through its inline initializer.
        key_liveness_home_background_color = 2131886730;
        key_liveness_home_closeIcon_material = 2131886732;
        key_liveness_home_loadingIcon_material = 2131886733;
        key_liveness_home_processBar_color = 2131886734;
        key_liveness_home_promptBlink_text = 2131886735;
        key_liveness_home_promptBrighter_text = 2131886736;
        key_liveness_home_promptCloser_text = 2131886737;
        key_liveness_home_promptDarker_text = 2131886738;
        key_liveness_home_promptFaceErea_text = 2131886739;
        key_liveness_home_promptFrontalFaceInBoundingBox_text = 2131886740;
        key_liveness_home_promptFrontalFace_text = 2131886741;
        key_liveness_home_promptFurther_text = 2131886742;
        key_liveness_home_promptNoBacklighting_text = 2131886743;
        key_liveness_home_promptNoEyesOcclusion_text = 2131886744;
        key_liveness_home_promptNoMouthOcclusion_text = 2131886745;
        key_liveness_home_promptNod_text = 2131886746;
        key_liveness_home_promptOpenMouth_text = 2131886747;
        key_liveness_home_promptShakeHead_text = 2131886748;
        key_liveness_home_promptStayStill_text = 2131886749;
        key_liveness_home_promptWait_text = 2131886750;
        key_liveness_home_prompt_color = 2131886751;
        key_liveness_home_prompt_size = 2131886752;
        key_liveness_home_ring_color = 2131886753;
        key_liveness_home_upperinfotext_fontcolor = 2131886754;
        key_liveness_home_upperinfotext_fontsize = 2131886755;
        key_liveness_home_validationFailProcessBar_color = 2131886756;
        key_liveness_look_mirror = 2131886757;
        // The retry group assigns color, size and text for the left and right prompts but only
        // color and size for the title prompt, so its run is eight values long, 2131886758 through
        // 2131886765, not nine.
        key_liveness_retry_leftPrompt_color = 2131886758;
        key_liveness_retry_leftPrompt_size = 2131886759;
        key_liveness_retry_leftPrompt_text = 2131886760;
        key_liveness_retry_rightPrompt_color = 2131886761;
        key_liveness_retry_rightPrompt_size = 2131886762;
        key_liveness_retry_rightPrompt_text = 2131886763;
        key_liveness_retry_titlePrompt_color = 2131886764;
        key_liveness_retry_titlePrompt_size = 2131886765;
        key_liveness_too_bright_text = 2131886766;
        // These five assignments follow the same name-sorted order, keeping their values
        // consecutive from 2131886767 to 2131886771.
        key_meglive_eye_blink_m4a = 2131886767;
        key_meglive_mouth_open_m4a = 2131886768;
        key_meglive_pitch_down_m4a = 2131886769;
        key_meglive_well_done_m4a = 2131886770;
        key_meglive_yaw_m4a = 2131886771;
        key_mouth_close = 2131886772;
        key_mouth_open = 2131886773;
        key_nod_down = 2131886774;
        key_nod_up = 2131886775;
        key_shakehead_left = 2131886776;
        // Final assignment of the block. After it every blank final holds a distinct nonzero value
        // and the class is fully initialized.
        key_shakehead_right = 2131886777;
    }

    /**
     * The private constructor is never called, so no instance of the class can exist and every
     * access goes through the static fields.
     */
    private LivenessResourceIds() {
    }
}
