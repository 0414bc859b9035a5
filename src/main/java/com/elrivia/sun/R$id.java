package com.elrivia.sun;

/**
 * Each constant is a compile-time `int`, so Java copies its value into every class that reads it.
 * Changing a value here does not change classes already compiled against the old one; they must be
 * recompiled. Each value must stay unique within the class, because a view lookup by id returns
 * the first view carrying that number.
 */
public final class R$id {
  /**
   * The values run in one unbroken sequence. From evSearchPatient at 0x7f0a0394 to iv_add at
   * 0x7f0a0562, the 463 names take exactly 0x0562 - 0x0394 + 1 = 463 numbers, one each with no
   * gaps. Inserting or removing a name by hand shifts every later value by one.
   */
  public static final int evSearchPatient = 0x7f0a0394;
  public static final int evWebHeaderSearch = 0x7f0a0395;
  public static final int evWeight = 0x7f0a0396;
  public static final int examine = 0x7f0a0397;
  public static final int exitUntilCollapsed = 0x7f0a0398;
  public static final int exit_icon = 0x7f0a0399;
  public static final int exit_text = 0x7f0a039a;
  /**
   * The sequence follows the byte order of the names, which is plain ASCII order and not
   * dictionary order. That is why every exo_ name sits between exit_text and expand.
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
  public static final int exo_subtitle = 0x7f0a03c6;
  public static final int exo_subtitles = 0x7f0a03c7;
  public static final int exo_text = 0x7f0a03c8;
  public static final int exo_time = 0x7f0a03c9;
  public static final int exo_track_selection_view = 0x7f0a03ca;
  public static final int exo_vr = 0x7f0a03cb;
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
  public static final int faceAdressLy = 0x7f0a03e0;
  public static final int faceGroup = 0x7f0a03e1;
  public static final int fade = 0x7f0a03e2;
  public static final int fail = 0x7f0a03e3;
  public static final int family_select_btn = 0x7f0a03e4;
  public static final int fast_scroller = 0x7f0a03e5;
  public static final int featuresIndicator = 0x7f0a03e6;
  public static final int featuresRecyclerView = 0x7f0a03e7;
  public static final int feeTv = 0x7f0a03e8;
  public static final int fee_input_et = 0x7f0a03e9;
  public static final int file_name = 0x7f0a03ea;
  public static final int fill = 0x7f0a03eb;
  public static final int fillCenter = 0x7f0a03ec;
  public static final int fillEnd = 0x7f0a03ed;
  public static final int fillStart = 0x7f0a03ee;
  public static final int fill_custom_spec = 0x7f0a03ef;
  public static final int fill_horizontal = 0x7f0a03f0;
  public static final int fill_vertical = 0x7f0a03f1;
  public static final int filled = 0x7f0a03f2;
  public static final int finish_title = 0x7f0a03f3;
  /**
   * Byte order puts an uppercase letter before an underscore, and an underscore before a lowercase
   * letter. So first comes first, then first_Diagnosis_tv, then first_icon.
   */
  public static final int first = 0x7f0a03f4;
  public static final int first_Diagnosis_tv = 0x7f0a03f5;
  public static final int first_icon = 0x7f0a03f6;
  public static final int first_image = 0x7f0a03f7;
  public static final int first_ly = 0x7f0a03f8;
  public static final int fit = 0x7f0a03f9;
  public static final int fitCenter = 0x7f0a03fa;
  public static final int fitEnd = 0x7f0a03fb;
  public static final int fitStart = 0x7f0a03fc;
  public static final int fitToContents = 0x7f0a03fd;
  public static final int fixed = 0x7f0a03fe;
  public static final int fixed_height = 0x7f0a03ff;
  /**
   * The lower half of the value carries over a byte boundary here: fixed_height is 0x7f0a03ff and
   * fixed_width is 0x7f0a0400. It is still a step of exactly one, and the shared upper half 0x7f0a
   * does not change.
   */
  public static final int fixed_width = 0x7f0a0400;
  /**
   * Uppercase sorts before underscore, so flAllergicHistoryInput through flSearch come before
   * fl_auto through fl_video.
   */
  public static final int flAllergicHistoryInput = 0x7f0a0401;
  public static final int flBackground = 0x7f0a0402;
  public static final int flChatKeyBoard = 0x7f0a0403;
  public static final int flClearItem = 0x7f0a0404;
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
  public static final int flashBtn = 0x7f0a0425;
  public static final int flash_light_ll = 0x7f0a0426;
  public static final int flash_light_text = 0x7f0a0427;
  public static final int flex_end = 0x7f0a0428;
  public static final int flex_start = 0x7f0a0429;
  public static final int flex_visits = 0x7f0a042a;
  public static final int flip = 0x7f0a042b;
  public static final int float_bottom_ly = 0x7f0a042c;
  public static final int float_bottom_tips_tv = 0x7f0a042d;
  public static final int floating = 0x7f0a042e;
  public static final int fly_container = 0x7f0a042f;
  public static final int fly_content = 0x7f0a0430;
  public static final int fly_left_drawer = 0x7f0a0431;
  public static final int fly_prescription = 0x7f0a0432;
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
  public static final int forceUpdateProgress = 0x7f0a043f;
  public static final int forever = 0x7f0a0440;
  public static final int forumBannerView = 0x7f0a0441;
  public static final int forumLiveListMyRoomEntryView = 0x7f0a0442;
  public static final int forumTopViewPager = 0x7f0a0443;
  public static final int fragmentContainer = 0x7f0a0444;
  public static final int fragment_container_view_tag = 0x7f0a0445;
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
   * Single-letter prefixes follow the same byte order, so g_iv sits after full_screen_text and
   * before gender_female.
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
  public static final int groupAlertDialog = 0x7f0a0465;
  public static final int groupCaseCancelCause = 0x7f0a0466;
  public static final int group_divider = 0x7f0a0467;
  public static final int grouping = 0x7f0a0468;
  public static final int groups = 0x7f0a0469;
  public static final int guide_hand = 0x7f0a046a;
  public static final int guide_text_background = 0x7f0a046b;
  public static final int guideline = 0x7f0a046c;
  /**
   * hScrollView follows guideline only because 'h' comes after 'g'. The capital S plays no part in
   * where it sits.
   */
  public static final int hScrollView = 0x7f0a046d;
  public static final int head = 0x7f0a046e;
  public static final int headLineView = 0x7f0a046f;
  public static final int head_space = 0x7f0a0470;
  public static final int header = 0x7f0a0471;
  public static final int header_title = 0x7f0a0472;
  public static final int hide_icon = 0x7f0a0473;
  public static final int hideable = 0x7f0a0474;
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
  public static final int hour = 0x7f0a0491;
  public static final int hour_12_has_second = 0x7f0a0492;
  public static final int hour_12_no_second = 0x7f0a0493;
  public static final int hour_24_has_second = 0x7f0a0494;
  public static final int hour_24_no_second = 0x7f0a0495;
  public static final int ib_delete = 0x7f0a0496;
  public static final int ic_back = 0x7f0a0497;
  public static final int ic_card_name = 0x7f0a0498;
  public static final int ic_card_text = 0x7f0a0499;
  public static final int ic_coupon_type = 0x7f0a049a;
  public static final int ic_special_drug_tip = 0x7f0a049b;
  public static final int ic_title = 0x7f0a049c;
  /**
   * A name that is a prefix of another sorts first. So icon (0x7f0a049d) comes before iconIv
   * (0x7f0a049e), and iconIv before icon_group (0x7f0a049f), since 'I' comes before '_'.
   */
  public static final int icon = 0x7f0a049d;
  public static final int iconIv = 0x7f0a049e;
  public static final int icon_group = 0x7f0a049f;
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
  public static final int imAffirm = 0x7f0a04b3;
  public static final int imQrCode = 0x7f0a04b4;
  public static final int imTip = 0x7f0a04b5;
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
  public static final int image_view_state_aspect_ratio = 0x7f0a04c8;
  public static final int image_view_state_rotate = 0x7f0a04c9;
  public static final int image_view_state_scale = 0x7f0a04ca;
  public static final int imagesLinearLayout = 0x7f0a04cb;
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
   * All iv names with an uppercase letter after the prefix, ivArrow through ivWillFinishState,
   * come before the iv_ names, because uppercase letters come before '_'.
   */
  public static final int iv = 0x7f0a0508;
  public static final int ivArrow = 0x7f0a0509;
  public static final int ivArticleCover = 0x7f0a050a;
  public static final int ivAvatar = 0x7f0a050b;
  public static final int ivAvatarChs = 0x7f0a050c;
  public static final int ivBaseEmpty = 0x7f0a050d;
  public static final int ivBaseLoading = 0x7f0a050e;
  public static final int ivBg = 0x7f0a050f;
  public static final int ivBottomTabIcon = 0x7f0a0510;
  public static final int ivCallIcon = 0x7f0a0511;
  public static final int ivCallIcon1 = 0x7f0a0512;
  public static final int ivCallIcon2 = 0x7f0a0513;
  public static final int ivCaseDrugEnter = 0x7f0a0514;
  public static final int ivChatListEmpty = 0x7f0a0515;
  public static final int ivCheck = 0x7f0a0516;
  public static final int ivCheckbox = 0x7f0a0517;
  public static final int ivClear = 0x7f0a0518;
  public static final int ivClearSearch = 0x7f0a0519;
  public static final int ivClose = 0x7f0a051a;
  public static final int ivCollapsePunchCard = 0x7f0a051b;
  public static final int ivConsultantCheckBox = 0x7f0a051c;
  public static final int ivConsultantType = 0x7f0a051d;
  public static final int ivContent = 0x7f0a051e;
  public static final int ivCover = 0x7f0a051f;
  /**
   * ivDay1RedPoint through ivDay7RedPoint hold consecutive values, 0x7f0a0520 through 0x7f0a0526.
   * Code that steps through them with arithmetic on the first id depends on that spacing, and one
   * added name such as ivDay10RedPoint would land inside the run and shift ivDay2RedPoint and
   * everything after it.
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
  public static final int ivSwitch1 = 0x7f0a0559;
  public static final int ivSwitch2 = 0x7f0a055a;
  public static final int ivTips = 0x7f0a055b;
  public static final int ivTopBanner = 0x7f0a055c;
  public static final int ivTopBg = 0x7f0a055d;
  public static final int ivUserAvatar = 0x7f0a055e;
  public static final int ivWaitState = 0x7f0a055f;
  public static final int ivWillFinishState = 0x7f0a0560;
  /**
   * This name falls last only because '_' sorts after every uppercase letter, so iv_acticity_icon
   * follows ivWillFinishState.
   */
  public static final int iv_acticity_icon = 0x7f0a0561;
  /**
   * This is the highest value in the class, 0x7f0a0562.
   */
  public static final int iv_add = 0x7f0a0562;
}
