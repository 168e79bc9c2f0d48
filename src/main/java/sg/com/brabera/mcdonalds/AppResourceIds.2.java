package sg.com.brabera.mcdonalds;

/**
 * Holds only nested classes of int constants. Because each initialized field is a static final int
 * with a literal value, Java copies that value into every class that reads it when that class is
 * compiled. If a number here changes, code compiled earlier keeps the old number until it is
 * recompiled.
 */
public final class AppResourceIds {

    /**
     * Each field is an int id for a string. A lookup by number can only tell two entries apart if
     * their values differ, and every initialized value in this class is distinct. A new entry
     * needs a number that no other field here uses.
     */
    public static final class StringIds {
        /**
         * Fields are not sorted by value, and their order carries no meaning. For example,
         * content_description_icon = 2131166219 is declared before contact_feedback_header =
         * 2131165321, which is the smaller number. Nothing in this class depends on declaration
         * order, so entries can be regrouped freely.
         */
        public final static int content_description_icon = 2131166219;
        public final static int contact_feedback_header = 2131165321;
        public final static int contact_header_instructions = 2131165322;
        public final static int contact_hint_emailMessage = 2131165323;
        public final static int contact_hint_emailSubject = 2131165324;
        public final static int contact_hint_feedbackType = 2131165325;
        public final static int contact_hint_senderEmail = 2131165326;
        public final static int contact_hint_senderName = 2131165327;
        public final static int contact_hint_senderPhoneNumber = 2131165328;
        public final static int contact_hint_senderPostalAddress = 2131165329;
        public final static int contact_instructions = 2131165330;
        public final static int contact_message = 2131165331;
        public final static int contact_success;

        public final static int credit_card_delete_msg;
        public final static int credit_card_url_error;
        public final static int current_delivery_time;
        public final static int current_delivery_time_range;
        public final static int customization_extra;
        public final static int customization_light;
        public final static int customization_none;
        public final static int customization_regular;
        public final static int customize;

        /**
         * The customize_ ids are independent fields. customize_addon (2131166222) and
         * customize_included (2131166223) are adjacent numbers, but customize_one_more
         * (2131165342) lies in the other numeric range. Callers cannot step from one customize_ id
         * to another by adding to it.
         */
        public final static int customize_addon = 2131166222;
        public final static int customize_canadd_text;
        public final static int customize_included = 2131166223;
        public final static int customize_maximum;

        public final static int customize_one_more = 2131165342;
        public final static int cybersource_change_action_sheet_title;

        /**
         * The date_picker_ ids run consecutively from 2131166225 to 2131166231. That is
         * incidental, and code that computes an id by offset from date_picker_decrement_day_button
         * would break as soon as one of these values moved.
         */
        public final static int date = 2131165343;
        public final static int date_picker_decrement_day_button = 2131166225;
        public final static int date_picker_decrement_month_button = 2131166226;
        public final static int date_picker_decrement_year_button = 2131166227;
        public final static int date_picker_dialog_title = 2131166228;
        public final static int date_picker_increment_day_button = 2131166229;
        public final static int date_picker_increment_month_button = 2131166230;
        public final static int date_picker_increment_year_button = 2131166231;
        public final static int date_time_set = 2131166232;

        public final static int daypart_cutoff_message;
        public final static int daypart_cutoff_message_breakfas;
        public final static int deep_link_host;
        /**
         * The four deep_link_path_pattern_ fields are separate constants, not an array. Adding a
         * fifth pattern means declaring a new field and updating every place that reads these by
         * name. A loop over an index cannot reach them.
         */
        public final static int deep_link_path_pattern_1 = 2131166234;
        public final static int deep_link_path_pattern_2 = 2131166235;
        public final static int deep_link_path_pattern_3 = 2131166236;
        public final static int deep_link_path_pattern_4 = 2131166237;
        public final static int deep_link_scheme;
        public final static int default_font;
        public final static int default_hotline;
        public final static int delete_account_cancel;
        public final static int delete_account_dialog_title;
        public final static int delete_account_proceed;

        /**
         * delivery_charge_third_party (2131166244) sits among delivery_ ids in the 2131165xxx
         * range. This shows again that an id's value says nothing about which group of names it
         * belongs to.
         */
        public final static int delivering_by = 2131165346;
        public final static int delivering_in = 2131165347;
        public final static int delivery_address = 2131165348;
        public final static int delivery_charge = 2131165349;
        public final static int delivery_charge_amount;
        public final static int delivery_charge_third_party = 2131166244;
        public final static int delivery_date = 2131165351;
        public final static int delivery_details = 2131165352;
        public final static int delivery_time = 2131165353;
        public final static int deregister_confirmation;
        public final static int details = 2131165355;

        public final static int dialog_offer_error_title = 2131166245;
        public final static int dialog_offer_invalid_product = 2131166246;
        public final static int dialog_offer_redeem_in_store_prompt_msg = 2131166247;
        public final static int dialog_offer_redeem_in_store_prompt_title = 2131166248;
        public final static int done;
        public final static int download = 2131166249;
        public final static int download_fail = 2131166250;
        public final static int downloading_app;

        /**
         * The drawer_head_ and drawer_sub_ ids come as title and subtitle pairs for each drawer
         * entry. When an entry is added or removed, both fields of its pair are normally kept
         * together so that neither half is left unmatched.
         */
        public final static int drawer_close = 2131165358;
        public final static int drawer_head_about_title = 2131165359;
        public final static int drawer_head_account_settings_title = 2131165360;
        public final static int drawer_head_apps_title = 2131165361;
        public final static int drawer_head_eat_title = 2131165362;
        public final static int drawer_head_empty_title = 2131166251;
        public final static int drawer_head_mcdelivery_title = 2131165363;
        public final static int drawer_head_region_title = 2131166252;
        public final static int drawer_open = 2131165364;
        public final static int drawer_sub_about_this_app_subtitle = 2131165365;
        public final static int drawer_sub_about_this_app_title = 2131165366;
        public final static int drawer_sub_address_subtitle = 2131165367;
        public final static int drawer_sub_address_title = 2131165368;
        public final static int drawer_sub_apps_subtitle = 2131165369;
        public final static int drawer_sub_apps_title = 2131165370;
        public final static int drawer_sub_cards_subtitle = 2131165371;
        public final static int drawer_sub_cards_title = 2131165372;
        public final static int drawer_sub_contactUs_subtitle = 2131165373;
        public final static int drawer_sub_contactUs_title = 2131165374;
        public final static int drawer_sub_favourite_order_subtitle = 2131165375;
        public final static int drawer_sub_favourite_order_title = 2131165376;
        public final static int drawer_sub_follow_us_subtitle = 2131166253;
        public final static int drawer_sub_follow_us_title = 2131166254;
        public final static int drawer_sub_login_subtitle = 2131165377;
        public final static int drawer_sub_login_title = 2131165378;
        public final static int drawer_sub_logout_subtitle = 2131165379;
        public final static int drawer_sub_logout_title = 2131165380;
        public final static int drawer_sub_menu_subtitle = 2131165381;
        public final static int drawer_sub_menu_title = 2131165382;
        public final static int drawer_sub_moreInfo_subtitle = 2131165383;
        public final static int drawer_sub_moreInfo_title;
        public final static int drawer_sub_nutritions_subtitle = 2131166255;
        public final static int drawer_sub_nutritions_title = 2131166256;
        public final static int drawer_sub_offers_subtitle = 2131165385;
        public final static int drawer_sub_offers_title = 2131165386;
        public final static int drawer_sub_order_subtitle = 2131165387;
        public final static int drawer_sub_order_title = 2131165388;
        public final static int drawer_sub_profile_subtitle = 2131165389;
        public final static int drawer_sub_profile_title = 2131165390;
        public final static int drawer_sub_recent_order_subtitle = 2131166257;
        public final static int drawer_sub_recent_order_title = 2131165391;
        public final static int drawer_sub_region1_subtitle = 2131166258;
        public final static int drawer_sub_region1_title = 2131166259;
        public final static int drawer_sub_storeLocator_subtitle = 2131165392;
        public final static int drawer_sub_storeLocator_title = 2131165393;
        public final static int drawer_sub_track_order_subtitle = 2131165394;
        public final static int drawer_sub_track_order_title = 2131165395;

        /**
         * The edit_ ids are field labels and hints, each a distinct number. Related names such as
         * edit_firstName and edit_name_firstname are different fields with different values
         * (2131165400 and 2131165403), so one cannot replace the other.
         */
        public final static int edit_contact = 2131165396;

        public final static int edit_dob = 2131165397;

        public final static int edit_emailAddress = 2131165398;
        public final static int edit_emailAddress_username = 2131165399;
        public final static int edit_firstName = 2131165400;
        public final static int edit_lastName = 2131165401;

        public final static int edit_middleName = 2131165402;
        public final static int edit_name_firstname = 2131165403;
        public final static int edit_name_lastname = 2131165404;

        public final static int edit_name_middlename = 2131165405;
        public final static int edit_new_password = 2131165406;

        public final static int edit_nickName = 2131165407;

        public final static int edit_password = 2131165408;
        public final static int edit_re_enter_password = 2131165409;

        public final static int edit_username = 2131165410;

        public final static int enable;
        public final static int enable_http_connection_keepalive;

        public final static int ensure = 2131166261;

        /**
         * The error_ group is keyed by a code in the field name. The suffix is the code written as
         * text, so a caller that maps a code number to a field has to match the name exactly. For
         * example, code 1005 maps to error_1005 = 2131165419.
         */
        public final static int error_1000 = 2131165413;
        public final static int error_10000;

        public final static int error_1001 = 2131165415;
        public final static int error_1002 = 2131165416;
        public final static int error_1003 = 2131165417;
        public final static int error_1004;

        /**
         * error_0 is declared after error_1004 but has the smallest value in its run (2131165412).
         * This confirms that placement here does not follow the numbers.
         */
        public final static int error_0 = 2131165412;
        public final static int error_1005 = 2131165419;
        public final static int error_1006 = 2131165420;
        public final static int error_1007 = 2131165421;
        public final static int error_1008 = 2131165422;

        /**
         * error_10088 is placed between error_1008 and error_1009 because the names are ordered as
         * text, not by numeric code. As a number, 10088 is far above 1009. Its value 2131165423
         * also falls between theirs, 2131165422 and 2131165424.
         */
        public final static int error_10088 = 2131165423;

        public final static int error_1009 = 2131165424;
        public final static int error_1010 = 2131165425;
        public final static int error_1011 = 2131165426;
        public final static int error_1012 = 2131165427;
        public final static int error_1013 = 2131165428;
        public final static int error_1016 = 2131165429;
        public final static int error_1017 = 2131165430;
        public final static int error_1018 = 2131165431;
        public final static int error_1019 = 2131165432;

        public final static int error_1021 = 2131165433;
        public final static int error_1022 = 2131165434;
        public final static int error_1023 = 2131165435;
        public final static int error_1024 = 2131165436;
        public final static int error_1025 = 2131165437;
        public final static int error_1026 = 2131165438;
        public final static int error_1028 = 2131165439;
        public final static int error_1029 = 2131165440;
        public final static int error_1030 = 2131165441;
        public final static int error_1031 = 2131165442;
        public final static int error_1032 = 2131165443;

        /**
         * error_1032a has a suffix that is not purely numeric. Code that turns an integer code
         * into a field name can never produce this entry, so it has to be referenced by name
         * directly.
         */
        public final static int error_1032a = 2131166262;

        public final static int error_1033 = 2131165444;
        public final static int error_1035 = 2131165445;
        public final static int error_1036 = 2131165446;
        public final static int error_1037 = 2131165447;
        public final static int error_1042 = 2131165448;
        public final static int error_1043 = 2131165449;
        public final static int error_1044 = 2131165450;
        public final static int error_1045 = 2131165451;
        public final static int error_1046 = 2131165452;
        public final static int error_1047 = 2131165453;
        public final static int error_1048 = 2131165454;
        public final static int error_1049 = 2131165455;

        public final static int error_1050 = 2131165456;
        public final static int error_1051 = 2131165457;

        public final static int error_1061 = 2131165458;
        public final static int error_1062 = 2131165459;

        public final static int error_1069 = 2131165460;

        public final static int error_1072 = 2131165461;
        public final static int error_1073 = 2131165462;
        public final static int error_1074 = 2131165463;
        public final static int error_1075 = 2131165464;
        public final static int error_1076 = 2131165465;
        public final static int error_1077 = 2131165466;
        public final static int error_1078 = 2131165467;
        public final static int error_1079 = 2131165468;
        public final static int error_1080 = 2131165469;
        public final static int error_1081 = 2131165470;
        public final static int error_1082 = 2131165471;
        public final static int error_1083 = 2131165472;
        public final static int error_1084 = 2131165473;
        public final static int error_1085 = 2131165474;
        public final static int error_1086 = 2131165475;
        public final static int error_1087 = 2131165476;
        public final static int error_1088 = 2131165477;
        public final static int error_1089 = 2131165478;
        public final static int error_1090 = 2131165479;
        public final static int error_1091 = 2131165480;
        public final static int error_1092 = 2131165481;
        public final static int error_1093 = 2131165482;
        public final static int error_1094 = 2131165483;
        public final static int error_1095 = 2131165484;
        public final static int error_1096 = 2131165485;
        public final static int error_1097 = 2131165486;

        public final static int error_1103 = 2131165487;
        public final static int error_1104 = 2131165488;
        public final static int error_1105 = 2131165489;
        public final static int error_1107 = 2131165490;

        public final static int error_1109 = 2131165491;
        public final static int error_1110 = 2131165492;
        public final static int error_1111 = 2131165493;
        public final static int error_1112 = 2131165494;
        public final static int error_1113 = 2131165495;

        public final static int error_1121 = 2131165496;
        public final static int error_1122 = 2131165497;

        public final static int error_1200 = 2131165498;
        public final static int error_1201 = 2131165499;
        public final static int error_1203 = 2131165500;
        public final static int error_1204 = 2131165501;
        public final static int error_1205 = 2131165502;
        public final static int error_1206 = 2131165503;

        public final static int error_1210 = 2131165504;
        public final static int error_1211 = 2131165505;
        public final static int error_1212 = 2131165506;
        public final static int error_1213 = 2131165507;
        public final static int error_1214 = 2131165508;
        public final static int error_1215 = 2131165509;
        public final static int error_1216 = 2131165510;
        public final static int error_1217 = 2131165511;
        public final static int error_1218 = 2131165512;
        public final static int error_1219 = 2131165513;

        public final static int error_1220 = 2131165514;
        public final static int error_1221 = 2131165515;
        public final static int error_1222 = 2131165516;
        public final static int error_1223 = 2131165517;

        public final static int error_1299 = 2131165518;

        public final static int error_1300 = 2131165519;
        public final static int error_1302 = 2131165520;
        public final static int error_1303 = 2131165521;
        public final static int error_1304 = 2131165522;
        public final static int error_1305 = 2131165523;

        public final static int error_1600 = 2131165524;
        public final static int error_1601 = 2131165525;
        public final static int error_1602 = 2131165526;
        public final static int error_1603 = 2131165527;

        /**
         * Error codes jump between blocks, for example 1603 to 2000 and 2004 to 2006. An absent
         * code has no field, so any lookup by code must handle a missing entry rather than assume
         * the range is contiguous.
         */
        public final static int error_2000 = 2131165528;
        public final static int error_2001 = 2131165529;

        public final static int error_2003 = 2131165530;
        public final static int error_2004 = 2131165531;

        /**
         * error_2006 (2131166263) and error_2111 (2131166264) use the later numeric range, while
         * the neighbouring error_2004 uses 2131165531. Ids for one family of names can therefore
         * come from either range.
         */
        public final static int error_2006 = 2131166263;

        public final static int error_2111 = 2131166264;

        public final static int error_4000 = 2131165533;
        public final static int error_4001 = 2131165534;
        public final static int error_4002 = 2131165535;
        public final static int error_4003 = 2131165536;
        public final static int error_4004 = 2131165537;
        public final static int error_4005;

        public final static int error_4006 = 2131165539;
        public final static int error_4007 = 2131165540;
        public final static int error_4014 = 2131165541;
        public final static int error_4015 = 2131165542;
        public final static int error_5000 = 2131165543;

        public final static int error_5001 = 2131165544;
        public final static int error_5018;
        public final static int error_6001;

        public final static int error_6002 = 2131165546;
        public final static int error_6003 = 2131165547;
        public final static int error_6004 = 2131165548;
        public final static int error_6005 = 2131165549;
        public final static int error_6006;

        public final static int error_6007 = 2131165551;
        public final static int error_6008 = 2131165552;
        public final static int error_6009 = 2131165553;
        public final static int error_6010 = 2131165554;
        public final static int error_6019 = 2131165555;

        public final static int error_6020 = 2131165556;
        public final static int error_6021 = 2131165557;
        public final static int error_6022 = 2131165558;
        public final static int error_6023 = 2131165559;
        public final static int error_6024 = 2131165560;
        /**
         * error_7000 to error_7019 and error_7100 to error_7142 are unbroken runs of codes with
         * consecutive values. Code 7020 up to 7099 has no entry here.
         */
        public final static int error_7000 = 2131165561;
        public final static int error_7001 = 2131165562;
        public final static int error_7002 = 2131165563;
        public final static int error_7003 = 2131165564;
        public final static int error_7004 = 2131165565;
        public final static int error_7005 = 2131165566;
        public final static int error_7006 = 2131165567;
        public final static int error_7007 = 2131165568;
        public final static int error_7008 = 2131165569;
        public final static int error_7009 = 2131165570;
        public final static int error_7010 = 2131165571;
        public final static int error_7011 = 2131165572;
        public final static int error_7012 = 2131165573;
        public final static int error_7013 = 2131165574;
        public final static int error_7014 = 2131165575;
        public final static int error_7015 = 2131165576;
        public final static int error_7016 = 2131165577;
        public final static int error_7017 = 2131165578;
        public final static int error_7018 = 2131165579;
        public final static int error_7019 = 2131165580;

        public final static int error_7100 = 2131165581;
        public final static int error_7101 = 2131165582;
        public final static int error_7102 = 2131165583;
        public final static int error_7103 = 2131165584;
        public final static int error_7104 = 2131165585;
        public final static int error_7105 = 2131165586;
        public final static int error_7106 = 2131165587;
        public final static int error_7107 = 2131165588;
        public final static int error_7108 = 2131165589;
        public final static int error_7109 = 2131165590;
        public final static int error_7110 = 2131165591;
        public final static int error_7111 = 2131165592;
        public final static int error_7112 = 2131165593;
        public final static int error_7113 = 2131165594;
        public final static int error_7114 = 2131165595;
        public final static int error_7115 = 2131165596;
        public final static int error_7116 = 2131165597;
        public final static int error_7117 = 2131165598;
        public final static int error_7118 = 2131165599;
        public final static int error_7119 = 2131165600;
        public final static int error_7120 = 2131165601;
        public final static int error_7121 = 2131165602;
        public final static int error_7122 = 2131165603;
        public final static int error_7123 = 2131165604;
        public final static int error_7124 = 2131165605;
        public final static int error_7125 = 2131165606;
        public final static int error_7126 = 2131165607;
        public final static int error_7127 = 2131165608;
        public final static int error_7128 = 2131165609;
        public final static int error_7129 = 2131165610;
        public final static int error_7130 = 2131165611;
        public final static int error_7131 = 2131165612;
        public final static int error_7132 = 2131165613;
        public final static int error_7133 = 2131165614;
        public final static int error_7134 = 2131165615;
        public final static int error_7135 = 2131165616;
        public final static int error_7136 = 2131165617;
        public final static int error_7137 = 2131165618;
        public final static int error_7138 = 2131165619;
        public final static int error_7139 = 2131165620;
        public final static int error_7140 = 2131165621;
        public final static int error_7141 = 2131165622;
        public final static int error_7142 = 2131165623;

        /**
         * error_9501 = 2131165624 is the last error_ code with a value in the earlier range before
         * error_apa_address = 2131165628.
         */
        public final static int error_9501 = 2131165624;
        public final static int error_9901;
        public final static int error_9902;
        public final static int error_9903;
        public final static int error_9904;
        public final static int error_9905;
        public final static int error_9906;
        public final static int error_apa_address = 2131165628;
        public final static int error_cashless_gateway_failed;
        public final static int error_coupon_900;
        public final static int error_couponcode_invalid_payment;
        /**
         * error_date_time is an error entry named by topic rather than by code. Code that selects
         * error messages by number will not reach it.
         */
        public final static int error_date_time = 2131166271;

        /**
         * The error_debug_ group repeats the suffixes of the error_ group: 0, 1000, 10088, 1032a
         * and so on, through 1205 here. Keeping the two suffix lists matched keeps each error_
         * entry paired with its debug entry one to one. For example, error_1005 pairs with
         * error_debug_1005, which is 2131166279 against 2131165419.
         */
        public final static int error_debug_0 = 2131166272;
        public final static int error_debug_1000 = 2131166273;
        public final static int error_debug_10000;
        public final static int error_debug_1001 = 2131166275;
        public final static int error_debug_1002 = 2131166276;
        public final static int error_debug_1003 = 2131166277;
        public final static int error_debug_1004 = 2131166278;
        public final static int error_debug_1005 = 2131166279;
        public final static int error_debug_1006 = 2131166280;
        public final static int error_debug_1007 = 2131166281;
        public final static int error_debug_1008 = 2131166282;
        /**
         * error_debug_10088 follows the same text-ordered placement as error_10088, between the
         * 1008 and 1009 entries. Its value is 2131166283, between 2131166282 and 2131166284.
         */
        public final static int error_debug_10088 = 2131166283;
        public final static int error_debug_1009 = 2131166284;
        public final static int error_debug_1010 = 2131166285;
        public final static int error_debug_1011 = 2131166286;
        public final static int error_debug_1012 = 2131166287;
        public final static int error_debug_1013 = 2131166288;
        public final static int error_debug_1016 = 2131166289;
        public final static int error_debug_1017 = 2131166290;
        public final static int error_debug_1018 = 2131166291;
        public final static int error_debug_1019 = 2131166292;
        public final static int error_debug_1021 = 2131166293;
        public final static int error_debug_1022 = 2131166294;
        public final static int error_debug_1023 = 2131166295;
        public final static int error_debug_1024 = 2131166296;
        public final static int error_debug_1025 = 2131166297;
        public final static int error_debug_1026 = 2131166298;
        public final static int error_debug_1028 = 2131166299;
        public final static int error_debug_1029 = 2131166300;
        public final static int error_debug_1030 = 2131166301;
        public final static int error_debug_1031 = 2131166302;
        public final static int error_debug_1032 = 2131166303;
        /**
         * error_debug_1032a mirrors error_1032a. It can only be paired with that entry by its full
         * name, not by a numeric code.
         */
        public final static int error_debug_1032a = 2131166304;
        public final static int error_debug_1033 = 2131166305;
        public final static int error_debug_1035 = 2131166306;
        public final static int error_debug_1036 = 2131166307;
        public final static int error_debug_1037 = 2131166308;
        public final static int error_debug_1042 = 2131166309;
        public final static int error_debug_1043 = 2131166310;
        public final static int error_debug_1044 = 2131166311;
        public final static int error_debug_1045 = 2131166312;
        public final static int error_debug_1046 = 2131166313;
        public final static int error_debug_1047 = 2131166314;
        public final static int error_debug_1048 = 2131166315;
        public final static int error_debug_1049 = 2131166316;
        public final static int error_debug_1050 = 2131166317;
        public final static int error_debug_1051 = 2131166318;
        public final static int error_debug_1061 = 2131166319;
        public final static int error_debug_1062 = 2131166320;
        public final static int error_debug_1069 = 2131166321;
        public final static int error_debug_1072 = 2131166322;
        public final static int error_debug_1073 = 2131166323;
        public final static int error_debug_1074 = 2131166324;
        public final static int error_debug_1075 = 2131166325;
        public final static int error_debug_1076 = 2131166326;
        public final static int error_debug_1077 = 2131166327;
        public final static int error_debug_1078 = 2131166328;
        public final static int error_debug_1079 = 2131166329;
        public final static int error_debug_1080 = 2131166330;
        public final static int error_debug_1081 = 2131166331;
        public final static int error_debug_1082 = 2131166332;
        public final static int error_debug_1083 = 2131166333;
        public final static int error_debug_1084 = 2131166334;
        public final static int error_debug_1085 = 2131166335;
        public final static int error_debug_1086 = 2131166336;
        public final static int error_debug_1087 = 2131166337;
        public final static int error_debug_1088 = 2131166338;
        public final static int error_debug_1089 = 2131166339;
        public final static int error_debug_1090 = 2131166340;
        public final static int error_debug_1091 = 2131166341;
        public final static int error_debug_1092 = 2131166342;
        public final static int error_debug_1093 = 2131166343;
        public final static int error_debug_1094 = 2131166344;
        public final static int error_debug_1095 = 2131166345;
        public final static int error_debug_1096 = 2131166346;
        public final static int error_debug_1097 = 2131166347;
        public final static int error_debug_1103 = 2131166348;
        public final static int error_debug_1104 = 2131166349;
        public final static int error_debug_1105 = 2131166350;
        public final static int error_debug_1107 = 2131166351;
        public final static int error_debug_1109 = 2131166352;
        public final static int error_debug_1110 = 2131166353;
        public final static int error_debug_1111 = 2131166354;
        public final static int error_debug_1112 = 2131166355;
        public final static int error_debug_1113 = 2131166356;
        public final static int error_debug_1121 = 2131166357;
        public final static int error_debug_1122 = 2131166358;
        public final static int error_debug_1200 = 2131166359;
        public final static int error_debug_1201 = 2131166360;
        public final static int error_debug_1203 = 2131166361;
        public final static int error_debug_1204 = 2131166362;
        public final static int error_debug_1205 = 2131166363;

    }

}
