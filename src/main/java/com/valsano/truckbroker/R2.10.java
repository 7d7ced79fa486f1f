package com.valsano.truckbroker;

/**
 * Holds only compile-time int constants and no behaviour. Java copies such constants into every
 * class that reads them, so a changed number here reaches a caller only once that caller is
 * recompiled as well.
 */
public final class R2 {

    /**
     * Every member is a static final int with a literal value, so each one can serve as a switch
     * case label or an annotation argument. A non-constant initializer would stop that from
     * compiling wherever it is done.
     */
    public static final class attr {
        /**
         * The shown values run from 508 to 985 with no gaps and no repeats. That is 478 constants,
         * one per declaration. Adding or removing one without renumbering leaves a gap or makes
         * two names share a number. Either one breaks any lookup that assumes a number maps back
         * to exactly one name.
         */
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
        /**
         * A single-word name such as this one only has to be unique within attr. Member names are
         * case-sensitive, so a near-duplicate that differs only in case or underscores counts as a
         * separate constant with its own number.
         */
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
         * Like height and icon, this name is matched exactly by whatever refers to it. Renaming it
         * breaks those references at compile time, not at run time.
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
        /**
         * The layout_constraint group runs without a break from 704 to 747. Each value is exactly
         * one more than the line above it.
         */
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
        /**
         * The lottie_ entries take 794 through 812 in one run. Their names keep the prefix with an
         * underscore and then camel case. A caller must spell them exactly as declared.
         */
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
        public static final int menu = 864;
        public static final int menuGravity = 865;
        public static final int methodName = 866;
        public static final int minHeight = 867;
        public static final int minHideDelay = 868;
        public static final int minSeparation = 869;
        public static final int minTouchTargetSize = 870;
        public static final int minWidth = 871;
        /**
         * The mock_ entries are a contiguous block, 872 to 877. Moving one elsewhere in the file
         * does not change its number, because the number comes from the literal and not from the
         * position.
         */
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
        /**
         * From here the picture_ entries no longer follow the line order strictly. The three
         * out-of-order spots are marked below. Any table or loop that walks these constants by
         * value should sort by value, not by the order they appear here.
         */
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
         * Declared before picture_folder_textColor and picture_folder_textSize, yet numbered 970,
         * after both of them (968 and 969). The value order for these three is textColor 968,
         * textSize 969, checked_dot 970.
         */
        public static final int picture_folder_checked_dot = 970;
        /**
         * 968 sits below the 970 on the line above. Only the literal here decides the number, not
         * the line's position.
         */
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
         * Numbered 979, one above picture_status_color (978) on the next line. The pair are
         * distinct constants despite the similar names, because Java identifiers are
         * case-sensitive and underscores count.
         */
        public static final int picture_statusFontColor = 979;
        /**
         * 978 comes one before the 979 above it. Swapping these two literals would swap which name
         * each number stands for. Swapping the two lines leaves both numbers unchanged.
         */
        public static final int picture_status_color = 978;
        /**
         * Numbering is back in line order from 980. The next out-of-order pair follows two lines
         * below.
         */
        public static final int picture_style_checkNumMode = 980;
        public static final int picture_style_numComplete = 981;
        /**
         * Numbered 983, one above picture_title_textColor (982) on the next line. The value order
         * for this pair is title_textColor first, then titleBar_height.
         */
        public static final int picture_titleBar_height = 983;
        /**
         * 982 comes before the 983 declared above it. Like the other two out-of-order pairs, the
         * set of numbers stays contiguous, and only which name gets which number differs from the
         * line order.
         */
        public static final int picture_title_textColor = 982;
        public static final int picture_titleRightArrow_LeftPadding = 984;
        /**
         * Last constant shown, and the highest value, 985. A constant appended after it would need
         * 986 to keep the run from 508 without gaps or repeats.
         */
        public static final int pinchToZoomEnabled = 985;
    }
}
