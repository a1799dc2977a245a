package com.ralvivik.mobile.portal;

import com.saba.R;

/**
 * Animation resource IDs of the portal by name, taken from the generated R.
 */
public final class AnimationRes {
    public static int slide_left_in = R.anim.slide_left_in;
    public static int slide_right_out = R.anim.slide_right_out;
    public static int zoom_enter = R.anim.zoom_enter;
    public static int zoom_exit = R.anim.zoom_exit;
    public static int zoom_out = R.anim.zoom_out;
}
