package com.sama;

/**
 * Style resource ids by name, taken from the generated R. A dot in the resource name becomes an
 * underscore here.
 */
public final class Styles {
    public static int RightJustifyTheme = R.style.RightJustifyTheme;
    public static int Animations_PopDownMenu_Center = R.style.Animations_PopDownMenu_Center;
    public static int Animations_PopDownMenu_Left = R.style.Animations_PopDownMenu_Left;
    public static int Animations_PopDownMenu_Right = R.style.Animations_PopDownMenu_Right;
    public static int Animations_PopUpMenu_Center = R.style.Animations_PopUpMenu_Center;
    public static int Animations_PopUpMenu_Left = R.style.Animations_PopUpMenu_Left;
    public static int Animations_PopUpMenu_Right = R.style.Animations_PopUpMenu_Right;
}
