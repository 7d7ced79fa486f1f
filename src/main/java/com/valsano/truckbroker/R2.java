/*
 * Holds resource identifiers as int constants, grouped into static nested classes named after
 * Android resource types: styleable, style, layout, menu, plurals, string, drawable, id, color,
 * dimen, bool, attr, anim and array. Nothing here runs or changes at run time. Each field is a
 * static final int set from a literal, so Java treats it as a compile-time constant and copies the
 * value into every class that reads it. That is also what lets these names appear in annotation
 * elements and switch case labels. Each nested class takes its values from its own span, and the
 * spans do not overlap, so a value never belongs to two classes.
 */
package com.valsano.truckbroker;

/**
 * Final and with no instance state, so it acts only as a namespace. Every member is a static
 * nested class, reached as R2.kind.name without creating an R2. A simple name can repeat across
 * kinds with different values, so always qualify with the kind.
 */
public final class R2 {
  /**
   * Each name joins a group prefix and an attribute name with an underscore, as in Chip_chipIcon.
   * Inside a group, the numeric order often differs from the listing order, so code must refer to
   * entries by name and never step from one value to a neighbouring one.
   */
  public static final class styleable {
    /**
     * The nine Carousel entries run from 8415 to 8423 with no gaps, in the same order as they are
     * listed.
     */
    public static final int Carousel_carousel_emptyViewsBehavior = 8415;
    public static final int Carousel_carousel_firstView = 8416;
    public static final int Carousel_carousel_forwardTransition = 8417;
    public static final int Carousel_carousel_infinite = 8418;
    public static final int Carousel_carousel_nextState = 8419;
    public static final int Carousel_carousel_previousState = 8420;
    public static final int Carousel_carousel_touchUpMode = 8421;
    public static final int Carousel_carousel_touchUp_dampeningFactor = 8422;
    public static final int Carousel_carousel_touchUp_velocityThreshold = 8423;
    /**
     * The CheckedTextView group takes 8424 to 8427, with the android_ entry first at 8424.
     */
    public static final int CheckedTextView_android_checkMark = 8424;
    public static final int CheckedTextView_checkMarkCompat = 8425;
    public static final int CheckedTextView_checkMarkTint = 8426;
    public static final int CheckedTextView_checkMarkTintMode = 8427;
    /**
     * The seven android_ entries of Chip take 8428 to 8434 in an order of their own.
     * textAppearance is 8428, textSize 8429, textColor 8430, ellipsize 8431, maxWidth 8432, text
     * 8433 and checkable 8434, so the first one listed holds the highest of the seven.
     */
    public static final int Chip_android_checkable = 8434;
    public static final int Chip_android_ellipsize = 8431;
    public static final int Chip_android_maxWidth = 8432;
    public static final int Chip_android_text = 8433;
    public static final int Chip_android_textAppearance = 8428;
    public static final int Chip_android_textColor = 8430;
    public static final int Chip_android_textSize = 8429;
    /**
     * The non-android Chip entries follow on in listing order, from checkedIcon at 8435 to
     * textStartPadding at 8469.
     */
    public static final int Chip_checkedIcon = 8435;
    public static final int Chip_checkedIconEnabled = 8436;
    public static final int Chip_checkedIconTint = 8437;
    public static final int Chip_checkedIconVisible = 8438;
    public static final int Chip_chipBackgroundColor = 8439;
    public static final int Chip_chipCornerRadius = 8440;
    public static final int Chip_chipEndPadding = 8441;
    public static final int Chip_chipIcon = 8442;
    public static final int Chip_chipIconEnabled = 8443;
    public static final int Chip_chipIconSize = 8444;
    public static final int Chip_chipIconTint = 8445;
    public static final int Chip_chipIconVisible = 8446;
    public static final int Chip_chipMinHeight = 8447;
    public static final int Chip_chipMinTouchTargetSize = 8448;
    public static final int Chip_chipStartPadding = 8449;
    public static final int Chip_chipStrokeColor = 8450;
    public static final int Chip_chipStrokeWidth = 8451;
    public static final int Chip_chipSurfaceColor = 8452;
    public static final int Chip_closeIcon = 8453;
    public static final int Chip_closeIconEnabled = 8454;
    public static final int Chip_closeIconEndPadding = 8455;
    public static final int Chip_closeIconSize = 8456;
    public static final int Chip_closeIconStartPadding = 8457;
    public static final int Chip_closeIconTint = 8458;
    public static final int Chip_closeIconVisible = 8459;
    public static final int Chip_ensureMinTouchTargetSize = 8460;
    public static final int Chip_hideMotionSpec = 8461;
    public static final int Chip_iconEndPadding = 8462;
    public static final int Chip_iconStartPadding = 8463;
    public static final int Chip_rippleColor = 8464;
    public static final int Chip_shapeAppearance = 8465;
    public static final int Chip_shapeAppearanceOverlay = 8466;
    public static final int Chip_showMotionSpec = 8467;
    public static final int Chip_textEndPadding = 8468;
    public static final int Chip_textStartPadding = 8469;
    /**
     * ChipGroup runs from 8470 to 8476 in listing order, directly after the last Chip value, 8469.
     */
    public static final int ChipGroup_checkedChip = 8470;
    public static final int ChipGroup_chipSpacing = 8471;
    public static final int ChipGroup_chipSpacingHorizontal = 8472;
    public static final int ChipGroup_chipSpacingVertical = 8473;
    public static final int ChipGroup_selectionRequired = 8474;
    public static final int ChipGroup_singleLine = 8475;
    public static final int ChipGroup_singleSelection = 8476;
    /**
     * The five CircleImageView entries take 8477 to 8481 in listing order.
     */
    public static final int CircleImageView_civ_border_color = 8477;
    public static final int CircleImageView_civ_border_overlay = 8478;
    public static final int CircleImageView_civ_border_width = 8479;
    public static final int CircleImageView_civ_circle_background_color = 8480;
    public static final int CircleImageView_civ_fill_color = 8481;
    /**
     * The three CircularProgressIndicator entries take 8482 to 8484.
     */
    public static final int CircularProgressIndicator_indicatorDirectionCircular = 8482;
    public static final int CircularProgressIndicator_indicatorInset = 8483;
    public static final int CircularProgressIndicator_indicatorSize = 8484;
    /**
     * The eight CityPickerView entries take 8485 to 8492 in listing order.
     */
    public static final int CityPickerView_citypicker_text_cancel_color = 8485;
    public static final int CityPickerView_citypicker_text_confirm_color = 8486;
    public static final int CityPickerView_citypicker_title_action_size = 8487;
    public static final int CityPickerView_citypicker_title_background = 8488;
    public static final int CityPickerView_citypicker_title_text_size = 8489;
    public static final int CityPickerView_citypicker_wheel_color = 8490;
    public static final int CityPickerView_citypicker_wheel_text_color = 8491;
    public static final int CityPickerView_citypicker_wheel_text_size = 8492;
    /**
     * ClockFaceView takes 8493 and 8494, and ClockHandView continues at 8495 to 8497.
     */
    public static final int ClockFaceView_clockFaceBackgroundColor = 8493;
    public static final int ClockFaceView_clockNumberTextColor = 8494;
    public static final int ClockHandView_clockHandColor = 8495;
    public static final int ClockHandView_materialCircleRadius = 8496;
    public static final int ClockHandView_selectorSize = 8497;
    /**
     * These two CollapsingToolbarLayout_Layout entries are listed before the plain
     * CollapsingToolbarLayout entries but hold the higher values 8521 and 8522. They come after
     * toolbarId at 8520, so listing position says nothing about value.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 8521;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 8522;
    /**
     * The plain CollapsingToolbarLayout entries start at collapsedTitleGravity, 8498, and end at
     * toolbarId, 8520, in listing order.
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 8498;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 8499;
    public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 8500;
    public static final int CollapsingToolbarLayout_contentScrim = 8501;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 8502;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 8503;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 8504;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 8505;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 8506;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 8507;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 8508;
    public static final int CollapsingToolbarLayout_expandedTitleTextColor = 8509;
    public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 8510;
    public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 8511;
    public static final int CollapsingToolbarLayout_maxLines = 8512;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 8513;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 8514;
    public static final int CollapsingToolbarLayout_statusBarScrim = 8515;
    public static final int CollapsingToolbarLayout_title = 8516;
    public static final int CollapsingToolbarLayout_titleCollapseMode = 8517;
    public static final int CollapsingToolbarLayout_titleEnabled = 8518;
    public static final int CollapsingToolbarLayout_titlePositionInterpolator = 8519;
    public static final int CollapsingToolbarLayout_toolbarId = 8520;
    /**
     * ColorStateListItem is numbered android_color 8523, android_alpha 8524, android_lStar 8525,
     * alpha 8526, lStar 8527. The android_ entries come first numerically, although alpha is
     * listed first.
     */
    public static final int ColorStateListItem_alpha = 8526;
    public static final int ColorStateListItem_android_alpha = 8524;
    public static final int ColorStateListItem_android_color = 8523;
    public static final int ColorStateListItem_android_lStar = 8525;
    public static final int ColorStateListItem_lStar = 8527;
    /**
     * The four CompoundButton entries take 8528 to 8531 in listing order.
     */
    public static final int CompoundButton_android_button = 8528;
    public static final int CompoundButton_buttonCompat = 8529;
    public static final int CompoundButton_buttonTint = 8530;
    public static final int CompoundButton_buttonTintMode = 8531;
    /**
     * The android_ entries of ConstraintLayout_Layout span 8656 to 8680 in their own order.
     * orientation is lowest at 8656 and marginVertical highest at 8680, while elevation, listed
     * first, is 8678.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 8678;
    public static final int ConstraintLayout_Layout_android_layout_height = 8664;
    public static final int ConstraintLayout_Layout_android_layout_margin = 8665;
    public static final int ConstraintLayout_Layout_android_layout_marginBottom = 8669;
    public static final int ConstraintLayout_Layout_android_layout_marginEnd = 8677;
    public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 8679;
    public static final int ConstraintLayout_Layout_android_layout_marginLeft = 8666;
    public static final int ConstraintLayout_Layout_android_layout_marginRight = 8668;
    public static final int ConstraintLayout_Layout_android_layout_marginStart = 8676;
    public static final int ConstraintLayout_Layout_android_layout_marginTop = 8667;
    public static final int ConstraintLayout_Layout_android_layout_marginVertical = 8680;
    public static final int ConstraintLayout_Layout_android_layout_width = 8663;
    public static final int ConstraintLayout_Layout_android_maxHeight = 8671;
    public static final int ConstraintLayout_Layout_android_maxWidth = 8670;
    public static final int ConstraintLayout_Layout_android_minHeight = 8673;
    public static final int ConstraintLayout_Layout_android_minWidth = 8672;
    public static final int ConstraintLayout_Layout_android_orientation = 8656;
    public static final int ConstraintLayout_Layout_android_padding = 8657;
    public static final int ConstraintLayout_Layout_android_paddingBottom = 8661;
    public static final int ConstraintLayout_Layout_android_paddingEnd = 8675;
    public static final int ConstraintLayout_Layout_android_paddingLeft = 8658;
    public static final int ConstraintLayout_Layout_android_paddingRight = 8660;
    public static final int ConstraintLayout_Layout_android_paddingStart = 8674;
    public static final int ConstraintLayout_Layout_android_paddingTop = 8659;
    public static final int ConstraintLayout_Layout_android_visibility = 8662;
    /**
     * From barrierAllowsGoneWidgets at 8681, the remaining ConstraintLayout_Layout entries rise by
     * one per line up to wrapBehaviorInParent at 8770.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 8681;
    public static final int ConstraintLayout_Layout_barrierDirection = 8682;
    public static final int ConstraintLayout_Layout_barrierMargin = 8683;
    public static final int ConstraintLayout_Layout_chainUseRtl = 8684;
    public static final int ConstraintLayout_Layout_circularflow_angles = 8685;
    public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 8686;
    public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 8687;
    public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 8688;
    public static final int ConstraintLayout_Layout_circularflow_viewCenter = 8689;
    public static final int ConstraintLayout_Layout_constraintSet = 8690;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 8691;
    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 8692;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 8693;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 8694;
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 8695;
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 8696;
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 8697;
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 8698;
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 8699;
    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 8700;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 8701;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 8702;
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 8703;
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 8704;
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 8705;
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 8706;
    public static final int ConstraintLayout_Layout_flow_verticalBias = 8707;
    public static final int ConstraintLayout_Layout_flow_verticalGap = 8708;
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 8709;
    public static final int ConstraintLayout_Layout_flow_wrapMode = 8710;
    public static final int ConstraintLayout_Layout_guidelineUseRtl = 8711;
    public static final int ConstraintLayout_Layout_layoutDescription = 8712;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 8713;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 8714;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 8715;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 8716;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 8717;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 8718;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 8719;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 8720;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 8721;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 8722;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 8723;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 8724;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 8725;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 8726;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 8727;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 8728;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 8729;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 8730;
    public static final int ConstraintLayout_Layout_layout_constraintHeight = 8731;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 8732;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 8733;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 8734;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 8735;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 8736;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 8737;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 8738;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 8739;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 8740;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 8741;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 8742;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 8743;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 8744;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 8745;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 8746;
    public static final int ConstraintLayout_Layout_layout_constraintTag = 8747;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 8748;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 8749;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 8750;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 8751;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 8752;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 8753;
    public static final int ConstraintLayout_Layout_layout_constraintWidth = 8754;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 8755;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 8756;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 8757;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 8758;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 8759;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 8760;
    public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 8761;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 8762;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 8763;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 8764;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 8765;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 8766;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 8767;
    public static final int ConstraintLayout_Layout_layout_marginBaseline = 8768;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 8769;
    public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 8770;
    /**
     * The four ReactiveGuide entries continue the run at 8771 to 8774.
     */
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 8771;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 8772;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 8773;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 8774;
    /**
     * The two placeholder entries take 8775 and 8776, just before the ConstraintOverride group.
     */
    public static final int ConstraintLayout_placeholder_content = 8775;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 8776;
    /**
     * In ConstraintOverride, the android_ entries span 8777 to 8803. orientation is lowest at 8777
     * and elevation highest at 8803, while alpha, listed first, sits in the middle at 8790.
     */
    public static final int ConstraintOverride_android_alpha = 8790;
    public static final int ConstraintOverride_android_elevation = 8803;
    public static final int ConstraintOverride_android_id = 8778;
    public static final int ConstraintOverride_android_layout_height = 8781;
    public static final int ConstraintOverride_android_layout_marginBottom = 8785;
    public static final int ConstraintOverride_android_layout_marginEnd = 8801;
    public static final int ConstraintOverride_android_layout_marginLeft = 8782;
    public static final int ConstraintOverride_android_layout_marginRight = 8784;
    public static final int ConstraintOverride_android_layout_marginStart = 8800;
    public static final int ConstraintOverride_android_layout_marginTop = 8783;
    public static final int ConstraintOverride_android_layout_width = 8780;
    public static final int ConstraintOverride_android_maxHeight = 8787;
    public static final int ConstraintOverride_android_maxWidth = 8786;
    public static final int ConstraintOverride_android_minHeight = 8789;
    public static final int ConstraintOverride_android_minWidth = 8788;
    public static final int ConstraintOverride_android_orientation = 8777;
    public static final int ConstraintOverride_android_rotation = 8797;
    public static final int ConstraintOverride_android_rotationX = 8798;
    public static final int ConstraintOverride_android_rotationY = 8799;
    public static final int ConstraintOverride_android_scaleX = 8795;
    public static final int ConstraintOverride_android_scaleY = 8796;
    public static final int ConstraintOverride_android_transformPivotX = 8791;
    public static final int ConstraintOverride_android_transformPivotY = 8792;
    public static final int ConstraintOverride_android_translationX = 8793;
    public static final int ConstraintOverride_android_translationY = 8794;
    public static final int ConstraintOverride_android_translationZ = 8802;
    public static final int ConstraintOverride_android_visibility = 8779;
    /**
     * The non-android ConstraintOverride entries start at animateCircleAngleTo, 8804, and rise by
     * one per line.
     */
    public static final int ConstraintOverride_animateCircleAngleTo = 8804;
    public static final int ConstraintOverride_animateRelativeTo = 8805;
    public static final int ConstraintOverride_barrierAllowsGoneWidgets = 8806;
    public static final int ConstraintOverride_barrierDirection = 8807;
    public static final int ConstraintOverride_barrierMargin = 8808;
    public static final int ConstraintOverride_chainUseRtl = 8809;
    public static final int ConstraintOverride_constraint_referenced_ids = 8810;
    public static final int ConstraintOverride_drawPath = 8811;
    public static final int ConstraintOverride_flow_firstHorizontalBias = 8812;
    public static final int ConstraintOverride_flow_firstHorizontalStyle = 8813;
    public static final int ConstraintOverride_flow_firstVerticalBias = 8814;
    public static final int ConstraintOverride_flow_firstVerticalStyle = 8815;
    public static final int ConstraintOverride_flow_horizontalAlign = 8816;
    public static final int ConstraintOverride_flow_horizontalBias = 8817;
    public static final int ConstraintOverride_flow_horizontalGap = 8818;
    public static final int ConstraintOverride_flow_horizontalStyle = 8819;
    public static final int ConstraintOverride_flow_lastHorizontalBias = 8820;
    public static final int ConstraintOverride_flow_lastHorizontalStyle = 8821;
    public static final int ConstraintOverride_flow_lastVerticalBias = 8822;
    public static final int ConstraintOverride_flow_lastVerticalStyle = 8823;
    public static final int ConstraintOverride_flow_maxElementsWrap = 8824;
    public static final int ConstraintOverride_flow_verticalAlign = 8825;
    public static final int ConstraintOverride_flow_verticalBias = 8826;
    public static final int ConstraintOverride_flow_verticalGap = 8827;
    public static final int ConstraintOverride_flow_verticalStyle = 8828;
    public static final int ConstraintOverride_flow_wrapMode = 8829;
    public static final int ConstraintOverride_guidelineUseRtl = 8830;
    public static final int ConstraintOverride_layout_constrainedHeight = 8831;
    public static final int ConstraintOverride_layout_constrainedWidth = 8832;
    public static final int ConstraintOverride_layout_constraintBaseline_creator = 8833;
    public static final int ConstraintOverride_layout_constraintBottom_creator = 8834;
    public static final int ConstraintOverride_layout_constraintCircleAngle = 8835;
    public static final int ConstraintOverride_layout_constraintCircleRadius = 8836;
    public static final int ConstraintOverride_layout_constraintDimensionRatio = 8837;
    public static final int ConstraintOverride_layout_constraintGuide_begin = 8838;
    public static final int ConstraintOverride_layout_constraintGuide_end = 8839;
    public static final int ConstraintOverride_layout_constraintGuide_percent = 8840;
    public static final int ConstraintOverride_layout_constraintHeight = 8841;
    public static final int ConstraintOverride_layout_constraintHeight_default = 8842;
    public static final int ConstraintOverride_layout_constraintHeight_max = 8843;
    public static final int ConstraintOverride_layout_constraintHeight_min = 8844;
    public static final int ConstraintOverride_layout_constraintHeight_percent = 8845;
    public static final int ConstraintOverride_layout_constraintHorizontal_bias = 8846;
    /**
     * From here the styleable values are written as hexadecimal literals. The compiler stores the
     * same int whichever notation is used, so this changes nothing about how the constants compare
     * or combine.
     */
    public static final int FloatingActionButton_pressedTranslationZ = 0x235f;
    public static final int FloatingActionButton_rippleColor = 0x2360;
    public static final int FloatingActionButton_shapeAppearance = 0x2361;
    public static final int FloatingActionButton_shapeAppearanceOverlay = 0x2362;
    public static final int FloatingActionButton_showMotionSpec = 0x2363;
    public static final int FloatingActionButton_useCompatPadding = 0x2364;
    public static final int FlowLayout_itemSpacing = 0x2366;
    public static final int FlowLayout_lineSpacing = 0x2367;
    /**
     * FontFamilyFont is listed before FontFamily, yet its values 0x236f to 0x2378 are all higher
     * than FontFamily's 0x2368 to 0x236e.
     */
    public static final int FontFamilyFont_android_font = 0x236f;
    /**
     * Within FontFamilyFont, android_font is 0x236f, android_fontWeight 0x2370, android_fontStyle
     * 0x2371, android_ttcIndex 0x2372 and android_fontVariationSettings 0x2373, which is not the
     * listing order.
     */
    public static final int FontFamilyFont_android_fontStyle = 0x2371;
    public static final int FontFamilyFont_android_fontVariationSettings = 0x2373;
    public static final int FontFamilyFont_android_fontWeight = 0x2370;
    public static final int FontFamilyFont_android_ttcIndex = 0x2372;
    public static final int FontFamilyFont_font = 0x2374;
    public static final int FontFamilyFont_fontStyle = 0x2375;
    public static final int FontFamilyFont_fontVariationSettings = 0x2376;
    public static final int FontFamilyFont_fontWeight = 0x2377;
    public static final int FontFamilyFont_ttcIndex = 0x2378;
    /**
     * FontFamily runs 0x2368 to 0x236e in listing order, ending just below
     * FontFamilyFont_android_font.
     */
    public static final int FontFamily_fontProviderAuthority = 0x2368;
    public static final int FontFamily_fontProviderCerts = 0x2369;
    public static final int FontFamily_fontProviderFetchStrategy = 0x236a;
    public static final int FontFamily_fontProviderFetchTimeout = 0x236b;
    public static final int FontFamily_fontProviderPackage = 0x236c;
    public static final int FontFamily_fontProviderQuery = 0x236d;
    public static final int FontFamily_fontProviderSystemFontFamily = 0x236e;
    /**
     * The three ForegroundLinearLayout entries take 0x2379 to 0x237b.
     */
    public static final int ForegroundLinearLayout_android_foreground = 0x2379;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 0x237a;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x237b;
    /**
     * FragmentContainerView is listed before Fragment but holds the higher values 0x237f and
     * 0x2380.
     */
    public static final int FragmentContainerView_android_name = 0x237f;
    public static final int FragmentContainerView_android_tag = 0x2380;
    /**
     * Within Fragment, android_name is lowest at 0x237c, then android_id at 0x237d and android_tag
     * at 0x237e, even though android_id is listed first.
     */
    public static final int Fragment_android_id = 0x237d;
    public static final int Fragment_android_name = 0x237c;
    public static final int Fragment_android_tag = 0x237e;
    /**
     * GenericDraweeHierarchy runs 0x2381 to 0x239d with no gaps, in listing order.
     */
    public static final int GenericDraweeHierarchy_actualImageScaleType = 0x2381;
    public static final int GenericDraweeHierarchy_backgroundImage = 0x2382;
    public static final int GenericDraweeHierarchy_fadeDuration = 0x2383;
    public static final int GenericDraweeHierarchy_failureImage = 0x2384;
    public static final int GenericDraweeHierarchy_failureImageScaleType = 0x2385;
    public static final int GenericDraweeHierarchy_overlayImage = 0x2386;
    public static final int GenericDraweeHierarchy_placeholderImage = 0x2387;
    public static final int GenericDraweeHierarchy_placeholderImageScaleType = 0x2388;
    public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 0x2389;
    public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 0x238a;
    public static final int GenericDraweeHierarchy_progressBarImage = 0x238b;
    public static final int GenericDraweeHierarchy_progressBarImageScaleType = 0x238c;
    public static final int GenericDraweeHierarchy_retryImage = 0x238d;
    public static final int GenericDraweeHierarchy_retryImageScaleType = 0x238e;
    public static final int GenericDraweeHierarchy_roundAsCircle = 0x238f;
    public static final int GenericDraweeHierarchy_roundBottomEnd = 0x2390;
    public static final int GenericDraweeHierarchy_roundBottomLeft = 0x2391;
    public static final int GenericDraweeHierarchy_roundBottomRight = 0x2392;
    public static final int GenericDraweeHierarchy_roundBottomStart = 0x2393;
    public static final int GenericDraweeHierarchy_roundTopEnd = 0x2394;
    public static final int GenericDraweeHierarchy_roundTopLeft = 0x2395;
    public static final int GenericDraweeHierarchy_roundTopRight = 0x2396;
    public static final int GenericDraweeHierarchy_roundTopStart = 0x2397;
    public static final int GenericDraweeHierarchy_roundWithOverlayColor = 0x2398;
    public static final int GenericDraweeHierarchy_roundedCornerRadius = 0x2399;
    public static final int GenericDraweeHierarchy_roundingBorderColor = 0x239a;
    public static final int GenericDraweeHierarchy_roundingBorderPadding = 0x239b;
    public static final int GenericDraweeHierarchy_roundingBorderWidth = 0x239c;
    public static final int GenericDraweeHierarchy_viewAspectRatio = 0x239d;
    /**
     * GradientColorItem is listed first but holds 0x23aa and 0x23ab, above every GradientColor
     * value from 0x239e to 0x23a9.
     */
    public static final int GradientColorItem_android_color = 0x23aa;
    public static final int GradientColorItem_android_offset = 0x23ab;
    public static final int GradientColor_android_centerColor = 0x23a5;
    public static final int GradientColor_android_centerX = 0x23a1;
    public static final int GradientColor_android_centerY = 0x23a2;
    public static final int GradientColor_android_endColor = 0x239f;
    public static final int GradientColor_android_endX = 0x23a8;
    public static final int GradientColor_android_endY = 0x23a9;
    public static final int GradientColor_android_gradientRadius = 0x23a3;
    /**
     * In GradientColor, startColor is lowest at 0x239e and endY highest at 0x23a9, while
     * centerColor, listed first, is 0x23a5.
     */
    public static final int GradientColor_android_startColor = 0x239e;
    public static final int GradientColor_android_startX = 0x23a6;
    public static final int GradientColor_android_startY = 0x23a7;
    public static final int GradientColor_android_tileMode = 0x23a4;
    public static final int GradientColor_android_type = 0x23a0;
    /**
     * ImageFilterView runs 0x23ac to 0x23b9 in listing order.
     */
    public static final int ImageFilterView_altSrc = 0x23ac;
    public static final int ImageFilterView_blendSrc = 0x23ad;
    public static final int ImageFilterView_brightness = 0x23ae;
    public static final int ImageFilterView_contrast = 0x23af;
    public static final int ImageFilterView_crossfade = 0x23b0;
    public static final int ImageFilterView_imagePanX = 0x23b1;
    public static final int ImageFilterView_imagePanY = 0x23b2;
    public static final int ImageFilterView_imageRotate = 0x23b3;
    public static final int ImageFilterView_imageZoom = 0x23b4;
    public static final int ImageFilterView_overlay = 0x23b5;
    public static final int ImageFilterView_round = 0x23b6;
    public static final int ImageFilterView_roundPercent = 0x23b7;
    public static final int ImageFilterView_saturation = 0x23b8;
    public static final int ImageFilterView_warmth = 0x23b9;
    /**
     * The seven Insets entries take 0x23ba to 0x23c0 in listing order.
     */
    public static final int Insets_marginLeftSystemWindowInsets = 0x23ba;
    public static final int Insets_marginRightSystemWindowInsets = 0x23bb;
    public static final int Insets_marginTopSystemWindowInsets = 0x23bc;
    public static final int Insets_paddingBottomSystemWindowInsets = 0x23bd;
    public static final int Insets_paddingLeftSystemWindowInsets = 0x23be;
    public static final int Insets_paddingRightSystemWindowInsets = 0x23bf;
    public static final int Insets_paddingTopSystemWindowInsets = 0x23c0;
    /**
     * KeyAttribute's android_ entries go alpha 0x23c1, the pivots 0x23c2 and 0x23c3, the
     * translations 0x23c4 and 0x23c5, scale, rotation, then translationZ 0x23cb and elevation
     * 0x23cc. That differs from the listing order.
     */
    public static final int KeyAttribute_android_alpha = 0x23c1;
    public static final int KeyAttribute_android_elevation = 0x23cc;
    public static final int KeyAttribute_android_rotation = 0x23c8;
    public static final int KeyAttribute_android_rotationX = 0x23c9;
    public static final int KeyAttribute_android_rotationY = 0x23ca;
    public static final int KeyAttribute_android_scaleX = 0x23c6;
    public static final int KeyAttribute_android_scaleY = 0x23c7;
    public static final int KeyAttribute_android_transformPivotX = 0x23c2;
    public static final int KeyAttribute_android_transformPivotY = 0x23c3;
    public static final int KeyAttribute_android_translationX = 0x23c4;
    public static final int KeyAttribute_android_translationY = 0x23c5;
    public static final int KeyAttribute_android_translationZ = 0x23cb;
    /**
     * The non-android KeyAttribute entries continue from curveFit at 0x23cd to
     * transitionPathRotate at 0x23d3.
     */
    public static final int KeyAttribute_curveFit = 0x23cd;
    public static final int KeyAttribute_framePosition = 0x23ce;
    public static final int KeyAttribute_motionProgress = 0x23cf;
    public static final int KeyAttribute_motionTarget = 0x23d0;
    public static final int KeyAttribute_transformPivotTarget = 0x23d1;
    public static final int KeyAttribute_transitionEasing = 0x23d2;
    public static final int KeyAttribute_transitionPathRotate = 0x23d3;
    /**
     * KeyCycle has no pivot entries. Its android_ values run from alpha at 0x23d4 to elevation at
     * 0x23dd, then curveFit starts the rest at 0x23de.
     */
    public static final int KeyCycle_android_alpha = 0x23d4;
    public static final int KeyCycle_android_elevation = 0x23dd;
    public static final int KeyCycle_android_rotation = 0x23d9;
    public static final int KeyCycle_android_rotationX = 0x23da;
    public static final int KeyCycle_android_rotationY = 0x23db;
    public static final int KeyCycle_android_scaleX = 0x23d7;
    public static final int KeyCycle_android_scaleY = 0x23d8;
    public static final int KeyCycle_android_translationX = 0x23d5;
    public static final int KeyCycle_android_translationY = 0x23d6;
    public static final int KeyCycle_android_translationZ = 0x23dc;
    public static final int KeyCycle_curveFit = 0x23de;
    public static final int KeyCycle_framePosition = 0x23df;
    public static final int KeyCycle_motionProgress = 0x23e0;
    public static final int KeyCycle_motionTarget = 0x23e1;
    public static final int KeyCycle_transitionEasing = 0x23e2;
    public static final int KeyCycle_transitionPathRotate = 0x23e3;
    public static final int KeyCycle_waveOffset = 0x23e4;
    public static final int KeyCycle_wavePeriod = 0x23e5;
    public static final int KeyCycle_wavePhase = 0x23e6;
    public static final int KeyCycle_waveShape = 0x23e7;
    public static final int KeyCycle_waveVariesBy = 0x23e8;
    /**
     * KeyPosition runs 0x23e9 to 0x23f4 in listing order.
     */
    public static final int KeyPosition_curveFit = 0x23e9;
    public static final int KeyPosition_drawPath = 0x23ea;
    public static final int KeyPosition_framePosition = 0x23eb;
    public static final int KeyPosition_keyPositionType = 0x23ec;
    public static final int KeyPosition_motionTarget = 0x23ed;
    public static final int KeyPosition_pathMotionArc = 0x23ee;
    public static final int KeyPosition_percentHeight = 0x23ef;
    public static final int KeyPosition_percentWidth = 0x23f0;
    public static final int KeyPosition_percentX = 0x23f1;
    public static final int KeyPosition_percentY = 0x23f2;
    public static final int KeyPosition_sizePercent = 0x23f3;
    public static final int KeyPosition_transitionEasing = 0x23f4;
    /**
     * KeyTimeCycle repeats KeyCycle's shape. Its android_ values run 0x23f5 to 0x23fe, and the
     * rest run 0x23ff to 0x2409.
     */
    public static final int KeyTimeCycle_android_alpha = 0x23f5;
    public static final int KeyTimeCycle_android_elevation = 0x23fe;
    public static final int KeyTimeCycle_android_rotation = 0x23fa;
    public static final int KeyTimeCycle_android_rotationX = 0x23fb;
    public static final int KeyTimeCycle_android_rotationY = 0x23fc;
    public static final int KeyTimeCycle_android_scaleX = 0x23f8;
    public static final int KeyTimeCycle_android_scaleY = 0x23f9;
    public static final int KeyTimeCycle_android_translationX = 0x23f6;
    public static final int KeyTimeCycle_android_translationY = 0x23f7;
    public static final int KeyTimeCycle_android_translationZ = 0x23fd;
    public static final int KeyTimeCycle_curveFit = 0x23ff;
    public static final int KeyTimeCycle_framePosition = 0x2400;
    public static final int KeyTimeCycle_motionProgress = 0x2401;
    public static final int KeyTimeCycle_motionTarget = 0x2402;
    public static final int KeyTimeCycle_transitionEasing = 0x2403;
    public static final int KeyTimeCycle_transitionPathRotate = 0x2404;
    public static final int KeyTimeCycle_waveDecay = 0x2405;
    public static final int KeyTimeCycle_waveOffset = 0x2406;
    public static final int KeyTimeCycle_wavePeriod = 0x2407;
    public static final int KeyTimeCycle_wavePhase = 0x2408;
    public static final int KeyTimeCycle_waveShape = 0x2409;
    /**
     * KeyTrigger runs 0x240a to 0x2416 in listing order.
     */
    public static final int KeyTrigger_framePosition = 0x240a;
    public static final int KeyTrigger_motionTarget = 0x240b;
    public static final int KeyTrigger_motion_postLayoutCollision = 0x240c;
    public static final int KeyTrigger_motion_triggerOnCollision = 0x240d;
    public static final int KeyTrigger_onCross = 0x240e;
    public static final int KeyTrigger_onNegativeCross = 0x240f;
    public static final int KeyTrigger_onPositiveCross = 0x2410;
    public static final int KeyTrigger_triggerId = 0x2411;
    public static final int KeyTrigger_triggerReceiver = 0x2412;
    public static final int KeyTrigger_triggerSlack = 0x2413;
    public static final int KeyTrigger_viewTransitionOnCross = 0x2414;
    public static final int KeyTrigger_viewTransitionOnNegativeCross = 0x2415;
    public static final int KeyTrigger_viewTransitionOnPositiveCross = 0x2416;
    /**
     * In Layout, android_orientation is lowest at 0x2417, then width 0x2418 and height 0x2419,
     * with the margins from 0x241a to 0x241f.
     */
    public static final int Layout_android_layout_height = 0x2419;
    public static final int Layout_android_layout_marginBottom = 0x241d;
    public static final int Layout_android_layout_marginEnd = 0x241f;
    public static final int Layout_android_layout_marginLeft = 0x241a;
    public static final int Layout_android_layout_marginRight = 0x241c;
    public static final int Layout_android_layout_marginStart = 0x241e;
    public static final int Layout_android_layout_marginTop = 0x241b;
    public static final int Layout_android_layout_width = 0x2418;
    public static final int Layout_android_orientation = 0x2417;
    /**
     * From barrierAllowsGoneWidgets at 0x2420 up to minWidth at 0x2462, the Layout entries follow
     * listing order.
     */
    public static final int Layout_barrierAllowsGoneWidgets = 0x2420;
    public static final int Layout_barrierDirection = 0x2421;
    public static final int Layout_barrierMargin = 0x2422;
    public static final int Layout_chainUseRtl = 0x2423;
    public static final int Layout_constraint_referenced_ids = 0x2424;
    public static final int Layout_constraint_referenced_tags = 0x2425;
    public static final int Layout_guidelineUseRtl = 0x2426;
    public static final int Layout_layout_constrainedHeight = 0x2427;
    public static final int Layout_layout_constrainedWidth = 0x2428;
    public static final int Layout_layout_constraintBaseline_creator = 0x2429;
    public static final int Layout_layout_constraintBaseline_toBaselineOf = 0x242a;
    public static final int Layout_layout_constraintBaseline_toBottomOf = 0x242b;
    public static final int Layout_layout_constraintBaseline_toTopOf = 0x242c;
    public static final int Layout_layout_constraintBottom_creator = 0x242d;
    public static final int Layout_layout_constraintBottom_toBottomOf = 0x242e;
    public static final int Layout_layout_constraintBottom_toTopOf = 0x242f;
    public static final int Layout_layout_constraintCircle = 0x2430;
    public static final int Layout_layout_constraintCircleAngle = 0x2431;
    public static final int Layout_layout_constraintCircleRadius = 0x2432;
    public static final int Layout_layout_constraintDimensionRatio = 0x2433;
    public static final int Layout_layout_constraintEnd_toEndOf = 0x2434;
    public static final int Layout_layout_constraintEnd_toStartOf = 0x2435;
    public static final int Layout_layout_constraintGuide_begin = 0x2436;
    public static final int Layout_layout_constraintGuide_end = 0x2437;
    public static final int Layout_layout_constraintGuide_percent = 0x2438;
    public static final int Layout_layout_constraintHeight = 0x2439;
    public static final int Layout_layout_constraintHeight_default = 0x243a;
    public static final int Layout_layout_constraintHeight_max = 0x243b;
    public static final int Layout_layout_constraintHeight_min = 0x243c;
    public static final int Layout_layout_constraintHeight_percent = 0x243d;
    public static final int Layout_layout_constraintHorizontal_bias = 0x243e;
    public static final int Layout_layout_constraintHorizontal_chainStyle = 0x243f;
    public static final int Layout_layout_constraintHorizontal_weight = 0x2440;
    public static final int Layout_layout_constraintLeft_creator = 0x2441;
    public static final int Layout_layout_constraintLeft_toLeftOf = 0x2442;
    public static final int Layout_layout_constraintLeft_toRightOf = 0x2443;
    public static final int Layout_layout_constraintRight_creator = 0x2444;
    public static final int Layout_layout_constraintRight_toLeftOf = 0x2445;
    public static final int Layout_layout_constraintRight_toRightOf = 0x2446;
    public static final int Layout_layout_constraintStart_toEndOf = 0x2447;
    public static final int Layout_layout_constraintStart_toStartOf = 0x2448;
    public static final int Layout_layout_constraintTop_creator = 0x2449;
    public static final int Layout_layout_constraintTop_toBottomOf = 0x244a;
    public static final int Layout_layout_constraintTop_toTopOf = 0x244b;
    public static final int Layout_layout_constraintVertical_bias = 0x244c;
    public static final int Layout_layout_constraintVertical_chainStyle = 0x244d;
    public static final int Layout_layout_constraintVertical_weight = 0x244e;
    public static final int Layout_layout_constraintWidth = 0x244f;
    public static final int Layout_layout_constraintWidth_default = 0x2450;
    public static final int Layout_layout_constraintWidth_max = 0x2451;
    public static final int Layout_layout_constraintWidth_min = 0x2452;
    public static final int Layout_layout_constraintWidth_percent = 0x2453;
    public static final int Layout_layout_editor_absoluteX = 0x2454;
    public static final int Layout_layout_editor_absoluteY = 0x2455;
    public static final int Layout_layout_goneMarginBaseline = 0x2456;
    public static final int Layout_layout_goneMarginBottom = 0x2457;
    public static final int Layout_layout_goneMarginEnd = 0x2458;
    public static final int Layout_layout_goneMarginLeft = 0x2459;
    public static final int Layout_layout_goneMarginRight = 0x245a;
    public static final int Layout_layout_goneMarginStart = 0x245b;
    public static final int Layout_layout_goneMarginTop = 0x245c;
    public static final int Layout_layout_marginBaseline = 0x245d;
    public static final int Layout_layout_wrapBehaviorInParent = 0x245e;
    public static final int Layout_maxHeight = 0x245f;
    public static final int Layout_maxWidth = 0x2460;
    public static final int Layout_minHeight = 0x2461;
    public static final int Layout_minWidth = 0x2462;
    /**
     * LinearLayoutCompat_Layout is listed first but holds 0x246c to 0x246f, after
     * LinearLayoutCompat_showDividers at 0x246b.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x246c;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 0x246e;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x246f;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 0x246d;
    public static final int LinearLayoutCompat_android_baselineAligned = 0x2465;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x2466;
    /**
     * Within LinearLayoutCompat, android_gravity is lowest at 0x2463 and android_orientation next
     * at 0x2464, ahead of the baseline entries listed before them.
     */
    public static final int LinearLayoutCompat_android_gravity = 0x2463;
    public static final int LinearLayoutCompat_android_orientation = 0x2464;
    public static final int LinearLayoutCompat_android_weightSum = 0x2467;
    public static final int LinearLayoutCompat_divider = 0x2468;
    public static final int LinearLayoutCompat_dividerPadding = 0x2469;
    public static final int LinearLayoutCompat_measureWithLargestChild = 0x246a;
    public static final int LinearLayoutCompat_showDividers = 0x246b;
    /**
     * LinearProgressIndicator takes 0x2470 and 0x2471, and ListPopupWindow continues at 0x2472 and
     * 0x2473.
     */
    public static final int LinearProgressIndicator_indeterminateAnimationType = 0x2470;
    public static final int LinearProgressIndicator_indicatorDirectionLinear = 0x2471;
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x2472;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x2473;
    /**
     * LottieAnimationView runs 0x2474 to 0x2486 in listing order.
     */
    public static final int LottieAnimationView_lottie_autoPlay = 0x2474;
    public static final int LottieAnimationView_lottie_cacheComposition = 0x2475;
    public static final int LottieAnimationView_lottie_clipToCompositionBounds = 0x2476;
    public static final int LottieAnimationView_lottie_colorFilter = 0x2477;
    public static final int LottieAnimationView_lottie_defaultFontFileExtension = 0x2478;
    public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 0x2479;
    public static final int LottieAnimationView_lottie_fallbackRes = 0x247a;
    public static final int LottieAnimationView_lottie_fileName = 0x247b;
    public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations = 0x247c;
    public static final int LottieAnimationView_lottie_imageAssetsFolder = 0x247d;
    public static final int LottieAnimationView_lottie_loop = 0x247e;
    public static final int LottieAnimationView_lottie_progress = 0x247f;
    public static final int LottieAnimationView_lottie_rawRes = 0x2480;
    public static final int LottieAnimationView_lottie_renderMode = 0x2481;
    public static final int LottieAnimationView_lottie_repeatCount = 0x2482;
    public static final int LottieAnimationView_lottie_repeatMode = 0x2483;
    public static final int LottieAnimationView_lottie_speed = 0x2484;
    public static final int LottieAnimationView_lottie_url = 0x2485;
    public static final int LottieAnimationView_lottie_useCompositionFrameRate = 0x2486;
    /**
     * MaterialAlertDialogTheme is listed before MaterialAlertDialog but holds 0x248b to 0x2490,
     * above MaterialAlertDialog's 0x2487 to 0x248a.
     */
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 0x248b;
    public static final int MaterialAlertDialogTheme_materialAlertDialogButtonSpacerVisibility = 0x248c;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 0x248d;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 0x248e;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 0x248f;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 0x2490;
    public static final int MaterialAlertDialog_backgroundInsetBottom = 0x2487;
    public static final int MaterialAlertDialog_backgroundInsetEnd = 0x2488;
    public static final int MaterialAlertDialog_backgroundInsetStart = 0x2489;
    public static final int MaterialAlertDialog_backgroundInsetTop = 0x248a;
    /**
     * The three MaterialAutoCompleteTextView entries take 0x2491 to 0x2493.
     */
    public static final int MaterialAutoCompleteTextView_android_inputType = 0x2491;
    public static final int MaterialAutoCompleteTextView_simpleItemLayout = 0x2492;
    public static final int MaterialAutoCompleteTextView_simpleItems = 0x2493;
    /**
     * MaterialButtonToggleGroup is listed before MaterialButton but holds 0x24a9 to 0x24ab, after
     * MaterialButton_strokeWidth at 0x24a8.
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 0x24a9;
    public static final int MaterialButtonToggleGroup_selectionRequired = 0x24aa;
    public static final int MaterialButtonToggleGroup_singleSelection = 0x24ab;
    /**
     * MaterialButton starts with android_background at 0x2494, then the insets 0x2495 to 0x2498
     * and android_checkable 0x2499, before backgroundTint at 0x249a.
     */
    public static final int MaterialButton_android_background = 0x2494;
    public static final int MaterialButton_android_checkable = 0x2499;
    public static final int MaterialButton_android_insetBottom = 0x2498;
    public static final int MaterialButton_android_insetLeft = 0x2495;
    public static final int MaterialButton_android_insetRight = 0x2496;
    public static final int MaterialButton_android_insetTop = 0x2497;
    public static final int MaterialButton_backgroundTint = 0x249a;
    public static final int MaterialButton_backgroundTintMode = 0x249b;
    public static final int MaterialButton_cornerRadius = 0x249c;
    public static final int MaterialButton_elevation = 0x249d;
    public static final int MaterialButton_icon = 0x249e;
    public static final int MaterialButton_iconGravity = 0x249f;
    public static final int MaterialButton_iconPadding = 0x24a0;
    public static final int MaterialButton_iconSize = 0x24a1;
    public static final int MaterialButton_iconTint = 0x24a2;
    public static final int MaterialButton_iconTintMode = 0x24a3;
    public static final int MaterialButton_rippleColor = 0x24a4;
    public static final int MaterialButton_shapeAppearance = 0x24a5;
    public static final int MaterialButton_shapeAppearanceOverlay = 0x24a6;
    public static final int MaterialButton_strokeColor = 0x24a7;
    public static final int MaterialButton_strokeWidth = 0x24a8;
    /**
     * MaterialCalendarItem is listed before MaterialCalendar but holds 0x24b6 to 0x24bf, above
     * MaterialCalendar's 0x24ac to 0x24b0.
     */
    public static final int MaterialCalendarItem_android_insetBottom = 0x24b9;
    public static final int MaterialCalendarItem_android_insetLeft = 0x24b6;
    public static final int MaterialCalendarItem_android_insetRight = 0x24b7;
    public static final int MaterialCalendarItem_android_insetTop = 0x24b8;
    public static final int MaterialCalendarItem_itemFillColor = 0x24ba;
    public static final int MaterialCalendarItem_itemShapeAppearance = 0x24bb;
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 0x24bc;
    public static final int MaterialCalendarItem_itemStrokeColor = 0x24bd;
    public static final int MaterialCalendarItem_itemStrokeWidth = 0x24be;
    public static final int MaterialCalendarItem_itemTextColor = 0x24bf;
    public static final int MaterialCalendar_android_windowFullscreen = 0x24ac;
    public static final int MaterialCalendar_dayInvalidStyle = 0x24ad;
    public static final int MaterialCalendar_daySelectedStyle = 0x24ae;
    public static final int MaterialCalendar_dayStyle = 0x24af;
    public static final int MaterialCalendar_dayTodayStyle = 0x24b0;
    /**
     * The Slider entries are written in decimal again. android_value is lowest at 9768, although
     * android_stepSize, listed first, is 9769.
     */
    public static final int Slider_android_stepSize = 9769;
    public static final int Slider_android_value = 9768;
    public static final int Slider_android_valueFrom = 9770;
    public static final int Slider_android_valueTo = 9771;
    /**
     * The non-android Slider entries run from haloColor at 9772 to trackHeight at 9788 in listing
     * order.
     */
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
    /**
     * Snackbar takes 9789 to 9791, and SnackbarLayout follows from 9792.
     */
    public static final int Snackbar_snackbarButtonStyle = 9789;
    public static final int Snackbar_snackbarStyle = 9790;
    public static final int Snackbar_snackbarTextViewStyle = 9791;
    public static final int SnackbarLayout_actionTextColorAlpha = 9793;
    /**
     * In SnackbarLayout, android_maxWidth is lowest at 9792 although listed second;
     * actionTextColorAlpha, listed first, is 9793.
     */
    public static final int SnackbarLayout_android_maxWidth = 9792;
    public static final int SnackbarLayout_animationMode = 9794;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 9795;
    public static final int SnackbarLayout_backgroundTint = 9796;
    public static final int SnackbarLayout_backgroundTintMode = 9797;
    public static final int SnackbarLayout_elevation = 9798;
    public static final int SnackbarLayout_maxActionInlineWidth = 9799;
    /**
     * Spinner is numbered android_entries 9800, popupBackground 9801, prompt 9802, dropDownWidth
     * 9803, then popupTheme 9804. The entry listed first is the last android_ one.
     */
    public static final int Spinner_android_dropDownWidth = 9803;
    public static final int Spinner_android_entries = 9800;
    public static final int Spinner_android_popupBackground = 9801;
    public static final int Spinner_android_prompt = 9802;
    public static final int Spinner_popupTheme = 9804;
    /**
     * State takes 9805 and 9806, directly before the StateListDrawable group.
     */
    public static final int State_android_id = 9805;
    public static final int State_constraints = 9806;
    /**
     * StateListDrawable is numbered dither 9807, visible 9808, variablePadding 9809, constantSize
     * 9810, enterFadeDuration 9811, exitFadeDuration 9812. StateListDrawableItem then takes 9813
     * and StateSet 9814.
     */
    public static final int StateListDrawable_android_constantSize = 9810;
    public static final int StateListDrawable_android_dither = 9807;
    public static final int StateListDrawable_android_enterFadeDuration = 9811;
    public static final int StateListDrawable_android_exitFadeDuration = 9812;
    public static final int StateListDrawable_android_variablePadding = 9809;
    public static final int StateListDrawable_android_visible = 9808;
    public static final int StateListDrawableItem_android_drawable = 9813;
    public static final int StateSet_defaultState = 9814;
    /**
     * StepView runs 9815 to 9822 in listing order.
     */
    public static final int StepView_svCircleColor = 9815;
    public static final int StepView_svDrawablePadding = 9816;
    public static final int StepView_svFillRadius = 9817;
    public static final int StepView_svLineWidth = 9818;
    public static final int StepView_svSelectedColor = 9819;
    public static final int StepView_svStrokeWidth = 9820;
    public static final int StepView_svTextColor = 9821;
    public static final int StepView_svTextSize = 9822;
    /**
     * In SwitchCompat, android_textOn at 9823 is lower than android_textOff at 9824, although
     * textOff is listed first.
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
    /**
     * SwitchMaterial takes 9837, and TabItem follows at 9838 to 9840.
     */
    public static final int SwitchMaterial_useMaterialThemeColors = 9837;
    public static final int TabItem_android_icon = 9838;
    public static final int TabItem_android_layout = 9839;
    public static final int TabItem_android_text = 9840;
    /**
     * TabLayout runs 9841 to 9866 in listing order.
     */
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
     * TextAppearance's android_ entries go textSize 9867, typeface 9868, textStyle 9869, textColor
     * 9870 and so on to textFontWeight 9878. fontFamily, listed first, is 9877.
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
    /**
     * The non-android TextAppearance entries take 9879 to 9882, after all the android_ ones.
     */
    public static final int TextAppearance_fontFamily = 9879;
    public static final int TextAppearance_fontVariationSettings = 9880;
    public static final int TextAppearance_textAllCaps = 9881;
    public static final int TextAppearance_textLocale = 9882;
    /**
     * TextEffects repeats that pattern. android_textSize is lowest at 9883 and android_fontFamily
     * highest of the android_ ones at 9891, followed by borderRound at 9892.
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
    /**
     * TextInputEditText has a single entry, 9897, just before TextInputLayout.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 9897;
    /**
     * TextInputLayout's android_ entries go enabled 9898, textColorHint 9899, maxWidth 9900,
     * minWidth 9901, hint 9902, maxEms 9903, minEms 9904.
     */
    public static final int TextInputLayout_android_enabled = 9898;
    public static final int TextInputLayout_android_hint = 9902;
    public static final int TextInputLayout_android_maxEms = 9903;
    public static final int TextInputLayout_android_maxWidth = 9900;
    public static final int TextInputLayout_android_minEms = 9904;
    public static final int TextInputLayout_android_minWidth = 9901;
    public static final int TextInputLayout_android_textColorHint = 9899;
    /**
     * The non-android TextInputLayout entries run from boxBackgroundColor at 9905 to
     * suffixTextColor at 9964 in listing order.
     */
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
    /**
     * ThemeEnforcement takes 9965 to 9967.
     */
    public static final int ThemeEnforcement_android_textAppearance = 9965;
    public static final int ThemeEnforcement_enforceMaterialTheme = 9966;
    public static final int ThemeEnforcement_enforceTextAppearance = 9967;
    /**
     * Toolbar runs 9968 to 9997 in listing order.
     */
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
     * Tooltip is numbered textAppearance 9998, textColor 9999, padding 10000, layout_margin 10001,
     * minWidth 10002, minHeight 10003, text 10004, then backgroundTint 10005.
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
     * Transform is numbered pivotX 10006, pivotY 10007, translationX 10008, translationY 10009,
     * scaleX 10010, scaleY 10011, rotation 10012 to 10014, translationZ 10015, elevation 10016,
     * transformPivotTarget 10017.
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
    /**
     * Transition runs 10018 to 10028 in listing order.
     */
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
    /**
     * ValuationStarView takes 10029, and Variant follows at 10030 to 10034.
     */
    public static final int ValuationStarView_size = 10029;
    public static final int Variant_constraints = 10030;
    public static final int Variant_region_heightLessThan = 10031;
    public static final int Variant_region_heightMoreThan = 10032;
    public static final int Variant_region_widthLessThan = 10033;
    public static final int Variant_region_widthMoreThan = 10034;
    /**
     * In View, android_theme at 10035 is lower than android_focusable at 10036, although focusable
     * is listed first.
     */
    public static final int View_android_focusable = 10036;
    public static final int View_android_theme = 10035;
    public static final int View_paddingEnd = 10037;
    public static final int View_paddingStart = 10038;
    public static final int View_theme = 10039;
    /**
     * ViewBackgroundHelper takes 10040 to 10042, and ViewPager2 follows at 10043.
     */
    public static final int ViewBackgroundHelper_android_background = 10040;
    public static final int ViewBackgroundHelper_backgroundTint = 10041;
    public static final int ViewBackgroundHelper_backgroundTintMode = 10042;
    public static final int ViewPager2_android_orientation = 10043;
    /**
     * ViewStubCompat is numbered android_id 10044, android_layout 10045, android_inflatedId 10046,
     * so inflatedId is highest although listed second.
     */
    public static final int ViewStubCompat_android_id = 10044;
    public static final int ViewStubCompat_android_inflatedId = 10046;
    public static final int ViewStubCompat_android_layout = 10045;
    /**
     * In ViewTransition, android_id is lowest at 10047 although listed third; SharedValue is 10048
     * and SharedValueId 10049.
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
     * The lower-case groups come after every upper-case group: include_constraintSet is 10062,
     * directly after ViewTransition_viewTransitionMode at 10061.
     */
    public static final int include_constraintSet = 10062;
    /**
     * The ucrop groups close the class. AspectRatioTextView takes 10063 to 10065, and UCropView
     * takes 10066 to 10078.
     */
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
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 10078;
  }

  /**
   * The style constants span 6928 to 7664, starting with ActivityAnim at 6928. Dots in style names
   * appear here as underscores, so AppTheme_Base is a separate constant from AppTheme.
   */
  public static final class style {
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
     * This Background entry is listed first but is 6949, one above
     * Base_DialogWindowTitle_AppCompat at 6948. Here too, listing order and numbering disagree.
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
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 6982;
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
     * Every Base_ThemeOverlay_ entry, 7045 to 7060, is listed ahead of the Base_Theme_ entries,
     * which hold the lower values 7005 to 7044.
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
     * DialogWhenLarge is 7011, numbered after Dialog_MinWidth at 7010, even though it is listed
     * between Dialog at 7007 and Dialog_Alert at 7008.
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
     * The Base_V14_ThemeOverlay entries are listed first but hold 7076 to 7080, above
     * Base_V14_Theme's 7061 to 7075.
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
    /**
     * The Base_V21_ThemeOverlay entries take 7089 to 7091, after the Base_V21_Theme entries at
     * 7081 to 7088 that are listed below them.
     */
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
    /**
     * Base_V7_ThemeOverlay_AppCompat_Dialog is 7109, after the four Base_V7_Theme entries at 7105
     * to 7108.
     */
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
     * The ButtonBar entries are 7130 and 7131, numbered after Button_Small at 7129, although they
     * are listed before Button_Borderless at 7125.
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
     * CardView, CardView_Dark and CardView_Light take 7204 to 7206. The same CardView stem in
     * other classes names different constants.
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
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 7270;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 7271;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 7272;
    /**
     * SearchView_MagIcon is 7278, listed before the Search_DropDown entries at 7273 to 7277 but
     * numbered after them.
     */
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 7278;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 7273;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 7274;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 7275;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 7276;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 7277;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 7279;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 7280;
    /**
     * The ShapeAppearanceOverlay entries, 7310 to 7330, are listed before the ShapeAppearance_
     * entries, which hold the lower values 7281 to 7309.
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
     * This style value, 7331, is separate from the StepView entries in styleable, which start at
     * 9815. Code that needs the style must read R2.style.StepView.
     */
    public static final int StepView = 7331;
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
     * The TextAppearance_ styles run 7343 to 7462 in listing order. They are separate from the
     * styleable TextAppearance_ entries that start at 9867.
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
    public static final int TextAppearance_Test_NoTextSize = 7457;
    public static final int TextAppearance_Test_UsesDp = 7458;
    public static final int TextAppearance_Test_UsesSP = 7459;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 7460;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 7461;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 7462;
    /**
     * ThemeOverlayColorAccentRed is listed first in this run but is 7664, the highest style value,
     * while ThemeOverlay_AppCompat, listed next, is 7565.
     */
    public static final int ThemeOverlayColorAccentRed = 7664;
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
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 7647;
  }

  /**
   * The layout constants run 6080 to 6219 in listing order, one per entry. The blank lines between
   * entries are formatting only.
   */
  public static final class layout {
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
     * The activity_ layouts run from 6108 here to activity_yue_new at 6212, directly after
     * abc_tooltip at 6107.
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

    /**
     * The remaining layouts continue at 6213 to 6219 after activity_yue_new at 6212.
     */
    public static final int addcarlayout = 6213;

    public static final int address_layout = 6214;

    public static final int album_list_item = 6215;

    public static final int auth_company_layout0 = 6216;

    public static final int auth_company_layout01 = 6217;

    public static final int auth_company_layout1 = 6218;

    public static final int auth_company_layout11 = 6219;
  }

  /**
   * The menu constants take 6618 to 6620, followed by plurals at 6621 and the strings from 6622.
   */
  public static final class menu {
    public static final int loginmenu = 6618;

    public static final int menuofmanagegoods = 6619;

    public static final int ucrop_menu_activity = 6620;
  }

  /**
   * This is the only plurals constant. At 6621 it falls between the last menu value, 6620, and the
   * first string value, 6622.
   */
  public static final class plurals {
    public static final int mtrl_badge_content_description = 6621;
  }

  /**
   * The string constants span 6622 to 6927. The upper-case names come first, at 6622 to 6641, and
   * the lower-case ones follow from abc_action_bar_home_description at 6642.
   */
  public static final class string {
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
     * appName at 6672 and app_name at 6673 are separate constants that differ only in case and an
     * underscore, so choosing the wrong spelling picks a different resource.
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

    /**
     * string.carrier is 6712, while drawable.carrier is 3006. The class name is what tells them
     * apart.
     */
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

    /**
     * string.title is 6916 and attr.title is 1280. They are unrelated values under the same simple
     * name.
     */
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
     * year at 6927 is the last string value, and the style values begin at the next number, 6928.
     */
    public static final int year = 6927;
  }

  /**
   * The drawable constants run 2794 to 3045 in listing order, starting directly after the last
   * dimen value, 2793.
   */
  public static final class drawable {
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
     * addcar at 2873 follows abc_vector_test at 2872. The lower-case drawables are numbered purely
     * by name, so the abc_ ones come first.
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
    public static final int butttonfa8c16 = 3000;
    public static final int bxz = 3001;
    public static final int cancelorder = 3002;
    public static final int carda = 3003;
    public static final int cardb = 3004;
    public static final int cardc = 3005;
    /**
     * drawable.carrier is 3006 and shares its simple name with string.carrier, 6712. Static
     * imports of both classes would make the bare name ambiguous.
     */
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
    public static final int corner_left_14dp_fff = 3045;
  }

  /**
   * The id constants run 5822 to 6025, one per entry in listing order, ending with
   * zero_corner_chip.
   */
  public static final class id {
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
    public static final int tv_timeLoad1 = 5844;
    public static final int tv_timeLoad2 = 5845;
    public static final int tv_time_detail_driver_check = 5846;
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
    public static final int unLoadLayout = 5915;
    public static final int unLoadView = 5916;
    public static final int unchecked = 5917;
    public static final int underline = 5918;
    public static final int uniform = 5919;
    public static final int unit_price = 5920;
    public static final int unlabeled = 5921;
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
    public static final int zero_corner_chip = 6025;
  }

  /**
   * The color constants run from 1388, directly after the last bool value, 1387, to 2170, and rise
   * in listing order.
   */
  public static final class color {
    public static final int abc_background_cache_hint_selector_material_dark = 1388;
    public static final int abc_background_cache_hint_selector_material_light = 1389;
    public static final int abc_btn_colored_borderless_text_material = 1390;
    public static final int abc_btn_colored_text_material = 1391;
    public static final int abc_color_highlight_material = 1392;
    public static final int abc_decor_view_status_guard = 1393;
    public static final int abc_decor_view_status_guard_light = 1394;
    public static final int abc_hint_foreground_material_dark = 1395;
    public static final int abc_hint_foreground_material_light = 1396;
    public static final int abc_primary_text_disable_only_material_dark = 1397;
    public static final int abc_primary_text_disable_only_material_light = 1398;
    public static final int abc_primary_text_material_dark = 1399;
    public static final int abc_primary_text_material_light = 1400;
    public static final int abc_search_url_text = 1401;
    public static final int abc_search_url_text_normal = 1402;
    public static final int abc_search_url_text_pressed = 1403;
    public static final int abc_search_url_text_selected = 1404;
    public static final int abc_secondary_text_material_dark = 1405;
    public static final int abc_secondary_text_material_light = 1406;
    public static final int abc_tint_btn_checkable = 1407;
    public static final int abc_tint_default = 1408;
    public static final int abc_tint_edittext = 1409;
    public static final int abc_tint_seek_thumb = 1410;
    public static final int abc_tint_spinner = 1411;
    public static final int abc_tint_switch_track = 1412;
    public static final int accent_material_dark = 1413;
    public static final int accent_material_light = 1414;
    public static final int activity_bg = 1415;
    public static final int androidx_core_ripple_material_light = 1416;
    public static final int androidx_core_secondary_text_default_material_light = 1417;
    /**
     * color.background is 1418 while attr.background is 153, so the two must be told apart by
     * class.
     */
    public static final int background = 1418;
    public static final int background_floating_material_dark = 1419;
    public static final int background_floating_material_light = 1420;
    public static final int background_material_dark = 1421;
    public static final int background_material_light = 1422;
    public static final int bank_FF6C6C6C = 1423;
    public static final int bank_bg01 = 1424;
    public static final int bank_bg02 = 1425;
    public static final int bdp_dark_gray = 1426;
    public static final int bdp_deep_gray = 1427;
    public static final int bdp_white = 1428;
    public static final int bg_quote_top_segment_control = 1429;
    public static final int bright_foreground_disabled_material_dark = 1430;
    public static final int bright_foreground_disabled_material_light = 1431;
    public static final int bright_foreground_inverse_material_dark = 1432;
    public static final int bright_foreground_inverse_material_light = 1433;
    public static final int bright_foreground_material_dark = 1434;
    public static final int bright_foreground_material_light = 1435;
    public static final int button_material_dark = 1436;
    public static final int button_material_light = 1437;
    public static final int buttonoff = 1438;
    public static final int buttonopen = 1439;
    public static final int cardview_dark_background = 1440;
    public static final int cardview_light_background = 1441;
    public static final int cardview_shadow_end_color = 1442;
    public static final int cardview_shadow_start_color = 1443;
    public static final int checkbox_themeable_attribute_color = 1444;
    /**
     * color.colorAccent at 1445 and color.colorPrimary at 1447 share their simple names with
     * attr.colorAccent at 343 and attr.colorPrimary at 367.
     */
    public static final int colorAccent = 1445;
    public static final int colorAccent1 = 1446;
    public static final int colorPrimary = 1447;
    public static final int colorPrimaryDark = 1448;
    public static final int color_icon = 1449;
    public static final int color_icon1 = 1450;
    public static final int color_icon8 = 1451;
    public static final int color_popwindowbtn = 1452;
    public static final int color_text_01 = 1453;
    public static final int color_text_02 = 1454;
    public static final int color_text_03 = 1455;
    public static final int color_text_normal = 1456;
    public static final int color_text_normal_main = 1457;
    public static final int color_text_selected = 1458;
    public static final int color_text_selected_main = 1459;
    public static final int color_text_white = 1460;
    public static final int design_bottom_navigation_shadow_color = 1461;
    public static final int design_box_stroke_color = 1462;
    public static final int design_dark_default_color_background = 1463;
    public static final int design_dark_default_color_error = 1464;
    public static final int design_dark_default_color_on_background = 1465;
    public static final int design_dark_default_color_on_error = 1466;
    public static final int design_dark_default_color_on_primary = 1467;
    public static final int design_dark_default_color_on_secondary = 1468;
    public static final int design_dark_default_color_on_surface = 1469;
    public static final int design_dark_default_color_primary = 1470;
    public static final int design_dark_default_color_primary_dark = 1471;
    public static final int design_dark_default_color_primary_variant = 1472;
    public static final int design_dark_default_color_secondary = 1473;
    public static final int design_dark_default_color_secondary_variant = 1474;
    public static final int design_dark_default_color_surface = 1475;
    public static final int design_default_color_background = 1476;
    public static final int design_default_color_error = 1477;
    public static final int design_default_color_on_background = 1478;
    public static final int design_default_color_on_error = 1479;
    public static final int design_default_color_on_primary = 1480;
    public static final int design_default_color_on_secondary = 1481;
    public static final int design_default_color_on_surface = 1482;
    public static final int design_default_color_primary = 1483;
    public static final int design_default_color_primary_dark = 1484;
    public static final int design_default_color_primary_variant = 1485;
    public static final int design_default_color_secondary = 1486;
    public static final int design_default_color_secondary_variant = 1487;
    public static final int design_default_color_surface = 1488;
    public static final int design_error = 1489;
    public static final int design_fab_shadow_end_color = 1490;
    public static final int design_fab_shadow_mid_color = 1491;
    public static final int design_fab_shadow_start_color = 1492;
    public static final int design_fab_stroke_end_inner_color = 1493;
    public static final int design_fab_stroke_end_outer_color = 1494;
    public static final int design_fab_stroke_top_inner_color = 1495;
    public static final int design_fab_stroke_top_outer_color = 1496;
    public static final int design_icon_tint = 1497;
    public static final int design_snackbar_background_color = 1498;
    public static final int dim_foreground_disabled_material_dark = 1499;
    public static final int dim_foreground_disabled_material_light = 1500;
    public static final int dim_foreground_material_dark = 1501;
    public static final int dim_foreground_material_light = 1502;
    /**
     * color.dividerColor is 1503, which is not the same as attr.dividerColor at 456.
     */
    public static final int dividerColor = 1503;
    public static final int dividerColorGrab = 1504;
    public static final int dracula_album_dropdown_count_text = 1505;
    public static final int dracula_album_dropdown_thumbnail_placeholder = 1506;
    public static final int dracula_album_dropdown_title_text = 1507;
    public static final int dracula_album_empty_view = 1508;
    public static final int dracula_album_popup_bg = 1509;
    public static final int dracula_bottom_toolbar_apply = 1510;
    public static final int dracula_bottom_toolbar_apply_text = 1511;
    public static final int dracula_bottom_toolbar_apply_text_disable = 1512;
    public static final int dracula_bottom_toolbar_bg = 1513;
    public static final int dracula_bottom_toolbar_preview = 1514;
    public static final int dracula_bottom_toolbar_preview_text = 1515;
    public static final int dracula_bottom_toolbar_preview_text_disable = 1516;
    public static final int dracula_capture = 1517;
    public static final int dracula_item_checkCircle_backgroundColor = 1518;
    public static final int dracula_item_checkCircle_borderColor = 1519;
    public static final int dracula_item_placeholder = 1520;
    public static final int dracula_page_bg = 1521;
    public static final int dracula_preview_bottom_toolbar_apply = 1522;
    public static final int dracula_preview_bottom_toolbar_apply_text = 1523;
    public static final int dracula_preview_bottom_toolbar_apply_text_disable = 1524;
    public static final int dracula_preview_bottom_toolbar_back_text = 1525;
    public static final int dracula_primary = 1526;
    public static final int dracula_primary_dark = 1527;
    public static final int error_color_material_dark = 1528;
    public static final int error_color_material_light = 1529;
    public static final int foreground_material_dark = 1530;
    public static final int foreground_material_light = 1531;
    public static final int highlighted_text_material_dark = 1532;
    public static final int highlighted_text_material_light = 1533;
    public static final int icon_color = 1534;
    public static final int indicator_color = 1535;
    public static final int input_stock = 1536;
    public static final int item_color = 1537;
    public static final int item_singleview_color = 1538;
    public static final int item_singleview_color2 = 1539;
    public static final int liji_c_blue = 1540;
    public static final int liji_material_blue_500 = 1541;
    public static final int liji_material_blue_700 = 1542;
    public static final int liji_material_red_500 = 1543;
    public static final int liji_material_red_700 = 1544;
    public static final int location_circle_bg = 1545;
    public static final int m3_appbar_overlay_color = 1546;
    public static final int m3_assist_chip_icon_tint_color = 1547;
    public static final int m3_assist_chip_stroke_color = 1548;
    public static final int m3_button_background_color_selector = 1549;
    public static final int m3_button_foreground_color_selector = 1550;
    public static final int m3_button_outline_color_selector = 1551;
    public static final int m3_button_ripple_color = 1552;
    public static final int m3_button_ripple_color_selector = 1553;
    public static final int m3_calendar_item_disabled_text = 1554;
    public static final int m3_calendar_item_stroke_color = 1555;
    public static final int m3_card_foreground_color = 1556;
    public static final int m3_card_ripple_color = 1557;
    public static final int m3_card_stroke_color = 1558;
    public static final int m3_chip_assist_text_color = 1559;
    public static final int m3_chip_background_color = 1560;
    public static final int m3_chip_ripple_color = 1561;
    public static final int m3_chip_stroke_color = 1562;
    public static final int m3_chip_text_color = 1563;
    public static final int m3_dark_default_color_primary_text = 1564;
    public static final int m3_dark_default_color_secondary_text = 1565;
    public static final int m3_dark_highlighted_text = 1566;
    public static final int m3_dark_hint_foreground = 1567;
    public static final int m3_dark_primary_text_disable_only = 1568;
    public static final int m3_default_color_primary_text = 1569;
    public static final int m3_default_color_secondary_text = 1570;
    public static final int m3_dynamic_dark_default_color_primary_text = 1571;
    public static final int m3_dynamic_dark_default_color_secondary_text = 1572;
    public static final int m3_dynamic_dark_highlighted_text = 1573;
    public static final int m3_dynamic_dark_hint_foreground = 1574;
    public static final int m3_dynamic_dark_primary_text_disable_only = 1575;
    public static final int m3_dynamic_default_color_primary_text = 1576;
    public static final int m3_dynamic_default_color_secondary_text = 1577;
    public static final int m3_dynamic_highlighted_text = 1578;
    public static final int m3_dynamic_hint_foreground = 1579;
    public static final int m3_dynamic_primary_text_disable_only = 1580;
    public static final int m3_elevated_chip_background_color = 1581;
    public static final int m3_highlighted_text = 1582;
    public static final int m3_hint_foreground = 1583;
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 1584;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 1585;
    public static final int m3_navigation_bar_ripple_color_selector = 1586;
    public static final int m3_navigation_item_background_color = 1587;
    public static final int m3_navigation_item_icon_tint = 1588;
    public static final int m3_navigation_item_ripple_color = 1589;
    public static final int m3_navigation_item_text_color = 1590;
    public static final int m3_popupmenu_overlay_color = 1591;
    public static final int m3_primary_text_disable_only = 1592;
    public static final int m3_radiobutton_ripple_tint = 1593;
    public static final int m3_ref_palette_black = 1594;
    public static final int m3_ref_palette_dynamic_neutral0 = 1595;
    public static final int m3_ref_palette_dynamic_neutral10 = 1596;
    public static final int m3_ref_palette_dynamic_neutral100 = 1597;
    public static final int m3_ref_palette_dynamic_neutral20 = 1598;
    public static final int m3_ref_palette_dynamic_neutral30 = 1599;
    public static final int m3_ref_palette_dynamic_neutral40 = 1600;
    public static final int m3_ref_palette_dynamic_neutral50 = 1601;
    public static final int m3_ref_palette_dynamic_neutral60 = 1602;
    public static final int m3_ref_palette_dynamic_neutral70 = 1603;
    public static final int m3_ref_palette_dynamic_neutral80 = 1604;
    public static final int m3_ref_palette_dynamic_neutral90 = 1605;
    public static final int m3_ref_palette_dynamic_neutral95 = 1606;
    public static final int m3_ref_palette_dynamic_neutral99 = 1607;
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 1608;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 1609;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 1610;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 1611;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 1612;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 1613;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 1614;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 1615;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 1616;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 1617;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 1618;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 1619;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 1620;
    public static final int m3_ref_palette_dynamic_primary0 = 1621;
    public static final int m3_ref_palette_dynamic_primary10 = 1622;
    public static final int m3_ref_palette_dynamic_primary100 = 1623;
    public static final int m3_ref_palette_dynamic_primary20 = 1624;
    public static final int m3_ref_palette_dynamic_primary30 = 1625;
    public static final int m3_ref_palette_dynamic_primary40 = 1626;
    public static final int m3_ref_palette_dynamic_primary50 = 1627;
    public static final int m3_ref_palette_dynamic_primary60 = 1628;
    public static final int m3_ref_palette_dynamic_primary70 = 1629;
    public static final int m3_ref_palette_dynamic_primary80 = 1630;
    public static final int m3_ref_palette_dynamic_primary90 = 1631;
    public static final int m3_ref_palette_dynamic_primary95 = 1632;
    public static final int m3_ref_palette_dynamic_primary99 = 1633;
    public static final int m3_ref_palette_dynamic_secondary0 = 1634;
    public static final int m3_ref_palette_dynamic_secondary10 = 1635;
    public static final int m3_ref_palette_dynamic_secondary100 = 1636;
    public static final int m3_ref_palette_dynamic_secondary20 = 1637;
    public static final int m3_ref_palette_dynamic_secondary30 = 1638;
    public static final int m3_ref_palette_dynamic_secondary40 = 1639;
    public static final int m3_ref_palette_dynamic_secondary50 = 1640;
    public static final int m3_ref_palette_dynamic_secondary60 = 1641;
    public static final int m3_ref_palette_dynamic_secondary70 = 1642;
    public static final int m3_ref_palette_dynamic_secondary80 = 1643;
    public static final int m3_ref_palette_dynamic_secondary90 = 1644;
    public static final int m3_ref_palette_dynamic_secondary95 = 1645;
    public static final int m3_ref_palette_dynamic_secondary99 = 1646;
    public static final int m3_ref_palette_dynamic_tertiary0 = 1647;
    public static final int m3_ref_palette_dynamic_tertiary10 = 1648;
    public static final int m3_ref_palette_dynamic_tertiary100 = 1649;
    public static final int m3_ref_palette_dynamic_tertiary20 = 1650;
    public static final int m3_ref_palette_dynamic_tertiary30 = 1651;
    public static final int m3_ref_palette_dynamic_tertiary40 = 1652;
    public static final int m3_ref_palette_dynamic_tertiary50 = 1653;
    public static final int m3_ref_palette_dynamic_tertiary60 = 1654;
    public static final int m3_ref_palette_dynamic_tertiary70 = 1655;
    public static final int m3_ref_palette_dynamic_tertiary80 = 1656;
    public static final int m3_ref_palette_dynamic_tertiary90 = 1657;
    public static final int m3_ref_palette_dynamic_tertiary95 = 1658;
    public static final int m3_ref_palette_dynamic_tertiary99 = 1659;
    public static final int m3_ref_palette_error0 = 1660;
    public static final int m3_ref_palette_error10 = 1661;
    public static final int m3_ref_palette_error100 = 1662;
    public static final int m3_ref_palette_error20 = 1663;
    public static final int m3_ref_palette_error30 = 1664;
    public static final int m3_ref_palette_error40 = 1665;
    public static final int m3_ref_palette_error50 = 1666;
    public static final int m3_ref_palette_error60 = 1667;
    public static final int m3_ref_palette_error70 = 1668;
    public static final int m3_ref_palette_error80 = 1669;
    public static final int m3_ref_palette_error90 = 1670;
    public static final int m3_ref_palette_error95 = 1671;
    public static final int m3_ref_palette_error99 = 1672;
    public static final int m3_ref_palette_neutral0 = 1673;
    public static final int m3_ref_palette_neutral10 = 1674;
    public static final int m3_ref_palette_neutral100 = 1675;
    public static final int m3_ref_palette_neutral20 = 1676;
    public static final int m3_ref_palette_neutral30 = 1677;
    public static final int m3_ref_palette_neutral40 = 1678;
    public static final int m3_ref_palette_neutral50 = 1679;
    public static final int m3_ref_palette_neutral60 = 1680;
    public static final int m3_ref_palette_neutral70 = 1681;
    public static final int m3_ref_palette_neutral80 = 1682;
    public static final int m3_ref_palette_neutral90 = 1683;
    public static final int m3_ref_palette_neutral95 = 1684;
    public static final int m3_ref_palette_neutral99 = 1685;
    public static final int m3_ref_palette_neutral_variant0 = 1686;
    public static final int m3_ref_palette_neutral_variant10 = 1687;
    public static final int m3_ref_palette_neutral_variant100 = 1688;
    public static final int m3_ref_palette_neutral_variant20 = 1689;
    public static final int m3_ref_palette_neutral_variant30 = 1690;
    public static final int m3_ref_palette_neutral_variant40 = 1691;
    public static final int m3_ref_palette_neutral_variant50 = 1692;
    public static final int m3_ref_palette_neutral_variant60 = 1693;
    public static final int m3_ref_palette_neutral_variant70 = 1694;
    public static final int m3_ref_palette_neutral_variant80 = 1695;
    public static final int m3_ref_palette_neutral_variant90 = 1696;
    public static final int m3_ref_palette_neutral_variant95 = 1697;
    public static final int m3_ref_palette_neutral_variant99 = 1698;
    public static final int m3_ref_palette_primary0 = 1699;
    public static final int m3_ref_palette_primary10 = 1700;
    public static final int m3_ref_palette_primary100 = 1701;
    public static final int m3_ref_palette_primary20 = 1702;
    public static final int m3_ref_palette_primary30 = 1703;
    public static final int m3_ref_palette_primary40 = 1704;
    public static final int m3_ref_palette_primary50 = 1705;
    public static final int m3_ref_palette_primary60 = 1706;
    public static final int m3_ref_palette_primary70 = 1707;
    public static final int m3_ref_palette_primary80 = 1708;
    public static final int m3_ref_palette_primary90 = 1709;
    public static final int m3_ref_palette_primary95 = 1710;
    public static final int m3_ref_palette_primary99 = 1711;
    public static final int m3_ref_palette_secondary0 = 1712;
    public static final int m3_ref_palette_secondary10 = 1713;
    public static final int m3_ref_palette_secondary100 = 1714;
    public static final int m3_ref_palette_secondary20 = 1715;
    public static final int m3_ref_palette_secondary30 = 1716;
    public static final int m3_ref_palette_secondary40 = 1717;
    public static final int m3_ref_palette_secondary50 = 1718;
    public static final int m3_ref_palette_secondary60 = 1719;
    public static final int m3_ref_palette_secondary70 = 1720;
    public static final int m3_ref_palette_secondary80 = 1721;
    public static final int m3_ref_palette_secondary90 = 1722;
    public static final int m3_ref_palette_secondary95 = 1723;
    public static final int m3_ref_palette_secondary99 = 1724;
    /**
     * The ucrop_color_ entries run from 2114 to 2139 in listing order, before the remaining colors
     * that end at zhihu_primary_dark, 2170.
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
    public static final int ucrop_scale_text_view_selector = 2140;
    public static final int unclickable = 2141;
    public static final int upush_notification_content_color = 2142;
    public static final int upush_notification_title_color = 2143;
    public static final int valuation_total_text = 2144;
    public static final int valuation_window_bg_color = 2145;
    public static final int white = 2146;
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
    public static final int zhihu_primary_dark = 2170;
  }

  /**
   * The dimen constants run 2751 to 2793 in listing order. Their top value sits one below the
   * first drawable value, 2794.
   */
  public static final class dimen {
    public static final int test_navigation_bar_active_item_min_width = 2751;
    public static final int test_navigation_bar_active_text_size = 2752;
    public static final int test_navigation_bar_elevation = 2753;
    public static final int test_navigation_bar_height = 2754;
    public static final int test_navigation_bar_icon_size = 2755;
    public static final int test_navigation_bar_item_max_width = 2756;
    public static final int test_navigation_bar_item_min_width = 2757;
    public static final int test_navigation_bar_label_padding = 2758;
    public static final int test_navigation_bar_shadow_height = 2759;
    public static final int test_navigation_bar_text_size = 2760;
    public static final int titletextSize = 2761;
    public static final int toolbarSize = 2762;
    public static final int toolbar_padding_top = 2763;
    public static final int tooltip_corner_radius = 2764;
    public static final int tooltip_horizontal_padding = 2765;
    public static final int tooltip_margin = 2766;
    public static final int tooltip_precise_anchor_extra_offset = 2767;
    public static final int tooltip_precise_anchor_threshold = 2768;
    public static final int tooltip_vertical_padding = 2769;
    public static final int tooltip_y_offset_non_touch = 2770;
    public static final int tooltip_y_offset_touch = 2771;
    public static final int ucrop_default_crop_frame_stoke_width = 2772;
    public static final int ucrop_default_crop_grid_stoke_width = 2773;
    public static final int ucrop_default_crop_logo_size = 2774;
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2775;
    public static final int ucrop_default_crop_rect_corner_touch_threshold = 2776;
    public static final int ucrop_default_crop_rect_min_size = 2777;
    public static final int ucrop_height_crop_aspect_ratio_text = 2778;
    public static final int ucrop_height_divider_shadow = 2779;
    public static final int ucrop_height_horizontal_wheel_progress_line = 2780;
    public static final int ucrop_height_wrapper_controls = 2781;
    public static final int ucrop_height_wrapper_states = 2782;
    public static final int ucrop_margin_horizontal_wheel_progress_line = 2783;
    public static final int ucrop_margin_top_controls_text = 2784;
    public static final int ucrop_margin_top_widget_text = 2785;
    public static final int ucrop_padding_crop_frame = 2786;
    public static final int ucrop_progress_size = 2787;
    public static final int ucrop_size_dot_scale_text_view = 2788;
    public static final int ucrop_size_wrapper_rotate_button = 2789;
    public static final int ucrop_text_size_controls_text = 2790;
    public static final int ucrop_text_size_widget_text = 2791;
    public static final int ucrop_width_horizontal_wheel_progress_line = 2792;
    public static final int ucrop_width_middle_wheel_progress_line = 2793;
  }

  /**
   * The three bool constants take 1385 to 1387, between the last attr value, 1384, and the first
   * color value, 1388.
   */
  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 1385;
    public static final int abc_config_actionMenuItemAllCaps = 1386;
    public static final int mtrl_btn_textappearance_all_caps = 1387;
  }

  /**
   * The attr constants run 79 to 1384, following on from array at 78. The two upper-case names,
   * SharedValue and SharedValueId, take the lowest values.
   */
  public static final class attr {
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
     * attr.background is 153 and differs from color.background at 1418.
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
    public static final int errorTextColor = 507;
    public static final int expandActivityOverflowButtonDrawable = 508;
    public static final int expanded = 509;
    public static final int expandedHintEnabled = 510;
    public static final int expandedTitleGravity = 511;
    public static final int expandedTitleMargin = 512;
    public static final int expandedTitleMarginBottom = 513;
    public static final int expandedTitleMarginEnd = 514;
    public static final int expandedTitleMarginStart = 515;
    public static final int expandedTitleMarginTop = 516;
    public static final int expandedTitleTextAppearance = 517;
    public static final int expandedTitleTextColor = 518;
    public static final int extendMotionSpec = 519;
    public static final int extendedFloatingActionButtonPrimaryStyle = 520;
    public static final int extendedFloatingActionButtonSecondaryStyle = 521;
    public static final int extendedFloatingActionButtonStyle = 522;
    public static final int extendedFloatingActionButtonSurfaceStyle = 523;
    public static final int extendedFloatingActionButtonTertiaryStyle = 524;
    public static final int extraMultilineHeightEnabled = 525;
    public static final int fabAlignmentMode = 526;
    public static final int fabAnimationMode = 527;
    public static final int fabCradleMargin = 528;
    public static final int fabCradleRoundedCornerRadius = 529;
    public static final int fabCradleVerticalOffset = 530;
    public static final int fabCustomSize = 531;
    public static final int fabSize = 532;
    public static final int fadeDuration = 533;
    public static final int failureImage = 534;
    public static final int failureImageScaleType = 535;
    public static final int fastScrollEnabled = 536;
    public static final int fastScrollHorizontalThumbDrawable = 537;
    public static final int fastScrollHorizontalTrackDrawable = 538;
    public static final int fastScrollVerticalThumbDrawable = 539;
    public static final int fastScrollVerticalTrackDrawable = 540;
    public static final int firstBaselineToTopHeight = 541;
    public static final int flash = 542;
    public static final int floatingActionButtonLargePrimaryStyle = 543;
    public static final int floatingActionButtonLargeSecondaryStyle = 544;
    public static final int floatingActionButtonLargeStyle = 545;
    public static final int floatingActionButtonLargeSurfaceStyle = 546;
    public static final int floatingActionButtonLargeTertiaryStyle = 547;
    public static final int floatingActionButtonPrimaryStyle = 548;
    public static final int floatingActionButtonSecondaryStyle = 549;
    public static final int floatingActionButtonStyle = 550;
    public static final int floatingActionButtonSurfaceStyle = 551;
    public static final int floatingActionButtonTertiaryStyle = 552;
    public static final int flow_firstHorizontalBias = 553;
    public static final int flow_firstHorizontalStyle = 554;
    public static final int flow_firstVerticalBias = 555;
    public static final int flow_firstVerticalStyle = 556;
    public static final int flow_horizontalAlign = 557;
    public static final int flow_horizontalBias = 558;
    public static final int flow_horizontalGap = 559;
    public static final int flow_horizontalStyle = 560;
    public static final int flow_lastHorizontalBias = 561;
    public static final int flow_lastHorizontalStyle = 562;
    public static final int flow_lastVerticalBias = 563;
    public static final int flow_lastVerticalStyle = 564;
    public static final int flow_maxElementsWrap = 565;
    public static final int flow_padding = 566;
    public static final int flow_verticalAlign = 567;
    public static final int flow_verticalBias = 568;
    public static final int flow_verticalGap = 569;
    public static final int flow_verticalStyle = 570;
    public static final int flow_wrapMode = 571;
    public static final int font = 572;
    public static final int fontFamily = 573;
    public static final int fontProviderAuthority = 574;
    public static final int fontProviderCerts = 575;
    public static final int fontProviderFetchStrategy = 576;
    public static final int fontProviderFetchTimeout = 577;
    public static final int fontProviderPackage = 578;
    public static final int fontProviderQuery = 579;
    public static final int fontProviderSystemFontFamily = 580;
    public static final int fontStyle = 581;
    public static final int fontVariationSettings = 582;
    public static final int fontWeight = 583;
    public static final int forceApplySystemWindowInsetTop = 584;
    public static final int foregroundInsidePadding = 585;
    public static final int framePosition = 586;
    public static final int gapBetweenBars = 587;
    public static final int gaps = 588;
    public static final int gestureInsetBottomIgnored = 589;
    public static final int goIcon = 590;
    public static final int gradientAngle = 591;
    public static final int gradientCenterColor = 592;
    public static final int gradientEndColor = 593;
    public static final int gradientOrientation = 594;
    public static final int gradientRadius = 595;
    public static final int gradientStartColor = 596;
    public static final int gradientType = 597;
    public static final int gradientUseLevel = 598;
    public static final int guidelineUseRtl = 599;
    public static final int haloColor = 600;
    public static final int haloRadius = 601;
    public static final int headerLayout = 602;
    public static final int height = 603;
    public static final int helperText = 604;
    public static final int helperTextEnabled = 605;
    public static final int helperTextTextAppearance = 606;
    public static final int helperTextTextColor = 607;
    public static final int hideAnimationBehavior = 608;
    public static final int hideMotionSpec = 609;
    public static final int hideOnContentScroll = 610;
    public static final int hideOnScroll = 611;
    public static final int hintAnimationEnabled = 612;
    public static final int hintEnabled = 613;
    public static final int hintTextAppearance = 614;
    public static final int hintTextColor = 615;
    public static final int homeAsUpIndicator = 616;
    public static final int homeLayout = 617;
    public static final int horizonGap = 618;
    public static final int horizontalOffset = 619;
    public static final int horizontalOffsetWithText = 620;
    public static final int hoveredFocusedTranslationZ = 621;
    public static final int icon = 622;
    public static final int iconEndPadding = 623;
    public static final int iconGravity = 624;
    public static final int iconPadding = 625;
    public static final int iconSize = 626;
    public static final int iconStartPadding = 627;
    public static final int iconTint = 628;
    public static final int iconTintMode = 629;
    public static final int icon_color = 630;
    public static final int iconifiedByDefault = 631;
    public static final int ifTagNotSet = 632;
    public static final int ifTagSet = 633;
    public static final int imageButtonStyle = 634;
    public static final int imagePanX = 635;
    public static final int imagePanY = 636;
    public static final int imageRotate = 637;
    public static final int imageZoom = 638;
    public static final int implementationMode = 639;
    public static final int indeterminateAnimationType = 640;
    public static final int indeterminateProgressStyle = 641;
    public static final int indicatorColor = 642;
    public static final int indicatorDirectionCircular = 643;
    public static final int indicatorDirectionLinear = 644;
    public static final int indicatorInset = 645;
    public static final int indicatorSize = 646;
    public static final int initialActivityCount = 647;
    public static final int insetForeground = 648;
    public static final int isLightTheme = 649;
    public static final int isMaterial3Theme = 650;
    public static final int isMaterialTheme = 651;
    public static final int item_checkCircle_backgroundColor = 652;
    public static final int item_checkCircle_borderColor = 653;
    public static final int item_placeholder = 654;
    public static final int itemActiveIndicatorStyle = 655;
    public static final int itemBackground = 656;
    public static final int itemFillColor = 657;
    public static final int itemHorizontalPadding = 658;
    public static final int itemHorizontalTranslationEnabled = 659;
    public static final int itemIconPadding = 660;
    public static final int itemIconSize = 661;
    public static final int itemIconTint = 662;
    public static final int itemMaxLines = 663;
    public static final int itemMinHeight = 664;
    public static final int itemPadding = 665;
    public static final int itemPaddingBottom = 666;
    public static final int itemPaddingTop = 667;
    public static final int itemRippleColor = 668;
    public static final int itemShapeAppearance = 669;
    public static final int itemShapeAppearanceOverlay = 670;
    public static final int itemShapeFillColor = 671;
    public static final int itemShapeInsetBottom = 672;
    public static final int itemShapeInsetEnd = 673;
    public static final int itemShapeInsetStart = 674;
    public static final int itemShapeInsetTop = 675;
    public static final int itemSpacing = 676;
    public static final int itemStrokeColor = 677;
    public static final int itemStrokeWidth = 678;
    public static final int itemTextAppearance = 679;
    public static final int itemTextAppearanceActive = 680;
    public static final int itemTextAppearanceInactive = 681;
    public static final int itemTextColor = 682;
    public static final int itemVerticalPadding = 683;
    public static final int keyPositionType = 684;
    public static final int keyboardIcon = 685;
    public static final int keylines = 686;
    public static final int lStar = 687;
    public static final int labelBehavior = 688;
    public static final int labelStyle = 689;
    public static final int labelVisibilityMode = 690;
    public static final int lastBaselineToBottomHeight = 691;
    public static final int lastItemDecorated = 692;
    /**
     * attr.layout at 693 shares its name with the nested class R2.layout. R2.attr.layout is an
     * int, while R2.layout.x names a layout constant.
     */
    public static final int layout = 693;
    public static final int layoutDescription = 694;
    public static final int layoutDuringTransition = 695;
    public static final int layoutManager = 696;
    public static final int layout_anchor = 697;
    public static final int layout_anchorGravity = 698;
    public static final int layout_behavior = 699;
    public static final int layout_collapseMode = 700;
    public static final int layout_collapseParallaxMultiplier = 701;
    public static final int layout_constrainedHeight = 702;
    public static final int layout_constrainedWidth = 703;
    public static final int layout_constraintBaseline_creator = 704;
    public static final int layout_constraintBaseline_toBaselineOf = 705;
    public static final int layout_constraintBaseline_toBottomOf = 706;
    public static final int layout_constraintBaseline_toTopOf = 707;
    public static final int layout_constraintBottom_creator = 708;
    public static final int layout_constraintBottom_toBottomOf = 709;
    public static final int layout_constraintBottom_toTopOf = 710;
    public static final int layout_constraintCircle = 711;
    public static final int layout_constraintCircleAngle = 712;
    public static final int layout_constraintCircleRadius = 713;
    public static final int layout_constraintDimensionRatio = 714;
    public static final int layout_constraintEnd_toEndOf = 715;
    public static final int layout_constraintEnd_toStartOf = 716;
    public static final int layout_constraintGuide_begin = 717;
    public static final int layout_constraintGuide_end = 718;
    public static final int layout_constraintGuide_percent = 719;
    public static final int layout_constraintHeight = 720;
    public static final int layout_constraintHeight_default = 721;
    public static final int layout_constraintHeight_max = 722;
    public static final int layout_constraintHeight_min = 723;
    public static final int layout_constraintHeight_percent = 724;
    public static final int layout_constraintHorizontal_bias = 725;
    public static final int layout_constraintHorizontal_chainStyle = 726;
    public static final int layout_constraintHorizontal_weight = 727;
    public static final int layout_constraintLeft_creator = 728;
    public static final int layout_constraintLeft_toLeftOf = 729;
    public static final int layout_constraintLeft_toRightOf = 730;
    public static final int layout_constraintRight_creator = 731;
    public static final int layout_constraintRight_toLeftOf = 732;
    public static final int layout_constraintRight_toRightOf = 733;
    public static final int layout_constraintStart_toEndOf = 734;
    public static final int layout_constraintStart_toStartOf = 735;
    public static final int layout_constraintTag = 736;
    public static final int layout_constraintTop_creator = 737;
    public static final int layout_constraintTop_toBottomOf = 738;
    public static final int layout_constraintTop_toTopOf = 739;
    public static final int layout_constraintVertical_bias = 740;
    public static final int layout_constraintVertical_chainStyle = 741;
    public static final int layout_constraintVertical_weight = 742;
    public static final int layout_constraintWidth = 743;
    public static final int layout_constraintWidth_default = 744;
    public static final int layout_constraintWidth_max = 745;
    public static final int layout_constraintWidth_min = 746;
    public static final int layout_constraintWidth_percent = 747;
    public static final int layout_dodgeInsetEdges = 748;
    public static final int layout_editor_absoluteX = 749;
    public static final int layout_editor_absoluteY = 750;
    public static final int layout_goneMarginBaseline = 751;
    public static final int layout_goneMarginBottom = 752;
    public static final int layout_goneMarginEnd = 753;
    public static final int layout_goneMarginLeft = 754;
    public static final int layout_goneMarginRight = 755;
    public static final int layout_goneMarginStart = 756;
    public static final int layout_goneMarginTop = 757;
    public static final int layout_insetEdge = 758;
    public static final int layout_keyline = 759;
    public static final int layout_marginBaseline = 760;
    public static final int layout_optimizationLevel = 761;
    public static final int layout_scrollEffect = 762;
    public static final int layout_scrollFlags = 763;
    public static final int layout_scrollInterpolator = 764;
    public static final int layout_wrapBehaviorInParent = 765;
    public static final int leftDownView = 766;
    public static final int lensFacing = 767;
    public static final int liftOnScroll = 768;
    public static final int liftOnScrollTargetViewId = 769;
    public static final int limitBoundsTo = 770;
    public static final int lineHeight = 771;
    public static final int lineSpacing = 772;
    public static final int linearProgressIndicatorStyle = 773;
    public static final int listChoiceBackgroundIndicator = 774;
    public static final int listChoiceIndicatorMultipleAnimated = 775;
    public static final int listChoiceIndicatorSingleAnimated = 776;
    public static final int listDividerAlertDialog = 777;
    public static final int listItemLayout = 778;
    public static final int listLayout = 779;
    public static final int listMenuViewStyle = 780;
    public static final int listPopupWindowStyle = 781;
    public static final int listPreferredItemHeight = 782;
    public static final int listPreferredItemHeightLarge = 783;
    public static final int listPreferredItemHeightSmall = 784;
    public static final int listPreferredItemPaddingEnd = 785;
    public static final int listPreferredItemPaddingLeft = 786;
    public static final int listPreferredItemPaddingRight = 787;
    public static final int listPreferredItemPaddingStart = 788;
    public static final int logo = 789;
    public static final int logoAdjustViewBounds = 790;
    public static final int logoDescription = 791;
    public static final int logoScaleType = 792;
    public static final int lottieAnimationViewStyle = 793;
    public static final int lottie_autoPlay = 794;
    public static final int lottie_cacheComposition = 795;
    public static final int lottie_clipToCompositionBounds = 796;
    public static final int lottie_colorFilter = 797;
    public static final int lottie_defaultFontFileExtension = 798;
    public static final int lottie_enableMergePathsForKitKatAndAbove = 799;
    public static final int lottie_fallbackRes = 800;
    public static final int lottie_fileName = 801;
    public static final int lottie_ignoreDisabledSystemAnimations = 802;
    public static final int lottie_imageAssetsFolder = 803;
    public static final int lottie_loop = 804;
    public static final int lottie_progress = 805;
    public static final int lottie_rawRes = 806;
    public static final int lottie_renderMode = 807;
    public static final int lottie_repeatCount = 808;
    public static final int lottie_repeatMode = 809;
    public static final int lottie_speed = 810;
    public static final int lottie_url = 811;
    public static final int lottie_useCompositionFrameRate = 812;
    public static final int marginHorizontal = 813;
    public static final int marginLeftSystemWindowInsets = 814;
    public static final int marginRightSystemWindowInsets = 815;
    public static final int marginTopSystemWindowInsets = 816;
    public static final int materialAlertDialogBodyTextStyle = 817;
    public static final int materialAlertDialogButtonSpacerVisibility = 818;
    public static final int materialAlertDialogTheme = 819;
    public static final int materialAlertDialogTitleIconStyle = 820;
    public static final int materialAlertDialogTitlePanelStyle = 821;
    public static final int materialAlertDialogTitleTextStyle = 822;
    public static final int materialButtonOutlinedStyle = 823;
    public static final int materialButtonStyle = 824;
    public static final int materialButtonToggleGroupStyle = 825;
    public static final int materialCalendarDay = 826;
    public static final int materialCalendarDayOfWeekLabel = 827;
    public static final int materialCalendarFullscreenTheme = 828;
    public static final int materialCalendarHeaderCancelButton = 829;
    public static final int materialCalendarHeaderConfirmButton = 830;
    public static final int materialCalendarHeaderDivider = 831;
    public static final int materialCalendarHeaderLayout = 832;
    public static final int materialCalendarHeaderSelection = 833;
    public static final int materialCalendarHeaderTitle = 834;
    public static final int materialCalendarHeaderToggleButton = 835;
    public static final int materialCalendarMonth = 836;
    public static final int materialCalendarMonthNavigationButton = 837;
    public static final int materialCalendarStyle = 838;
    public static final int materialCalendarTheme = 839;
    public static final int materialCalendarYearNavigationButton = 840;
    public static final int materialCardViewElevatedStyle = 841;
    public static final int materialCardViewFilledStyle = 842;
    public static final int materialCardViewOutlinedStyle = 843;
    public static final int materialCardViewStyle = 844;
    public static final int materialCircleRadius = 845;
    public static final int materialClockStyle = 846;
    public static final int materialDisplayDividerStyle = 847;
    public static final int materialDividerHeavyStyle = 848;
    public static final int materialDividerStyle = 849;
    public static final int materialThemeOverlay = 850;
    public static final int materialTimePickerStyle = 851;
    public static final int materialTimePickerTheme = 852;
    public static final int materialTimePickerTitleStyle = 853;
    public static final int maxAcceleration = 854;
    public static final int maxActionInlineWidth = 855;
    public static final int maxButtonHeight = 856;
    public static final int maxCharacterCount = 857;
    public static final int maxHeight = 858;
    public static final int maxImageSize = 859;
    public static final int maxLines = 860;
    public static final int maxVelocity = 861;
    public static final int maxWidth = 862;
    public static final int measureWithLargestChild = 863;
    /**
     * attr.menu at 864 shares its name with the nested class R2.menu, so R2.attr.menu is a single
     * int and not a way into the menu constants.
     */
    public static final int menu = 864;
    public static final int menuGravity = 865;
    public static final int methodName = 866;
    public static final int minHeight = 867;
    public static final int minHideDelay = 868;
    public static final int minSeparation = 869;
    public static final int minTouchTargetSize = 870;
    public static final int minWidth = 871;
    public static final int mock_diagonalsColor = 872;
    public static final int mock_label = 873;
    public static final int mock_labelBackgroundColor = 874;
    public static final int mock_labelColor = 875;
    public static final int mock_showDiagonals = 876;
    public static final int mock_showLabel = 877;
    public static final int motionDebug = 878;
    public static final int motionDurationLong1 = 879;
    public static final int motionDurationLong2 = 880;
    public static final int motionDurationMedium1 = 881;
    public static final int motionDurationMedium2 = 882;
    public static final int motionDurationShort1 = 883;
    public static final int motionDurationShort2 = 884;
    public static final int motionEasingAccelerated = 885;
    public static final int motionEasingDecelerated = 886;
    public static final int motionEasingEmphasized = 887;
    public static final int motionEasingLinear = 888;
    public static final int motionEasingStandard = 889;
    public static final int motionEffect_alpha = 890;
    public static final int motionEffect_end = 891;
    public static final int motionEffect_move = 892;
    public static final int motionEffect_start = 893;
    public static final int motionEffect_strict = 894;
    public static final int motionEffect_translationX = 895;
    public static final int motionEffect_translationY = 896;
    public static final int motionEffect_viewTransition = 897;
    public static final int motionInterpolator = 898;
    public static final int motionPath = 899;
    public static final int motionPathRotate = 900;
    public static final int motionProgress = 901;
    public static final int motionStagger = 902;
    public static final int motionTarget = 903;
    public static final int motion_postLayoutCollision = 904;
    public static final int motion_triggerOnCollision = 905;
    public static final int moveWhenScrollAtTop = 906;
    public static final int multiChoiceItemLayout = 907;
    public static final int navigationContentDescription = 908;
    public static final int navigationIcon = 909;
    public static final int navigationIconTint = 910;
    public static final int navigationMode = 911;
    public static final int navigationRailStyle = 912;
    public static final int navigationViewStyle = 913;
    public static final int nestedScrollFlags = 914;
    public static final int nestedScrollViewStyle = 915;
    public static final int nestedScrollable = 916;
    public static final int normalColor = 917;
    public static final int number = 918;
    public static final int numericModifiers = 919;
    public static final int onCross = 920;
    public static final int onHide = 921;
    public static final int onNegativeCross = 922;
    public static final int onPositiveCross = 923;
    public static final int onShow = 924;
    public static final int onStateTransition = 925;
    public static final int onTouchUp = 926;
    public static final int overlapAnchor = 927;
    public static final int overlay = 928;
    public static final int overlayImage = 929;
    public static final int paddingBottomNoButtons = 930;
    public static final int paddingBottomSystemWindowInsets = 931;
    public static final int paddingEnd = 932;
    public static final int paddingLeftSystemWindowInsets = 933;
    public static final int paddingRightSystemWindowInsets = 934;
    public static final int paddingStart = 935;
    public static final int paddingTopNoTitle = 936;
    public static final int paddingTopSystemWindowInsets = 937;
    public static final int page_bg = 938;
    public static final int panEnabled = 939;
    public static final int panelBackground = 940;
    public static final int panelMenuListTheme = 941;
    public static final int panelMenuListWidth = 942;
    public static final int passwordToggleContentDescription = 943;
    public static final int passwordToggleDrawable = 944;
    public static final int passwordToggleEnabled = 945;
    public static final int passwordToggleTint = 946;
    public static final int passwordToggleTintMode = 947;
    public static final int pathMotionArc = 948;
    public static final int path_percent = 949;
    public static final int percentHeight = 950;
    public static final int percentWidth = 951;
    public static final int percentX = 952;
    public static final int percentY = 953;
    public static final int perpendicularPath_percent = 954;
    public static final int picture_ac_preview_bottom_bg = 955;
    public static final int picture_ac_preview_complete_textColor = 956;
    public static final int picture_ac_preview_title_bg = 957;
    public static final int picture_ac_preview_title_textColor = 958;
    public static final int picture_arrow_down_icon = 959;
    public static final int picture_arrow_up_icon = 960;
    public static final int picture_bottom_bg = 961;
    public static final int picture_checked_style = 962;
    public static final int picture_complete_textColor = 963;
    public static final int picture_container_backgroundColor = 964;
    public static final int picture_crop_status_color = 965;
    public static final int picture_crop_title_color = 966;
    public static final int picture_crop_toolbar_bg = 967;
    /**
     * picture_folder_checked_dot is 970 although listed before picture_folder_textColor at 968 and
     * picture_folder_textSize at 969.
     */
    public static final int picture_folder_checked_dot = 970;
    public static final int picture_folder_textColor = 968;
    public static final int picture_folder_textSize = 969;
    public static final int picture_leftBack_icon = 971;
    public static final int picture_num_style = 972;
    public static final int picture_original_check_style = 973;
    public static final int picture_original_text_color = 974;
    public static final int picture_preview_leftBack_icon = 975;
    public static final int picture_preview_textColor = 976;
    public static final int picture_right_textColor = 977;
    /**
     * picture_statusFontColor at 979 is listed before picture_status_color at 978, so the two are
     * out of numeric order.
     */
    public static final int picture_statusFontColor = 979;
    public static final int picture_status_color = 978;
    public static final int picture_style_checkNumMode = 980;
    public static final int picture_style_numComplete = 981;
    /**
     * picture_titleBar_height at 983 is listed before picture_title_textColor at 982.
     * picture_titleRightArrow_LeftPadding then continues at 984.
     */
    public static final int picture_titleBar_height = 983;
    public static final int picture_title_textColor = 982;
    public static final int picture_titleRightArrow_LeftPadding = 984;
    public static final int pinchToZoomEnabled = 985;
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
    public static final int region_widthLessThan = 1030;
    public static final int region_widthMoreThan = 1031;
    public static final int retryImage = 1032;
    public static final int retryImageScaleType = 1033;
    public static final int reverseLayout = 1034;
    public static final int rightUpView = 1035;
    public static final int rippleColor = 1036;
    public static final int rotationCenterId = 1037;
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
    public static final int src = 1109;
    public static final int srcCompat = 1110;
    public static final int stackFromEnd = 1111;
    public static final int staggered = 1112;
    public static final int startIconCheckable = 1113;
    public static final int startIconContentDescription = 1114;
    public static final int startIconDrawable = 1115;
    public static final int startIconTint = 1116;
    public static final int startIconTintMode = 1117;
    public static final int state_above_anchor = 1118;
    public static final int state_collapsed = 1119;
    public static final int state_collapsible = 1120;
    public static final int state_dragged = 1121;
    public static final int state_liftable = 1122;
    public static final int state_lifted = 1123;
    public static final int statusBarBackground = 1124;
    public static final int statusBarForeground = 1125;
    public static final int statusBarScrim = 1126;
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
    /**
     * attr.title is 1280, and the equally named string constant is 6916.
     */
    public static final int title = 1280;
    public static final int titleCentered = 1281;
    public static final int titleCollapseMode = 1282;
    public static final int titleColor = 1283;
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
     * zoomEnabled, at 1384, is the highest attr value, and the bool constants start at 1385.
     */
    public static final int zoomEnabled = 1384;
  }

  /**
   * The anim constants hold the lowest values in R2, from abc_fade_in at 1 to
   * ucrop_loader_circle_scale at 77, in listing order.
   */
  public static final class anim {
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
    public static final int fragment_fast_out_extra_slow_in = 36;
    public static final int mtrl_bottom_sheet_slide_in = 37;
    public static final int mtrl_bottom_sheet_slide_out = 38;
    public static final int mtrl_card_lowers_interpolator = 39;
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
    public static final int ucrop_loader_circle_scale = 77;
  }

  public static final class array {
    /**
     * This is the only array constant. At 78 it sits between the last anim value, 77, and the
     * first attr value, 79.
     */
    public static final int permissions = 78;
  }
}
