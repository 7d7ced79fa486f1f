package com.valsano.truckbroker;

/**
 * Integer resource identifiers for colors and dimensions.
 */
public final class R2 {

    /**
     * Each field is a compile-time constant, so the compiler copies its value into every class
     * that reads it. If a value here changes, classes that read it keep the old number until they
     * are recompiled too. Being constants, these values can also be used as switch case labels and
     * as annotation attributes.
     */
    public static final class color {
        /**
         * This is the lowest color id. Nothing in this class is below 1388.
         */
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
        public static final int background = 1418;
        public static final int background_floating_material_dark = 1419;
        public static final int background_floating_material_light = 1420;
        public static final int background_material_dark = 1421;
        public static final int background_material_light = 1422;
        /**
         * The uppercase letter after the prefix has a lower character code than any lowercase
         * letter, so this name sorts ahead of bank_bg01. Its value is one below, 1423 against
         * 1424.
         */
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
         * Character-code order puts uppercase letters and digits before the underscore, so the
         * colorAccent/colorPrimary group comes before color_icon. Inserting a name here while
         * keeping values consecutive would mean changing every later value, and every class that
         * reads one would then need recompiling.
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
        /**
         * The mixed case inside this name does not affect its slot: only the characters up to the
         * first difference decide where it sorts, here "item_c" against "item_p".
         */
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
        /**
         * The digit suffix sorts after the bare name because a name that is a prefix of another
         * comes first. So item_singleview_color is 1538 and item_singleview_color2 is 1539.
         */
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
        /**
         * Numeric suffixes sort by character, not by number. neutral100 therefore comes between
         * neutral10 and neutral20, taking 1597 rather than following neutral99. The same holds for
         * every palette run below.
         */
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
        /**
         * The dynamic_ palette runs sort ahead of the plain runs that share the stem. For example,
         * "m3_ref_palette_d" is below "m3_ref_palette_e", so all dynamic entries (1595 to 1659)
         * come before error0 at 1660.
         */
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
        /**
         * This is the highest color id, 1724. It stays below the first dimension id, 2751, so no
         * id in this class means both a color and a dimension.
         */
        public static final int m3_ref_palette_secondary99 = 1724;
    }

    /**
     * This block uses the same pattern: consecutive values from 2751 to 2793, which gives 2793 -
     * 2751 + 1 = 43 entries, in character-code order by name. The gap after the last color id
     * means a value alone tells which nested class it came from.
     */
    public static final class dimen {
        /**
         * This is the lowest dimension id. Every field in this class is at least 2751.
         */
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
        /**
         * The uppercase letter in the middle of the name does not move it. "tit" sorts after "tes"
         * on the second character, so this entry follows the test_ run directly at 2761.
         */
        public static final int titletextSize = 2761;
        /**
         * "toolbarSize" comes before "toolbar_padding_top" because 'S' has a lower character code
         * than '_'. The same rule places colorAccent in the color block.
         */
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
        /**
         * The ucrop_ run starts at 2772 and fills the rest of the block. A new name inside the
         * run, kept in order and consecutive, would change every value after it up to 2793.
         */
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
        /**
         * This is the highest dimension id, 2793. No field in either nested class is above it.
         */
        public static final int ucrop_width_middle_wheel_progress_line = 2793;
    }
}
