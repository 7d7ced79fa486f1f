package com.valsano.truckbroker;

/**
 * The class is final and holds only static final int fields set from literals, so nothing extends
 * it and it has no instance state. Java inlines such constants into every class that reads them.
 * Editing a number here has no effect on callers until they are recompiled as well.
 */
public final class R2 {
  /**
   * Every name here has the form Owner_attribute. Within each owner the names sort in ASCII order,
   * where '_' sorts after capital letters, but the numbers follow a different order. A name's
   * position in the list therefore says nothing about its value.
   */
  public static final class styleable {
    /**
     * The Carousel entries run from 8415 through 8423, one value per name with no gaps. These are
     * constant expressions, so they can be used as annotation arguments and as switch case labels.
     * Two fields given the same number would be duplicate labels in one switch and would not
     * compile.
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
    public static final int CheckedTextView_android_checkMark = 8424;
    public static final int CheckedTextView_checkMarkCompat = 8425;
    public static final int CheckedTextView_checkMarkTint = 8426;
    public static final int CheckedTextView_checkMarkTintMode = 8427;
    /**
     * The Chip numbers do not follow name order. android_textAppearance holds the lowest value,
     * 8428, and android_checkable holds 8434, the highest of the android_ entries. The whole Chip
     * group still covers 8428 to 8469 with no gaps: 42 names for 42 values. A new Chip name
     * therefore cannot take a number inside that range without duplicating one already in use.
     */
    public static final int Chip_android_checkable = 8434;
    public static final int Chip_android_ellipsize = 8431;
    public static final int Chip_android_maxWidth = 8432;
    public static final int Chip_android_text = 8433;
    public static final int Chip_android_textAppearance = 8428;
    public static final int Chip_android_textColor = 8430;
    public static final int Chip_android_textSize = 8429;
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
     * ChipGroup carries straight on from Chip, starting at 8470, one past Chip_textStartPadding at
     * 8469.
     */
    public static final int ChipGroup_checkedChip = 8470;
    public static final int ChipGroup_chipSpacing = 8471;
    public static final int ChipGroup_chipSpacingHorizontal = 8472;
    public static final int ChipGroup_chipSpacingVertical = 8473;
    public static final int ChipGroup_selectionRequired = 8474;
    public static final int ChipGroup_singleLine = 8475;
    public static final int ChipGroup_singleSelection = 8476;
    public static final int CircleImageView_civ_border_color = 8477;
    public static final int CircleImageView_civ_border_overlay = 8478;
    public static final int CircleImageView_civ_border_width = 8479;
    public static final int CircleImageView_civ_circle_background_color = 8480;
    public static final int CircleImageView_civ_fill_color = 8481;
    public static final int CircularProgressIndicator_indicatorDirectionCircular = 8482;
    public static final int CircularProgressIndicator_indicatorInset = 8483;
    public static final int CircularProgressIndicator_indicatorSize = 8484;
    public static final int CityPickerView_citypicker_text_cancel_color = 8485;
    public static final int CityPickerView_citypicker_text_confirm_color = 8486;
    public static final int CityPickerView_citypicker_title_action_size = 8487;
    public static final int CityPickerView_citypicker_title_background = 8488;
    public static final int CityPickerView_citypicker_title_text_size = 8489;
    public static final int CityPickerView_citypicker_wheel_color = 8490;
    public static final int CityPickerView_citypicker_wheel_text_color = 8491;
    public static final int CityPickerView_citypicker_wheel_text_size = 8492;
    public static final int ClockFaceView_clockFaceBackgroundColor = 8493;
    public static final int ClockFaceView_clockNumberTextColor = 8494;
    public static final int ClockHandView_clockHandColor = 8495;
    public static final int ClockHandView_materialCircleRadius = 8496;
    public static final int ClockHandView_selectorSize = 8497;
    /**
     * These two Layout_ entries sort first by name but take the last numbers of the
     * CollapsingToolbarLayout range, 8521 and 8522. The plain entries below them run from 8498 to
     * 8520.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 8521;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 8522;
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
     * The numeric order here is android_color 8523, android_alpha 8524, android_lStar 8525, then
     * alpha 8526 and lStar 8527. The android_ entries come first by number, even though alpha
     * sorts before android_alpha by name.
     */
    public static final int ColorStateListItem_alpha = 8526;
    public static final int ColorStateListItem_android_alpha = 8524;
    public static final int ColorStateListItem_android_color = 8523;
    public static final int ColorStateListItem_android_lStar = 8525;
    public static final int ColorStateListItem_lStar = 8527;
    /**
     * CompoundButton ends at 8531, and the next group starts at 8656. Values between groups are
     * not always consecutive, so code must not derive one constant from another by adding an
     * offset.
     */
    public static final int CompoundButton_android_button = 8528;
    public static final int CompoundButton_buttonCompat = 8529;
    public static final int CompoundButton_buttonTint = 8530;
    public static final int CompoundButton_buttonTintMode = 8531;
    /**
     * ConstraintLayout_Layout spans 8656 to 8770, 115 names. The android_ entries fill 8656 to
     * 8680 in an order unrelated to their names. android_orientation comes first at 8656, with
     * android_layout_width at 8663, android_layout_height at 8664 and
     * android_layout_marginVertical last at 8680. The remaining names then follow in ASCII name
     * order from barrierAllowsGoneWidgets at 8681.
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
    /**
     * layoutDescription (8712) sorts before layout_constrainedHeight (8713) because 'D' comes
     * before '_' in ASCII order. Reordering these names by a case-insensitive sort would not match
     * the numbers.
     */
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
     * The ReactiveGuide and placeholder entries continue directly from ConstraintLayout_Layout at
     * 8771. The three ConstraintLayout_ subgroups together form one unbroken run from 8656 to
     * 8776.
     */
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 8771;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 8772;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 8773;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 8774;
    public static final int ConstraintLayout_placeholder_content = 8775;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 8776;
    /**
     * ConstraintOverride starts at 8777 with android_orientation, not with the first name listed;
     * android_alpha here is 8790. As in ConstraintLayout_Layout, the 27 android_ entries take the
     * low numbers, 8777 to 8803, and the other names follow in ASCII order from
     * animateCircleAngleTo at 8804.
     */
    public static final int ConstraintOverride_android_alpha = 8790;
    /**
     * android_elevation is listed second but holds 8803, the last of the android_ numbers. That
     * value sits just before animateCircleAngleTo at 8804.
     */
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
    /**
     * guidelineUseRtl keeps its ASCII place before the layout_ names, at 8830. The layout_ entries
     * then continue from 8831.
     */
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
  }
}
