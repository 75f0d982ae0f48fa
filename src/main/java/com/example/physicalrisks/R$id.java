/*
 * Defines a flat table of 910 named int constants in the form Android uses for resource ids. It
 * has no logic, no shared state and no call order, only values that other code reads by name.
 * Every value shares the upper half 0x7f08. The lower half counts up by one, from 0x0000 for ALT
 * to 0x038d for year, so a name's position in sort order equals its value minus 0x7f080000. Names
 * sort by plain character codes: digits first, then upper case, then the underscore, then lower
 * case.
 */
package com.example.physicalrisks;

/**
 * Marked final, so no subclass can add or hide ids. All members are static, so code reads the
 * values through the class name and never needs an instance. Using one of these constants does not
 * run class initialization, because the Java language treats a use of a constant variable as its
 * value rather than as a field access at run time.
 */
public final class R$id
{

    /**
     * First entry, at index 0. Its value 0x7f080000 is 2131230720 in decimal, and each later entry
     * adds its sort position to this base. The last value, 2131231629, is still below
     * Integer.MAX_VALUE, so every value here is a positive int with no sign change in comparisons.
     */
    public static final int ALT = 0x7f080000;
    /**
     * Java names are case sensitive, so BOTTOM (0x7f080001, index 1) and the lower-case bottom
     * further down (0x7f08005d, index 93) are two separate ids. Picking the wrong spelling
     * compiles fine but yields a value 92 apart.
     */
    public static final int BOTTOM = 0x7f080001;
    /**
     * Sorts after BOTTOM because the comparison reaches the second character, and upper-case O
     * (0x4F) has a lower code than lower-case a (0x61). The four names with this prefix then order
     * as databinding, dragging, swiping, viewholder, taking 0x7f080002 to 0x7f080005.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f080002;
    public static final int BaseQuickAdapter_dragging_support = 0x7f080003;
    public static final int BaseQuickAdapter_swiping_support = 0x7f080004;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f080005;
    /**
     * CENTER at 0x7f080006 (index 6) is distinct from center at 0x7f08006b (index 107) and from
     * the four center_ forms that follow it. Code comparing ids with == must use the exact
     * spelling it means.
     */
    public static final int CENTER = 0x7f080006;
    public static final int CTRL = 0x7f080007;
    public static final int FUNCTION = 0x7f080008;
    /**
     * Follows FUNCTION because U (0x55) is lower than i (0x69), so mixed-case names interleave
     * with all-caps names by character code, not by reading order. FixedBehind and FixedFront then
     * differ only at B versus F, giving 0x7f080009 and 0x7f08000a.
     */
    public static final int FixedBehind = 0x7f080009;
    public static final int FixedFront = 0x7f08000a;
    public static final int HORIZONTAL = 0x7f08000b;
    /**
     * LEFT is index 12 (0x7f08000c) while left is index 322 (0x7f080142). The same split holds for
     * RIGHT (15) and right (532), and for TOP (19) and top (677), so each of those words names two
     * unrelated ids.
     */
    public static final int LEFT = 0x7f08000c;
    public static final int META = 0x7f08000d;
    /**
     * Lands after META because E (0x45) is lower than a (0x61). The same rule puts SHIFT and SYM
     * before Scale, and TOP before TextView.
     */
    public static final int MatchLayout = 0x7f08000e;
    public static final int RIGHT = 0x7f08000f;
    public static final int SHIFT = 0x7f080010;
    public static final int SYM = 0x7f080011;
    public static final int Scale = 0x7f080012;
    public static final int TOP = 0x7f080013;
    /**
     * Names starting with an upper-case letter fill indices 0 through 22, ending with VERTICAL at
     * 0x7f080016. TextView sits at index 20, after TOP, since O (0x4F) sorts below e (0x65).
     */
    public static final int TextView = 0x7f080014;
    public static final int Translate = 0x7f080015;
    public static final int VERTICAL = 0x7f080016;
    /**
     * First lower-case name, at index 23 (0x7f080017, or 2131230743 in decimal). Every
     * upper-case-initial name has already been placed, since upper-case codes run 0x41 to 0x5A and
     * lower-case codes begin at 0x61.
     */
    public static final int about_company = 0x7f080017;
    public static final int accessibility_action_clickable_span = 0x7f080018;
    /**
     * The 32 accessibility_custom_action_ names, suffixes 0 to 31, take the unbroken run
     * 0x7f080019 to 0x7f080038. Inside that run they follow text order, not numeric order, so
     * adding the suffix to a base value does not reach a given action.
     */
    public static final int accessibility_custom_action_0 = 0x7f080019;
    public static final int accessibility_custom_action_1 = 0x7f08001a;
    /**
     * Follows _1 directly, at 0x7f08001b, because the comparison goes character by character:
     * after the shared _1, the shorter name ends first, and 0 is the lowest digit. Suffixes 10
     * through 19 therefore sit between 1 and 2.
     */
    public static final int accessibility_custom_action_10 = 0x7f08001b;
    public static final int accessibility_custom_action_11 = 0x7f08001c;
    public static final int accessibility_custom_action_12 = 0x7f08001d;
    public static final int accessibility_custom_action_13 = 0x7f08001e;
    public static final int accessibility_custom_action_14 = 0x7f08001f;
    public static final int accessibility_custom_action_15 = 0x7f080020;
    public static final int accessibility_custom_action_16 = 0x7f080021;
    public static final int accessibility_custom_action_17 = 0x7f080022;
    public static final int accessibility_custom_action_18 = 0x7f080023;
    public static final int accessibility_custom_action_19 = 0x7f080024;
    /**
     * Sits at 0x7f080025, eleven places after _1 at 0x7f08001a, because _10 to _19 come between
     * them. Likewise _3 follows _29 and precedes _30, so code that needs action n has to name the
     * constant itself, for example through a table of these fields indexed by n.
     */
    public static final int accessibility_custom_action_2 = 0x7f080025;
    public static final int accessibility_custom_action_20 = 0x7f080026;
    public static final int accessibility_custom_action_21 = 0x7f080027;
    public static final int accessibility_custom_action_22 = 0x7f080028;
    public static final int accessibility_custom_action_23 = 0x7f080029;
    public static final int accessibility_custom_action_24 = 0x7f08002a;
    public static final int accessibility_custom_action_25 = 0x7f08002b;
    public static final int accessibility_custom_action_26 = 0x7f08002c;
    public static final int accessibility_custom_action_27 = 0x7f08002d;
    public static final int accessibility_custom_action_28 = 0x7f08002e;
    public static final int accessibility_custom_action_29 = 0x7f08002f;
    public static final int accessibility_custom_action_3 = 0x7f080030;
    public static final int accessibility_custom_action_30 = 0x7f080031;
    public static final int accessibility_custom_action_31 = 0x7f080032;
    public static final int accessibility_custom_action_4 = 0x7f080033;
    public static final int accessibility_custom_action_5 = 0x7f080034;
    public static final int accessibility_custom_action_6 = 0x7f080035;
    public static final int accessibility_custom_action_7 = 0x7f080036;
    public static final int accessibility_custom_action_8 = 0x7f080037;
    public static final int accessibility_custom_action_9 = 0x7f080038;
    /**
     * Precedes action_bar because the digit 0 (0x30) sorts below the underscore (0x5F). Its value
     * 0x7f080039 is one past the last accessibility_custom_action_ id.
     */
    public static final int action0 = 0x7f080039;
    public static final int action_bar = 0x7f08003a;
    public static final int action_bar_activity_content = 0x7f08003b;
    public static final int action_bar_container = 0x7f08003c;
    public static final int action_bar_root = 0x7f08003d;
    public static final int action_bar_spinner = 0x7f08003e;
    public static final int action_bar_subtitle = 0x7f08003f;
    public static final int action_bar_title = 0x7f080040;
    public static final int action_container = 0x7f080041;
    public static final int action_context_bar = 0x7f080042;
    public static final int action_divider = 0x7f080043;
    public static final int action_image = 0x7f080044;
    public static final int action_menu_divider = 0x7f080045;
    public static final int action_menu_presenter = 0x7f080046;
    public static final int action_mode_bar = 0x7f080047;
    public static final int action_mode_bar_stub = 0x7f080048;
    public static final int action_mode_close_button = 0x7f080049;
    public static final int action_text = 0x7f08004a;
    /**
     * Comes after every action_ name and before actions, because the underscore (0x5F) is lower
     * than b (0x62) and b is lower than s. That places it at 0x7f08004b, between action_text and
     * actions.
     */
    public static final int actionbarLayoutId = 0x7f08004b;
    public static final int actions = 0x7f08004c;
    public static final int activity_chooser_view_content = 0x7f08004d;
    /**
     * Like each field here, this is a compile-time constant, so javac substitutes the number
     * 0x7f08004e at each use. A change to this value takes effect in another class only once that
     * class is compiled again.
     */
    public static final int add = 0x7f08004e;
    public static final int alertTitle = 0x7f08004f;
    public static final int all = 0x7f080050;
    public static final int always = 0x7f080051;
    public static final int async = 0x7f080052;
    public static final int auto = 0x7f080053;
    public static final int auto_focus = 0x7f080054;
    public static final int bannerContainer = 0x7f080055;
    public static final int bannerDefaultImage = 0x7f080056;
    public static final int bannerTitle = 0x7f080057;
    public static final int bannerViewPager = 0x7f080058;
    public static final int barrier = 0x7f080059;
    public static final int beginning = 0x7f08005a;
    public static final int birthday = 0x7f08005b;
    public static final int blocking = 0x7f08005c;
    public static final int bottom = 0x7f08005d;
    /**
     * Each id here is a constant expression, so it can appear as a case label. No two values in
     * the table are equal, so any set of them, such as btnCancel and btnSubmit (0x7f08005e and
     * 0x7f08005f), can share one switch without a duplicate-label compile error.
     */
    public static final int btnCancel = 0x7f08005e;
    public static final int btnSubmit = 0x7f08005f;
    public static final int btn_feedback = 0x7f080060;
    public static final int btn_neg = 0x7f080061;
    public static final int btn_pos = 0x7f080062;
    public static final int button = 0x7f080063;
    public static final int buttonPanel = 0x7f080064;
    public static final int button_company_submit = 0x7f080065;
    public static final int button_fragment_submit = 0x7f080066;
    public static final int cancel_action = 0x7f080067;
    public static final int cb_all_type = 0x7f080068;
    public static final int cb_company_type = 0x7f080069;
    public static final int cb_isshow = 0x7f08006a;
    /**
     * Leads center_crop, center_horizontal, center_inside and center_vertical (0x7f08006c to
     * 0x7f08006f), because a name that is a prefix of another ends first and so sorts lower.
     */
    public static final int center = 0x7f08006b;
    public static final int center_crop = 0x7f08006c;
    public static final int center_horizontal = 0x7f08006d;
    public static final int center_inside = 0x7f08006e;
    public static final int center_vertical = 0x7f08006f;
    public static final int chains = 0x7f080070;
    public static final int checkbox = 0x7f080071;
    public static final int checked = 0x7f080072;
    public static final int chronometer = 0x7f080073;
    public static final int circleIndicator = 0x7f080074;
    public static final int city_recyclerview = 0x7f080075;
    public static final int cl_salesman = 0x7f080076;
    public static final int cl_supplier = 0x7f080077;
    public static final int clip_horizontal = 0x7f080078;
    public static final int clip_vertical = 0x7f080079;
    public static final int collapseActionView = 0x7f08007a;
    public static final int container = 0x7f08007b;
    public static final int content = 0x7f08007c;
    public static final int contentPanel = 0x7f08007d;
    public static final int content_container = 0x7f08007e;
    public static final int coordinator = 0x7f08007f;
    public static final int custom = 0x7f080080;
    public static final int customPanel = 0x7f080081;
    public static final int customactivityoncrash_error_activity_image = 0x7f080082;
    public static final int customactivityoncrash_error_activity_more_info_button = 0x7f080083;
    public static final int customactivityoncrash_error_activity_restart_button = 0x7f080084;
    public static final int datePickerEnd = 0x7f080085;
    public static final int datePickerStart = 0x7f080086;
    public static final int day = 0x7f080087;
    /**
     * decode, decode_failed and decode_succeeded are consecutive, at 0x7f080088 to 0x7f08008a. The
     * similar encode_failed and encode_succeeded sit apart, at 0x7f0800a7 and 0x7f0800a8, since
     * position follows spelling alone.
     */
    public static final int decode = 0x7f080088;
    public static final int decode_failed = 0x7f080089;
    public static final int decode_succeeded = 0x7f08008a;
    public static final int decor_content_parent = 0x7f08008b;
    public static final int default_activity_button = 0x7f08008c;
    public static final int delete = 0x7f08008d;
    public static final int design_bottom_sheet = 0x7f08008e;
    public static final int design_menu_item_action_area = 0x7f08008f;
    public static final int design_menu_item_action_area_stub = 0x7f080090;
    public static final int design_menu_item_text = 0x7f080091;
    public static final int design_navigation_view = 0x7f080092;
    public static final int dialog_button = 0x7f080093;
    public static final int dimensions = 0x7f080094;
    public static final int direct = 0x7f080095;
    public static final int disableHome = 0x7f080096;
    public static final int done = 0x7f080097;
    public static final int edit_query = 0x7f080098;
    /**
     * el_feedback, el_pictrues and el_pictrues_detils take 0x7f080099 to 0x7f08009b. The bare
     * el_pictrues precedes its longer form because it is a prefix of it.
     */
    public static final int el_feedback = 0x7f080099;
    public static final int el_pictrues = 0x7f08009a;
    public static final int el_pictrues_detils = 0x7f08009b;
    public static final int el_repaircompleted = 0x7f08009c;
    public static final int el_repaircompleted_complete = 0x7f08009d;
    public static final int el_repaircompleted_invoice = 0x7f08009e;
    public static final int el_voucher = 0x7f08009f;
    public static final int el_voucher_detils = 0x7f0800a0;
    public static final int el_voucher_offer = 0x7f0800a1;
    public static final int email = 0x7f0800a2;
    public static final int empty_btn = 0x7f0800a3;
    public static final int empty_img = 0x7f0800a4;
    public static final int empty_state_root = 0x7f0800a5;
    public static final int empty_text = 0x7f0800a6;
    public static final int encode_failed = 0x7f0800a7;
    public static final int encode_succeeded = 0x7f0800a8;
    public static final int end = 0x7f0800a9;
    public static final int end_padder = 0x7f0800aa;
    public static final int enterAlways = 0x7f0800ab;
    public static final int enterAlwaysCollapsed = 0x7f0800ac;
    /**
     * Opens the et_ run at 0x7f0800ad even though N comes late in the alphabet. Upper-case N
     * (0x4E) is lower than every lower-case letter, including the a of et_account_name.
     */
    public static final int et_Nickname_modification = 0x7f0800ad;
    public static final int et_account_name = 0x7f0800ae;
    public static final int et_account_number = 0x7f0800af;
    public static final int et_bank_address = 0x7f0800b0;
    public static final int et_company_address = 0x7f0800b1;
    public static final int et_company_addressdetils = 0x7f0800b2;
    public static final int et_company_name = 0x7f0800b3;
    public static final int et_company_phonenubmer = 0x7f0800b4;
    public static final int et_damagedOffer = 0x7f0800b5;
    public static final int et_feedback = 0x7f0800b6;
    public static final int et_id_number = 0x7f0800b7;
    public static final int et_insuranceOffer = 0x7f0800b8;
    public static final int et_insurance_name = 0x7f0800b9;
    public static final int et_insurance_phone = 0x7f0800ba;
    public static final int et_name = 0x7f0800bb;
    public static final int et_new_pwd = 0x7f0800bc;
    public static final int et_newsend_pwd = 0x7f0800bd;
    public static final int et_old_pwd = 0x7f0800be;
    public static final int et_operations_contact = 0x7f0800bf;
    public static final int et_operations_contact_phonenubmer = 0x7f0800c0;
    public static final int et_otherCosts = 0x7f0800c1;
    public static final int et_person_name = 0x7f0800c2;
    public static final int et_phonenubmer = 0x7f0800c3;
    public static final int et_postscript = 0x7f0800c4;
    public static final int et_processing = 0x7f0800c5;
    public static final int et_salesman = 0x7f0800c6;
    public static final int et_textExplain = 0x7f0800c7;
    public static final int et_text_complete = 0x7f0800c8;
    public static final int et_transfer_amount = 0x7f0800c9;
    public static final int exitUntilCollapsed = 0x7f0800ca;
    public static final int expand_activities_button = 0x7f0800cb;
    public static final int expanded_menu = 0x7f0800cc;
    public static final int fill = 0x7f0800cd;
    public static final int fill_horizontal = 0x7f0800ce;
    public static final int fill_vertical = 0x7f0800cf;
    public static final int filled = 0x7f0800d0;
    public static final int fit_center = 0x7f0800d1;
    public static final int fit_end = 0x7f0800d2;
    public static final int fit_start = 0x7f0800d3;
    public static final int fit_xy = 0x7f0800d4;
    public static final int fixed = 0x7f0800d5;
    public static final int fl_events_meassage = 0x7f0800d6;
    public static final int fl_layout = 0x7f0800d7;
    public static final int forever = 0x7f0800d8;
    /**
     * Every name with one shared prefix sorts into one block, so the 18 forget_ ids fill the
     * unbroken run 0x7f0800d9 to 0x7f0800ea. Inside the block, the order is again by character
     * code after the prefix.
     */
    public static final int forget_btn = 0x7f0800d9;
    public static final int forget_btn_code = 0x7f0800da;
    public static final int forget_code_view = 0x7f0800db;
    public static final int forget_frame = 0x7f0800dc;
    public static final int forget_img_clean = 0x7f0800dd;
    public static final int forget_layout_content = 0x7f0800de;
    public static final int forget_linear = 0x7f0800df;
    public static final int forget_next_off = 0x7f0800e0;
    public static final int forget_next_pass_view = 0x7f0800e1;
    public static final int forget_pass_off = 0x7f0800e2;
    public static final int forget_pass_view = 0x7f0800e3;
    public static final int forget_phone_view = 0x7f0800e4;
    public static final int forget_relat = 0x7f0800e5;
    public static final int forget_return = 0x7f0800e6;
    public static final int forget_txt_code = 0x7f0800e7;
    public static final int forget_txt_next_pass = 0x7f0800e8;
    public static final int forget_txt_pass = 0x7f0800e9;
    public static final int forget_txt_phone = 0x7f0800ea;
    public static final int frag_fragment = 0x7f0800eb;
    public static final int frag_fragment_progress = 0x7f0800ec;
    public static final int fullWebView = 0x7f0800ed;
    public static final int ghost_view = 0x7f0800ee;
    /**
     * Like every value here, this id has the top byte 0x7f. It therefore meets the rule of the
     * Android View.setTag(int, Object) method that its key be an application resource id; a key
     * that fails that rule makes the call throw IllegalArgumentException.
     */
    public static final int glide_custom_view_target_tag = 0x7f0800ef;
    public static final int gone = 0x7f0800f0;
    public static final int group_divider = 0x7f0800f1;
    public static final int groups = 0x7f0800f2;
    public static final int home = 0x7f0800f3;
    public static final int homeAsUp = 0x7f0800f4;
    public static final int hour = 0x7f0800f5;
    public static final int icon = 0x7f0800f6;
    public static final int icon_btn_camera = 0x7f0800f7;
    public static final int icon_btn_cancel = 0x7f0800f8;
    public static final int icon_btn_select = 0x7f0800f9;
    public static final int icon_group = 0x7f0800fa;
    public static final int ifRoom = 0x7f0800fb;
    public static final int image = 0x7f0800fc;
    public static final int image_orientation = 0x7f0800fd;
    /**
     * imgRichpushBtnBack and imgView (0x7f0800fe, 0x7f0800ff) precede img_adress_nubmer
     * (0x7f080100), since R and V are upper case and both sort below the underscore. At that step
     * the low half moves past 0x00ff.
     */
    public static final int imgRichpushBtnBack = 0x7f0800fe;
    public static final int imgView = 0x7f0800ff;
    public static final int img_adress_nubmer = 0x7f080100;
    public static final int img_line = 0x7f080101;
    public static final int img_phone_nubmer = 0x7f080102;
    public static final int img_return = 0x7f080103;
    public static final int img_right = 0x7f080104;
    public static final int img_right_icon = 0x7f080105;
    public static final int in_top = 0x7f080106;
    public static final int include = 0x7f080107;
    public static final int indicatorInside = 0x7f080108;
    public static final int info = 0x7f080109;
    public static final int invisible = 0x7f08010a;
    public static final int italic = 0x7f08010b;
    public static final int item = 0x7f08010c;
    public static final int item_image = 0x7f08010d;
    public static final int item_image_home = 0x7f08010e;
    public static final int item_text = 0x7f08010f;
    public static final int item_touch_helper_previous_elevation = 0x7f080110;
    /**
     * The bare iv sits at 0x7f080111, index 273, just before iv_acceptevents. It is a separate id
     * from every iv_ name that follows.
     */
    public static final int iv = 0x7f080111;
    public static final int iv_acceptevents = 0x7f080112;
    public static final int iv_add = 0x7f080113;
    public static final int iv_attachment_voucher = 0x7f080114;
    public static final int iv_back = 0x7f080115;
    public static final int iv_blue_image = 0x7f080116;
    public static final int iv_business_licensephoto = 0x7f080117;
    public static final int iv_close = 0x7f080118;
    public static final int iv_company_image = 0x7f080119;
    public static final int iv_damage_type = 0x7f08011a;
    public static final int iv_dir_cover = 0x7f08011b;
    public static final int iv_dissmiss = 0x7f08011c;
    public static final int iv_document_feedback = 0x7f08011d;
    public static final int iv_emergency_call = 0x7f08011e;
    public static final int iv_emergency_city = 0x7f08011f;
    public static final int iv_event_closing = 0x7f080120;
    public static final int iv_event_properties = 0x7f080121;
    public static final int iv_feature = 0x7f080122;
    public static final int iv_head = 0x7f080123;
    public static final int iv_head_systemmessage = 0x7f080124;
    public static final int iv_homecontentPicture = 0x7f080125;
    public static final int iv_iamge_progress = 0x7f080126;
    public static final int iv_location = 0x7f080127;
    public static final int iv_mark = 0x7f080128;
    public static final int iv_meituan_pull_down = 0x7f080129;
    public static final int iv_meituan_release_refreshing = 0x7f08012a;
    public static final int iv_normal_refresh_footer_chrysanthemum = 0x7f08012b;
    public static final int iv_normal_refresh_header_arrow = 0x7f08012c;
    public static final int iv_normal_refresh_header_chrysanthemum = 0x7f08012d;
    public static final int iv_pager = 0x7f08012e;
    public static final int iv_photo = 0x7f08012f;
    public static final int iv_photo_album = 0x7f080130;
    public static final int iv_photo_supplier = 0x7f080131;
    public static final int iv_photograph = 0x7f080132;
    public static final int iv_physical = 0x7f080133;
    public static final int iv_pic = 0x7f080134;
    public static final int iv_processing_status = 0x7f080135;
    public static final int iv_quotation_photo_album = 0x7f080136;
    public static final int iv_quotation_photograph = 0x7f080137;
    public static final int iv_right = 0x7f080138;
    public static final int iv_siv = 0x7f080139;
    public static final int iv_time_interval = 0x7f08013a;
    public static final int iv_title_right = 0x7f08013b;
    public static final int iv_yuandian = 0x7f08013c;
    public static final int job = 0x7f08013d;
    /**
     * Sorts before labeled because upper-case L (0x4C) is lower than a. That places it at
     * 0x7f08013e, ahead of the names that start with la.
     */
    public static final int lLayout_bg = 0x7f08013e;
    public static final int labeled = 0x7f08013f;
    public static final int largeLabel = 0x7f080140;
    public static final int launch_product_query = 0x7f080141;
    public static final int left = 0x7f080142;
    /**
     * line1 and line3 are neighbours at 0x7f080143 and 0x7f080144. Values depend only on which
     * names exist and their order, so a digit inside a name does not predict its value, and there
     * is no slot between them.
     */
    public static final int line1 = 0x7f080143;
    public static final int line3 = 0x7f080144;
    public static final int listMode = 0x7f080145;
    public static final int list_item = 0x7f080146;
    public static final int ll_aborttime = 0x7f080147;
    public static final int ll_about_us = 0x7f080148;
    public static final int ll_acceptevents_address = 0x7f080149;
    public static final int ll_accomplish = 0x7f08014a;
    public static final int ll_address = 0x7f08014b;
    public static final int ll_address_select = 0x7f08014c;
    public static final int ll_agreement_signing = 0x7f08014d;
    public static final int ll_blue_image = 0x7f08014e;
    public static final int ll_buttom = 0x7f08014f;
    public static final int ll_change_offer = 0x7f080150;
    public static final int ll_changepwd = 0x7f080151;
    public static final int ll_clear = 0x7f080152;
    public static final int ll_clear_quotation = 0x7f080153;
    public static final int ll_damage_type = 0x7f080154;
    public static final int ll_damaged = 0x7f080155;
    public static final int ll_detils_buttom = 0x7f080156;
    public static final int ll_dianzixieyi = 0x7f080157;
    public static final int ll_emergency_city = 0x7f080158;
    public static final int ll_endtime = 0x7f080159;
    public static final int ll_enterprise_identity_authentication = 0x7f08015a;
    public static final int ll_event = 0x7f08015b;
    public static final int ll_event_closing = 0x7f08015c;
    public static final int ll_event_properties = 0x7f08015d;
    public static final int ll_handle_event = 0x7f08015e;
    public static final int ll_identification = 0x7f08015f;
    public static final int ll_invoice = 0x7f080160;
    public static final int ll_iv_right = 0x7f080161;
    public static final int ll_kefu = 0x7f080162;
    public static final int ll_layout = 0x7f080163;
    public static final int ll_log_company = 0x7f080164;
    public static final int ll_my_feedback = 0x7f080165;
    public static final int ll_my_report = 0x7f080166;
    public static final int ll_nubmer_progressreport = 0x7f080167;
    public static final int ll_offer = 0x7f080168;
    public static final int ll_offer_event = 0x7f080169;
    public static final int ll_offer_event_company = 0x7f08016a;
    public static final int ll_offer_event_day = 0x7f08016b;
    public static final int ll_offer_offer = 0x7f08016c;
    public static final int ll_operation_manual = 0x7f08016d;
    public static final int ll_pop = 0x7f08016e;
    public static final int ll_processing_status = 0x7f08016f;
    public static final int ll_pwd = 0x7f080170;
    public static final int ll_quotation = 0x7f080171;
    public static final int ll_recyclerview = 0x7f080172;
    public static final int ll_reference_quotation = 0x7f080173;
    public static final int ll_return = 0x7f080174;
    public static final int ll_salesman_supplier = 0x7f080175;
    public static final int ll_select = 0x7f080176;
    public static final int ll_setting = 0x7f080177;
    public static final int ll_starttime = 0x7f080178;
    public static final int ll_supply_category = 0x7f080179;
    public static final int ll_sxuan = 0x7f08017a;
    public static final int ll_time_interval = 0x7f08017b;
    public static final int ll_title = 0x7f08017c;
    public static final int ll_upload_layout = 0x7f08017d;
    public static final int ll_voucher_offer = 0x7f08017e;
    /**
     * Follows every ll_ name, the last being ll_voucher_offer at 0x7f08017e, because the
     * underscore (0x5F) is lower than z (0x7A). Whether a name has an underscore after ll
     * therefore decides which side of the ll_ block it falls on.
     */
    public static final int llzizhuweixiu = 0x7f08017f;
    /**
     * load1 to load3 (0x7f080180 to 0x7f080182) come before the load_ names because digits sort
     * below the underscore. load_view_bg then precedes loading, since the underscore is lower than
     * i.
     */
    public static final int load1 = 0x7f080180;
    public static final int load2 = 0x7f080181;
    public static final int load3 = 0x7f080182;
    public static final int load_more_load_end_view = 0x7f080183;
    public static final int load_more_load_fail_view = 0x7f080184;
    public static final int load_more_loading_view = 0x7f080185;
    public static final int load_view_bg = 0x7f080186;
    public static final int loading = 0x7f080187;
    public static final int loading_progress = 0x7f080188;
    public static final int loading_text = 0x7f080189;
    /**
     * The 11 login_ ids form one run from 0x7f08018a to 0x7f080194. Within it, login_btn precedes
     * login_btn_submit under the prefix rule.
     */
    public static final int login_btn = 0x7f08018a;
    public static final int login_btn_submit = 0x7f08018b;
    public static final int login_forget = 0x7f08018c;
    public static final int login_img_clean = 0x7f08018d;
    public static final int login_img_off = 0x7f08018e;
    public static final int login_linear = 0x7f08018f;
    public static final int login_pass_view = 0x7f080190;
    public static final int login_phone_view = 0x7f080191;
    public static final int login_rigister = 0x7f080192;
    public static final int login_txt_pass = 0x7f080193;
    public static final int login_txt_phone = 0x7f080194;
    /**
     * Comes after all 11 login_ ids, at 0x7f080195, because o (0x6F) is above the underscore. It
     * is therefore not part of that block.
     */
    public static final int loginout_btn = 0x7f080195;
    public static final int masked = 0x7f080196;
    public static final int matrix = 0x7f080197;
    public static final int media_actions = 0x7f080198;
    public static final int meiTuanView = 0x7f080199;
    public static final int message = 0x7f08019a;
    public static final int middle = 0x7f08019b;
    public static final int min = 0x7f08019c;
    public static final int mini = 0x7f08019d;
    public static final int month = 0x7f08019e;
    public static final int moocView = 0x7f08019f;
    public static final int mtrl_child_content_container = 0x7f0801a0;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0801a1;
    public static final int multiply = 0x7f0801a2;
    public static final int myViewPager = 0x7f0801a3;
    public static final int navigation_header_container = 0x7f0801a4;
    public static final int never = 0x7f0801a5;
    public static final int none = 0x7f0801a6;
    public static final int normal = 0x7f0801a7;
    public static final int notification_background = 0x7f0801a8;
    public static final int notification_main_column = 0x7f0801a9;
    public static final int notification_main_column_container = 0x7f0801aa;
    public static final int numIndicator = 0x7f0801ab;
    public static final int numIndicatorInside = 0x7f0801ac;
    /**
     * off, offer_xbanner and on take 0x7f0801ad to 0x7f0801af. off is a prefix of offer_xbanner,
     * so it comes first, and both precede on because f is lower than n.
     */
    public static final int off = 0x7f0801ad;
    public static final int offer_xbanner = 0x7f0801ae;
    public static final int on = 0x7f0801af;
    /**
     * options1 to options3 (0x7f0801b0 to 0x7f0801b2) come before optionspicker, because every
     * digit code is lower than the letter p.
     */
    public static final int options1 = 0x7f0801b0;
    public static final int options2 = 0x7f0801b1;
    public static final int options3 = 0x7f0801b2;
    public static final int optionspicker = 0x7f0801b3;
    public static final int outline = 0x7f0801b4;
    public static final int outmost_container = 0x7f0801b5;
    public static final int packed = 0x7f0801b6;
    public static final int parallax = 0x7f0801b7;
    public static final int parent = 0x7f0801b8;
    public static final int parentPanel = 0x7f0801b9;
    public static final int parent_matrix = 0x7f0801ba;
    public static final int pb_load = 0x7f0801bb;
    public static final int percent = 0x7f0801bc;
    public static final int photoPagerFragment = 0x7f0801bd;
    public static final int pin = 0x7f0801be;
    public static final int popLayoutId = 0x7f0801bf;
    public static final int privacy_statement = 0x7f0801c0;
    public static final int progress_circular = 0x7f0801c1;
    public static final int progress_horizontal = 0x7f0801c2;
    public static final int progress_wheel = 0x7f0801c3;
    public static final int pushPrograssBar = 0x7f0801c4;
    public static final int push_notification_big_icon = 0x7f0801c5;
    public static final int push_notification_content = 0x7f0801c6;
    public static final int push_notification_content_one_line = 0x7f0801c7;
    public static final int push_notification_date = 0x7f0801c8;
    public static final int push_notification_dot = 0x7f0801c9;
    public static final int push_notification_layout_lefttop = 0x7f0801ca;
    public static final int push_notification_small_icon = 0x7f0801cb;
    public static final int push_notification_style_1 = 0x7f0801cc;
    public static final int push_notification_style_1_big_icon = 0x7f0801cd;
    public static final int push_notification_style_1_content = 0x7f0801ce;
    public static final int push_notification_style_1_date = 0x7f0801cf;
    public static final int push_notification_style_1_title = 0x7f0801d0;
    public static final int push_notification_style_default = 0x7f0801d1;
    public static final int push_notification_sub_title = 0x7f0801d2;
    public static final int push_notification_title = 0x7f0801d3;
    public static final int push_root_view = 0x7f0801d4;
    public static final int quit = 0x7f0801d5;
    public static final int quotation_recyclerview = 0x7f0801d6;
    public static final int radio = 0x7f0801d7;
    public static final int rb_check = 0x7f0801d8;
    public static final int rb_clear_offer = 0x7f0801d9;
    public static final int rb_image = 0x7f0801da;
    public static final int rb_payment_agreement = 0x7f0801db;
    public static final int rb_reference_quotation = 0x7f0801dc;
    public static final int rb_self_maintenance = 0x7f0801dd;
    public static final int rb_separate_payment = 0x7f0801de;
    public static final int rb_sub = 0x7f0801df;
    public static final int rb_supplier_repair = 0x7f0801e0;
    public static final int rb_user = 0x7f0801e1;
    public static final int rcl_message = 0x7f0801e2;
    public static final int rcv_group = 0x7f0801e3;
    public static final int rcv_progressreport = 0x7f0801e4;
    /**
     * recyclerViewCity, recyclerViewLeft and recyclerViewRight (0x7f0801e5 to 0x7f0801e7) come
     * before recycler_view (0x7f0801e8), which comes before every recyclerview_ name. After the
     * shared recycler, the next characters compare as V (0x56), then _ (0x5F), then v (0x76).
     */
    public static final int recyclerViewCity = 0x7f0801e5;
    public static final int recyclerViewLeft = 0x7f0801e6;
    public static final int recyclerViewRight = 0x7f0801e7;
    public static final int recycler_view = 0x7f0801e8;
    public static final int recyclerview_background_reply = 0x7f0801e9;
    public static final int recyclerview_detils = 0x7f0801ea;
    public static final int recyclerview_documentfeedback = 0x7f0801eb;
    public static final int recyclerview_journal_accomplish = 0x7f0801ec;
    public static final int recyclerview_journal_damaged = 0x7f0801ed;
    public static final int recyclerview_journal_invoice = 0x7f0801ee;
    public static final int recyclerview_offer_event = 0x7f0801ef;
    public static final int recyclerview_user = 0x7f0801f0;
    public static final int recyclerview_voucherdetils = 0x7f0801f1;
    public static final int reg_title = 0x7f0801f2;
    public static final int reg_view = 0x7f0801f3;
    /**
     * The 27 register_ ids form one run from 0x7f0801f4 to 0x7f08020e. Inside it, each salesman
     * name precedes its supplier counterpart, because the two first differ at a versus u.
     */
    public static final int register_btn_agreement_salesman = 0x7f0801f4;
    public static final int register_btn_agreement_supplier = 0x7f0801f5;
    public static final int register_btn_code_salesman = 0x7f0801f6;
    public static final int register_btn_code_supplier = 0x7f0801f7;
    public static final int register_btn_salesman = 0x7f0801f8;
    public static final int register_btn_supplier = 0x7f0801f9;
    public static final int register_checkbox_salesman = 0x7f0801fa;
    public static final int register_checkbox_supplier = 0x7f0801fb;
    public static final int register_code_view = 0x7f0801fc;
    public static final int register_frame = 0x7f0801fd;
    public static final int register_img_clean_salesman = 0x7f0801fe;
    public static final int register_img_clean_supplier = 0x7f0801ff;
    public static final int register_img_code_salesman = 0x7f080200;
    public static final int register_img_code_supplier = 0x7f080201;
    public static final int register_linear_salesman = 0x7f080202;
    public static final int register_linear_supplier = 0x7f080203;
    public static final int register_pass_view = 0x7f080204;
    public static final int register_phone_view = 0x7f080205;
    public static final int register_register = 0x7f080206;
    public static final int register_txt_agent_salesman = 0x7f080207;
    public static final int register_txt_agent_supplier = 0x7f080208;
    public static final int register_txt_code_salesman = 0x7f080209;
    public static final int register_txt_code_supplier = 0x7f08020a;
    public static final int register_txt_pass_salesman = 0x7f08020b;
    public static final int register_txt_pass_supplier = 0x7f08020c;
    public static final int register_txt_phone_salesman = 0x7f08020d;
    public static final int register_txt_phone_supplier = 0x7f08020e;
    public static final int reporting_xbanner = 0x7f08020f;
    public static final int restart_preview = 0x7f080210;
    public static final int return_scan_result = 0x7f080211;
    public static final int rg_all_buttom = 0x7f080212;
    public static final int rg_main = 0x7f080213;
    public static final int right = 0x7f080214;
    public static final int right_icon = 0x7f080215;
    public static final int right_side = 0x7f080216;
    /**
     * rl (0x7f080217), rlRichpushTitleBar and rl_accept_events follow a three-step order: the bare
     * prefix first, then the upper-case continuation, then the underscore.
     */
    public static final int rl = 0x7f080217;
    public static final int rlRichpushTitleBar = 0x7f080218;
    public static final int rl_accept_events = 0x7f080219;
    public static final int rl_all_task_events = 0x7f08021a;
    public static final int rl_check_for_update = 0x7f08021b;
    /**
     * rl_closing_event and rl_closingevent differ only by one underscore and are separate ids, at
     * 0x7f08021c and 0x7f08021d. The underscore form sorts first, since 0x5F is lower than e.
     */
    public static final int rl_closing_event = 0x7f08021c;
    public static final int rl_closingevent = 0x7f08021d;
    public static final int rl_confirmed_events = 0x7f08021e;
    public static final int rl_emergency_city = 0x7f08021f;
    public static final int rl_emergency_events = 0x7f080220;
    public static final int rl_feedback = 0x7f080221;
    public static final int rl_handle = 0x7f080222;
    public static final int rl_handling_events = 0x7f080223;
    public static final int rl_head = 0x7f080224;
    public static final int rl_home_page = 0x7f080225;
    public static final int rl_latest_events = 0x7f080226;
    public static final int rl_layout = 0x7f080227;
    public static final int rl_layout_all = 0x7f080228;
    public static final int rl_left_back = 0x7f080229;
    public static final int rl_money = 0x7f08022a;
    public static final int rl_nickname = 0x7f08022b;
    public static final int rl_phone_nubmer = 0x7f08022c;
    public static final int rl_progress_report = 0x7f08022d;
    public static final int rl_publishing_events = 0x7f08022e;
    public static final int rl_recyclerview = 0x7f08022f;
    public static final int rl_repair_complete = 0x7f080230;
    public static final int rl_repaircompleted = 0x7f080231;
    public static final int rl_right_tv = 0x7f080232;
    public static final int rl_salesman = 0x7f080233;
    public static final int rl_supplier = 0x7f080234;
    public static final int rl_takeover = 0x7f080235;
    /**
     * rl_tilte and rl_title are separate ids, 0x7f080236 and 0x7f080237. They match up to rl_ti,
     * and then l sorts below t, so confusing the two spellings gives an id one apart.
     */
    public static final int rl_tilte = 0x7f080236;
    public static final int rl_title = 0x7f080237;
    public static final int rl_urgent_task_event = 0x7f080238;
    public static final int rv_acceptevents = 0x7f080239;
    public static final int rv_photos = 0x7f08023a;
    public static final int rv_topbar = 0x7f08023b;
    public static final int save_image_matrix = 0x7f08023c;
    public static final int save_non_transition_alpha = 0x7f08023d;
    public static final int save_scale_type = 0x7f08023e;
    public static final int sbhv_view = 0x7f08023f;
    public static final int screen = 0x7f080240;
    public static final int scroll = 0x7f080241;
    public static final int scrollIndicatorDown = 0x7f080242;
    public static final int scrollIndicatorUp = 0x7f080243;
    public static final int scrollView = 0x7f080244;
    public static final int scrollable = 0x7f080245;
    public static final int search_badge = 0x7f080246;
    public static final int search_bar = 0x7f080247;
    public static final int search_book_contents_failed = 0x7f080248;
    public static final int search_book_contents_succeeded = 0x7f080249;
    public static final int search_button = 0x7f08024a;
    public static final int search_close_btn = 0x7f08024b;
    public static final int search_edit_frame = 0x7f08024c;
    public static final int search_go_btn = 0x7f08024d;
    public static final int search_mag_icon = 0x7f08024e;
    public static final int search_plate = 0x7f08024f;
    public static final int search_src_text = 0x7f080250;
    public static final int search_voice_btn = 0x7f080251;
    public static final int second = 0x7f080252;
    public static final int select_dialog_listview = 0x7f080253;
    public static final int selected = 0x7f080254;
    public static final int service_agreement = 0x7f080255;
    public static final int service_and = 0x7f080256;
    public static final int sex = 0x7f080257;
    public static final int shortcut = 0x7f080258;
    public static final int showCustom = 0x7f080259;
    public static final int showHome = 0x7f08025a;
    public static final int showTitle = 0x7f08025b;
    public static final int slv_view = 0x7f08025c;
    public static final int smallLabel = 0x7f08025d;
    public static final int snackbar_action = 0x7f08025e;
    public static final int snackbar_text = 0x7f08025f;
    public static final int snap = 0x7f080260;
    public static final int snapMargins = 0x7f080261;
    public static final int spacer = 0x7f080262;
    public static final int split_action_bar = 0x7f080263;
    public static final int spread = 0x7f080264;
    public static final int spread_inside = 0x7f080265;
    public static final int src_atop = 0x7f080266;
    public static final int src_in = 0x7f080267;
    public static final int src_over = 0x7f080268;
    public static final int srl_acceptevents = 0x7f080269;
    public static final int srl_classics_arrow = 0x7f08026a;
    public static final int srl_classics_center = 0x7f08026b;
    public static final int srl_classics_progress = 0x7f08026c;
    public static final int srl_classics_title = 0x7f08026d;
    public static final int srl_classics_update = 0x7f08026e;
    public static final int srl_documentfeedback = 0x7f08026f;
    public static final int srl_message = 0x7f080270;
    public static final int srl_rl_home_page = 0x7f080271;
    public static final int srl_tag = 0x7f080272;
    public static final int standard = 0x7f080273;
    public static final int start = 0x7f080274;
    public static final int state_current = 0x7f080275;
    public static final int state_default = 0x7f080276;
    public static final int state_exit = 0x7f080277;
    public static final int state_origin = 0x7f080278;
    public static final int state_temp = 0x7f080279;
    public static final int state_thumb = 0x7f08027a;
    public static final int state_touch_drag = 0x7f08027b;
    public static final int state_touch_scale = 0x7f08027c;
    public static final int status_bar = 0x7f08027d;
    public static final int status_bar_latest_event_content = 0x7f08027e;
    public static final int statusbarutil_fake_status_bar_view = 0x7f08027f;
    public static final int statusbarutil_translucent_view = 0x7f080280;
    public static final int stickinessRefreshView = 0x7f080281;
    public static final int stretch = 0x7f080282;
    public static final int submenuarrow = 0x7f080283;
    public static final int submit_area = 0x7f080284;
    public static final int supply_category_submit = 0x7f080285;
    public static final int supply_recyclerview = 0x7f080286;
    public static final int tabMode = 0x7f080287;
    /**
     * The eight tag_ ids from 0x7f080288 to 0x7f08028f differ from each other and from every other
     * value here. Any of them used as int keys on one object therefore keep their entries apart.
     */
    public static final int tag_accessibility_actions = 0x7f080288;
    public static final int tag_accessibility_clickable_spans = 0x7f080289;
    public static final int tag_accessibility_heading = 0x7f08028a;
    public static final int tag_accessibility_pane_title = 0x7f08028b;
    public static final int tag_screen_reader_focusable = 0x7f08028c;
    public static final int tag_transition_group = 0x7f08028d;
    public static final int tag_unhandled_key_event_manager = 0x7f08028e;
    public static final int tag_unhandled_key_listeners = 0x7f08028f;
    /**
     * text (0x7f080290), text2, the textSpacer names, textStart and then textView3 show the order
     * digit, upper case, underscore. For example, text2 precedes textSpacerNoButtons because 2
     * (0x32) is lower than S (0x53).
     */
    public static final int text = 0x7f080290;
    public static final int text2 = 0x7f080291;
    public static final int textSpacerNoButtons = 0x7f080292;
    public static final int textSpacerNoTitle = 0x7f080293;
    public static final int textStart = 0x7f080294;
    /**
     * Comes before textView_activity (0x7f080296) because 3 is lower than the underscore. The
     * textView_ names then order among themselves by their next letter: a, n, t.
     */
    public static final int textView3 = 0x7f080295;
    public static final int textView_activity = 0x7f080296;
    public static final int textView_new_things = 0x7f080297;
    public static final int textView_topic = 0x7f080298;
    public static final int text_input_password_toggle = 0x7f080299;
    public static final int text_item_change_park = 0x7f08029a;
    public static final int textinput_counter = 0x7f08029b;
    public static final int textinput_error = 0x7f08029c;
    public static final int textinput_helper_text = 0x7f08029d;
    public static final int time = 0x7f08029e;
    public static final int timepicker = 0x7f08029f;
    public static final int title = 0x7f0802a0;
    public static final int titleDividerNoCustom = 0x7f0802a1;
    public static final int titleView = 0x7f0802a2;
    public static final int title_template = 0x7f0802a3;
    public static final int toolbar = 0x7f0802a4;
    public static final int top = 0x7f0802a5;
    public static final int topPanel = 0x7f0802a6;
    public static final int touch_outside = 0x7f0802a7;
    public static final int transition_current_scene = 0x7f0802a8;
    public static final int transition_layout_save = 0x7f0802a9;
    public static final int transition_position = 0x7f0802aa;
    public static final int transition_scene_layoutid_cache = 0x7f0802ab;
    public static final int transition_transform = 0x7f0802ac;
    /**
     * tvRichpushTitle and tvTitle (0x7f0802ad, 0x7f0802ae) precede the long tv_ run. That run
     * opens with tv_Case_number at 0x7f0802af, because upper-case C is below the lower-case a of
     * tv_abort_text.
     */
    public static final int tvRichpushTitle = 0x7f0802ad;
    public static final int tvTitle = 0x7f0802ae;
    public static final int tv_Case_number = 0x7f0802af;
    /**
     * tv_Case_numbertext and tv_caseMark are far apart (0x7f0802b0 against 0x7f0802cb). The case
     * of the letter C alone decides which part of the tv_ run each falls in.
     */
    public static final int tv_Case_numbertext = 0x7f0802b0;
    public static final int tv_abort_text = 0x7f0802b1;
    public static final int tv_aborttime = 0x7f0802b2;
    public static final int tv_accept_events_mine = 0x7f0802b3;
    public static final int tv_accept_text_mine = 0x7f0802b4;
    public static final int tv_acceptevents = 0x7f0802b5;
    public static final int tv_acceptevents_address = 0x7f0802b6;
    public static final int tv_acceptevents_date = 0x7f0802b7;
    public static final int tv_acceptevents_number = 0x7f0802b8;
    public static final int tv_acceptevents_system = 0x7f0802b9;
    public static final int tv_acceptevents_year = 0x7f0802ba;
    public static final int tv_accountcompany = 0x7f0802bb;
    public static final int tv_accountcompany_name = 0x7f0802bc;
    public static final int tv_address = 0x7f0802bd;
    public static final int tv_address_quotation = 0x7f0802be;
    public static final int tv_address_text = 0x7f0802bf;
    public static final int tv_all_task_events = 0x7f0802c0;
    public static final int tv_anhao = 0x7f0802c1;
    public static final int tv_area = 0x7f0802c2;
    public static final int tv_background_reply = 0x7f0802c3;
    public static final int tv_backstage = 0x7f0802c4;
    public static final int tv_beingStatus = 0x7f0802c5;
    public static final int tv_beingStatus_closing = 0x7f0802c6;
    public static final int tv_cache = 0x7f0802c7;
    public static final int tv_call = 0x7f0802c8;
    public static final int tv_cancel = 0x7f0802c9;
    public static final int tv_cancel_text = 0x7f0802ca;
    /**
     * Sits just before tv_casemark_text (0x7f0802cc), since upper-case M (0x4D) is below
     * lower-case m (0x6D). The two names look alike but are different ids.
     */
    public static final int tv_caseMark = 0x7f0802cb;
    public static final int tv_casemark_text = 0x7f0802cc;
    public static final int tv_certified = 0x7f0802cd;
    public static final int tv_change_offer = 0x7f0802ce;
    public static final int tv_changepwd_submit = 0x7f0802cf;
    public static final int tv_check_scene = 0x7f0802d0;
    public static final int tv_clear_quotation = 0x7f0802d1;
    public static final int tv_closing_event = 0x7f0802d2;
    public static final int tv_closing_event_mine = 0x7f0802d3;
    public static final int tv_closing_text_mine = 0x7f0802d4;
    public static final int tv_company = 0x7f0802d5;
    public static final int tv_company_certified = 0x7f0802d6;
    public static final int tv_company_name = 0x7f0802d7;
    public static final int tv_company_notcertified = 0x7f0802d8;
    public static final int tv_company_text = 0x7f0802d9;
    public static final int tv_company_underreview = 0x7f0802da;
    public static final int tv_confirmed_events = 0x7f0802db;
    public static final int tv_contactNumber = 0x7f0802dc;
    public static final int tv_content = 0x7f0802dd;
    public static final int tv_context = 0x7f0802de;
    public static final int tv_count_down = 0x7f0802df;
    public static final int tv_current = 0x7f0802e0;
    public static final int tv_damage_type = 0x7f0802e1;
    public static final int tv_deleted = 0x7f0802e2;
    public static final int tv_deleted_revoke = 0x7f0802e3;
    public static final int tv_detail_status = 0x7f0802e4;
    public static final int tv_details_progress = 0x7f0802e5;
    public static final int tv_details_reporting = 0x7f0802e6;
    public static final int tv_dir_count = 0x7f0802e7;
    public static final int tv_dir_name = 0x7f0802e8;
    public static final int tv_document_feedback = 0x7f0802e9;
    public static final int tv_down_check_scene = 0x7f0802ea;
    public static final int tv_electronic_protocol = 0x7f0802eb;
    public static final int tv_emergency_city = 0x7f0802ec;
    public static final int tv_emergency_events = 0x7f0802ed;
    public static final int tv_end_text = 0x7f0802ee;
    public static final int tv_endtime = 0x7f0802ef;
    public static final int tv_ensure = 0x7f0802f0;
    public static final int tv_event_closing = 0x7f0802f1;
    public static final int tv_event_properties = 0x7f0802f2;
    public static final int tv_eventceternubmer = 0x7f0802f3;
    public static final int tv_failed = 0x7f0802f4;
    public static final int tv_fb_text = 0x7f0802f5;
    public static final int tv_feature = 0x7f0802f6;
    public static final int tv_feedback = 0x7f0802f7;
    public static final int tv_feedback_content = 0x7f0802f8;
    public static final int tv_feedback_content_time = 0x7f0802f9;
    public static final int tv_feedback_results = 0x7f0802fa;
    public static final int tv_feedback_submit = 0x7f0802fb;
    public static final int tv_feedback_text = 0x7f0802fc;
    public static final int tv_feedback_time = 0x7f0802fd;
    public static final int tv_handling_events = 0x7f0802fe;
    public static final int tv_handling_events_mine = 0x7f0802ff;
    public static final int tv_handling_text_mine = 0x7f080300;
    public static final int tv_hometitle = 0x7f080301;
    public static final int tv_homeupdateTime = 0x7f080302;
    public static final int tv_image_name = 0x7f080303;
    public static final int tv_improve_information = 0x7f080304;
    public static final int tv_insuranceCompany = 0x7f080305;
    public static final int tv_insurance_submit = 0x7f080306;
    public static final int tv_jump = 0x7f080307;
    public static final int tv_latest_events = 0x7f080308;
    public static final int tv_left = 0x7f080309;
    public static final int tv_left_date = 0x7f08030a;
    public static final int tv_load_dialog = 0x7f08030b;
    public static final int tv_location = 0x7f08030c;
    public static final int tv_log_category = 0x7f08030d;
    public static final int tv_log_categorytext = 0x7f08030e;
    public static final int tv_login_salesman = 0x7f08030f;
    public static final int tv_login_supplier = 0x7f080310;
    public static final int tv_nickname = 0x7f080311;
    public static final int tv_normal_refresh_footer_status = 0x7f080312;
    public static final int tv_normal_refresh_header_status = 0x7f080313;
    public static final int tv_not_certified = 0x7f080314;
    public static final int tv_number_closing = 0x7f080315;
    public static final int tv_offer_event = 0x7f080316;
    public static final int tv_offer_event_company = 0x7f080317;
    public static final int tv_offer_event_day = 0x7f080318;
    public static final int tv_offer_state = 0x7f080319;
    public static final int tv_phone = 0x7f08031a;
    public static final int tv_phone_nubmer = 0x7f08031b;
    public static final int tv_physicalclasses = 0x7f08031c;
    public static final int tv_physicalclasses_address = 0x7f08031d;
    public static final int tv_physicalclasses_province = 0x7f08031e;
    public static final int tv_plateNumber = 0x7f08031f;
    public static final int tv_processing_results = 0x7f080320;
    public static final int tv_processing_status = 0x7f080321;
    public static final int tv_progress_report = 0x7f080322;
    public static final int tv_progressreport_detils = 0x7f080323;
    public static final int tv_progressreport_time = 0x7f080324;
    public static final int tv_prompt = 0x7f080325;
    public static final int tv_publishing_events = 0x7f080326;
    public static final int tv_quotation_date = 0x7f080327;
    public static final int tv_quotation_minutes = 0x7f080328;
    public static final int tv_reference_quotation = 0x7f080329;
    public static final int tv_repair_complete = 0x7f08032a;
    public static final int tv_repair_complete_mine = 0x7f08032b;
    public static final int tv_reply = 0x7f08032c;
    public static final int tv_right = 0x7f08032d;
    public static final int tv_right_date = 0x7f08032e;
    public static final int tv_right_title = 0x7f08032f;
    public static final int tv_rl_accept_events = 0x7f080330;
    public static final int tv_salesman = 0x7f080331;
    public static final int tv_salesmanName = 0x7f080332;
    public static final int tv_salesman_address = 0x7f080333;
    public static final int tv_salesman_name = 0x7f080334;
    public static final int tv_select_datecancel = 0x7f080335;
    public static final int tv_select_datesure = 0x7f080336;
    public static final int tv_start_text = 0x7f080337;
    public static final int tv_starttime = 0x7f080338;
    public static final int tv_submit = 0x7f080339;
    public static final int tv_submit_complete = 0x7f08033a;
    public static final int tv_submit_modification = 0x7f08033b;
    public static final int tv_submit_processing = 0x7f08033c;
    public static final int tv_supplementary_notes = 0x7f08033d;
    public static final int tv_supplier = 0x7f08033e;
    public static final int tv_supplier_contactnumber = 0x7f08033f;
    public static final int tv_supplier_name = 0x7f080340;
    public static final int tv_supplier_progressreport = 0x7f080341;
    public static final int tv_supplierandgong = 0x7f080342;
    public static final int tv_supply_category = 0x7f080343;
    public static final int tv_supplycategory_notselected = 0x7f080344;
    public static final int tv_supplycategory_selected = 0x7f080345;
    public static final int tv_systemmessage_context = 0x7f080346;
    public static final int tv_systemmessage_text = 0x7f080347;
    public static final int tv_team = 0x7f080348;
    public static final int tv_text = 0x7f080349;
    public static final int tv_text_anhao = 0x7f08034a;
    public static final int tv_text_complete = 0x7f08034b;
    public static final int tv_text_detils = 0x7f08034c;
    public static final int tv_text_name = 0x7f08034d;
    public static final int tv_text_type = 0x7f08034e;
    public static final int tv_textview = 0x7f08034f;
    public static final int tv_theInsuredNumber = 0x7f080350;
    public static final int tv_time_interval = 0x7f080351;
    public static final int tv_tishi = 0x7f080352;
    public static final int tv_title = 0x7f080353;
    public static final int tv_title_forget = 0x7f080354;
    public static final int tv_title_offer = 0x7f080355;
    public static final int tv_title_right = 0x7f080356;
    public static final int tv_type_quotation = 0x7f080357;
    public static final int tv_upload_title = 0x7f080358;
    public static final int tv_urgent_task_event = 0x7f080359;
    public static final int tv_user_context = 0x7f08035a;
    public static final int tv_user_timedate = 0x7f08035b;
    public static final int tv_version = 0x7f08035c;
    public static final int tv_write_feedback = 0x7f08035d;
    public static final int tv_wusun = 0x7f08035e;
    public static final int txt_msg = 0x7f08035f;
    public static final int txt_title = 0x7f080360;
    public static final int unchecked = 0x7f080361;
    public static final int uniform = 0x7f080362;
    public static final int unlabeled = 0x7f080363;
    public static final int up = 0x7f080364;
    public static final int useLogo = 0x7f080365;
    public static final int use_height = 0x7f080366;
    public static final int use_padding_top = 0x7f080367;
    /**
     * v (0x7f080368), v21 and v_selected follow the order bare prefix, then digit, then
     * underscore. v21 sits at index 873 and v_selected at 874.
     */
    public static final int v = 0x7f080368;
    public static final int v21 = 0x7f080369;
    public static final int v_selected = 0x7f08036a;
    public static final int view_all_task_events = 0x7f08036b;
    public static final int view_bg = 0x7f08036c;
    public static final int view_closing_event = 0x7f08036d;
    public static final int view_confirmed_events = 0x7f08036e;
    public static final int view_emergency_events = 0x7f08036f;
    public static final int view_f8f8f8 = 0x7f080370;
    public static final int view_handling_events = 0x7f080371;
    public static final int view_image_watcher = 0x7f080372;
    public static final int view_latest_events = 0x7f080373;
    public static final int view_line = 0x7f080374;
    public static final int view_offset_helper = 0x7f080375;
    public static final int view_progressreport = 0x7f080376;
    public static final int view_publishing_events = 0x7f080377;
    public static final int view_repair_complete = 0x7f080378;
    public static final int view_rl_accept_events = 0x7f080379;
    public static final int view_salesman = 0x7f08037a;
    public static final int view_supplier = 0x7f08037b;
    public static final int view_urgent_task_event = 0x7f08037c;
    public static final int visible = 0x7f08037d;
    public static final int vp_photos = 0x7f08037e;
    /**
     * Heads eight webview ids, from 0x7f08037f to 0x7f080386, as the shared prefix. webview_empty
     * then comes before webview_img_empty, because e is below i.
     */
    public static final int webview = 0x7f08037f;
    public static final int webview_empty = 0x7f080380;
    public static final int webview_img_empty = 0x7f080381;
    public static final int webview_lin = 0x7f080382;
    public static final int webview_progressBar = 0x7f080383;
    public static final int webview_rel = 0x7f080384;
    public static final int webview_return = 0x7f080385;
    public static final int webview_title = 0x7f080386;
    /**
     * Follows every webview name, since i is above e. It comes before wrap at 0x7f080388, since i
     * is below r.
     */
    public static final int withText = 0x7f080387;
    /**
     * wrap and wrap_content are consecutive, at 0x7f080388 and 0x7f080389. wvPopwin follows at
     * 0x7f08038a, since r is lower than v.
     */
    public static final int wrap = 0x7f080388;
    public static final int wrap_content = 0x7f080389;
    public static final int wvPopwin = 0x7f08038a;
    /**
     * xbanner and xbanner_pointId (0x7f08038b, 0x7f08038c) are distinct ids. The shorter comes
     * first because it is a prefix of the longer.
     */
    public static final int xbanner = 0x7f08038b;
    public static final int xbanner_pointId = 0x7f08038c;
    /**
     * Last entry, at index 909 (low half 0x038d, or 2131231629 in decimal), so the table holds 910
     * ids in all. The low half stays far below its 0xffff limit, so every value here shares the
     * upper half 0x7f08.
     */
    public static final int year = 0x7f08038d;

    /**
     * Empty public constructor. The class has no instance fields, so an instance carries no data,
     * and every use of the table goes through the static constants.
     */
    public R$id()
    {
    }
}
