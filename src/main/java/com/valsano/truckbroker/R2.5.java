package com.valsano.truckbroker;

/**
 * Every field below is a public static final int with a literal initializer, so it is a
 * compile-time constant. The Java compiler copies the number into each class that reads it. If a
 * value here changes, every class that refers to it must be recompiled, or it keeps the old
 * number.
 */
public final class R2 {

    /**
     * The nested class is lower-case, so references read R2.style.Name. Each constant can serve as
     * a switch case label or an annotation argument, because it is a constant expression. Two
     * fields with the same value would make such a switch fail to compile with a duplicate case
     * label, so each value must stay unique within this class.
     */
    public static final class style {
        /**
         * Fields are listed in plain character order, where an upper-case letter sorts before an
         * underscore. Their values follow a different order, in which an underscore sorts before
         * letters. Code must not assume that declaration order and numeric order agree, or that a
         * name range maps to a value range.
         */
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 7271;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 7272;
        /**
         * SearchView_MagIcon is declared before the Search_DropDown fields, yet its value 7278 is
         * above all of theirs (7273 to 7277). This is the underscore-first numbering at work.
         */
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 7278;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 7273;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 7274;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 7275;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 7276;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 7277;
        /**
         * The two RtlUnderlay fields take 7279 and 7280, directly after the RtlOverlay block.
         * Together they close the run that starts at 7271, with no gaps.
         */
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 7279;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 7280;
        /**
         * The ShapeAppearanceOverlay block (7310 to 7330) is declared before ShapeAppearance_M3
         * and ShapeAppearance_Material3, but it is numbered after them. Those blocks hold 7281 to
         * 7309.
         */
        public static final int ShapeAppearanceOverlay = 7310;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 7311;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 7312;
        public static final int ShapeAppearanceOverlay_Cut = 7313;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 7314;
        public static final int ShapeAppearanceOverlay_Material3_Button = 7315;
        public static final int ShapeAppearanceOverlay_Material3_Chip = 7316;
        public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 7317;
        public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 7318;
        public static final int ShapeAppearanceOverlay_Material3_TextField_Filled = 7319;
        public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 7320;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 7321;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 7322;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 7323;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 7324;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 7325;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 7326;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 7327;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 7328;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 7329;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 7330;
        /**
         * The ShapeAppearance_ fields run from 7281 through 7309 without gaps. The overlay block
         * continues from 7310, so the span 7281 to 7330 is fully used by this family.
         */
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 7281;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge_Top = 7282;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 7283;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall_Top = 7284;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 7285;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 7286;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_End = 7287;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_Top = 7288;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 7289;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 7290;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 7291;
        public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 7292;
        public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 7293;
        public static final int ShapeAppearance_Material3_Corner_Full = 7294;
        public static final int ShapeAppearance_Material3_Corner_Large = 7295;
        public static final int ShapeAppearance_Material3_Corner_Medium = 7296;
        public static final int ShapeAppearance_Material3_Corner_None = 7297;
        public static final int ShapeAppearance_Material3_Corner_Small = 7298;
        public static final int ShapeAppearance_Material3_LargeComponent = 7299;
        public static final int ShapeAppearance_Material3_MediumComponent = 7300;
        public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 7301;
        public static final int ShapeAppearance_Material3_SmallComponent = 7302;
        public static final int ShapeAppearance_Material3_Tooltip = 7303;
        public static final int ShapeAppearance_MaterialComponents = 7304;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 7305;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 7306;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 7307;
        public static final int ShapeAppearance_MaterialComponents_Test = 7308;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 7309;
        /**
         * StepView is 7331, one past the last ShapeAppearanceOverlay value (7330). The numbering
         * carries on across families without restarting.
         */
        public static final int StepView = 7331;
        /**
         * The five Test_ fields (7332 to 7336) are numbered before TestStyleWith and TestTheme
         * (7337 to 7342). Their declaration order is reversed relative to that.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 7332;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 7333;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 7334;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 7335;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 7336;
        public static final int TestStyleWithLineHeight = 7337;
        public static final int TestStyleWithLineHeightAppearance = 7338;
        public static final int TestStyleWithThemeLineHeightAttribute = 7339;
        public static final int TestStyleWithoutLineHeight = 7340;
        public static final int TestThemeWithLineHeight = 7341;
        public static final int TestThemeWithLineHeightDisabled = 7342;
        /**
         * TextAppearance_ fields form one unbroken run from 7343 to 7462, in the same order as
         * they are declared. Adding a field in the middle of this run would shift every later
         * number unless the new field takes an unused value.
         */
        public static final int TextAppearance_AppCompat = 7343;
        public static final int TextAppearance_AppCompat_Body1 = 7344;
        public static final int TextAppearance_AppCompat_Body2 = 7345;
        public static final int TextAppearance_AppCompat_Button = 7346;
        public static final int TextAppearance_AppCompat_Caption = 7347;
        public static final int TextAppearance_AppCompat_Display1 = 7348;
        public static final int TextAppearance_AppCompat_Display2 = 7349;
        public static final int TextAppearance_AppCompat_Display3 = 7350;
        public static final int TextAppearance_AppCompat_Display4 = 7351;
        public static final int TextAppearance_AppCompat_Headline = 7352;
        public static final int TextAppearance_AppCompat_Inverse = 7353;
        public static final int TextAppearance_AppCompat_Large = 7354;
        public static final int TextAppearance_AppCompat_Large_Inverse = 7355;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 7356;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 7357;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 7358;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 7359;
        public static final int TextAppearance_AppCompat_Medium = 7360;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 7361;
        public static final int TextAppearance_AppCompat_Menu = 7362;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 7363;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 7364;
        public static final int TextAppearance_AppCompat_Small = 7365;
        public static final int TextAppearance_AppCompat_Small_Inverse = 7366;
        public static final int TextAppearance_AppCompat_Subhead = 7367;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 7368;
        public static final int TextAppearance_AppCompat_Title = 7369;
        public static final int TextAppearance_AppCompat_Title_Inverse = 7370;
        public static final int TextAppearance_AppCompat_Tooltip = 7371;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 7372;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 7373;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 7374;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 7375;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 7376;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 7377;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 7378;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 7379;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 7380;
        public static final int TextAppearance_AppCompat_Widget_Button = 7381;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 7382;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 7383;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 7384;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 7385;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 7386;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 7387;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 7388;
        public static final int TextAppearance_AppCompat_Widget_Switch = 7389;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 7390;
        public static final int TextAppearance_Compat_Notification = 7391;
        public static final int TextAppearance_Compat_Notification_Info = 7392;
        public static final int TextAppearance_Compat_Notification_Line2 = 7393;
        public static final int TextAppearance_Compat_Notification_Time = 7394;
        public static final int TextAppearance_Compat_Notification_Title = 7395;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 7396;
        public static final int TextAppearance_Design_Counter = 7397;
        public static final int TextAppearance_Design_Counter_Overflow = 7398;
        public static final int TextAppearance_Design_Error = 7399;
        public static final int TextAppearance_Design_HelperText = 7400;
        public static final int TextAppearance_Design_Hint = 7401;
        public static final int TextAppearance_Design_Placeholder = 7402;
        public static final int TextAppearance_Design_Prefix = 7403;
        public static final int TextAppearance_Design_Snackbar_Message = 7404;
        public static final int TextAppearance_Design_Suffix = 7405;
        public static final int TextAppearance_Design_Tab = 7406;
        public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 7407;
        public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 7408;
        public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 7409;
        public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 7410;
        public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 7411;
        public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 7412;
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 7413;
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 7414;
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 7415;
        public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 7416;
        public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 7417;
        public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 7418;
        public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 7419;
        public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 7420;
        public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 7421;
        public static final int TextAppearance_Material3_ActionBar_Subtitle = 7422;
        public static final int TextAppearance_Material3_ActionBar_Title = 7423;
        public static final int TextAppearance_Material3_BodyLarge = 7424;
        public static final int TextAppearance_Material3_BodyMedium = 7425;
        public static final int TextAppearance_Material3_BodySmall = 7426;
        public static final int TextAppearance_Material3_DisplayLarge = 7427;
        public static final int TextAppearance_Material3_DisplayMedium = 7428;
        public static final int TextAppearance_Material3_DisplaySmall = 7429;
        public static final int TextAppearance_Material3_HeadlineLarge = 7430;
        public static final int TextAppearance_Material3_HeadlineMedium = 7431;
        public static final int TextAppearance_Material3_HeadlineSmall = 7432;
        public static final int TextAppearance_Material3_LabelLarge = 7433;
        public static final int TextAppearance_Material3_LabelMedium = 7434;
        public static final int TextAppearance_Material3_LabelSmall = 7435;
        public static final int TextAppearance_Material3_MaterialTimePicker_Title = 7436;
        public static final int TextAppearance_Material3_TitleLarge = 7437;
        public static final int TextAppearance_Material3_TitleMedium = 7438;
        public static final int TextAppearance_Material3_TitleSmall = 7439;
        public static final int TextAppearance_MaterialComponents_Badge = 7440;
        public static final int TextAppearance_MaterialComponents_Body1 = 7441;
        public static final int TextAppearance_MaterialComponents_Body2 = 7442;
        public static final int TextAppearance_MaterialComponents_Button = 7443;
        public static final int TextAppearance_MaterialComponents_Caption = 7444;
        public static final int TextAppearance_MaterialComponents_Chip = 7445;
        public static final int TextAppearance_MaterialComponents_Headline1 = 7446;
        public static final int TextAppearance_MaterialComponents_Headline2 = 7447;
        public static final int TextAppearance_MaterialComponents_Headline3 = 7448;
        public static final int TextAppearance_MaterialComponents_Headline4 = 7449;
        public static final int TextAppearance_MaterialComponents_Headline5 = 7450;
        public static final int TextAppearance_MaterialComponents_Headline6 = 7451;
        public static final int TextAppearance_MaterialComponents_Overline = 7452;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 7453;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 7454;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 7455;
        public static final int TextAppearance_MaterialComponents_Tooltip = 7456;
        /**
         * The TextAppearance_Test fields sit inside the same run, at 7457 to 7459. They are
         * ordinary constants like their neighbours, and nothing in this class treats them
         * differently.
         */
        public static final int TextAppearance_Test_NoTextSize = 7457;
        public static final int TextAppearance_Test_UsesDp = 7458;
        public static final int TextAppearance_Test_UsesSP = 7459;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 7460;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 7461;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 7462;
        /**
         * ThemeOverlayColorAccentRed is declared first among the theme overlays but holds 7664,
         * the largest value here. That is 17 above the last ThemeOverlay_ field (7647). No field
         * in this class holds 7648 through 7663.
         */
        public static final int ThemeOverlayColorAccentRed = 7664;
        /**
         * The ThemeOverlay_ fields run from 7565 to 7647 in declaration order. No field in this
         * class holds 7463 through 7564, so the values are not one dense range. A lookup that
         * indexes an array by value minus 7271 would need 394 slots, since 7664 - 7271 + 1 = 394,
         * while only 311 fields exist.
         */
        public static final int ThemeOverlay_AppCompat = 7565;
        public static final int ThemeOverlay_AppCompat_ActionBar = 7566;
        public static final int ThemeOverlay_AppCompat_Dark = 7567;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 7568;
        public static final int ThemeOverlay_AppCompat_DayNight = 7569;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 7570;
        public static final int ThemeOverlay_AppCompat_Dialog = 7571;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 7572;
        public static final int ThemeOverlay_AppCompat_Light = 7573;
        public static final int ThemeOverlay_Design_TextInputEditText = 7574;
        public static final int ThemeOverlay_Material3 = 7575;
        public static final int ThemeOverlay_Material3_ActionBar = 7576;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView = 7577;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 7578;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 7579;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 7580;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 7581;
        public static final int ThemeOverlay_Material3_BottomAppBar = 7582;
        public static final int ThemeOverlay_Material3_BottomSheetDialog = 7583;
        public static final int ThemeOverlay_Material3_Button = 7584;
        public static final int ThemeOverlay_Material3_Button_ElevatedButton = 7585;
        public static final int ThemeOverlay_Material3_Button_TextButton = 7586;
        public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 7587;
        public static final int ThemeOverlay_Material3_Button_TonalButton = 7588;
        public static final int ThemeOverlay_Material3_Chip = 7589;
        public static final int ThemeOverlay_Material3_Chip_Assist = 7590;
        public static final int ThemeOverlay_Material3_Dark = 7591;
        public static final int ThemeOverlay_Material3_Dark_ActionBar = 7592;
        public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 7593;
        public static final int ThemeOverlay_Material3_Dialog = 7594;
        public static final int ThemeOverlay_Material3_Dialog_Alert = 7595;
        public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 7596;
        /**
         * The three DynamicColors fields (7597 to 7599) are kept apart from HarmonizedColors (7604
         * and 7605) by the FloatingActionButton fields. Grouping by meaning does not hold for the
         * numbers, only the naming order does.
         */
        public static final int ThemeOverlay_Material3_DynamicColors_Dark = 7597;
        public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 7598;
        public static final int ThemeOverlay_Material3_DynamicColors_Light = 7599;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 7600;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 7601;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 7602;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 7603;
        public static final int ThemeOverlay_Material3_HarmonizedColors = 7604;
        public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 7605;
        public static final int ThemeOverlay_Material3_Light = 7606;
        public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 7607;
        public static final int ThemeOverlay_Material3_MaterialAlertDialog = 7608;
        public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 7609;
        public static final int ThemeOverlay_Material3_MaterialCalendar = 7610;
        public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 7611;
        public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 7612;
        public static final int ThemeOverlay_Material3_MaterialTimePicker = 7613;
        public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 7614;
        public static final int ThemeOverlay_Material3_NavigationView = 7615;
        public static final int ThemeOverlay_Material3_Snackbar = 7616;
        public static final int ThemeOverlay_Material3_TextInputEditText = 7617;
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 7618;
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 7619;
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 7620;
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 7621;
        public static final int ThemeOverlay_Material3_Toolbar_Surface = 7622;
        public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 7623;
        public static final int ThemeOverlay_MaterialComponents = 7624;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 7625;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 7626;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 7627;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 7628;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 7629;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 7630;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 7631;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 7632;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 7633;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 7634;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 7635;
        public static final int ThemeOverlay_MaterialComponents_Dark = 7636;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 7637;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 7638;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 7639;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 7640;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 7641;
        public static final int ThemeOverlay_MaterialComponents_Light = 7642;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 7643;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7644;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 7645;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 7646;
        /**
         * This is the highest value in the ThemeOverlay_ run (7647). Any new field placed after it
         * in name order, but before ThemeOverlayColorAccentRed in value, must avoid 7664, which is
         * already taken.
         */
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 7647;
    }
}
