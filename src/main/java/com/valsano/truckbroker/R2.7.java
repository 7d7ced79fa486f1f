package com.valsano.truckbroker;

// Holds the nested id and drawable constant groups, which map resource names to their numeric values.
public final class R2 {
    /**
     * Every field here is a compile-time constant, so Java copies its value into each class that
     * reads it rather than looking it up at run time. Changing a number has no effect on a class
     * compiled against the old value until that class is rebuilt too. For the same reason, these
     * fields can be used as switch case labels and annotation values.
     */
    public static final class drawable {
        /**
         * The drawable values start at 2794 and rise by exactly one per line in source order, so
         * no two drawables share a number. The value of an entry equals 2794 plus its zero-based
         * position. For example, addcar sits at position 79, giving 2794 + 79 = 2873.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2794;
        public static final int abc_action_bar_item_background_material = 2795;
        public static final int abc_btn_borderless_material = 2796;
        public static final int abc_btn_check_material = 2797;
        public static final int abc_btn_check_material_anim = 2798;
        public static final int abc_btn_check_to_on_mtrl_000 = 2799;
        public static final int abc_btn_check_to_on_mtrl_015 = 2800;
        public static final int abc_btn_colored_material = 2801;
        public static final int abc_btn_default_mtrl_shape = 2802;
        public static final int abc_btn_radio_material = 2803;
        public static final int abc_btn_radio_material_anim = 2804;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2805;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2806;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2807;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2808;
        public static final int abc_cab_background_internal_bg = 2809;
        public static final int abc_cab_background_top_material = 2810;
        public static final int abc_cab_background_top_mtrl_alpha = 2811;
        public static final int abc_control_background_material = 2812;
        public static final int abc_dialog_material_background = 2813;
        public static final int abc_edit_text_material = 2814;
        public static final int abc_ic_ab_back_material = 2815;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2816;
        public static final int abc_ic_clear_material = 2817;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2818;
        public static final int abc_ic_go_search_api_material = 2819;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2820;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2821;
        public static final int abc_ic_menu_overflow_material = 2822;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2823;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2824;
        public static final int abc_ic_menu_share_mtrl_alpha = 2825;
        public static final int abc_ic_search_api_material = 2826;
        public static final int abc_ic_voice_search_api_material = 2827;
        public static final int abc_item_background_holo_dark = 2828;
        public static final int abc_item_background_holo_light = 2829;
        public static final int abc_list_divider_material = 2830;
        public static final int abc_list_divider_mtrl_alpha = 2831;
        public static final int abc_list_focused_holo = 2832;
        public static final int abc_list_longpressed_holo = 2833;
        public static final int abc_list_pressed_holo_dark = 2834;
        public static final int abc_list_pressed_holo_light = 2835;
        public static final int abc_list_selector_background_transition_holo_dark = 2836;
        public static final int abc_list_selector_background_transition_holo_light = 2837;
        public static final int abc_list_selector_disabled_holo_dark = 2838;
        public static final int abc_list_selector_disabled_holo_light = 2839;
        public static final int abc_list_selector_holo_dark = 2840;
        public static final int abc_list_selector_holo_light = 2841;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2842;
        public static final int abc_popup_background_mtrl_mult = 2843;
        public static final int abc_ratingbar_indicator_material = 2844;
        public static final int abc_ratingbar_material = 2845;
        public static final int abc_ratingbar_small_material = 2846;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2847;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2848;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2849;
        public static final int abc_scrubber_primary_mtrl_alpha = 2850;
        public static final int abc_scrubber_track_mtrl_alpha = 2851;
        public static final int abc_seekbar_thumb_material = 2852;
        public static final int abc_seekbar_tick_mark_material = 2853;
        public static final int abc_seekbar_track_material = 2854;
        public static final int abc_spinner_mtrl_am_alpha = 2855;
        public static final int abc_spinner_textfield_background_material = 2856;
        public static final int abc_star_black_48dp = 2857;
        public static final int abc_star_half_black_48dp = 2858;
        public static final int abc_switch_thumb_material = 2859;
        public static final int abc_switch_track_mtrl_alpha = 2860;
        public static final int abc_tab_indicator_material = 2861;
        public static final int abc_tab_indicator_mtrl_alpha = 2862;
        public static final int abc_text_cursor_material = 2863;
        public static final int abc_text_select_handle_left_mtrl = 2864;
        public static final int abc_text_select_handle_middle_mtrl = 2865;
        public static final int abc_text_select_handle_right_mtrl = 2866;
        public static final int abc_textfield_activated_mtrl_alpha = 2867;
        public static final int abc_textfield_default_mtrl_alpha = 2868;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2869;
        public static final int abc_textfield_search_default_mtrl_alpha = 2870;
        public static final int abc_textfield_search_material = 2871;
        public static final int abc_vector_test = 2872;
        /**
         * addcar is the first drawable without the abc_ prefix. Every value from here on continues
         * the same one-step sequence with no jump after the prefixed block.
         */
        public static final int addcar = 2873;
        public static final int authenbg = 2874;
        public static final int authenheaderbg = 2875;
        public static final int authenheaderbg2 = 2876;
        public static final int avd_hide_password = 2877;
        public static final int avd_show_password = 2878;
        public static final int back_top_radius_00b8d4 = 2879;
        public static final int backgroundf2f2f2 = 2880;
        public static final int backspace = 2881;
        public static final int backspace64 = 2882;
        public static final int banbackground = 2883;
        public static final int banbackground2 = 2884;
        public static final int banbackground3 = 2885;
        public static final int banbackground_ff0fa63d = 2886;
        public static final int banbackground_ffff4854 = 2887;
        public static final int bank_back_004d97_6dp = 2888;
        public static final int bank_back_009241_6dp = 2889;
        public static final int bank_back_02816c_6dp = 2890;
        public static final int bank_back_193985_6dp = 2891;
        public static final int bank_back_bb9b1e_6dp = 2892;
        public static final int bank_back_ef373c_6dp = 2893;
        public static final int bank_back_ff6312_6dp = 2894;
        public static final int bao = 2895;
        public static final int baojia = 2896;
        public static final int baojiaxinxi = 2897;
        public static final int bar_back = 2898;
        public static final int bd_ocr_cancel = 2899;
        public static final int bd_ocr_close = 2900;
        public static final int bd_ocr_confirm = 2901;
        public static final int bd_ocr_gallery = 2902;
        public static final int bd_ocr_hint_align_bank_card = 2903;
        public static final int bd_ocr_hint_align_id_card = 2904;
        public static final int bd_ocr_hint_align_id_card_back = 2905;
        public static final int bd_ocr_id_card_locator_back = 2906;
        public static final int bd_ocr_id_card_locator_front = 2907;
        public static final int bd_ocr_light_off = 2908;
        public static final int bd_ocr_light_on = 2909;
        public static final int bd_ocr_passport_locator = 2910;
        public static final int bd_ocr_reset = 2911;
        public static final int bd_ocr_rotate = 2912;
        public static final int bd_ocr_round_corner = 2913;
        public static final int bd_ocr_take_photo_highlight = 2914;
        public static final int bd_ocr_take_photo_normal = 2915;
        public static final int bd_ocr_take_photo_selector = 2916;
        public static final int bdp_update_bg_dialog_bg_white = 2917;
        public static final int bdp_update_bg_dialog_btn_blue = 2918;
        public static final int bdp_update_bg_dialog_btn_white = 2919;
        public static final int bdp_update_bg_dialog_content = 2920;
        public static final int bdp_update_bg_dialog_title = 2921;
        public static final int bdp_update_btn_blue_normal = 2922;
        public static final int bdp_update_btn_blue_pressed = 2923;
        public static final int bdp_update_btn_blue_selector = 2924;
        public static final int bdp_update_btn_font = 2925;
        public static final int bdp_update_icon_close = 2926;
        public static final int bdp_update_icon_warnning = 2927;
        public static final int bdp_update_img_tip = 2928;
        public static final int bdp_update_logo = 2929;
        public static final int bdp_update_progress_download = 2930;
        public static final int bg_5fa5e7_316cca_corner_5dp = 2931;
        public static final int bg_gongshang = 2932;
        public static final int bg_jianshe = 2933;
        public static final int bg_jiaotong = 2934;
        public static final int bg_mine_top = 2935;
        public static final int bg_nonghang = 2936;
        public static final int bg_pingan = 2937;
        public static final int bg_pufa = 2938;
        public static final int bg_yinlian = 2939;
        public static final int bg_youzheng = 2940;
        public static final int bg_zhangshang = 2941;
        public static final int bg_zhongguo = 2942;
        public static final int bghj = 2943;
        public static final int biaoqian00b8d4 = 2944;
        public static final int biaoqian00bfa5 = 2945;
        public static final int biaoqian_ff5fa5e7_ff316cca = 2946;
        public static final int biaoqianff7043 = 2947;
        public static final int bid_text_selector = 2948;
        public static final int big_logo_beijing = 2949;
        public static final int big_logo_gongshang = 2950;
        public static final int big_logo_guangda = 2951;
        public static final int big_logo_guangfa = 2952;
        public static final int big_logo_huaxia = 2953;
        public static final int big_logo_jianshe = 2954;
        public static final int big_logo_jiaotong = 2955;
        public static final int big_logo_minsheng = 2956;
        public static final int big_logo_ningbo = 2957;
        public static final int big_logo_nongye = 2958;
        public static final int big_logo_pingan = 2959;
        public static final int big_logo_pufa = 2960;
        public static final int big_logo_xingye = 2961;
        public static final int big_logo_yinlian = 2962;
        public static final int big_logo_youzheng = 2963;
        public static final int big_logo_zhaoshang = 2964;
        public static final int big_logo_zhongguo = 2965;
        public static final int big_logo_zhongxin = 2966;
        public static final int bigroomarrow = 2967;
        public static final int blueselector = 2968;
        public static final int bodafa8c16 = 2969;
        public static final int bootomcolor = 2970;
        public static final int borderofgoodsdetail = 2971;
        public static final int borderofgoodsdetailfa8c16 = 2972;
        public static final int btn_bg_5fa5e7_316cca__corner = 2973;
        public static final int btn_bg_corner = 2974;
        public static final int btn_checkbox_checked_mtrl = 2975;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2976;
        public static final int btn_checkbox_unchecked_mtrl = 2977;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2978;
        public static final int btn_quxiao = 2979;
        public static final int btn_radio_off_mtrl = 2980;
        public static final int btn_radio_off_to_on_mtrl_animation = 2981;
        public static final int btn_radio_on_mtrl = 2982;
        public static final int btn_radio_on_to_off_mtrl_animation = 2983;
        public static final int btn_tjyhk = 2984;
        public static final int button_316cca_radius_3dp = 2985;
        public static final int buttonback = 2986;
        public static final int buttonccc = 2987;
        public static final int buttonf00 = 2988;
        public static final int buttonfa8c16 = 2989;
        public static final int buttonisclickable = 2990;
        public static final int buttonnoclickable = 2991;
        public static final int buttonnoclickableffa4c7ff = 2992;
        public static final int buttonnull = 2993;
        public static final int buttonoffandopen = 2994;
        public static final int buttonoffandopen1 = 2995;
        public static final int buttonoffandopen_bill = 2996;
        public static final int buttonpressed = 2997;
        public static final int buttonregisterandlogin = 2998;
        public static final int butttonb2b2b2 = 2999;
        /**
         * butttonb2b2b2 and butttonfa8c16 use the names exactly as written, with three t's.
         * butttonfa8c16 (3000) and buttonfa8c16 (2989) are distinct fields with different values.
         */
        public static final int butttonfa8c16 = 3000;
        public static final int bxz = 3001;
        public static final int cancelorder = 3002;
        public static final int carda = 3003;
        public static final int cardb = 3004;
        public static final int cardc = 3005;
        public static final int carrier = 3006;
        public static final int chakan = 3007;
        public static final int changjianwenti = 3008;
        public static final int checkbox_bg = 3009;
        public static final int checkbox_pic = 3010;
        public static final int checkbox_selector = 3011;
        public static final int checkbox_un_select = 3012;
        public static final int checkselect = 3013;
        public static final int cheduiguakao = 3014;
        public static final int cheliangguanli = 3015;
        public static final int chenggong = 3016;
        public static final int chengyunguanli = 3017;
        public static final int chezhu = 3018;
        public static final int chonghuafei = 3019;
        public static final int chongzheng = 3020;
        public static final int chongzhi = 3021;
        public static final int chuizi = 3022;
        public static final int circle316cca = 3023;
        public static final int circle_shadow = 3024;
        public static final int circlebackground = 3025;
        public static final int circlebackground1 = 3026;
        public static final int circlebackground2 = 3027;
        public static final int circlebackground316cca = 3028;
        public static final int circlebgrbselected = 3029;
        public static final int circlebgrbunselected = 3030;
        public static final int circlebgselected = 3031;
        public static final int circlebgunselected = 3032;
        public static final int circlestrokegray = 3033;
        public static final int colorbuttonback = 3034;
        public static final int commitbuttoncircle = 3035;
        public static final int congyezigezheng = 3036;
        public static final int corner_4dp_fff = 3037;
        public static final int corner_52c41a_2dp = 3038;
        public static final int corner_9240ff_2dp = 3039;
        public static final int corner_bottom_5dp = 3040;
        public static final int corner_f2f2f2_20dp = 3041;
        public static final int corner_fe6700ff_2dp = 3042;
        public static final int corner_ff7575_2dp = 3043;
        public static final int corner_left_14dp_19000000 = 3044;
        /**
         * This is the last drawable, at 3045 = 2794 + 251, which makes 252 drawable constants in
         * all. Any check that a number is a drawable from this group can use the closed range 2794
         * to 3045.
         */
        public static final int corner_left_14dp_fff = 3045;
    }

    /**
     * Within each group, names run in ascending character-code order, where capitals sort before
     * the underscore and the underscore sorts before lowercase letters. That is why viewBorder
     * precedes view_count_tag and txtIgnore precedes txt_content. Because values also rise by one
     * per line, a higher value always means a later name in that order.
     */
    public static final class id {
        /**
         * The id values start at 5822, well above the highest drawable value of 3045. No id here
         * can equal any drawable above, so passing a constant from the wrong group yields a number
         * that matches nothing in the other.
         */
        public static final int tv_status_bank = 5822;
        public static final int tv_status_cause = 5823;
        public static final int tv_status_detail_driver_check = 5824;
        public static final int tv_status_manage_bank = 5825;
        public static final int tv_status_of_bid = 5826;
        public static final int tv_status_of_item_grab_heart = 5827;
        public static final int tv_status_of_manage_bid = 5828;
        public static final int tv_status_of_quoted = 5829;
        public static final int tv_storehouse_appointment = 5830;
        public static final int tv_study = 5831;
        public static final int tv_success = 5832;
        public static final int tv_success_2 = 5833;
        public static final int tv_success_3 = 5834;
        public static final int tv_success_4 = 5835;
        public static final int tv_success_back = 5836;
        public static final int tv_success_pop_tip = 5837;
        public static final int tv_syntheticalscore = 5838;
        public static final int tv_tab_title = 5839;
        public static final int tv_tags_item = 5840;
        public static final int tv_telnum = 5841;
        public static final int tv_test = 5842;
        public static final int tv_testCode = 5843;
        /**
         * tv_timeLoad1 sorts before tv_time_detail_driver_check because a capital L has a lower
         * character code than an underscore. This is why the mixed-case names sit where they do in
         * the sequence.
         */
        public static final int tv_timeLoad1 = 5844;
        public static final int tv_timeLoad2 = 5845;
        public static final int tv_time_detail_driver_check = 5846;
        /**
         * tv_timeLoad1, tv_timeLoad2, tv_time_of_load, tv_timeload and tv_timeofload are five
         * different fields with values 5844, 5845, 5847, 5849 and 5850. Their near-identical names
         * give no hint which one a given reference needs.
         */
        public static final int tv_time_of_load = 5847;
        public static final int tv_time_of_pub = 5848;
        public static final int tv_timeload = 5849;
        public static final int tv_timeofload = 5850;
        public static final int tv_times_appointment = 5851;
        public static final int tv_tip_etc = 5852;
        public static final int tv_tip_fee_phone = 5853;
        public static final int tv_tip_quoted = 5854;
        public static final int tv_tip_tixian = 5855;
        public static final int tv_tips = 5856;
        /**
         * tv_tab_title (5839), tv_title (5857), tx_title (5903) and txt_title (5910) are four
         * separate ids. Differing only in prefix, they are easy to confuse.
         */
        public static final int tv_title = 5857;
        public static final int tv_title_reamin = 5858;
        public static final int tv_tixian = 5859;
        public static final int tv_tixian_all = 5860;
        public static final int tv_tixian_all_etc = 5861;
        public static final int tv_tixian_all_phone = 5862;
        public static final int tv_tixian_oil = 5863;
        public static final int tv_to = 5864;
        public static final int tv_to_of_bid = 5865;
        public static final int tv_to_of_item_grab_heart = 5866;
        public static final int tv_to_of_quoted = 5867;
        public static final int tv_toaddress = 5868;
        public static final int tv_toaddress_detail = 5869;
        public static final int tv_ton = 5870;
        public static final int tv_toname = 5871;
        public static final int tv_tophone = 5872;
        public static final int tv_topnotifytitle = 5873;
        public static final int tv_total_contains_bid = 5874;
        public static final int tv_total_contains_quoted = 5875;
        public static final int tv_total_price_detail_of_quoted = 5876;
        public static final int tv_totalcontains = 5877;
        public static final int tv_travelLicensePhotoName = 5878;
        public static final int tv_turn_appoint = 5879;
        public static final int tv_typeOfTraffic = 5880;
        public static final int tv_type_member = 5881;
        public static final int tv_type_of_item_grab = 5882;
        public static final int tv_type_of_item_grab_heart = 5883;
        public static final int tv_typename = 5884;
        public static final int tv_typeofgrab = 5885;
        public static final int tv_uncallback = 5886;
        public static final int tv_uniformSocialCreditCCode = 5887;
        public static final int tv_unit_price_detail_of_quoted = 5888;
        public static final int tv_unloadcode = 5889;
        public static final int tv_unloadnumflag = 5890;
        public static final int tv_unpass_member = 5891;
        public static final int tv_weixin_remain_money = 5892;
        public static final int tv_who_give_money_bid = 5893;
        public static final int tv_who_give_money_quoted = 5894;
        public static final int tv_xitong_message = 5895;
        public static final int tv_yes_i_remember = 5896;
        public static final int tv_yuan = 5897;
        public static final int tv_yuan_every_ton = 5898;
        public static final int tv_yue_detail = 5899;
        public static final int tv_yue_message = 5900;
        public static final int tv_yue_money_of_remain = 5901;
        public static final int tx_finish = 5902;
        public static final int tx_title = 5903;
        public static final int txtCancel = 5904;
        public static final int txtIgnore = 5905;
        public static final int txt_content = 5906;
        public static final int txt_log = 5907;
        public static final int txt_main_tip = 5908;
        public static final int txt_minor_tip = 5909;
        public static final int txt_title = 5910;
        public static final int typeOfInvoice = 5911;
        public static final int ucrop = 5912;
        public static final int ucrop_frame = 5913;
        public static final int ucrop_photobox = 5914;
        /**
         * unLoadLayout (5915) and unloadlayout (5922) differ only in letter case. Java treats them
         * as two separate fields with separate values, so referring to the wrong one still
         * compiles but points at a different id.
         */
        public static final int unLoadLayout = 5915;
        public static final int unLoadView = 5916;
        public static final int unchecked = 5917;
        public static final int underline = 5918;
        public static final int uniform = 5919;
        public static final int unit_price = 5920;
        public static final int unlabeled = 5921;
        /**
         * This field and unLoadLayout above share the same letters in a different case. Keep both
         * spellings exactly as written when renaming or searching, because a case-insensitive
         * replace would merge two distinct ids.
         */
        public static final int unloadlayout = 5922;
        public static final int up = 5923;
        public static final int upActual = 5924;
        public static final int upush_notification1 = 5925;
        public static final int upush_notification2 = 5926;
        public static final int upush_notification_app_name = 5927;
        public static final int upush_notification_banner = 5928;
        public static final int upush_notification_content = 5929;
        public static final int upush_notification_content_layout = 5930;
        public static final int upush_notification_date = 5931;
        public static final int upush_notification_large_iv = 5932;
        public static final int upush_notification_shade_iv = 5933;
        public static final int upush_notification_small_icon = 5934;
        public static final int upush_notification_title = 5935;
        public static final int upush_notification_top_layout = 5936;
        public static final int useLogo = 5937;
        public static final int userVa = 5938;
        public static final int user_center = 5939;
        public static final int vDivider = 5940;
        public static final int v_1 = 5941;
        public static final int v_2 = 5942;
        public static final int v_btn = 5943;
        /**
         * valuationIcon through valuationValue are four adjacent ids, 5944 to 5947. They share a
         * prefix but are independent constants, and nothing here links them as a set.
         */
        public static final int valuationIcon = 5944;
        public static final int valuationLayout = 5945;
        public static final int valuationText = 5946;
        public static final int valuationValue = 5947;
        public static final int value_of_goods = 5948;
        public static final int vertical_only = 5949;
        public static final int video = 5950;
        public static final int video_duration = 5951;
        public static final int video_line = 5952;
        public static final int video_play_button = 5953;
        public static final int video_play_preview = 5954;
        public static final int video_view = 5955;
        public static final int view = 5956;
        public static final int viewBorder = 5957;
        public static final int viewClickMask = 5958;
        public static final int view_count_tag = 5959;
        public static final int view_index_tag = 5960;
        public static final int view_offset_helper = 5961;
        public static final int view_overlay = 5962;
        public static final int view_pager_authen_company = 5963;
        public static final int view_pager_authen_self = 5964;
        public static final int view_tag = 5965;
        public static final int view_transition = 5966;
        /**
         * The four view_tree_ ids run from 5967 to 5970 in a row, one per name. A lookup keyed on
         * any one of them needs its exact value, not a neighbour's.
         */
        public static final int view_tree_lifecycle_owner = 5967;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 5968;
        public static final int view_tree_saved_state_registry_owner = 5969;
        public static final int view_tree_view_model_store_owner = 5970;
        public static final int viewpager_of_authenicate = 5971;
        public static final int visible = 5972;
        public static final int visible_removing_fragment_view_tag = 5973;
        public static final int vp_carmsg = 5974;
        public static final int vp_check_car = 5975;
        public static final int vp_check_driver = 5976;
        public static final int vp_check_member = 5977;
        public static final int vp_date_select = 5978;
        public static final int vp_editbank = 5979;
        public static final int vp_manageGraben = 5980;
        /**
         * vp_manageOrder (5981) and vp_manage_order (5983) differ only in the underscore and
         * capital. They are separate constants, so code must use the exact spelling it means.
         */
        public static final int vp_manageOrder = 5981;
        public static final int vp_manage_bid = 5982;
        public static final int vp_manage_order = 5983;
        public static final int vp_of_pay_password = 5984;
        public static final int vp_of_protected = 5985;
        public static final int vp_of_reset_protected = 5986;
        public static final int vp_reset_password = 5987;
        public static final int waitPay = 5988;
        public static final int wb = 5989;
        public static final int webView = 5990;
        public static final int web_study = 5991;
        public static final int weight = 5992;
        public static final int weightHeight = 5993;
        public static final int weightLow = 5994;
        public static final int west = 5995;
        public static final int wide_nation = 5996;
        public static final int withText = 5997;
        public static final int withinBounds = 5998;
        public static final int wrap = 5999;
        /**
         * wrap_content here is only an int field in the id group with value 6000. Its name matches
         * a common layout word, but this code gives it no meaning beyond that number.
         */
        public static final int wrap_content = 6000;
        public static final int wrap_content_constrained = 6001;
        public static final int wrapper_controls = 6002;
        public static final int wrapper_reset_rotate = 6003;
        public static final int wrapper_rotate_by_angle = 6004;
        public static final int wrapper_states = 6005;
        public static final int wv_area = 6006;
        public static final int wv_city = 6007;
        public static final int wv_province = 6008;
        public static final int x_left = 6009;
        public static final int x_right = 6010;
        public static final int xlistview_footer_content = 6011;
        public static final int xlistview_footer_hint_textview = 6012;
        public static final int xlistview_footer_load = 6013;
        public static final int xlistview_footer_load_text = 6014;
        public static final int xlistview_footer_progressbar = 6015;
        public static final int xlistview_header_arrow = 6016;
        public static final int xlistview_header_content = 6017;
        public static final int xlistview_header_hint_textview = 6018;
        public static final int xlistview_header_last_time = 6019;
        public static final int xlistview_header_progressbar = 6020;
        public static final int xlistview_header_text = 6021;
        public static final int xlistview_header_time = 6022;
        public static final int yearLayout = 6023;
        public static final int year_pv = 6024;
        /**
         * This is the last id, at 6025 = 5822 + 203, which makes 204 id constants in all. Like the
         * drawables, they rise by one per line with no gaps or repeats.
         */
        public static final int zero_corner_chip = 6025;
    }
}
