/*
 * Maps drawable names to integer values through public static int fields, listed by name with
 * values rising strictly from first to last, so no two fields here share a value. The fields are
 * not final, so they are not compile-time constants: any code can reassign one, every later read
 * sees the new value, and none can serve as a switch case label.
 */
package com.ralvivik.samaMap;

public final class DrawableRes {
    /**
     * Each value is read by name at run time, so editing a number here changes what every reader
     * of that field receives.
     */
    public static int action_item_btn = 2130837504;
    public static int action_item_selected = 2130837505;
    public static int alert_background = 2130837506;
    /**
     * arrow_down and arrow_up also exist in IdRes with other values; the same name in different
     * classes stands for different numbers.
     */
    public static int arrow_down = 2130837508;
    public static int arrow_up = 2130837509;
    public static int back = 2130837510;
    public static int background_plane = 2130837512;
    public static int blue_search = 2130837514;
    /**
     * bonuspack_bubble and bonuspack_bubble_black are also declared in LayoutRes, as is
     * btn_moreinfo below, each with a different value there.
     */
    public static int bonuspack_bubble = 2130837516;
    public static int bonuspack_bubble_black = 2130837517;
    public static int border = 2130837518;
    public static int brown_search = 2130837519;
    public static int btn_moreinfo = 2130837520;
    public static int cbx_backgroung = 2130837540;
    /**
     * circle_red and circle_red0 are separate fields with adjacent values, 2130837544 and
     * 2130837545.
     */
    public static int circle_red = 2130837544;
    public static int circle_red0 = 2130837545;
    public static int custom_progress_bar_horizontal = 2130837548;
    public static int custom_seek_bar = 2130837549;
    public static int custom_thumb_state_default = 2130837550;
    public static int custom_thumb_state_pressed = 2130837551;
    public static int custom_thumb_state_selected = 2130837552;
    public static int edittext = 2130837554;
    public static int edittext_background = 2130837555;
    public static int gps_connecting = 2130837556;
    public static int gps_disconnected = 2130837557;
    public static int gps_receiving = 2130837558;
    /**
     * ic_launcher, ic_list_more and icon are distinct fields holding 2130837564 through
     * 2130837566.
     */
    public static int ic_launcher = 2130837564;
    public static int ic_list_more = 2130837565;
    public static int icon = 2130837566;
    public static int line = 2130837569;
    public static int line_ghafaseh = 2130837570;
    public static int map_about = 2130837578;
    public static int map_basket = 2130837579;
    public static int map_blank = 2130837580;
    public static int map_go = 2130837581;
    public static int map_grey_close = 2130837582;
    public static int map_item_bg = 2130837583;
    public static int map_layer_bg = 2130837584;
    /**
     * The map_layer_ fields from chainstore to university take the consecutive values 2130837585
     * through 2130837599, in name order.
     */
    public static int map_layer_chainstore = 2130837585;
    public static int map_layer_cinema = 2130837586;
    public static int map_layer_clinic = 2130837587;
    public static int map_layer_culturalcenter = 2130837588;
    public static int map_layer_eletronicco = 2130837589;
    public static int map_layer_fruit = 2130837590;
    public static int map_layer_greenery = 2130837591;
    public static int map_layer_hospital = 2130837592;
    public static int map_layer_hotel = 2130837593;
    public static int map_layer_hotelapartment = 2130837594;
    public static int map_layer_mosque = 2130837595;
    public static int map_layer_school = 2130837596;
    public static int map_layer_shrine = 2130837597;
    public static int map_layer_stadium = 2130837598;
    public static int map_layer_university = 2130837599;
    /**
     * map_layers and map_settings below share their names with LayoutRes fields of other values.
     */
    public static int map_layers = 2130837600;
    public static int map_layers_menu = 2130837601;
    public static int map_list = 2130837602;
    public static int map_main_list = 2130837603;
    public static int map_marker = 2130837604;
    public static int map_mylocation = 2130837605;
    public static int map_myplace = 2130837606;
    public static int map_owghat = 2130837607;
    public static int map_pin_1 = 2130837608;
    public static int map_pin_2 = 2130837609;
    public static int map_qibla = 2130837610;
    public static int map_route = 2130837611;
    public static int map_rss = 2130837612;
    public static int map_search = 2130837613;
    public static int map_settings = 2130837614;
    public static int map_traffic = 2130837615;
    public static int map_update = 2130837616;
    public static int map_world = 2130837617;
    public static int map_zoom_container = 2130837618;
    /**
     * map_zoom_in and map_zoom_out differ from map_zoomin and map_zoomout only by an underscore,
     * yet they hold different values: 2130837619 against 2130837621, and 2130837620 against
     * 2130837624.
     */
    public static int map_zoom_in = 2130837619;
    public static int map_zoom_out = 2130837620;
    public static int map_zoomin = 2130837621;
    public static int map_zoomin_selected = 2130837622;
    /**
     * map_zoomin, map_zoomin_selected and map_zoomin_selector take three consecutive values, as do
     * the three map_zoomout fields after them.
     */
    public static int map_zoomin_selector = 2130837623;
    public static int map_zoomout = 2130837624;
    public static int map_zoomout_selected = 2130837625;
    public static int map_zoomout_selector = 2130837626;
    public static int marker_node = 2130837627;
    public static int master_list_row_arrow = 2130837634;
    public static int menu_bar = 2130837653;
    public static int moreinfo_arrow = 2130837664;
    public static int moreinfo_arrow_pressed = 2130837665;
    public static int next = 2130837667;
    public static int olmarker = 2130837669;
    public static int point = 2130837671;
    public static int popup = 2130837672;
    /**
     * The quickaction_ fields run through consecutive values from 2130837676 to 2130837687 with no
     * gaps between them.
     */
    public static int quickaction_arrow_down = 2130837676;
    public static int quickaction_arrow_up = 2130837677;
    public static int quickaction_bottom_frame = 2130837678;
    public static int quickaction_slider_background = 2130837679;
    public static int quickaction_slider_btn = 2130837680;
    public static int quickaction_slider_btn_normal = 2130837681;
    public static int quickaction_slider_btn_on = 2130837682;
    public static int quickaction_slider_btn_pressed = 2130837683;
    public static int quickaction_slider_btn_selected = 2130837684;
    public static int quickaction_slider_grip_left = 2130837685;
    public static int quickaction_slider_grip_right = 2130837686;
    public static int quickaction_top_frame = 2130837687;
    public static int quickcontact_drop_shadow = 2130837688;
    public static int searchcol_bg = 2130837694;
    public static int seek_bar_thumb = 2130837695;
    public static int shadow = 2130837699;
    public static int sky_small = 2130837701;
    public static int slider = 2130837705;
    public static int smal1px = 2130837706;
    public static int sort_down = 2130837707;
    public static int sort_up = 2130837708;
    /**
     * textbox_search_back is also an IdRes field, where it holds 2131165491 instead of 2130837711.
     */
    public static int textbox_search = 2130837710;
    public static int textbox_search_back = 2130837711;
    public static int textlines = 2130837712;
    public static int tick = 2130837713;
    public static int tick_deselect_png = 2130837714;
    public static int toolbar_close = 2130837715;
    public static int toolbar_find = 2130837716;
    public static int waiting = 2130837717;
    public static int wheel_bg = 2130837718;
    /**
     * wheel_val, last by name, holds the largest value in the class, 2130837719.
     */
    public static int wheel_val = 2130837719;
}
