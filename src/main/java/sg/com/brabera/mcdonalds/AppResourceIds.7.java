package sg.com.brabera.mcdonalds;

/**
 * Holds a copy of the generated view ids so other code can refer to them through one class. Every
 * value is taken from R.id at class initialisation, so an id removed or renamed in a layout breaks
 * compilation here first.
 */
public final class AppResourceIds {

    /**
     * Each field keeps the exact name of the R.id entry it copies. Renaming a field here does not
     * rename the layout id, and renaming the layout id without updating the right-hand side stops
     * the build. Nested and final, so it is never instantiated or extended.
     */
    public static final class ViewIds {

        /**
         * Each value is only meaningful for views inflated from layouts in this resource set.
         * findViewById with an id that the current layout does not contain returns null rather
         * than failing.
         */
        public static final int bottom_navigation_fragment = R.id.bottom_navigation_fragment;
        public static final int dimenIcon = R.id.dimenIcon;
        public static final int dimenIconAdv = R.id.dimenIconAdv;
        public static final int dimenDesc = R.id.dimenDesc;
        public static final int dimenDescLine2 = R.id.dimenDescLine2;
        public static final int dimenPrice = R.id.dimenPrice;
        public static final int banner = R.id.banner;
        public static final int btnNext = R.id.btnNext;
        public static final int btnGo = R.id.btnGo;
        public static final int horizontalLine3 = R.id.horizontalLine3;
        public static final int items_text = R.id.items_text;
        public static final int bottomText1 = R.id.bottomText1;
        public static final int btmMargin = R.id.btmMargin;
        public static final int iconClock = R.id.iconClock;
        public static final int iconAddress = R.id.iconAddress;
        public static final int bottomText3 = R.id.bottomText3;
        public static final int iconPhone = R.id.iconPhone;
        public static final int bottomText2 = R.id.bottomText2;
        public static final int gridview = R.id.gridview;
        public static final int btnRetry = R.id.btnRetry;
        public static final int btnRetryDisable = R.id.btnRetryDisable;
        public static final int listAddressLines = R.id.listAddressLines;
        public static final int listOperatingHoursLines = R.id.listOperatingHoursLines;
        public static final int listServicesAvailableLines = R.id.listServicesAvailableLines;
        public static final int button_favourite = R.id.button_favourite;
        public static final int button_apply = R.id.button_apply;
        public static final int button_deregister = R.id.button_deregister;
        public static final int button_select = R.id.button_select;
        public static final int button_select2 = R.id.button_select2;
        public static final int button_action = R.id.button_action;
        public static final int calendar_view = R.id.calendar_view;
        public static final int button_select_promo = R.id.button_select_promo;
        public static final int button_details = R.id.button_details;
        public static final int cheque_denomination_text = R.id.cheque_denomination_text;
        public static final int cheque_mobilenumber_text = R.id.cheque_mobilenumber_text;
        public static final int cheque_mobilenumber_edit_text = R.id.cheque_mobilenumber_edit_text;
        public static final int cheque_payment_layout = R.id.cheque_payment_layout;
        public static final int cheque_denomination = R.id.cheque_denomination;
        public static final int cheque_receipt_checkBox = R.id.cheque_receipt_checkBox;
        public static final int customization_child_btn_layout = R.id.customization_child_btn_layout;
        public static final int buttons = R.id.buttons;
        public static final int dialog_message = R.id.dialog_message;
        public static final int customization_header_text = R.id.customization_header_text;
        public static final int customization_header = R.id.customization_header;
        public static final int gplusButton = R.id.gplusButton;
        public static final int logo = R.id.logo;
        public static final int customization_item_price = R.id.customization_item_price;
        public static final int customization_name = R.id.customization_name;
        public static final int customization_quantity_tip = R.id.customization_quantity_tip;
        public static final int customization_tips_text = R.id.customization_tips_text;
        public static final int cv_month_name = R.id.cv_month_name;
        public static final int cv_day_names = R.id.cv_day_names;
        public static final int divider2 = R.id.divider2;
        public static final int locatorIcon = R.id.locatorIcon;
        public static final int guide = R.id.guide;
        public static final int creditcardondelivery_text = R.id.creditcardondelivery_text;
        public static final int creditcardondelivery_layout = R.id.creditcardondelivery_layout;
        public static final int discount_value_text = R.id.discount_value_text;
        public static final int discount_text = R.id.discount_text;
        public static final int discount_coupon_quantity = R.id.discount_coupon_quantity;
        public static final int discount_coupon_text = R.id.discount_coupon_text;
        public static final int discount_coupon_header = R.id.discount_coupon_header;
        public static final int confirm_layout = R.id.confirm_layout;
        public static final int divider_customize = R.id.divider_customize;
        public static final int dialog_title = R.id.dialog_title;
        public static final int dialog_divider = R.id.dialog_divider;
        public static final int dialog_content_view = R.id.dialog_content_view;
        public static final int dialog_button_group = R.id.dialog_button_group;
        /**
         * The np__ ids belong to the number picker layout. Look them up on the picker's own view,
         * not on the activity root, or they may resolve to null.
         */
        public static final int np__increment = R.id.np__increment;
        public static final int np__decrement = R.id.np__decrement;
        public static final int dialog_split_v = R.id.dialog_split_v;
        public static final int left_button = R.id.left_button;
        public static final int delete = R.id.delete;
        public static final int delivery_charge_text = R.id.delivery_charge_text;
        public static final int date_time_layout = R.id.date_time_layout;
        public static final int btnOrder = R.id.btnOrder;
        public static final int btnProceedToOrder = R.id.btnProceedToOrder;
        public static final int dialog_title_text = R.id.dialog_title_text;
        /**
         * The _vn captcha ids are a separate set from captchaImg and the other plain captcha ids
         * below. Code that handles both captcha layouts must look up both sets.
         */
        public static final int group_captcha_vn = R.id.group_captcha_vn;
        public static final int layout_captcha_vn = R.id.layout_captcha_vn;
        public static final int captchaImg_vn = R.id.captchaImg_vn;
        public static final int link_reloadCaptcha_vn = R.id.link_reloadCaptcha_vn;
        public static final int editText_captcha_vn = R.id.editText_captcha_vn;
        public static final int email_next = R.id.email_next;
        public static final int hotline_text = R.id.hotline_text;
        public static final int phone_next = R.id.phone_next;
        public static final int btnReset = R.id.btnReset;
        public static final int btnChangeAddress = R.id.btnChangeAddress;
        public static final int deliver_by = R.id.deliver_by;
        public static final int layout_select_address = R.id.layout_select_address;
        public static final int cash_denomination_text = R.id.cash_denomination_text;
        public static final int cash_mobilenumber_text = R.id.cash_mobilenumber_text;
        public static final int cash_mobilenumber_edit_text = R.id.cash_mobilenumber_edit_text;
        public static final int btnCancel = R.id.btnCancel;
        public static final int payment_type_others_radio_group = R.id.payment_type_others_radio_group;
        public static final int favourite_detail = R.id.favourite_detail;
        public static final int btnAdd = R.id.btnAdd;
        public static final int layout_select_time = R.id.layout_select_time;
        public static final int btnAddToCart = R.id.btnAddToCart;
        public static final int linear_full_tax_invoice = R.id.linear_full_tax_invoice;
        public static final int feedback_edit_name = R.id.feedback_edit_name;
        public static final int feedback_edit_email = R.id.feedback_edit_email;
        public static final int feedback_edit_address = R.id.feedback_edit_address;
        public static final int feedback_edit_phone_number = R.id.feedback_edit_phone_number;
        public static final int feedback_header_feedbackType = R.id.feedback_header_feedbackType;
        public static final int feedback_edit_feedbackType = R.id.feedback_edit_feedbackType;
        public static final int feedback_header_subject = R.id.feedback_header_subject;
        public static final int feedback_edit_subject = R.id.feedback_edit_subject;
        public static final int feedback_edit_message = R.id.feedback_edit_message;
        public static final int facebookButton = R.id.facebookButton;
        public static final int checkbox = R.id.checkbox;
        public static final int fav_edit_text = R.id.fav_edit_text;
        public static final int check_box_and_text = R.id.check_box_and_text;
        public static final int favourite_order_delete_icon = R.id.favourite_order_delete_icon;
        public static final int layout = R.id.layout;
        public static final int no_offer_available_msg1 = R.id.no_offer_available_msg1;
        public static final int no_offer_available_msg2 = R.id.no_offer_available_msg2;
        public static final int forgotButton = R.id.forgotButton;
        public static final int edit_yearOfBirth_label = R.id.edit_yearOfBirth_label;
        public static final int guestOrderButton = R.id.guestOrderButton;
        public static final int login_scrollview = R.id.login_scrollview;
        public static final int instructions = R.id.instructions;
        public static final int item_row = R.id.item_row;
        public static final int enter_cvv = R.id.enter_cvv;
        public static final int captchaImg = R.id.captchaImg;
        public static final int link_reloadCaptcha = R.id.link_reloadCaptcha;
        public static final int forget_info_found_tick_icon = R.id.forget_info_found_tick_icon;
        public static final int forget_info_found = R.id.forget_info_found;
        public static final int forget_password_sent = R.id.forget_password_sent;
        public static final int editText_captcha = R.id.editText_captcha;
        public static final int forget_layout = R.id.forget_layout;
        public static final int layout_otp = R.id.layout_otp;
        public static final int editText_otp_phone = R.id.editText_otp_phone;
        public static final int group_otp = R.id.group_otp;
        public static final int editText_otp = R.id.editText_otp;
        public static final int link_resendOtp = R.id.link_resendOtp;
        public static final int guestPage = R.id.guestPage;
        public static final int list_header = R.id.list_header;
        public static final int content = R.id.content;
        public static final int cash_amount_text = R.id.cash_amount_text;
        public static final int cash_amount = R.id.cash_amount;
        public static final int notification_status = R.id.notification_status;
        /**
         * This is the number picker's text field, the same picker family as np__increment and
         * np__decrement.
         */
        public static final int np__numberpicker_input = R.id.np__numberpicker_input;
        public static final int offer_masterlayout = R.id.offer_masterlayout;
        public static final int promo_code_layout = R.id.promo_code_layout;
        public static final int quantity = R.id.quantity;
        public static final int order_product_nutritional_layout = R.id.order_product_nutritional_layout;
        public static final int deliver_to = R.id.deliver_to;

        public static final int cash_guide = R.id.cash_guide;
        public static final int hideorshowconstentdetails = R.id.hideorshowconstentdetails;
        public static final int page1 = R.id.page1;
        public static final int page2 = R.id.page2;
        public static final int page3 = R.id.page3;
        /**
         * The id is spelled this way in R.id, so this field name must stay as it is to match.
         */
        public static final int orgot_instructions_cn = R.id.orgot_instructions_cn;
        public static final int order_pay_address = R.id.order_pay_address;
        public static final int order_pay_full_name = R.id.order_pay_full_name;
        public static final int order_pay_vat = R.id.order_pay_vat;
        public static final int browse_menu_daypart = R.id.browse_menu_daypart;
        public static final int cash_amount_layout = R.id.cash_amount_layout;

        /**
         * The large_cash_ ids parallel the cash_ ids field for field. A change to one payment
         * layout usually needs the same change to the other so lookups stay symmetric.
         */
        public static final int large_cash_denomination_text = R.id.large_cash_denomination_text;
        public static final int large_cash_mobilenumber_text = R.id.large_cash_mobilenumber_text;
        public static final int large_cash_mobilenumber_edit_text = R.id.large_cash_mobilenumber_edit_text;
        public static final int large_cash_payment_layout = R.id.large_cash_payment_layout;
        public static final int large_cash_denomination = R.id.large_cash_denomination;
        public static final int large_cash_receipt_checkBox = R.id.large_cash_receipt_checkBox;

        public static final int btn_refresh = R.id.btn_refresh;
        public static final int knet_unsuccess_header = R.id.knet_unsuccess_header;
        public static final int btnOrderAdv = R.id.btnOrderAdv;
        public static final int btnChangeAddressAdv = R.id.btnChangeAddressAdv;
        public static final int btnUberEats = R.id.btnUberEats;
        public static final int jp_uberEats_layout = R.id.jp_uberEats_layout;
        public static final int btnUberEatsADV = R.id.btnUberEatsADV;
        public static final int jp_uberEats_layoutADV = R.id.jp_uberEats_layoutADV;
        public static final int arrow_top_menu_right = R.id.arrow_top_menu_right;
        public static final int knet_unsuccess_icon = R.id.knet_unsuccess_icon;
        public static final int knet_unsuccess_text = R.id.knet_unsuccess_text;
        public static final int create_account = R.id.create_account;
        public static final int divider = R.id.divider;
        public static final int details = R.id.details;
        public static final int payment_maybank_cashless_method = R.id.payment_maybank_cashless_method;
        public static final int payment_type_radio_group = R.id.payment_type_radio_group;
        public static final int item_details = R.id.item_details;
        public static final int detail_indicator = R.id.detail_indicator;
        public static final int fullscreen_content = R.id.fullscreen_content;
        public static final int fullscreen_content_controls = R.id.fullscreen_content_controls;
        public static final int pager_slider_container = R.id.pager_slider_container;
        public static final int btn_back_to_order = R.id.btn_back_to_order;
        public static final int knet_confirmation_view = R.id.knet_confirmation_view;
        public static final int knet_track_id = R.id.knet_track_id;
        public static final int knet_payment_id = R.id.knet_payment_id;
        public static final int knet_reference_id = R.id.knet_reference_id;
        public static final int group_credit_card_numbers = R.id.group_credit_card_numbers;
        /**
         * There are two separate web view ids for card entry. Callers must pick the one that
         * exists in the inflated layout, because the other lookup yields null.
         */
        public static final int credit_card_external_webview = R.id.credit_card_external_webview;
        public static final int group_credit_card = R.id.group_credit_card;
        public static final int credit_card_webview = R.id.credit_card_webview;

        public static final int delete_view = R.id.delete_view;
        public static final int crw_tnc_label = R.id.crw_tnc_label;
        public static final int crw_header_label = R.id.crw_header_label;
        public static final int crw_instructions_label = R.id.crw_instructions_label;
        public static final int crw_edit_nric = R.id.crw_edit_nric;
        public static final int home_order_now_btn = R.id.home_order_now_btn;
        public static final int item_list = R.id.item_list;

        public static final int bottomText = R.id.bottomText;
        public static final int arrow_swipe = R.id.arrow_swipe;
        public static final int hour = R.id.hour;
        public static final int minute = R.id.minute;
        public static final int middleText = R.id.middleText;
        public static final int content_frame = R.id.content_frame;


        public static final int payment_bottom_frame = R.id.payment_bottom_frame;
        public static final int grouppdp = R.id.grouppdp;

        public static final int giftcert_caption = R.id.giftcert_caption;
        public static final int giftcert_checkBox = R.id.giftcert_checkBox;
        public static final int giftcert_edit_text = R.id.giftcert_edit_text;
        public static final int giftcert_layout = R.id.giftcert_layout;

        public static final int fapiao_caption = R.id.fapiao_caption;
        public static final int fapiao_checkBox = R.id.fapiao_checkBox;
        public static final int fapiao_edit_text = R.id.fapiao_edit_text;
        public static final int fapiao_layout = R.id.fapiao_layout;
        public static final int promo_message = R.id.promo_message;

        /**
         * The card_ ids and edit_card_ ids are pairs: the first is shown, the second is edited.
         * Keep each pair in step when adding a field.
         */
        public static final int card_name = R.id.card_name;
        public static final int card_number = R.id.card_number;
        public static final int edit = R.id.edit;
        public static final int edit_card_name = R.id.edit_card_name;
        public static final int edit_card_number = R.id.edit_card_number;
        public static final int edit_card_default = R.id.edit_card_default;
        public static final int card_expiry_month = R.id.card_expiry_month;
        public static final int card_expiry_year = R.id.card_expiry_year;
        public static final int edit_card_expiry_month = R.id.edit_card_expiry_month;
        public static final int edit_card_expiry_year = R.id.edit_card_expiry_year;
        public static final int credit_card_rel = R.id.credit_card_rel;
        public static final int credit_card_textview_details = R.id.credit_card_textview_details;
        public static final int credit_card_btn_dialog = R.id.credit_card_btn_dialog;
        public static final int credit_card_btn_delete = R.id.credit_card_btn_delete;
        public static final int card_group = R.id.card_group;
        public static final int card_cvv = R.id.card_cvv;
        public static final int field_card_cvv = R.id.field_card_cvv;
        public static final int enter_card_cvv = R.id.enter_card_cvv;
        public static final int ot_group = R.id.ot_group;
        public static final int cb_remember_card = R.id.cb_remember_card;
        public static final int grill_header_icon = R.id.grill_header_icon;
        public static final int offer_expiry_date = R.id.offer_expiry_date;
        public static final int offer_details_title = R.id.offer_details_title;
        public static final int offer_details_details_layout = R.id.offer_details_details_layout;
        public static final int offer_details_details = R.id.offer_details_details;
        public static final int offer_terms_and_conditions = R.id.offer_terms_and_conditions;
        public static final int feedback_header = R.id.feedback_header;
        public static final int order_product_allergen_info = R.id.order_product_allergen_info;
        public static final int product_list_item_sticker = R.id.product_list_item_sticker;
        public static final int product_list_item_entry_summary = R.id.product_list_item_entry_summary;
        public static final int order_product_product_variation_name = R.id.order_product_product_variation_name;
        public static final int promo_products_list = R.id.promo_products_list;
        public static final int promo_products_scroll = R.id.promo_products_scroll;
        public static final int edit_text_remarks = R.id.edit_text_remarks;
        public static final int offer_top_title = R.id.offer_top_title;
        public static final int grill_index = R.id.grill_index;
        public static final int nutrition_info = R.id.nutrition_info;
        public static final int gray_line = R.id.gray_line;
        public static final int nutrition_detail = R.id.nutrition_detail;
        public static final int nutrition_allergen = R.id.nutrition_allergen;
        public static final int nutrition_ingredient = R.id.nutrition_ingredient;
        public static final int nutrition_name = R.id.nutrition_name;
        public static final int nutrition_percentage = R.id.nutrition_percentage;
        public static final int nutrition_portion = R.id.nutrition_portion;
        public static final int order_promos_discount = R.id.order_promos_discount;
        public static final int delivery_date_header = R.id.delivery_date_header;
        public static final int order_verification_instruct_2 = R.id.order_verification_instruct_2;
        public static final int listView = R.id.listView;
        public static final int promoIndicators = R.id.promoIndicators;
        public static final int offer_title = R.id.offer_title;
        public static final int offer_tnc_details_layout = R.id.offer_tnc_details_layout;
        public static final int offer_tnc_title = R.id.offer_tnc_title;
        public static final int offer_tnc_details = R.id.offer_tnc_details;
        public static final int order_promo_layout = R.id.order_promo_layout;
        public static final int promo_coupon_header = R.id.promo_coupon_header;
        public static final int order_promo_name = R.id.order_promo_name;
        public static final int promo_coupon_details = R.id.promo_coupon_details;
        public static final int promo_coupon_err = R.id.promo_coupon_err;
        public static final int button_customize = R.id.button_customize;
        public static final int button_new_order = R.id.button_new_order;
        public static final int grill_all_list = R.id.grill_all_list;
        public static final int grill_details = R.id.grill_details;
        public static final int drawer_layout = R.id.drawer_layout;
        public static final int left_drawer = R.id.left_drawer;
        public static final int name = R.id.name;
        public static final int list_item_entry_title = R.id.list_item_entry_title;
        public static final int list_item_entry_drawable = R.id.list_item_entry_drawable;
        public static final int my_profile_root = R.id.my_profile_root;
        public static final int product_list_item_entry_drawable = R.id.product_list_item_entry_drawable;
        public static final int product_list_item_entry_title = R.id.product_list_item_entry_title;
        public static final int discountCoupon_layout = R.id.discountCoupon_layout;
        public static final int page2forkorea = R.id.page2forkorea;

        // Language
        public static final int language_spinner = R.id.language_spinner;

        public static final int product_image_view = R.id.product_image_view;

        public static final int home_bottom_menu_container = R.id.home_bottom_menu_container;
        public static final int arrow_top_menu_left = R.id.arrow_top_menu_left;

        public static final int progressBar = R.id.progressBar;
        public static final int button_progress = R.id.button_progress;
        public static final int captcha_cannot_see = R.id.captcha_cannot_see;
        public static final int captcha_cannot_see_vn = R.id.captcha_cannot_see_vn;
        public static final int cash_receipt_checkBox = R.id.cash_receipt_checkBox;
        public static final int fragmentRegister = R.id.fragmentRegister;
        public static final int linear_vat = R.id.linear_vat;
        /**
         * These short names such as auto, none, normal, dark, light and grid share the single R.id
         * namespace. A new layout id with the same name reuses the same value instead of creating
         * a separate one.
         */
        public static final int auto = R.id.auto;
        public static final int none = R.id.none;
        public static final int hybrid = R.id.hybrid;
        public static final int normal = R.id.normal;
        public static final int icon_only = R.id.icon_only;
        public static final int dark = R.id.dark;
        public static final int light = R.id.light;
        public static final int grid = R.id.grid;
        public static final int detail_text_view = R.id.detail_text_view;
        public static final int divider_text = R.id.divider_text;
        public static final int edit_item = R.id.edit_item;
        public static final int item_index = R.id.item_index;
        public static final int item_image = R.id.item_image;
        public static final int item_title = R.id.item_title;
        public static final int datePicker = R.id.datePicker;
        public static final int day = R.id.day;
        public static final int fapiao_header = R.id.fapiao_header;
        public static final int expand = R.id.expand;
        public static final int promo_coupon_remove = R.id.promo_coupon_remove;
        public static final int mada = R.id.mada;
        public static final int promotion_link = R.id.promotion_link;
        // Profile
        public static final int my_profile_action_save_profile = R.id.my_profile_action_save_profile;
        public static final int my_profile_action_next_profile = R.id.my_profile_action_next_profile;
        public static final int my_profile_disclaimer_message = R.id.my_profile_disclaimer_message;
        public static final int my_profile_edit_emailAddress = R.id.my_profile_edit_emailAddress;
        public static final int my_profile_edit_emailAddress_edt = R.id.my_profile_edit_emailAddress_edt;
        public static final int my_profile_edit_emailAddress_btn = R.id.my_profile_edit_emailAddress_btn;
        public static final int my_profile_edit_emailAddress_non = R.id.my_profile_edit_emailAddress_non;
        public static final int my_profile_edit_defaultPhoneNumber = R.id.my_profile_edit_defaultPhoneNumber;
        public static final int my_profile_edit_defaultPhoneNumber_edt = R.id.my_profile_edit_defaultPhoneNumber_edt;
        public static final int my_profile_edit_defaultPhoneNumber_btn = R.id.my_profile_edit_defaultPhoneNumber_btn;
        public static final int my_profile_edit_defaultPhoneNumber_non = R.id.my_profile_edit_defaultPhoneNumber_non;
        public static final int my_profile_username_header = R.id.my_profile_username_header;
        public static final int my_profile_edit_firstName = R.id.my_profile_edit_firstName;
        public static final int my_profile_edit_firstName_text = R.id.my_profile_edit_firstName_text;
        public static final int my_profile_edit_firstName_editField = R.id.my_profile_edit_firstName_editField;
        public static final int my_profile_edit_middleName = R.id.my_profile_edit_middleName;
        public static final int my_profile_edit_middleName_text = R.id.my_profile_edit_middleName_text;
        public static final int my_profile_edit_middleName_editField = R.id.my_profile_edit_middleName_editField;
        public static final int my_profile_edit_lastName = R.id.my_profile_edit_lastName;
        public static final int my_profile_edit_lastName_text = R.id.my_profile_edit_lastName_text;
        public static final int my_profile_edit_lastName_editField = R.id.my_profile_edit_lastName_editField;
        public static final int my_profile_edit_gender = R.id.my_profile_edit_gender;
        public static final int my_profile_edit_yearOfBirth = R.id.my_profile_edit_yearOfBirth;
        public static final int my_profile_edit_preferredLanguage = R.id.my_profile_edit_preferredLanguage;
        public static final int my_profile_edit_ethnicity = R.id.my_profile_edit_ethnicity;
        public static final int my_profile_edit_receivePromotions = R.id.my_profile_edit_receivePromotions;
        public static final int my_profile_edit_userName = R.id.my_profile_edit_userName;
        public static final int my_profile_edit_nickName = R.id.my_profile_edit_nickName;
        public static final int my_profile_edit_title = R.id.my_profile_edit_title;
        public static final int my_profile_edit_title_text = R.id.my_profile_edit_title_text;
        // Customization child
        public static final int customization_child_btnSave = R.id.customization_child_btnSave;
        public static final int customization_child_btnReset = R.id.customization_child_btnReset;
        public static final int customization_child_spacer = R.id.customization_child_spacer;
        public static final int ethnicity_spinner = R.id.ethnicity_spinner;
        public static final int gender_spinner = R.id.gender_spinner;
        public static final int my_profile_pdpa = R.id.my_profile_pdpa;
        public static final int offer_container = R.id.offer_container;
        // Customization Group
        public static final int customization_group_btnSave = R.id.customization_group_btnSave;
        public static final int customization_group_spacer = R.id.customization_group_spacer;
        public static final int customization_group_btnReset = R.id.customization_group_btnReset;
        /**
         * spacer1 is a distinct id from customization_group_spacer. Both may be present in the
         * same layout.
         */
        public static final int customization_group_spacer1 = R.id.customization_group_spacer1;

        public static final int order_product_kcal_info = R.id.order_product_kcal_info;
        public static final int order_product_nutritional_info = R.id.order_product_nutritional_info;
        public static final int order_product_nutritional_info_kcal_text = R.id.order_product_nutritional_info_kcal_text;
        public static final int order_product_image = R.id.order_product_image;
        public static final int order_product_product_name = R.id.order_product_product_name;
        public static final int order_product_food_info = R.id.order_product_food_info;
        public static final int countDownText = R.id.countDownText;
        public static final int ivSubtract = R.id.ivSubtract;
        public static final int ivAdd = R.id.ivAdd;
        public static final int ivExpand = R.id.ivExpand;
        public static final int child_divider = R.id.child_divider;
        public static final int btnBackToCart = R.id.btnBackToCart;
        public static final int btn_order_history = R.id.btn_order_history;
        public static final int promo_applicable = R.id.promo_applicable;
        public static final int offer_grid = R.id.offer_grid;
        public static final int includes_tax = R.id.includes_tax;

        public static final int favourite_order_page_title = R.id.favourite_order_page_title;
        public static final int favourite_title = R.id.favourite_title;
        public static final int favourite_add_layout = R.id.favourite_add_layout;
        public static final int favourite_exceed_layout = R.id.favourite_exceed_layout;
        public static final int favourite_exceed_message = R.id.favourite_exceed_message;
        public static final int delivery_date_text = R.id.delivery_date_text;
        public static final int forget_password_preferredNotification = R.id.forget_password_preferredNotification;
        /**
         * The place_autocomplete_ ids copy names used by the places autocomplete widget layout.
         * They resolve only if that layout is merged into this app's resources.
         */
        public static final int place_autocomplete_search_button = R.id.place_autocomplete_search_button;
        public static final int place_autocomplete_search_input = R.id.place_autocomplete_search_input;
        public static final int place_autocomplete_clear_button = R.id.place_autocomplete_clear_button;
        public static final int place_autocomplete_separator = R.id.place_autocomplete_separator;
        public static final int place_autocomplete_powered_by_google = R.id.place_autocomplete_powered_by_google;
        public static final int place_autocomplete_progress = R.id.place_autocomplete_progress;
        public static final int place_autocomplete_prediction_primary_text = R.id.place_autocomplete_prediction_primary_text;
        public static final int place_autocomplete_prediction_secondary_text = R.id.place_autocomplete_prediction_secondary_text;
        public static final int listView_libraries = R.id.listView_libraries;
        public static final int library_description = R.id.library_description;
        public static final int library_name = R.id.library_name;
        public static final int library_url = R.id.library_url;
        public static final int pdpa_new_number_consent_rl_heading = R.id.pdpa_new_number_consent_rl_heading;
        public static final int pdpa_new_number_consent_textview_heading = R.id.pdpa_new_number_consent_textview_heading;
        public static final int pdpa_new_number_consent_fragment = R.id.pdpa_new_number_consent_fragment;
        public static final int my_profile_pdpa_consent = R.id.my_profile_pdpa_consent;
        public static final int knet_amount = R.id.knet_amount;
        /**
         * check_box_and_text1 through 5 are separate ids. check_box_and_text1 is declared further
         * down, so search the whole class before adding another number.
         */
        public static final int check_box_and_text2 = R.id.check_box_and_text2;
        public static final int check_box_and_text3 = R.id.check_box_and_text3;
        public static final int check_box_and_text4 = R.id.check_box_and_text4;
        public static final int check_box_and_text5 = R.id.check_box_and_text5;
        public static final int check_box_alltnp = R.id.check_box_alltnp;
        public static final int confirm_header = R.id.confirm_header;
        public static final int check_box_register_receivePromotions = R.id.check_box_register_receivePromotions;
        public static final int label_unavailable = R.id.label_unavailable;
        public static final int check_box_register_agree_tnc = R.id.check_box_register_agree_tnc;
        public static final int check_box_register_agree_constent = R.id.check_box_register_agree_constent;
        public static final int check_box_register_minage = R.id.check_box_register_minage;
        public static final int check_box_and_text1 = R.id.check_box_and_text1;
        public static final int mpgs_cashless = R.id.mpgs_cashless;
        public static final int indonesia_cashless_group = R.id.indonesia_cashless_group;
        public static final int cash_payment_layout = R.id.cash_payment_layout;
        public static final int knet_date_and_time = R.id.knet_date_and_time;
        public static final int profile_gender_value = R.id.profile_gender_value;
        public static final int pencil_icon = R.id.pencil_icon;
        public static final int group_terms_and_conditions = R.id.group_terms_and_conditions;
        public static final int customization_child_controls = R.id.customization_child_controls;
        public static final int customization_price = R.id.customization_price;
        public static final int customization_child_root = R.id.customization_child_root;
        public static final int customization_group_root = R.id.customization_group_root;
        public static final int empty_shopping_cart_message = R.id.empty_shopping_cart_message;
        public static final int empty_shopping_cart = R.id.empty_shopping_cart;
        public static final int horizontalLine = R.id.horizontalLine;
        public static final int btn_text_group = R.id.btn_text_group;
        public static final int change_password_new_password = R.id.change_password_new_password;
        public static final int change_password_new_password_confirmation = R.id.change_password_new_password_confirmation;
        public static final int change_password_password_policy = R.id.change_password_password_policy;
        public static final int btn_offer = R.id.btn_offer;
        public static final int knet_tip = R.id.knet_tip;
        public static final int forgetPassword_mobile = R.id.forgetPassword_mobile;
        public static final int forgetPassword_username = R.id.forgetPassword_username;
        public static final int mainView = R.id.mainView;
        public static final int dividertabHome = R.id.dividertabHome;
        public static final int niftyTextView1 = R.id.niftyTextView1;
        public static final int imageView1 = R.id.imageView1;
        public static final int icon_expand = R.id.icon_expand;
        public static final int order_type_text = R.id.order_type_text;
        public static final int btn_group = R.id.btn_group;
        public static final int imgStreetView = R.id.imgStreetView;
        public static final int edit_date = R.id.edit_date;
        public static final int pager = R.id.pager;

        public static final int menu_text = R.id.menu_text;
        public static final int bgImageView = R.id.bgImageView;
        public static final int imageView2 = R.id.imageView2;

        public static final int browse_nav_next = R.id.browse_nav_next;
        public static final int btnAdvertisementAction = R.id.btnAdvertisementAction;
        public static final int btnAgree = R.id.btnAgree;
        public static final int btn_add_new_card = R.id.btn_add_new_card;
        public static final int btn_start_new_order = R.id.btn_start_new_order;
        public static final int cash_denomination = R.id.cash_denomination;
        public static final int cashless_link_layout = R.id.cashless_link_layout;
        public static final int cashless_link_layout_divider = R.id.cashless_link_layout_divider;
        public static final int cashless_provider_image = R.id.cashless_provider_image;
        public static final int cashless_provider_name = R.id.cashless_provider_name;
        public static final int cashless_settings_guide = R.id.cashless_settings_guide;
        public static final int cashless_settings_guide_rg = R.id.cashless_settings_guide_rg;
        public static final int change_password_old_password = R.id.change_password_old_password;
        public static final int coupon_code = R.id.coupon_code;
        public static final int coupon_quantity = R.id.coupon_quantity;
        public static final int create_account_description = R.id.create_account_description;
        public static final int customTextView = R.id.customTextView;
        public static final int customization_group_btn_layout = R.id.customization_group_btn_layout;
        public static final int customization_max_quantity = R.id.customization_max_quantity;
        public static final int customization_tips = R.id.customization_tips;
        public static final int cv_divider = R.id.cv_divider;
        public static final int delivery_charge_for_third_party = R.id.delivery_charge_for_third_party;
        public static final int dialog_title_icon = R.id.dialog_title_icon;
        public static final int dialog_title_placeholder = R.id.dialog_title_placeholder;
        public static final int dialog_title_text_left = R.id.dialog_title_text_left;
        public static final int dividertop = R.id.dividertop;
        public static final int edit_detail = R.id.edit_detail;
        public static final int edit_guest_otp = R.id.edit_guest_otp;
        public static final int edit_guest_verification_email = R.id.edit_guest_verification_email;
        public static final int edit_guest_verification_mobile = R.id.edit_guest_verification_mobile;
        public static final int edit_item_temp = R.id.edit_item_temp;
        public static final int edit_time = R.id.edit_time;
        public static final int edit_yearOfBirth = R.id.edit_yearOfBirth;
        public static final int email_edit_field_label = R.id.email_edit_field_label;
        public static final int group_captcha = R.id.group_captcha;
        public static final int group_card_ot = R.id.group_card_ot;
        public static final int group_guest_verification = R.id.group_guest_verification;
        public static final int group_pdpa = R.id.group_pdpa;
        public static final int home = R.id.home;
        public static final int home_offer_grid = R.id.home_offer_grid;
        public static final int home_track_order_btn = R.id.home_track_order_btn;
        public static final int home_vertical_scrollview = R.id.home_vertical_scrollview;
        public static final int iconServiceAvailable = R.id.iconServiceAvailable;
        public static final int large_order_header = R.id.large_order_header;
        public static final int large_order_limit = R.id.large_order_limit;
        public static final int layout_captcha = R.id.layout_captcha;
        public static final int layout_send_otp = R.id.layout_send_otp;
        public static final int limit = R.id.limit;
        public static final int linear_layout = R.id.linear_layout;
        public static final int linear_layout_empty = R.id.linear_layout_empty;
        public static final int listView_productList = R.id.listView_productList;
        public static final int list_item_section_text = R.id.list_item_section_text;
        public static final int list_item_section_underline = R.id.list_item_section_underline;
        public static final int loginButton = R.id.loginButton;
        public static final int map = R.id.map;
        public static final int mastercard = R.id.mastercard;
        public static final int month = R.id.month;
        public static final int more_info_title = R.id.more_info_title;
        public static final int my_profile_edit_ethnicity_text = R.id.my_profile_edit_ethnicity_text;
        public static final int my_profile_edit_gender_text = R.id.my_profile_edit_gender_text;
        public static final int my_profile_edit_preferredNotification = R.id.my_profile_edit_preferredNotification;
        public static final int my_profile_home = R.id.my_profile_home;
        public static final int my_profile_home1 = R.id.my_profile_home1;
        public static final int my_profile_language_settings = R.id.my_profile_language_settings;
        public static final int my_profile_pdpa_fragment = R.id.my_profile_pdpa_fragment;
        public static final int my_profile_receivePromotions_settings = R.id.my_profile_receivePromotions_settings;
        public static final int notification_label = R.id.notification_label;
        public static final int notification_next = R.id.notification_next;
        public static final int notification_prompt = R.id.notification_prompt;
        public static final int notification_spinner = R.id.notification_spinner;
        public static final int numberPicker = R.id.numberPicker;
        public static final int offer_details_details_title = R.id.offer_details_details_title;
        public static final int offer_image = R.id.offer_image;
        public static final int oob_checkbox_tnc = R.id.oob_checkbox_tnc;
        public static final int oob_checkbox_tnc_link = R.id.oob_checkbox_tnc_link;
        public static final int oob_email = R.id.oob_email;
        public static final int order_address_checkbox = R.id.order_address_checkbox;
        public static final int order_estimate_delivery_datetime_text = R.id.order_estimate_delivery_datetime_text;
        public static final int order_number_text = R.id.order_number_text;
        public static final int order_verification_instruct_1 = R.id.order_verification_instruct_1;
        public static final int order_verification_instruct_3 = R.id.order_verification_instruct_3;
        public static final int panel_tnc = R.id.panel_tnc;
        public static final int password = R.id.password;
        public static final int phone_edit_field_label = R.id.phone_edit_field_label;
        public static final int pickers = R.id.pickers;
        public static final int price = R.id.price;
        public static final int price_text_view = R.id.price_text_view;
        public static final int product_desc_layout = R.id.product_desc_layout;
        public static final int product_image = R.id.product_image;
        public static final int product_name = R.id.product_name;
        public static final int product_price = R.id.product_price;
        public static final int promo_drawable = R.id.promo_drawable;
        public static final int prompt_message = R.id.prompt_message;
        /**
         * New ids go at the end of this class. Order has no effect on the values, which come from
         * R.id.
         */
        public static final int quantityIndicator = R.id.quantityIndicator;

    }
}
