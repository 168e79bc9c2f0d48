package sg.com.brabera.mcdonalds;

/**
 * Class containing the resource id constants of the app.
 */
public final class AppResourceIds {

	/**
	 * Strings
	 */
	public static final class StringIds {
		/**
		 * Fields with a literal initializer are compile-time constants, so javac copies the value
		 * into every class that reads them. Changing a number here therefore takes effect in a
		 * caller only after that caller is recompiled as well.
		 */
		public static final int text_spam_mail_filter = 2131166042;
		public static final int text_status = 2131166821;
		/**
		 * A static final field without an initializer is a blank final. Java requires it to be
		 * assigned exactly once in a static initializer of this class, and nowhere else. It is not
		 * a compile-time constant, so readers fetch it when this class is initialized instead of
		 * inlining it, and it cannot appear as a switch case label.
		 */
		public static final int text_store_regular_hour_end_am_pm;
		public static final int text_store_regular_last_order_am_pm;
		public static final int text_suggested_items_add_to_cart = 2131166045;
		public static final int text_suggested_items_shopping_cart = 2131166046;
		public static final int text_summary = 2131166047;
		public static final int text_tax = 2131166822;
		public static final int text_tenderamount = 2131166823;
		/**
		 * Code that switches over a mix of these ids must use if/else for the blank-final ones,
		 * since only the literal-valued ones compile as case labels.
		 */
		public static final int text_tenderamount_error_min;
		public static final int text_tenderamount_error_required;
		public static final int text_terms_and_conditions;
		public static final int text_this_field_is_required;
		public static final int text_title = 2131166050;
		public static final int text_track_now = 2131166051;
		public static final int text_track_order_item_title;
		public static final int text_track_your_order = 2131166053;
		public static final int text_update;
		public static final int text_user_not_registered;
		public static final int text_username_description = 2131166056;
		public static final int text_username_header = 2131166057;
		public static final int text_username_match_phone_format;
		public static final int text_username_min_length;
		public static final int text_username_not_alphanumeric;
		/**
		 * Ids in this class fall into two numeric runs, one starting near 2131166042 and one near
		 * 2131166821. Entries are ordered by name, not by value. Neighbouring lines therefore do
		 * not have consecutive numbers, and nothing should rely on arithmetic between ids.
		 */
		public static final int text_verification_send_code = 2131166829;
		public static final int text_verificationchannel_email;
		public static final int text_verificationchannel_mobile;
		public static final int text_verified;
		public static final int text_verify = 2131166833;
		public static final int text_verify_notifcation_channel_email;
		public static final int text_verify_notifcation_channel_email_instructions;
		public static final int text_verify_notifcation_channel_expired = 2131166836;
		public static final int text_verify_notifcation_channel_guide_email;
		public static final int text_verify_notifcation_channel_guide_phone;
		public static final int text_verify_notifcation_channel_pending = 2131166839;
		public static final int text_verify_notifcation_channel_phone;
		public static final int text_verify_notifcation_channel_phone_instructions;
		public static final int text_verify_notifcation_channel_resend = 2131166842;
		public static final int text_verify_notifcation_channel_set_default = 2131166843;
		public static final int text_verify_notifcation_channel_verified = 2131166844;
		public static final int text_verify_notifcation_channel_verify;
		public static final int text_verify_notifcation_channel_verify_btn = 2131166846;
		public static final int text_verify_notifcation_channel_verify_message;
		public static final int text_view_daypart = 2131166058;
		public static final int text_vn_credit_debit_card_info = 2131166848;
		public static final int text_weather_conditions = 2131166059;
		public static final int text_would_like_to_receive_email_updates = 2131166060;
		/**
		 * Every id is an int that fits below Integer.MAX_VALUE (2147483647). Because of the
		 * compile-time inlining, a value copied into another class stays fixed until that class is
		 * rebuilt.
		 */
		public static final int tilt_to_fullscreen = 2131166061;
		public static final int time = 2131166062;
		public static final int time_picker_decrement_hour_button = 2131166849;
		public static final int time_picker_decrement_minute_button = 2131166850;
		public static final int time_picker_decrement_set_am_button = 2131166851;
		public static final int time_picker_dialog_title = 2131166852;
		public static final int time_picker_increment_hour_button = 2131166853;
		public static final int time_picker_increment_minute_button = 2131166854;
		public static final int time_picker_increment_set_pm_button = 2131166855;
		public static final int time_picker_separator = 2131166856;
		public static final int time_running_up_message;
		public static final int time_session_alert;
		public static final int time_session_alert_new;
		public static final int time_up_message;
		/**
		 * These title ids follow the same rules as the text ids above: literal values are inlined
		 * into callers, and blank finals such as title_activity_crw_tnp are read at run time.
		 */
		public static final int title_activity_about = 2131166067;
		public static final int title_activity_about_app = 2131166068;
		public static final int title_activity_activate = 2131166069;
		public static final int title_activity_address_book = 2131166070;
		public static final int title_activity_address_edit = 2131166071;
		public static final int title_activity_advertisement_viewer = 2131166072;
		public static final int title_activity_card_type = 2131166857;
		public static final int title_activity_cards = 2131166073;
		public static final int title_activity_change_password = 2131166074;
		public static final int title_activity_condiment_select = 2131166075;
		public static final int title_activity_contact_us = 2131166076;
		public static final int title_activity_crw_tnc = 2131166077;
		public static final int title_activity_crw_tnp;
		public static final int title_activity_edit_details = 2131166859;
		public static final int title_activity_favourite_add = 2131166078;
		public static final int title_activity_favourite_order = 2131166079;
		public static final int title_activity_favourite_order_detail = 2131166080;
		public static final int title_activity_favourite_rename = 2131166081;
		public static final int title_activity_follow_us = 2131166860;
		public static final int title_activity_forget_password = 2131166082;
		public static final int title_activity_full_system_maintenance = 2131166861;
		public static final int title_activity_full_system_maintenance_complete = 2131166862;
		public static final int title_activity_grill_all;
		public static final int title_activity_guest_order_verification = 2131166084;
		public static final int title_activity_home;
		public static final int title_activity_korea_constent_login = 2131166863;
		public static final int title_activity_korea_constent_login_details = 2131166864;
		public static final int title_activity_korea_constent_login_header = 2131166865;
		public static final int title_activity_large_order_confirmation = 2131166086;
		public static final int title_activity_login;
		public static final int title_activity_mcdonalds_app_list = 2131166088;
		public static final int title_activity_menu = 2131166089;
		public static final int title_activity_menu_category = 2131166090;
		public static final int title_activity_menu_product = 2131166091;
		public static final int title_activity_notification_list = 2131166866;
		public static final int title_activity_offer_activity = 2131166867;
		public static final int title_activity_offer_redeem = 2131166868;
		public static final int title_activity_offer_share = 2131166869;
		public static final int title_activity_offer_wallet = 2131166870;
		public static final int title_activity_offers = 2131166092;
		public static final int title_activity_order = 2131166093;
		public static final int title_activity_order_category = 2131166094;
		public static final int title_activity_order_choice = 2131166095;
		public static final int title_activity_order_confirmation;
		public static final int title_activity_order_history = 2131166097;
		public static final int title_activity_order_payment = 2131166098;
		public static final int title_activity_order_product = 2131166099;
		public static final int title_activity_order_product_detail = 2131166100;
		public static final int title_activity_order_product_grill = 2131166101;
		public static final int title_activity_order_review = 2131166102;
		public static final int title_activity_pdpa_login = 2131166871;
		public static final int title_activity_profile;
		public static final int title_activity_registration;
		public static final int title_activity_reset_password = 2131166105;
		public static final int title_activity_search_track_order = 2131166106;
		public static final int title_activity_select_address = 2131166107;
		public static final int title_activity_select_delivery_details = 2131166108;
		public static final int title_activity_shopping_cart = 2131166109;
		public static final int title_activity_store_locator = 2131166110;
		public static final int title_activity_suggested_items = 2131166111;
		public static final int title_activity_timer_popup = 2131166112;
		public static final int title_activity_touacceptance = 2131166113;
		public static final int title_activity_track_order = 2131166114;
		public static final int title_activity_verify_nitification_channel = 2131166872;
		public static final int title_activity_verify_notification_channel_email;
		public static final int title_activity_verify_notification_channel_phone;
		public static final int title_activity_video_play_pop_up = 2131166115;
		public static final int title_activity_view_static_page = 2131166116;
		public static final int title_activity_your_order_detail = 2131166117;
		/**
		 * title_cart_am and title_cart_pm are blank finals, while the neighbouring breakfast and
		 * regular menu titles are literal constants. Only the latter can serve as switch case
		 * labels.
		 */
		public static final int title_cart_am;
		public static final int title_cart_breakfast_menu = 2131166118;
		public static final int title_cart_breakfast_menu_big = 2131166876;
		public static final int title_cart_lastOrder;
		public static final int title_cart_pm;
		public static final int title_cart_regular_menu = 2131166120;
		public static final int title_cart_regular_menu_big = 2131166878;
		public static final int title_dialog_date_of_birth;
		public static final int title_dialog_select_delivery_date;
		public static final int title_dialog_select_delivery_time;
		public static final int title_dr = 2131166124;
		public static final int title_field_address_blk;
		public static final int title_field_address_lvl;
		public static final int title_field_address_unit;
		public static final int title_field_alert_privacy_policy_ack = 2131166879;
		public static final int title_field_order_review_note_content = 2131166880;
		public static final int title_field_order_review_note_content_red = 2131166881;
		public static final int title_field_order_review_note_title = 2131166882;
		public static final int title_item_nutrition_info;
		public static final int title_miss = 2131166129;
		public static final int title_mr = 2131166130;
		public static final int title_mrs = 2131166131;
		public static final int title_ms = 2131166883;
		public static final int title_na = 2131166884;
		public static final int title_no_network;
		public static final int title_orderAdv;
		public static final int title_orderNow;
		public static final int title_prof = 2131166885;
		public static final int title_rev = 2131166886;
		public static final int title_section_composition;
		public static final int title_section_im_new;
		public static final int title_section_login = 2131166137;
		public static final int title_section_nutritions;
		public static final int title_section_register;
		public static final int title_sh = 2131166887;
		public static final int title_version_not_met;
		public static final int to = 2131166141;
		public static final int total = 2131166142;
		public static final int total_items = 2131166143;
		/**
		 * total_price_0 is a blank final. Its value is known only after this class has been
		 * initialized, so it cannot be used in constant expressions in other classes.
		 */
		public static final int total_price_0;
		public static final int track_order_empty_list_view = 2131166144;
		public static final int track_order_search_hint;
		public static final int tracker_brabera_all;
		public static final int tracker_brabera_specific;
		public static final int trademark_symbol = 2131166146;
		public static final int tutorial_login_order = 2131166147;
		public static final int tutorial_swipe_View_menu = 2131166148;
		public static final int tutorial_view_menu = 2131166149;
		public static final int tutorial_welcome_message = 2131166150;
		public static final int uber_lower_change_address;
		public static final int ubers_button_Uber_Eats;
		public static final int ubers_button_order_in_adv = 2131166153;
		public static final int ubers_button_proceed_to_order = 2131166154;
		public static final int ubers_delivery_time;
		public static final int ubers_message1;
		public static final int ubers_message2;
		public static final int ubers_message2_other;
		public static final int ubers_title_OverwhelmingDemand = 2131166159;
		public static final int ubers_title_arrivalOrder = 2131166160;
		public static final int ubers_title_closedAssignedStore = 2131166161;
		public static final int ubers_title_unableToAcceptOrder = 2131166162;
		/**
		 * update is a separate field from text_update. Each holds its own id and is assigned
		 * independently.
		 */
		public static final int update;
		public static final int use = 2131166163;
		public static final int use_this = 2131166164;
		public static final int user_not_in_app_country = 2131166165;
		public static final int vat_registration_no = 2131166892;
		public static final int verification_code = 2131166893;
		public static final int verify_channel_instruction_1_email;
		public static final int verify_channel_instruction_1_mobile;
		public static final int verify_channel_instruction_2_email;
		public static final int verify_channel_instruction_2_mobile;
		public static final int verify_channel_resend_success_email;
		public static final int verify_channel_resend_success_mobile;
		public static final int verify_channel_title_email;
		public static final int verify_channel_title_mobile;
		public static final int weekend;
		/**
		 * The nested class is static and the outer class is final, so these fields are reached
		 * only through AppResourceIds.StringIds.<name>, with no instance needed. Initializing
		 * StringIds runs the assignments of every blank final in it at the same time.
		 */
		public static final int yes;
		public static final int you_are_exiting_the_market = 2131166168;
		public static final int you_are_viewing_the_market = 2131166169;
		public static final int your_address_is_required;
		public static final int your_name_is_required;
	}
}
