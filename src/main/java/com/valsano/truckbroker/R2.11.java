package com.valsano.truckbroker;

/**
 * Holds only compile-time int constants, grouped by kind in nested classes. Every field is static
 * final with a literal value, so javac copies the number into each class that reads it instead of
 * loading this class. A changed value only reaches callers after they are recompiled too. Callers
 * built earlier keep the old number with no error.
 */
public final class R2 {

    /**
     * Values in this group run 1 to 77, one per name, with no gaps and in name order. The next
     * group starts at 78, so appending here would clash unless the later groups are shifted up as
     * well.
     */
    public static final class anim {
        /**
         * A literal assigned to a static final int is a constant expression, so these can serve as
         * switch case labels and annotation arguments. Turning any of them into a computed value
         * would break every such use at compile time.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * Names in this group are sorted by plain character order, not by meaning or prefix
         * family. That is why these sit between the abc_ and btn_ entries. A new name belongs at
         * its sorted position, and every number after it moves up by one.
         */
        public static final int anim_in = 13;
        public static final int anim_out = 14;
        public static final int animdownload = 15;
        public static final int animdwon = 16;
        public static final int animsearchdown = 17;
        public static final int animsearchup = 18;
        public static final int animup = 19;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 20;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 21;
        public static final int btn_checkbox_to_checked_icon_null_animation = 22;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 23;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 24;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 25;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 26;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 27;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 28;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 29;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 30;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 31;
        public static final int design_bottom_sheet_slide_in = 32;
        public static final int design_bottom_sheet_slide_out = 33;
        public static final int design_snackbar_in = 34;
        public static final int design_snackbar_out = 35;
        /**
         * The values carry no meaning beyond being distinct from each other. Nothing in this file
         * relies on their order for behaviour. Two entries that differ only slightly in name, such
         * as a fade_in here and another elsewhere, still get different numbers.
         */
        public static final int fragment_fast_out_extra_slow_in = 36;
        public static final int mtrl_bottom_sheet_slide_in = 37;
        public static final int mtrl_bottom_sheet_slide_out = 38;
        public static final int mtrl_card_lowers_interpolator = 39;
        /**
         * Pairs such as nulltoshow and nulltoshow1seconds are separate constants with separate
         * values, 40 and 41. Renaming one does not affect the other. Code that compares ids with
         * == tells them apart.
         */
        public static final int nulltoshow = 40;
        public static final int nulltoshow1seconds = 41;
        public static final int picture_anim_album_dismiss = 42;
        public static final int picture_anim_album_show = 43;
        public static final int picture_anim_anticipate_interpolator = 44;
        public static final int picture_anim_down_out = 45;
        public static final int picture_anim_enter = 46;
        public static final int picture_anim_exit = 47;
        public static final int picture_anim_fade_in = 48;
        public static final int picture_anim_fade_out = 49;
        public static final int picture_anim_modal_in = 50;
        public static final int picture_anim_modal_out = 51;
        public static final int picture_anim_overshoot_interpolator = 52;
        public static final int picture_anim_up_in = 53;
        public static final int popwindowhidden = 54;
        public static final int popwindowhidden2 = 55;
        public static final int popwindowshow = 56;
        public static final int popwindowshow2 = 57;
        public static final int popwindowshowl = 58;
        /**
         * slide_in_bottom and slide_in_bottom1 (64, 65) are independent entries. The trailing
         * digit is part of the name only, with no numeric link to the value.
         */
        public static final int push_bottom_in = 59;
        public static final int push_bottom_out = 60;
        public static final int rotate_download = 61;
        public static final int showtonull = 62;
        public static final int showtonull1seconds = 63;
        public static final int slide_in_bottom = 64;
        public static final int slide_in_bottom1 = 65;
        public static final int slide_out_bottom = 66;
        public static final int slide_out_bottom1 = 67;
        public static final int translate_center_to_left = 68;
        public static final int translate_center_to_right = 69;
        public static final int translate_left_to_center = 70;
        public static final int translate_right_to_center = 71;
        public static final int ucrop_anim_fade_in = 72;
        public static final int ucrop_close = 73;
        public static final int ucrop_item_animation_fall_down = 74;
        public static final int ucrop_layout_animation_fall_down = 75;
        public static final int ucrop_loader_circle_path = 76;
        /**
         * The last anim value is 77. The array group continues directly at 78, so anim and array
         * share one unbroken number range.
         */
        public static final int ucrop_loader_circle_scale = 77;
    }

    /**
     * A single-entry group whose value, 78, follows the last anim value. Any new array name added
     * here needs a number that appears in no other group in this file.
     */
    public static final class array {
        /**
         * 78 is used only once in this file. A switch that mixes anim, array and attr constants
         * compiles, because no two cases share a value.
         */
        public static final int permissions = 78;
    }

    /**
     * Values in this group run 986 to 1384 without gaps, one per name, in sorted name order. They
     * never overlap the 1 to 78 used by anim and array, so ids from different groups still compare
     * unequal.
     */
    public static final class attr {
        /**
         * Sorting here is case sensitive by character code. That is why
         * placeholder_emptyVisibility (992) follows placeholderTextColor (991): the underscore
         * sorts after the lowercase letters in "Text".
         */
        public static final int pivotAnchor = 986;
        public static final int placeholderImage = 987;
        public static final int placeholderImageScaleType = 988;
        public static final int placeholderText = 989;
        public static final int placeholderTextAppearance = 990;
        public static final int placeholderTextColor = 991;
        public static final int placeholder_emptyVisibility = 992;
        public static final int polarRelativeTo = 993;
        public static final int popupMenuBackground = 994;
        public static final int popupMenuStyle = 995;
        public static final int popupTheme = 996;
        public static final int popupWindowStyle = 997;
        public static final int prefixText = 998;
        public static final int prefixTextAppearance = 999;
        public static final int prefixTextColor = 1000;
        public static final int preserveIconSpacing = 1001;
        public static final int pressedStateOverlayImage = 1002;
        public static final int pressedTranslationZ = 1003;
        public static final int preview_bottomToolbar_apply_textColor = 1004;
        public static final int preview_bottomToolbar_back_textColor = 1005;
        public static final int progressBarAutoRotateInterval = 1006;
        public static final int progressBarImage = 1007;
        public static final int progressBarImageScaleType = 1008;
        public static final int progressBarPadding = 1009;
        public static final int progressBarStyle = 1010;
        public static final int quantizeMotionInterpolator = 1011;
        public static final int quantizeMotionPhase = 1012;
        public static final int quantizeMotionSteps = 1013;
        public static final int queryBackground = 1014;
        public static final int queryHint = 1015;
        public static final int queryPatterns = 1016;
        public static final int quickScaleEnabled = 1017;
        public static final int radioButtonStyle = 1018;
        public static final int rangeFillColor = 1019;
        public static final int ratingBarStyle = 1020;
        public static final int ratingBarStyleIndicator = 1021;
        public static final int ratingBarStyleSmall = 1022;
        public static final int reactiveGuide_animateChange = 1023;
        public static final int reactiveGuide_applyToAllConstraintSets = 1024;
        public static final int reactiveGuide_applyToConstraintSet = 1025;
        public static final int reactiveGuide_valueId = 1026;
        public static final int recyclerViewStyle = 1027;
        public static final int region_heightLessThan = 1028;
        public static final int region_heightMoreThan = 1029;
        /**
         * region_ entries come in less-than and more-than pairs for height and width, 1028 to
         * 1031. Each is its own constant. Swapping two names without swapping their numbers
         * silently changes which id a caller gets.
         */
        public static final int region_widthLessThan = 1030;
        public static final int region_widthMoreThan = 1031;
        public static final int retryImage = 1032;
        public static final int retryImageScaleType = 1033;
        public static final int reverseLayout = 1034;
        public static final int rightUpView = 1035;
        public static final int rippleColor = 1036;
        public static final int rotationCenterId = 1037;
        /**
         * round (1038) and the round* family that follows are separate constants. A caller using
         * round does not pick up roundAsCircle or the per-corner variants by prefix.
         */
        public static final int round = 1038;
        public static final int roundAsCircle = 1039;
        public static final int roundBottomEnd = 1040;
        public static final int roundBottomLeft = 1041;
        public static final int roundBottomRight = 1042;
        public static final int roundBottomStart = 1043;
        public static final int roundPercent = 1044;
        public static final int roundTopEnd = 1045;
        public static final int roundTopLeft = 1046;
        public static final int roundTopRight = 1047;
        public static final int roundTopStart = 1048;
        public static final int roundWithOverlayColor = 1049;
        public static final int roundedCornerRadius = 1050;
        public static final int roundingBorderColor = 1051;
        public static final int roundingBorderPadding = 1052;
        public static final int roundingBorderWidth = 1053;
        public static final int saturation = 1054;
        public static final int scaleFromTextSize = 1055;
        public static final int scaleType = 1056;
        public static final int scrimAnimationDuration = 1057;
        public static final int scrimBackground = 1058;
        public static final int scrimVisibleHeightTrigger = 1059;
        public static final int searchHintIcon = 1060;
        public static final int searchIcon = 1061;
        public static final int searchViewStyle = 1062;
        public static final int seekBarStyle = 1063;
        public static final int selectableItemBackground = 1064;
        public static final int selectableItemBackgroundBorderless = 1065;
        public static final int selectedColor = 1066;
        public static final int selectionRequired = 1067;
        public static final int selectorSize = 1068;
        public static final int separatorWidth = 1069;
        public static final int setsTag = 1070;
        public static final int shapeAppearance = 1071;
        public static final int shapeAppearanceLargeComponent = 1072;
        public static final int shapeAppearanceMediumComponent = 1073;
        public static final int shapeAppearanceOverlay = 1074;
        public static final int shapeAppearanceSmallComponent = 1075;
        public static final int shapeType = 1076;
        public static final int shortcutMatchRequired = 1077;
        public static final int showAnimationBehavior = 1078;
        public static final int showAsAction = 1079;
        public static final int showDelay = 1080;
        public static final int showDividers = 1081;
        public static final int showMotionSpec = 1082;
        public static final int showPaths = 1083;
        public static final int showText = 1084;
        public static final int showTitle = 1085;
        public static final int shrinkMotionSpec = 1086;
        public static final int simpleItemLayout = 1087;
        public static final int simpleItems = 1088;
        public static final int singleChoiceItemLayout = 1089;
        public static final int singleLine = 1090;
        public static final int singleSelection = 1091;
        /**
         * size (1092) and sizePercent (1093) are distinct ints. Code that treats one as the other
         * compiles fine and only misbehaves at run time, because both are plain int with no type
         * to tell them apart.
         */
        public static final int size = 1092;
        public static final int sizePercent = 1093;
        public static final int sliderStyle = 1094;
        public static final int snackbarButtonStyle = 1095;
        public static final int snackbarStyle = 1096;
        public static final int snackbarTextViewStyle = 1097;
        public static final int solidColor = 1098;
        public static final int spanCount = 1099;
        public static final int spinBars = 1100;
        public static final int spinnerDropDownItemStyle = 1101;
        public static final int spinnerStyle = 1102;
        public static final int splitTrack = 1103;
        public static final int springBoundary = 1104;
        public static final int springDamping = 1105;
        public static final int springMass = 1106;
        public static final int springStiffness = 1107;
        public static final int springStopThreshold = 1108;
        /**
         * src (1109) and srcCompat (1110) are kept as two ids. Code that checks for one does not
         * match the other.
         */
        public static final int src = 1109;
        public static final int srcCompat = 1110;
        public static final int stackFromEnd = 1111;
        public static final int staggered = 1112;
        public static final int startIconCheckable = 1113;
        public static final int startIconContentDescription = 1114;
        public static final int startIconDrawable = 1115;
        public static final int startIconTint = 1116;
        public static final int startIconTintMode = 1117;
        /**
         * The state_ entries 1118 to 1123 are ordinary int constants like the rest. Nothing here
         * marks them as a separate kind, so any grouping of them is up to the calling code.
         */
        public static final int state_above_anchor = 1118;
        public static final int state_collapsed = 1119;
        public static final int state_collapsible = 1120;
        public static final int state_dragged = 1121;
        public static final int state_liftable = 1122;
        public static final int state_lifted = 1123;
        public static final int statusBarBackground = 1124;
        public static final int statusBarForeground = 1125;
        public static final int statusBarScrim = 1126;
        /**
         * strokeColor/strokeWidth (1127, 1130) and stroke_Color/stroke_Width (1131, 1132) are four
         * different constants. The underscore spellings sort after every "stroke" plus letter name
         * because of the underscore's character code. Merging them would change numbers for every
         * caller.
         */
        public static final int strokeColor = 1127;
        public static final int strokeDashGap = 1128;
        public static final int strokeDashWidth = 1129;
        public static final int strokeWidth = 1130;
        public static final int stroke_Color = 1131;
        public static final int stroke_Width = 1132;
        public static final int subMenuArrow = 1133;
        public static final int subheaderColor = 1134;
        public static final int subheaderInsetEnd = 1135;
        public static final int subheaderInsetStart = 1136;
        public static final int subheaderTextAppearance = 1137;
        public static final int submitBackground = 1138;
        public static final int subtitle = 1139;
        public static final int subtitleCentered = 1140;
        public static final int subtitleTextAppearance = 1141;
        public static final int subtitleTextColor = 1142;
        public static final int subtitleTextStyle = 1143;
        public static final int suffixText = 1144;
        public static final int suffixTextAppearance = 1145;
        public static final int suffixTextColor = 1146;
        public static final int suggestionRowLayout = 1147;
        /**
         * The sv prefix entries 1148 to 1155 are kept in their sorted place between
         * suggestionRowLayout and switchMinWidth. Any renaming has to keep that order or all later
         * numbers move.
         */
        public static final int svCircleColor = 1148;
        public static final int svDrawablePadding = 1149;
        public static final int svFillRadius = 1150;
        public static final int svLineWidth = 1151;
        public static final int svSelectedColor = 1152;
        public static final int svStrokeWidth = 1153;
        public static final int svTextColor = 1154;
        public static final int svTextSize = 1155;
        public static final int switchMinWidth = 1156;
        public static final int switchPadding = 1157;
        public static final int switchStyle = 1158;
        public static final int switchTextAppearance = 1159;
        public static final int tabBackground = 1160;
        public static final int tabContentStart = 1161;
        public static final int tabGravity = 1162;
        public static final int tabIconTint = 1163;
        public static final int tabIconTintMode = 1164;
        public static final int tabIndicator = 1165;
        public static final int tabIndicatorAnimationDuration = 1166;
        public static final int tabIndicatorAnimationMode = 1167;
        public static final int tabIndicatorColor = 1168;
        public static final int tabIndicatorFullWidth = 1169;
        public static final int tabIndicatorGravity = 1170;
        public static final int tabIndicatorHeight = 1171;
        public static final int tabInlineLabel = 1172;
        public static final int tabMaxWidth = 1173;
        public static final int tabMinWidth = 1174;
        public static final int tabMode = 1175;
        public static final int tabPadding = 1176;
        public static final int tabPaddingBottom = 1177;
        public static final int tabPaddingEnd = 1178;
        public static final int tabPaddingStart = 1179;
        public static final int tabPaddingTop = 1180;
        public static final int tabRippleColor = 1181;
        public static final int tabSecondaryStyle = 1182;
        public static final int tabSelectedTextColor = 1183;
        public static final int tabStyle = 1184;
        public static final int tabTextAppearance = 1185;
        public static final int tabTextColor = 1186;
        public static final int tabUnboundedRipple = 1187;
        public static final int targetId = 1188;
        public static final int telltales_tailColor = 1189;
        public static final int telltales_tailScale = 1190;
        public static final int telltales_velocityMode = 1191;
        /**
         * The textAppearance* block 1193 to 1229 is contiguous. Even so, no code here treats it as
         * a range, so adding a member in the middle still renumbers everything after it.
         */
        public static final int textAllCaps = 1192;
        public static final int textAppearanceBody1 = 1193;
        public static final int textAppearanceBody2 = 1194;
        public static final int textAppearanceBodyLarge = 1195;
        public static final int textAppearanceBodyMedium = 1196;
        public static final int textAppearanceBodySmall = 1197;
        public static final int textAppearanceButton = 1198;
        public static final int textAppearanceCaption = 1199;
        public static final int textAppearanceDisplayLarge = 1200;
        public static final int textAppearanceDisplayMedium = 1201;
        public static final int textAppearanceDisplaySmall = 1202;
        public static final int textAppearanceHeadline1 = 1203;
        public static final int textAppearanceHeadline2 = 1204;
        public static final int textAppearanceHeadline3 = 1205;
        public static final int textAppearanceHeadline4 = 1206;
        public static final int textAppearanceHeadline5 = 1207;
        public static final int textAppearanceHeadline6 = 1208;
        public static final int textAppearanceHeadlineLarge = 1209;
        public static final int textAppearanceHeadlineMedium = 1210;
        public static final int textAppearanceHeadlineSmall = 1211;
        public static final int textAppearanceLabelLarge = 1212;
        public static final int textAppearanceLabelMedium = 1213;
        public static final int textAppearanceLabelSmall = 1214;
        public static final int textAppearanceLargePopupMenu = 1215;
        public static final int textAppearanceLineHeightEnabled = 1216;
        public static final int textAppearanceListItem = 1217;
        public static final int textAppearanceListItemSecondary = 1218;
        public static final int textAppearanceListItemSmall = 1219;
        public static final int textAppearanceOverline = 1220;
        public static final int textAppearancePopupMenuHeader = 1221;
        public static final int textAppearanceSearchResultSubtitle = 1222;
        public static final int textAppearanceSearchResultTitle = 1223;
        public static final int textAppearanceSmallPopupMenu = 1224;
        public static final int textAppearanceSubtitle1 = 1225;
        public static final int textAppearanceSubtitle2 = 1226;
        public static final int textAppearanceTitleLarge = 1227;
        public static final int textAppearanceTitleMedium = 1228;
        public static final int textAppearanceTitleSmall = 1229;
        public static final int textBackground = 1230;
        public static final int textBackgroundPanX = 1231;
        public static final int textBackgroundPanY = 1232;
        public static final int textBackgroundRotate = 1233;
        public static final int textBackgroundZoom = 1234;
        public static final int textColorAlertDialogListItem = 1235;
        public static final int textColorSearchUrl = 1236;
        public static final int textColors = 1237;
        public static final int textEndPadding = 1238;
        public static final int textFillColor = 1239;
        public static final int textInputFilledDenseStyle = 1240;
        public static final int textInputFilledExposedDropdownMenuStyle = 1241;
        public static final int textInputFilledStyle = 1242;
        public static final int textInputLayoutFocusedRectEnabled = 1243;
        public static final int textInputOutlinedDenseStyle = 1244;
        public static final int textInputOutlinedExposedDropdownMenuStyle = 1245;
        public static final int textInputOutlinedStyle = 1246;
        public static final int textInputStyle = 1247;
        public static final int textLocale = 1248;
        public static final int textOutlineColor = 1249;
        public static final int textOutlineThickness = 1250;
        public static final int textPanX = 1251;
        public static final int textPanY = 1252;
        public static final int textStartPadding = 1253;
        public static final int texts = 1254;
        public static final int textureBlurFactor = 1255;
        public static final int textureEffect = 1256;
        public static final int textureHeight = 1257;
        public static final int textureWidth = 1258;
        public static final int theme = 1259;
        public static final int themeLineHeight = 1260;
        public static final int thickness = 1261;
        public static final int thumbColor = 1262;
        public static final int thumbElevation = 1263;
        public static final int thumbRadius = 1264;
        public static final int thumbStrokeColor = 1265;
        public static final int thumbStrokeWidth = 1266;
        public static final int thumbTextPadding = 1267;
        public static final int thumbTint = 1268;
        public static final int thumbTintMode = 1269;
        public static final int tickColor = 1270;
        public static final int tickColorActive = 1271;
        public static final int tickColorInactive = 1272;
        public static final int tickMark = 1273;
        public static final int tickMarkTint = 1274;
        public static final int tickMarkTintMode = 1275;
        public static final int tickVisible = 1276;
        public static final int tileBackgroundColor = 1277;
        public static final int tint = 1278;
        public static final int tintMode = 1279;
        public static final int title = 1280;
        public static final int titleCentered = 1281;
        public static final int titleCollapseMode = 1282;
        public static final int titleColor = 1283;
        /**
         * titleColor (1283), titleColor2 (1284) and titleColorBlack (1285) are unrelated ints
         * despite the shared prefix. The digit 2 does not correspond to any offset from
         * titleColor.
         */
        public static final int titleColor2 = 1284;
        public static final int titleColorBlack = 1285;
        public static final int titleEnabled = 1286;
        public static final int titleMargin = 1287;
        public static final int titleMarginBottom = 1288;
        public static final int titleMarginEnd = 1289;
        public static final int titleMarginStart = 1290;
        public static final int titleMarginTop = 1291;
        public static final int titleMargins = 1292;
        public static final int titlePositionInterpolator = 1293;
        public static final int titleTextAppearance = 1294;
        public static final int titleTextColor = 1295;
        public static final int titleTextStyle = 1296;
        public static final int toolbar = 1297;
        public static final int toolbarId = 1298;
        public static final int toolbarNavigationButtonStyle = 1299;
        public static final int toolbarSize = 1300;
        public static final int toolbarStyle = 1301;
        public static final int toolbarSurfaceStyle = 1302;
        public static final int tooltipForegroundColor = 1303;
        public static final int tooltipFrameBackground = 1304;
        public static final int tooltipStyle = 1305;
        public static final int tooltipText = 1306;
        public static final int topInsetScrimEnabled = 1307;
        public static final int topLeftRadius = 1308;
        public static final int topRightRadius = 1309;
        public static final int touchAnchorId = 1310;
        public static final int touchAnchorSide = 1311;
        public static final int touchRegionId = 1312;
        public static final int touchSolidColor = 1313;
        public static final int track = 1314;
        public static final int trackColor = 1315;
        public static final int trackColorActive = 1316;
        public static final int trackColorInactive = 1317;
        public static final int trackCornerRadius = 1318;
        public static final int trackHeight = 1319;
        public static final int trackThickness = 1320;
        public static final int trackTint = 1321;
        public static final int trackTintMode = 1322;
        public static final int transformPivotTarget = 1323;
        public static final int transitionDisable = 1324;
        public static final int transitionEasing = 1325;
        public static final int transitionFlags = 1326;
        public static final int transitionPathRotate = 1327;
        public static final int transitionShapeAppearance = 1328;
        public static final int triggerId = 1329;
        public static final int triggerReceiver = 1330;
        public static final int triggerSlack = 1331;
        public static final int ttcIndex = 1332;
        /**
         * The ucrop_ entries 1333 to 1348 sit in sorted order ahead of upDuration. The prefix does
         * not reserve a block of numbers: a new ucrop_ name shifts upDuration and every later
         * value.
         */
        public static final int ucrop_artv_ratio_title = 1333;
        public static final int ucrop_artv_ratio_x = 1334;
        public static final int ucrop_artv_ratio_y = 1335;
        public static final int ucrop_aspect_ratio_x = 1336;
        public static final int ucrop_aspect_ratio_y = 1337;
        public static final int ucrop_circle_dimmed_layer = 1338;
        public static final int ucrop_dimmed_color = 1339;
        public static final int ucrop_frame_color = 1340;
        public static final int ucrop_frame_stroke_size = 1341;
        public static final int ucrop_grid_color = 1342;
        public static final int ucrop_grid_column_count = 1343;
        public static final int ucrop_grid_row_count = 1344;
        public static final int ucrop_grid_stroke_size = 1345;
        public static final int ucrop_show_frame = 1346;
        public static final int ucrop_show_grid = 1347;
        public static final int ucrop_show_oval_crop_frame = 1348;
        public static final int upDuration = 1349;
        public static final int useCompatPadding = 1350;
        public static final int useMaterialThemeColors = 1351;
        /**
         * values (1352) and texts (1254) are single ids despite their plural names. Each holds one
         * int, not a collection.
         */
        public static final int values = 1352;
        public static final int verticalGap = 1353;
        public static final int verticalOffset = 1354;
        public static final int verticalOffsetWithText = 1355;
        public static final int viewAspectRatio = 1356;
        public static final int viewInflaterClass = 1357;
        public static final int viewTransitionMode = 1358;
        public static final int viewTransitionOnCross = 1359;
        public static final int viewTransitionOnNegativeCross = 1360;
        public static final int viewTransitionOnPositiveCross = 1361;
        public static final int visibilityMode = 1362;
        public static final int voiceIcon = 1363;
        public static final int warmth = 1364;
        public static final int waveDecay = 1365;
        public static final int waveOffset = 1366;
        public static final int wavePeriod = 1367;
        public static final int wavePhase = 1368;
        public static final int waveShape = 1369;
        public static final int waveVariesBy = 1370;
        public static final int windowActionBar = 1371;
        public static final int windowActionBarOverlay = 1372;
        public static final int windowActionModeOverlay = 1373;
        public static final int windowFixedHeightMajor = 1374;
        public static final int windowFixedHeightMinor = 1375;
        public static final int windowFixedWidthMajor = 1376;
        public static final int windowFixedWidthMinor = 1377;
        public static final int windowMinWidthMajor = 1378;
        public static final int windowMinWidthMinor = 1379;
        public static final int windowNoTitle = 1380;
        public static final int yearSelectedStyle = 1381;
        public static final int yearStyle = 1382;
        public static final int yearTodayStyle = 1383;
        /**
         * 1384 is the highest value in this file. With every value in each group unique and
         * contiguous, adding a name at the end only needs the next number, 1385. Inserting
         * anywhere earlier renumbers all later entries, and every class that reads them has to be
         * recompiled.
         */
        public static final int zoomEnabled = 1384;
    }
}
