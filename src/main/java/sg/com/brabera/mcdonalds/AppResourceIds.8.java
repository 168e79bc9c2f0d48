package sg.com.brabera.mcdonalds;

// Android resource identifier constants. The nested ViewIds group lists view identifiers
// for quantity controls, registration and consent screens, reusable PDPA blocks,
// order tracking, shopping cart and other screen elements.
public final class AppResourceIds {

	/**
	 * Each constant is a static final int, so any class that reads it gets the number inlined into
	 * its own bytecode. Code that uses these ids must be rebuilt together with this class, or it
	 * keeps the old value.
	 */
	public static final class ViewIds {
		/**
		 * This value must equal the id that the Android resource table gives the view of the same
		 * name. findViewById with a number the table does not have returns null rather than
		 * throwing.
		 */
		public static final int quantityMaxDesc = 2131493330;
		public static final int quantity_add_button;
		public static final int quantity_desc_text;
		/**
		 * This id sits one above quantityMaxDesc. Android ids are unique across the whole package,
		 * so two constants here must never share a value, even when they name views on different
		 * screens.
		 */
		public static final int quantity_invalid = 2131493331;
		public static final int quantity_label;
		public static final int quantity_text;
		/**
		 * The radio_ ids are payment choices in what looks like a single group. A RadioGroup
		 * reports its checked child by id, so code that branches on the checked id must use these
		 * exact values.
		 */
		public static final int radio_amex;
		public static final int radio_cash;
		public static final int radio_cash_2;
		public static final int radio_cashless;
		public static final int radio_cashless_indonesia;
		public static final int radio_cashless_others;
		public static final int radio_cheque;
		public static final int radio_creditcardondelivery;
		public static final int radio_debitcard;
		public static final int radio_knet;
		public static final int radio_large_cash;
		public static final int radio_masterpass;
		public static final int radio_midtrans;
		public static final int radio_tcash;
		public static final int radio_visa_master;
		public static final int recent_order_date_time;
		/**
		 * The recent_order_ labels are looked up by id inside each row of a recent-orders list. A
		 * lookup is valid only on a row view inflated from the layout that declares these ids.
		 */
		public static final int recent_order_delivery_address_label = 2131493635;
		public static final int recent_order_delivery_time_label = 2131493633;
		public static final int recent_order_detail_btn;
		public static final int recent_order_group = 2131493341;
		public static final int recent_order_order_addr;
		public static final int recent_order_order_number;
		public static final int recent_order_order_title;
		public static final int registerButton;
		public static final int registerNowButton;
		public static final int registerPage2CY;
		/**
		 * The register_agree_constent spelling is part of the identifier itself. Renaming the
		 * constant without renaming the matching XML id breaks every lookup that uses it.
		 */
		public static final int register_agree_constent;
		public static final int register_agree_constent_personal_data;
		public static final int register_agree_constent_personal_data2;
		public static final int register_agree_constent_personal_data_3rd_party;
		public static final int register_agree_constent_personal_data_3rd_party2;
		public static final int register_agree_constent_personal_data_3rd_party_link;
		public static final int register_agree_constent_personal_data_3rd_party_link2;
		public static final int register_agree_constent_personal_data_handling;
		public static final int register_agree_constent_personal_data_handling_link;
		public static final int register_agree_constent_personal_data_link;
		public static final int register_agree_constent_personal_data_link2;
		public static final int register_agree_constent_personal_data_oversea;
		public static final int register_agree_constent_personal_data_oversea_link;
		/**
		 * The _text constant beside each register_agree_ entry is a different view from the
		 * checkbox or link it sits next to. Setting text on one has no effect on the other.
		 */
		public static final int register_agree_constent_text = 2131493176;
		public static final int register_agree_tnc;
		public static final int register_agree_tnc_link;
		public static final int register_agree_tnc_text = 2131493174;
		/**
		 * The register_checkalltnp ids appear to drive a single "check all" control for the
		 * consent boxes. Any code that keeps that master box in step with the boxes under it must
		 * read them by these ids.
		 */
		public static final int register_checkalltnp;
		public static final int register_checkalltnp_text = 2131493172;
		public static final int register_disclaimer_message;
		/**
		 * The register_edit_ fields are form inputs. Validation code that walks them depends on
		 * every id being present in the inflated layout. A missing one yields null, so each lookup
		 * needs a null check before use.
		 */
		public static final int register_edit_defaultPhoneNumber;
		public static final int register_edit_emailAddress;
		public static final int register_edit_ethnicity;
		public static final int register_edit_firstName;
		public static final int register_edit_gender;
		public static final int register_edit_lastName;
		public static final int register_edit_middleName;
		public static final int register_edit_minAge;
		public static final int register_edit_minAge_text;
		public static final int register_edit_nickName;
		public static final int register_edit_password;
		/**
		 * The password field and its confirmation are separate views. A comparison between them
		 * must read both by their own ids. The policy-rules id names a third view that only shows
		 * the rules text.
		 */
		public static final int register_edit_password_confirmation;
		public static final int register_edit_password_policy_rules;
		public static final int register_edit_personal;
		public static final int register_edit_personalized;
		public static final int register_edit_preferredLanguage;
		public static final int register_edit_preferredNotification;
		public static final int register_edit_receivePromotional;
		public static final int register_edit_receivePromotions;
		public static final int register_edit_sgppfos_text;
		public static final int register_edit_sgtnc_text;
		public static final int register_edit_sgwt_text;
		public static final int register_edit_title;
		public static final int register_edit_tou;
		public static final int register_edit_tou_layout;
		public static final int register_edit_tou_text;
		public static final int register_edit_username;
		public static final int register_edit_yearOfBirth;
		public static final int register_ethnicity = 2131493476;
		public static final int register_gender = 2131493464;
		public static final int register_gender_value;
		public static final int register_instructions_text = 2131493457;
		public static final int register_layout = 2131493001;
		public static final int register_layout_preferredLanguage;
		public static final int register_mandatory_text;
		public static final int register_minage;
		public static final int register_minage_mandatory_text = 2131493061;
		public static final int register_minage_text;
		public static final int register_now_button = 2131493005;
		public static final int register_password_header = 2131493472;
		/**
		 * This id is the container for the PDPA consent block on the registration screen. It is
		 * distinct from the reusable_pdpa_ ids, which live inside that block.
		 */
		public static final int register_pdpa_fragment;
		public static final int register_preferredLanguage = 2131493481;
		public static final int register_preferredNotification;
		/**
		 * This _CN entry is a second notification-preference view, separate from
		 * register_preferredNotification. Code has to pick one of the two by id, because reading
		 * one does not read the other.
		 */
		public static final int register_preferredNotification_CN;
		public static final int register_receivePromotions;
		public static final int register_receivePromotions_text = 2131493059;
		public static final int register_root;
		public static final int register_scroll;
		public static final int register_section_preferredLanguage;
		public static final int register_section_preferredNotification = 2131493483;
		public static final int register_section_termandcondition = 2131493484;
		public static final int register_section_termandpolicies = 2131493170;
		public static final int register_section_username = 2131493492;
		public static final int register_spam_mail;
		public static final int register_title = 2131493458;
		public static final int register_username = 2131493493;
		public static final int register_yellowBox;
		public static final int reloadCaptcha_image = 2131493646;
		/**
		 * The _vn captcha reload image is its own view with its own id. Handlers bound to
		 * reloadCaptcha_image do not fire for this one.
		 */
		public static final int reloadCaptcha_image_vn = 2131493653;
		public static final int reload_icon = 2131492981;
		public static final int remarks_text = 2131493115;
		public static final int reorder_dialog_btn_cancel;
		public static final int reorder_dialog_btn_order_again;
		public static final int reorder_dialog_btn_track_order;
		public static final int reorder_dialog_message = 2131493638;
		public static final int resend_btn;
		public static final int reset_edit_password;
		public static final int reset_edit_password_confirmation;
		public static final int reset_edit_password_policy_rules;
		public static final int reusable_card_details;
		public static final int reusable_dialog_icon;
		public static final int reusable_dialog_message;
		public static final int reusable_dialog_title;
		/**
		 * The expand and collapse buttons are two views. Toggling a section means switching the
		 * visibility of both buttons and of the details view between them.
		 */
		public static final int reusable_korea_constent_imagebutton_collapse;
		public static final int reusable_korea_constent_imagebutton_expand;
		public static final int reusable_otp_phone_prefix;
		public static final int reusable_pdpa_checkbox_call;
		/**
		 * The invisible checkboxes carry ids of their own. Any code that counts or checks every
		 * box in the PDPA block will include them unless it filters these two ids out.
		 */
		public static final int reusable_pdpa_checkbox_invisible_1 = 2131493719;
		public static final int reusable_pdpa_checkbox_invisible_2 = 2131493723;
		/**
		 * The master checkbox is separate from the call and sms boxes. Keeping them consistent
		 * means updating each child by id whenever the master changes, and the reverse.
		 */
		public static final int reusable_pdpa_checkbox_master;
		public static final int reusable_pdpa_checkbox_sms;
		public static final int reusable_pdpa_imagebutton_collapse = 2131493718;
		public static final int reusable_pdpa_imagebutton_expand = 2131493702;
		public static final int reusable_pdpa_link;
		/**
		 * The rl_ ids name detail containers for parts A, B and C of the reusable PDPA block.
		 * Hiding a container hides every textview_part_ child inside it.
		 */
		public static final int reusable_pdpa_rl_details = 2131493703;
		public static final int reusable_pdpa_rl_part_b_details = 2131493708;
		public static final int reusable_pdpa_rl_part_c_details = 2131493732;
		public static final int reusable_pdpa_textview_heading_1 = 2131493699;
		public static final int reusable_pdpa_textview_heading_1_consent;
		public static final int reusable_pdpa_textview_heading_2 = 2131493701;
		public static final int reusable_pdpa_textview_part_a_details_1 = 2131493721;
		public static final int reusable_pdpa_textview_part_a_details_2 = 2131493722;
		public static final int reusable_pdpa_textview_part_a_point = 2131493720;
		public static final int reusable_pdpa_textview_part_b_details = 2131493725;
		/**
		 * Part B details run from 3 to 9 with no 1 or 2 here. Code that builds these names in a
		 * loop must start at 3 and stop at 9.
		 */
		public static final int reusable_pdpa_textview_part_b_details_3 = 2131493705;
		public static final int reusable_pdpa_textview_part_b_details_4 = 2131493707;
		public static final int reusable_pdpa_textview_part_b_details_5 = 2131493709;
		public static final int reusable_pdpa_textview_part_b_details_6 = 2131493711;
		public static final int reusable_pdpa_textview_part_b_details_7 = 2131493712;
		public static final int reusable_pdpa_textview_part_b_details_8 = 2131493714;
		public static final int reusable_pdpa_textview_part_b_details_9 = 2131493715;
		public static final int reusable_pdpa_textview_part_b_phone;
		public static final int reusable_pdpa_textview_part_b_point = 2131493724;
		public static final int reusable_pdpa_textview_part_c_1 = 2131493716;
		public static final int reusable_pdpa_textview_part_c_2 = 2131493717;
		/**
		 * Part C details run from 1 to 11. Their values are not in name order, since 10 and 11 are
		 * above 9. Iterating must go by name, never by adding to the number.
		 */
		public static final int reusable_pdpa_textview_part_c_details_1 = 2131493727;
		public static final int reusable_pdpa_textview_part_c_details_10 = 2131493738;
		public static final int reusable_pdpa_textview_part_c_details_11 = 2131493739;
		public static final int reusable_pdpa_textview_part_c_details_2 = 2131493728;
		public static final int reusable_pdpa_textview_part_c_details_3 = 2131493730;
		public static final int reusable_pdpa_textview_part_c_details_4 = 2131493731;
		public static final int reusable_pdpa_textview_part_c_details_5 = 2131493733;
		public static final int reusable_pdpa_textview_part_c_details_6 = 2131493734;
		public static final int reusable_pdpa_textview_part_c_details_7 = 2131493735;
		public static final int reusable_pdpa_textview_part_c_details_8 = 2131493736;
		public static final int reusable_pdpa_textview_part_c_details_9 = 2131493737;
		public static final int reusable_pdpa_textview_part_c_point = 2131493726;
		public static final int reusable_pdpa_textview_point_1 = 2131493704;
		public static final int reusable_pdpa_textview_point_2 = 2131493729;
		public static final int reusable_pdpa_textview_title;
		public static final int reusable_pp_link;
		public static final int reusable_terms_and_conditions_edit_tou;
		public static final int reusable_terms_and_conditions_tou_link_layout;
		public static final int reusable_tnc_link;
		public static final int reusable_webterm_link;
		public static final int right_button = 2131493414;
		public static final int right_layout = 2131493290;
		public static final int rounding_adjustments;
		public static final int rounding_adjustments_text;
		public static final int row;
		/**
		 * satellite, terrain, standard and wide have low values close together, unlike the view
		 * ids around them. These are matched as single values where they are read, so they must
		 * not be treated as a range.
		 */
		public static final int satellite = 2131492871;
		public static final int saved_cards_default;
		public static final int saved_cards_number;
		public static final int saved_cards_type;
		public static final int scrollview;
		public static final int selected_areas_only = 2131492923;
		public static final int selected_notification_type;
		public static final int selected_notification_value;
		/**
		 * The shopping_cart_item_ ids are resolved within each cart row. The unavailable label and
		 * the subtotal belong to the same row as the product name they sit beside.
		 */
		public static final int shopping_cart_item_group_2;
		public static final int shopping_cart_item_icon;
		public static final int shopping_cart_item_icon_group = 2131493773;
		public static final int shopping_cart_item_make_it_a_meal;
		public static final int shopping_cart_item_product_name;
		public static final int shopping_cart_item_product_name_description_layout;
		public static final int shopping_cart_item_product_subtotal;
		public static final int shopping_cart_item_top_group = 2131493749;
		public static final int shopping_cart_item_unavailable_label;
		public static final int sliding_layout;
		public static final int sop_layout;
		public static final int sop_layout_number = 2131493355;
		public static final int sop_layout_number_group;
		public static final int sop_layout_number_group_addnewcard;
		public static final int space = 2131493667;
		public static final int spacer;
		/**
		 * The sst_ names carry their spelling into the identifier, such as inclue and subtoal.
		 * Lookups must use them exactly as written here.
		 */
		public static final int sst_inclue_text;
		public static final int sst_inclue_value_text;
		public static final int sst_subtoal_value_text;
		public static final int sst_total_title_text;
		public static final int standard = 2131492874;
		public static final int startUp = 2131493220;
		public static final int status = 2131493548;
		public static final int store_layout = 2131493222;
		public static final int submit = 2131492935;
		public static final int submitting_layout;
		public static final int subtotal_and_items_text;
		public static final int subtotal_layout;
		public static final int subtotal_price_text;
		public static final int success_layout;
		public static final int suggested_items_list;
		public static final int suggested_items_message;
		public static final int suggested_root;
		public static final int summary_deliveryInfo_layout;
		public static final int summary_deliveryInfo_layout2 = 2131493669;
		public static final int summary_delivery_charge_text;
		public static final int summary_order_value_text;
		public static final int summary_total_price_text;
		public static final int summary_total_title_text;
		public static final int t_n_c;
		/**
		 * Each tab has a container id and a separate Text id. A selected-state change usually has
		 * to restyle both, so the pair must stay matched for every tab.
		 */
		public static final int tabFav;
		public static final int tabFavText;
		public static final int tabHome;
		public static final int tabHomeText;
		public static final int tabMenu;
		public static final int tabMenuText;
		public static final int tabMore;
		public static final int tabMoreText;
		public static final int tabOffers;
		public static final int tabOffersText;
		public static final int tabTrackOrder;
		public static final int tabTrackOrderText;
		public static final int tax;
		public static final int tax_title;
		/**
		 * The _my terms-and-conditions checkbox and text are separate from the general tou_ ids.
		 * Submit checks must read whichever set the inflated layout contains.
		 */
		public static final int terms_and_conditions_my;
		public static final int terms_and_conditions_my_checkbox;
		public static final int terms_and_conditions_my_text;
		public static final int terrain = 2131492872;
		public static final int text = 2131493286;
		public static final int textDropdownItem;
		public static final int textItem;
		public static final int textView1 = 2131493788;
		public static final int textView_address;
		public static final int textView_choice;
		public static final int textView_set = 2131493399;
		/**
		 * The ADV variants below, such as text_BtnLineADV and uber_dialog_message1ADV, are
		 * separate views from their non-ADV twins. Updating one never updates the other.
		 */
		public static final int text_BtnLine;
		public static final int text_BtnLineADV;
		public static final int text_add_to_subtotal;
		public static final int text_address_order_adv_line2;
		public static final int text_address_order_advance;
		public static final int text_address_order_advance_remarks;
		public static final int text_address_order_now;
		public static final int text_address_order_now_line2;
		public static final int text_address_remarks;
		public static final int text_adv_advanced_orders_label;
		public static final int text_adv_large_orders_label;
		public static final int text_adv_weather_conditions_label;
		public static final int text_advanced_maintainance_time;
		public static final int text_advanced_minimum_time;
		public static final int text_advanced_orders_label;
		public static final int text_browsing_proceed;
		public static final int text_browsing_proceedAdv;
		public static final int text_current_location = 2131493505;
		public static final int text_date_time = 2131493511;
		public static final int text_delivery_time;
		public static final int text_fav_enter_name_message;
		public static final int text_favourite;
		public static final int text_field_send_otp;
		public static final int text_grill_details;
		public static final int text_grill_header;
		public static final int text_grill_index;
		public static final int text_grill_index_label = 2131493306;
		public static final int text_grill_price_details;
		public static final int text_group;
		public static final int text_groupCondiMax = 2131493301;
		public static final int text_groupCondiMax_invalid = 2131493302;
		public static final int text_guidance_label;
		public static final int text_large_orders_label;
		public static final int text_new_order = 2131493007;
		public static final int text_tnc_content;
		public static final int text_tnc_title = 2131493540;
		public static final int text_weather_conditions_label;
		public static final int third_party_message;
		public static final int third_party_name;
		public static final int third_party_relayout;
		public static final int third_party_uber_eats;
		public static final int timePicker = 2131493774;
		/**
		 * Breakfast and regular hours each have a plain label and a name label. Only the name
		 * labels have _asterisk views. Code that marks a group with an asterisk must use those two
		 * ids.
		 */
		public static final int time_group_hours_label_breakfast;
		public static final int time_group_hours_label_regular;
		public static final int time_group_name_hours_label_breakfast;
		public static final int time_group_name_hours_label_breakfast_asterisk = 2131492921;
		public static final int time_group_name_hours_label_regular;
		public static final int time_group_name_hours_label_regular_asterisk = 2131492922;
		public static final int time_group_name_label;
		public static final int title;
		public static final int title_spiner;
		public static final int title_text_view;
		public static final int titles_layout = 2131493092;
		public static final int tnc_indicator;
		/**
		 * topBar and top_bar are two different identifiers with different views behind them.
		 * Swapping one for the other finds nothing, or finds the wrong view.
		 */
		public static final int topBar;
		public static final int topText;
		public static final int top_bar = 2131493213;
		public static final int top_layout = 2131493783;
		public static final int tou_checkBox;
		public static final int tou_link;
		public static final int tou_link_layout;
		public static final int tou_submit_button;
		public static final int track_order_delivery_status_label = 2131493781;
		public static final int track_order_delivery_time_label = 2131493780;
		public static final int track_order_order_date_time;
		public static final int track_order_order_number;
		/**
		 * The track_order_ views are found under track_order_order_root. Lookups made from a
		 * different root return null.
		 */
		public static final int track_order_order_root = 2131493778;
		public static final int track_order_order_status;
		public static final int track_order_order_title;
		public static final int track_order_search;
		public static final int tutorialView = 2131493782;
		public static final int txtMoreInfo;
		public static final int txtPhone;
		public static final int txtServiceAvailable = 2131493762;
		public static final int txtServiceAvailableLeft;
		public static final int txtServiceAvailableRight;
		public static final int txtServicesAvailable;
		public static final int txtStoreAddressLine = 2131493760;
		public static final int txtStoreDist;
		public static final int txtStoreName;
		public static final int type;
		public static final int uber_dialog_message1;
		public static final int uber_dialog_message1ADV;
		public static final int uber_dialog_message2;
		public static final int uber_dialog_message2ADV;
		public static final int user_icon = 2131493002;
		public static final int username;
		public static final int value;
		public static final int values_layout = 2131493093;
		public static final int vat_tax;
		public static final int vat_title = 2131493112;
		public static final int verify_notification_guide;
		public static final int version;
		public static final int visa;
		public static final int vn_credit_debit_card_info;
		/**
		 * webView and webview differ only in case. Java and Android treat them as separate
		 * identifiers, so each must match its own XML id.
		 */
		public static final int webView = 2131493255;
		public static final int webview;
		public static final int welcome_layout = 2131493786;
		public static final int wide = 2131492875;
		public static final int year = 2131493405;
		public static final int youtube_view;
	}
}
