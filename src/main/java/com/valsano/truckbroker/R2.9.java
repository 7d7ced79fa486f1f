package com.valsano.truckbroker;

/**
 * R2 holds only nested groups of int constants. Each field is static final and set from a literal,
 * so it is a compile-time constant. javac copies the number into every class that reads it, so
 * changing a value here has no effect on callers that are already compiled until they are rebuilt
 * too. Being constants also lets these names appear in annotation attributes and switch case
 * labels, which a field set at run time could not.
 */
public final class R2 {
    /**
     * The three groups use separate number ranges that do not overlap: attr is 79 to 507, bool is
     * 1385 to 1387, and color is 2114 to 2170. Within this file, an int therefore names at most
     * one constant. Moving a group's start could make it overlap another group, and then a single
     * value would no longer say which group it came from.
     */
    public static final class bool {
        /**
         * All fields here are plain ints, so the compiler accepts a color or attr constant
         * wherever one of these is expected. Only the number tells the groups apart, not the type.
         */
        public static final int abc_action_bar_embed_tabs = 1385;
        public static final int abc_config_actionMenuItemAllCaps = 1386;
        public static final int mtrl_btn_textappearance_all_caps = 1387;
    }
    /**
     * This block is contiguous: 57 names map to 2114 through 2170, since 2170 - 2114 + 1 = 57.
     * Values rise by one per line. Adding a name partway down means renumbering everything after
     * it, or the new value will equal an existing one.
     */
    public static final class color {
        /**
         * Two constants with the same value cannot both be case labels in one switch, because Java
         * rejects duplicate labels. A collision introduced here would surface as a compile error
         * in any switch that lists both.
         */
        public static final int ucrop_color_active_aspect_ratio = 2114;
        public static final int ucrop_color_active_controls_color = 2115;
        public static final int ucrop_color_ba3 = 2116;
        public static final int ucrop_color_black = 2117;
        public static final int ucrop_color_blaze_orange = 2118;
        public static final int ucrop_color_crop_background = 2119;
        public static final int ucrop_color_default_crop_frame = 2120;
        public static final int ucrop_color_default_crop_grid = 2121;
        public static final int ucrop_color_default_dimmed = 2122;
        public static final int ucrop_color_default_logo = 2123;
        public static final int ucrop_color_ebony_clay = 2124;
        public static final int ucrop_color_ec = 2125;
        public static final int ucrop_color_heather = 2126;
        public static final int ucrop_color_inactive_aspect_ratio = 2127;
        public static final int ucrop_color_inactive_controls_color = 2128;
        public static final int ucrop_color_progress_wheel_line = 2129;
        public static final int ucrop_color_statusbar = 2130;
        public static final int ucrop_color_toolbar = 2131;
        public static final int ucrop_color_toolbar_widget = 2132;
        public static final int ucrop_color_white = 2133;
        public static final int ucrop_color_widget = 2134;
        public static final int ucrop_color_widget_active = 2135;
        public static final int ucrop_color_widget_background = 2136;
        public static final int ucrop_color_widget_rotate_angle = 2137;
        public static final int ucrop_color_widget_rotate_mid_line = 2138;
        public static final int ucrop_color_widget_text = 2139;
        /**
         * This name sits in the color group even though it does not share the ucrop_color_ prefix
         * of its neighbours. Callers must reference it as R2.color, whatever the name suggests.
         */
        public static final int ucrop_scale_text_view_selector = 2140;
        /**
         * Names in this group are used exactly as written, case and underscores included. A
         * caller's reference is only a name lookup, so any rename has to be made at every use
         * site.
         */
        public static final int unclickable = 2141;
        public static final int upush_notification_content_color = 2142;
        public static final int upush_notification_title_color = 2143;
        public static final int valuation_total_text = 2144;
        public static final int valuation_window_bg_color = 2145;
        public static final int white = 2146;
        /**
         * The zhihu_ entries run unbroken from 2147 to 2170. Moving one of them changes its number
         * and the numbers of the entries around it, so callers that were compiled earlier keep the
         * old values.
         */
        public static final int zhihu_album_dropdown_count_text = 2147;
        public static final int zhihu_album_dropdown_thumbnail_placeholder = 2148;
        public static final int zhihu_album_dropdown_title_text = 2149;
        public static final int zhihu_album_empty_view = 2150;
        public static final int zhihu_album_popup_bg = 2151;
        public static final int zhihu_bottom_toolbar_apply = 2152;
        public static final int zhihu_bottom_toolbar_apply_text = 2153;
        public static final int zhihu_bottom_toolbar_apply_text_disable = 2154;
        public static final int zhihu_bottom_toolbar_bg = 2155;
        public static final int zhihu_bottom_toolbar_preview = 2156;
        public static final int zhihu_bottom_toolbar_preview_text = 2157;
        public static final int zhihu_bottom_toolbar_preview_text_disable = 2158;
        public static final int zhihu_capture = 2159;
        public static final int zhihu_check_original_radio_disable = 2160;
        public static final int zhihu_item_checkCircle_backgroundColor = 2161;
        public static final int zhihu_item_checkCircle_borderColor = 2162;
        public static final int zhihu_item_placeholder = 2163;
        public static final int zhihu_page_bg = 2164;
        public static final int zhihu_preview_bottom_toolbar_apply = 2165;
        public static final int zhihu_preview_bottom_toolbar_apply_text = 2166;
        public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 2167;
        public static final int zhihu_preview_bottom_toolbar_back_text = 2168;
        public static final int zhihu_primary = 2169;
        /**
         * This is the largest value in the group, 2170, which sits below the int limit by a wide
         * margin. The values only ever increase, so the highest one is at the bottom.
         */
        public static final int zhihu_primary_dark = 2170;
    }
    /**
     * This is the largest group, with 429 names mapping to 79 through 507, since 507 - 79 + 1 =
     * 429. Like the other groups it has no gaps. Every value is one more than the line above, so a
     * name's number equals 79 plus its position from the top, counting from zero. For example,
     * background is entry 74, so its value is 79 + 74 = 153.
     */
    public static final class attr {
        /**
         * The two names starting with an upper-case letter come first in this group. Java names
         * are case-sensitive, so SharedValue and a lower-case sharedValue would be two separate
         * constants.
         */
        public static final int SharedValue = 79;
        public static final int SharedValueId = 80;
        public static final int actionBarDivider = 81;
        public static final int actionBarItemBackground = 82;
        public static final int actionBarPopupTheme = 83;
        public static final int actionBarSize = 84;
        public static final int actionBarSplitStyle = 85;
        public static final int actionBarStyle = 86;
        public static final int actionBarTabBarStyle = 87;
        public static final int actionBarTabStyle = 88;
        public static final int actionBarTabTextStyle = 89;
        public static final int actionBarTheme = 90;
        public static final int actionBarWidgetTheme = 91;
        public static final int actionButtonStyle = 92;
        public static final int actionDropDownStyle = 93;
        public static final int actionLayout = 94;
        public static final int actionMenuTextAppearance = 95;
        public static final int actionMenuTextColor = 96;
        public static final int actionModeBackground = 97;
        public static final int actionModeCloseButtonStyle = 98;
        public static final int actionModeCloseContentDescription = 99;
        public static final int actionModeCloseDrawable = 100;
        public static final int actionModeCopyDrawable = 101;
        public static final int actionModeCutDrawable = 102;
        public static final int actionModeFindDrawable = 103;
        public static final int actionModePasteDrawable = 104;
        public static final int actionModePopupWindowStyle = 105;
        public static final int actionModeSelectAllDrawable = 106;
        public static final int actionModeShareDrawable = 107;
        public static final int actionModeSplitBackground = 108;
        public static final int actionModeStyle = 109;
        public static final int actionModeTheme = 110;
        public static final int actionModeWebSearchDrawable = 111;
        public static final int actionOverflowButtonStyle = 112;
        public static final int actionOverflowMenuStyle = 113;
        public static final int actionProviderClass = 114;
        public static final int actionTextColorAlpha = 115;
        public static final int actionViewClass = 116;
        public static final int activityChooserViewStyle = 117;
        public static final int actualImageResource = 118;
        public static final int actualImageScaleType = 119;
        public static final int actualImageUri = 120;
        public static final int album_dropdown_count_color = 121;
        public static final int album_dropdown_title_color = 122;
        public static final int album_element_color = 123;
        public static final int album_emptyView = 124;
        public static final int album_emptyView_textColor = 125;
        public static final int album_thumbnail_placeholder = 126;
        public static final int alertDialogButtonGroupStyle = 127;
        public static final int alertDialogCenterButtons = 128;
        public static final int alertDialogStyle = 129;
        public static final int alertDialogTheme = 130;
        public static final int allowStacking = 131;
        /**
         * A single-word name such as alpha is used as it stands. Within this group it refers only
         * to this int.
         */
        public static final int alpha = 132;
        public static final int alphabeticModifiers = 133;
        public static final int altSrc = 134;
        public static final int animateCircleAngleTo = 135;
        public static final int animateRelativeTo = 136;
        public static final int animationMode = 137;
        public static final int appBarLayoutStyle = 138;
        public static final int applyMotionScene = 139;
        public static final int arcMode = 140;
        public static final int arrowHeadLength = 141;
        public static final int arrowShaftLength = 142;
        public static final int assetName = 143;
        public static final int attributeName = 144;
        public static final int autoCompleteMode = 145;
        public static final int autoCompleteTextViewStyle = 146;
        public static final int autoSizeMaxTextSize = 147;
        public static final int autoSizeMinTextSize = 148;
        public static final int autoSizePresetSizes = 149;
        public static final int autoSizeStepGranularity = 150;
        public static final int autoSizeTextType = 151;
        public static final int autoTransition = 152;
        /**
         * background, backgroundColor and the other background names that follow are independent
         * constants. Nothing ties their values together except their position in the sequence.
         */
        public static final int background = 153;
        public static final int backgroundColor = 154;
        public static final int backgroundColors = 155;
        public static final int backgroundImage = 156;
        public static final int backgroundInsetBottom = 157;
        public static final int backgroundInsetEnd = 158;
        public static final int backgroundInsetStart = 159;
        public static final int backgroundInsetTop = 160;
        public static final int backgroundOverlayColorAlpha = 161;
        public static final int backgroundSplit = 162;
        public static final int backgroundStacked = 163;
        public static final int backgroundTint = 164;
        public static final int backgroundTintMode = 165;
        public static final int badgeGravity = 166;
        public static final int badgeRadius = 167;
        public static final int badgeStyle = 168;
        public static final int badgeTextColor = 169;
        public static final int badgeWidePadding = 170;
        public static final int badgeWithTextRadius = 171;
        public static final int badge_bgColor = 172;
        public static final int badge_borderColor = 173;
        public static final int badge_borderWidth = 174;
        public static final int badge_dragExtra = 175;
        public static final int badge_dragable = 176;
        public static final int badge_gravity = 177;
        public static final int badge_horizontalMargin = 178;
        public static final int badge_isResumeTravel = 179;
        public static final int badge_padding = 180;
        public static final int badge_textColor = 181;
        public static final int badge_textSize = 182;
        public static final int badge_verticalMargin = 183;
        public static final int barLength = 184;
        public static final int barrierAllowsGoneWidgets = 185;
        public static final int barrierDirection = 186;
        public static final int barrierMargin = 187;
        public static final int behavior_autoHide = 188;
        public static final int behavior_autoShrink = 189;
        public static final int behavior_draggable = 190;
        public static final int behavior_expandedOffset = 191;
        public static final int behavior_fitToContents = 192;
        public static final int behavior_halfExpandedRatio = 193;
        public static final int behavior_hideable = 194;
        public static final int behavior_overlapTop = 195;
        public static final int behavior_peekHeight = 196;
        public static final int behavior_saveFlags = 197;
        public static final int behavior_skipCollapsed = 198;
        public static final int blendSrc = 199;
        public static final int borderRound = 200;
        public static final int borderRoundPercent = 201;
        public static final int borderWidth = 202;
        public static final int borderlessButtonStyle = 203;
        public static final int bottomAppBarStyle = 204;
        public static final int bottomInsetScrimEnabled = 205;
        public static final int bottomLeftRadius = 206;
        public static final int bottomNavigationStyle = 207;
        public static final int bottomRightRadius = 208;
        public static final int bottomSheetDialogTheme = 209;
        public static final int bottomSheetStyle = 210;
        public static final int bottomToolbar_apply_textColor = 211;
        public static final int bottomToolbar_bg = 212;
        public static final int bottomToolbar_preview_textColor = 213;
        public static final int boundWidth = 214;
        public static final int boxBackgroundColor = 215;
        public static final int boxBackgroundMode = 216;
        public static final int boxCollapsedPaddingTop = 217;
        public static final int boxCornerRadiusBottomEnd = 218;
        public static final int boxCornerRadiusBottomStart = 219;
        public static final int boxCornerRadiusTopEnd = 220;
        public static final int boxCornerRadiusTopStart = 221;
        public static final int boxStrokeColor = 222;
        public static final int boxStrokeErrorColor = 223;
        public static final int boxStrokeWidth = 224;
        public static final int boxStrokeWidthFocused = 225;
        public static final int brightness = 226;
        public static final int buttonBarButtonStyle = 227;
        public static final int buttonBarNegativeButtonStyle = 228;
        public static final int buttonBarNeutralButtonStyle = 229;
        public static final int buttonBarPositiveButtonStyle = 230;
        public static final int buttonBarStyle = 231;
        public static final int buttonCompat = 232;
        public static final int buttonGravity = 233;
        public static final int buttonIconDimen = 234;
        public static final int buttonPanelSideLayout = 235;
        public static final int buttonStyle = 236;
        public static final int buttonStyleSmall = 237;
        public static final int buttonTint = 238;
        public static final int buttonTintMode = 239;
        public static final int capture_textColor = 240;
        public static final int captureMode = 241;
        public static final int cardBackgroundColor = 242;
        public static final int cardCornerRadius = 243;
        public static final int cardElevation = 244;
        public static final int cardForegroundColor = 245;
        public static final int cardMaxElevation = 246;
        public static final int cardPreventCornerOverlap = 247;
        public static final int cardUseCompatPadding = 248;
        public static final int cardViewStyle = 249;
        public static final int carousel_backwardTransition = 250;
        public static final int carousel_emptyViewsBehavior = 251;
        public static final int carousel_firstView = 252;
        public static final int carousel_forwardTransition = 253;
        public static final int carousel_infinite = 254;
        public static final int carousel_nextState = 255;
        public static final int carousel_previousState = 256;
        public static final int carousel_touchUpMode = 257;
        public static final int carousel_touchUp_dampeningFactor = 258;
        public static final int carousel_touchUp_velocityThreshold = 259;
        public static final int centerIfNoTextEnabled = 260;
        public static final int centerView = 261;
        public static final int chainUseRtl = 262;
        public static final int checkMarkCompat = 263;
        public static final int checkMarkTint = 264;
        public static final int checkMarkTintMode = 265;
        public static final int checkboxStyle = 266;
        public static final int checkedButton = 267;
        public static final int checkedChip = 268;
        public static final int checkedIcon = 269;
        public static final int checkedIconEnabled = 270;
        public static final int checkedIconGravity = 271;
        public static final int checkedIconMargin = 272;
        public static final int checkedIconSize = 273;
        public static final int checkedIconTint = 274;
        public static final int checkedIconVisible = 275;
        public static final int checkedTextViewStyle = 276;
        public static final int chipBackgroundColor = 277;
        public static final int chipCornerRadius = 278;
        public static final int chipEndPadding = 279;
        public static final int chipGroupStyle = 280;
        public static final int chipIcon = 281;
        public static final int chipIconEnabled = 282;
        public static final int chipIconSize = 283;
        public static final int chipIconTint = 284;
        public static final int chipIconVisible = 285;
        public static final int chipMinHeight = 286;
        public static final int chipMinTouchTargetSize = 287;
        public static final int chipSpacing = 288;
        public static final int chipSpacingHorizontal = 289;
        public static final int chipSpacingVertical = 290;
        public static final int chipStandaloneStyle = 291;
        public static final int chipStartPadding = 292;
        public static final int chipStrokeColor = 293;
        public static final int chipStrokeWidth = 294;
        public static final int chipStyle = 295;
        public static final int chipSurfaceColor = 296;
        public static final int circleRadius = 297;
        public static final int circularProgressIndicatorStyle = 298;
        public static final int circularflow_angles = 299;
        public static final int circularflow_defaultAngle = 300;
        public static final int circularflow_defaultRadius = 301;
        public static final int circularflow_radiusInDP = 302;
        public static final int circularflow_viewCenter = 303;
        public static final int citypicker_text_cancel_color = 304;
        public static final int citypicker_text_confirm_color = 305;
        public static final int citypicker_title_action_size = 306;
        public static final int citypicker_title_background = 307;
        public static final int citypicker_title_text_size = 308;
        public static final int citypicker_wheel_color = 309;
        public static final int citypicker_wheel_text_color = 310;
        public static final int citypicker_wheel_text_size = 311;
        public static final int civ_border_color = 312;
        public static final int civ_border_overlay = 313;
        public static final int civ_border_width = 314;
        public static final int civ_circle_background_color = 315;
        public static final int civ_fill_color = 316;
        public static final int clearsTag = 317;
        public static final int clickAction = 318;
        public static final int clockFaceBackgroundColor = 319;
        public static final int clockHandColor = 320;
        public static final int clockIcon = 321;
        public static final int clockNumberTextColor = 322;
        public static final int closeIcon = 323;
        public static final int closeIconEnabled = 324;
        public static final int closeIconEndPadding = 325;
        public static final int closeIconSize = 326;
        public static final int closeIconStartPadding = 327;
        public static final int closeIconTint = 328;
        public static final int closeIconVisible = 329;
        public static final int closeItemLayout = 330;
        public static final int collapseContentDescription = 331;
        public static final int collapseIcon = 332;
        public static final int collapsedSize = 333;
        public static final int collapsedTitleGravity = 334;
        public static final int collapsedTitleTextAppearance = 335;
        public static final int collapsedTitleTextColor = 336;
        public static final int collapsingToolbarLayoutLargeSize = 337;
        public static final int collapsingToolbarLayoutLargeStyle = 338;
        public static final int collapsingToolbarLayoutMediumSize = 339;
        public static final int collapsingToolbarLayoutMediumStyle = 340;
        public static final int collapsingToolbarLayoutStyle = 341;
        /**
         * This field has the same simple name as the nested class R2.color. Java keeps field and
         * type names apart, so the two coexist. Inside attr, a bare color means this int, 342.
         * Elsewhere, R2.color is the class and R2.attr.color is this field. Renaming either one
         * changes which of the two a bare color resolves to in code that can see both.
         */
        public static final int color = 342;
        public static final int colorAccent = 343;
        public static final int colorBackgroundFloating = 344;
        public static final int colorButtonNormal = 345;
        public static final int colorContainer = 346;
        public static final int colorControlActivated = 347;
        public static final int colorControlHighlight = 348;
        public static final int colorControlNormal = 349;
        public static final int colorError = 350;
        public static final int colorErrorContainer = 351;
        public static final int colorOnBackground = 352;
        public static final int colorOnContainer = 353;
        public static final int colorOnError = 354;
        public static final int colorOnErrorContainer = 355;
        public static final int colorOnPrimary = 356;
        public static final int colorOnPrimaryContainer = 357;
        public static final int colorOnPrimarySurface = 358;
        public static final int colorOnSecondary = 359;
        public static final int colorOnSecondaryContainer = 360;
        public static final int colorOnSurface = 361;
        public static final int colorOnSurfaceInverse = 362;
        public static final int colorOnSurfaceVariant = 363;
        public static final int colorOnTertiary = 364;
        public static final int colorOnTertiaryContainer = 365;
        public static final int colorOutline = 366;
        public static final int colorPrimary = 367;
        public static final int colorPrimaryContainer = 368;
        public static final int colorPrimaryDark = 369;
        public static final int colorPrimaryInverse = 370;
        public static final int colorPrimarySurface = 371;
        public static final int colorPrimaryVariant = 372;
        public static final int colorSecondary = 373;
        public static final int colorSecondaryContainer = 374;
        public static final int colorSecondaryVariant = 375;
        public static final int colorSurface = 376;
        public static final int colorSurfaceInverse = 377;
        public static final int colorSurfaceVariant = 378;
        public static final int colorSwitchThumbNormal = 379;
        public static final int colorTertiary = 380;
        public static final int colorTertiaryContainer = 381;
        public static final int commitIcon = 382;
        public static final int constraintRotate = 383;
        public static final int constraintSet = 384;
        public static final int constraintSetEnd = 385;
        public static final int constraintSetStart = 386;
        public static final int constraint_referenced_ids = 387;
        public static final int constraint_referenced_tags = 388;
        public static final int constraints = 389;
        public static final int content = 390;
        public static final int contentDescription = 391;
        public static final int contentInsetEnd = 392;
        public static final int contentInsetEndWithActions = 393;
        public static final int contentInsetLeft = 394;
        public static final int contentInsetRight = 395;
        public static final int contentInsetStart = 396;
        public static final int contentInsetStartWithNavigation = 397;
        public static final int contentPadding = 398;
        public static final int contentPaddingBottom = 399;
        public static final int contentPaddingEnd = 400;
        public static final int contentPaddingLeft = 401;
        public static final int contentPaddingRight = 402;
        public static final int contentPaddingStart = 403;
        public static final int contentPaddingTop = 404;
        public static final int contentScrim = 405;
        public static final int contentView = 406;
        public static final int contrast = 407;
        public static final int controlBackground = 408;
        public static final int coordinatorLayoutStyle = 409;
        public static final int cornerFamily = 410;
        public static final int cornerFamilyBottomLeft = 411;
        public static final int cornerFamilyBottomRight = 412;
        public static final int cornerFamilyTopLeft = 413;
        public static final int cornerFamilyTopRight = 414;
        public static final int cornerRadius = 415;
        public static final int cornerSize = 416;
        public static final int cornerSizeBottomLeft = 417;
        public static final int cornerSizeBottomRight = 418;
        public static final int cornerSizeTopLeft = 419;
        public static final int cornerSizeTopRight = 420;
        /**
         * The name is used exactly as spelled. A caller that writes a different spelling will not
         * compile, since no other field is shown with this value.
         */
        public static final int cornesRadius = 421;
        public static final int counterEnabled = 422;
        public static final int counterMaxLength = 423;
        public static final int counterOverflowTextAppearance = 424;
        public static final int counterOverflowTextColor = 425;
        public static final int counterTextAppearance = 426;
        public static final int counterTextColor = 427;
        public static final int crossfade = 428;
        public static final int currentState = 429;
        public static final int curveFit = 430;
        public static final int customBoolean = 431;
        public static final int customColorDrawableValue = 432;
        public static final int customColorValue = 433;
        public static final int customDimension = 434;
        public static final int customFloatValue = 435;
        public static final int customIntegerValue = 436;
        public static final int customNavigationLayout = 437;
        public static final int customPixelDimension = 438;
        public static final int customReference = 439;
        public static final int customStringValue = 440;
        public static final int dayInvalidStyle = 441;
        public static final int daySelectedStyle = 442;
        public static final int dayStyle = 443;
        public static final int dayTodayStyle = 444;
        public static final int defaultDuration = 445;
        public static final int defaultQueryHint = 446;
        public static final int defaultState = 447;
        public static final int deltaPolarAngle = 448;
        public static final int deltaPolarRadius = 449;
        public static final int deriveConstraintsFrom = 450;
        public static final int dialogCornerRadius = 451;
        public static final int dialogPreferredPadding = 452;
        public static final int dialogTheme = 453;
        public static final int displayOptions = 454;
        public static final int divider = 455;
        public static final int dividerColor = 456;
        public static final int dividerHorizontal = 457;
        public static final int dividerInsetEnd = 458;
        public static final int dividerInsetStart = 459;
        public static final int dividerPadding = 460;
        public static final int dividerThickness = 461;
        public static final int dividerVertical = 462;
        public static final int dragDirection = 463;
        public static final int dragScale = 464;
        public static final int dragThreshold = 465;
        public static final int drawPath = 466;
        public static final int drawableBottomCompat = 467;
        public static final int drawableEndCompat = 468;
        public static final int drawableLeftCompat = 469;
        public static final int drawableRightCompat = 470;
        public static final int drawableSize = 471;
        public static final int drawableStartCompat = 472;
        public static final int drawableTint = 473;
        public static final int drawableTintMode = 474;
        public static final int drawableTopCompat = 475;
        public static final int drawerArrowStyle = 476;
        public static final int drawerLayoutCornerSize = 477;
        public static final int drawerLayoutStyle = 478;
        public static final int dropDownListViewStyle = 479;
        public static final int dropdownListPreferredItemHeight = 480;
        public static final int duration = 481;
        public static final int dynamicColorThemeOverlay = 482;
        public static final int editTextBackground = 483;
        public static final int editTextColor = 484;
        public static final int editTextStyle = 485;
        public static final int elevation = 486;
        public static final int elevationOverlayAccentColor = 487;
        public static final int elevationOverlayColor = 488;
        public static final int elevationOverlayEnabled = 489;
        /**
         * duration is a single-word name like alpha and content. Any class that imports R2.attr.*
         * and also declares its own duration will see its own member, not this one, under that
         * simple name.
         */
        public static final int emojiCompatEnabled = 490;
        public static final int enableEdgeToEdge = 491;
        public static final int endIconCheckable = 492;
        public static final int endIconContentDescription = 493;
        public static final int endIconDrawable = 494;
        public static final int endIconMode = 495;
        public static final int endIconTint = 496;
        public static final int endIconTintMode = 497;
        public static final int enforceMaterialTheme = 498;
        public static final int enforceTextAppearance = 499;
        public static final int ensureMinTouchTargetSize = 500;
        public static final int errorContentDescription = 501;
        public static final int errorEnabled = 502;
        public static final int errorIconDrawable = 503;
        public static final int errorIconTint = 504;
        public static final int errorIconTintMode = 505;
        public static final int errorTextAppearance = 506;
        /**
         * This is the last and highest value in attr, 507. The next number, 508, is not assigned
         * anywhere in this file. The bool group starts at 1385, far above it, so appending here
         * does not collide with any value shown.
         */
        public static final int errorTextColor = 507;
    }
}
