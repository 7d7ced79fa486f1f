package com.valsano.truckbroker;

/**
 * A holder for int constants only, read as R2.style.NAME. It is final and keeps no instance state.
 * Each field is a static final int set from a literal, so it is a compile-time constant. It can
 * therefore appear in switch case labels and annotation element values, and javac copies the
 * number into every class that reads it. If a value here changes, each class that uses it must be
 * recompiled, or it keeps the old number.
 */
public final class R2 {
  /**
   * The values run from 6983 to 7270 with no gaps and no repeats, one per entry. Two equal
   * constants used as case labels in the same switch will not compile, and equal values elsewhere
   * cannot be told apart. A new entry needs a number unused anywhere in this block, not just one
   * that differs from the lines around it.
   */
  public static final class style {
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 6983;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 6984;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 6985;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 6986;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 6987;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 6988;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 6989;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 6990;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 6991;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 6992;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 6993;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 6994;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 6995;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 6996;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 6997;
    public static final int Base_TextAppearance_MaterialComponents_Badge = 6998;
    public static final int Base_TextAppearance_MaterialComponents_Button = 6999;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 7000;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 7001;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 7002;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 7003;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 7004;
    /**
     * In this block the numbers do not follow the line order. Base_ThemeOverlay_AppCompat is 7045
     * here, while Base_Theme_AppCompat further down is 7005. The ThemeOverlay entries (7045 to
     * 7060) are listed before the Base_Theme_ entries (7005 to 7044) but are numbered after all of
     * them. Never work out a value from where its line sits.
     */
    public static final int Base_ThemeOverlay_AppCompat = 7045;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 7046;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 7047;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 7048;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 7049;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 7050;
    public static final int Base_ThemeOverlay_AppCompat_Light = 7051;
    public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 7052;
    public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 7053;
    public static final int Base_ThemeOverlay_Material3_Dialog = 7054;
    public static final int Base_ThemeOverlay_Material3_TextInputEditText = 7055;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 7056;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 7057;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 7058;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 7059;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7060;
    public static final int Base_Theme_AppCompat = 7005;
    public static final int Base_Theme_AppCompat_CompactMenu = 7006;
    public static final int Base_Theme_AppCompat_Dialog = 7007;
    /**
     * DialogWhenLarge is listed ahead of the Dialog_ variants but numbered after them: 7011 here,
     * against 7008 to 7010 for Dialog_Alert, Dialog_FixedSize and Dialog_MinWidth below. The Light
     * family below splits the same way, with Light_DialogWhenLarge at 7018 against 7015 to 7017
     * for its Dialog_ variants. The MaterialComponents families follow this pattern too, with 7033
     * and 7043.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 7011;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 7008;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 7009;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 7010;
    public static final int Base_Theme_AppCompat_Light = 7012;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 7013;
    public static final int Base_Theme_AppCompat_Light_Dialog = 7014;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 7018;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 7015;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 7016;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 7017;
    public static final int Base_Theme_Material3_Dark = 7019;
    public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 7020;
    public static final int Base_Theme_Material3_Dark_Dialog = 7021;
    public static final int Base_Theme_Material3_Light = 7022;
    public static final int Base_Theme_Material3_Light_BottomSheetDialog = 7023;
    public static final int Base_Theme_Material3_Light_Dialog = 7024;
    public static final int Base_Theme_MaterialComponents = 7025;
    public static final int Base_Theme_MaterialComponents_Bridge = 7026;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 7027;
    public static final int Base_Theme_MaterialComponents_Dialog = 7028;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 7033;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 7029;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 7030;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 7031;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 7032;
    public static final int Base_Theme_MaterialComponents_Light = 7034;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 7035;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 7036;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7037;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 7038;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 7043;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 7039;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 7040;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 7041;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 7042;
    public static final int Base_Theme_NoActionBar = 7044;
    /**
     * The same split appears across the versioned groups. These V14 overlays (7076 to 7080) are
     * listed before the V14 themes (7061 to 7075) but numbered after them. The V21 overlays (7089
     * to 7091) follow the V21 themes (7081 to 7088) the same way. The single V7 overlay, 7109,
     * follows the V7 themes, 7105 to 7108.
     */
    public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 7076;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 7077;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 7078;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 7079;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7080;
    public static final int Base_V14_Theme_Material3_Dark = 7061;
    public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 7062;
    public static final int Base_V14_Theme_Material3_Dark_Dialog = 7063;
    public static final int Base_V14_Theme_Material3_Light = 7064;
    public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 7065;
    public static final int Base_V14_Theme_Material3_Light_Dialog = 7066;
    public static final int Base_V14_Theme_MaterialComponents = 7067;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 7068;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 7069;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 7070;
    public static final int Base_V14_Theme_MaterialComponents_Light = 7071;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 7072;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7073;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 7074;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 7075;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 7089;
    public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 7090;
    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 7091;
    public static final int Base_V21_Theme_AppCompat = 7081;
    public static final int Base_V21_Theme_AppCompat_Dialog = 7082;
    public static final int Base_V21_Theme_AppCompat_Light = 7083;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 7084;
    public static final int Base_V21_Theme_MaterialComponents = 7085;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 7086;
    public static final int Base_V21_Theme_MaterialComponents_Light = 7087;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 7088;
    public static final int Base_V22_Theme_AppCompat = 7092;
    public static final int Base_V22_Theme_AppCompat_Light = 7093;
    public static final int Base_V23_Theme_AppCompat = 7094;
    public static final int Base_V23_Theme_AppCompat_Light = 7095;
    public static final int Base_V24_Theme_Material3_Dark = 7096;
    public static final int Base_V24_Theme_Material3_Dark_Dialog = 7097;
    public static final int Base_V24_Theme_Material3_Light = 7098;
    public static final int Base_V24_Theme_Material3_Light_Dialog = 7099;
    public static final int Base_V26_Theme_AppCompat = 7100;
    public static final int Base_V26_Theme_AppCompat_Light = 7101;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 7102;
    public static final int Base_V28_Theme_AppCompat = 7103;
    public static final int Base_V28_Theme_AppCompat_Light = 7104;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 7109;
    public static final int Base_V7_Theme_AppCompat = 7105;
    public static final int Base_V7_Theme_AppCompat_Dialog = 7106;
    public static final int Base_V7_Theme_AppCompat_Light = 7107;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 7108;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 7110;
    public static final int Base_V7_Widget_AppCompat_EditText = 7111;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 7112;
    public static final int Base_Widget_AppCompat_ActionBar = 7113;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 7114;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 7115;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 7116;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 7117;
    public static final int Base_Widget_AppCompat_ActionButton = 7118;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 7119;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 7120;
    public static final int Base_Widget_AppCompat_ActionMode = 7121;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 7122;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 7123;
    public static final int Base_Widget_AppCompat_Button = 7124;
    /**
     * ButtonBar comes right after Button in the listing, yet it is numbered 7130. That is after
     * every Button_ variant below, which take 7125 to 7129. ButtonBar_AlertDialog, at 7131,
     * continues from it.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 7130;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 7131;
    public static final int Base_Widget_AppCompat_Button_Borderless = 7125;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 7126;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 7127;
    public static final int Base_Widget_AppCompat_Button_Colored = 7128;
    public static final int Base_Widget_AppCompat_Button_Small = 7129;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 7132;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 7133;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 7134;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 7135;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 7136;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 7137;
    public static final int Base_Widget_AppCompat_EditText = 7138;
    public static final int Base_Widget_AppCompat_ImageButton = 7139;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 7140;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 7141;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 7142;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 7143;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 7144;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 7145;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 7146;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 7147;
    public static final int Base_Widget_AppCompat_ListMenuView = 7148;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 7149;
    public static final int Base_Widget_AppCompat_ListView = 7150;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 7151;
    public static final int Base_Widget_AppCompat_ListView_Menu = 7152;
    public static final int Base_Widget_AppCompat_PopupMenu = 7153;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 7154;
    public static final int Base_Widget_AppCompat_PopupWindow = 7155;
    public static final int Base_Widget_AppCompat_ProgressBar = 7156;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 7157;
    public static final int Base_Widget_AppCompat_RatingBar = 7158;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 7159;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 7160;
    public static final int Base_Widget_AppCompat_SearchView = 7161;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 7162;
    public static final int Base_Widget_AppCompat_SeekBar = 7163;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 7164;
    public static final int Base_Widget_AppCompat_Spinner = 7165;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 7166;
    public static final int Base_Widget_AppCompat_TextView = 7167;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 7168;
    public static final int Base_Widget_AppCompat_Toolbar = 7169;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 7170;
    public static final int Base_Widget_Design_TabLayout = 7171;
    public static final int Base_Widget_Material3_ActionBar_Solid = 7172;
    public static final int Base_Widget_Material3_ActionMode = 7173;
    public static final int Base_Widget_Material3_CardView = 7174;
    public static final int Base_Widget_Material3_Chip = 7175;
    public static final int Base_Widget_Material3_CollapsingToolbar = 7176;
    public static final int Base_Widget_Material3_CompoundButton_CheckBox = 7177;
    public static final int Base_Widget_Material3_CompoundButton_RadioButton = 7178;
    public static final int Base_Widget_Material3_CompoundButton_Switch = 7179;
    public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 7180;
    public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 7181;
    public static final int Base_Widget_Material3_FloatingActionButton = 7182;
    public static final int Base_Widget_Material3_FloatingActionButton_Large = 7183;
    public static final int Base_Widget_Material3_Light_ActionBar_Solid = 7184;
    public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 7185;
    public static final int Base_Widget_Material3_Snackbar = 7186;
    public static final int Base_Widget_Material3_TabLayout = 7187;
    public static final int Base_Widget_Material3_TabLayout_OnSurface = 7188;
    public static final int Base_Widget_Material3_TabLayout_Secondary = 7189;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 7190;
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 7191;
    public static final int Base_Widget_MaterialComponents_Chip = 7192;
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 7193;
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 7194;
    public static final int Base_Widget_MaterialComponents_PopupMenu = 7195;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 7196;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 7197;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 7198;
    public static final int Base_Widget_MaterialComponents_Slider = 7199;
    public static final int Base_Widget_MaterialComponents_Snackbar = 7200;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 7201;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 7202;
    public static final int Base_Widget_MaterialComponents_TextView = 7203;
    /**
     * From here on, where names no longer start with Base_, the values rise by one per line from
     * 7204 in listing order. A new entry placed among these lines would push every later number up
     * if the run is to stay gap-free.
     */
    public static final int CardView = 7204;
    public static final int CardView_Dark = 7205;
    public static final int CardView_Light = 7206;
    public static final int Dialog = 7207;
    public static final int Dialog_Fullscreen_noTransparent = 7208;
    public static final int EmptyTheme = 7209;
    public static final int LWHL = 7210;
    public static final int LWHR = 7211;
    public static final int MaterialAlertDialog_Material3 = 7212;
    public static final int MaterialAlertDialog_Material3_Body_Text = 7213;
    public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 7214;
    public static final int MaterialAlertDialog_Material3_Title_Icon = 7215;
    public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 7216;
    public static final int MaterialAlertDialog_Material3_Title_Panel = 7217;
    public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 7218;
    public static final int MaterialAlertDialog_Material3_Title_Text = 7219;
    public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 7220;
    public static final int MaterialAlertDialog_MaterialComponents = 7221;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 7222;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 7223;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 7224;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 7225;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 7226;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 7227;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 7228;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 7229;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 7230;
    public static final int Matisse_Dracula = 7231;
    public static final int Matisse_Zhihu = 7232;
    public static final int NoFrameDialog = 7233;
    public static final int NoFrameDialog_Center = 7234;
    public static final int NoFrameDialog2 = 7235;
    public static final int NoFrameDialog3 = 7236;
    public static final int NoFrameDialogHideShow = 7237;
    public static final int NoFrameDialogHideShow_input = 7238;
    public static final int NoFrameDialogSelectTime = 7239;
    public static final int OverflowMenuStyle = 7240;
    /**
     * Here the listing and the numbering agree. The Picture_Theme_ entries (7241 to 7244) come
     * before the PictureTheme entries (7245 to 7247). This is the reverse of the Base_ block
     * above, where names joined by an underscore were numbered first but listed later.
     */
    public static final int Picture_Theme_AlertDialog = 7241;
    public static final int Picture_Theme_Dialog = 7242;
    public static final int Picture_Theme_Dialog_AudioStyle = 7243;
    public static final int Picture_Theme_Translucent = 7244;
    public static final int PictureThemeDialogFragmentAnim = 7245;
    public static final int PictureThemeDialogWindowStyle = 7246;
    public static final int PictureThemeWindowStyle = 7247;
    public static final int Platform_AppCompat = 7248;
    public static final int Platform_AppCompat_Light = 7249;
    public static final int Platform_MaterialComponents = 7250;
    public static final int Platform_MaterialComponents_Dialog = 7251;
    public static final int Platform_MaterialComponents_Light = 7252;
    public static final int Platform_MaterialComponents_Light_Dialog = 7253;
    public static final int Platform_ThemeOverlay_AppCompat = 7254;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 7255;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 7256;
    public static final int Platform_V21_AppCompat = 7257;
    public static final int Platform_V21_AppCompat_Light = 7258;
    public static final int Platform_V25_AppCompat = 7259;
    public static final int Platform_V25_AppCompat_Light = 7260;
    public static final int Platform_Widget_AppCompat_Spinner = 7261;
    public static final int Popup_Dracula = 7262;
    public static final int Popup_Zhihu = 7263;
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 7264;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 7265;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 7266;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 7267;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 7268;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 7269;
    /**
     * This is the last entry. 7270 − 6983 + 1 = 288, which matches one value for each constant in
     * the class. A missing or repeated number would break that count.
     */
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 7270;
  }
}
