/*
 * Copies view ids from the generated R class into static fields, so code refers to layout views
 * through this class.
 */
package com.ralvivik.mobile.portal;

import com.saba.R;

/**
 * View IDs of the portal's layouts by name, taken from the generated R.
 */
public final class IdRes {
    /**
     * These fields are not final, so they are not compile-time constants and cannot serve as
     * switch case labels.
     */
    public static int imArm_lib = R.id.imArm_lib;
    public static int llMain = R.id.llMain;
    public static int master_list_back = R.id.master_list_back;
    public static int metro_llHorizontal = R.id.metro_llHorizontal;
    public static int metro_llMain = R.id.metro_llMain;
    public static int metro_llVertical = R.id.metro_llVertical;
    /**
     * The fourteen numbered tbItem ids run from 1 to 14.
     */
    public static int tbItem1 = R.id.tbItem1;
    public static int tbItem2 = R.id.tbItem2;
    public static int tbItem3 = R.id.tbItem3;
    public static int tbItem4 = R.id.tbItem4;
    public static int tbItem5 = R.id.tbItem5;
    public static int tbItem6 = R.id.tbItem6;
    public static int tbItem7 = R.id.tbItem7;
    public static int tbItem8 = R.id.tbItem8;
    public static int tbItem9 = R.id.tbItem9;
    public static int tbItem10 = R.id.tbItem10;
    public static int tbItem11 = R.id.tbItem11;
    public static int tbItem12 = R.id.tbItem12;
    public static int tbItem13 = R.id.tbItem13;
    public static int tbItem14 = R.id.tbItem14;
    public static int widget1label = R.id.widget1label;
    public static int widgetImage = R.id.widgetImage;
    /**
     * PageBuilder reads master_list_container and master_list_page_header, and PageController
     * reads masterList, to find views on a portlet.
     */
    public static int form_layout = R.id.form_layout;
    public static int masterList = R.id.masterList;
    public static int master_list_container = R.id.master_list_container;
    public static int master_list_footer = R.id.master_list_footer;
    public static int master_list_page_header = R.id.master_list_page_header;
    public static int master_list_page_title = R.id.master_list_page_title;
    public static int master_menu_holder = R.id.master_menu_holder;
}
