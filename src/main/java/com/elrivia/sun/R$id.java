/*
 * Maps 916 names to fixed int identifiers and holds nothing else: there are no methods, no mutable
 * state and no required call order, so other code only reads these values by name. The values form
 * one unbroken run from 0x7f0a0394 up to 0x7f0a0727, rising by one from each declaration to the
 * next. The names are laid out in character-code order, which puts uppercase letters before the
 * underscore and the underscore before lowercase letters. Every field is a static final int with a
 * constant initializer, so each is a compile-time constant that can serve as a switch label and
 * that Java inlines into the classes reading it.
 */
package com.elrivia.sun;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one; an
 * instance would carry no data, and every member is reached statically as R$id.name. The dollar
 * sign is an ordinary identifier character here, so the type name is used exactly as written.
 * Because the fields are inlined compile-time constants, a class compiled against an older value
 * keeps that value until it is recompiled, which matters whenever a number below is edited.
 */
public final class R$id {
  /**
   * This is the start of the run. In decimal it is 2131362708, and even the largest value,
   * 0x7f0a0727, equals 2131363623; both are under Integer.MAX_VALUE of 2147483647, so every
   * constant is positive and a difference between any two fits easily in an int. The widest gap,
   * last minus first, is 915. Since 916 names fill 916 consecutive values, no two constants share
   * a value.
   */
  public static final int evSearchPatient = 0x7f0a0394;
  /**
   * evWebHeaderSearch follows evSearchPatient because 'S' (0x53) ranks below 'W' (0x57). evWeight
   * comes next because, after the shared evWe, 'b' ranks below 'i'.
   */
  public static final int evWebHeaderSearch = 0x7f0a0395;
  public static final int evWeight = 0x7f0a0396;
  /**
   * examine sorts after evWeight only because 'x' follows 'v' at the second character. Its value
   * 0x7f0a0397 is one past evWeight's 0x7f0a0396, so name order and numeric order agree here, as
   * they do throughout.
   */
  public static final int examine = 0x7f0a0397;
  /**
   * exitUntilCollapsed precedes exit_icon and exit_text because, after the shared prefix exit,
   * uppercase 'U' (0x55) ranks below the underscore (0x5F). That rule settles most orderings below
   * in which a camel-case name and an underscore name share a stem.
   */
  public static final int exitUntilCollapsed = 0x7f0a0398;
  public static final int exit_icon = 0x7f0a0399;
  public static final int exit_text = 0x7f0a039a;
  /**
   * The exo_ group begins here and runs to exo_vr at 0x7f0a03cb. That makes 49 names spanning
   * 0x7f0a039b to 0x7f0a03cb: a difference of 0x30, or 48, plus one.
   */
  public static final int exo_ad_overlay = 0x7f0a039b;
  public static final int exo_artwork = 0x7f0a039c;
  public static final int exo_audio_track = 0x7f0a039d;
  public static final int exo_basic_controls = 0x7f0a039e;
  public static final int exo_bottom_bar = 0x7f0a039f;
  public static final int exo_buffering = 0x7f0a03a0;
  public static final int exo_center_controls = 0x7f0a03a1;
  public static final int exo_check = 0x7f0a03a2;
  public static final int exo_content_frame = 0x7f0a03a3;
  /**
   * exo_controller, exo_controller_placeholder and exo_controls_background show two tie-breaks. A
   * name that is a prefix of another comes first, and at the first differing letter 'l' ranks
   * before 's'. Their values are therefore 0x7f0a03a4, 0x7f0a03a5 and 0x7f0a03a6 in that order.
   */
  public static final int exo_controller = 0x7f0a03a4;
  public static final int exo_controller_placeholder = 0x7f0a03a5;
  public static final int exo_controls_background = 0x7f0a03a6;
  public static final int exo_duration = 0x7f0a03a7;
  public static final int exo_error_message = 0x7f0a03a8;
  public static final int exo_extra_controls = 0x7f0a03a9;
  public static final int exo_extra_controls_scroll_view = 0x7f0a03aa;
  public static final int exo_ffwd = 0x7f0a03ab;
  public static final int exo_ffwd_with_amount = 0x7f0a03ac;
  public static final int exo_fullscreen = 0x7f0a03ad;
  public static final int exo_icon = 0x7f0a03ae;
  public static final int exo_main_text = 0x7f0a03af;
  public static final int exo_minimal_controls = 0x7f0a03b0;
  public static final int exo_minimal_fullscreen = 0x7f0a03b1;
  public static final int exo_next = 0x7f0a03b2;
  public static final int exo_overflow_hide = 0x7f0a03b3;
  public static final int exo_overflow_show = 0x7f0a03b4;
  public static final int exo_overlay = 0x7f0a03b5;
  /**
   * exo_play sorts before its longer forms exo_play_pause and exo_playback_speed. exo_play_pause
   * ranks ahead of exo_playback_speed because the underscore (0x5F) is below 'b' (0x62).
   */
  public static final int exo_pause = 0x7f0a03b6;
  public static final int exo_play = 0x7f0a03b7;
  public static final int exo_play_pause = 0x7f0a03b8;
  public static final int exo_playback_speed = 0x7f0a03b9;
  public static final int exo_position = 0x7f0a03ba;
  public static final int exo_prev = 0x7f0a03bb;
  public static final int exo_progress = 0x7f0a03bc;
  public static final int exo_progress_placeholder = 0x7f0a03bd;
  public static final int exo_repeat_toggle = 0x7f0a03be;
  public static final int exo_rew = 0x7f0a03bf;
  public static final int exo_rew_with_amount = 0x7f0a03c0;
  public static final int exo_settings = 0x7f0a03c1;
  public static final int exo_settings_listview = 0x7f0a03c2;
  public static final int exo_shuffle = 0x7f0a03c3;
  public static final int exo_shutter = 0x7f0a03c4;
  public static final int exo_sub_text = 0x7f0a03c5;
  /**
   * exo_subtitle and exo_subtitles differ by one trailing letter yet hold separate values,
   * 0x7f0a03c6 and 0x7f0a03c7. Choosing the wrong spelling still compiles and yields a different
   * identifier, so near-twin names like these have to be checked by eye.
   */
  public static final int exo_subtitle = 0x7f0a03c6;
  public static final int exo_subtitles = 0x7f0a03c7;
  public static final int exo_text = 0x7f0a03c8;
  public static final int exo_time = 0x7f0a03c9;
  public static final int exo_track_selection_view = 0x7f0a03ca;
  public static final int exo_vr = 0x7f0a03cb;
  /**
   * The bare expand comes first, then expandPunchCardBg and expandPunchCardGroup since 'P' ranks
   * below the underscore. Next is expand_activities_button, and expanded_menu comes last because
   * the underscore ranks below 'e'.
   */
  public static final int expand = 0x7f0a03cc;
  public static final int expandPunchCardBg = 0x7f0a03cd;
  public static final int expandPunchCardGroup = 0x7f0a03ce;
  public static final int expand_activities_button = 0x7f0a03cf;
  public static final int expanded_menu = 0x7f0a03d0;
  public static final int express_btn = 0x7f0a03d1;
  public static final int express_id = 0x7f0a03d2;
  public static final int express_name = 0x7f0a03d3;
  public static final int expression_icon = 0x7f0a03d4;
  public static final int expression_layout = 0x7f0a03d5;
  /**
   * The fab names start here at 0x7f0a03d6. fab_advice through fab_title fall in plain
   * alphabetical order because every letter after the shared underscore is lowercase.
   */
  public static final int fab = 0x7f0a03d6;
  public static final int fab_advice = 0x7f0a03d7;
  public static final int fab_all = 0x7f0a03d8;
  public static final int fab_diagnosis = 0x7f0a03d9;
  public static final int fab_expand_menu_button = 0x7f0a03da;
  public static final int fab_icon = 0x7f0a03db;
  public static final int fab_label = 0x7f0a03dc;
  public static final int fab_show_drawer = 0x7f0a03dd;
  public static final int fab_stub = 0x7f0a03de;
  public static final int fab_title = 0x7f0a03df;
  /**
   * faceAdressLy must be referenced with exactly this spelling. faceGroup follows it because 'A'
   * ranks below 'G'.
   */
  public static final int faceAdressLy = 0x7f0a03e0;
  public static final int faceGroup = 0x7f0a03e1;
  public static final int fade = 0x7f0a03e2;
  public static final int fail = 0x7f0a03e3;
  public static final int family_select_btn = 0x7f0a03e4;
  public static final int fast_scroller = 0x7f0a03e5;
  public static final int featuresIndicator = 0x7f0a03e6;
  public static final int featuresRecyclerView = 0x7f0a03e7;
  /**
   * feeTv (0x7f0a03e8) precedes fee_input_et (0x7f0a03e9) because uppercase 'T' ranks below the
   * underscore.
   */
  public static final int feeTv = 0x7f0a03e8;
  public static final int fee_input_et = 0x7f0a03e9;
  public static final int file_name = 0x7f0a03ea;
  /**
   * fill opens a run of nine names ending with filled at 0x7f0a03f2. fillCenter, fillEnd and
   * fillStart come first because uppercase ranks lowest. filled comes last because the underscore
   * in fill_custom_spec, fill_horizontal and fill_vertical ranks below the 'e' of filled.
   */
  public static final int fill = 0x7f0a03eb;
  public static final int fillCenter = 0x7f0a03ec;
  public static final int fillEnd = 0x7f0a03ed;
  public static final int fillStart = 0x7f0a03ee;
  public static final int fill_custom_spec = 0x7f0a03ef;
  public static final int fill_horizontal = 0x7f0a03f0;
  public static final int fill_vertical = 0x7f0a03f1;
  public static final int filled = 0x7f0a03f2;
  public static final int finish_title = 0x7f0a03f3;
  public static final int first = 0x7f0a03f4;
  public static final int first_Diagnosis_tv = 0x7f0a03f5;
  public static final int first_icon = 0x7f0a03f6;
  public static final int first_image = 0x7f0a03f7;
  public static final int first_ly = 0x7f0a03f8;
  /**
   * fit, fitCenter, fitEnd, fitStart and fitToContents take 0x7f0a03f9 to 0x7f0a03fd. After the
   * bare stem they are ordered by their capitals C, E, S and T.
   */
  public static final int fit = 0x7f0a03f9;
  public static final int fitCenter = 0x7f0a03fa;
  public static final int fitEnd = 0x7f0a03fb;
  public static final int fitStart = 0x7f0a03fc;
  public static final int fitToContents = 0x7f0a03fd;
  public static final int fixed = 0x7f0a03fe;
  /**
   * fixed_height is 0x7f0a03ff and fixed_width is 0x7f0a0400, so adding one carries into the next
   * hexadecimal digit. Because these are ordinary ints, the carry keeps numeric order intact:
   * subtracting across the boundary still gives 1.
   */
  public static final int fixed_height = 0x7f0a03ff;
  public static final int fixed_width = 0x7f0a0400;
  /**
   * The fl-prefixed names begin here. The camel-case ones such as flAllergicHistoryInput and
   * flSearch come first, and fl_auto at 0x7f0a0408 follows them, because every uppercase letter
   * ranks below the underscore.
   */
  public static final int flAllergicHistoryInput = 0x7f0a0401;
  public static final int flBackground = 0x7f0a0402;
  public static final int flChatKeyBoard = 0x7f0a0403;
  public static final int flClearItem = 0x7f0a0404;
  /**
   * flContainer (0x7f0a0405) and fl_container (0x7f0a040c) are separate constants whose names
   * differ only in case and an underscore. The same holds for flSearch (0x7f0a0407) and fl_search
   * (0x7f0a0421). Swapping one name for its twin silently changes the number used.
   */
  public static final int flContainer = 0x7f0a0405;
  public static final int flPastHistoryInput = 0x7f0a0406;
  public static final int flSearch = 0x7f0a0407;
  public static final int fl_auto = 0x7f0a0408;
  public static final int fl_cancel = 0x7f0a0409;
  public static final int fl_choose_ques = 0x7f0a040a;
  public static final int fl_confirm = 0x7f0a040b;
  public static final int fl_container = 0x7f0a040c;
  public static final int fl_customer_service = 0x7f0a040d;
  public static final int fl_delete = 0x7f0a040e;
  public static final int fl_drug_tip = 0x7f0a040f;
  public static final int fl_example2 = 0x7f0a0410;
  public static final int fl_guide_auto_reply = 0x7f0a0411;
  public static final int fl_history = 0x7f0a0412;
  public static final int fl_icon = 0x7f0a0413;
  public static final int fl_img = 0x7f0a0414;
  public static final int fl_index = 0x7f0a0415;
  public static final int fl_list = 0x7f0a0416;
  public static final int fl_live = 0x7f0a0417;
  public static final int fl_login = 0x7f0a0418;
  public static final int fl_logistics = 0x7f0a0419;
  public static final int fl_mini_tap = 0x7f0a041a;
  public static final int fl_pay = 0x7f0a041b;
  public static final int fl_question = 0x7f0a041c;
  public static final int fl_relation = 0x7f0a041d;
  public static final int fl_remind = 0x7f0a041e;
  public static final int fl_root = 0x7f0a041f;
  public static final int fl_scan = 0x7f0a0420;
  public static final int fl_search = 0x7f0a0421;
  public static final int fl_share = 0x7f0a0422;
  public static final int fl_status = 0x7f0a0423;
  public static final int fl_video = 0x7f0a0424;
  /**
   * flashBtn comes after fl_video because at the third character the underscore (0x5F) ranks below
   * 'a' (0x61). The flash and flex names then follow in ordinary letter order.
   */
  public static final int flashBtn = 0x7f0a0425;
  public static final int flash_light_ll = 0x7f0a0426;
  public static final int flash_light_text = 0x7f0a0427;
  public static final int flex_end = 0x7f0a0428;
  public static final int flex_start = 0x7f0a0429;
  public static final int flex_visits = 0x7f0a042a;
  public static final int flip = 0x7f0a042b;
  public static final int float_bottom_ly = 0x7f0a042c;
  public static final int float_bottom_tips_tv = 0x7f0a042d;
  /**
   * floating sorts after float_bottom_ly and float_bottom_tips_tv because, past the shared float,
   * the underscore ranks below 'i'.
   */
  public static final int floating = 0x7f0a042e;
  public static final int fly_container = 0x7f0a042f;
  public static final int fly_content = 0x7f0a0430;
  public static final int fly_left_drawer = 0x7f0a0431;
  public static final int fly_prescription = 0x7f0a0432;
  /**
   * focusView (0x7f0a0433) precedes focus_index (0x7f0a0434) by the same
   * uppercase-before-underscore rule.
   */
  public static final int focusView = 0x7f0a0433;
  public static final int focus_index = 0x7f0a0434;
  public static final int folder_list = 0x7f0a0435;
  public static final int follow_background = 0x7f0a0436;
  public static final int follow_icon = 0x7f0a0437;
  public static final int follow_layout = 0x7f0a0438;
  public static final int follow_text = 0x7f0a0439;
  public static final int footer = 0x7f0a043a;
  public static final int footerHelper = 0x7f0a043b;
  public static final int footer_loading_text = 0x7f0a043c;
  public static final int footer_space = 0x7f0a043d;
  public static final int footer_view = 0x7f0a043e;
  /**
   * forceUpdateProgress precedes forever because at the fourth character 'c' ranks below 'e'.
   */
  public static final int forceUpdateProgress = 0x7f0a043f;
  public static final int forever = 0x7f0a0440;
  public static final int forumBannerView = 0x7f0a0441;
  public static final int forumLiveListMyRoomEntryView = 0x7f0a0442;
  public static final int forumTopViewPager = 0x7f0a0443;
  public static final int fragmentContainer = 0x7f0a0444;
  public static final int fragment_container_view_tag = 0x7f0a0445;
  /**
   * frame, frame_layout, frame_line and framelayout hold 0x7f0a0446 to 0x7f0a0449. frame_layout
   * and framelayout differ only by an underscore, yet they are two values, 0x7f0a0447 and
   * 0x7f0a0449.
   */
  public static final int frame = 0x7f0a0446;
  public static final int frame_layout = 0x7f0a0447;
  public static final int frame_line = 0x7f0a0448;
  public static final int framelayout = 0x7f0a0449;
  public static final int freeDescriptionTv = 0x7f0a044a;
  public static final int friends_icon = 0x7f0a044b;
  public static final int friends_text = 0x7f0a044c;
  public static final int full_screen_icon = 0x7f0a044d;
  public static final int full_screen_layout = 0x7f0a044e;
  public static final int full_screen_text = 0x7f0a044f;
  /**
   * g_iv sorts after full_screen_text and before gender_female because, at the second character,
   * the underscore (0x5F) is below 'e' (0x65).
   */
  public static final int g_iv = 0x7f0a0450;
  public static final int gender_female = 0x7f0a0451;
  public static final int gender_male = 0x7f0a0452;
  public static final int geneInput = 0x7f0a0453;
  public static final int geneView = 0x7f0a0454;
  public static final int gene_line = 0x7f0a0455;
  public static final int gene_view = 0x7f0a0456;
  public static final int ghost_view = 0x7f0a0457;
  public static final int ghost_view_holder = 0x7f0a0458;
  public static final int gift_layout = 0x7f0a0459;
  public static final int glide_custom_view_target_tag = 0x7f0a045a;
  /**
   * go_back (0x7f0a045b) and goback (0x7f0a045c) are adjacent but distinct constants. gone follows
   * goback because 'b' ranks below 'n'.
   */
  public static final int go_back = 0x7f0a045b;
  public static final int goback = 0x7f0a045c;
  public static final int gone = 0x7f0a045d;
  public static final int graph = 0x7f0a045e;
  public static final int graph_wrap = 0x7f0a045f;
  public static final int gray_background = 0x7f0a0460;
  public static final int green_tips_text = 0x7f0a0461;
  public static final int grid = 0x7f0a0462;
  public static final int gridView = 0x7f0a0463;
  public static final int grid_custom = 0x7f0a0464;
  /**
   * groupAlertDialog and groupCaseCancelCause precede group_divider, which precedes grouping and
   * groups. grouping comes before groups because 'i' ranks below 's'.
   */
  public static final int groupAlertDialog = 0x7f0a0465;
  public static final int groupCaseCancelCause = 0x7f0a0466;
  public static final int group_divider = 0x7f0a0467;
  public static final int grouping = 0x7f0a0468;
  public static final int groups = 0x7f0a0469;
  public static final int guide_hand = 0x7f0a046a;
  public static final int guide_text_background = 0x7f0a046b;
  /**
   * guideline follows guide_hand and guide_text_background because the underscore ranks below 'l'.
   */
  public static final int guideline = 0x7f0a046c;
  /**
   * hScrollView, at 0x7f0a046d, sorts before head because the uppercase 'S' at the second
   * character ranks below 'e'.
   */
  public static final int hScrollView = 0x7f0a046d;
  public static final int head = 0x7f0a046e;
  public static final int headLineView = 0x7f0a046f;
  public static final int head_space = 0x7f0a0470;
  /**
   * header follows head_space rather than head. The head names are ordered by the character after
   * head: first the bare stem, then 'L' of headLineView, then the underscore, then 'e'.
   */
  public static final int header = 0x7f0a0471;
  public static final int header_title = 0x7f0a0472;
  public static final int hide_icon = 0x7f0a0473;
  public static final int hideable = 0x7f0a0474;
  /**
   * home starts a block that runs through homeWorkspaceView at 0x7f0a0482. homeBannerIndicator
   * precedes homeBannerItemView because 'n' ranks below 't', and homeBannerView comes next because
   * 'I' ranks below 'V'. homeBarrier follows all the Banner names because 'n' ranks below 'r'.
   */
  public static final int home = 0x7f0a0475;
  public static final int homeAddInfoEntryView = 0x7f0a0476;
  public static final int homeAsUp = 0x7f0a0477;
  public static final int homeBannerIndicator = 0x7f0a0478;
  public static final int homeBannerItemView = 0x7f0a0479;
  public static final int homeBannerView = 0x7f0a047a;
  public static final int homeBarrier = 0x7f0a047b;
  public static final int homeFeaturesView = 0x7f0a047c;
  public static final int homeHeadLineView = 0x7f0a047d;
  public static final int homeTopBgBarrier = 0x7f0a047e;
  public static final int homeTopBgView = 0x7f0a047f;
  public static final int homeTopParentView = 0x7f0a0480;
  public static final int homeTopView = 0x7f0a0481;
  public static final int homeWorkspaceView = 0x7f0a0482;
  public static final int honorRequest = 0x7f0a0483;
  /**
   * horizontalDivider, horizontalDivider2 and horizontalDivider3 are consecutive, 0x7f0a0485 to
   * 0x7f0a0487. horizontalDivider3 minus horizontalDivider is therefore 2, one less than its
   * suffix, because the unnumbered name takes the first slot.
   */
  public static final int horizontal = 0x7f0a0484;
  public static final int horizontalDivider = 0x7f0a0485;
  public static final int horizontalDivider2 = 0x7f0a0486;
  public static final int horizontalDivider3 = 0x7f0a0487;
  public static final int horizontal_interaction_layout = 0x7f0a0488;
  public static final int horizontal_line = 0x7f0a0489;
  public static final int horizontal_living = 0x7f0a048a;
  public static final int horizontal_replay = 0x7f0a048b;
  public static final int horizontal_replay_right = 0x7f0a048c;
  public static final int hospital_address = 0x7f0a048d;
  public static final int hospital_icon = 0x7f0a048e;
  public static final int hospital_name = 0x7f0a048f;
  public static final int hospital_text = 0x7f0a0490;
  /**
   * hour and its four variants run from 0x7f0a0491 to 0x7f0a0495. The hour_12 names precede the
   * hour_24 names because '1' ranks below '2', and within each pair has_second precedes no_second.
   */
  public static final int hour = 0x7f0a0491;
  public static final int hour_12_has_second = 0x7f0a0492;
  public static final int hour_12_no_second = 0x7f0a0493;
  public static final int hour_24_has_second = 0x7f0a0494;
  public static final int hour_24_no_second = 0x7f0a0495;
  /**
   * ib_delete follows the hour names because 'i' comes after 'h'. ic_back follows ib_delete
   * because 'b' ranks below 'c'.
   */
  public static final int ib_delete = 0x7f0a0496;
  public static final int ic_back = 0x7f0a0497;
  public static final int ic_card_name = 0x7f0a0498;
  public static final int ic_card_text = 0x7f0a0499;
  public static final int ic_coupon_type = 0x7f0a049a;
  public static final int ic_special_drug_tip = 0x7f0a049b;
  public static final int ic_title = 0x7f0a049c;
  /**
   * icon comes after ic_title because the underscore ranks below 'o'. iconIv then precedes
   * icon_group because uppercase 'I' ranks below the underscore.
   */
  public static final int icon = 0x7f0a049d;
  public static final int iconIv = 0x7f0a049e;
  public static final int icon_group = 0x7f0a049f;
  /**
   * The id_ names, 0x7f0a04a0 to 0x7f0a04a8, all precede the identity names because, after id, the
   * underscore ranks below 'e'.
   */
  public static final int id_appbarlayout = 0x7f0a04a0;
  public static final int id_appbarlayout_text = 0x7f0a04a1;
  public static final int id_card_camera = 0x7f0a04a2;
  public static final int id_card_error_text = 0x7f0a04a3;
  public static final int id_card_input = 0x7f0a04a4;
  public static final int id_card_number = 0x7f0a04a5;
  public static final int id_card_text = 0x7f0a04a6;
  public static final int id_card_title = 0x7f0a04a7;
  public static final int id_recycler = 0x7f0a04a8;
  public static final int identity_artificial_icon = 0x7f0a04a9;
  public static final int identity_artificial_text = 0x7f0a04aa;
  public static final int identity_artificial_text_left = 0x7f0a04ab;
  public static final int identity_icon = 0x7f0a04ac;
  public static final int identity_icon_text = 0x7f0a04ad;
  public static final int identity_info_layout = 0x7f0a04ae;
  public static final int identity_warm = 0x7f0a04af;
  public static final int ifRoom = 0x7f0a04b0;
  public static final int ignore = 0x7f0a04b1;
  public static final int ignoreRequest = 0x7f0a04b2;
  /**
   * imAffirm, imQrCode and imTip come before image because, after im, uppercase letters rank below
   * 'a'.
   */
  public static final int imAffirm = 0x7f0a04b3;
  public static final int imQrCode = 0x7f0a04b4;
  public static final int imTip = 0x7f0a04b5;
  /**
   * image begins a 22-name stretch ending at imagesLinearLayout (0x7f0a04cb). imageRemoveBtn,
   * imageView and imageView2 come first as camel-case names. imagesLinearLayout comes last because
   * the underscore of every image_ name ranks below 's'.
   */
  public static final int image = 0x7f0a04b6;
  public static final int imageRemoveBtn = 0x7f0a04b7;
  public static final int imageView = 0x7f0a04b8;
  public static final int imageView2 = 0x7f0a04b9;
  public static final int image_animation = 0x7f0a04ba;
  public static final int image_close = 0x7f0a04bb;
  public static final int image_flash = 0x7f0a04bc;
  public static final int image_icon = 0x7f0a04bd;
  public static final int image_only = 0x7f0a04be;
  public static final int image_preview = 0x7f0a04bf;
  public static final int image_search = 0x7f0a04c0;
  public static final int image_service_text = 0x7f0a04c1;
  public static final int image_small = 0x7f0a04c2;
  public static final int image_switch = 0x7f0a04c3;
  public static final int image_text_tip = 0x7f0a04c4;
  public static final int image_view = 0x7f0a04c5;
  public static final int image_view_crop = 0x7f0a04c6;
  public static final int image_view_logo = 0x7f0a04c7;
  /**
   * image_view_state_aspect_ratio, image_view_state_rotate and image_view_state_scale take
   * 0x7f0a04c8 to 0x7f0a04ca, ordered by their last word.
   */
  public static final int image_view_state_aspect_ratio = 0x7f0a04c8;
  public static final int image_view_state_rotate = 0x7f0a04c9;
  public static final int image_view_state_scale = 0x7f0a04ca;
  public static final int imagesLinearLayout = 0x7f0a04cb;
  /**
   * The img names come after every image name because, at the third character, 'a' ranks below
   * 'g'. The immersion names follow them because 'g' ranks below 'm'.
   */
  public static final int imgIv = 0x7f0a04cc;
  public static final int imgRichpushBtnBack = 0x7f0a04cd;
  public static final int imgView = 0x7f0a04ce;
  public static final int img_bar_left = 0x7f0a04cf;
  public static final int img_bottom_close = 0x7f0a04d0;
  public static final int img_btn = 0x7f0a04d1;
  public static final int img_iv = 0x7f0a04d2;
  public static final int img_logo = 0x7f0a04d3;
  public static final int img_system_call = 0x7f0a04d4;
  public static final int img_top_close = 0x7f0a04d5;
  public static final int immersion_fits_layout_overlap = 0x7f0a04d6;
  public static final int immersion_navigation_bar_view = 0x7f0a04d7;
  public static final int immersion_status_bar_view = 0x7f0a04d8;
  public static final int import_tv = 0x7f0a04d9;
  public static final int info = 0x7f0a04da;
  public static final int information = 0x7f0a04db;
  public static final int inland_cellphone = 0x7f0a04dc;
  /**
   * input, inputLayout and the input_ names run from 0x7f0a04dd to 0x7f0a04e5. input_et_limit
   * directly follows input_et as its longer form. inquiry_template comes after input_tv because
   * 'p' ranks below 'q'.
   */
  public static final int input = 0x7f0a04dd;
  public static final int inputLayout = 0x7f0a04de;
  public static final int input_et = 0x7f0a04df;
  public static final int input_et_limit = 0x7f0a04e0;
  public static final int input_layout = 0x7f0a04e1;
  public static final int input_max_fy = 0x7f0a04e2;
  public static final int input_mini_et = 0x7f0a04e3;
  public static final int input_text = 0x7f0a04e4;
  public static final int input_tv = 0x7f0a04e5;
  public static final int inquiry_template = 0x7f0a04e6;
  public static final int instructions = 0x7f0a04e7;
  public static final int interaction_layout = 0x7f0a04e8;
  public static final int interaction_text = 0x7f0a04e9;
  public static final int introduce = 0x7f0a04ea;
  public static final int introduce_layout = 0x7f0a04eb;
  public static final int introduce_text = 0x7f0a04ec;
  public static final int introduce_title_text = 0x7f0a04ed;
  /**
   * invisible precedes inviteHeadLayout because 's' ranks below 't' at the fifth character.
   */
  public static final int invisible = 0x7f0a04ee;
  public static final int inviteHeadLayout = 0x7f0a04ef;
  public static final int invoiceContent = 0x7f0a04f0;
  public static final int invoiceContentTitle = 0x7f0a04f1;
  public static final int invoiceName = 0x7f0a04f2;
  public static final int invoiceNameTitle = 0x7f0a04f3;
  public static final int invoiceTypeTitle = 0x7f0a04f4;
  public static final int inward = 0x7f0a04f5;
  public static final int issue_background = 0x7f0a04f6;
  public static final int issue_icon = 0x7f0a04f7;
  public static final int issue_layout = 0x7f0a04f8;
  public static final int issue_text = 0x7f0a04f9;
  public static final int italic = 0x7f0a04fa;
  /**
   * item and itemCheckBox precede the item_ names. item_customer_service follows item_custom
   * because a prefix always sorts first.
   */
  public static final int item = 0x7f0a04fb;
  public static final int itemCheckBox = 0x7f0a04fc;
  public static final int item_address_mock = 0x7f0a04fd;
  public static final int item_checked = 0x7f0a04fe;
  public static final int item_custom = 0x7f0a04ff;
  public static final int item_customer_service = 0x7f0a0500;
  public static final int item_doctor = 0x7f0a0501;
  public static final int item_doctor_p = 0x7f0a0502;
  public static final int item_doctor_together = 0x7f0a0503;
  public static final int item_layout = 0x7f0a0504;
  public static final int item_ll_checked = 0x7f0a0505;
  public static final int item_symptom = 0x7f0a0506;
  public static final int item_touch_helper_previous_elevation = 0x7f0a0507;
  /**
   * iv is the shortest name of the largest family here: names starting with iv run from 0x7f0a0508
   * to iv_welcome at 0x7f0a05be, 183 constants. The bare iv sorts first, then the camel-case
   * ivArrow to ivWillFinishState, then the underscore forms.
   */
  public static final int iv = 0x7f0a0508;
  public static final int ivArrow = 0x7f0a0509;
  public static final int ivArticleCover = 0x7f0a050a;
  /**
   * ivAvatar (0x7f0a050b) and ivAvatarChs are far from iv_avatar (0x7f0a056a). These names differ
   * only in case and an underscore but hold different values.
   */
  public static final int ivAvatar = 0x7f0a050b;
  public static final int ivAvatarChs = 0x7f0a050c;
  public static final int ivBaseEmpty = 0x7f0a050d;
  public static final int ivBaseLoading = 0x7f0a050e;
  public static final int ivBg = 0x7f0a050f;
  public static final int ivBottomTabIcon = 0x7f0a0510;
  /**
   * ivCallIcon, ivCallIcon1 and ivCallIcon2 are consecutive, 0x7f0a0511 to 0x7f0a0513, with the
   * unnumbered name first.
   */
  public static final int ivCallIcon = 0x7f0a0511;
  public static final int ivCallIcon1 = 0x7f0a0512;
  public static final int ivCallIcon2 = 0x7f0a0513;
  public static final int ivCaseDrugEnter = 0x7f0a0514;
  public static final int ivChatListEmpty = 0x7f0a0515;
  public static final int ivCheck = 0x7f0a0516;
  public static final int ivCheckbox = 0x7f0a0517;
  public static final int ivClear = 0x7f0a0518;
  public static final int ivClearSearch = 0x7f0a0519;
  /**
   * ivClose is 0x7f0a051a and iv_close is 0x7f0a0577, which are 93 apart. Referencing one where
   * the other was meant still compiles.
   */
  public static final int ivClose = 0x7f0a051a;
  public static final int ivCollapsePunchCard = 0x7f0a051b;
  public static final int ivConsultantCheckBox = 0x7f0a051c;
  public static final int ivConsultantType = 0x7f0a051d;
  public static final int ivContent = 0x7f0a051e;
  public static final int ivCover = 0x7f0a051f;
  /**
   * ivDay1RedPoint to ivDay7RedPoint are consecutive, 0x7f0a0520 to 0x7f0a0526, so as they stand
   * ivDayNRedPoint equals ivDay1RedPoint plus N minus 1. For example, N of 5 gives 0x7f0a0520 + 4
   * = 0x7f0a0524, the value of ivDay5RedPoint. This holds only while no new name sorts between
   * them.
   */
  public static final int ivDay1RedPoint = 0x7f0a0520;
  public static final int ivDay2RedPoint = 0x7f0a0521;
  public static final int ivDay3RedPoint = 0x7f0a0522;
  public static final int ivDay4RedPoint = 0x7f0a0523;
  public static final int ivDay5RedPoint = 0x7f0a0524;
  public static final int ivDay6RedPoint = 0x7f0a0525;
  public static final int ivDay7RedPoint = 0x7f0a0526;
  public static final int ivDefaultAvatar = 0x7f0a0527;
  public static final int ivDoctorAvatar = 0x7f0a0528;
  public static final int ivDoctorCheckBox = 0x7f0a0529;
  public static final int ivDoctorLogo = 0x7f0a052a;
  public static final int ivDoctorSignature = 0x7f0a052b;
  public static final int ivDoctorType = 0x7f0a052c;
  public static final int ivDownload = 0x7f0a052d;
  public static final int ivDrugImg = 0x7f0a052e;
  public static final int ivEditor = 0x7f0a052f;
  public static final int ivEmpty = 0x7f0a0530;
  public static final int ivEstate = 0x7f0a0531;
  public static final int ivExpand = 0x7f0a0532;
  public static final int ivExpandPunchCard = 0x7f0a0533;
  public static final int ivFeature = 0x7f0a0534;
  public static final int ivFinish = 0x7f0a0535;
  public static final int ivFlash = 0x7f0a0536;
  public static final int ivGoodsImg = 0x7f0a0537;
  public static final int ivGroupShow = 0x7f0a0538;
  public static final int ivGuideBackGround = 0x7f0a0539;
  public static final int ivIcon = 0x7f0a053a;
  public static final int ivImage = 0x7f0a053b;
  public static final int ivImageView = 0x7f0a053c;
  public static final int ivImageViewPatient = 0x7f0a053d;
  public static final int ivLiveStatus = 0x7f0a053e;
  public static final int ivLogistics = 0x7f0a053f;
  /**
   * ivLogistics and ivLogisticsCross precede ivLogo because, after ivLog, 'i' ranks below 'o'.
   */
  public static final int ivLogisticsCross = 0x7f0a0540;
  public static final int ivLogo = 0x7f0a0541;
  public static final int ivMessageHandleResultImg = 0x7f0a0542;
  public static final int ivMessageHandleStepImg = 0x7f0a0543;
  public static final int ivMustFill = 0x7f0a0544;
  public static final int ivMyPatientEntry = 0x7f0a0545;
  public static final int ivNewVersionDot = 0x7f0a0546;
  public static final int ivNoticeMsgEntry = 0x7f0a0547;
  public static final int ivPicture = 0x7f0a0548;
  public static final int ivPlay = 0x7f0a0549;
  public static final int ivProcessingState = 0x7f0a054a;
  public static final int ivPunchCard = 0x7f0a054b;
  public static final int ivQrcode = 0x7f0a054c;
  public static final int ivRecordMoreShow = 0x7f0a054d;
  public static final int ivResourceArticle = 0x7f0a054e;
  public static final int ivResourceClass = 0x7f0a054f;
  public static final int ivResourceLive = 0x7f0a0550;
  public static final int ivResourceVideo = 0x7f0a0551;
  public static final int ivRightArrow = 0x7f0a0552;
  public static final int ivSamplePic = 0x7f0a0553;
  public static final int ivSearch = 0x7f0a0554;
  public static final int ivSearchIcon = 0x7f0a0555;
  public static final int ivSelectBg = 0x7f0a0556;
  public static final int ivStatusIcon = 0x7f0a0557;
  public static final int ivSubmit = 0x7f0a0558;
  /**
   * ivSwitch1 and ivSwitch2 are adjacent values, 0x7f0a0559 and 0x7f0a055a.
   */
  public static final int ivSwitch1 = 0x7f0a0559;
  public static final int ivSwitch2 = 0x7f0a055a;
  public static final int ivTips = 0x7f0a055b;
  public static final int ivTopBanner = 0x7f0a055c;
  public static final int ivTopBg = 0x7f0a055d;
  public static final int ivUserAvatar = 0x7f0a055e;
  public static final int ivWaitState = 0x7f0a055f;
  public static final int ivWillFinishState = 0x7f0a0560;
  /**
   * iv_acticity_icon, at 0x7f0a0561, is the first underscore form in the iv family. It follows
   * ivWillFinishState because uppercase 'W' ranks below the underscore. It must be referenced with
   * exactly this spelling.
   */
  public static final int iv_acticity_icon = 0x7f0a0561;
  /**
   * The entries below continue the sequence from 0x7f0a0563.
   */
  public static final int iv_add = 0x7f0a0562;

    /**
     * The declarations from here on use a wider indent and no spaces around the equals sign. Java
     * ignores that whitespace, so these fields are the same kind of compile-time constant as those
     * above. iv_add_bg_icon follows iv_add2 because '2' (0x32) ranks below the underscore.
     */
    public static final int iv_add2=0x7f0a0563;
    public static final int iv_add_bg_icon=0x7f0a0564;
    public static final int iv_advice_check=0x7f0a0565;
    /**
     * iv_ali precedes iv_all_doctor because 'i' ranks below 'l'.
     */
    public static final int iv_ali=0x7f0a0566;
    public static final int iv_all_doctor=0x7f0a0567;
    public static final int iv_article=0x7f0a0568;
    public static final int iv_auto=0x7f0a0569;
    /**
     * iv_avatar, iv_avatar_doctor and iv_avatar_patient are consecutive, 0x7f0a056a to 0x7f0a056c,
     * with the bare stem first.
     */
    public static final int iv_avatar=0x7f0a056a;
    public static final int iv_avatar_doctor=0x7f0a056b;
    public static final int iv_avatar_patient=0x7f0a056c;
    public static final int iv_back=0x7f0a056d;
    public static final int iv_bank=0x7f0a056e;
    public static final int iv_below=0x7f0a056f;
    /**
     * iv_bg_circle and iv_bg_circle_line precede iv_bg_color_shade because, after the c, 'i' ranks
     * below 'o'.
     */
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
    /**
     * iv_img through iv_img_water, 0x7f0a0589 to 0x7f0a0591, interleave by text order:
     * iv_img_drug, then the three one forms, then the three two forms, then iv_img_water, since
     * 'd' < 'o' < 't' < 'w'. The one and two images are not paired by number: iv_img_one_idcard is
     * 0x7f0a058c and iv_img_two_idcard is 0x7f0a058f, three apart.
     */
    public static final int iv_img=0x7f0a0589;
    public static final int iv_img_drug=0x7f0a058a;
    public static final int iv_img_one=0x7f0a058b;
    public static final int iv_img_one_idcard=0x7f0a058c;
    public static final int iv_img_one_water=0x7f0a058d;
    public static final int iv_img_two=0x7f0a058e;
    public static final int iv_img_two_idcard=0x7f0a058f;
    public static final int iv_img_two_water=0x7f0a0590;
    public static final int iv_img_water=0x7f0a0591;
    /**
     * iv_instruction and iv_instruction1 are adjacent, 0x7f0a0592 and 0x7f0a0593.
     */
    public static final int iv_instruction=0x7f0a0592;
    public static final int iv_instruction1=0x7f0a0593;
    public static final int iv_like=0x7f0a0594;
    public static final int iv_list_item=0x7f0a0595;
    public static final int iv_liveness_homepage_close=0x7f0a0596;
    public static final int iv_location=0x7f0a0597;
    public static final int iv_logout=0x7f0a0598;
    public static final int iv_logout2=0x7f0a0599;
    public static final int iv_material_empty=0x7f0a059a;
    /**
     * iv_me precedes iv_megvii_liveness_image and iv_megvii_powerby because it is their prefix.
     */
    public static final int iv_me=0x7f0a059b;
    public static final int iv_megvii_liveness_image=0x7f0a059c;
    public static final int iv_megvii_powerby=0x7f0a059d;
    public static final int iv_name_input_icon=0x7f0a059e;
    public static final int iv_notification_left=0x7f0a059f;
    public static final int iv_notification_right=0x7f0a05a0;
    public static final int iv_patient_icon=0x7f0a05a1;
    public static final int iv_patient_top_tip=0x7f0a05a2;
    /**
     * iv_pay_result_check comes after iv_patient_icon and iv_patient_top_tip because, after pa,
     * 't' ranks below 'y'.
     */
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
    /**
     * iv_remoce must be referenced with exactly this spelling. It sits between iv_refresh and
     * iv_replay by letter order.
     */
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
    /**
     * iv_vp and iv_vp_text are adjacent, 0x7f0a05bb and 0x7f0a05bc.
     */
    public static final int iv_vp=0x7f0a05bb;
    public static final int iv_vp_text=0x7f0a05bc;
    public static final int iv_wechat=0x7f0a05bd;
    public static final int iv_welcome=0x7f0a05be;
    /**
     * join_tv, at 0x7f0a05bf, follows iv_welcome and closes the iv family. jumpToEnd and
     * jumpToStart then sort by 'E' before 'S'.
     */
    public static final int join_tv=0x7f0a05bf;
    public static final int jumpToEnd=0x7f0a05c0;
    public static final int jumpToStart=0x7f0a05c1;
    /**
     * l_resource_pay_bottom comes before labeled because, at the second character, the underscore
     * ranks below 'a'.
     */
    public static final int l_resource_pay_bottom=0x7f0a05c2;
    public static final int labeled=0x7f0a05c3;
    public static final int large_size_preview=0x7f0a05c4;
    public static final int last_bill_month=0x7f0a05c5;
    public static final int last_month_commission=0x7f0a05c6;
    public static final int last_time_tv=0x7f0a05c7;
    /**
     * layout opens a group whose camel-case forms layoutBaseLoading, layoutDialogContent and
     * layoutUserInfo precede every layout_ name. Among the underscore names, layout_scale_wheel,
     * layout_search and layout_service_text fall in that order because 'c' < 'e' and then 'a' <
     * 'r'.
     */
    public static final int layout=0x7f0a05c8;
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
    /**
     * leftToRight precedes left_back and the other left_ names because 'T' ranks below the
     * underscore.
     */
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
    /**
     * The line names follow text order, not numeric order. line3 precedes line_1 because '3' ranks
     * below the underscore. line_10 and line_11 sit between line_1 and line_2, so line_1 is
     * 0x7f0a05ec and line_2 is 0x7f0a05ef, three apart; stepping by one from line_1 lands on
     * line_10.
     */
    public static final int line=0x7f0a05e8;
    public static final int line1=0x7f0a05e9;
    public static final int line2=0x7f0a05ea;
    public static final int line3=0x7f0a05eb;
    public static final int line_1=0x7f0a05ec;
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
    /**
     * line_tv_msg precedes line_tv_multiple_report because, after m, 's' ranks below 'u'.
     * line_tv_text_conversion closes the line_ names at 0x7f0a05fc.
     */
    public static final int line_tv_copy=0x7f0a05f8;
    public static final int line_tv_delete=0x7f0a05f9;
    public static final int line_tv_msg=0x7f0a05fa;
    public static final int line_tv_multiple_report=0x7f0a05fb;
    public static final int line_tv_text_conversion=0x7f0a05fc;
    /**
     * linear_wheel precedes linearlayout_checkbox_hot_area and linearlayout_checkbox_hot_credit
     * because the underscore ranks below 'l'.
     */
    public static final int linear=0x7f0a05fd;
    public static final int linearIncomplete=0x7f0a05fe;
    public static final int linearLayout=0x7f0a05ff;
    public static final int linearToViewModify=0x7f0a0600;
    public static final int linear_wheel=0x7f0a0601;
    public static final int linearlayout_checkbox_hot_area=0x7f0a0602;
    public static final int linearlayout_checkbox_hot_credit=0x7f0a0603;
    /**
     * listView (0x7f0a0606) and listview (0x7f0a060a) differ only in the case of one letter but
     * are separate values. The underscore names list_item, list_ly and list_record fall between
     * them.
     */
    public static final int list=0x7f0a0604;
    public static final int listMode=0x7f0a0605;
    public static final int listView=0x7f0a0606;
    public static final int list_item=0x7f0a0607;
    public static final int list_ly=0x7f0a0608;
    public static final int list_record=0x7f0a0609;
    public static final int listview=0x7f0a060a;
    /**
     * liveRecommendGoodsBg precedes every live_ name because 'R' ranks below the underscore.
     */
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
    /**
     * liveness_layout_cameraView precedes liveness_layout_textureview because 'c' ranks below 't'.
     * livess_layout_coverview comes next because 'n' ranks below 's', and it must be referenced
     * with exactly this spelling.
     */
    public static final int liveness_layout_cameraView=0x7f0a062b;
    public static final int liveness_layout_textureview=0x7f0a062c;
    public static final int livess_layout_coverview=0x7f0a062d;
    /**
     * The living_ names follow all the live names because, at the fourth character, 'e' ranks
     * below 'i'.
     */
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
     * ll starts the last family, which runs to ll_sort at 0x7f0a0727: 0x7f0a0637 through
     * 0x7f0a0727 is 241 constants. As with iv, the bare name is first, the camel-case names next
     * and the ll_ names last.
     */
    public static final int ll=0x7f0a0637;
    public static final int llAffirm=0x7f0a0638;
    public static final int llAffirmStype=0x7f0a0639;
    public static final int llAliPay=0x7f0a063a;
    public static final int llBottomView=0x7f0a063b;
    public static final int llClassNum=0x7f0a063c;
    public static final int llClose=0x7f0a063d;
    public static final int llContainer=0x7f0a063e;
    /**
     * llContent, llContent1, llContent2 and llContentView run from 0x7f0a063f to 0x7f0a0642. The
     * digit suffixes precede View because '2' (0x32) ranks below 'V' (0x56).
     */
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
    /**
     * llHistory is 0x7f0a064b and ll_history is 0x7f0a06c8, which are 125 apart. The names differ
     * only in case and an underscore.
     */
    public static final int llHistory=0x7f0a064b;
    public static final int llInputContent=0x7f0a064c;
    public static final int llLogisticsInfo=0x7f0a064d;
    /**
     * llMedicalInsuranceNormalPay precedes llMedicalInsurancePay because 'N' ranks below 'P'.
     */
    public static final int llMedicalInsuranceNormalPay=0x7f0a064e;
    public static final int llMedicalInsurancePay=0x7f0a064f;
    public static final int llMultipleSelection=0x7f0a0650;
    public static final int llName=0x7f0a0651;
    public static final int llNoData=0x7f0a0652;
    public static final int llParent=0x7f0a0653;
    public static final int llPatientContact=0x7f0a0654;
    public static final int llPayView=0x7f0a0655;
    public static final int llProgressShow=0x7f0a0656;
    /**
     * llRecipes precedes llRecipientsInfo because, after Recip, 'e' ranks below 'i'.
     */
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
    /**
     * llWeight, at 0x7f0a0661, is the last camel-case ll name. ll_account follows it at 0x7f0a0662
     * because 'W' ranks below the underscore.
     */
    public static final int llWeight=0x7f0a0661;
    public static final int ll_account=0x7f0a0662;
    public static final int ll_action_close=0x7f0a0663;
    public static final int ll_active_assist=0x7f0a0664;
    /**
     * ll_add through ll_address_select_root show all three tie-breaks at once. ll_add comes first
     * as the bare stem, then ll_addAli, ll_addBank and ll_addDrug by capital letter, then the
     * ll_add_ forms. ll_address and ll_address_select_root come last because the underscore ranks
     * below 'r'.
     */
    public static final int ll_add=0x7f0a0665;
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
    /**
     * ll_app_size_title precedes ll_appointment and ll_appointment_type because, after app, the
     * underscore ranks below 'o'.
     */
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
     * ll_carpter must be referenced with exactly this spelling. ll_chapter precedes
     * ll_charges_list because 'p' ranks below 'r'.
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
    /**
     * ll_nobill follows ll_no_result because the underscore ranks below 'b'. ll_notAlipay and
     * ll_notUnoinPay precede ll_notice because uppercase letters rank below 'i', and both must be
     * referenced as spelled.
     */
    public static final int ll_nobill=0x7f0a06e2;
    public static final int ll_notAlipay=0x7f0a06e3;
    public static final int ll_notUnoinPay=0x7f0a06e4;
    public static final int ll_notice=0x7f0a06e5;
    public static final int ll_number=0x7f0a06e6;
    public static final int ll_offline_take=0x7f0a06e7;
    public static final int ll_old=0x7f0a06e8;
    public static final int ll_one_key_Login=0x7f0a06e9;
    public static final int ll_open=0x7f0a06ea;
    public static final int ll_open_link=0x7f0a06eb;
    public static final int ll_order_info=0x7f0a06ec;
    public static final int ll_orign=0x7f0a06ed;
    public static final int ll_other_contact=0x7f0a06ee;
    public static final int ll_other_info=0x7f0a06ef;
    public static final int ll_other_record=0x7f0a06f0;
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
    /**
     * ll_payPrecritp follows the ll_patient names because 't' ranks below 'y'. ll_pay_mask_main
     * follows ll_payPrecritp because 'P' ranks below the underscore.
     */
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
    public static final int ll_selectCoupon=0x7f0a071f;
    public static final int ll_selectDrug=0x7f0a0720;
    public static final int ll_select_expect_time=0x7f0a0721;
    public static final int ll_select_time=0x7f0a0722;
    public static final int ll_share=0x7f0a0723;
    /**
     * ll_shareSelectDrugTopItem falls between ll_share and ll_share_article because uppercase 'S'
     * ranks below the underscore.
     */
    public static final int ll_shareSelectDrugTopItem=0x7f0a0724;
    public static final int ll_share_article=0x7f0a0725;
    public static final int ll_shortLogin=0x7f0a0726;
    /**
     * ll_sort holds the largest value, 0x7f0a0727, and together with evSearchPatient it bounds the
     * run. A table indexed by value minus 0x7f0a0394 would need 916 slots, numbered 0 to 915, and
     * every slot would be filled.
     */
    public static final int ll_sort=0x7f0a0727;
}

