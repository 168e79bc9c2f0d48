package sg.com.brabera.mcdonalds;

/**
 * Holds Android resource identifiers as compile-time int constants. Each value must equal the
 * identifier the packaged resource table gives that resource, or lookups such as getString,
 * getColor or inflating by id fail or return a different resource. Because these are static final
 * primitives, callers copy the value in when they compile, so a changed value only reaches code
 * that is recompiled.
 */
public final class AppResourceIds {

    /**
     * Animation resource identifiers. In the Android layout 0xPPTTEEEE, 0x7f is the application
     * package, the next byte is the resource type and the low 16 bits are the entry index. All
     * entries here share one type byte, with entry indexes running 0x0000 to 0x000b.
     */
    public static final class Anim {
        public static final int fadein = 0x7f040000;
        public static final int fadeout = 0x7f040001;
        public static final int rotate1 = 0x7f040002;
        public static final int rotate2 = 0x7f040003;
        public static final int slide_in_bottom = 0x7f040004;
        public static final int slide_in_left = 0x7f040005;
        public static final int slide_in_right = 0x7f040006;
        public static final int slide_in_top = 0x7f040007;
        public static final int slide_out_bottom = 0x7f040008;
        public static final int slide_out_left = 0x7f040009;
        public static final int slide_out_right = 0x7f04000a;
        public static final int slide_out_top = 0x7f04000b;
    }

    /**
     * Array resource identifiers, all with the same type byte and entry indexes 0x0000 to 0x0010.
     * The same integer can belong to a different resource in another type, so each constant is
     * only valid with the matching typed getter, for example getStringArray or obtainTypedArray.
     */
    public static final class Array {
        public static final int feedback_type_options = 0x7f080000;
        public static final int subject_options = 0x7f080001;
        /**
         * Entries are not in alphabetical order, so a new entry's index cannot be guessed from
         * where its name would sort. It has to come from the built resource table.
         */
        public static final int AppStoreDownloadLinks = 0x7f080002;
        public static final int StoresLinks = 0x7f080003;
        public static final int cashlessProviderDrawableNames = 0x7f080004;
        public static final int cashlessProviderNames = 0x7f080005;
        public static final int cashlessProviderPlatformIds = 0x7f080006;
        public static final int countries = 0x7f080007;
        public static final int credit_card_new = 0x7f080008;
        public static final int credit_card_registered = 0x7f080009;
        public static final int ethnicity_options = 0x7f08000a;
        public static final int gender_options = 0x7f08000b;
        public static final int installerPackageNames = 0x7f08000c;
        public static final int otp_tou = 0x7f08000d;
        public static final int random_tiles_colors = 0x7f08000e;
        public static final int title_options = 0x7f08000f;
        public static final int tou = 0x7f080010;
    }

    /**
     * Color resource identifiers. An identifier does not tell a plain color from a color state
     * list; both are read through the color getters.
     */
    public static final class Color2 {
        /**
         * Listed before the other colors but holds entry 0x0003, while TextColorBlack to
         * TextColorWhite hold 0x0000 to 0x0002. The order of declarations here has no bearing on
         * the values.
         */
        public static final int ToastBgColor = 0x7f0b0003;
        public static final int TextColorBlack = 0x7f0b0000;
        public static final int TextColorGray = 0x7f0b0001;
        public static final int TextColorWhite = 0x7f0b0002;
        public static final int ab_tab_background = 0x7f0b0004;
        public static final int ab_tab_text_unselected = 0x7f0b0005;
        public static final int action_item_colour = 0x7f0b0006;
        public static final int advance_order_maintainance_error_colour = 0x7f0b0007;
        public static final int bgColor = 0x7f0b0008;
        public static final int black = 0x7f0b0009;
        public static final int black_overlay = 0x7f0b000a;
        public static final int blue = 0x7f0b000b;
        public static final int brown_text = 0x7f0b000c;
        public static final int btm_nav_inactive_text_colour = 0x7f0b000d;
        public static final int btnColor = 0x7f0b000e;
        public static final int common_action_bar_splitter = 0x7f0b000f;
        /**
         * This one and the three other entries ending in "_dark" or "_light" without a state
         * suffix sit in a separate high range, 0x007d to 0x0080, away from their "_default",
         * "_disabled", "_focused" and "_pressed" siblings. That range lines up with those four
         * being selectors built over the per-state colors.
         */
        public static final int common_google_signin_btn_text_dark = 0x7f0b007d;
        public static final int common_google_signin_btn_text_dark_default = 0x7f0b0010;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f0b0011;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f0b0012;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f0b0013;
        public static final int common_google_signin_btn_text_light = 0x7f0b007e;
        public static final int common_google_signin_btn_text_light_default = 0x7f0b0014;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f0b0015;
        public static final int common_google_signin_btn_text_light_focused = 0x7f0b0016;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f0b0017;
        public static final int common_plus_signin_btn_text_dark = 0x7f0b007f;
        public static final int common_plus_signin_btn_text_dark_default = 0x7f0b0018;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f0b0019;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f0b001a;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f0b001b;
        public static final int common_plus_signin_btn_text_light = 0x7f0b0080;
        public static final int common_plus_signin_btn_text_light_default = 0x7f0b001c;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f0b001d;
        public static final int common_plus_signin_btn_text_light_focused = 0x7f0b001e;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f0b001f;
        public static final int crw_tnc_colour = 0x7f0b0020;
        public static final int customize_divider_colour = 0x7f0b0021;
        public static final int dark_color = 0x7f0b0022;
        public static final int dark_gold = 0x7f0b0023;
        public static final int dark_grey_background = 0x7f0b0024;
        public static final int dark_red = 0x7f0b0025;
        public static final int dark_red_background_colour = 0x7f0b0026;
        public static final int dark_yellow_background_colour = 0x7f0b0027;
        public static final int dark_yellow_text = 0x7f0b0028;
        public static final int default_background_colour = 0x7f0b0029;
        public static final int default_divider_colour = 0x7f0b002a;
        public static final int default_text_colour = 0x7f0b002b;
        public static final int dialog_tiltle_blue = 0x7f0b002c;
        public static final int dim_grey_text = 0x7f0b002d;
        public static final int divider_dark_grey = 0x7f0b002e;
        public static final int divider_grey = 0x7f0b002f;
        public static final int downLoadBackFocus = 0x7f0b0030;
        public static final int downLoadBackNomal = 0x7f0b0031;
        public static final int downLoadBackPressed = 0x7f0b0032;
        public static final int downLoadTextNomal = 0x7f0b0033;
        public static final int downLoadTextPressed = 0x7f0b0034;
        public static final int drawer_background = 0x7f0b0035;
        public static final int drawer_section_background = 0x7f0b0036;
        public static final int drawer_section_text_color = 0x7f0b0037;
        public static final int drawer_subtitle_color = 0x7f0b0038;
        public static final int drawer_title_color = 0x7f0b0039;
        public static final int green = 0x7f0b003a;
        public static final int grey = 0x7f0b003b;
        public static final int grey_button_background = 0x7f0b003c;
        public static final int grey_overlay = 0x7f0b003d;
        public static final int light_gray = 0x7f0b003e;
        public static final int light_grey = 0x7f0b003f;
        public static final int link_colour = 0x7f0b0040;
        public static final int login_divider_colour = 0x7f0b0041;
        public static final int offer_grey_out_text = 0x7f0b0042;
        public static final int offer_selected_text_colour = 0x7f0b0043;
        public static final int orange = 0x7f0b0044;
        public static final int pink = 0x7f0b0045;
        /**
         * These ids and the place_autocomplete dimensions further down match resource names used
         * by the Google Play Services place autocomplete widget. Both sides must keep the same
         * name and value or that widget will resolve the wrong color or size.
         */
        public static final int place_autocomplete_prediction_primary_text = 0x7f0b0046;
        public static final int place_autocomplete_prediction_primary_text_highlight = 0x7f0b0047;
        public static final int place_autocomplete_prediction_secondary_text = 0x7f0b0048;
        public static final int place_autocomplete_search_hint = 0x7f0b0049;
        public static final int place_autocomplete_search_text = 0x7f0b004a;
        public static final int place_autocomplete_separator = 0x7f0b004b;
        public static final int pressed_mcd = 0x7f0b004c;
        public static final int price_colour = 0x7f0b004d;
        public static final int primary_btn_bg = 0x7f0b004e;
        public static final int primary_btn_text = 0x7f0b004f;
        public static final int product_list_pager_title_strip_background = 0x7f0b0050;
        public static final int product_list_pager_title_strip_text_color = 0x7f0b0051;
        public static final int promo_background = 0x7f0b0052;
        public static final int promo_link_bg_colour = 0x7f0b0053;
        public static final int recent_order_status_cancelled_colour = 0x7f0b0054;
        public static final int red = 0x7f0b0055;
        public static final int red_button_background = 0x7f0b0056;
        public static final int secondary_btn_bg = 0x7f0b0057;
        public static final int secondary_btn_text = 0x7f0b0058;
        public static final int secondbtntextColor = 0x7f0b0059;
        public static final int shopping_cart_component_name_colour = 0x7f0b005a;
        public static final int store_locator_slide_panel_background = 0x7f0b005b;
        public static final int textColorforCheckBox = 0x7f0b005c;
        public static final int textColorforItemTitle = 0x7f0b005d;
        public static final int text_detail = 0x7f0b005e;
        public static final int text_detail_address_page = 0x7f0b005f;
        public static final int text_edit = 0x7f0b0060;
        public static final int text_edit_hint = 0x7f0b0061;
        public static final int text_edit_hint_light = 0x7f0b0062;
        public static final int text_edit_hint_login = 0x7f0b0063;
        public static final int text_greyed_out = 0x7f0b0064;
        public static final int text_link = 0x7f0b0065;
        public static final int text_link_login = 0x7f0b0066;
        public static final int text_not_verify = 0x7f0b0067;
        public static final int text_nutrition = 0x7f0b0068;
        public static final int text_subtitle = 0x7f0b0069;
        public static final int text_title = 0x7f0b006a;
        public static final int text_track_order_not_pending = 0x7f0b006b;
        public static final int text_track_order_pending_datetime = 0x7f0b006c;
        public static final int text_track_order_pending_order_number = 0x7f0b006d;
        public static final int text_track_order_pending_order_status = 0x7f0b006e;
        public static final int text_track_order_pending_status_container = 0x7f0b006f;
        public static final int text_verified = 0x7f0b0070;
        public static final int text_verify = 0x7f0b0071;
        public static final int transparent = 0x7f0b0072;
        public static final int transparent_dark_grey = 0x7f0b0073;
        public static final int transparent_grey = 0x7f0b0074;
        public static final int transparent_orange = 0x7f0b0075;
        public static final int transparent_pressed_mcd = 0x7f0b0076;
        public static final int transparent_white = 0x7f0b0077;
        public static final int transparent_yellow = 0x7f0b0078;
        public static final int white = 0x7f0b0079;
        public static final int yellow = 0x7f0b007a;
        public static final int yellow_background = 0x7f0b007b;
        public static final int yellow_selection = 0x7f0b007c;
    }

    /**
     * Dimension resource identifiers. The values only identify dimensions. Their sizes, in dp or
     * sp, come from the resource table at runtime, so two names such as fontM and fontMM can
     * resolve to the same size.
     */
    public static final class Dimen {
        public static final int activity_3times_vertical_padding = 0x7f090001;
        public static final int activity_4times_vertical_margin = 0x7f090002;
        public static final int activity_double_horizontal_margin = 0x7f090003;
        public static final int activity_double_vertical_margin = 0x7f090004;
        public static final int activity_guest_login_vertical_padding = 0x7f090005;
        public static final int activity_half_horizontal_margin = 0x7f090006;
        public static final int activity_half_horizontal_padding = 0x7f090007;
        /**
         * Holds entry 0x0000 even though it is declared after six others that start at 0x0001. As
         * with Color2, a value must not be inferred from its position in this list.
         */
        public static final int activity_horizontal_margin = 0x7f090000;
        public static final int activity_horizontal_padding = 0x7f090008;
        public static final int activity_vertical_margin = 0x7f090009;
        public static final int activity_vertical_padding = 0x7f09000a;
        public static final int bottom_nav_height_longer = 0x7f09000b;
        public static final int button_height = 0x7f09000c;
        public static final int button_verify_font = 0x7f09000d;
        public static final int button_verify_height = 0x7f09000e;
        public static final int button_verify_width = 0x7f09000f;
        public static final int button_width = 0x7f090010;
        public static final int category_thumb_height = 0x7f090011;
        public static final int category_thumb_width = 0x7f090012;
        public static final int custom_dialog_header_height = 0x7f090013;
        public static final int divider_text_spacing = 0x7f090014;
        public static final int double_spacing = 0x7f090015;
        public static final int fontL = 0x7f090016;
        public static final int fontM = 0x7f090017;
        public static final int fontML = 0x7f090018;
        public static final int fontMM = 0x7f090019;
        public static final int fontMS = 0x7f09001a;
        public static final int fontS = 0x7f09001b;
        public static final int fontXL = 0x7f09001c;
        public static final int fontXS = 0x7f09001d;
        public static final int fontXS1 = 0x7f09001e;
        public static final int fontXXL = 0x7f09001f;
        public static final int fontXXS = 0x7f090020;
        public static final int fontXXXL = 0x7f090021;
        public static final int last_child_btn_spacing = 0x7f090022;
        public static final int max_offer_desp_width = 0x7f090023;
        public static final int one_dp = 0x7f090024;
        public static final int place_autocomplete_button_padding = 0x7f090025;
        public static final int place_autocomplete_powered_by_google_height = 0x7f090026;
        public static final int place_autocomplete_powered_by_google_start = 0x7f090027;
        public static final int place_autocomplete_prediction_height = 0x7f090028;
        public static final int place_autocomplete_prediction_horizontal_margin = 0x7f090029;
        public static final int place_autocomplete_prediction_primary_text = 0x7f09002a;
        public static final int place_autocomplete_prediction_secondary_text = 0x7f09002b;
        public static final int place_autocomplete_progress_horizontal_margin = 0x7f09002c;
        public static final int place_autocomplete_progress_size = 0x7f09002d;
        public static final int place_autocomplete_separator_start = 0x7f09002e;
        public static final int primary_font = 0x7f09002f;
        public static final int product_thumb_height = 0x7f090030;
        public static final int product_thumb_width = 0x7f090031;
        public static final int profile_label_height = 0x7f090032;
        public static final int radio_button_bottom_padding = 0x7f090033;
        public static final int radio_button_left_padding = 0x7f090034;
        public static final int radio_button_right_padding = 0x7f090035;
        public static final int radio_button_top_padding = 0x7f090036;
        public static final int secondary_font = 0x7f090037;
        public static final int select_delivery_details_text = 0x7f090038;
        public static final int spacing = 0x7f090039;
        public static final int sticker_size = 0x7f09003a;
        public static final int tab_host_default_height = 0x7f09003b;
    }

    /**
     * Drawable resource identifiers. Entry indexes have gaps, for example 0x0003, 0x000a and
     * 0x000c, so this class lists only some of the drawables. An index that is missing here is not
     * free to reuse.
     */
    public static final class Drawable2 {
        public static final int ab_icon_4_3 = 0x7f020003;
        public static final int allergen_info_press = 0x7f02000a;
        public static final int arrow_green = 0x7f02000c;
        public static final int btn_radio_off_holo_light = 0x7f020030;
        public static final int button_left_rounded_corner_lightgrey = 0x7f020048;
        public static final int button_rounded_corner = 0x7f020050;
        public static final int button_rounded_corner_grey = 0x7f020051;
        public static final int button_secondary_rounded_corner = 0x7f020054;
        public static final int drawer_icon_mcdelivery = 0x7f0200a7;
        public static final int google_pin = 0x7f0200be;
        public static final int ic_action_change_delivery = 0x7f0200c6;
        public static final int ic_action_edit_light_grey = 0x7f0200cd;
        public static final int ic_action_navigation_expand = 0x7f0200d2;
        public static final int ic_action_shopping_cart = 0x7f0200d9;
        public static final int ic_amex = 0x7f0200dd;
        public static final int ic_approve = 0x7f0200de;
        /**
         * ic_cart_1 to ic_cart_10 and ic_cart_10plus are separate resources whose values do not
         * follow the number in the name. ic_cart_10 is 0x00e0 and ic_cart_2 is 0x00e2. A count
         * cannot be added to a base id to reach the right icon; each one has to be picked by its
         * own constant.
         */
        public static final int ic_cart_1 = 0x7f0200df;
        public static final int ic_cart_10 = 0x7f0200e0;
        public static final int ic_cart_10plus = 0x7f0200e1;
        public static final int ic_cart_2 = 0x7f0200e2;
        public static final int ic_cart_3 = 0x7f0200e3;
        public static final int ic_cart_4 = 0x7f0200e4;
        public static final int ic_cart_5 = 0x7f0200e5;
        public static final int ic_cart_6 = 0x7f0200e6;
        public static final int ic_cart_7 = 0x7f0200e7;
        public static final int ic_cart_8 = 0x7f0200e8;
        public static final int ic_cart_9 = 0x7f0200e9;
        public static final int ic_dialog_alert = 0x7f0200ea;
        public static final int ic_dialog_info = 0x7f0200eb;
        public static final int ic_facebook = 0x7f0200ed;
        public static final int ic_instagram = 0x7f0200ee;
        public static final int ic_jcb = 0x7f0200ef;
        public static final int ic_launcher = 0x7f0200f0;
        public static final int ic_mastercard = 0x7f0200f2;
        public static final int ic_navigation_down = 0x7f0200f3;
        public static final int ic_navigation_next_item = 0x7f0200f5;
        public static final int ic_notification = 0x7f0200f9;
        public static final int ic_twitter = 0x7f020101;
        public static final int ic_visa = 0x7f020102;
        public static final int ic_youtube = 0x7f020103;
        public static final int list_selector_holo_light = 0x7f020115;
        public static final int mc_sticker_new = 0x7f020122;
        public static final int mc_sticker_spicy = 0x7f020123;
        public static final int mc_sticker_unavailable = 0x7f020124;
        public static final int mc_sticker_unavailable_ns = 0x7f020125;
        public static final int mc_sticker_unavailable_out = 0x7f020126;
        public static final int mc_sticker_unavailable_tod = 0x7f020127;
        /**
         * The nav_cy_ icons come in pairs, a plain one followed by a "_red" one with the next
         * entry index. Even so, code should refer to each by name instead of adding one to the
         * plain id.
         */
        public static final int nav_cy_fav = 0x7f02012a;
        public static final int nav_cy_fav_red = 0x7f02012b;
        public static final int nav_cy_home = 0x7f02012c;
        public static final int nav_cy_home_red = 0x7f02012d;
        public static final int nav_cy_menu = 0x7f02012e;
        public static final int nav_cy_menu_red = 0x7f02012f;
        public static final int nav_cy_more = 0x7f020130;
        public static final int nav_cy_more_red = 0x7f020131;
        public static final int nav_cy_trackorder = 0x7f020132;
        public static final int nav_cy_trackorder_red = 0x7f020133;
        public static final int nav_favourites_active = 0x7f020136;
        public static final int nav_home_active = 0x7f020138;
        public static final int nav_menu_active = 0x7f02013a;
        public static final int nav_more_active = 0x7f02013c;
        public static final int nav_offer_wallet_active = 0x7f02013e;
        public static final int nav_track_active = 0x7f020140;
        public static final int placeholder_large = 0x7f02014c;
        public static final int placeholder_thumb = 0x7f02014d;
        /**
         * The index jumps from 0x014d to 0x020f here. The run is not contiguous, so code must not
         * loop over a range of these values.
         */
        public static final int scrubber_control_focused_holo = 0x7f02020f;
        public static final int scrubber_control_normal_holo = 0x7f020210;
        public static final int spinner_background_holo_light = 0x7f020220;
        public static final int spinner_background_holo_light_profile = 0x7f020221;
        public static final int spinner_default_holo_light = 0x7f020222;
        public static final int spinner_default_holo_light_profile = 0x7f020223;
        public static final int spinner_disabled_holo_light = 0x7f020224;
        public static final int spinner_focused_holo_light = 0x7f020225;
        public static final int spinner_pressed_holo_light = 0x7f020226;
        public static final int switch_bg_disabled_holo_light = 0x7f020227;
        public static final int switch_bg_focused_holo_light = 0x7f020228;
        public static final int switch_bg_holo_light = 0x7f020229;
        public static final int switch_inner_holo_light = 0x7f02022a;
        public static final int switch_thumb_activated_holo_light = 0x7f02022b;
        public static final int switch_thumb_disabled_holo_light = 0x7f02022c;
        public static final int switch_thumb_holo_light = 0x7f02022d;
        public static final int switch_thumb_pressed_holo_light = 0x7f02022e;
        public static final int switch_track_holo_light = 0x7f02022f;
        public static final int tab_indicator_ab_mcd = 0x7f020230;
        public static final int tab_indicator_holo = 0x7f020231;
        public static final int tab_selected_focused_holo = 0x7f020232;
        public static final int tab_selected_focused_mcd = 0x7f020233;
        public static final int tab_selected_holo = 0x7f020234;
        public static final int tab_selected_mcd = 0x7f020235;
        public static final int tab_selected_pressed_holo = 0x7f020236;
        public static final int tab_selected_pressed_mcd = 0x7f020237;
        public static final int tab_text_ab_mcd = 0x7f020238;
        public static final int tab_unselected_focused_holo = 0x7f020239;
        public static final int tab_unselected_focused_mcd = 0x7f02023a;
        public static final int tab_unselected_holo = 0x7f02023b;
        public static final int tab_unselected_mcd = 0x7f02023c;
        public static final int tab_unselected_pressed_holo = 0x7f02023d;
        public static final int tab_unselected_pressed_mcd = 0x7f02023e;
        public static final int textfield_activated_holo_light = 0x7f02023f;
        public static final int textfield_default_holo_light = 0x7f020240;
        public static final int textfield_default_holo_light_oob = 0x7f020241;
        public static final int textfield_disabled_focused_holo_light = 0x7f020242;
        public static final int textfield_disabled_holo_light = 0x7f020243;
        public static final int textfield_focused_holo_light = 0x7f020244;
        public static final int textfield_select_handle = 0x7f020245;
        public static final int textfield_select_handle_left = 0x7f020246;
        public static final int textfield_select_handle_right = 0x7f020247;
        public static final int textview_border_black = 0x7f020248;
        public static final int title = 0x7f020249;
        public static final int title_background = 0x7f02024a;
        public static final int tutorial_arrow_swipe = 0x7f02024b;
        public static final int tutorial_arrow_white_left = 0x7f02024c;
        public static final int tutorial_arrow_white_left_bottom = 0x7f02024d;
        public static final int tutorial_arrow_white_left_top = 0x7f02024e;
        public static final int tutorial_arrow_white_right_top = 0x7f02024f;
        public static final int tutorial_bg = 0x7f020250;
        public static final int tutorial_circle = 0x7f020251;
        public static final int tutorial_circle_2 = 0x7f020252;
        public static final int tutorial_close = 0x7f020253;
    }
}
