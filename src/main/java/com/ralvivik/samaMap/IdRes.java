/*
 * Maps view id names to integer values through public static int fields listed by name; unlike
 * DrawableRes, the values here do not follow declaration order, so a field's position in the list
 * says nothing about its number. The fields are not final, so any code can reassign one and every
 * later read sees the change; they are not compile-time constants and cannot be switch case
 * labels.
 */
package com.ralvivik.samaMap;

public final class IdRes {
    /**
     * These six action_ names reappear in StringRes with different values, so a bare name does not
     * determine a number without its class.
     */
    public static int action_compass = 2131165527;
    public static int action_controls = 2131165528;
    /**
     * action_multitouch holds 2131165530 and action_my_location holds 2131165529, the first of
     * many places where name order and value order disagree.
     */
    public static int action_multitouch = 2131165530;
    public static int action_my_location = 2131165529;
    public static int action_polygon = 2131165531;
    public static int action_road = 2131165532;
    /**
     * arrow_down and arrow_up are also DrawableRes fields; here arrow_down is the larger value,
     * 2131165484 against 2131165483, while in DrawableRes it is the smaller.
     */
    public static int arrow_down = 2131165484;
    public static int arrow_up = 2131165483;
    public static int bgColor = 2131165509;
    public static int btnBackMonth = 2131165238;
    public static int btnBackPage = 2131165416;
    public static int btnCancel_date = 2131165473;
    public static int btnCloseMapLay = 2131165379;
    public static int btnCloseNewsDesc = 2131165382;
    public static int btnDayDown = 2131165471;
    public static int btnDayUp = 2131165469;
    public static int btnDowhat = 2131165386;
    public static int btnLayers = 2131165426;
    public static int btnMainList = 2131165377;
    public static int btnMonthDown = 2131165467;
    public static int btnMonthUp = 2131165465;
    public static int btnMyPlace = 2131165419;
    public static int btnMyPossition = 2131165389;
    public static int btnNewsSearch = 2131165372;
    public static int btnNext = 2131165479;
    public static int btnNextMonth = 2131165237;
    public static int btnNextPage = 2131165415;
    public static int btnOk_date = 2131165472;
    public static int btnOpenMapLay = 2131165374;
    public static int btnPlay = 2131165478;
    public static int btnPreview = 2131165477;
    /**
     * btnReload sits among the captcha fields by value, at 2131165297, between layout_captchaImage
     * and imgCaptcha.
     */
    public static int btnReload = 2131165297;
    public static int btnRoute = 2131165373;
    public static int btnSearch = 2131165216;
    public static int btnSearchMapLay = 2131165371;
    public static int btnSetting = 2131165387;
    public static int btnSound = 2131165476;
    public static int btnTraffic = 2131165425;
    public static int btnYearDown = 2131165463;
    public static int btnYearUp = 2131165461;
    public static int btnZoomIn = 2131165412;
    public static int btnZoomOut = 2131165413;
    /**
     * The five bubble_ fields hold the consecutive values 2131165209 to 2131165213, ordered image,
     * title, moreinfo, description, subdescription.
     */
    public static int bubble_description = 2131165212;
    public static int bubble_image = 2131165209;
    public static int bubble_moreinfo = 2131165211;
    public static int bubble_subdescription = 2131165213;
    public static int bubble_title = 2131165210;
    public static int button_enter = 2131165304;
    public static int cbRow = 2131165272;
    /**
     * clickRemove, 2131165192, and click_remove, 2131165186, are two separate fields; the same
     * holds for tvTitle and tv_title further down.
     */
    public static int clickRemove = 2131165192;
    public static int click_remove = 2131165186;
    public static int dialogShow = 2131165251;
    public static int dialogShowModal = 2131165250;
    public static int dialogShowRadioList = 2131165252;
    /**
     * drag_handle, click_remove, left, right, fullscreen, margin, none, clickRemove, flingRemove,
     * onDown, onLongPress and onMove follow selected_view in one consecutive run, 2131165185 to
     * 2131165196.
     */
    public static int drag_handle = 2131165185;
    public static int editText = 2131165274;
    public static int edit_captcha = 2131165301;
    public static int edit_password = 2131165294;
    /**
     * The fields from layout_loginfrom at 2131165288 to button_enter at 2131165304 fill that range
     * without a gap, with the username, password and captcha fields among them.
     */
    public static int edit_username = 2131165291;
    /**
     * Sorted by value, the fields from rl_location_info at 2131165390 through textView9 at
     * 2131165411 form an unbroken run in which the edt_ fields interleave with ll_, rb_, rg_ and
     * textView fields.
     */
    public static int edt_dest_lat = 2131165407;
    public static int edt_dest_long = 2131165409;
    public static int edt_gps_lat = 2131165395;
    public static int edt_gps_long = 2131165397;
    public static int edt_org_lat = 2131165401;
    public static int edt_org_long = 2131165403;
    public static int etSearch = 2131165420;
    public static int flingRemove = 2131165193;
    public static int footer = 2131165364;
    public static int form_layout = 2131165254;
    public static int form_table_id = 2131165505;
    public static int fullscreen = 2131165189;
    public static int geo_layer_dialog_button = 2131165269;
    public static int gridView1 = 2131165258;
    public static int grid_item_image = 2131165255;
    public static int grid_item_label = 2131165256;
    public static int header2 = 2131165488;
    public static int hsDown = 2131165266;
    public static int hsTop = 2131165262;
    public static int i_more = 2131165286;
    public static int ibGeoLayers = 2131165366;
    public static int ibSettings = 2131165365;
    public static int ibUpdateGeoLayers = 2131165429;
    public static int idPlayer = 2131165474;
    public static int imageView1 = 2131165240;
    public static int imageView1Parent = 2131165279;
    public static int imgCaptcha = 2131165298;
    public static int imgListIco = 2131165281;
    public static int ivRow = 2131165273;
    public static int ivWating = 2131165424;
    public static int iv_icon = 2131165199;
    public static int label = 2131165257;
    public static int labelItem = 2131165280;
    public static int layout_btn = 2131165303;
    public static int layout_captcha = 2131165300;
    public static int layout_captchaImage = 2131165296;
    public static int layout_login = 2131165289;
    public static int layout_loginfrom = 2131165288;
    public static int layout_password = 2131165293;
    public static int layout_username = 2131165290;
    public static int left = 2131165187;
    /**
     * listView, 2131165268, and listView1, 2131165253, are separate fields, as are imageView1 and
     * imageView1Parent.
     */
    public static int listView = 2131165268;
    public static int listView1 = 2131165253;
    public static int llAttention = 2131165384;
    public static int llCalendar_height = 2131165236;
    public static int llContentSearch = 2131165493;
    /**
     * llDate through btnCancel_date occupy 2131165459 to 2131165473 consecutively; in value order,
     * each of llYear, llMonth and llDay is followed by its Up button, its tbx field and its Down
     * button.
     */
    public static int llDate = 2131165459;
    public static int llDay = 2131165468;
    public static int llGallery = 2131165259;
    public static int llMapLayHead = 2131165376;
    public static int llMapList = 2131165380;
    public static int llMapVisualLayers = 2131165375;
    public static int llMonth = 2131165464;
    public static int llYear = 2131165460;
    public static int ll_destination = 2131165406;
    public static int ll_gps = 2131165394;
    public static int ll_origin = 2131165400;
    public static int ll_top_bar = 2131165388;
    public static int llayFooter = 2131165423;
    public static int llayLongClickMenu = 2131165428;
    public static int llayLongClickMenuBack = 2131165427;
    public static int llayMapView = 2131165421;
    public static int llayRow = 2131165270;
    public static int lst_content = 2131165504;
    public static int lvGeoLayers = 2131165367;
    public static int lvSearchResult = 2131165494;
    public static int lvSettings = 2131165368;
    public static int mapView = 2131165369;
    public static int margin = 2131165190;
    public static int menuDown = 2131165264;
    public static int menuDown_img = 2131165265;
    public static int menuTop = 2131165260;
    public static int menuTop_img = 2131165261;
    public static int menu_listTop = 2131165263;
    public static int menu_list_down = 2131165267;
    public static int none = 2131165191;
    public static int onDown = 2131165194;
    public static int onLongPress = 2131165195;
    public static int onMove = 2131165196;
    public static int pbPlayer = 2131165475;
    public static int pbSound = 2131165480;
    public static int pbWait = 2131165511;
    public static int rb_gps = 2131165392;
    public static int rb_origin = 2131165393;
    public static int rg_gps = 2131165391;
    public static int right = 2131165188;
    public static int rl_location_info = 2131165390;
    public static int rlayHeader = 2131165418;
    public static int rlayMain = 2131165417;
    public static int sbWait = 2131165512;
    public static int scroll = 2131165489;
    public static int scroller = 2131165481;
    public static int search_dialog_button = 2131165275;
    public static int selected_view = 2131165184;
    /**
     * slidingmenumain is also a LayoutRes field, with 2130903128 there against 2131165495 here.
     */
    public static int slidingmenumain = 2131165495;
    public static int splashImageView = 2131165503;
    public static int svNewsDescription = 2131165381;
    public static int t_name = 2131165287;
    public static int tbxDay = 2131165470;
    public static int tbxMonth = 2131165466;
    public static int tbxSearch = 2131165492;
    public static int tbxYear = 2131165462;
    /**
     * The digit in textView1 to textView9 tracks neither value order nor declaration order:
     * textView is 2131165405, textView2 is 2131165404 and textView4 is 2131165396.
     */
    public static int textView = 2131165405;
    public static int textView1 = 2131165456;
    public static int textView2 = 2131165404;
    public static int textView3 = 2131165402;
    public static int textView4 = 2131165396;
    public static int textView5 = 2131165398;
    public static int textView6 = 2131165399;
    public static int textView7 = 2131165408;
    public static int textView8 = 2131165410;
    public static int textView9 = 2131165411;
    public static int text_captcha = 2131165299;
    public static int text_captchaW = 2131165302;
    public static int text_password = 2131165295;
    public static int text_username = 2131165292;
    /**
     * textbox_search_back shares its name with a DrawableRes field whose value is 2130837711.
     */
    public static int textbox_search_back = 2131165491;
    public static int tracks = 2131165482;
    public static int treeViewPage = 2131165506;
    public static int tvAttention = 2131165385;
    public static int tvRoute = 2131165422;
    public static int tvRow = 2131165271;
    public static int tvTitle = 2131165414;
    public static int tv_title = 2131165200;
    public static int txtNewsDescription = 2131165383;
    public static int txtSearch = 2131165370;
    public static int txtTehranPlaces = 2131165378;
    /**
     * txtWaitMessage, last by name, holds 2131165510, so the list does not end on its largest
     * value; action_road at 2131165532 near the top is larger.
     */
    public static int txtWaitMessage = 2131165510;
}
