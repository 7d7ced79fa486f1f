package com.valsano.truckbroker;

/**
 * Every field below is a static final int set from a literal, so each is a compile-time constant.
 * javac copies the number into any class that reads it, and that class keeps the old number until
 * it is recompiled itself. Being constant expressions, these fields can also serve as switch case
 * labels and annotation arguments, which ordinary fields cannot.
 */
public final class R2 {
    /**
     * The values shown here run from 9768 to 10078 with exactly one field per number, 311 fields
     * in all. No two styleable entries share a value, so any of them can appear together as case
     * labels in one switch. Fields of one group (the name part before the attribute) fill one
     * unbroken block, and the blocks follow each other. For example, Slider uses 9768 to 9788 and
     * Snackbar starts at 9789.
     */
    public static final class styleable {
        /**
         * Fields within a group are listed by name, but their numbers do not follow that order.
         * Slider_android_value is 9768, while Slider_android_stepSize, listed first, is 9769. Look
         * entries up by name. Never rely on their position in this listing, and never assume the
         * next name holds the next number.
         */
        public static final int Slider_android_stepSize = 9769;
        public static final int Slider_android_value = 9768;
        public static final int Slider_android_valueFrom = 9770;
        public static final int Slider_android_valueTo = 9771;
        public static final int Slider_haloColor = 9772;
        public static final int Slider_haloRadius = 9773;
        public static final int Slider_labelBehavior = 9774;
        public static final int Slider_labelStyle = 9775;
        public static final int Slider_thumbColor = 9776;
        public static final int Slider_thumbElevation = 9777;
        public static final int Slider_thumbRadius = 9778;
        public static final int Slider_thumbStrokeColor = 9779;
        public static final int Slider_thumbStrokeWidth = 9780;
        public static final int Slider_tickColor = 9781;
        public static final int Slider_tickColorActive = 9782;
        public static final int Slider_tickColorInactive = 9783;
        public static final int Slider_tickVisible = 9784;
        public static final int Slider_trackColor = 9785;
        public static final int Slider_trackColorActive = 9786;
        public static final int Slider_trackColorInactive = 9787;
        public static final int Slider_trackHeight = 9788;
        public static final int Snackbar_snackbarButtonStyle = 9789;
        public static final int Snackbar_snackbarStyle = 9790;
        public static final int Snackbar_snackbarTextViewStyle = 9791;
        /**
         * SnackbarLayout_android_maxWidth holds this block's lowest value, 9792, although it is
         * listed second.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 9793;
        public static final int SnackbarLayout_android_maxWidth = 9792;
        public static final int SnackbarLayout_animationMode = 9794;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 9795;
        public static final int SnackbarLayout_backgroundTint = 9796;
        public static final int SnackbarLayout_backgroundTintMode = 9797;
        public static final int SnackbarLayout_elevation = 9798;
        public static final int SnackbarLayout_maxActionInlineWidth = 9799;
        /**
         * Spinner_android_dropDownWidth is listed first but is numbered last in its group (9803),
         * while android_entries holds 9800.
         */
        public static final int Spinner_android_dropDownWidth = 9803;
        public static final int Spinner_android_entries = 9800;
        public static final int Spinner_android_popupBackground = 9801;
        public static final int Spinner_android_prompt = 9802;
        public static final int Spinner_popupTheme = 9804;
        public static final int State_android_id = 9805;
        public static final int State_constraints = 9806;
        /**
         * StateListDrawable starts at android_dither, 9807, which is listed second; the listed
         * first field, android_constantSize, is 9810.
         */
        public static final int StateListDrawable_android_constantSize = 9810;
        public static final int StateListDrawable_android_dither = 9807;
        public static final int StateListDrawable_android_enterFadeDuration = 9811;
        public static final int StateListDrawable_android_exitFadeDuration = 9812;
        public static final int StateListDrawable_android_variablePadding = 9809;
        public static final int StateListDrawable_android_visible = 9808;
        public static final int StateListDrawableItem_android_drawable = 9813;
        public static final int StateSet_defaultState = 9814;
        public static final int StepView_svCircleColor = 9815;
        public static final int StepView_svDrawablePadding = 9816;
        public static final int StepView_svFillRadius = 9817;
        public static final int StepView_svLineWidth = 9818;
        public static final int StepView_svSelectedColor = 9819;
        public static final int StepView_svStrokeWidth = 9820;
        public static final int StepView_svTextColor = 9821;
        public static final int StepView_svTextSize = 9822;
        /**
         * SwitchCompat_android_textOn (9823) sits below android_textOff (9824) in value, the
         * reverse of the listing.
         */
        public static final int SwitchCompat_android_textOff = 9824;
        public static final int SwitchCompat_android_textOn = 9823;
        public static final int SwitchCompat_android_thumb = 9825;
        public static final int SwitchCompat_showText = 9826;
        public static final int SwitchCompat_splitTrack = 9827;
        public static final int SwitchCompat_switchMinWidth = 9828;
        public static final int SwitchCompat_switchPadding = 9829;
        public static final int SwitchCompat_switchTextAppearance = 9830;
        public static final int SwitchCompat_thumbTextPadding = 9831;
        public static final int SwitchCompat_thumbTint = 9832;
        public static final int SwitchCompat_thumbTintMode = 9833;
        public static final int SwitchCompat_track = 9834;
        public static final int SwitchCompat_trackTint = 9835;
        public static final int SwitchCompat_trackTintMode = 9836;
        public static final int SwitchMaterial_useMaterialThemeColors = 9837;
        public static final int TabItem_android_icon = 9838;
        public static final int TabItem_android_layout = 9839;
        public static final int TabItem_android_text = 9840;
        public static final int TabLayout_tabBackground = 9841;
        public static final int TabLayout_tabContentStart = 9842;
        public static final int TabLayout_tabGravity = 9843;
        public static final int TabLayout_tabIconTint = 9844;
        public static final int TabLayout_tabIconTintMode = 9845;
        public static final int TabLayout_tabIndicator = 9846;
        public static final int TabLayout_tabIndicatorAnimationDuration = 9847;
        public static final int TabLayout_tabIndicatorAnimationMode = 9848;
        public static final int TabLayout_tabIndicatorColor = 9849;
        public static final int TabLayout_tabIndicatorFullWidth = 9850;
        public static final int TabLayout_tabIndicatorGravity = 9851;
        public static final int TabLayout_tabIndicatorHeight = 9852;
        public static final int TabLayout_tabInlineLabel = 9853;
        public static final int TabLayout_tabMaxWidth = 9854;
        public static final int TabLayout_tabMinWidth = 9855;
        public static final int TabLayout_tabMode = 9856;
        public static final int TabLayout_tabPadding = 9857;
        public static final int TabLayout_tabPaddingBottom = 9858;
        public static final int TabLayout_tabPaddingEnd = 9859;
        public static final int TabLayout_tabPaddingStart = 9860;
        public static final int TabLayout_tabPaddingTop = 9861;
        public static final int TabLayout_tabRippleColor = 9862;
        public static final int TabLayout_tabSelectedTextColor = 9863;
        public static final int TabLayout_tabTextAppearance = 9864;
        public static final int TabLayout_tabTextColor = 9865;
        public static final int TabLayout_tabUnboundedRipple = 9866;
        /**
         * TextAppearance spans 9867 to 9882. Its lowest value belongs to android_textSize, which
         * is listed near the end of the android_ names.
         */
        public static final int TextAppearance_android_fontFamily = 9877;
        public static final int TextAppearance_android_shadowColor = 9873;
        public static final int TextAppearance_android_shadowDx = 9874;
        public static final int TextAppearance_android_shadowDy = 9875;
        public static final int TextAppearance_android_shadowRadius = 9876;
        public static final int TextAppearance_android_textColor = 9870;
        public static final int TextAppearance_android_textColorHint = 9871;
        public static final int TextAppearance_android_textColorLink = 9872;
        public static final int TextAppearance_android_textFontWeight = 9878;
        public static final int TextAppearance_android_textSize = 9867;
        public static final int TextAppearance_android_textStyle = 9869;
        public static final int TextAppearance_android_typeface = 9868;
        public static final int TextAppearance_fontFamily = 9879;
        public static final int TextAppearance_fontVariationSettings = 9880;
        public static final int TextAppearance_textAllCaps = 9881;
        public static final int TextAppearance_textLocale = 9882;
        /**
         * TextEffects likewise starts at android_textSize, 9883, while android_fontFamily, listed
         * first, is 9891.
         */
        public static final int TextEffects_android_fontFamily = 9891;
        public static final int TextEffects_android_shadowColor = 9887;
        public static final int TextEffects_android_shadowDx = 9888;
        public static final int TextEffects_android_shadowDy = 9889;
        public static final int TextEffects_android_shadowRadius = 9890;
        public static final int TextEffects_android_text = 9886;
        public static final int TextEffects_android_textSize = 9883;
        public static final int TextEffects_android_textStyle = 9885;
        public static final int TextEffects_android_typeface = 9884;
        public static final int TextEffects_borderRound = 9892;
        public static final int TextEffects_borderRoundPercent = 9893;
        public static final int TextEffects_textFillColor = 9894;
        public static final int TextEffects_textOutlineColor = 9895;
        public static final int TextEffects_textOutlineThickness = 9896;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 9897;
        /**
         * In TextInputLayout, android_textColorHint (9899) falls between android_enabled (9898)
         * and android_maxWidth (9900), not where its name is listed.
         */
        public static final int TextInputLayout_android_enabled = 9898;
        public static final int TextInputLayout_android_hint = 9902;
        public static final int TextInputLayout_android_maxEms = 9903;
        public static final int TextInputLayout_android_maxWidth = 9900;
        public static final int TextInputLayout_android_minEms = 9904;
        public static final int TextInputLayout_android_minWidth = 9901;
        public static final int TextInputLayout_android_textColorHint = 9899;
        public static final int TextInputLayout_boxBackgroundColor = 9905;
        public static final int TextInputLayout_boxBackgroundMode = 9906;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 9907;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 9908;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 9909;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 9910;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 9911;
        public static final int TextInputLayout_boxStrokeColor = 9912;
        public static final int TextInputLayout_boxStrokeErrorColor = 9913;
        public static final int TextInputLayout_boxStrokeWidth = 9914;
        public static final int TextInputLayout_boxStrokeWidthFocused = 9915;
        public static final int TextInputLayout_counterEnabled = 9916;
        public static final int TextInputLayout_counterMaxLength = 9917;
        public static final int TextInputLayout_counterOverflowTextAppearance = 9918;
        public static final int TextInputLayout_counterOverflowTextColor = 9919;
        public static final int TextInputLayout_counterTextAppearance = 9920;
        public static final int TextInputLayout_counterTextColor = 9921;
        public static final int TextInputLayout_endIconCheckable = 9922;
        public static final int TextInputLayout_endIconContentDescription = 9923;
        public static final int TextInputLayout_endIconDrawable = 9924;
        public static final int TextInputLayout_endIconMode = 9925;
        public static final int TextInputLayout_endIconTint = 9926;
        public static final int TextInputLayout_endIconTintMode = 9927;
        public static final int TextInputLayout_errorContentDescription = 9928;
        public static final int TextInputLayout_errorEnabled = 9929;
        public static final int TextInputLayout_errorIconDrawable = 9930;
        public static final int TextInputLayout_errorIconTint = 9931;
        public static final int TextInputLayout_errorIconTintMode = 9932;
        public static final int TextInputLayout_errorTextAppearance = 9933;
        public static final int TextInputLayout_errorTextColor = 9934;
        public static final int TextInputLayout_expandedHintEnabled = 9935;
        public static final int TextInputLayout_helperText = 9936;
        public static final int TextInputLayout_helperTextEnabled = 9937;
        public static final int TextInputLayout_helperTextTextAppearance = 9938;
        public static final int TextInputLayout_helperTextTextColor = 9939;
        public static final int TextInputLayout_hintAnimationEnabled = 9940;
        public static final int TextInputLayout_hintEnabled = 9941;
        public static final int TextInputLayout_hintTextAppearance = 9942;
        public static final int TextInputLayout_hintTextColor = 9943;
        public static final int TextInputLayout_passwordToggleContentDescription = 9944;
        public static final int TextInputLayout_passwordToggleDrawable = 9945;
        public static final int TextInputLayout_passwordToggleEnabled = 9946;
        public static final int TextInputLayout_passwordToggleTint = 9947;
        public static final int TextInputLayout_passwordToggleTintMode = 9948;
        public static final int TextInputLayout_placeholderText = 9949;
        public static final int TextInputLayout_placeholderTextAppearance = 9950;
        public static final int TextInputLayout_placeholderTextColor = 9951;
        public static final int TextInputLayout_prefixText = 9952;
        public static final int TextInputLayout_prefixTextAppearance = 9953;
        public static final int TextInputLayout_prefixTextColor = 9954;
        public static final int TextInputLayout_shapeAppearance = 9955;
        public static final int TextInputLayout_shapeAppearanceOverlay = 9956;
        public static final int TextInputLayout_startIconCheckable = 9957;
        public static final int TextInputLayout_startIconContentDescription = 9958;
        public static final int TextInputLayout_startIconDrawable = 9959;
        public static final int TextInputLayout_startIconTint = 9960;
        public static final int TextInputLayout_startIconTintMode = 9961;
        public static final int TextInputLayout_suffixText = 9962;
        public static final int TextInputLayout_suffixTextAppearance = 9963;
        public static final int TextInputLayout_suffixTextColor = 9964;
        public static final int ThemeEnforcement_android_textAppearance = 9965;
        public static final int ThemeEnforcement_enforceMaterialTheme = 9966;
        public static final int ThemeEnforcement_enforceTextAppearance = 9967;
        public static final int Toolbar_android_gravity = 9968;
        public static final int Toolbar_android_minHeight = 9969;
        public static final int Toolbar_buttonGravity = 9970;
        public static final int Toolbar_collapseContentDescription = 9971;
        public static final int Toolbar_collapseIcon = 9972;
        public static final int Toolbar_contentInsetEnd = 9973;
        public static final int Toolbar_contentInsetEndWithActions = 9974;
        public static final int Toolbar_contentInsetLeft = 9975;
        public static final int Toolbar_contentInsetRight = 9976;
        public static final int Toolbar_contentInsetStart = 9977;
        public static final int Toolbar_contentInsetStartWithNavigation = 9978;
        public static final int Toolbar_logo = 9979;
        public static final int Toolbar_logoDescription = 9980;
        public static final int Toolbar_maxButtonHeight = 9981;
        public static final int Toolbar_menu = 9982;
        public static final int Toolbar_navigationContentDescription = 9983;
        public static final int Toolbar_navigationIcon = 9984;
        public static final int Toolbar_popupTheme = 9985;
        public static final int Toolbar_subtitle = 9986;
        public static final int Toolbar_subtitleTextAppearance = 9987;
        public static final int Toolbar_subtitleTextColor = 9988;
        public static final int Toolbar_title = 9989;
        public static final int Toolbar_titleMargin = 9990;
        public static final int Toolbar_titleMarginBottom = 9991;
        public static final int Toolbar_titleMarginEnd = 9992;
        public static final int Toolbar_titleMarginStart = 9993;
        public static final int Toolbar_titleMarginTop = 9994;
        public static final int Toolbar_titleMargins = 9995;
        public static final int Toolbar_titleTextAppearance = 9996;
        public static final int Toolbar_titleTextColor = 9997;
        /**
         * Tooltip's lowest value, 9998, is android_textAppearance, listed sixth. The listed first
         * field, android_layout_margin, is 10001.
         */
        public static final int Tooltip_android_layout_margin = 10001;
        public static final int Tooltip_android_minHeight = 10003;
        public static final int Tooltip_android_minWidth = 10002;
        public static final int Tooltip_android_padding = 10000;
        public static final int Tooltip_android_text = 10004;
        public static final int Tooltip_android_textAppearance = 9998;
        public static final int Tooltip_android_textColor = 9999;
        public static final int Tooltip_backgroundTint = 10005;
        /**
         * Transform_android_elevation is listed first but holds 10016, one below
         * transformPivotTarget. The block starts at android_transformPivotX, 10006.
         */
        public static final int Transform_android_elevation = 10016;
        public static final int Transform_android_rotation = 10012;
        public static final int Transform_android_rotationX = 10013;
        public static final int Transform_android_rotationY = 10014;
        public static final int Transform_android_scaleX = 10010;
        public static final int Transform_android_scaleY = 10011;
        public static final int Transform_android_transformPivotX = 10006;
        public static final int Transform_android_transformPivotY = 10007;
        public static final int Transform_android_translationX = 10008;
        public static final int Transform_android_translationY = 10009;
        public static final int Transform_android_translationZ = 10015;
        public static final int Transform_transformPivotTarget = 10017;
        public static final int Transition_android_id = 10018;
        public static final int Transition_autoTransition = 10019;
        public static final int Transition_constraintSetEnd = 10020;
        public static final int Transition_constraintSetStart = 10021;
        public static final int Transition_duration = 10022;
        public static final int Transition_layoutDuringTransition = 10023;
        public static final int Transition_motionInterpolator = 10024;
        public static final int Transition_pathMotionArc = 10025;
        public static final int Transition_staggered = 10026;
        public static final int Transition_transitionDisable = 10027;
        public static final int Transition_transitionFlags = 10028;
        public static final int ValuationStarView_size = 10029;
        public static final int Variant_constraints = 10030;
        public static final int Variant_region_heightLessThan = 10031;
        public static final int Variant_region_heightMoreThan = 10032;
        public static final int Variant_region_widthLessThan = 10033;
        public static final int Variant_region_widthMoreThan = 10034;
        /**
         * View_android_theme (10035) is one below View_android_focusable (10036), although it is
         * listed after it.
         */
        public static final int View_android_focusable = 10036;
        public static final int View_android_theme = 10035;
        public static final int View_paddingEnd = 10037;
        public static final int View_paddingStart = 10038;
        public static final int View_theme = 10039;
        public static final int ViewBackgroundHelper_android_background = 10040;
        public static final int ViewBackgroundHelper_backgroundTint = 10041;
        public static final int ViewBackgroundHelper_backgroundTintMode = 10042;
        public static final int ViewPager2_android_orientation = 10043;
        /**
         * ViewStubCompat_android_inflatedId is listed second but holds the block's highest value,
         * 10046.
         */
        public static final int ViewStubCompat_android_id = 10044;
        public static final int ViewStubCompat_android_inflatedId = 10046;
        public static final int ViewStubCompat_android_layout = 10045;
        /**
         * ViewTransition_SharedValue is listed before android_id, yet it is numbered one higher
         * (10048 against 10047). So the capital letter sorts differently in the listing than in
         * the numbering.
         */
        public static final int ViewTransition_SharedValue = 10048;
        public static final int ViewTransition_SharedValueId = 10049;
        public static final int ViewTransition_android_id = 10047;
        public static final int ViewTransition_clearsTag = 10050;
        public static final int ViewTransition_duration = 10051;
        public static final int ViewTransition_ifTagNotSet = 10052;
        public static final int ViewTransition_ifTagSet = 10053;
        public static final int ViewTransition_motionInterpolator = 10054;
        public static final int ViewTransition_motionTarget = 10055;
        public static final int ViewTransition_onStateTransition = 10056;
        public static final int ViewTransition_pathMotionArc = 10057;
        public static final int ViewTransition_setsTag = 10058;
        public static final int ViewTransition_transitionDisable = 10059;
        public static final int ViewTransition_upDuration = 10060;
        public static final int ViewTransition_viewTransitionMode = 10061;
        /**
         * include_constraintSet and the ucrop_ fields come after every capitalised group. They
         * continue the same sequence without a gap, 10062 through 10078.
         */
        public static final int include_constraintSet = 10062;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 10063;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 10064;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 10065;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 10066;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 10067;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 10068;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 10069;
        public static final int ucrop_UCropView_ucrop_frame_color = 10070;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 10071;
        public static final int ucrop_UCropView_ucrop_grid_color = 10072;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 10073;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 10074;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 10075;
        public static final int ucrop_UCropView_ucrop_show_frame = 10076;
        public static final int ucrop_UCropView_ucrop_show_grid = 10077;
        /**
         * 10078 is the highest value among the styleable fields shown.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 10078;
    }
    /**
     * Style values run from 6928 to 6982 with one field per number, 55 fields in all. This range
     * lies wholly below the styleable range of 9768 to 10078. So among the fields shown, no style
     * constant equals a styleable constant.
     */
    public static final class style {
        /**
         * The style class starts at 6928. Each following field adds one, except for the swapped
         * pair at 6948 and 6949.
         */
        public static final int ActivityAnim = 6928;
        public static final int AlertDialog_AppCompat = 6929;
        public static final int AlertDialog_AppCompat_Light = 6930;
        public static final int AndroidThemeColorAccentYellow = 6931;
        public static final int AnimBottom = 6932;
        public static final int Animation_AppCompat_Dialog = 6933;
        public static final int Animation_AppCompat_DropDownUp = 6934;
        public static final int Animation_AppCompat_Tooltip = 6935;
        public static final int Animation_Bottom_Rising = 6936;
        public static final int Animation_Design_BottomSheetDialog = 6937;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 6938;
        public static final int AppTheme = 6939;
        public static final int AppTheme_Base = 6940;
        public static final int AppTheme_Dialog = 6941;
        public static final int Base_AlertDialog_AppCompat = 6942;
        public static final int Base_AlertDialog_AppCompat_Light = 6943;
        public static final int Base_Animation_AppCompat_Dialog = 6944;
        public static final int Base_Animation_AppCompat_DropDownUp = 6945;
        public static final int Base_Animation_AppCompat_Tooltip = 6946;
        public static final int Base_CardView = 6947;
        /**
         * This field is listed before Base_DialogWindowTitle_AppCompat but is numbered after it
         * (6949 against 6948). It is the only pair in the style class where listing order and
         * numeric order disagree. Every other style field follows its predecessor by exactly one.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 6949;
        public static final int Base_DialogWindowTitle_AppCompat = 6948;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 6950;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 6951;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 6952;
        public static final int Base_TextAppearance_AppCompat = 6953;
        public static final int Base_TextAppearance_AppCompat_Body1 = 6954;
        public static final int Base_TextAppearance_AppCompat_Body2 = 6955;
        public static final int Base_TextAppearance_AppCompat_Button = 6956;
        public static final int Base_TextAppearance_AppCompat_Caption = 6957;
        public static final int Base_TextAppearance_AppCompat_Display1 = 6958;
        public static final int Base_TextAppearance_AppCompat_Display2 = 6959;
        public static final int Base_TextAppearance_AppCompat_Display3 = 6960;
        public static final int Base_TextAppearance_AppCompat_Display4 = 6961;
        public static final int Base_TextAppearance_AppCompat_Headline = 6962;
        public static final int Base_TextAppearance_AppCompat_Inverse = 6963;
        public static final int Base_TextAppearance_AppCompat_Large = 6964;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 6965;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 6966;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 6967;
        public static final int Base_TextAppearance_AppCompat_Medium = 6968;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 6969;
        public static final int Base_TextAppearance_AppCompat_Menu = 6970;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 6971;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 6972;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 6973;
        public static final int Base_TextAppearance_AppCompat_Small = 6974;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 6975;
        public static final int Base_TextAppearance_AppCompat_Subhead = 6976;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 6977;
        public static final int Base_TextAppearance_AppCompat_Title = 6978;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 6979;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 6980;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 6981;
        /**
         * 6982 is the highest value among the style fields shown.
         */
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 6982;
    }
}
