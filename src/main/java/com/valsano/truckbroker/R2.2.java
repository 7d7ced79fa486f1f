package com.valsano.truckbroker;

/**
 * Every field below is a static final int with a literal initializer, so Java treats it as a
 * compile-time constant and copies the value into each class that reads it. Changing a value here
 * does not reach already compiled callers until they are recompiled.
 */
public final class R2 {
  /**
   * Because these are constant expressions, callers can use them as switch case labels and
   * annotation arguments. Initializing any field from a non-constant expression, such as a method
   * call, would break those uses at compile time.
   */
  public static final class styleable {
    /**
     * Fields are declared in name order and grouped by the prefix before the attribute name, for
     * example FloatingActionButton and FlowLayout. No two groups here have overlapping value
     * ranges; this group spans 0x235f to 0x2364.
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
     * Declaration order does not follow value order. In this group the android_ entries take the
     * lowest values in a different sequence: android_font 0x236f, android_fontWeight 0x2370,
     * android_fontStyle 0x2371, android_ttcIndex 0x2372, android_fontVariationSettings 0x2373.
     * Never infer a value from the field's position among its neighbors.
     */
    public static final int FontFamilyFont_android_font = 0x236f;
    public static final int FontFamilyFont_android_fontStyle = 0x2371;
    public static final int FontFamilyFont_android_fontVariationSettings = 0x2373;
    public static final int FontFamilyFont_android_fontWeight = 0x2370;
    public static final int FontFamilyFont_android_ttcIndex = 0x2372;
    /**
     * The entries without the android_ infix start one past the highest android_ value: font is
     * 0x2374, right after 0x2373. Pairs that differ only by that infix, such as fontWeight and
     * android_fontWeight, are separate fields with separate values and are not interchangeable.
     */
    public static final int FontFamilyFont_font = 0x2374;
    public static final int FontFamilyFont_fontStyle = 0x2375;
    public static final int FontFamilyFont_fontVariationSettings = 0x2376;
    public static final int FontFamilyFont_fontWeight = 0x2377;
    public static final int FontFamilyFont_ttcIndex = 0x2378;
    /**
     * FontFamily sorts after FontFamilyFont by name because 'F' precedes '_'. Its values, 0x2368
     * to 0x236e, still come before FontFamilyFont's 0x236f to 0x2378, so ordering by name and
     * ordering by value give different results.
     */
    public static final int FontFamily_fontProviderAuthority = 0x2368;
    public static final int FontFamily_fontProviderCerts = 0x2369;
    public static final int FontFamily_fontProviderFetchStrategy = 0x236a;
    public static final int FontFamily_fontProviderFetchTimeout = 0x236b;
    public static final int FontFamily_fontProviderPackage = 0x236c;
    public static final int FontFamily_fontProviderQuery = 0x236d;
    public static final int FontFamily_fontProviderSystemFontFamily = 0x236e;
    public static final int ForegroundLinearLayout_android_foreground = 0x2379;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 0x237a;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x237b;
    public static final int FragmentContainerView_android_name = 0x237f;
    public static final int FragmentContainerView_android_tag = 0x2380;
    /**
     * Fragment is declared after FragmentContainerView, yet its values (0x237c to 0x237e) are
     * lower. Within Fragment, android_name is 0x237c and android_id is 0x237d, even though
     * android_id is declared first.
     */
    public static final int Fragment_android_id = 0x237d;
    public static final int Fragment_android_name = 0x237c;
    public static final int Fragment_android_tag = 0x237e;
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
    public static final int GradientColorItem_android_color = 0x23aa;
    public static final int GradientColorItem_android_offset = 0x23ab;
    /**
     * The twelve GradientColor fields fill 0x239e to 0x23a9 with no gaps, but not in name order:
     * startColor 0x239e, endColor 0x239f, type 0x23a0, centerX 0x23a1, and so on up to endY
     * 0x23a9. GradientColorItem, declared above, sits just past them at 0x23aa and 0x23ab.
     */
    public static final int GradientColor_android_centerColor = 0x23a5;
    public static final int GradientColor_android_centerX = 0x23a1;
    public static final int GradientColor_android_centerY = 0x23a2;
    public static final int GradientColor_android_endColor = 0x239f;
    public static final int GradientColor_android_endX = 0x23a8;
    public static final int GradientColor_android_endY = 0x23a9;
    public static final int GradientColor_android_gradientRadius = 0x23a3;
    public static final int GradientColor_android_startColor = 0x239e;
    public static final int GradientColor_android_startX = 0x23a6;
    public static final int GradientColor_android_startY = 0x23a7;
    public static final int GradientColor_android_tileMode = 0x23a4;
    public static final int GradientColor_android_type = 0x23a0;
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
    public static final int Insets_marginLeftSystemWindowInsets = 0x23ba;
    public static final int Insets_marginRightSystemWindowInsets = 0x23bb;
    public static final int Insets_marginTopSystemWindowInsets = 0x23bc;
    public static final int Insets_paddingBottomSystemWindowInsets = 0x23bd;
    public static final int Insets_paddingLeftSystemWindowInsets = 0x23be;
    public static final int Insets_paddingRightSystemWindowInsets = 0x23bf;
    public static final int Insets_paddingTopSystemWindowInsets = 0x23c0;
    /**
     * KeyAttribute, KeyCycle and KeyTimeCycle share many attribute names, but each field has its
     * own value. For example, android_alpha is 0x23c1 here, 0x23d4 under KeyCycle and 0x23f5 under
     * KeyTimeCycle. Always pick the field with the matching group prefix; an identical suffix does
     * not mean an identical value.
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
    public static final int KeyAttribute_curveFit = 0x23cd;
    public static final int KeyAttribute_framePosition = 0x23ce;
    public static final int KeyAttribute_motionProgress = 0x23cf;
    public static final int KeyAttribute_motionTarget = 0x23d0;
    public static final int KeyAttribute_transformPivotTarget = 0x23d1;
    public static final int KeyAttribute_transitionEasing = 0x23d2;
    public static final int KeyAttribute_transitionPathRotate = 0x23d3;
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
     * Layout is the largest group: 76 fields filling 0x2417 to 0x2462 with no gaps. Names like
     * Layout_layout_constraintTop_toTopOf keep the doubled "layout" because they join the group
     * prefix Layout with the attribute name layout_constraintTop_toTopOf.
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
     * LinearLayoutCompat_Layout is a separate group from LinearLayoutCompat. It is declared first
     * because of name order, but its values 0x246c to 0x246f follow LinearLayoutCompat's 0x2463 to
     * 0x246b. Splitting a name at its first underscore would misfile these four fields.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x246c;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 0x246e;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x246f;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 0x246d;
    public static final int LinearLayoutCompat_android_baselineAligned = 0x2465;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x2466;
    public static final int LinearLayoutCompat_android_gravity = 0x2463;
    public static final int LinearLayoutCompat_android_orientation = 0x2464;
    public static final int LinearLayoutCompat_android_weightSum = 0x2467;
    public static final int LinearLayoutCompat_divider = 0x2468;
    public static final int LinearLayoutCompat_dividerPadding = 0x2469;
    public static final int LinearLayoutCompat_measureWithLargestChild = 0x246a;
    public static final int LinearLayoutCompat_showDividers = 0x246b;
    public static final int LinearProgressIndicator_indeterminateAnimationType = 0x2470;
    public static final int LinearProgressIndicator_indicatorDirectionLinear = 0x2471;
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x2472;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x2473;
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
     * MaterialAlertDialogTheme is likewise its own group. Its range 0x248b to 0x2490 comes after
     * MaterialAlertDialog's 0x2487 to 0x248a, even though it is declared before it.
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
    public static final int MaterialAutoCompleteTextView_android_inputType = 0x2491;
    public static final int MaterialAutoCompleteTextView_simpleItemLayout = 0x2492;
    public static final int MaterialAutoCompleteTextView_simpleItems = 0x2493;
    /**
     * MaterialButtonToggleGroup continues directly after MaterialButton's last value, 0x24a8, and
     * spans 0x24a9 to 0x24ab.
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 0x24a9;
    public static final int MaterialButtonToggleGroup_selectionRequired = 0x24aa;
    public static final int MaterialButtonToggleGroup_singleSelection = 0x24ab;
    /**
     * The android_ entries of MaterialButton occupy 0x2494 to 0x2499 in their own order, for
     * example android_checkable 0x2499 after android_insetBottom 0x2498. The remaining attributes
     * run from 0x249a to 0x24a8.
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
     * MaterialCalendarItem spans 0x24b6 to 0x24bf, which is above MaterialCalendar's 0x24ac to
     * 0x24b0 even though it is declared first.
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
  }
}
