package com.valsano.truckbroker;

// Nested resource identifier classes for strings, plurals, menus and layouts.
public final class R2 {
  /**
   * Each constant is a compile-time constant, so javac copies the number into every class that
   * reads it. A changed value here reaches other classes only after they are recompiled. Otherwise
   * they keep the old number and look up the wrong resource.
   */
  public static final class layout {
    /**
     * Layout ids run without a break from 6080 up to 6219, one per entry. That makes 140 entries:
     * 6219 - 6080 + 1.
     */
    public static final int abc_action_bar_title_item = 6080;

    public static final int abc_action_bar_up_container = 6081;

    public static final int abc_action_menu_item_layout = 6082;

    public static final int abc_action_menu_layout = 6083;

    public static final int abc_action_mode_bar = 6084;

    public static final int abc_action_mode_close_item_material = 6085;

    public static final int abc_activity_chooser_view = 6086;

    public static final int abc_activity_chooser_view_list_item = 6087;

    public static final int abc_alert_dialog_button_bar_material = 6088;

    public static final int abc_alert_dialog_material = 6089;

    public static final int abc_alert_dialog_title_material = 6090;

    public static final int abc_cascading_menu_item_layout = 6091;

    public static final int abc_dialog_title_material = 6092;

    public static final int abc_expanded_menu_layout = 6093;

    public static final int abc_list_menu_item_checkbox = 6094;

    public static final int abc_list_menu_item_icon = 6095;

    public static final int abc_list_menu_item_layout = 6096;

    public static final int abc_list_menu_item_radio = 6097;

    public static final int abc_popup_menu_header_item_layout = 6098;

    public static final int abc_popup_menu_item_layout = 6099;

    public static final int abc_screen_content_include = 6100;

    public static final int abc_screen_simple = 6101;

    public static final int abc_screen_simple_overlay_action_mode = 6102;

    public static final int abc_screen_toolbar = 6103;

    public static final int abc_search_dropdown_item_icons_2line = 6104;

    public static final int abc_search_view = 6105;

    public static final int abc_select_dialog_material = 6106;

    public static final int abc_tooltip = 6107;

    /**
     * Entries follow plain character order of their names, and the numbers rise in the same order.
     * A new name put in the middle shifts every later value by one.
     */
    public static final int activity_add_car = 6108;

    public static final int activity_add_driver = 6109;

    public static final int activity_add_oil = 6110;

    public static final int activity_add_or_make = 6111;

    public static final int activity_add_or_make_bank = 6112;

    public static final int activity_add_or_make_etc = 6113;

    public static final int activity_address = 6114;

    public static final int activity_appointment = 6115;

    public static final int activity_authen = 6116;

    public static final int activity_authen2 = 6117;

    public static final int activity_authenicate_commany = 6118;

    public static final int activity_authenicate_self = 6119;

    public static final int activity_authenticate = 6120;

    public static final int activity_authenticate2 = 6121;

    public static final int activity_back_money = 6122;

    public static final int activity_bank_card = 6123;

    public static final int activity_bid_big_room = 6124;

    public static final int activity_big_room = 6125;

    public static final int activity_call_back = 6126;

    public static final int activity_car_check = 6127;

    public static final int activity_car_commited = 6128;

    public static final int activity_car_commited2 = 6129;

    public static final int activity_car_commited2_new = 6130;

    public static final int activity_car_message = 6131;

    public static final int activity_car_msg_show = 6132;

    public static final int activity_car_to_goods = 6133;

    public static final int activity_car_type_show = 6134;

    public static final int activity_check_driver = 6135;

    public static final int activity_check_driver_detail = 6136;

    public static final int activity_clip_image = 6137;

    public static final int activity_commany_authen = 6138;

    public static final int activity_detail_of_address = 6139;

    public static final int activity_detail_of_appointment = 6140;

    public static final int activity_detail_of_bid = 6141;

    public static final int activity_detail_of_bill = 6142;

    public static final int activity_detail_of_car = 6143;

    public static final int activity_detail_of_check_car = 6144;

    public static final int activity_detail_of_goods = 6145;

    public static final int activity_detail_of_judge = 6146;

    public static final int activity_detail_of_order = 6147;

    public static final int activity_detail_of_order2 = 6148;

    public static final int activity_detail_of_order3 = 6149;

    public static final int activity_detail_of_order_ungraben = 6150;

    public static final int activity_detail_of_quoted = 6151;

    public static final int activity_detail_of_suggest = 6152;

    public static final int activity_detail_search = 6153;

    public static final int activity_diy = 6154;

    public static final int activity_driver = 6155;

    public static final int activity_drivers = 6156;

    public static final int activity_edit_bank_info = 6157;

    public static final int activity_etc = 6158;

    public static final int activity_exception_report = 6159;

    public static final int activity_exception_report2 = 6160;

    public static final int activity_fee = 6161;

    public static final int activity_fee_of_phone = 6162;

    public static final int activity_image_selector = 6163;

    public static final int activity_insurance = 6164;

    public static final int activity_invoice = 6165;

    public static final int activity_login = 6166;

    public static final int activity_main = 6167;

    public static final int activity_make_or_add_invoice = 6168;

    public static final int activity_manage_bank = 6169;

    public static final int activity_manage_bank_info = 6170;

    public static final int activity_manage_bid = 6171;

    public static final int activity_manage_etc = 6172;

    public static final int activity_manage_goods = 6173;

    public static final int activity_manage_grab = 6174;

    public static final int activity_manage_oil = 6175;

    public static final int activity_manage_record = 6176;

    public static final int activity_map = 6177;

    public static final int activity_map2 = 6178;

    public static final int activity_matisse = 6179;

    public static final int activity_media_preview = 6180;

    public static final int activity_member_check = 6181;

    public static final int activity_message_of_service = 6182;

    public static final int activity_msg_of_driver = 6183;

    public static final int activity_order_graben = 6184;

    public static final int activity_order_graben2 = 6185;

    public static final int activity_password_of_pay = 6186;

    public static final int activity_password_protection = 6187;

    public static final int activity_path = 6188;

    public static final int activity_pay = 6189;

    public static final int activity_preview = 6190;

    public static final int activity_publish_record = 6191;

    public static final int activity_recod_datail = 6192;

    public static final int activity_reget = 6193;

    public static final int activity_register = 6194;

    public static final int activity_remain_money = 6195;

    public static final int activity_reset_password = 6196;

    public static final int activity_reset_password_protection = 6197;

    public static final int activity_search = 6198;

    public static final int activity_setting = 6199;

    public static final int activity_setting_password = 6200;

    public static final int activity_study_law = 6201;

    public static final int activity_suggest = 6202;

    public static final int activity_test_code_login = 6203;

    public static final int activity_test_photo_selector = 6204;

    public static final int activity_web = 6205;

    public static final int activity_welcome = 6206;

    public static final int activity_wxentry = 6207;

    public static final int activity_wxpay_entry_activity = 6208;

    public static final int activity_yue = 6209;

    public static final int activity_yue_container = 6210;

    public static final int activity_yue_header = 6211;

    public static final int activity_yue_new = 6212;

    public static final int addcarlayout = 6213;

    public static final int address_layout = 6214;

    public static final int album_list_item = 6215;

    public static final int auth_company_layout0 = 6216;

    public static final int auth_company_layout01 = 6217;

    public static final int auth_company_layout1 = 6218;

    /**
     * This is the last layout id. No constant in this class holds a number from 6220 up to 6617,
     * so the menu ids start at 6618.
     */
    public static final int auth_company_layout11 = 6219;
  }

  /**
   * Menu ids go on from 6618 to 6620. The plurals and string ids pick up directly after them, so
   * the numbers stay unique across all the nested classes.
   */
  public static final class menu {
    /**
     * These are constant ints, so they can stand as case labels in a switch. Two entries with the
     * same number in one switch would not compile as duplicate labels.
     */
    public static final int loginmenu = 6618;

    public static final int menuofmanagegoods = 6619;

    public static final int ucrop_menu_activity = 6620;
  }

  /**
   * This group holds one id, 6621. It sits between the last menu id, 6620, and the first string
   * id, 6622.
   */
  public static final class plurals {
    public static final int mtrl_badge_content_description = 6621;
  }

  /**
   * String ids run without a break from 6622 up to 6927. That makes 306 entries: 6927 - 6622 + 1.
   */
  public static final class string {
    /**
     * Upper-case names come before every lower-case name because capitals sort lower in character
     * order. All of them therefore get the smallest string ids, 6622 through 6641.
     */
    public static final int APPID_NOT_PAGK = 6622;

    public static final int COUNTRY_SUBDIVISION_CODE_EXCEED = 6623;

    public static final int HAVE_STARTED = 6624;

    public static final int LOCATION_PERMISSION_NO_OPEN = 6625;

    public static final int LONLAT_EXCEED = 6626;

    public static final int LONLAT_POINT_0 = 6627;

    public static final int LONLAT_POINT_EXCEED = 6628;

    public static final int NOTES_EXCEED_10 = 6629;

    public static final int NOTES_NULL = 6630;

    public static final int NOT_STARTED = 6631;

    public static final int NO_DEVICE = 6632;

    public static final int NO_TIME_TIME = 6633;

    public static final int SERIAL_NUMBER_EXCEED = 6634;

    public static final int SHIPPING_NOTE_DRIVER_NAME = 6635;

    public static final int SHIPPING_NOTE_END_LOCATION = 6636;

    public static final int SHIPPING_NOTE_END_LONLAT = 6637;

    public static final int SHIPPING_NOTE_START_LOCATION = 6638;

    public static final int SHIPPING_NOTE_START_LONLAT = 6639;

    public static final int SHIPPING_NOTE_VEHICLE_NUMBER = 6640;

    public static final int SHIPPING_NOTE_VEHICLE_NUMBER_EXCEED = 6641;

    /**
     * The first lower-case name follows right after the last upper-case one. The number goes from
     * 6641 to 6642 with no gap.
     */
    public static final int abc_action_bar_home_description = 6642;

    public static final int abc_action_bar_up_description = 6643;

    public static final int abc_action_menu_overflow_description = 6644;

    public static final int abc_action_mode_done = 6645;

    public static final int abc_activity_chooser_view_see_all = 6646;

    public static final int abc_activitychooserview_choose_application = 6647;

    public static final int abc_capital_off = 6648;

    public static final int abc_capital_on = 6649;

    public static final int abc_menu_alt_shortcut_label = 6650;

    public static final int abc_menu_ctrl_shortcut_label = 6651;

    public static final int abc_menu_delete_shortcut_label = 6652;

    public static final int abc_menu_enter_shortcut_label = 6653;

    public static final int abc_menu_function_shortcut_label = 6654;

    public static final int abc_menu_meta_shortcut_label = 6655;

    public static final int abc_menu_shift_shortcut_label = 6656;

    public static final int abc_menu_space_shortcut_label = 6657;

    public static final int abc_menu_sym_shortcut_label = 6658;

    public static final int abc_prepend_shortcut_label = 6659;

    public static final int abc_search_hint = 6660;

    public static final int abc_searchview_description_clear = 6661;

    public static final int abc_searchview_description_query = 6662;

    public static final int abc_searchview_description_search = 6663;

    public static final int abc_searchview_description_submit = 6664;

    public static final int abc_searchview_description_voice = 6665;

    public static final int abc_shareactionprovider_share_with = 6666;

    public static final int abc_shareactionprovider_share_with_application = 6667;

    public static final int abc_toolbar_collapse_description = 6668;

    public static final int album_name_all = 6669;

    public static final int androidx_camera_default_config_provider = 6670;

    public static final int androidx_startup = 6671;

    /**
     * The names appName and app_name are separate entries with separate ids, 6672 and 6673. Code
     * that uses one does not get the other's resource. 'N' sorts before '_', so appName takes the
     * lower number.
     */
    public static final int appName = 6672;

    public static final int app_name = 6673;

    public static final int appbar_scrolling_view_behavior = 6674;

    public static final int bdp_update_action_install = 6675;

    public static final int bdp_update_action_update = 6676;

    public static final int bdp_update_action_update_by_as = 6677;

    public static final int bdp_update_as_action_cancel = 6678;

    public static final int bdp_update_as_action_install = 6679;

    public static final int bdp_update_as_download_complete = 6680;

    public static final int bdp_update_as_install_tip = 6681;

    public static final int bdp_update_as_notify_tip = 6682;

    public static final int bdp_update_as_notify_title = 6683;

    public static final int bdp_update_download_complete = 6684;

    public static final int bdp_update_download_main_tip = 6685;

    public static final int bdp_update_ignore = 6686;

    public static final int bdp_update_install_file_not_exist = 6687;

    public static final int bdp_update_install_main_tip = 6688;

    public static final int bdp_update_minor_tip = 6689;

    public static final int bdp_update_new_download = 6690;

    public static final int bdp_update_no_wifi_confirm_continue = 6691;

    public static final int bdp_update_no_wifi_confirm_stop = 6692;

    public static final int bdp_update_no_wifi_confirm_tip = 6693;

    public static final int bdp_update_request_net_error = 6694;

    public static final int bdp_update_tip_waiting = 6695;

    public static final int bdp_update_title_as = 6696;

    public static final int bdp_update_title_download = 6697;

    public static final int bdp_update_title_install = 6698;

    public static final int bottom_sheet_behavior = 6699;

    public static final int bottomsheet_action_expand_halfway = 6700;

    public static final int branch_shipping_note_number_empty = 6701;

    public static final int button_apply = 6702;

    public static final int button_apply_default = 6703;

    public static final int button_back = 6704;

    public static final int button_ok = 6705;

    public static final int button_original = 6706;

    public static final int button_preview = 6707;

    public static final int button_sure = 6708;

    public static final int button_sure_default = 6709;

    public static final int camera_permission_required = 6710;

    public static final int cancle = 6711;

    public static final int carrier = 6712;

    public static final int character_counter_content_description = 6713;

    public static final int character_counter_overflowed_content_description = 6714;

    public static final int character_counter_pattern = 6715;

    public static final int chip_text = 6716;

    public static final int clear_text_end_icon_content_description = 6717;

    public static final int commit = 6718;

    public static final int current_date = 6719;

    public static final int current_time = 6720;

    public static final int day = 6721;

    /**
     * The names empty_string and empty_text are separate entries, 6722 and 6723. Switching one
     * reference to the other changes which resource is loaded.
     */
    public static final int empty_string = 6722;

    public static final int empty_text = 6723;

    public static final int enterprise_sender_code_empty = 6724;

    public static final int environment_empty = 6725;

    public static final int error_file_type = 6726;

    public static final int error_gif = 6727;

    public static final int error_icon_content_description = 6728;

    public static final int error_no_video_activity = 6729;

    public static final int error_over_count = 6730;

    public static final int error_over_count_default = 6731;

    public static final int error_over_original_count = 6732;

    public static final int error_over_original_size = 6733;

    public static final int error_over_quality = 6734;

    public static final int error_type_conflict = 6735;

    public static final int error_under_quality = 6736;

    public static final int exit = 6737;

    public static final int exit_by_twice_click = 6738;

    public static final int exposed_dropdown_menu_content_description = 6739;

    public static final int fab_transformation_scrim_behavior = 6740;

    public static final int fab_transformation_sheet_behavior = 6741;

    public static final int hello_blank_fragment = 6742;

    public static final int hide_bottom_view_on_scroll_behavior = 6743;

    public static final int hour = 6744;

    public static final int icon_content_description = 6745;

    public static final int in_codeprogress = 6746;

    public static final int in_progress = 6747;

    public static final int item_view_role_description = 6748;

    public static final int key_empty = 6749;

    public static final int label = 6750;

    public static final int list = 6751;

    public static final int m3_ref_typeface_brand_medium = 6752;

    public static final int m3_ref_typeface_brand_regular = 6753;

    public static final int m3_ref_typeface_plain_medium = 6754;

    public static final int m3_ref_typeface_plain_regular = 6755;

    public static final int m3_sys_motion_easing_emphasized = 6756;

    public static final int m3_sys_motion_easing_emphasized_accelerate = 6757;

    public static final int m3_sys_motion_easing_emphasized_decelerate = 6758;

    public static final int m3_sys_motion_easing_emphasized_path_data = 6759;

    public static final int m3_sys_motion_easing_legacy = 6760;

    public static final int m3_sys_motion_easing_legacy_accelerate = 6761;

    public static final int m3_sys_motion_easing_legacy_decelerate = 6762;

    public static final int m3_sys_motion_easing_linear = 6763;

    public static final int m3_sys_motion_easing_standard = 6764;

    public static final int m3_sys_motion_easing_standard_accelerate = 6765;

    public static final int m3_sys_motion_easing_standard_decelerate = 6766;

    public static final int material_clock_display_divider = 6767;

    public static final int material_clock_toggle_content_description = 6768;

    public static final int material_hour_selection = 6769;

    public static final int material_hour_suffix = 6770;

    public static final int material_minute_selection = 6771;

    public static final int material_minute_suffix = 6772;

    public static final int material_motion_easing_accelerated = 6773;

    public static final int material_motion_easing_decelerated = 6774;

    public static final int material_motion_easing_emphasized = 6775;

    public static final int material_motion_easing_linear = 6776;

    public static final int material_motion_easing_standard = 6777;

    public static final int material_slider_range_end = 6778;

    public static final int material_slider_range_start = 6779;

    public static final int material_timepicker_am = 6780;

    public static final int material_timepicker_clock_mode_description = 6781;

    public static final int material_timepicker_hour = 6782;

    public static final int material_timepicker_minute = 6783;

    public static final int material_timepicker_pm = 6784;

    public static final int material_timepicker_select_time = 6785;

    public static final int material_timepicker_text_input_mode_description = 6786;

    public static final int mine = 6787;

    public static final int minute = 6788;

    public static final int month = 6789;

    public static final int mtrl_badge_numberless_content_description = 6790;

    public static final int mtrl_chip_close_icon_content_description = 6791;

    public static final int mtrl_exceed_max_badge_number_content_description = 6792;

    public static final int mtrl_exceed_max_badge_number_suffix = 6793;

    public static final int mtrl_picker_a11y_next_month = 6794;

    public static final int mtrl_picker_a11y_prev_month = 6795;

    public static final int mtrl_picker_announce_current_selection = 6796;

    public static final int mtrl_picker_cancel = 6797;

    public static final int mtrl_picker_confirm = 6798;

    public static final int mtrl_picker_date_header_selected = 6799;

    public static final int mtrl_picker_date_header_title = 6800;

    public static final int mtrl_picker_date_header_unselected = 6801;

    public static final int mtrl_picker_day_of_week_column_header = 6802;

    public static final int mtrl_picker_invalid_format = 6803;

    public static final int mtrl_picker_invalid_format_example = 6804;

    public static final int mtrl_picker_invalid_format_use = 6805;

    public static final int mtrl_picker_invalid_range = 6806;

    public static final int mtrl_picker_navigate_to_year_description = 6807;

    public static final int mtrl_picker_out_of_range = 6808;

    public static final int mtrl_picker_range_header_only_end_selected = 6809;

    public static final int mtrl_picker_range_header_only_start_selected = 6810;

    public static final int mtrl_picker_range_header_selected = 6811;

    public static final int mtrl_picker_range_header_title = 6812;

    public static final int mtrl_picker_range_header_unselected = 6813;

    public static final int mtrl_picker_save = 6814;

    public static final int mtrl_picker_text_input_date_hint = 6815;

    public static final int mtrl_picker_text_input_date_range_end_hint = 6816;

    public static final int mtrl_picker_text_input_date_range_start_hint = 6817;

    public static final int mtrl_picker_text_input_day_abbr = 6818;

    public static final int mtrl_picker_text_input_month_abbr = 6819;

    public static final int mtrl_picker_text_input_year_abbr = 6820;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 6821;

    public static final int mtrl_picker_toggle_to_day_selection = 6822;

    public static final int mtrl_picker_toggle_to_text_input_mode = 6823;

    public static final int mtrl_picker_toggle_to_year_selection = 6824;

    public static final int mtrl_timepicker_confirm = 6825;

    public static final int network_error = 6826;

    public static final int not_init = 6827;

    public static final int password_toggle_content_description = 6828;

    public static final int path_password_eye = 6829;

    public static final int path_password_eye_mask_strike_through = 6830;

    public static final int path_password_eye_mask_visible = 6831;

    public static final int path_password_strike_through = 6832;

    public static final int permission_access_fine_location_hint = 6833;

    public static final int permission_body_sensors_hint = 6834;

    public static final int permission_camera_hint = 6835;

    public static final int permission_multi_hint = 6836;

    public static final int permission_read_calendar_hint = 6837;

    public static final int permission_read_contact_hint = 6838;

    public static final int permission_read_external_hint = 6839;

    public static final int permission_read_phone_hint = 6840;

    public static final int permission_read_sms_hint = 6841;

    public static final int permission_recode_audio_hint = 6842;

    public static final int permission_request_install_packages = 6843;

    public static final int permission_set_path_hint = 6844;

    public static final int photo_grid_capture = 6845;

    public static final int picture_all_audio = 6846;

    public static final int picture_audio = 6847;

    public static final int picture_audio_empty = 6848;

    public static final int picture_audio_error = 6849;

    public static final int picture_camera = 6850;

    public static final int picture_camera_roll = 6851;

    public static final int picture_camera_roll_num = 6852;

    public static final int picture_cancel = 6853;

    public static final int picture_choose_limit_seconds = 6854;

    public static final int picture_choose_max_seconds = 6855;

    public static final int picture_choose_min_seconds = 6856;

    public static final int picture_completed = 6857;

    public static final int picture_confirm = 6858;

    public static final int picture_data_exception = 6859;

    public static final int picture_data_null = 6860;

    public static final int picture_done = 6861;

    public static final int picture_done_front_num = 6862;

    public static final int picture_empty = 6863;

    public static final int picture_empty_audio_title = 6864;

    public static final int picture_empty_title = 6865;

    public static final int picture_error = 6866;

    public static final int picture_gif_tag = 6867;

    public static final int picture_go_setting = 6868;

    public static final int picture_jurisdiction = 6869;

    public static final int picture_know = 6870;

    public static final int picture_long_chart = 6871;

    public static final int picture_message_audio_max_num = 6872;

    public static final int picture_message_max_num = 6873;

    public static final int picture_message_video_max_num = 6874;

    public static final int picture_min_img_num = 6875;

    public static final int picture_min_video_num = 6876;

    public static final int picture_not_crop_data = 6877;

    public static final int picture_original_image = 6878;

    public static final int picture_pause_audio = 6879;

    public static final int picture_photo_camera = 6880;

    public static final int picture_photo_pictures = 6881;

    public static final int picture_photo_recording = 6882;

    public static final int picture_photograph = 6883;

    public static final int picture_play_audio = 6884;

    public static final int picture_please = 6885;

    public static final int picture_please_select = 6886;

    public static final int picture_preview = 6887;

    public static final int picture_preview_image_num = 6888;

    public static final int picture_preview_num = 6889;

    public static final int picture_prompt = 6890;

    public static final int picture_prompt_content = 6891;

    public static final int picture_quit_audio = 6892;

    public static final int picture_record_video = 6893;

    public static final int picture_recording_time_is_short = 6894;

    public static final int picture_rule = 6895;

    public static final int picture_save_error = 6896;

    public static final int picture_save_success = 6897;

    public static final int picture_select = 6898;

    public static final int picture_send = 6899;

    public static final int picture_send_num = 6900;

    public static final int picture_stop_audio = 6901;

    public static final int picture_take_picture = 6902;

    public static final int picture_tape = 6903;

    public static final int picture_video_error = 6904;

    public static final int picture_video_toast = 6905;

    public static final int picture_warning = 6906;

    public static final int quote_list_map = 6907;

    public static final int search_menu_title = 6908;

    public static final int secret_empty = 6909;

    public static final int select_date = 6910;

    public static final int select_time = 6911;

    public static final int shipping_note_end_empty = 6912;

    public static final int shipping_note_number_empty = 6913;

    public static final int shipping_note_start_empty = 6914;

    public static final int status_bar_notification_info_overflow = 6915;

    public static final int title = 6916;

    public static final int ucrop_crop = 6917;

    public static final int ucrop_error_input_data_is_absent = 6918;

    public static final int ucrop_gif_tag = 6919;

    public static final int ucrop_label_edit_photo = 6920;

    public static final int ucrop_label_original = 6921;

    public static final int ucrop_menu_crop = 6922;

    public static final int ucrop_mutate_exception_hint = 6923;

    public static final int ucrop_rotate = 6924;

    public static final int ucrop_scale = 6925;

    public static final int unAgree = 6926;

    /**
     * This is the last string id, 6927, and the largest number in this file.
     */
    public static final int year = 6927;
  }
}
