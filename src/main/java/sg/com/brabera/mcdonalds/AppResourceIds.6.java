package sg.com.brabera.mcdonalds;

/**
 * Resource identifiers of the app, generated from its resources.
 */
public final class AppResourceIds {
	/**
	 * View ids share type byte 0x0C. For example, adjust_height is 2131492866, which is
	 * 0x7F0C0002: package 0x7F, type 0x0C, entry 2.
	 */
	public static final class ViewIds {
		public static final int action_add_address;
		/**
		 * 2131493796 is 0x7F0C03A4, which is entry 932 of the view id type. It sits far from the
		 * other view ids because entries are numbered across the whole id type, not within this
		 * list.
		 */
		public static final int action_settings=
			2131493796;
		public static final int action_delete;
		public static final int action_refresh;
		public static final int action_delete_favourite;
		public static final int action_store_locator;
		public static final int action_cart;
		public static final int action_next;
		public static final int action_track_order;
		public static final int action_profile;
		public static final int action_select_server;
		public static final int action_order;
		public static final int action_favourite_order;
		public static final int action_cards;
		public static final int action_overflow;
		public static final int action_cancel;
		public static final int action_directions;
		public static final int action_address_book;
		public static final int action_checkout;
		public static final int action_video;
		public static final int action_nutritions;
		public static final int action_change_delivery;
		public static final int action_recent_order;
		public static final int action_delete_address;
		public static final int action_webpage;
		public static final int action_offers;
		public static final int action_home;
		public static final int action_rename_favourite;
		public static final int action_save;
		public static final int action_menu;
		public static final int action_logout;
		public static final int action_login;
        public static final int action_applications;
		public static final int action_about;

		/**
		 * 2131492891 is 0x7F0C001B. This is the same type byte as action_settings, so both are
		 * looked up in the same id table.
		 */
		public static final int activate_btn_activate = 2131492891;
		public static final int activate_info_2;
		public static final int activate_info_1;
		public static final int activate_userName;
		public static final int activate_type;
		public static final int activate_edit_activation_code;
		public static final int activate_notif_instruction_1;
		public static final int activate_notif_instruction_2;

		public static final int add;
		public static final int adjust_height = 2131492866;
		public static final int adjust_width = 2131492867;


		public static final int address_group;
		public static final int address_text;
		public static final int address_webview;


		public static final int app_drawable;
		public static final int app_name;
		public static final int app_sticker;
		public static final int app_type;


		/**
		 * A view id name may differ only in case from a layout name, as AlipayTitle does from
		 * alipay_title. Ids and layouts live in separate types, so the names never collide.
		 */
		public static final int AlipayTitle = 2131493256;


		public static final int BtnImNew;
		public static final int amPm = 2131493777;
		public static final int amex;

		public static final int McdBotttomBarLinear;

		public static final int NoCardMessage;

		public static final int No_Grill_Item_Message;

		public static final int app_icon = 2131493124;

		public static final int action_about_this_app;
		public static final int action_contact_us;
		public static final int action_favourites;
		public static final int action_follow_us;
		public static final int action_language;
		public static final int action_region1;
		public static final int action_send_user_feedback;
		public static final int add_button;
	}

	/**
	 * Layout ids share type byte 0x03. For example, about_app_list_item is 2130903040, which is
	 * 0x7F030000, entry 0. No two constants in this class may share a value, because each one must
	 * name a distinct layout entry.
	 */
	public static final class LayoutIds {
		/**
		 * 2130903050 is 0x7F03000A, which is layout entry 10.
		 */
		public static final int activity_base = 2130903050;
        public static final int fragment_menu = 2130903188;

        public static final int fragment_login = 2130903187;

		public static final int activity_touacceptance = 2130903124;
		public static final int activity_personal_data_privacy = 2130903109;

		public static final int place_autocomplete_fragment = 2130903209;
		public static final int pdpa_new_number_consent = 2130903208;
		public static final int place_autocomplete_item_prediction = 2130903211;
		public static final int place_autocomplete_progress = 2130903212;
		public static final int place_autocomplete_item_powered_by_google = 2130903210;
		public static final int calendar_view = 2130903134;
		public static final int bottombar = 2130903133;
		public static final int checkbox = 2130903135;

		public static final int component_button = 2130903136;
		public static final int component_card_type_selection = 2130903137;
		public static final int component_cart_item = 2130903138;
		public static final int component_cart_item_component = 2130903139;
		public static final int component_cart_item_customization = 2130903140;
		public static final int component_condiment_group = 2130903143;
		public static final int component_promo_coupon = 2130903152;
		public static final int component_textlink = 2130903157;
		public static final int component_textview = 2130903158;
		public static final int component_textview_customfont_dinblack = 2130903159;
		public static final int component_customise_dimension = 2130903145;
		public static final int customize_item_selection_row = 2130903172;
		public static final int component_textview_customfont_opensans_extrabold = 2130903162;
		public static final int component_grill_details = 2130903148;
		public static final int component_grill_header = 2130903149;
		public static final int grill_component_divider = 2130903200;
		public static final int component_image = 2130903150;
		public static final int component_large_divider = 2130903151;
		public static final int component_quantity = 2130903153;
		public static final int component_textview_customfont_opensans_condensedbold = 2130903161;
		public static final int component_textview_customfont_flama_condensed = 2130903160;
		public static final int component_divider = 2130903146;
		public static final int component_quantity_orderbutton = 2130903154;
		public static final int component_section_header = 2130903156;
		public static final int drawer_list_footer_item = 2130903179;
		public static final int drawer_list_item_entry = 2130903180;

		public static final int drawer_listview = 2130903182;
		public static final int fragment_application_row = 2130903185;

		public static final int fragment_enter_cvv = 2130903186;

		public static final int fragment_tnc = 2130903199;
		public static final int fragment_menu_product_nutritions = 2130903191;
		public static final int fragment_menu_product_nutritions_cells = 2130903192;
		public static final int fragment_menu_product_composition_cells = 2130903190;
		public static final int fragment_menu_product_composition = 2130903189;
		public static final int fragment_menu_product_nutritions_cells_header = 2130903193;
		public static final int fragment_product_list = 2130903194;

		public static final int fragment_register_tou_link = 2130903196;
		public static final int fragment_register = 2130903195;

		public static final int component_condiment_selection = 2130903144;
		public static final int activity_browse_menu_product = 2130903054;
		public static final int date_picker_dialog = 2130903173;
		public static final int time_picker_dialog = 2130903247;
		public static final int time_picker_holo = 2130903248;
		public static final int date_picker_holo = 2130903174;
		public static final int alipay = 2130903131;
		public static final int alipay_title = 2130903132;
		public static final int suggested_item_row = 2130903245;
		public static final int activity_cy_page2 = 2130903063;

		public static final int drawer_list_item_section = 2130903181;
		public static final int reusable_card_details = 2130903220;
		public static final int number_picker_with_selector_wheel = 2130903204;

		public static final int simple_spinner_dropdown_item = 2130903240;
		public static final int simple_spinner_item = 2130903241;
		public static final int activity_advertisement_viewer = 2130903048;

		public static final int activity_video_play_popup = 2130903128;
		public static final int dialog_alert = 2130903175;
		public static final int activity_alert_popup = 2130903049;
		public static final int component_choice = 2130903141;
		public static final int order_ubers_content = 2130903205;
		public static final int activity_order_confirmation = 2130903101;
		public static final int payment_full_tax_invoice = 2130903206;
		public static final int credit_card_numbers = 2130903165;
		public static final int activity_saved_cards_row = 2130903116;
		public static final int payment_methods = 2130903207;
		public static final int activity_mcdonalds_app_list = 2130903089;
		public static final int about_app_list_item = 2130903040;
		public static final int activity_recent_order = 2130903111;
		public static final int more_info_list_item = 2130903201;
		public static final int activity_about = 2130903041;
		public static final int activity_about_app = 2130903042;
		public static final int activity_view_static_page = 2130903130;
		public static final int activity_credit_card_external = 2130903060;
		public static final int activity_verify_notification_channel = 2130903126;
		public static final int select_dialog_item = 2130903239;
		public static final int summary_component_cart_item = 2130903246;
		public static final int activity_shopping_cart_empty = 2130903120;
		public static final int component_empty_shopping_cart = 2130903147;
		public static final int condiment_row = 2130903163;
		public static final int mpgs_cashless = 2130903202;

		public static final int component_condiment = 2130903142;
		public static final int dialog_number_picker = 2130903178;

		public static final int customization_row_child = 2130903170;
		public static final int customization_row_group = 2130903171;

		// Recent Order
		public static final int recent_order_list_item = 2130903215;
		public static final int track_order_list_item = 2130903249;
		public static final int dialog_login_gdpr = 2130903176;
		// Search and Track order list item
		public static final int search_track_order_list_item = 2130903238;
		public static final int fragment_select_delivery_details_now = 2130903198;
		public static final int fragment_select_delivery_details_advance = 2130903197;
		public static final int activity_verify_notificationchannel = 2130903127;
		public static final int activity_forget_password = 2130903071;
		public static final int activity_forget_password_send = 2130903074;
		public static final int activity_forget_password_resend = 2130903072;
		public static final int activity_forget_password_resend_page = 2130903073;
		public static final int dialog_mcd_number_picker = 2130903177;

		public static final int activity_click_ring_win = 2130903057;
		public static final int activity_view_pdpa_page = 2130903129;
		public static final int activity_click_ring_win_tnc = 2130903058;
		public static final int activity_home_pager = 2130903081;
		public static final int activity_home_pager_page = 2130903084;
		public static final int activity_home_grid = 2130903079;
		public static final int activity_home_grid_cell = 2130903080;
		public static final int activity_home_pager_half_screen = 2130903082;
		public static final int activity_home_pager_half_screen_page = 2130903083;
		public static final int tutorial_home_grid = 2130903250;
		public static final int tutorial_home_pager = 2130903251;
		public static final int reusable_guest_verification_controls = 2130903226;
		public static final int activity_guest_order_verification = 2130903078;
		public static final int reusable_product_row_with_image = 2130903234;
		public static final int activity_suggested_items = 2130903123;
		public static final int activity_order_choice = 2130903099;
		public static final int reusable_suggested_product = 2130903235;
		public static final int activity_shopping_cart = 2130903119;
		public static final int notification_list_row = 2130903203;
		public static final int activity_activate = 2130903043;
		public static final int activity_notification_list = 2130903093;
		public static final int activity_korea_constent_login = 2130903086;
		public static final int promo_product = 2130903214;
		public static final int activity_oob_save_email = 2130903098;
		public static final int reusable_category_grid_item = 2130903222;
		public static final int reusable_offer_grid_item = 2130903228;
		public static final int reusable_dialog_title_view = 2130903225;
		public static final int reusable_dialog_content_view = 2130903224;
		public static final int reoder_dialog_content = 2130903216;
		public static final int reoder_dialog_content2 = 2130903217;
		public static final int review_order_item_view = 2130903237;
		public static final int activity_order_review = 2130903107;
		public static final int component_recent_order_cart_item = 2130903155;
		public static final int reusable_pdpa_consent = 2130903230;
		public static final int activity_search_track_order = 2130903117;
		public static final int activity_order_payment_verification = 2130903106;
		public static final int reusable_pdpa_profile = 2130903231;
		public static final int activity_saved_cards = 2130903115;
		public static final int activity_add_new_card = 2130903044;
		public static final int activity_offers = 2130903095;
		public static final int activity_offers_cell = 2130903096;
		public static final int activity_favourite_order = 2130903067;
		public static final int activity_favourite_add_edit = 2130903066;
		public static final int store_locator_line = 2130903242;
		public static final int store_locator_service_available_line = 2130903243;
		public static final int store_locator_service_available_two_column_line = 2130903244;
		public static final int activity_knet_unsuccess_confirmation = 2130903085;

		public static final int activity_full_system_maintenance = 2130903075;
		/**
		 * The value goes on a separate line only for formatting; it is still layout entry
		 * 0x7F03004C.
		 */
		public static final int activity_full_system_maintenance_complete =
				2130903076;

		public static final int reusable_otp_controls = 2130903229;
		public static final int credit_card_controls = 2130903164;
		public static final int reusable_knet_detail = 2130903227;
		public static final int activity_edit_card = 2130903064;
		public static final int activity_address_book = 2130903045;
		public static final int activity_address_book_entry = 2130903046;
		public static final int activity_address_edit = 2130903047;
		public static final int activity_guest_order_confirmation = 2130903077;

		public static final int reusable_pdpa_register = 2130903232;
		public static final int activity_pdpa_login = 2130903108;
		public static final int activity_order_menu_product_detail =
				2130903105;
		public static final int activity_order_menu_product = 2130903104;
		public static final int activity_order_menu = 2130903102;
		public static final int activity_menu = 2130903090;
		public static final int activity_menu_product = 2130903092;
		public static final int activity_menu_category = 2130903091;
		public static final int activity_order_menu_category =
				2130903103;
		public static final int activity_order_condiment_select =
				2130903100;
		public static final int activity_browse_menu_category = 2130903053;
		public static final int activity_browse_menu = 2130903051;
		public static final int activity_browse_menu_ae = 2130903052;
		public static final int reusable_terms_and_conditions = 2130903236;
		public static final int activity_change_password = 2130903055;
		public static final int activity_profile = 2130903110;
		public static final int activity_edit_details = 2130903065;
		public static final int activity_contact_us = 2130903059;
		public static final int activity_oob_notice = 2130903097;
		public static final int activity_favourite_order_cell =
				2130903068;
		public static final int activity_favourite_order_detail =
				2130903069;
		public static final int activity_reset_password = 2130903113;
		public static final int activity_startup = 2130903121;
		public static final int favourite_order_delete_dialog_title = 2130903183;

		public static final int reusable_delivery_address = 2130903223;

		public static final int activity_select_delivery_details = 2130903118;
		public static final int activity_large_order_confirmation = 2130903087;


		public static final int activity_recent_order_details = 2130903112;

		public static final int activity_choice_entry = 2130903056;
		public static final int activity_customize_all = 2130903061;
		public static final int activity_customize_item_selection = 2130903062;
		public static final int activity_follow_us = 2130903070;
		public static final int activity_login = 2130903088;
		public static final int activity_offer_wallet = 2130903094;
		public static final int activity_samples = 2130903114;
		public static final int activity_store_locator = 2130903122;
		public static final int activity_track_order = 2130903125;
		public static final int custom_dialog_title = 2130903166;
		public static final int custom_radio_button = 2130903167;
		public static final int custom_radio_group = 2130903168;
		public static final int custom_text_view = 2130903169;
		public static final int follow_us_list_item = 2130903184;
		public static final int promo_notice_item = 2130903213;
		public static final int reusable_captcha_controls = 2130903218;
		public static final int reusable_captcha_controls_vn = 2130903219;
		public static final int reusable_cashless_provider = 2130903221;
		public static final int reusable_pdpa_register_new = 2130903233;
	}

	/**
	 * Screen ids share type byte 0x0E. about is 2131623936, which is 0x7F0E0000, entry 0, and the
	 * entries run up to upsell at 0x7F0E002D. Because these are a different type from layouts, a
	 * screen id cannot be used where a layout is expected, even when the names match, as with
	 * about and activity_about.
	 */
	public static final class ScreenIds {

		public static final int about = 2131623936;

		public static final int about_app = 2131623937;

		public static final int activate = 2131623938;

		public static final int mcdonalds_app_list = 2131623956;

		public static final int contact_us = 2131623946;

		public static final int login = 2131623953;

		public static final int main = 2131623954;

		public static final int main_child = 2131623955;

		public static final int store_locator = 2131623978;

		public static final int search_track_order = 2131623974;

		public static final int track_order = 2131623980;

		public static final int menu = 2131623957;

		public static final int menu_product = 2131623959;

		public static final int my_profile = 2131623960;

		public static final int menu_category = 2131623958;

		public static final int shopping_cart = 2131623977;

		public static final int view_static_page = 2131623983;

		public static final int address_book = 2131623939;
		/**
		 * This differs from address_book only in its entry index, 0x04 against 0x03. Both are kept
		 * so that each name has its own entry.
		 */
		public static final int address_book_contextual = 2131623940;

		public static final int address_edit = 2131623941;

		public static final int order_menu = 2131623964;

		public static final int order_menu_child = 2131623967;

		public static final int order_menu_category = 2131623965;

		public static final int order_menu_category_child = 2131623966;

		public static final int order_menu_product_detail_edit = 2131623971;

		public static final int order_menu_product_detail_child = 2131623970;

		public static final int order_menu_product_detail = 2131623969;
		public static final int order_menu_product_condiment_select = 2131623968;
		public static final int order_review = 2131623973;
		public static final int order_payment = 2131623972;
		public static final int order_confirmation = 2131623963;

		public static final int customize_all_menu = 2131623947;

		public static final int change_password = 2131623945;

		public static final int verification = 2131623982;

		public static final int guest_order_verification = 2131623951;

		public static final int large_order_confirmation = 2131623952;

		// Favourite Order

		public static final int favourite_order_menu = 2131623950;
		public static final int favourite_order_detail_menu = 2131623949;
		public static final int favourite_add = 2131623948;

		public static final int nutrition_info_fragment = 2131623961;
		public static final int nutrition_table_row_fragment = 2131623962;
		public static final int select_delivery_details = 2131623976;
		public static final int select_address = 2131623975;

		public static final int browse_menu = 2131623942;
		public static final int browse_menu_category = 2131623943;
		public static final int browse_menu_product_detail = 2131623944;
		public static final int touacceptance = 2131623979;
		public static final int upsell = 2131623981;

	}

	/**
	 * Tracking ids share type byte 0x06. gtm_analytics is 2131099648, which is 0x7F060000, and
	 * gtm_container is the next entry, 0x7F060001.
	 */
	public static final class TrackingIds {

		/* Tag Manager */
		public static final int gtm_analytics = 2131099648;

		public static final int gtm_container = 2131099649;
	}
}
