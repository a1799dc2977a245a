package com.ralvivik.mobile.portal;

import com.saba.R;

/**
 * Layout resource IDs of the portal by name, taken from the generated R.
 */
public final class LayoutRes {
    public static int main_metro = R.layout.main_metro;
    public static int main_table_vertical = R.layout.main_table_vertical;
    public static int splashpage = R.layout.splashpage;
    public static int widget_main = R.layout.widget_main;
    public static int master_list_page = R.layout.master_list_page;
    public static int master_list_page_bottom = R.layout.master_list_page_bottom;
}
