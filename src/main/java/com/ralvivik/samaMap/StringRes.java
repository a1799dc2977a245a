/*
 * Maps string resource names to integer values through non-final public static int fields; the
 * eighteen values cover 2131230720 to 2131230737 once each, though not in name order.
 */
package com.ralvivik.samaMap;

public final class StringRes {
    /**
     * Six action_ names here also exist in IdRes with different values, so the class decides which
     * number a name yields.
     */
    public static int action_compass = 2131230723;
    public static int action_controls = 2131230724;
    public static int action_geo_layers = 2131230731;
    public static int action_layer_search = 2131230737;
    public static int action_map_quest_route = 2131230729;
    public static int action_multitouch = 2131230726;
    public static int action_my_location = 2131230725;
    public static int action_path_finder = 2131230732;
    public static int action_polygon = 2131230727;
    public static int action_road = 2131230728;
    public static int action_traffic_view = 2131230733;
    public static int action_update_geo_layers = 2131230730;
    public static int app_name = 2131230721;
    public static int hello = 2131230720;
    public static int hello_world = 2131230722;
    public static int message_first_point = 2131230735;
    public static int message_second_point = 2131230736;
    public static int total_distance = 2131230734;
}
