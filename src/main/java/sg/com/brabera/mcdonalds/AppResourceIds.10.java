package sg.com.brabera.mcdonalds;

/**
 * Holds the integer identifiers the Android resource system uses to look up packaged resources.
 * Each value must match the id in the compiled resource table of the same build. A value copied
 * from another build can point at a different resource or at none.
 */
public final class AppResourceIds {
    /**
     * Drawable resource identifiers.
     */
    public static final class Drawable {
        /**
         * Each id packs three fields into one int: package byte 0x7f, type byte 0x02 (every
         * drawable here), and a 16-bit entry index. For example, 2130837504 is 0x7f020000, which
         * is package 0x7f, type 0x02, entry 0. The trailing hex comment must always equal the
         * decimal value beside it.
         */
        public static final int ab_bottom_solid_mcd = 2130837504; // 0x7f020000
        public static final int ab_home_as_up = 2130837505; // 0x7f020001
        public static final int ab_icon = 2130837506; // 0x7f020002
        public static final int ab_icon_4_3;
        public static final int ab_solid_mcd = 2130837508; // 0x7f020004
        public static final int ab_stacked_solid_mcd = 2130837509; // 0x7f020005
        public static final int ab_transparent_mcd = 2130837510; // 0x7f020006
        public static final int account_icon = 2130837511; // 0x7f020007
        public static final int activated_background_holo_light = 2130837512; // 0x7f020008
        public static final int allergen_info_normal = 2130837513; // 0x7f020009
        public static final int allergen_info_press;
        public static final int app_icon_large = 2130837515; // 0x7f02000b
        public static final int arrow_green;
        public static final int box_black = 2130837517; // 0x7f02000d
        public static final int box_yellow = 2130837518; // 0x7f02000e
        public static final int btn_cab_done_default_mcd = 2130837519; // 0x7f02000f
        public static final int btn_cab_done_focused_mcd = 2130837520; // 0x7f020010
        public static final int btn_cab_done_mcd = 2130837521; // 0x7f020011
        public static final int btn_cab_done_pressed_mcd = 2130837522; // 0x7f020012
        public static final int btn_check_holo_light = 2130837523; // 0x7f020013
        public static final int btn_check_holo_light_oob = 2130837524; // 0x7f020014
        public static final int btn_check_off_disabled_focused_holo_light = 2130837525; // 0x7f020015
        public static final int btn_check_off_disabled_holo_light = 2130837526; // 0x7f020016
        public static final int btn_check_off_focused_holo_light = 2130837527; // 0x7f020017
        public static final int btn_check_off_holo_light = 2130837528; // 0x7f020018
        public static final int btn_check_off_holo_light_oob = 2130837529; // 0x7f020019
        public static final int btn_check_off_pressed_holo_light = 2130837530; // 0x7f02001a
        public static final int btn_check_on_disabled_focused_holo_light = 2130837531; // 0x7f02001b
        public static final int btn_check_on_disabled_holo_light = 2130837532; // 0x7f02001c
        public static final int btn_check_on_focused_holo_light = 2130837533; // 0x7f02001d
        public static final int btn_check_on_holo_light = 2130837534; // 0x7f02001e
        public static final int btn_check_on_holo_light_oob = 2130837535; // 0x7f02001f
        public static final int btn_check_on_pressed_holo_light = 2130837536; // 0x7f020020
        public static final int btn_default_disabled_focused_holo_light = 2130837537; // 0x7f020021
        public static final int btn_default_disabled_holo_light = 2130837538; // 0x7f020022
        public static final int btn_default_focused_holo_light = 2130837539; // 0x7f020023
        public static final int btn_default_holo_light = 2130837540; // 0x7f020024
        public static final int btn_default_normal_holo_light = 2130837541; // 0x7f020025
        public static final int btn_default_pressed_holo_light = 2130837542; // 0x7f020026
        public static final int btn_offers_btm_highlight_left = 2130837543; // 0x7f020027
        public static final int btn_offers_btm_highlight_right = 2130837544; // 0x7f020028
        public static final int btn_offers_left = 2130837545; // 0x7f020029
        public static final int btn_offers_right = 2130837546; // 0x7f02002a
        public static final int btn_radio_checkbox = 2130837547; // 0x7f02002b
        public static final int btn_radio_holo_light = 2130837548; // 0x7f02002c
        public static final int btn_radio_off_disabled_focused_holo_light = 2130837549; // 0x7f02002d
        public static final int btn_radio_off_disabled_holo_light = 2130837550; // 0x7f02002e
        public static final int btn_radio_off_focused_holo_light = 2130837551; // 0x7f02002f
        public static final int btn_radio_off_holo_light;
        public static final int btn_radio_off_pressed_holo_light = 2130837553; // 0x7f020031
        public static final int btn_radio_on_disabled_focused_holo_light = 2130837554; // 0x7f020032
        public static final int btn_radio_on_disabled_holo_light = 2130837555; // 0x7f020033
        public static final int btn_radio_on_focused_holo_light = 2130837556; // 0x7f020034
        public static final int btn_radio_on_holo_light = 2130837557; // 0x7f020035
        public static final int btn_radio_on_pressed_holo_light = 2130837558; // 0x7f020036
        public static final int btn_rating_star_off_focused_holo_light = 2130837559; // 0x7f020037
        public static final int btn_rating_star_off_normal_holo_light = 2130837560; // 0x7f020038
        public static final int btn_rating_star_off_pressed_holo_light = 2130837561; // 0x7f020039
        public static final int btn_rating_star_on_focused_holo_light = 2130837562; // 0x7f02003a
        public static final int btn_rating_star_on_normal_holo_light = 2130837563; // 0x7f02003b
        public static final int btn_rating_star_on_pressed_holo_light = 2130837564; // 0x7f02003c
        public static final int btn_toggle_holo_light = 2130837565; // 0x7f02003d
        public static final int btn_toggle_off_disabled_focused_holo_light = 2130837566; // 0x7f02003e
        public static final int btn_toggle_off_disabled_holo_light = 2130837567; // 0x7f02003f
        public static final int btn_toggle_off_focused_holo_light = 2130837568; // 0x7f020040
        public static final int btn_toggle_off_normal_holo_light = 2130837569; // 0x7f020041
        public static final int btn_toggle_off_pressed_holo_light = 2130837570; // 0x7f020042
        public static final int btn_toggle_on_disabled_focused_holo_light = 2130837571; // 0x7f020043
        public static final int btn_toggle_on_disabled_holo_light = 2130837572; // 0x7f020044
        public static final int btn_toggle_on_focused_holo_light = 2130837573; // 0x7f020045
        public static final int btn_toggle_on_normal_holo_light = 2130837574; // 0x7f020046
        public static final int btn_toggle_on_pressed_holo_light = 2130837575; // 0x7f020047
        public static final int button_left_rounded_corner_lightgrey;
        public static final int button_left_rounded_corner_red = 2130837577; // 0x7f020049
        public static final int button_left_rounded_corner_red_border = 2130837578; // 0x7f02004a
        public static final int button_primary_rounded_corner = 2130837579; // 0x7f02004b
        public static final int button_right_rounded_corner_lightgrey = 2130837580; // 0x7f02004c
        public static final int button_right_rounded_corner_red = 2130837581; // 0x7f02004d
        public static final int button_right_rounded_corner_red_border = 2130837582; // 0x7f02004e
        public static final int button_rim = 2130837583; // 0x7f02004f
        public static final int button_rounded_corner;
        public static final int button_rounded_corner_grey;
        public static final int button_rounded_corner_red = 2130837586; // 0x7f020052
        public static final int button_rounded_corner_white = 2130837587; // 0x7f020053
        public static final int button_secondary_rounded_corner;
        public static final int button_transparent = 2130837589; // 0x7f020055
        public static final int button_transparent_pressed = 2130837590; // 0x7f020056
        public static final int button_yellow_pressed = 2130837591; // 0x7f020057
        public static final int buttonshape = 2130837592; // 0x7f020058
        public static final int cab_background_bottom_mcd = 2130837593; // 0x7f020059
        public static final int cab_background_top_mcd = 2130837594; // 0x7f02005a
        /**
         * The index jumps here from 0x5a to 0x67, so no field in this class holds entries 0x5b
         * through 0x66. Adding 1 to the previous id does not give the id of the next field.
         */
        public static final int color_cursor = 2130837607; // 0x7f020067
        public static final int common_full_open_on_phone = 2130837608; // 0x7f020068
        public static final int common_google_signin_btn_icon_dark = 2130837609; // 0x7f020069
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837610; // 0x7f02006a
        public static final int common_google_signin_btn_icon_dark_focused = 2130837611; // 0x7f02006b
        public static final int common_google_signin_btn_icon_dark_normal = 2130837612; // 0x7f02006c
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837613; // 0x7f02006d
        public static final int common_google_signin_btn_icon_light = 2130837614; // 0x7f02006e
        public static final int common_google_signin_btn_icon_light_disabled = 2130837615; // 0x7f02006f
        public static final int common_google_signin_btn_icon_light_focused = 2130837616; // 0x7f020070
        public static final int common_google_signin_btn_icon_light_normal = 2130837617; // 0x7f020071
        public static final int common_google_signin_btn_icon_light_pressed = 2130837618; // 0x7f020072
        public static final int common_google_signin_btn_text_dark = 2130837619; // 0x7f020073
        public static final int common_google_signin_btn_text_dark_disabled = 2130837620; // 0x7f020074
        public static final int common_google_signin_btn_text_dark_focused = 2130837621; // 0x7f020075
        public static final int common_google_signin_btn_text_dark_normal = 2130837622; // 0x7f020076
        public static final int common_google_signin_btn_text_dark_pressed = 2130837623; // 0x7f020077
        public static final int common_google_signin_btn_text_light = 2130837624; // 0x7f020078
        public static final int common_google_signin_btn_text_light_disabled = 2130837625; // 0x7f020079
        public static final int common_google_signin_btn_text_light_focused = 2130837626; // 0x7f02007a
        public static final int common_google_signin_btn_text_light_normal = 2130837627; // 0x7f02007b
        public static final int common_google_signin_btn_text_light_pressed = 2130837628; // 0x7f02007c
        public static final int common_ic_googleplayservices = 2130837629; // 0x7f02007d
        public static final int common_plus_signin_btn_icon_dark = 2130837630; // 0x7f02007e
        public static final int common_plus_signin_btn_icon_dark_disabled = 2130837631; // 0x7f02007f
        public static final int common_plus_signin_btn_icon_dark_focused = 2130837632; // 0x7f020080
        public static final int common_plus_signin_btn_icon_dark_normal = 2130837633; // 0x7f020081
        public static final int common_plus_signin_btn_icon_dark_pressed = 2130837634; // 0x7f020082
        public static final int common_plus_signin_btn_icon_light = 2130837635; // 0x7f020083
        public static final int common_plus_signin_btn_icon_light_disabled = 2130837636; // 0x7f020084
        public static final int common_plus_signin_btn_icon_light_focused = 2130837637; // 0x7f020085
        public static final int common_plus_signin_btn_icon_light_normal = 2130837638; // 0x7f020086
        public static final int common_plus_signin_btn_icon_light_pressed = 2130837639; // 0x7f020087
        public static final int common_plus_signin_btn_text_dark = 2130837640; // 0x7f020088
        public static final int common_plus_signin_btn_text_dark_disabled = 2130837641; // 0x7f020089
        public static final int common_plus_signin_btn_text_dark_focused = 2130837642; // 0x7f02008a
        public static final int common_plus_signin_btn_text_dark_normal = 2130837643; // 0x7f02008b
        public static final int common_plus_signin_btn_text_dark_pressed = 2130837644; // 0x7f02008c
        public static final int common_plus_signin_btn_text_light = 2130837645; // 0x7f02008d
        public static final int common_plus_signin_btn_text_light_disabled = 2130837646; // 0x7f02008e
        public static final int common_plus_signin_btn_text_light_focused = 2130837647; // 0x7f02008f
        public static final int common_plus_signin_btn_text_light_normal = 2130837648; // 0x7f020090
        public static final int common_plus_signin_btn_text_light_pressed = 2130837649; // 0x7f020091
        public static final int day_picker_week_view_dayline_holo = 2130837650; // 0x7f020092
        public static final int del_card = 2130837651; // 0x7f020093
        public static final int dialog_bg_click = 2130837652; // 0x7f020094
        public static final int dialog_bg_normal = 2130837653; // 0x7f020095
        public static final int dialog_button_colorlist = 2130837654; // 0x7f020096
        public static final int dialog_button_submit = 2130837655; // 0x7f020097
        public static final int dialog_cut_line = 2130837656; // 0x7f020098
        public static final int dialog_horizontal_line = 2130837657; // 0x7f020099
        public static final int dialog_split_h = 2130837658; // 0x7f02009a
        public static final int dialog_split_v = 2130837659; // 0x7f02009b
        public static final int dotted = 2130837660; // 0x7f02009c
        public static final int drawer_icon_about = 2130837661; // 0x7f02009d
        public static final int drawer_icon_about_this_app = 2130837662; // 0x7f02009e
        public static final int drawer_icon_address = 2130837663; // 0x7f02009f
        public static final int drawer_icon_cards = 2130837664; // 0x7f0200a0
        public static final int drawer_icon_contact = 2130837665; // 0x7f0200a1
        public static final int drawer_icon_favourite = 2130837666; // 0x7f0200a2
        public static final int drawer_icon_followus = 2130837667; // 0x7f0200a3
        public static final int drawer_icon_game = 2130837668; // 0x7f0200a4
        public static final int drawer_icon_login = 2130837669; // 0x7f0200a5
        public static final int drawer_icon_logout = 2130837670; // 0x7f0200a6
        public static final int drawer_icon_mcdelivery;
        public static final int drawer_icon_menu = 2130837672; // 0x7f0200a8
        public static final int drawer_icon_nutrition = 2130837673; // 0x7f0200a9
        public static final int drawer_icon_offers = 2130837674; // 0x7f0200aa
        public static final int drawer_icon_order = 2130837675; // 0x7f0200ab
        public static final int drawer_icon_profile = 2130837676; // 0x7f0200ac
        public static final int drawer_icon_redeem = 2130837677; // 0x7f0200ad
        public static final int drawer_icon_region1 = 2130837678; // 0x7f0200ae
        public static final int drawer_icon_store_locator = 2130837679; // 0x7f0200af
        public static final int drawer_icon_tracking = 2130837680; // 0x7f0200b0
        public static final int edit_text_holo_light = 2130837681; // 0x7f0200b1
        public static final int edit_text_holo_light_oob = 2130837682; // 0x7f0200b2
        public static final int edit_text_holo_light_profile = 2130837683; // 0x7f0200b3
        public static final int edit_text_holo_light_promo = 2130837684; // 0x7f0200b4
        public static final int empty_photo = 2130837685; // 0x7f0200b5
        public static final int emptycart = 2130837686; // 0x7f0200b6
        public static final int faint_mcd_logo = 2130837687; // 0x7f0200b7
        public static final int fastscroll_thumb_default_holo = 2130837688; // 0x7f0200b8
        public static final int fastscroll_thumb_holo = 2130837689; // 0x7f0200b9
        public static final int fastscroll_thumb_pressed_holo = 2130837690; // 0x7f0200ba
        public static final int forget_info_found_tick = 2130837691; // 0x7f0200bb
        public static final int forget_pwd_edit_text = 2130837692; // 0x7f0200bc
        public static final int forget_pwd_edit_text_holo_light = 2130837693; // 0x7f0200bd
        public static final int google_pin;
        public static final int gradient_bg = 2130837695; // 0x7f0200bf
        public static final int gradient_drawer_red = 2130837696; // 0x7f0200c0
        public static final int gradient_light = 2130837697; // 0x7f0200c1
        public static final int gradient_shadow = 2130837698; // 0x7f0200c2
        public static final int home_order_now = 2130837699; // 0x7f0200c3
        public static final int home_track_order = 2130837700; // 0x7f0200c4
        public static final int ic_action_add = 2130837701; // 0x7f0200c5
        public static final int ic_action_change_delivery;
        public static final int ic_action_collapse = 2130837703; // 0x7f0200c7
        public static final int ic_action_content_save = 2130837704; // 0x7f0200c8
        public static final int ic_action_delete = 2130837705; // 0x7f0200c9
        public static final int ic_action_delete_faded = 2130837706; // 0x7f0200ca
        public static final int ic_action_edit = 2130837707; // 0x7f0200cb
        public static final int ic_action_edit_faded = 2130837708; // 0x7f0200cc
        public static final int ic_action_edit_light_grey;
        public static final int ic_action_edit_red = 2130837710; // 0x7f0200ce
        public static final int ic_action_favorite = 2130837711; // 0x7f0200cf
        public static final int ic_action_home = 2130837712; // 0x7f0200d0
        public static final int ic_action_location_directions = 2130837713; // 0x7f0200d1
        public static final int ic_action_navigation_expand;
        public static final int ic_action_offers = 2130837715; // 0x7f0200d3
        public static final int ic_action_overflow = 2130837716; // 0x7f0200d4
        public static final int ic_action_refresh = 2130837717; // 0x7f0200d5
        public static final int ic_action_search = 2130837718; // 0x7f0200d6
        public static final int ic_action_search_trackorder = 2130837719; // 0x7f0200d7
        public static final int ic_action_send_now = 2130837720; // 0x7f0200d8
        public static final int ic_action_shopping_cart;
        public static final int ic_action_shopping_cart_full = 2130837722; // 0x7f0200da
        public static final int ic_add_cart = 2130837723; // 0x7f0200db
        public static final int ic_alipay_logo = 2130837724; // 0x7f0200dc
        public static final int ic_amex;
        public static final int ic_approve;
        public static final int ic_cart_1;
        public static final int ic_cart_10;
        public static final int ic_cart_10plus;
        public static final int ic_cart_2;
        public static final int ic_cart_3;
        public static final int ic_cart_4;
        public static final int ic_cart_5;
        public static final int ic_cart_6;
        public static final int ic_cart_7;
        public static final int ic_cart_8;
        public static final int ic_cart_9;
        public static final int ic_dialog_alert;
        public static final int ic_dialog_info;
        public static final int ic_drawer = 2130837740; // 0x7f0200ec
        public static final int ic_facebook;
        public static final int ic_instagram;
        public static final int ic_jcb;
        public static final int ic_launcher;
        public static final int ic_mada = 2130837745; // 0x7f0200f1
        public static final int ic_mastercard;
        public static final int ic_navigation_down;
        public static final int ic_navigation_drawer = 2130837748; // 0x7f0200f4
        public static final int ic_navigation_next_item;
        public static final int ic_navigation_next_item_dark = 2130837750; // 0x7f0200f6
        public static final int ic_navigation_next_item_white = 2130837751; // 0x7f0200f7
        public static final int ic_navigation_previous_item = 2130837752; // 0x7f0200f8
        public static final int ic_notification;
        public static final int ic_refresh = 2130837754; // 0x7f0200fa
        public static final int ic_reload_yellow = 2130837755; // 0x7f0200fb
        public static final int ic_service_available_tick = 2130837756; // 0x7f0200fc
        public static final int ic_store_locator_icons_call = 2130837757; // 0x7f0200fd
        public static final int ic_store_locator_icons_place = 2130837758; // 0x7f0200fe
        public static final int ic_store_locator_icons_time = 2130837759; // 0x7f0200ff
        public static final int ic_test_button2 = 2130837760; // 0x7f020100
        public static final int ic_twitter;
        public static final int ic_visa;
        public static final int ic_youtube;
        public static final int item_background_holo_dark = 2130837764; // 0x7f020104
        public static final int item_background_holo_light = 2130837765; // 0x7f020105
        public static final int kcal = 2130837766; // 0x7f020106
        public static final int large_order_limit = 2130837767; // 0x7f020107
        public static final int list_activated_holo = 2130837768; // 0x7f020108
        public static final int list_divider_holo_dark = 2130837769; // 0x7f020109
        public static final int list_divider_holo_light = 2130837770; // 0x7f02010a
        public static final int list_focused_holo = 2130837771; // 0x7f02010b
        public static final int list_focused_mcd = 2130837772; // 0x7f02010c
        public static final int list_longpressed_holo = 2130837773; // 0x7f02010d
        public static final int list_pressed_holo_dark = 2130837774; // 0x7f02010e
        public static final int list_pressed_holo_light = 2130837775; // 0x7f02010f
        public static final int list_selector_background_transition_holo_dark = 2130837776; // 0x7f020110
        public static final int list_selector_background_transition_holo_light = 2130837777; // 0x7f020111
        public static final int list_selector_black_holo_light = 2130837778; // 0x7f020112
        public static final int list_selector_disabled_holo_dark = 2130837779; // 0x7f020113
        public static final int list_selector_disabled_holo_light = 2130837780; // 0x7f020114
        public static final int list_selector_holo_light;
        public static final int list_selector_orange_holo_light = 2130837782; // 0x7f020116
        public static final int list_selector_white_holo_light = 2130837783; // 0x7f020117
        public static final int login_edit_text_holo_light = 2130837784; // 0x7f020118
        public static final int login_textfield_holo_light = 2130837785; // 0x7f020119
        public static final int mc_delivery_product_dimensions_listview = 2130837786; // 0x7f02011a
        public static final int mc_delivery_product_dimensions_listview_bottom = 2130837787; // 0x7f02011b
        public static final int mc_delivery_product_dimensions_listview_center = 2130837788; // 0x7f02011c
        public static final int mc_delivery_product_dimensions_listview_divider = 2130837789; // 0x7f02011d
        public static final int mc_delivery_product_dimensions_listview_top = 2130837790; // 0x7f02011e
        public static final int mc_progress_spinner = 2130837791; // 0x7f02011f
        public static final int mc_startup = 2130837792; // 0x7f020120
        public static final int mc_startup_faint = 2130837793; // 0x7f020121
        public static final int mc_sticker_new;
        public static final int mc_sticker_spicy;
        public static final int mc_sticker_unavailable;
        public static final int mc_sticker_unavailable_ns;
        public static final int mc_sticker_unavailable_out;
        public static final int mc_sticker_unavailable_tod;
        public static final int mcdelivery_logo = 2130837800; // 0x7f020128
        public static final int menu_dropdown_panel_mcd = 2130837801; // 0x7f020129
        public static final int nav_cy_fav;
        public static final int nav_cy_fav_red;
        public static final int nav_cy_home;
        public static final int nav_cy_home_red;
        public static final int nav_cy_menu;
        public static final int nav_cy_menu_red;
        public static final int nav_cy_more;
        public static final int nav_cy_more_red;
        public static final int nav_cy_trackorder;
        public static final int nav_cy_trackorder_red;
        public static final int nav_favourite = 2130837812; // 0x7f020134
        public static final int nav_favourites = 2130837813; // 0x7f020135
        public static final int nav_favourites_active;
        public static final int nav_home = 2130837815; // 0x7f020137
        public static final int nav_home_active;
        public static final int nav_menu = 2130837817; // 0x7f020139
        public static final int nav_menu_active;
        public static final int nav_more = 2130837819; // 0x7f02013b
        public static final int nav_more_active;
        public static final int nav_offer_wallet = 2130837821; // 0x7f02013d
        public static final int nav_offer_wallet_active;
        public static final int nav_track = 2130837823; // 0x7f02013f
        public static final int nav_track_active;
        public static final int np_numberpicker_selection_divider = 2130837825; // 0x7f020141
        public static final int numberpicker_selection_divider = 2130837826; // 0x7f020142
        public static final int nutrition_info = 2130837827; // 0x7f020143
        public static final int offers_listview_divider = 2130837828; // 0x7f020144
        public static final int order_status_cancelled = 2130837829; // 0x7f020145
        public static final int order_status_delivered = 2130837830; // 0x7f020146
        public static final int order_status_in_progress = 2130837831; // 0x7f020147
        public static final int order_status_in_transit = 2130837832; // 0x7f020148
        public static final int order_status_received = 2130837833; // 0x7f020149
        public static final int payment_logo_masterpass = 2130837834; // 0x7f02014a
        public static final int pencil_icon = 2130837835; // 0x7f02014b
        public static final int placeholder_large;
        public static final int placeholder_thumb;
        public static final int places_ic_clear = 2130837838; // 0x7f02014e
        public static final int places_ic_search = 2130837839; // 0x7f02014f
        public static final int popup_bg = 2130837840; // 0x7f020150
        public static final int powered_by_google_dark = 2130837841; // 0x7f020151
        public static final int powered_by_google_light = 2130837842; // 0x7f020152
        public static final int pressed_background_light_mcd = 2130837843; // 0x7f020153
        public static final int pressed_background_mcd = 2130837844; // 0x7f020154
        /**
         * The index jumps here from 0x154 to 0x1eb, so ids cannot be derived from a base plus a
         * count. For example, pressed_background_mcd + 1 is 0x7f020155, not progress_bg_holo_light
         * at 0x7f0201eb.
         */
        public static final int progress_bg_holo_light = 2130837995; // 0x7f0201eb
        public static final int progress_bg_mcd = 2130837996; // 0x7f0201ec
        public static final int progress_horizontal_holo_light = 2130837997; // 0x7f0201ed
        public static final int progress_horizontal_mcd = 2130837998; // 0x7f0201ee
        public static final int progress_indeterminate_horizontal_holo_light = 2130837999; // 0x7f0201ef
        public static final int progress_primary_holo_light = 2130838000; // 0x7f0201f0
        public static final int progress_primary_mcd = 2130838001; // 0x7f0201f1
        public static final int progress_secondary_holo_light = 2130838002; // 0x7f0201f2
        public static final int progress_secondary_mcd = 2130838003; // 0x7f0201f3
        public static final int progressbar_indeterminate_holo1 = 2130838004; // 0x7f0201f4
        public static final int progressbar_indeterminate_holo2 = 2130838005; // 0x7f0201f5
        public static final int progressbar_indeterminate_holo3 = 2130838006; // 0x7f0201f6
        public static final int progressbar_indeterminate_holo4 = 2130838007; // 0x7f0201f7
        public static final int progressbar_indeterminate_holo5 = 2130838008; // 0x7f0201f8
        public static final int progressbar_indeterminate_holo6 = 2130838009; // 0x7f0201f9
        public static final int progressbar_indeterminate_holo7 = 2130838010; // 0x7f0201fa
        public static final int progressbar_indeterminate_holo8 = 2130838011; // 0x7f0201fb
        /**
         * The quantity_add and quantity_subtract ids run straight on from 0x1fb to 0x1fc and past
         * 0x1ff to 0x200 at rate_star_big_half_holo_light. The entry field is 16 bits wide, so it
         * carries into the next hex digit without touching the type byte.
         */
        public static final int quantity_add = 2130838012; // 0x7f0201fc
        public static final int quantity_add_white = 2130838013; // 0x7f0201fd
        public static final int quantity_subtract = 2130838014; // 0x7f0201fe
        public static final int quantity_subtract_white = 2130838015; // 0x7f0201ff
        public static final int rate_star_big_half_holo_light = 2130838016; // 0x7f020200
        public static final int rate_star_big_off_holo_light = 2130838017; // 0x7f020201
        public static final int rate_star_big_on_holo_light = 2130838018; // 0x7f020202
        public static final int rate_star_small_half_holo_light = 2130838019; // 0x7f020203
        public static final int rate_star_small_off_holo_light = 2130838020; // 0x7f020204
        public static final int rate_star_small_on_holo_light = 2130838021; // 0x7f020205
        public static final int ratingbar_full_empty_holo_light = 2130838022; // 0x7f020206
        public static final int ratingbar_full_filled_holo_light = 2130838023; // 0x7f020207
        public static final int ratingbar_full_holo_light = 2130838024; // 0x7f020208
        public static final int ratingbar_holo_light = 2130838025; // 0x7f020209
        public static final int ratingbar_small_holo_light = 2130838026; // 0x7f02020a
        public static final int refresh = 2130838027; // 0x7f02020b
        public static final int refresh_button = 2130838028; // 0x7f02020c
        public static final int refresh_push = 2130838029; // 0x7f02020d
        public static final int scrubber_control_disabled_holo = 2130838030; // 0x7f02020e
        public static final int scrubber_control_focused_holo;
        public static final int scrubber_control_normal_holo;
        public static final int scrubber_control_pressed_holo = 2130838033; // 0x7f020211
        public static final int scrubber_control_selector_holo_light = 2130838034; // 0x7f020212
        public static final int scrubber_primary_holo = 2130838035; // 0x7f020213
        public static final int scrubber_progress_horizontal_holo_light = 2130838036; // 0x7f020214
        public static final int scrubber_secondary_holo = 2130838037; // 0x7f020215
        public static final int scrubber_track_holo_light = 2130838038; // 0x7f020216
        public static final int selectable_background_mcd = 2130838039; // 0x7f020217
        public static final int selectable_grey_background_mcd = 2130838040; // 0x7f020218
        public static final int selectable_white_background_mcd = 2130838041; // 0x7f020219
        public static final int selector_transparent_btn = 2130838042; // 0x7f02021a
        public static final int spinner_ab_default_mcd = 2130838043; // 0x7f02021b
        public static final int spinner_ab_disabled_mcd = 2130838044; // 0x7f02021c
        public static final int spinner_ab_focused_mcd = 2130838045; // 0x7f02021d
        public static final int spinner_ab_pressed_mcd = 2130838046; // 0x7f02021e
        /**
         * This is the highest entry shown, at 0x21f, well inside the 16-bit entry range of 0x0000
         * to 0xffff for type 0x02.
         */
        public static final int spinner_background_ab_mcd = 2130838047; // 0x7f02021f
    }
}
