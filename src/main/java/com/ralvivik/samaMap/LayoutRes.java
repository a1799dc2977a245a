/*
 * Maps layout names to integer values through public static int fields listed by name, with values
 * rising strictly in declaration order. Because the fields are not final, they are read at run
 * time, any code can reassign them, and they cannot serve as switch case labels.
 */
package com.ralvivik.samaMap;

public final class LayoutRes {
    public static int action_item = 2130903041;
    public static int action_item_horizontal = 2130903042;
    public static int action_item_vertical = 2130903043;
    /**
     * bonuspack_bubble, bonuspack_bubble_black and btn_moreinfo also name DrawableRes fields, with
     * different values there.
     */
    public static int bonuspack_bubble = 2130903046;
    public static int bonuspack_bubble_black = 2130903047;
    public static int btn_moreinfo = 2130903050;
    public static int calendar_view = 2130903052;
    public static int dialog_show_modal = 2130903059;
    public static int dialog_show_modal_slider = 2130903060;
    public static int dialog_show_radiolist = 2130903061;
    public static int dragable_list_page = 2130903062;
    public static int form_page = 2130903063;
    public static int gallery_item = 2130903064;
    public static int gallery_page = 2130903065;
    /**
     * gallery_page, gallery_page_lr and gallery_page_lr1 take the consecutive values 2130903065 to
     * 2130903067.
     */
    public static int gallery_page_lr = 2130903066;
    public static int gallery_page_lr1 = 2130903067;
    public static int geo_layer_dialog = 2130903068;
    public static int geo_layer_list_row = 2130903069;
    public static int geo_layer_search = 2130903070;
    public static int horiz_separator = 2130903075;
    public static int image_page = 2130903076;
    public static int itemslayout = 2130903077;
    public static int list = 2130903082;
    public static int listview_item = 2130903083;
    /**
     * login_form_page, login_form_page_old and login_form_page_old_v1 are three separate fields
     * with consecutive values, 2130903084 to 2130903086.
     */
    public static int login_form_page = 2130903084;
    public static int login_form_page_old = 2130903085;
    public static int login_form_page_old_v1 = 2130903086;
    public static int main = 2130903087;
    /**
     * map_layers and map_settings share their names with DrawableRes fields; slidingmenumain below
     * shares its name with an IdRes field.
     */
    public static int map_layers = 2130903097;
    public static int map_main = 2130903098;
    public static int map_main_attention_dialog = 2130903099;
    public static int map_main_layers = 2130903100;
    public static int map_next_back_page = 2130903101;
    public static int map_sama_main = 2130903102;
    public static int map_settings = 2130903103;
    public static int menu_page = 2130903114;
    public static int multi_page = 2130903116;
    public static int persian_picker = 2130903118;
    public static int player = 2130903119;
    public static int popup_horizontal = 2130903120;
    public static int popup_vertical = 2130903121;
    public static int quickaction = 2130903123;
    public static int radio_button = 2130903124;
    public static int search_page = 2130903126;
    public static int settings_list_row = 2130903127;
    public static int slidingmenumain = 2130903128;
    public static int splashpage = 2130903132;
    public static int t_form_portlet = 2130903133;
    public static int t_list_portlet = 2130903134;
    public static int t_table_form_portlet = 2130903135;
    public static int text_page = 2130903136;
    public static int tree_page = 2130903137;
    /**
     * webservice_wait_page, last by name, holds the largest value here, 2130903140.
     */
    public static int webservice_wait_page = 2130903140;
}
