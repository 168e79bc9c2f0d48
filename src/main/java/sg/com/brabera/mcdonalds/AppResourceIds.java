package sg.com.brabera.mcdonalds;

/** Project resource ID references. */
public final class AppResourceIds {
    /** Styleable attribute arrays and their indices. */
    public static final class Styleable {

        /**
         * Each index constant below is a position in the array it is named after. The array and
         * its index constants must change together, or a lookup reads the wrong attribute or goes
         * past the end.
         */
        public static final int[] UICustomFont = { 2130772032 };
        /**
         * This is the only slot in UICustomFont, so the index is 0.
         */
        public static final int UICustomFont_customFont = 0;
        /**
         * The two button-bar indices follow the array order: the first entry is the bar style, the
         * second the button style.
         */
        public static final int[] ButtonBarContainerTheme = { 2130771972, 2130771973 };
        public static final int ButtonBarContainerTheme_buttonBarStyle = 0;
        public static final int ButtonBarContainerTheme_buttonBarButtonStyle = 1;
        /**
         * This array has 14 entries, so the CalendarView indices run from 0 to 13 with no gaps.
         * Inserting an entry in the middle shifts every index after it.
         */
        public static final int[] CalendarView = {2130771974, 2130771975, 2130771976,
            2130771977, 2130771978, 2130771979,
            2130771980, 2130771981, 2130771982,
            2130771983, 2130771984, 2130771985,
            2130771986, 2130771987};
        /**
         * These indices must stay in step with the array order above. cv_dividerHorizontal at 13
         * is the last slot of a 14-entry array.
         */
        public static final int CalendarView_cv_firstDayOfWeek = 0;
        public static final int CalendarView_cv_showWeekNumber = 1;
        public static final int CalendarView_cv_minDate = 2;
        public static final int CalendarView_cv_maxDate = 3;
        public static final int CalendarView_cv_shownWeekCount = 4; 
        public static final int CalendarView_cv_selectedWeekBackgroundColor = 5; 
        public static final int CalendarView_cv_focusedMonthDateColor = 6; 
        public static final int CalendarView_cv_unfocusedMonthDateColor = 7;
        public static final int CalendarView_cv_weekNumberColor = 8; 
        public static final int CalendarView_cv_weekSeparatorLineColor = 9; 
        public static final int CalendarView_cv_selectedDateVerticalBar = 10; 
        public static final int CalendarView_cv_weekDayTextAppearance = 11; 
        public static final int CalendarView_cv_dateTextAppearance = 12;
        public static final int CalendarView_cv_dividerHorizontal = 13;
        /**
         * This array has 7 entries, so the DatePicker indices run from 0 to 6.
         */
        public static final int[] DatePicker = {2130771988, 2130771989, 2130771990, 
        	2130771991, 2130771992, 2130771993, 2130771994};
        /**
         * dp_startYear and dp_endYear sit at 0 and 1, the first two entries. Reordering the array
         * without renumbering would swap which bound is read.
         */
        public static final int DatePicker_dp_startYear = 0;
        public static final int DatePicker_dp_endYear = 1;
        public static final int DatePicker_dp_spinnersShown = 2;
        public static final int DatePicker_dp_calendarViewShown = 3;
        public static final int DatePicker_dp_minDate = 4;
        public static final int DatePicker_dp_maxDate = 5;
        /**
         * dp_internalLayout at 6 is the last slot. A new DatePicker attribute must go at index 7
         * and be appended to the array.
         */
        public static final int DatePicker_dp_internalLayout = 6;
        /**
         * This array has 17 entries, so the MapAttrs indices run from 0 to 16.
         */
        public static final int[] MapAttrs = new int[] {2130771998, 2130771999, 2130772000,
            2130772001, 2130772002, 2130772003, 2130772004, 2130772005,
            2130772006, 2130772007, 2130772008, 2130772009,
            2130772010, 2130772011, 2130772012, 2130772013,
            2130772014};
        /**
         * mapType through ambientEnabled follow the array positions one to one. ambientEnabled at
         * 16 is the last valid index.
         */
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        /**
         * Latitude (2) and longitude (3) are adjacent indices. Swapping their array entries
         * without renumbering would swap the two camera coordinates.
         */
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_liteMode = 6;
        public static final int MapAttrs_uiCompass = 7;
        public static final int MapAttrs_uiRotateGestures = 8;
        public static final int MapAttrs_uiScrollGestures = 9;
        public static final int MapAttrs_uiTiltGestures = 10;
        public static final int MapAttrs_uiZoomControls = 11;
        public static final int MapAttrs_uiZoomGestures = 12;
        public static final int MapAttrs_useViewLifecycle = 13;
        public static final int MapAttrs_zOrderOnTop = 14;
        public static final int MapAttrs_uiMapToolbar = 15;
        public static final int MapAttrs_ambientEnabled = 16;
        /**
         * This array has 10 entries, so the NumberPicker indices run from 0 to 9.
         */
        public static final int[] NumberPicker = { 2130772015,
        		2130772016,
        		2130772017,
        		2130772018,
        		2130772019,
        		2130772020,
        		2130772021,
        		2130772022,
        		2130772023,
        		2130772024};
        /**
         * These indices follow the array order. virtualButtonPressedDrawable at 9 is the last
         * slot.
         */
        public static final int NumberPicker_solidColor = 0;
        public static final int NumberPicker_selectionDivider = 1;
        public static final int NumberPicker_selectionDividerHeight = 2;
        public static final int NumberPicker_selectionDividersDistance = 3;
        /**
         * The minimum and maximum height and width indices come in pairs (4/5 and 6/7). Each pair
         * has to stay aligned with the matching array entries.
         */
        public static final int NumberPicker_internalMinHeight = 4;
        public static final int NumberPicker_internalMaxHeight = 5;
        public static final int NumberPicker_internalMinWidth = 6;
        public static final int NumberPicker_internalMaxWidth = 7;
        public static final int NumberPicker_internalLayout = 8;
        public static final int NumberPicker_virtualButtonPressedDrawable = 9;
        /**
         * This array has 3 entries, matched by the indices 0 to 2 below.
         */
        public static final int[] SignInButton = { 2130772025, 2130772026, 2130772027 };
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        /**
         * This array has 4 entries, matched by the TabWidget indices 0 to 3.
         */
        public static final int[] TabWidget = { 2130772028, 2130772029, 2130772030,
            2130772031 };
        public static final int TabWidget_tabStripEnabled = 0;
        public static final int TabWidget_tabStripLeft = 1;
        public static final int TabWidget_tabStripRight = 2;
        public static final int TabWidget_tabLayout = 3;
        /**
         * Unlike the other arrays here, this one refers to a platform attribute,
         * android.R.attr.textSize, instead of a project ID.
         */
        public static final int[] TextAppearanceCompatStyleable = { android.R.attr.textSize};
        /**
         * This is the only slot in the array, so the index is 0.
         */
        public static final int TextAppearanceCompatStyleable_android_textSize = 0;
        /**
         * This array has 3 entries, matched by the LoadingImageView indices 0 to 2. The array is
         * declared after TabWidget, but only the order inside the array decides the indices.
         */
        public static final int[] LoadingImageView = { 2130771995, 2130771996,
            2130771997 };
        /**
         * imageAspectRatioAdjust and imageAspectRatio are separate slots (0 and 1). Do not merge
         * them or swap them.
         */
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_circleCrop = 2;
    }

    /** Style resource IDs. */
    public static final class Style {
        
        /**
         * Style IDs are not declared in numeric order. Each constant stands alone, so reordering
         * the declarations changes nothing, but every value must stay unique.
         */
        public static final int McdEditField = 2131361824;
        public static final int McdEditFieldBlack = 2131361825;
        /**
         * McdEditFieldWhite is declared before McdEditFieldGeneral but has the higher value. The
         * declaration order here does not follow the values.
         */
        public static final int McdEditFieldWhite = 2131361828;        
        public static final int McdEditFieldGeneral = 2131361826;
		/**
		 * McdEditFieldGeneralBlack lies between McdEditFieldGeneral and McdEditFieldWhite in
		 * value.
		 */
		public static final int McdEditFieldGeneralBlack = 2131361827;
        public static final int McdButtonTransparent = 2131361822;
        public static final int McdButtonTransparentLogin = 2131361823;
        public static final int McdEditFieldWhiteLogin = 2131361829;
        
        /**
         * The verify button has a base style and a separate verified style. Code that switches
         * between the two states needs both IDs.
         */
        public static final int McdVerifyButton = 2131361864;
        public static final int McdVerifyButton_verified = 2131361865;

        
        public static final int McdTutorialText = 2131361863;

        
        /** Base application theme. */
        public static final int AppBaseTheme = 2131361792;

        /** ActionBar styles: */
        public static final int FullscreenActionBarStyle = 2131361793;
        /**
         * FullscreenTheme is a separate ID from FullscreenActionBarStyle, declared just above it.
         * One is a theme, the other an action bar style.
         */
        public static final int FullscreenTheme = 2131361794;

        /** Application theme. */
        public static final int AppTheme = 2131361802;

        /**
         * The solid and transparent action bar styles are two distinct IDs. Choosing between them
         * selects the action bar look.
         */
        public static final int ActionBar_Solid_Mcd = 2131361795;
        public static final int ActionBar_Transparent_Mcd = 2131361796;

        public static final int ActionBarMenuTextStyle_Mcd = 2131361797;
        public static final int ActionBarTabStyle_Mcd = 2131361798;
        public static final int ActionBarTabTextStyle_Mcd = 2131361799;
        public static final int ActionButton_CloseMode_Mcd = 2131361800;

        public static final int AlertDialog = 2131361801;
        public static final int AutoCompleteTextViewMcd = 2131361803;
        public static final int ButtonBar = 2131361804;
        public static final int ButtonBarButton = 2131361805;
        public static final int ButtonMcd = 2131361806;
        public static final int CalendarViewMcd = 2131361807;
        public static final int CheckBoxMcd = 2131361808;
        public static final int CustomAlertDialogNoTitleStyle = 2131361809;
        public static final int CustomAlertDialogStyle = 2131361810;
        public static final int CustomBtnBar_ButtonBar_AlertDialog = 2131361811;
        public static final int DatePickerMcd = 2131361812;
        public static final int Dialog_Mcd = 2131361813;
        /**
         * DialogNoTitle_Mcd has a higher value than Dialog_Mcd_leftalign even though it is
         * declared first.
         */
        public static final int DialogNoTitle_Mcd = 2131361815;
        public static final int Dialog_Mcd_leftalign = 2131361814;
        public static final int DropDownListView_Mcd = 2131361816;
        public static final int DropDownNav_Mcd = 2131361817;
        public static final int EditTextMcd = 2131361818;
        public static final int ImageButtonMcd = 2131361819;
        public static final int ListViewMcd = 2131361820;
        public static final int ListViewMcd_White = 2131361821;
        public static final int McdTextSubheader = 2131361858;
        public static final int McdTextSubheaderBlack = 2131361859;
        public static final int McdTextSubheaderNutrition = 2131361860;
        public static final int McdGeneralFillparent = 2131361830;
        public static final int McdGeneralMatchParentWrapContent = 2131361831;
        public static final int McdGeneralWrapContent = 2131361832;
        public static final int McdHeader = 2131361833;
        public static final int McdHeader1 = 2131361834;
        public static final int McdHeader2 = 2131361835;
        public static final int McdHeader3 = 2131361836;
        public static final int McdHeader4 = 2131361837;
        public static final int McdMenuText = 2131361838;
        public static final int McdOfferText = 2131361839;
        public static final int McdProductGrid = 2131361840;
        public static final int McdSubHeaderText = 2131361841;
        public static final int McdSubHeaderTextBlack = 2131361842;
        public static final int McdSubHeaderTextGrey = 2131361843;
        public static final int McdText = 2131361844;
        /**
         * McdTextNoPadding has a value far from the McdText group around it. Being declared next
         * to it does not mean the values are consecutive.
         */
        public static final int McdTextNoPadding = 2131361857;
        public static final int McdTextDetail = 2131361845;
        public static final int McdTextDetailBlack = 2131361846;
        public static final int McdTextDetailLink = 2131361847;
        public static final int McdTextDetailNutrition = 2131361848;
        public static final int McdTextDetailRecentOrderInfo = 2131361849;
        public static final int McdTextDetailRecentOrderTitle = 2131361850;
        public static final int McdTextDetailRed = 2131361851;
        public static final int McdTextDetailTrackOrderInfo = 2131361852;
        public static final int McdTextDetailTrackOrderTitle = 2131361853;
        public static final int McdTextUAE = 2131361861;
        public static final int McdTextEditWhiteBG = 2131361854;
        public static final int McdTextGeneral = 2131361855;
        public static final int McdTextGeneralUAE = 2131361856;
        public static final int McdTextWhiteBG = 2131361862;
        public static final int NPWidget = 2131361866;
        public static final int NPWidget_Holo_Light_NumberPicker = 2131361867;
        public static final int NPWidget_Holo_NumberPicker = 2131361868;
        public static final int NPWidget_NumberPicker = 2131361869;
        public static final int NumberPickerMcd = 2131361870;
        public static final int OverFlow = 2131361871;
        public static final int PopupMenu_Mcd = 2131361872;
        public static final int PrimaryButtonMcd = 2131361873;
        /**
         * SpinnerDropDownItemMcd is declared here but its value sits with the other spinner styles
         * further down.
         */
        public static final int SpinnerDropDownItemMcd = 2131361885;
        public static final int ProgressBar_Mcd = 2131361874;
        public static final int ProgressBarMcd = 2131361875;
        public static final int RadioButtonCheckbox = 2131361876;
        public static final int RadioButtonMcd = 2131361877;
        public static final int RatingBarBigMcd = 2131361878;
        public static final int RatingBarMcd = 2131361879;
        public static final int RatingBarSmallMcd = 2131361880;
        public static final int SampleTheme = 2131361881;
        public static final int SampleTheme_Light = 2131361882;
        public static final int SecondaryButtonMcd = 2131361883;
        public static final int SeekBarMcd = 2131361884;
        public static final int SpinnerItemMcd = 2131361886;
        public static final int SpinnerMcd = 2131361887;
        public static final int SpinnerMcd_DropDown = 2131361888;
        public static final int TabMcd = 2131361889;
        public static final int TabTextMcd = 2131361890;
        /**
         * The Holo, Holo Light and Small week-day text appearances are three distinct IDs. They
         * are not interchangeable.
         */
        public static final int TextAppearance_Holo_CalendarViewWeekDayView = 2131361891;
        public static final int TextAppearance_Holo_Light_CalendarViewWeekDayView = 2131361892;
        public static final int TextAppearance_Mcd_DialogWindowTitle = 2131361893;
        public static final int TextAppearance_Small_CalendarViewWeekDayView = 2131361894;
        public static final int Theme = 2131361895;
        public static final int Theme_Dialog_Alert = 2131361896;
        public static final int Theme_Dialog_NoFrame = 2131361897;
        public static final int Theme_Mcd = 2131361898;
        public static final int Theme_Mcd_Black = 2131361899;
        /**
         * The fullscreen Mcd theme and its Oob variant are two different IDs.
         */
        public static final int Theme_Mcd_NoTitleBar_Fullscreen = 2131361900;
        public static final int Theme_Mcd_NoTitleBar_Fullscreen_Oob = 2131361901;
        public static final int Theme_Mcd_White = 2131361902;
        public static final int Theme_Mcd_Widget = 2131361903;
        public static final int Theme_NoTitleBar_Fullscreen = 2131361904;
        public static final int Theme_NoTitleBar_Fullscreen_krconstentlogin = 2131361905;
        public static final int Theme_Transparent = 2131361906;
        public static final int TitleTextStyle_Mcd = 2131361907;
        public static final int ToggleMcd = 2131361908;
        public static final int Widget = 2131361909;
        /**
         * The base, Holo and Holo Light CalendarView and DatePicker widget styles each have their
         * own ID. Pick the one that matches the theme in use.
         */
        public static final int Widget_CalendarView = 2131361910;
        public static final int Widget_DatePicker = 2131361911;
        public static final int Widget_Holo_CalendarView = 2131361912;
        public static final int Widget_Holo_DatePicker = 2131361913;
        public static final int Widget_Holo_Light_CalendarView = 2131361914;
        public static final int Widget_Holo_Light_DatePicker = 2131361915;
    }

    /** String resource IDs. */
    public static final class StringIds {

        public static final int binary_name;
        public static final int app_name;
        public static final int binary_download_failed;
        /**
         * String IDs are listed in no particular order. Grouping entries by name prefix does not
         * group them by value.
         */
        public static final int action_settings = 2131165249;
        public static final int binary_download_successful;
        public static final int activate_instructions = 2131165255;
        public static final int activate_enter_username = 2131165252;
        public static final int activate_enter_code = 2131165251;
        public static final int action_send_user_feedback = 2131165248;
        public static final int activate_resend = 2131165256;
        public static final int captcha_hint = 2131165299;
        public static final int action_guest;
        public static final int cashless_remember_my_card = 2131165300;
        public static final int action_register_now = 2131165242;
        public static final int address_book_page_header_select_address = 2131165267;
        public static final int address_book_page_header_your_address = 2131165268;
        public static final int btn_browse_menu = 2131165288;
        public static final int back_home = 2131165282;
        public static final int basket = 2131165283;
        public static final int app_not_available = 2131165278;
        public static final int Menu = 2131165217;
        public static final int Category = 2131165216;
        public static final int check_order_page_header = 2131165302;
        public static final int check_order_remarks_hint = 2131165303;
        public static final int condiment_group_max = 2131165308;
        public static final int condiment = 2131165306;
        public static final int condiment_count_invalid = 2131165307;
        public static final int condiment_provided_items = 2131165309;
        public static final int confirm = 2131165310;
        public static final int confirm_order = 2131165318;
        public static final int confirm_header_confirmed = 2131165314;
        public static final int confirm_header_track = 2131165316;
        public static final int confirm_delivery_timing = 2131165313;
        public static final int confirm_order_number = 2131165319;
        public static final int confirm_track_your_order = 2131165320;
        public static final int confirm_add_favourite = 2131165311;
        public static final int confirm_header_favourite = 2131165315;
        public static final int advertisment_action_menu = 2131165271;
        public static final int advertisment_action_order = 2131165272;
        public static final int advertisment_action_store_locator = 2131165273;
        public static final int advertisment_action_store_locator_item = 2131165274;
        public static final int advertisment_action_applications = 2131165269;
        public static final int advertisment_action_applications_item = 2131165270;
        public static final int advertisment_action_video_item = 2131165275;
        /**
         * Both display-name strings are declared together here. Google comes first in the list
         * even though its value is the higher of the two.
         */
        public static final int auth_google_play_services_client_google_display_name = 2131166201;
        public static final int auth_google_play_services_client_facebook_display_name = 2131166200;
        /**
         * The Google Play services strings appear as title, text and button sets. Each set is used
         * together, so changing one without the others breaks the pairing.
         */
        public static final int common_google_play_services_network_error_title = 2131165196;
        public static final int common_google_play_services_network_error_text = 2131165195;
        public static final int common_google_play_services_wear_update_text = 2131165210;
        public static final int common_google_play_services_updating_text = 2131165208;
        public static final int common_google_play_services_updating_title = 2131165209;
        public static final int common_google_play_services_update_title = 2131165207;
        public static final int common_google_play_services_update_button = 2131165205;
        public static final int common_google_play_services_update_text = 2131165206;
        public static final int common_google_play_services_api_unavailable_text = 2131165185;
        public static final int common_google_play_services_enable_title = 2131165188;
        public static final int common_google_play_services_enable_button = 2131165186;
        public static final int common_google_play_services_enable_text = 2131165187;
        public static final int common_google_play_services_unknown_issue = 2131165202;
        public static final int common_google_play_services_sign_in_failed_title = 2131165201;
        public static final int common_google_play_services_sign_in_failed_text = 2131165200;
        public static final int common_google_play_services_install_title = 2131165192;
        public static final int common_google_play_services_notification_ticker = 2131165197;
        public static final int common_google_play_services_unsupported_title = 2131165204;
        public static final int common_google_play_services_invalid_account_title = 2131165194;
        public static final int common_google_play_services_unsupported_text = 2131165203;
        public static final int common_google_play_services_install_button = 2131165189;
        public static final int common_google_play_services_invalid_account_text = 2131165193;
        /**
         * The install text comes in separate tablet and phone variants.
         */
        public static final int common_google_play_services_install_text_tablet = 2131165191;
        public static final int common_google_play_services_install_text_phone = 2131165190;
        public static final int common_google_play_services_restricted_profile_title = 2131165199;
        public static final int common_google_play_services_restricted_profile_text = 2131165198;
        public static final int common_open_on_phone = 2131165211;
        public static final int common_signin_button_text = 2131165212;
        public static final int common_signin_button_text_long = 2131165213;
        public static final int about_this_app_message = 2131165218;
        public static final int alert_hdr_important = 2131166193;
        public static final int btn_agree_policy_change = 2131166207;
        public static final int asterisk = 2131166199;
        public static final int address = 2131166189;
        public static final int app_version;
        public static final int action_profile = 2131165239;
        public static final int cn_notification_title = 2131166217;
        public static final int button_reset = 2131165292;
        public static final int alert_title_verify_email;
        public static final int alert_email_required;
        public static final int alert_mobile_required;
        public static final int alert_title_verify_mobile;
        public static final int alert_title_upadte_account;
        public static final int activate_successful;
        public static final int active_im_new_btn;
        public static final int add_card_payment = 2131166188;
        public static final int action_im_new;
        public static final int additional_daypart_end_message;
        public static final int additional_daypart_end_title;
        public static final int action_order_mcdelivery = 2131166175;
        public static final int action_proceed_pdpa = 2131166177;
        public static final int action_region1 = 2131166178;
        public static final int action_next_profile = 2131166174;
        public static final int confirm_hotline;
        public static final int advertisment_action_view;
        public static final int allergen_information;
        public static final int activate_email;
        public static final int action_address_book = 2131165222;
        public static final int activate_info_1 = 2131165253;
        /**
         * The SMS and email activation texts come in numbered parts (_1, _2). Each part is its own
         * ID.
         */
        public static final int activate_info_1_sms_2 = 2131166183;
        public static final int activate_info_1_sms_1;
        public static final int activate_info_1_email_2 = 2131166181;
        public static final int activate_info_1_email_1;
        public static final int activate_info_2_email;
        public static final int activate_info_2 = 2131165254;
        public static final int activate_info_2_sms;
        public static final int add_more_items;
        public static final int button_deregister;
        public static final int button_open;
        public static final int button_get_it;
        public static final int browse_title_top_regular;
        public static final int browse_title_top_breakfast;
        public static final int browse_title_breakfast;
        public static final int browse_title_regular;
        public static final int browse_content_regular;
        public static final int browse_content_breakfast;
        public static final int button_submit = 2131165296;
        public static final int button_submit_add_fav = 2131165297;
        public static final int button_save = 2131165293;
        public static final int button_sign_in = 2131165294;
        public static final int button_special_request;
        public static final int address_edit;
        public static final int action_order_now;
        public static final int address_without_latlong;
        public static final int action_apply_offer;
        public static final int action_checkout;
        public static final int action_offers;
        public static final int action_add_to_cart_unavailable;
        public static final int action_add_to_cart;
        public static final int action_favourites = 2131165229;
        public static final int action_logout;
        public static final int action_next;
        public static final int action_login = 2131165234;
        public static final int action_guest_order = 2131165230;
        public static final int action_help = 2131165231;
        public static final int action_directions = 2131165228;
        public static final int confirm_add_to_fav;
        public static final int action_rename_favourite = 2131165244;
        public static final int action_track_order = 2131165250;
        public static final int action_search = 2131165247;
        public static final int action_cart;
        public static final int action_change_delivery;
        public static final int activate_sms;
        public static final int activate_resend_activation_code_successful;
        public static final int action_refresh = 2131165241;
        public static final int action_add_address;
        public static final int address_add;
        public static final int action_delete_address;
        public static final int action_overflow = 2131165238;
        public static final int action_recent_order = 2131165240;
        public static final int action_remove = 2131165243;
        public static final int action_save;
        public static final int action_save_profile = 2131165246;
        public static final int action_contact_us = 2131165226;
        public static final int action_home = 2131166172;
        public static final int action_order;
        public static final int back = 2131165281;
        public static final int action_language;
        public static final int additional_daypart_cutoff_title_2;
        /**
         * The daypart cutoff title and message come in numbered variants 1 and 2. Each variant is
         * a separate ID.
         */
        public static final int additional_daypart_cutoff_title_1 = 2131165262;
        public static final int additional_daypart_cutoff_message_2;
        public static final int additional_daypart_cutoff_message_1;
        public static final int apply = 2131165280;
        public static final int card_type_visa;
        public static final int card_type_master;
        /**
         * card_type is separate from the per-brand card_type_visa and card_type_master entries.
         */
        public static final int card_type = 2131166210;
        public static final int change = 2131165301;
        public static final int checkout;
        public static final int choices = 2131165305;
        public static final int cancel;
        public static final int cancel_install_msp = 2131166209;
        public static final int cancel_install_alipay = 2131166208;
        /**
         * card_type_select and card_type_select_error are two different IDs. The error text is a
         * separate entry from the prompt.
         */
        public static final int card_type_select_error = 2131166213;
        public static final int confirm_title = 2131166218;
        public static final int card_type_select = 2131166212;
        public static final int cashless_tnc_title = 2131166216;
        public static final int cashless_tnc_content = 2131166215;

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

        /**
         * Identifiers do not follow the order of the names. For example, error_debug_1302 is
         * 2131166381, but error_debug_1303 is 2131165630. Never derive one identifier from a
         * neighbour by adding or subtracting; always refer to the field by name.
         */
        public static final int error_debug_1206 = 2131166364;
        public static final int error_debug_1210 = 2131166365;
        public static final int error_debug_1211 = 2131166366;
        public static final int error_debug_1212 = 2131166367;
        public static final int error_debug_1213 = 2131166368;
        public static final int error_debug_1214 = 2131166369;
        public static final int error_debug_1215 = 2131166370;
        public static final int error_debug_1216 = 2131166371;
        public static final int error_debug_1217 = 2131166372;
        public static final int error_debug_1218 = 2131166373;
        public static final int error_debug_1219 = 2131166374;
        public static final int error_debug_1220 = 2131166375;
        public static final int error_debug_1221 = 2131166376;
        public static final int error_debug_1222 = 2131166377;
        public static final int error_debug_1223 = 2131166378;
        public static final int error_debug_1299 = 2131166379;
        public static final int error_debug_1300 = 2131166380;
        public static final int error_debug_1302 = 2131166381;
        /**
         * These two sit in a different numeric run from the error_debug entries around them.
         * Swapping or renumbering them to match their neighbours would point them at different
         * strings.
         */
        public static final int error_debug_1303 = 2131165630;
        public static final int error_debug_1304 = 2131165631;
        public static final int error_debug_1305 = 2131166382;
        public static final int error_debug_1600 = 2131166383;
        public static final int error_debug_1601 = 2131166384;
        public static final int error_debug_1602 = 2131166385;
        public static final int error_debug_1603 = 2131166386;
        public static final int error_debug_2000 = 2131166387;
        public static final int error_debug_2001 = 2131166388;
        public static final int error_debug_2003 = 2131166389;
        public static final int error_debug_2004 = 2131166390;
        public static final int error_debug_2230 = 2131166391;
        public static final int error_debug_4000 = 2131166392;
        public static final int error_debug_4001 = 2131166393;
        public static final int error_debug_4002 = 2131166394;
        public static final int error_debug_4003 = 2131166395;
        public static final int error_debug_4004 = 2131166396;
        public static final int error_debug_4005 = 2131165633;
        public static final int error_debug_4006 = 2131166397;
        public static final int error_debug_4007 = 2131166398;
        public static final int error_debug_5000 = 2131166399;
        public static final int error_debug_5001 = 2131166400;
        public static final int error_debug_5018 = 2131166401;
        public static final int error_debug_6001 = 2131166402;
        public static final int error_debug_6002 = 2131166403;
        public static final int error_debug_6003 = 2131166404;
        public static final int error_debug_6004 = 2131166405;
        public static final int error_debug_6005 = 2131166406;
        public static final int error_debug_6006 = 2131166407;
        public static final int error_debug_6007 = 2131166408;
        public static final int error_debug_6008 = 2131166409;
        public static final int error_debug_6009 = 2131166410;
        public static final int error_debug_6010 = 2131166411;
        public static final int error_debug_6019 = 2131166412;
        public static final int error_debug_6020 = 2131166413;
        public static final int error_debug_6021 = 2131166414;
        public static final int error_debug_6022 = 2131166415;
        public static final int error_debug_6023 = 2131166416;
        public static final int error_debug_6024 = 2131166417;
        public static final int error_debug_7000 = 2131166418;
        public static final int error_debug_7001 = 2131166419;
        public static final int error_debug_7002 = 2131166420;
        public static final int error_debug_7003 = 2131166421;
        public static final int error_debug_7004 = 2131166422;
        public static final int error_debug_7005 = 2131166423;
        public static final int error_debug_7006 = 2131166424;
        public static final int error_debug_7007 = 2131166425;
        public static final int error_debug_7008 = 2131166426;
        public static final int error_debug_7009 = 2131166427;
        public static final int error_debug_7010 = 2131166428;
        public static final int error_debug_7011 = 2131166429;
        public static final int error_debug_7012 = 2131166430;
        public static final int error_debug_7013 = 2131166431;
        public static final int error_debug_7014 = 2131166432;
        public static final int error_debug_7015 = 2131166433;
        public static final int error_debug_7016 = 2131166434;
        public static final int error_debug_7017 = 2131166435;
        public static final int error_debug_7018 = 2131166436;
        public static final int error_debug_7019 = 2131166437;
        public static final int error_debug_7100 = 2131166438;
        public static final int error_debug_7101 = 2131166439;
        public static final int error_debug_7102 = 2131166440;
        public static final int error_debug_7103 = 2131166441;
        public static final int error_debug_7104 = 2131166442;
        public static final int error_debug_7105 = 2131166443;
        public static final int error_debug_7106 = 2131166444;
        public static final int error_debug_7107 = 2131166445;
        public static final int error_debug_7108 = 2131166446;
        public static final int error_debug_7109 = 2131166447;
        public static final int error_debug_7110 = 2131166448;
        public static final int error_debug_7111 = 2131166449;
        public static final int error_debug_7112 = 2131166450;
        public static final int error_debug_7113 = 2131166451;
        public static final int error_debug_7114 = 2131166452;
        public static final int error_debug_7115 = 2131166453;
        public static final int error_debug_7116 = 2131166454;
        public static final int error_debug_7117 = 2131166455;
        public static final int error_debug_7118 = 2131166456;
        public static final int error_debug_7119 = 2131166457;
        public static final int error_debug_7120 = 2131166458;
        public static final int error_debug_7121 = 2131166459;
        public static final int error_debug_7122 = 2131166460;
        public static final int error_debug_7123 = 2131166461;
        public static final int error_debug_7124 = 2131166462;
        public static final int error_debug_7125 = 2131166463;
        public static final int error_debug_7126 = 2131166464;
        public static final int error_debug_7127 = 2131166465;
        public static final int error_debug_7128 = 2131166466;
        public static final int error_debug_7129 = 2131166467;
        public static final int error_debug_7130 = 2131166468;
        public static final int error_debug_7131 = 2131166469;
        public static final int error_debug_7132 = 2131166470;
        public static final int error_debug_7133 = 2131166471;
        public static final int error_debug_7134 = 2131166472;
        public static final int error_debug_7135 = 2131166473;
        public static final int error_debug_7136 = 2131166474;
        public static final int error_debug_7137 = 2131166475;
        public static final int error_debug_7138 = 2131166476;
        public static final int error_debug_7139 = 2131166477;
        public static final int error_debug_7140 = 2131166478;
        public static final int error_debug_7141 = 2131166479;
        public static final int error_debug_7142 = 2131166480;
        public static final int error_debug_9901 = 2131166481;
        public static final int error_debug_apa_address = 2131166482;
        public static final int error_debug_default = 2131166483;
        public static final int error_debug_default_rest = 2131166484;
        public static final int error_debug_locator = 2131166485;
        public static final int error_debug_maintenance = 2131166486;
        public static final int error_debug_no_grilling_options = 2131166487;
        public static final int error_debug_not_in_menu = 2131166488;
        public static final int error_debug_product_unavailable = 2131166489;
        public static final int error_debug_select_address = 2131166490;
        public static final int error_debug_select_date = 2131166491;
        /**
         * A static final field with no initializer is not a constant expression. Readers fetch its
         * value at run time instead of inlining it, and it cannot be used as a switch case label.
         * Java also requires such a field to be assigned exactly once before the class finishes
         * initializing.
         */
        public static final int error_default;
        public static final int error_default_rest;
        public static final int error_email_inuse;
        public static final int error_email_unverified = 2131166493;
        public static final int error_frezee_customer;
        public static final int error_general;
        public static final int error_locator;
        public static final int error_maintenance;
        public static final int error_mobile_inuse;
        public static final int error_mobile_unverified = 2131166496;
        public static final int error_no_couponcode = 2131166497;
        public static final int error_no_grilling_options;
        public static final int error_not_in_menu;
        public static final int error_product_unavailable;
        public static final int error_select_address;
        public static final int error_select_date;
        /**
         * This value falls in a lower numeric run than the error_ entries just above it. Keep it
         * exactly as given, even though its name sorts among them.
         */
        public static final int error_veritrans_invalid_cvv = 2131165644;
        public static final int ethnicity_Arab_Expat;
        public static final int ethnicity_Asian;
        public static final int ethnicity_Local_Arab;
        public static final int ethnicity_chinese = 2131165645;
        public static final int ethnicity_eurasion = 2131165646;
        public static final int ethnicity_indian = 2131165647;
        public static final int ethnicity_malay = 2131165648;
        public static final int ethnicity_others;
        public static final int fav_cart_header;
        public static final int fav_confirm_delete = 2131165651;
        public static final int fav_delete = 2131165652;
        public static final int fav_delete_alert_message;
        public static final int fav_delete_alert_title;
        public static final int fav_enter_a_name = 2131165655;
        public static final int fav_enter_name_message = 2131165656;
        public static final int fav_hint_name = 2131165657;
        public static final int fav_hint_name_prompt;
        public static final int fav_invalid_items_alert;
        public static final int fav_invalid_items_message;
        public static final int fav_max_reached;
        public static final int fav_no_valid_items_message;
        public static final int fav_not_available_breakfast = 2131165663;
        public static final int fav_not_available_regular = 2131165664;
        public static final int fav_page_header_delete_order;
        public static final int fav_page_header_saved_orders = 2131165666;
        public static final int fav_rename = 2131165667;
        public static final int fav_saved_successfully;
        public static final int feedbackTypeOptions_complaint = 2131165669;
        public static final int feedbackTypeOptions_compliment = 2131165670;
        public static final int feedbackTypeOptions_others = 2131165671;
        public static final int feedbackTypeOptions_question = 2131165672;
        public static final int feedbackTypeOptions_suggestion = 2131165673;
        public static final int food_information;
        public static final int forget_im_new_btn;
        public static final int forgot_email_instruction_1;
        public static final int forgot_email_instruction_1_email;
        public static final int forgot_email_instruction_1_sms;
        public static final int forgot_email_instruction_2 = 2131165675;
        public static final int forgot_failed_message;
        public static final int forgot_failed_no_input;
        public static final int forgot_info_found = 2131165678;
        public static final int forgot_info_found_sms;
        public static final int forgot_instructions = 2131165679;
        public static final int forgot_instructions_cn = 2131166506;
        public static final int forgot_reset_password_instruction = 2131165680;
        public static final int forgot_reset_password_success_message_1 = 2131165681;
        public static final int forgot_reset_password_success_message_2 = 2131165682;
        public static final int forgot_username_hint = 2131165683;
        public static final int free_item;
        public static final int full_name = 2131166507;
        public static final int gcm_notification_title;
        public static final int gcm_sender_id;
        public static final int google_play_missing;
        public static final int guest_clear_cart;
        public static final int guest_clear_cart_message;
        public static final int guest_login_continue = 2131165688;
        public static final int guest_login_continue_detail = 2131165689;
        public static final int guest_login_create_account = 2131165690;
        public static final int guest_login_create_account_detail = 2131165691;
        public static final int guest_order_confirmation_header = 2131165692;
        public static final int guest_order_create_account_description = 2131165693;
        public static final int guest_order_create_account_header = 2131165694;
        public static final int guest_order_new_order = 2131165695;
        public static final int guest_order_no_otp_mobile_required;
        public static final int guest_order_verification_instruct_1;
        public static final int guest_order_verification_instruct_2;
        public static final int guide_all_invalid_item_message;
        public static final int guide_cart_message;
        public static final int guide_checkbox;
        public static final int guide_fav_message;
        public static final int guide_title;
        public static final int home;
        /**
         * These home_grid entries are declared in this string table, so a caller receives their
         * content as text. Any numeric use would need parsing on the caller's side.
         */
        public static final int home_grid_default_columnspan = 2131166512;
        public static final int home_grid_default_rowspan = 2131166513;
        public static final int home_grid_margin_dip = 2131166514;
        public static final int home_grid_nb_columns = 2131166515;
        public static final int include_tax = 2131166516;
        public static final int install_alipay = 2131166517;
        public static final int install_msp = 2131166518;
        public static final int invalid = 2131165703;
        public static final int invalid_condiments_prompt;
        public static final int item_add_to_cart_failed = 2131165705;
        public static final int item_added_to_cart;
        public static final int landmark_no_cashless_message;
        public static final int landmark_no_cashless_message2;
        public static final int language_en = 2131165707;
        public static final int language_zh = 2131166521;
        public static final int large_cash_order_exceeded;
        public static final int large_order_blocked_rule;
        public static final int large_order_blocked_threshold;
        public static final int large_order_confirmation;
        public static final int large_order_exceeded;
        public static final int large_order_exceeded_details;
        public static final int large_order_title;
        public static final int link_activate_account = 2131165715;
        public static final int link_forgot_text = 2131165716;
        public static final int loading = 2131165717;
        public static final int location_services_disabled;
        public static final int location_services_disabled_message;
        public static final int locator = 2131165720;
        public static final int log_out_confirmation;
        public static final int log_out_successful;
        public static final int make_a_meal = 2131165723;
        public static final int mandatory = 2131166523;
        public static final int maybank_amex = 2131166524;
        public static final int maybank_card_payment;
        public static final int maybank_visa_master = 2131166526;
        public static final int menu_hours = 2131165724;
        public static final int menu_hours_breakfast = 2131165725;
        public static final int menu_hours_regular = 2131165726;
        public static final int min_food_value_prompt;
        public static final int min_purchase;
        public static final int missing_image = 2131165729;
        public static final int missing_ingredient;
        public static final int more_info = 2131165731;
        public static final int msg_no_network;
        public static final int msg_version_not_met = 2131165733;
        public static final int msg_version_not_met_app_store_download_links;
        public static final int msg_version_not_met_binary_download;
        public static final int msg_version_not_met_self_download;
        public static final int msg_version_not_met_store_link;
        public static final int my_card_add_failed_msg = 2131166527;
        public static final int my_card_max_quantity_alert_msg;
        public static final int my_card_min_length_alert_msg;
        public static final int my_card_token_payment_cvv = 2131165740;
        public static final int newrelic_token;
        public static final int next;
        public static final int no;
        public static final int no_card_message = 2131165743;
        public static final int no_offer_available_msg1 = 2131165744;
        public static final int no_offer_available_msg2 = 2131165745;
        public static final int no_store_locations;
        public static final int no_store_selected;
        public static final int not_logged_in = 2131165748;
        public static final int not_set;
        public static final int not_set_address = 2131165750;
        public static final int nutrition = 2131165751;
        public static final int nutrition_additional_info = 2131165752;
        public static final int nutrition_allergens = 2131165753;
        public static final int nutrition_ingredients = 2131165754;
        public static final int nutrition_percentage_child;
        public static final int nutrition_percentage_men;
        public static final int nutrition_percentage_women = 2131165757;
        public static final int nutrition_portion = 2131165758;
        public static final int offer_error_text_70001_description;
        public static final int offer_error_text_70001_title;
        public static final int offer_error_text_70002_description;
        public static final int offer_error_text_70002_title;
        public static final int offer_error_text_70003_description = 2131166533;
        public static final int offer_error_text_70003_title = 2131166534;
        public static final int offer_error_text_70004_description = 2131166535;
        public static final int offer_error_text_70004_title = 2131166536;
        public static final int offer_text_expiry_date;
        public static final int offer_text_start_new_order = 2131165759;
        public static final int offer_text_terms_and_conditions = 2131166538;
        public static final int offer_text_view_all_offers = 2131165760;
        public static final int offer_text_view_order_history = 2131166539;
        public static final int ok;
        public static final int one_time_verification_pin = 2131166540;
        public static final int online_payment_pending;
        public static final int order = 2131165762;
        public static final int order_review_discount = 2131165763;
        public static final int order_status_100;
        public static final int order_status_1000;
        public static final int order_status_150 = 2131165766;
        public static final int order_status_180 = 2131165767;
        public static final int order_status_199 = 2131165768;
        public static final int order_status_200;
        public static final int order_status_250 = 2131165770;
        public static final int order_status_300;
        public static final int order_status_350 = 2131165772;
        public static final int order_status_400;
        public static final int order_status_50 = 2131165774;
        public static final int order_store_error_status;
        public static final int order_store_reached_max_error_status;
        public static final int order_subtotal = 2131165777;
        public static final int order_subtotal_and_num_items;
        public static final int order_subtotal_with_tax = 2131165779;
        public static final int order_value = 2131165780;
        public static final int order_value_with_tax = 2131165781;
        public static final int order_verification = 2131165782;
        public static final int order_verification_email_description = 2131165783;
        public static final int order_verification_error_message;
        public static final int order_verification_error_title;
        public static final int order_verification_instruct_1;
        public static final int order_verification_instruct_2;
        public static final int order_verification_instruct_3 = 2131165785;
        public static final int order_verification_mobile_description = 2131165786;
        public static final int order_was_cancelled;
        public static final int order_was_not_completed;
        public static final int otp_confirmation_text_body;
        public static final int otp_failed_text_body;
        public static final int otp_text_body_2;
        public static final int otp_text_field_hint = 2131165788;
        public static final int otp_text_send_otp;
        public static final int pay_full_tax_invoice = 2131166550;
        public static final int pay_full_tax_invoice_message = 2131166551;
        public static final int payment_callback_path_pattern;
        public static final int payment_error_company_reg_no_invalid;
        public static final int payment_error_company_reg_no_required;
        public static final int payment_fapiao_default;
        public static final int payment_fapiao_hint = 2131165790;
        public static final int payment_fapiao_label = 2131165791;
        public static final int payment_fapiao_msg = 2131165792;
        public static final int payment_fapiao_prompt;
        public static final int payment_gift_cert = 2131165794;
        public static final int payment_gift_cert_amount = 2131165795;
        public static final int payment_gift_cert_error;
        public static final int payment_gift_cert_prompt;
        public static final int payment_instruction;
        public static final int payment_invoice = 2131165799;
        public static final int payment_type = 2131165800;
        public static final int pick_one = 2131165801;
        /**
         * The place_autocomplete identifiers lie in a different range from the surrounding app
         * strings. Leave their values untouched when other entries here are added or removed.
         */
        public static final int place_autocomplete_clear_button = 2131165214;
        public static final int place_autocomplete_search_hint = 2131165215;
        public static final int please_try_again_in;
        public static final int price = 2131165803;
        public static final int processing = 2131166555;
        public static final int profile_edit_contact = 2131165804;
        public static final int profile_edit_emailAddress = 2131165805;
        public static final int progress_load_about;
        public static final int progress_load_default_message;
        public static final int progress_load_default_title;
        public static final int progress_load_mcdelivery = 2131165809;
        public static final int progress_load_menu = 2131165810;
        public static final int progress_load_store_locator;
        public static final int progress_load_track_order = 2131165812;
        public static final int promo_applicable = 2131165813;
        public static final int promo_remove = 2131165814;
        public static final int prompt_message;
        public static final int quantity;
        public static final int quantity_select;
        public static final int redo = 2131166557;
        public static final int refresh = 2131166558;
        public static final int register_edit_contact = 2131165817;
        public static final int register_edit_dob = 2131165818;
        public static final int register_edit_emailAddress = 2131165819;
        public static final int register_edit_firstName = 2131165820;
        public static final int register_edit_password = 2131165821;
        public static final int register_edit_personalData = 2131166559;
        public static final int register_edit_personalized = 2131166560;
        public static final int register_edit_re_enter_password = 2131165822;
        public static final int register_edit_receivePromotional = 2131166561;
        public static final int register_popup_privacy_policy = 2131166562;
        public static final int register_text_title = 2131165823;
        public static final int reload = 2131165824;
        public static final int remarks = 2131165825;
        public static final int remarks_dialog_text;
        public static final int remarks_dialog_title;
        public static final int resend = 2131165826;
        public static final int retry;
        public static final int security_check = 2131165828;
        public static final int select = 2131165829;
        public static final int select_customizing_quantity;
        public static final int select_customizing_setting;
        public static final int selected_areas_only = 2131166565;
        public static final int selected_quantity;
        public static final int service_na_complete_error_msg = 2131165833;
        public static final int service_na_complete_error_msg1 = 2131165834;
        public static final int service_na_error_msg1 = 2131165835;
        public static final int service_na_error_msg2;
        public static final int service_na_error_msg3 = 2131165837;
        public static final int service_na_error_msg4;
        public static final int service_na_error_msg5 = 2131165839;
        public static final int services_available = 2131165840;
        public static final int sgprivacypolicyforonlineservicetext;
        public static final int sgprivacypolicyforonlineserviceurl;
        public static final int sgtnctext;
        public static final int sgtncurl;
        public static final int sgwebsitetermtext;
        public static final int sgwebsitetermurl;
        public static final int shopping_cart_item_display;
        public static final int sst_inclue_text = 2131166572;
        public static final int sst_service_tax;
        public static final int starting_price;
        public static final int store_cutoff_message;
        public static final int store_on_hold_reason_1;
        public static final int store_on_hold_reason_2;
        public static final int store_on_hold_reason_3;
        public static final int store_on_hold_reason_4;
        public static final int store_on_hold_reason_5;
        public static final int store_on_hold_reason_6;
        public static final int subjectOptions_food = 2131165849;
        public static final int subjectOptions_mccafe = 2131165850;
        public static final int subjectOptions_mcdelivery = 2131165851;
        public static final int subjectOptions_others = 2131165852;
        public static final int subjectOptions_recruitment = 2131165853;
        public static final int subjectOptions_service = 2131165854;
        public static final int subjectOptions_sponsorship = 2131165855;
        public static final int subjectOptions_wifi = 2131165856;
        public static final int suggestion_message = 2131165857;
        public static final int tab_browse_menu;
        public static final int tab_place_order;
        public static final int target_store_not_found = 2131165860;
        public static final int tender_amount_description = 2131166575;
        public static final int tender_choice_cash;
        public static final int tender_choice_cash_guide = 2131166576;
        public static final int tender_choice_cashless_description;
        public static final int tender_choice_cheque = 2131166578;
        public static final int tender_choice_credit_card;
        public static final int tender_choice_credit_card_c1_desc;
        public static final int tender_choice_credit_card_id;
        public static final int tender_choice_credit_card_on_delivery = 2131166581;
        public static final int tender_choice_debitcard;
        public static final int tender_choice_knet = 2131166583;
        public static final int tender_choice_large_cash = 2131166584;
        public static final int tender_choice_other = 2131166585;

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


        /**
         * These fields are blank finals. Java requires each to be assigned exactly once, in the
         * static block below, before the class finishes initializing. Because they get their
         * values there and not at the declaration, they are not compile-time constants. So they
         * cannot serve as case labels in a switch or as annotation values, and every read goes
         * through the field and is never inlined into the calling class.
         */
        /**
         * A name here has no link to a number except through the matching assignment in the static
         * block. Renaming a field means renaming its assignment too, or the class will not
         * compile.
         */

        /* Error messages */
        /**
         * The capital letters in these field names are part of the identifiers. Any code that
         * builds or compares these names as text must match the case exactly.
         */

        /* Fav */

        static {
            // Each assignment fixes the number that the field returns for the lifetime of the
            // process. The order of the lines in this block has no effect on the values, since no
            // assignment reads another field. Two fields that hold the same number cannot be told
            // apart by anything that looks them up by value.
            action_add_address = 2131165219;
            action_add_to_cart = 2131165220;
            action_add_to_cart_unavailable = 2131165221;
            // The numbers in this block are not consecutive and do not follow the alphabetical
            // order of the names. A field's neighbours therefore say nothing about its value, and
            // no value should be computed from another by adding or subtracting.
            action_apply_offer = 2131166170;
            action_cart = 2131165223;
            action_change_delivery = 2131165224;
            action_checkout = 2131165225;
            action_delete_address = 2131165227;
            action_guest = 2131166171;
            action_im_new = 2131165232;
            action_language = 2131165233;
            action_logout = 2131165235;
            action_next = 2131166173;
            action_offers = 2131165236;
            action_order = 2131165237;
            action_order_now = 2131166176;
            action_save = 2131165245;
            activate_email = 2131166179;
            activate_info_1_email_1 = 2131166180;
            activate_info_1_sms_1 = 2131166182;
            activate_info_2_email = 2131166184;
            activate_info_2_sms = 2131166185;
            activate_resend_activation_code_successful = 2131165257;
            activate_sms = 2131166186;
            activate_successful = 2131165258;
            active_im_new_btn = 2131166187;
            add_more_items = 2131165259;
            additional_daypart_cutoff_message_1 = 2131165260;
            additional_daypart_cutoff_message_2 = 2131165261;
            additional_daypart_cutoff_title_2 = 2131165263;
            additional_daypart_end_message = 2131165264;
            additional_daypart_end_title = 2131165265;
            address_add = 2131165266;
            address_edit = 2131166190;
            address_without_latlong = 2131166191;
            advertisment_action_view = 2131165276;
            alert_email_required = 2131166192;
            alert_mobile_required = 2131166194;
            alert_title_upadte_account = 2131166195;
            alert_title_verify_email = 2131166196;
            alert_title_verify_mobile = 2131166197;
            allergen_information = 2131166198;
            app_name = 2131165277;
            app_version = 2131165279;
            binary_download_failed = 2131165284;
            binary_download_successful = 2131165285;
            binary_name = 2131166202;
            browse_content_breakfast = 2131166203;
            browse_content_regular = 2131166204;
            browse_title_breakfast = 2131165286;
            browse_title_regular = 2131165287;
            browse_title_top_breakfast = 2131166205;
            browse_title_top_regular = 2131166206;
            button_deregister = 2131165289;
            button_get_it = 2131165290;
            button_open = 2131165291;
            button_special_request = 2131165295;
            cancel = 2131165298;
            card_type_master = 2131166211;
            card_type_visa = 2131166214;
            checkout = 2131165304;
            confirm_add_to_fav = 2131165312;
            confirm_hotline = 2131165317;
            contact_success = 2131165332;
            credit_card_delete_msg = 2131165333;
            credit_card_url_error = 2131166220;
            current_delivery_time = 2131166221;
            current_delivery_time_range = 2131165334;
            customization_extra = 2131165335;
            customization_light = 2131165336;
            customization_none = 2131165337;
            customization_regular = 2131165338;
            customize = 2131165339;
            customize_canadd_text = 2131165340;
            customize_maximum = 2131165341;
            cybersource_change_action_sheet_title = 2131166224;
            daypart_cutoff_message = 2131165344;
            daypart_cutoff_message_breakfas = 2131165345;
            deep_link_host = 2131166233;
            deep_link_scheme = 2131166238;
            default_font = 2131166239;
            default_hotline = 2131166240;
            delete_account_cancel = 2131166241;
            delete_account_dialog_title = 2131166242;
            delete_account_proceed = 2131166243;
            delivery_charge_amount = 2131165350;
            deregister_confirmation = 2131165354;
            done = 2131165356;
            downloading_app = 2131165357;
            drawer_sub_moreInfo_title = 2131165384;
            enable = 2131165411;
            enable_http_connection_keepalive = 2131166260;
            // Fields with different codes in their names, such as error_9901 and error_9902, hold
            // unrelated values. Each value has to be read from its own assignment, not inferred
            // from the code in the name.
            error_10000 = 2131165414;
            error_1004 = 2131165418;
            error_4005 = 2131165538;
            error_5018 = 2131166265;
            error_6001 = 2131165545;
            error_6006 = 2131165550;
            error_9901 = 2131165625;
            error_9902 = 2131166266;
            error_9903 = 2131165626;
            error_9904 = 2131166267;
            error_9905 = 2131166268;
            error_9906 = 2131165627;
            error_cashless_gateway_failed = 2131165629;
            error_coupon_900 = 2131166269;
            error_couponcode_invalid_payment = 2131166270;
            error_debug_10000 = 2131166274;
            error_default = 2131165634;
            error_default_rest = 2131165635;
            error_email_inuse = 2131166492;
            error_frezee_customer = 2131166494;
            error_general = 2131165636;
            error_locator = 2131165637;
            error_maintenance = 2131165638;
            error_mobile_inuse = 2131166495;
            error_no_grilling_options = 2131165639;
            error_not_in_menu = 2131165640;
            error_product_unavailable = 2131165641;
            error_select_address = 2131165642;
            error_select_date = 2131165643;
            // These values sit far from ethnicity_others, which is assigned below. Code that loops
            // over this group must list each field by name, not step through a numeric range.
            ethnicity_Arab_Expat = 2131166498;
            ethnicity_Asian = 2131166499;
            ethnicity_Local_Arab = 2131166500;
            ethnicity_others = 2131165649;
            fav_cart_header = 2131165650;
            fav_delete_alert_message = 2131165653;
            fav_delete_alert_title = 2131165654;
            fav_hint_name_prompt = 2131165658;
            fav_invalid_items_alert = 2131165659;
            fav_invalid_items_message = 2131165660;
            fav_max_reached = 2131165661;
            fav_no_valid_items_message = 2131165662;
            fav_page_header_delete_order = 2131165665;
            fav_saved_successfully = 2131165668;
            food_information = 2131166501;
            forget_im_new_btn = 2131166502;
            forgot_email_instruction_1 = 2131165674;
            forgot_email_instruction_1_email = 2131166503;
            forgot_email_instruction_1_sms = 2131166504;
            forgot_failed_message = 2131165676;
            forgot_failed_no_input = 2131165677;
            forgot_info_found_sms = 2131166505;
            free_item = 2131165684;
            gcm_notification_title = 2131166508;
            gcm_sender_id = 2131166509;
            google_play_missing = 2131165685;
            guest_clear_cart = 2131165686;
            guest_clear_cart_message = 2131165687;
            guest_order_no_otp_mobile_required = 2131166510;
            guest_order_verification_instruct_1 = 2131165696;
            guest_order_verification_instruct_2 = 2131166511;
            guide_all_invalid_item_message = 2131165697;
            guide_cart_message = 2131165698;
            guide_checkbox = 2131165699;
            guide_fav_message = 2131165700;
            guide_title = 2131165701;
            home = 2131165702;
            invalid_condiments_prompt = 2131165704;
            item_added_to_cart = 2131165706;
            landmark_no_cashless_message = 2131166519;
            landmark_no_cashless_message2 = 2131166520;
            large_cash_order_exceeded = 2131165709;
            large_order_blocked_rule = 2131165710;
            large_order_blocked_threshold = 2131165711;
            large_order_confirmation = 2131166522;
            large_order_exceeded = 2131165712;
            large_order_exceeded_details = 2131165713;
            large_order_title = 2131165714;
            location_services_disabled = 2131165718;
            location_services_disabled_message = 2131165719;
            log_out_confirmation = 2131165721;
            log_out_successful = 2131165722;
            maybank_card_payment = 2131166525;
            min_food_value_prompt = 2131165727;
            min_purchase = 2131165728;
            missing_ingredient = 2131165730;
            msg_no_network = 2131165732;
            msg_version_not_met_app_store_download_links = 2131165734;
            msg_version_not_met_binary_download = 2131165735;
            msg_version_not_met_self_download = 2131165736;
            msg_version_not_met_store_link = 2131165737;
            my_card_max_quantity_alert_msg = 2131165738;
            my_card_min_length_alert_msg = 2131165739;
            newrelic_token = 2131166528;
            next = 2131165741;
            no = 2131165742;
            no_store_locations = 2131165746;
            no_store_selected = 2131165747;
            not_set = 2131165749;
            nutrition_percentage_child = 2131165755;
            nutrition_percentage_men = 2131165756;
            offer_error_text_70001_description = 2131166529;
            offer_error_text_70001_title = 2131166530;
            offer_error_text_70002_description = 2131166531;
            offer_error_text_70002_title = 2131166532;
            offer_text_expiry_date = 2131166537;
            ok = 2131165761;
            online_payment_pending = 2131166541;
            // Order status
            order_status_100 = 2131165764;
            order_status_1000 = 2131165765;
            order_status_200 = 2131165769;
            order_status_300 = 2131165771;
            order_status_400 = 2131165773;
            order_store_error_status = 2131165775;
            order_store_reached_max_error_status = 2131165776;
            order_subtotal_and_num_items = 2131165778;
            order_verification_error_message = 2131166542;
            order_verification_error_title = 2131166543;
            order_verification_instruct_1 = 2131166544;
            order_verification_instruct_2 = 2131165784;
            order_was_cancelled = 2131166545;
            order_was_not_completed = 2131166546;
            otp_confirmation_text_body = 2131166547;
            otp_failed_text_body = 2131166548;
            otp_text_body_2 = 2131165787;
            otp_text_send_otp = 2131166549;
            payment_callback_path_pattern = 2131166552;
            payment_error_company_reg_no_invalid = 2131166553;
            payment_error_company_reg_no_required = 2131166554;
            payment_fapiao_default = 2131165789;
            payment_fapiao_prompt = 2131165793;
            payment_gift_cert_error = 2131165796;
            payment_gift_cert_prompt = 2131165797;
            payment_instruction = 2131165798;
            please_try_again_in = 2131165802;
            progress_load_about = 2131165806;
            progress_load_default_message = 2131165807;
            progress_load_default_title = 2131165808;
            progress_load_store_locator = 2131165811;
            prompt_message = 2131166556;
            quantity = 2131165815;
            quantity_select = 2131165816;
            remarks_dialog_text = 2131166563;
            remarks_dialog_title = 2131166564;
            retry = 2131165827;
            select_customizing_quantity = 2131165830;
            select_customizing_setting = 2131165831;
            selected_quantity = 2131165832;
            service_na_error_msg2 = 2131165836;
            service_na_error_msg4 = 2131165838;
            sgprivacypolicyforonlineservicetext = 2131166566;
            sgprivacypolicyforonlineserviceurl = 2131166567;
            sgtnctext = 2131166568;
            sgtncurl = 2131166569;
            sgwebsitetermtext = 2131166570;
            sgwebsitetermurl = 2131166571;
            shopping_cart_item_display = 2131165841;
            sst_service_tax = 2131166573;
            starting_price = 2131165842;
            store_cutoff_message = 2131166574;
            store_on_hold_reason_1 = 2131165843;
            store_on_hold_reason_2 = 2131165844;
            store_on_hold_reason_3 = 2131165845;
            store_on_hold_reason_4 = 2131165846;
            store_on_hold_reason_5 = 2131165847;
            store_on_hold_reason_6 = 2131165848;
            /* Tab */
            tab_browse_menu = 2131165858;
            tab_place_order = 2131165859;
            tender_choice_cash = 2131165861;
            tender_choice_cashless_description = 2131166577;
            tender_choice_credit_card = 2131165862;
            tender_choice_credit_card_c1_desc = 2131166579;
            tender_choice_credit_card_id = 2131166580;
            tender_choice_debitcard = 2131166582;
            tender_choice_tcash = 2131166587;
            terms_and_condition_update = 2131166588;
            text_add_a_new_card = 2131165865;
            text_add_price_dollar = 2131166592;
            text_add_to_cart = 2131165870;
            text_address_area = 2131166593;
            text_address_block = 2131166594;
            text_address_building = 2131166595;
            text_address_city = 2131166596;
            text_address_district = 2131166597;
            text_address_house_no = 2131166598;
            text_address_landmark = 2131166599;
            text_address_level = 2131166600;
            text_address_nearest_restaurant = 2131166601;
            text_address_oob_disabled_error_msg = 2131165874;
            text_address_street = 2131166602;
            text_address_unit_no = 2131166603;
            text_address_villa = 2131166604;
            text_address_zipcode = 2131166605;
            text_addressbook_max = 2131165876;
            text_addressbook_successful = 2131165877;
            text_advanced_minimum_time = 2131165878;
            text_agree_acceptance_collection_personal_data = 2131166606;
            text_agree_acceptance_error_description = 2131166607;
            text_agree_acceptance_transfer_personal_data_3rd_party = 2131166608;
            text_agree_min_age_error_prompt = 2131166609;
            text_agree_tnc_success_message = 2131165882;
            text_agree_tnp_constent_personal_data_3rd_party_link = 2131166612;
            text_agree_tnp_constent_personal_data_3rd_party_link_url = 2131166613;
            text_agree_tnp_constent_personal_data_3rd_party_link_url_optional = 2131166614;
            text_agree_tnp_constent_personal_data_handling_link = 2131166615;
            text_agree_tnp_constent_personal_data_handling_link_url = 2131166616;
            text_agree_tnp_constent_personal_data_link = 2131166617;
            text_agree_tnp_constent_personal_data_link_url = 2131166618;
            text_agree_tnp_constent_personal_data_link_url_optional = 2131166619;
            text_agree_tnp_constent_personal_data_oversea_link = 2131166620;
            text_agree_tnp_constent_personal_data_oversea_link_url = 2131166621;
            text_agree_tnp_error_msg_header = 2131166622;
            text_agree_tnp_mandatory_simbol = 2131166623;
            text_agree_tnp_mandatory_text = 2131166624;
            text_agree_tnp_tnc_link = 2131166626;
            text_agree_tnp_tnc_link_url = 2131166627;
            text_agree_tou = 2131165883;
            text_agree_tou_error_prompt = 2131165884;
            text_and = 2131166629;
            text_blocked_slots = 2131166630;
            text_btn_verify = 2131166631;
            text_cart_add_items = 2131165897;
            text_cart_header_condiments = 2131165900;
            text_cart_header_promotions = 2131165901;
            text_cash_denomination = 2131166633;
            text_cash_denomination_CashorTax_Receipt = 2131166634;
            text_cashless = 2131166636;
            text_cashless_external_link_title = 2131166637;
            text_cashless_retry = 2131165903;
            text_change_address = 2131165904;
            text_confirm_delete_address = 2131165911;
            text_contact_number_invalid = 2131166641;
            text_credit_card_choose_card = 2131165913;
            text_credit_card_details_negative_btn = 2131165918;
            text_credit_card_details_positive_btn = 2131165919;
            text_credit_card_details_title = 2131166643;
            text_credit_card_invalid_card_num_length = 2131165920;
            text_credit_card_invalid_cvv_length = 2131165921;
            text_credit_card_invalid_expiry_date = 2131165922;
            text_credit_card_invalid_expiry_month = 2131165923;
            text_credit_card_invalid_expiry_year = 2131165924;
            text_credit_card_use_card = 2131165928;
            text_crw_error_invalid_nric = 2131166646;
            text_crw_tnc_instruction = 2131166650;
            text_current_delivery_time = 2131165929;
            text_defaultPhoneNumber_invalid = 2131165931;
            text_defaultPhoneNumber_policy_max_length = 2131165932;
            text_defaultPhoneNumber_policy_min_length = 2131165933;
            text_delete = 2131165934;
            text_do_not_select = 2131166657;
            text_edit_details_email = 2131166658;
            text_edit_details_guide_email = 2131166659;
            text_edit_details_guide_phone = 2131166660;
            text_edit_details_phone = 2131166661;
            text_edit_details_type_email = 2131166662;
            text_edit_email = 2131166663;
            text_edit_phone = 2131166664;
            text_email = 2131165939;
            text_emailAddress_invalid = 2131165940;
            text_email_same = 2131166665;
            text_error_high_volume_traffic_msg = 2131165941;
            text_error_high_volume_traffic_title = 2131165942;
            text_error_immediately_order_confirmation = 2131165943;
            text_estimated_delivery_date_and_time = 2131165944;
            text_forget_password_sent_to_email = 2131166674;
            text_forget_password_sent_to_phone = 2131166675;
            text_knet_order_confirmed = 2131166681;
            text_knet_please_check_detail = 2131166684;
            text_login_error_blocked = 2131166690;
            text_login_not_activated = 2131165954;
            text_login_success_greeting = 2131165956;
            text_mandatory_missing_details = 2131165960;
            text_mandatory_missing_title = 2131165961;
            text_min_age = 2131166692;
            text_name_length_error = 2131165963;
            text_notif_verification_code_fail = 2131166694;
            text_notif_verification_code_fail2 = 2131166695;
            text_notification_verification_code_success = 2131166699;
            text_oob_age_guide = 2131166731;
            text_oob_error_email_empty = 2131165976;
            text_oob_error_email_invalid = 2131165977;
            text_oob_error_title = 2131165978;
            text_oob_ok_message = 2131165979;
            text_oob_ok_title = 2131165980;
            text_oob_tnc_line1 = 2131165982;
            text_oob_tnc_link = 2131165983;
            text_oob_warning_accept_tnc = 2131166733;
            text_order_again = 2131165984;
            text_order_number = 2131166735;
            text_otp_phone_prefix = 2131166736;
            text_otp_retry = 2131166737;
            text_otp_retry_exceeded = 2131166738;
            text_password_error_confirm_password_empty = 2131165989;
            text_password_error_new_not_equals_confirmation = 2131165990;
            text_password_error_new_password_empty = 2131165991;
            text_password_error_old_equals_new = 2131165992;
            text_password_error_old_wrong = 2131165993;
            text_password_error_password_empty = 2131165994;
            text_password_limit = 2131166740;
            text_password_password_policy = 2131165995;
            text_password_password_policy_digits = 2131165996;
            text_password_password_policy_lowercase = 2131165998;
            text_password_password_policy_max_length = 2131165999;
            text_password_password_policy_min_length = 2131166000;
            text_password_password_policy_rules = 2131166001;
            text_password_password_policy_uppercase = 2131166002;
            text_password_update_successful = 2131166003;
            text_payment_not_completed = 2131166741;
            text_pdpa_content_link = 2131166745;
            text_pdpa_dialog_msg = 2131166747;
            text_pdpa_dialog_positive_btn = 2131166751;
            text_pdpa_dialog_title = 2131166752;
            text_pdpa_header_consent = 2131166753;
            text_pdpa_part_c_details_4_register = 2131166787;
            text_phone_number_same = 2131166799;
            text_preferred_notification = 2131166005;
            text_profile_update_fail = 2131166009;
            text_profile_update_notif_email = 2131166801;
            text_profile_update_notif_sms = 2131166802;
            text_profile_update_successful = 2131166010;
            text_profile_update_successful_header = 2131166803;
            text_profile_verify_notification_channel_sent = 2131166804;
            text_promo_item_added = 2131166013;
            text_reorder_dialog_cancel = 2131166020;
            text_reorder_dialog_proceed = 2131166024;
            text_reorder_dialog_title = 2131166025;
            text_resend_password_reset = 2131166029;
            text_resend_password_reset_sms = 2131166811;
            text_resend_to = 2131166813;
            text_reset_password_positive_btn = 2131166030;
            text_reset_password_success_message = 2131166031;
            text_reset_password_success_title = 2131166815;
            text_reusable_terms_and_conditions_title = 2131166032;
            text_select_options = 2131166037;
            text_send_verification = 2131166818;
            text_set = 2131166038;
            text_shopping_cart_will_be_lost = 2131166039;
            text_slp_max_amt_exceeded_msg = 2131166040;
            text_sms = 2131166041;
            text_store_regular_hour_end_am_pm = 2131166043;
            text_store_regular_last_order_am_pm = 2131166044;
            text_tenderamount_error_min = 2131166824;
            text_tenderamount_error_required = 2131166825;
            text_terms_and_conditions = 2131166048;
            text_this_field_is_required = 2131166049;
            text_track_order_item_title = 2131166052;
            text_update = 2131166054;
            text_user_not_registered = 2131166055;
            text_username_match_phone_format = 2131166826;
            text_username_min_length = 2131166827;
            text_username_not_alphanumeric = 2131166828;
            text_verificationchannel_email = 2131166830;
            text_verificationchannel_mobile = 2131166831;
            text_verified = 2131166832;
            text_verify_notifcation_channel_email = 2131166834;
            text_verify_notifcation_channel_email_instructions = 2131166835;
            text_verify_notifcation_channel_guide_email = 2131166837;
            text_verify_notifcation_channel_guide_phone = 2131166838;
            text_verify_notifcation_channel_phone = 2131166840;
            text_verify_notifcation_channel_phone_instructions = 2131166841;
            text_verify_notifcation_channel_verify = 2131166845;
            text_verify_notifcation_channel_verify_message = 2131166847;
            time_running_up_message = 2131166063;
            time_session_alert = 2131166064;
            time_session_alert_new = 2131166065;
            time_up_message = 2131166066;
            title_activity_crw_tnp = 2131166858;
            title_activity_grill_all = 2131166083;
            title_activity_home = 2131166085;
            title_activity_login = 2131166087;
            title_activity_order_confirmation = 2131166096;
            title_activity_profile = 2131166103;
            title_activity_registration = 2131166104;
            title_activity_verify_notification_channel_email = 2131166873;
            title_activity_verify_notification_channel_phone = 2131166874;
            title_cart_am = 2131166875;
            title_cart_lastOrder = 2131166119;
            title_cart_pm = 2131166877;
            title_dialog_date_of_birth = 2131166121;
            title_dialog_select_delivery_date = 2131166122;
            title_dialog_select_delivery_time = 2131166123;
            title_field_address_blk = 2131166125;
            title_field_address_lvl = 2131166126;
            title_field_address_unit = 2131166127;
            title_item_nutrition_info = 2131166128;
            title_no_network = 2131166132;
            title_orderAdv = 2131166133;
            title_orderNow = 2131166134;
            /* item detail page */
            title_section_composition = 2131166135;
            title_section_im_new = 2131166136;
            title_section_nutritions = 2131166138;
            title_section_register = 2131166139;
            title_version_not_met = 2131166140;
            // Despite the trailing 0 in its name, this field holds an ordinary resource number
            // like the others, not a zero.
            total_price_0 = 2131166888;
            // / Track Order Page
            track_order_search_hint = 2131166145;
            tracker_brabera_all = 2131166889;
            tracker_brabera_specific = 2131166890;
            uber_lower_change_address = 2131166151;
            ubers_button_Uber_Eats = 2131166152;
            ubers_delivery_time = 2131166155;
            ubers_message1 = 2131166156;
            ubers_message2 = 2131166157;
            ubers_message2_other = 2131166158;
            update = 2131166891;
            verify_channel_instruction_1_email = 2131166894;
            verify_channel_instruction_1_mobile = 2131166895;
            verify_channel_instruction_2_email = 2131166896;
            verify_channel_instruction_2_mobile = 2131166897;
            verify_channel_resend_success_email = 2131166898;
            verify_channel_resend_success_mobile = 2131166899;
            verify_channel_title_email = 2131166900;
            verify_channel_title_mobile = 2131166901;
            weekend = 2131166166;
            yes = 2131166167;
            your_address_is_required = 2131166902;
            // This is the last assignment. Once the block finishes, every field above holds its
            // value, and no other code can assign a final field again.
            your_name_is_required = 2131166903;
        }

	public static final int tender_choice_tcash;
	public static final int tender_choice_others = 2131166586;
	public static final int terms_and_condition_update;
	public static final int text_Gift_certif_amount = 2131166589;
	public static final int text_Gift_certif_payment = 2131166590;
	public static final int text_above_min_age = 2131166591;
	public static final int text_account_settings = 2131165863;
	public static final int text_add = 2131165864;
	public static final int text_add_a_new_card;
	public static final int text_add_new_address = 2131165866;
	public static final int text_add_new_address_guide = 2131165867;
	public static final int text_add_new_address_instruction = 2131165868;
	public static final int text_add_new_card = 2131165869;
	public static final int text_add_price_dollar;
	public static final int text_add_to_cart;
	public static final int text_add_to_faves = 2131165871;
	public static final int text_add_to_subtotal = 2131165872;
	public static final int text_address = 2131165873;
	public static final int text_address_area;
	public static final int text_address_block;
	public static final int text_address_building;
	public static final int text_address_city;
	public static final int text_address_district;
	public static final int text_address_house_no;
	public static final int text_address_landmark;
	public static final int text_address_level;
	public static final int text_address_nearest_restaurant;
	public static final int text_address_oob_disabled_error_msg;
	public static final int text_address_remarks = 2131165875;
	public static final int text_address_street;
	public static final int text_address_unit_no;
	public static final int text_address_villa;
	public static final int text_address_zipcode;
	public static final int text_addressbook_max;
	public static final int text_addressbook_successful;
	public static final int text_advanced_minimum_time;
	public static final int text_advanced_orders = 2131165879;
	public static final int text_agree_acceptance_collection_personal_data;
	public static final int text_agree_acceptance_error_description;
	public static final int text_agree_acceptance_transfer_personal_data_3rd_party;
	public static final int text_agree_min_age_error_prompt;
	public static final int text_agree_tnc = 2131165880;
	public static final int text_agree_tnc_message = 2131165881;
	public static final int text_agree_tnc_success_message;
	public static final int text_agree_tnp_check_all = 2131166610;
	public static final int text_agree_tnp_constent = 2131166611;
	public static final int text_agree_tnp_constent_personal_data_3rd_party_link;
	public static final int text_agree_tnp_constent_personal_data_3rd_party_link_url;
	public static final int text_agree_tnp_constent_personal_data_3rd_party_link_url_optional;
	public static final int text_agree_tnp_constent_personal_data_handling_link;
	public static final int text_agree_tnp_constent_personal_data_handling_link_url;
	public static final int text_agree_tnp_constent_personal_data_link;
	public static final int text_agree_tnp_constent_personal_data_link_url;
	public static final int text_agree_tnp_constent_personal_data_link_url_optional;
	public static final int text_agree_tnp_constent_personal_data_oversea_link;
	public static final int text_agree_tnp_constent_personal_data_oversea_link_url;
	public static final int text_agree_tnp_error_msg_header;
	public static final int text_agree_tnp_mandatory_simbol;
	public static final int text_agree_tnp_mandatory_text;
	public static final int text_agree_tnp_tnc = 2131166625;
	public static final int text_agree_tnp_tnc_link;
	public static final int text_agree_tnp_tnc_link_url;
	public static final int text_agree_tnp_would_like_to_receive_email_updates = 2131166628;
	public static final int text_agree_tou;
	public static final int text_agree_tou_error_prompt;
	public static final int text_and;
	public static final int text_back_to_order = 2131165885;
	public static final int text_blocked_slots;
	public static final int text_blocked_slots_maintainance = 2131165886;
	public static final int text_browsing_product_proceed = 2131165887;
	public static final int text_btn_verify;
	public static final int text_cant_see = 2131165888;
	public static final int text_card_cvv = 2131165889;
	public static final int text_card_cvv_hint = 2131165890;
	public static final int text_card_expiry_date = 2131165891;
	public static final int text_card_expiry_date_hint_mm = 2131165892;
	public static final int text_card_expiry_date_hint_yy = 2131165893;
	public static final int text_card_name_hint = 2131165894;
	public static final int text_card_number = 2131165895;
	public static final int text_card_number_hint = 2131165896;
	public static final int text_cart_add_items;
	public static final int text_cart_empty_shopping_cart = 2131165898;
	public static final int text_cart_header = 2131165899;
	public static final int text_cart_header_condiments;
	public static final int text_cart_header_promotions;
	public static final int text_cart_header_promotions_new = 2131166632;
	public static final int text_cart_promo_link = 2131165902;
	public static final int text_cash_denomination;
	public static final int text_cash_denomination_CashorTax_Receipt;
	public static final int text_cash_receipt = 2131166635;
	public static final int text_cashless;
	public static final int text_cashless_external_link_title;
	public static final int text_cashless_retry;
	public static final int text_change_address;
	public static final int text_change_password = 2131165905;
	public static final int text_change_password_instructions = 2131165906;
	public static final int text_change_password_message = 2131165907;
	public static final int text_change_password_new_password = 2131165908;
	public static final int text_change_password_new_password_confirmation = 2131165909;
	public static final int text_change_password_old_password = 2131165910;
	public static final int text_checkout_minimum_order = 2131166638;
	public static final int text_code = 2131166639;
	public static final int text_condiment_limit = 2131166640;
	public static final int text_confirm_delete_address;
	public static final int text_contact_number_invalid;
	public static final int text_continue = 2131166642;
	public static final int text_credit_card_account_settings_guide = 2131165912;
	public static final int text_credit_card_choose_card;
	public static final int text_credit_card_details = 2131165914;
	public static final int text_credit_card_details_add = 2131165915;
	public static final int text_credit_card_details_change = 2131165916;
	public static final int text_credit_card_details_delete = 2131165917;
	public static final int text_credit_card_details_negative_btn;
	public static final int text_credit_card_details_positive_btn;
	public static final int text_credit_card_details_title;
	public static final int text_credit_card_invalid_card_num_length;
	public static final int text_credit_card_invalid_cvv_length;
	public static final int text_credit_card_invalid_expiry_date;
	public static final int text_credit_card_invalid_expiry_month;
	public static final int text_credit_card_invalid_expiry_year;
	public static final int text_credit_card_none = 2131165925;
	public static final int text_credit_card_number = 2131165926;
	public static final int text_credit_card_on_delivery = 2131166644;
	public static final int text_credit_card_redirect = 2131166645;
	public static final int text_credit_card_title = 2131165927;
	public static final int text_credit_card_use_card;
	public static final int text_crw_error_invalid_nric;
	public static final int text_crw_header = 2131166647;
	public static final int text_crw_instruction = 2131166648;
	public static final int text_crw_nric_fin = 2131166649;
	public static final int text_crw_tnc_instruction;
	public static final int text_current_delivery_time;
	public static final int text_default = 2131165930;
	public static final int text_defaultPhoneNumber_invalid;
	public static final int text_defaultPhoneNumber_policy_max_length;
	public static final int text_defaultPhoneNumber_policy_min_length;
	public static final int text_delete;
	public static final int text_delete_card = 2131165935;
	public static final int text_delivered = 2131165936;
	public static final int text_deregister_failed = 2131166651;
	public static final int text_deregister_successful = 2131166652;
	public static final int text_disclaimer_message = 2131165937;
	public static final int text_discount_coupon = 2131166653;
	public static final int text_discount_guide = 2131166654;
	public static final int text_discount_promo = 2131166655;
	public static final int text_discount_quantity = 2131166656;
	public static final int text_do_not_select;
	public static final int text_edit_card = 2131165938;
	public static final int text_edit_details_email;
	public static final int text_edit_details_guide_email;
	public static final int text_edit_details_guide_phone;
	public static final int text_edit_details_phone;
	public static final int text_edit_details_type_email;
	public static final int text_edit_email;
	public static final int text_edit_phone;
	public static final int text_email;
	public static final int text_emailAddress_invalid;
	public static final int text_email_same;
	public static final int text_empty_shopping_cart = 2131166666;
	public static final int text_empty_shopping_cart_2 = 2131166667;
	public static final int text_error_high_volume_traffic_msg;
	public static final int text_error_high_volume_traffic_title;
	public static final int text_error_immediately_order_confirmation;
	public static final int text_estimated_delivery_date_and_time;
	public static final int text_ethnicity = 2131165945;
	public static final int text_favourite_this_order = 2131165946;
	public static final int text_female = 2131165947;
	public static final int text_first_name = 2131166668;
	public static final int text_follow_mcdonalds_header = 2131166669;
	public static final int text_forget_password_cannot_find = 2131166670;
	public static final int text_forget_password_channel_guide = 2131166671;
	public static final int text_forget_password_email = 2131166672;
	public static final int text_forget_password_phone = 2131166673;
	public static final int text_forget_password_sent_to_email;
	public static final int text_forget_password_sent_to_phone;
	public static final int text_gender = 2131165948;
	public static final int text_gender_unknown = 2131165949;
	public static final int text_giftCertificate_text = 2131166676;
	public static final int text_gift_certificate = 2131166677;
	public static final int text_item = 2131165950;
	public static final int text_knet_amount = 2131166678;
	public static final int text_knet_date_and_time = 2131166679;
	public static final int text_knet_fail = 2131166680;
	public static final int text_knet_order_confirmed;
	public static final int text_knet_other_payment = 2131166682;
	public static final int text_knet_payment_id = 2131166683;
	public static final int text_knet_please_check_detail;
	public static final int text_knet_reference_id = 2131166685;
	public static final int text_knet_success = 2131166686;
	public static final int text_knet_track_id = 2131166687;
	public static final int text_language_settings = 2131165951;
	public static final int text_large_orders = 2131165952;
	public static final int text_last_name = 2131166688;
	public static final int text_loginView_above_label = 2131166689;
	public static final int text_login_error_blocked;
	public static final int text_login_fail = 2131165953;
	public static final int text_login_not_activated;
	public static final int text_login_or_register = 2131165955;
	public static final int text_login_success_greeting;
	public static final int text_login_success_greeting_firsttime = 2131166691;
	public static final int text_mail_filter_setting = 2131165957;
	public static final int text_make_default = 2131165958;
	public static final int text_male = 2131165959;
	public static final int text_mandatory_missing_details;
	public static final int text_mandatory_missing_title;
	public static final int text_min_age;
	public static final int text_name = 2131165962;
	public static final int text_name_length_error;
	public static final int text_name_max_length = 2131165964;
	public static final int text_nav_fav = 2131165965;
	public static final int text_nav_home = 2131165966;
	public static final int text_nav_menu = 2131165967;
	public static final int text_nav_more = 2131165968;
	public static final int text_nav_offer = 2131165969;
	public static final int text_nav_trackorder = 2131165970;
	public static final int text_non_verified = 2131166693;
	public static final int text_notif_verification_code_fail;
	public static final int text_notif_verification_code_fail2;
	public static final int text_notification_channel_delete_button = 2131166696;
	public static final int text_notification_channel_invalidated = 2131166697;
	public static final int text_notification_list_dialog_title = 2131166698;
	public static final int text_notification_settings = 2131165971;
	public static final int text_notification_verification_code_success;
	public static final int text_nutrition_info = 2131165972;
	public static final int text_nutrition_info_kcal = 2131166700;
	public static final int text_offer_delivery_btn = 2131166701;
	public static final int text_offer_get_offer_failed = 2131166702;
	public static final int text_offer_in_store_btn = 2131166703;
	public static final int text_offer_invalid_product = 2131166704;
	public static final int text_offer_login_failed = 2131166705;
	public static final int text_offer_redeem_code = 2131166706;
	public static final int text_offer_redeem_failure = 2131166707;
	public static final int text_offer_redeem_in_store_instructions = 2131166708;
	public static final int text_offer_redeem_time_limit = 2131166709;
	public static final int text_offer_share_email = 2131166710;
	public static final int text_offer_share_email_email_field = 2131166711;
	public static final int text_offer_share_email_message = 2131166712;
	public static final int text_offer_share_email_name_field = 2131166713;
	public static final int text_offer_share_email_phone_field = 2131166714;
	public static final int text_offer_share_email_title = 2131166715;
	public static final int text_offer_share_facebook = 2131166716;
	public static final int text_offer_share_facebook_title = 2131166717;
	public static final int text_offer_share_phone = 2131166718;
	public static final int text_offer_share_phone_title = 2131166719;
	public static final int text_offer_status_failure = 2131166720;
	public static final int text_offer_vmob_bad_request = 2131166721;
	public static final int text_offer_vmob_conflict = 2131166722;
	public static final int text_offer_vmob_forbidden = 2131166723;
	public static final int text_offer_vmob_internal_error = 2131166724;
	public static final int text_offer_vmob_maintenance = 2131166725;
	public static final int text_offer_vmob_other = 2131166726;
	public static final int text_offer_vmob_payment_required = 2131166727;
	public static final int text_offer_vmob_unauthorized = 2131166728;
	public static final int text_offer_vmob_undefined = 2131166729;
	public static final int text_offer_wallet_applied = 2131166730;
	public static final int text_offers_terms_and_conditions_title = 2131165973;
	public static final int text_oob_age_guide;
	public static final int text_oob_contact_message = 2131165974;
	public static final int text_oob_emailAddress = 2131165975;
	public static final int text_oob_error_age = 2131166732;
	public static final int text_oob_error_email_empty;
	public static final int text_oob_error_email_invalid;
	public static final int text_oob_error_title;
	public static final int text_oob_ok_message;
	public static final int text_oob_ok_title;
	public static final int text_oob_outside_delivery_area = 2131165981;
	public static final int text_oob_tnc_line1;
	public static final int text_oob_tnc_link;
	public static final int text_oob_warning_accept_tnc;
	public static final int text_or = 2131166734;
	public static final int text_order_again;
	public static final int text_order_details = 2131165985;
	public static final int text_order_number;
	public static final int text_order_status = 2131165986;
	public static final int text_otp_phone = 2131165987;
	public static final int text_otp_phone_prefix;
	public static final int text_otp_retry;
	public static final int text_otp_retry_exceeded;
	public static final int text_otp_send = 2131166739;
	public static final int text_otp_sent = 2131165988;
	public static final int text_password_error_confirm_password_empty;
	public static final int text_password_error_new_not_equals_confirmation;
	public static final int text_password_error_new_password_empty;
	public static final int text_password_error_old_equals_new;
	public static final int text_password_error_old_wrong;
	public static final int text_password_error_password_empty;
	public static final int text_password_limit;
	public static final int text_password_password_policy;
	public static final int text_password_password_policy_digits;
	public static final int text_password_password_policy_error = 2131165997;
	public static final int text_password_password_policy_lowercase;
	public static final int text_password_password_policy_max_length;
	public static final int text_password_password_policy_min_length;
	public static final int text_password_password_policy_rules;
	public static final int text_password_password_policy_uppercase;
	public static final int text_password_update_successful;
	public static final int text_payment_not_completed;
	public static final int text_pdpa_checkbox_consent = 2131166742;
	public static final int text_pdpa_checkbox_master = 2131166743;
	public static final int text_pdpa_content = 2131166744;
	public static final int text_pdpa_content_link;
	public static final int text_pdpa_details_login = 2131166746;
	public static final int text_pdpa_dialog_msg;
	public static final int text_pdpa_dialog_negative_btn = 2131166748;
	public static final int text_pdpa_dialog_new_number_header = 2131166749;
	public static final int text_pdpa_dialog_new_number_title = 2131166750;
	public static final int text_pdpa_dialog_positive_btn;
	public static final int text_pdpa_dialog_title;
	public static final int text_pdpa_header_consent;
	public static final int text_pdpa_heading_1 = 2131166754;
	public static final int text_pdpa_heading_2_register = 2131166755;
	public static final int text_pdpa_part_a_details_1 = 2131166756;
	public static final int text_pdpa_part_a_details_1_register = 2131166757;
	public static final int text_pdpa_part_a_details_2 = 2131166758;
	public static final int text_pdpa_part_a_details_2_register = 2131166759;
	public static final int text_pdpa_part_a_point = 2131166760;
	public static final int text_pdpa_part_b_details_1 = 2131166761;
	public static final int text_pdpa_part_b_details_2 = 2131166762;
	public static final int text_pdpa_part_b_details_3 = 2131166763;
	public static final int text_pdpa_part_b_details_3_consent = 2131166764;
	public static final int text_pdpa_part_b_details_4 = 2131166765;
	public static final int text_pdpa_part_b_details_4_consent = 2131166766;
	public static final int text_pdpa_part_b_details_5 = 2131166767;
	public static final int text_pdpa_part_b_details_5_consent = 2131166768;
	public static final int text_pdpa_part_b_details_6 = 2131166769;
	public static final int text_pdpa_part_b_details_6_consent = 2131166770;
	public static final int text_pdpa_part_b_details_7 = 2131166771;
	public static final int text_pdpa_part_b_details_7_consent = 2131166772;
	public static final int text_pdpa_part_b_details_8 = 2131166773;
	public static final int text_pdpa_part_b_details_8_consent = 2131166774;
	public static final int text_pdpa_part_b_details_9 = 2131166775;
	public static final int text_pdpa_part_b_details_9_consent = 2131166776;
	public static final int text_pdpa_part_b_details_register = 2131166777;
	public static final int text_pdpa_part_b_point = 2131166778;
	public static final int text_pdpa_part_c_1_consent = 2131166779;
	public static final int text_pdpa_part_c_2_consent = 2131166780;
	public static final int text_pdpa_part_c_details = 2131166781;
	public static final int text_pdpa_part_c_details_10_register = 2131166782;
	public static final int text_pdpa_part_c_details_11_register = 2131166783;
	public static final int text_pdpa_part_c_details_1_register = 2131166784;
	public static final int text_pdpa_part_c_details_2_register = 2131166785;
	public static final int text_pdpa_part_c_details_3_register = 2131166786;
	public static final int text_pdpa_part_c_details_4_register;
	public static final int text_pdpa_part_c_details_5_register = 2131166788;
	public static final int text_pdpa_part_c_details_6_register = 2131166789;
	public static final int text_pdpa_part_c_details_7_register = 2131166790;
	public static final int text_pdpa_part_c_details_8_register = 2131166791;
	public static final int text_pdpa_part_c_details_9_register = 2131166792;
	public static final int text_pdpa_part_c_point = 2131166793;
	public static final int text_pdpa_point_1 = 2131166794;
	public static final int text_pdpa_point_2 = 2131166795;
	public static final int text_pdpa_title = 2131166796;
	public static final int text_pdpa_title_consent = 2131166797;
	public static final int text_pdpa_title_login = 2131166798;
	public static final int text_phone_number_same;
	public static final int text_preferred_language = 2131166004;
	public static final int text_preferred_notification;
	public static final int text_preferred_notification_register = 2131166006;
	public static final int text_preferred_notification_status_pending = 2131166800;
	public static final int text_proceed_to_order = 2131166007;
	public static final int text_profile_settings = 2131166008;
	public static final int text_profile_update_fail;
	public static final int text_profile_update_notif_email;
	public static final int text_profile_update_notif_sms;
	public static final int text_profile_update_successful;
	public static final int text_profile_update_successful_header;
	public static final int text_profile_verify_notification_channel_sent;
	public static final int text_promo_coupon = 2131166011;
	public static final int text_promo_coupon_hint = 2131166012;
	public static final int text_promo_item_added;
	public static final int text_redeem = 2131166805;
	public static final int text_redeem_delivery = 2131166806;
	public static final int text_redeem_in_store = 2131166807;
	public static final int text_redeemed = 2131166808;
	public static final int text_redeeming = 2131166809;
	public static final int text_register_additional_link_text = 2131166014;
	public static final int text_register_capcha_hint = 2131166015;
	public static final int text_register_fail = 2131166016;
	public static final int text_register_instructions = 2131166017;
	public static final int text_register_successful = 2131166018;
	public static final int text_reload = 2131166019;
	public static final int text_reorder_dialog_cancel;
	public static final int text_reorder_dialog_message = 2131166021;
	public static final int text_reorder_dialog_message_2 = 2131166022;
	public static final int text_reorder_dialog_order_again = 2131166023;
	public static final int text_reorder_dialog_proceed;
	public static final int text_reorder_dialog_title;
	public static final int text_reorder_dialog_track_order = 2131166026;
	public static final int text_required_fields = 2131166027;
	public static final int text_resend_otp = 2131166028;
	public static final int text_resend_password = 2131166810;
	public static final int text_resend_password_reset;
	public static final int text_resend_password_reset_sms;
	public static final int text_resend_sms_reset = 2131166812;
	public static final int text_resend_to;
	public static final int text_reset_password_new_password_confirmation = 2131166814;
	public static final int text_reset_password_positive_btn;
	public static final int text_reset_password_success_message;
	public static final int text_reset_password_success_title;
	public static final int text_reusable_terms_and_conditions_title;
	public static final int text_rounding_adjustments = 2131166816;
	public static final int text_save_new_password = 2131166033;
	public static final int text_saved_cards = 2131166034;
	public static final int text_select_condiments = 2131166035;
	public static final int text_select_delivery_time = 2131166036;
	public static final int text_select_options;
	public static final int text_send = 2131166817;
	public static final int text_send_verification;
	public static final int text_set;
	public static final int text_share = 2131166819;
	public static final int text_share_caps = 2131166820;
	public static final int text_shopping_cart_will_be_lost;
	public static final int text_slp_max_amt_exceeded_msg;
	public static final int text_sms;
    }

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

		/**
		 * These fields are assigned in a static initializer rather than at the declaration, so
		 * they are not compile-time constants. They cannot be used as case labels in a switch
		 * statement. Callers that branch on one of these identifiers must use if and else
		 * comparisons instead.
		 */
		/**
		 * Fields are grouped by prefix, such as action_ for menu entries. The order of
		 * declarations has no effect on the values, because each value is set by name in the
		 * static block.
		 */

		static {
			// Every value is written out explicitly, so identifiers stay stable regardless of the
			// order of fields. Two fields sharing one number would make them indistinguishable to
			// any code that looks a view up by id. A new entry needs a number not already used in
			// this block. The values sit in a narrow range, so a new number should follow the same
			// pattern as its neighbours.
			BtnImNew = 2131492892;
			McdBotttomBarLinear = 2131493259;
			NoCardMessage = 2131493206;
			No_Grill_Item_Message = 2131493397;
			// Identifiers with the action_ prefix are looked up together when menu selections are
			// handled. Keep each one distinct from the others in this group, or two menu entries
			// would trigger the same branch.
			action_about = 2131493808;
			action_about_this_app = 2131493810;
			action_add_address = 2131493791;
			action_address_book = 2131493816;
			action_applications = 2131493807;
			action_cancel = 2131493799;
			action_cards = 2131493812;
			action_cart = 2131493795;
			action_change_delivery = 2131493820;
			action_checkout = 2131493830;
			action_contact_us = 2131493809;
			action_delete = 2131493829;
			action_delete_address = 2131493792;
			action_delete_favourite = 2131493797;
			action_directions = 2131493831;
			action_favourite_order = 2131493811;
			action_favourites = 2131493827;
			action_follow_us = 2131493814;
			action_home = 2131493800;
			action_language = 2131493801;
			action_login = 2131493821;
			action_logout = 2131493822;
			action_menu = 2131493805;
			action_next = 2131493825;
			action_nutritions = 2131493813;
			action_offers = 2131493817;
			action_order = 2131493802;
			action_overflow = 2131493828;
			action_profile = 2131493815;
			action_recent_order = 2131493818;
			action_refresh = 2131493832;
			action_region1 = 2131493823;
			action_rename_favourite = 2131493798;
			action_save = 2131493793;
			action_select_server = 2131493824;
			action_send_user_feedback = 2131493794;
			action_store_locator = 2131493806;
			action_track_order = 2131493819;
			action_video = 2131493803;
			action_webpage = 2131493804;
			// Related fields, such as the activate_ group, have nearby numbers. Nothing here
			// depends on that closeness, because lookups compare exact values only.
			activate_edit_activation_code = 2131492890;
			activate_info_1 = 2131492887;
			activate_info_2 = 2131492888;
			activate_notif_instruction_1 = 2131493249;
			activate_notif_instruction_2 = 2131493250;
			activate_type = 2131492886;
			activate_userName = 2131492889;
			add = 2131492893;
			add_button = 2131493337;
			address_group = 2131492896;
			address_text = 2131492997;
			address_webview = 2131492903;
			amex = 2131493546;
			app_drawable = 2131493425;
			app_name = 2131493427;
			app_sticker = 2131493426;
			app_type = 2131493428;
			// The cash, cheque and large-cash payment groups each have their own layout,
			// denomination, mobile-number and receipt-checkbox identifiers. Changing a value in
			// one group must not make it collide with its counterpart in another group.
			// The child and group customization controls come in parallel sets: reset, save,
			// button layout and spacer. Code that handles both levels relies on each pair staying
			// distinct.
			quantity_add_button = 2131493333;
			quantity_desc_text = 2131493299;
			quantity_label = 2131493768;
			quantity_text = 2131493335;
			// The radio_ identifiers name the payment options in the payment radio groups. Each
			// option needs a unique value, so the selected option can be told apart from its
			// checked id.
			radio_amex = 2131493589;
			radio_cash = 2131493557;
			radio_cash_2 = 2131493594;
			radio_cashless = 2131493582;
			radio_cashless_indonesia = 2131493583;
			radio_cashless_others = 2131493592;
			radio_cheque = 2131493575;
			radio_creditcardondelivery = 2131493596;
			radio_debitcard = 2131493595;
			radio_knet = 2131493599;
			radio_large_cash = 2131493568;
			radio_masterpass = 2131493556;
			radio_midtrans = 2131493585;
			radio_tcash = 2131493586;
			radio_visa_master = 2131493588;
			recent_order_date_time = 2131493634;
			recent_order_detail_btn = 2131493637;
			recent_order_order_addr = 2131493636;
			recent_order_order_number = 2131493632;
			recent_order_order_title = 2131493631;
			registerButton = 2131493499;
			registerNowButton = 2131493452;
			registerPage2CY = 2131492948;
			// The register_agree_constent fields keep the spelling used in the names elsewhere.
			// Renaming one here means renaming every reference to it as well.
			register_agree_constent = 2131493037;
			register_agree_constent_personal_data = 2131493039;
			register_agree_constent_personal_data2 = 2131493042;
			register_agree_constent_personal_data_3rd_party = 2131493048;
			register_agree_constent_personal_data_3rd_party2 = 2131493051;
			register_agree_constent_personal_data_3rd_party_link = 2131493049;
			register_agree_constent_personal_data_3rd_party_link2 = 2131493052;
			register_agree_constent_personal_data_handling = 2131493045;
			register_agree_constent_personal_data_handling_link = 2131493046;
			register_agree_constent_personal_data_link = 2131493040;
			register_agree_constent_personal_data_link2 = 2131493043;
			register_agree_constent_personal_data_oversea = 2131493054;
			register_agree_constent_personal_data_oversea_link = 2131493055;
			register_agree_tnc = 2131493035;
			register_agree_tnc_link = 2131493036;
			register_checkalltnp = 2131493034;
			register_disclaimer_message = 2131493470;
			register_edit_defaultPhoneNumber = 2131493467;
			register_edit_emailAddress = 2131493469;
			register_edit_ethnicity = 2131493477;
			register_edit_firstName = 2131493460;
			register_edit_gender = 2131493466;
			register_edit_lastName = 2131493462;
			register_edit_middleName = 2131493461;
			register_edit_minAge = 2131493084;
			register_edit_minAge_text = 2131493085;
			register_edit_nickName = 2131493463;
			register_edit_password = 2131493473;
			register_edit_password_confirmation = 2131493474;
			register_edit_password_policy_rules = 2131493475;
			register_edit_personal = 2131492949;
			register_edit_personalized = 2131492951;
			register_edit_preferredLanguage = 2131493482;
			register_edit_preferredNotification = 2131493498;
			register_edit_receivePromotional = 2131492950;
			register_edit_receivePromotions = 2131493490;
			register_edit_sgppfos_text = 2131493489;
			register_edit_sgtnc_text = 2131493487;
			register_edit_sgwt_text = 2131493488;
			register_edit_title = 2131493459;
			register_edit_tou = 2131493415;
			register_edit_tou_layout = 2131493485;
			register_edit_tou_text = 2131493486;
			register_edit_username = 2131493494;
			register_edit_yearOfBirth = 2131493468;
			register_gender_value = 2131493465;
			register_layout_preferredLanguage = 2131493480;
			register_mandatory_text = 2131493060;
			register_minage = 2131493056;
			register_minage_text = 2131493181;
			register_pdpa_fragment = 2131493491;
			register_preferredNotification = 2131493496;
			register_preferredNotification_CN = 2131493497;
			register_receivePromotions = 2131493058;
			register_root = 2131493450;
			register_scroll = 2131493032;
			register_section_preferredLanguage = 2131493479;
			register_spam_mail = 2131493471;
			register_yellowBox = 2131493456;
			reorder_dialog_btn_cancel = 2131493641;
			reorder_dialog_btn_order_again = 2131493639;
			reorder_dialog_btn_track_order = 2131493640;
			resend_btn = 2131492982;
			reset_edit_password = 2131493202;
			reset_edit_password_confirmation = 2131493203;
			reset_edit_password_policy_rules = 2131493204;
			reusable_card_details = 2131493368;
			reusable_dialog_icon = 2131493674;
			reusable_dialog_message = 2131493673;
			reusable_dialog_title = 2131493675;
			reusable_korea_constent_imagebutton_collapse = 2131493179;
			reusable_korea_constent_imagebutton_expand = 2131493177;
			reusable_otp_phone_prefix = 2131493692;
			reusable_pdpa_checkbox_call = 2131493710;
			reusable_pdpa_checkbox_master = 2131493700;
			reusable_pdpa_checkbox_sms = 2131493713;
			reusable_pdpa_link = 2131493122;
			reusable_pdpa_textview_heading_1_consent = 2131493167;
			reusable_pdpa_textview_part_b_phone = 2131493706;
			reusable_pdpa_textview_title = 2131493698;
			reusable_pp_link = 2131493121;
			reusable_terms_and_conditions_edit_tou = 2131493744;
			reusable_terms_and_conditions_tou_link_layout = 2131493748;
			reusable_tnc_link = 2131493119;
			reusable_webterm_link = 2131493120;
			rounding_adjustments = 2131493108;
			rounding_adjustments_text = 2131493101;
			row = 2131492895;
			saved_cards_default = 2131493210;
			saved_cards_number = 2131493209;
			saved_cards_type = 2131493211;
			scrollview = 2131493014;
			selected_notification_type = 2131493188;
			selected_notification_value = 2131493190;
			shopping_cart_item_group_2 = 2131493753;
			shopping_cart_item_icon = 2131493278;
			shopping_cart_item_make_it_a_meal = 2131493284;
			shopping_cart_item_product_name = 2131493281;
			shopping_cart_item_product_name_description_layout = 2131493282;
			shopping_cart_item_product_subtotal = 2131493283;
			shopping_cart_item_unavailable_label = 2131493285;
			sliding_layout = 2131493223;
			sop_layout = 2131493354;
			sop_layout_number_group = 2131493357;
			sop_layout_number_group_addnewcard = 2131493360;
			spacer = 2131493770;
			sst_inclue_text = 2131493095;
			sst_inclue_value_text = 2131493103;
			sst_subtoal_value_text = 2131493102;
			sst_total_title_text = 2131493094;
			submitting_layout = 2131493201;
			subtotal_and_items_text = 2131493216;
			subtotal_layout = 2131493339;
			subtotal_price_text = 2131493215;
			success_layout = 2131493205;
			suggested_items_list = 2131493241;
			suggested_items_message = 2131493240;
			suggested_root = 2131493765;
			summary_deliveryInfo_layout = 2131493665;
			summary_delivery_charge_text = 2131493106;
			summary_order_value_text = 2131493104;
			summary_total_price_text = 2131493109;
			summary_total_title_text = 2131493096;
			t_n_c = 2131492936;
			// Each bottom tab has a container identifier and a matching Text identifier. The tab
			// and its label are separate views and keep separate values.
			tabFav = 2131493264;
			tabFavText = 2131493265;
			tabHome = 2131493260;
			tabHomeText = 2131493261;
			tabMenu = 2131493262;
			tabMenuText = 2131493263;
			tabMore = 2131493270;
			tabMoreText = 2131493271;
			tabOffers = 2131493268;
			tabOffersText = 2131493269;
			tabTrackOrder = 2131493266;
			tabTrackOrderText = 2131493267;
			tax = 2131493107;
			tax_title = 2131493100;
			terms_and_conditions_my = 2131493745;
			terms_and_conditions_my_checkbox = 2131493746;
			terms_and_conditions_my_text = 2131493747;
			textDropdownItem = 2131493758;
			textItem = 2131493759;
			textView_address = 2131492899;
			textView_choice = 2131492930;
			text_BtnLine = 2131493534;
			text_BtnLineADV = 2131493520;
			text_add_to_subtotal = 2131493340;
			text_address_order_adv_line2 = 2131493509;
			text_address_order_advance = 2131493507;
			text_address_order_advance_remarks = 2131493510;
			text_address_order_now = 2131493530;
			text_address_order_now_line2 = 2131493531;
			text_address_remarks = 2131493532;
			text_adv_advanced_orders_label = 2131493524;
			text_adv_large_orders_label = 2131493522;
			text_adv_weather_conditions_label = 2131493523;
			text_advanced_maintainance_time = 2131493518;
			text_advanced_minimum_time = 2131493517;
			text_advanced_orders_label = 2131493538;
			text_browsing_proceed = 2131493525;
			text_browsing_proceedAdv = 2131493500;
			text_delivery_time = 2131493513;
			text_fav_enter_name_message = 2131492964;
			text_favourite = 2131493088;
			text_field_send_otp = 2131493695;
			text_grill_details = 2131493308;
			text_grill_header = 2131493310;
			text_grill_index = 2131493307;
			text_grill_price_details = 2131493309;
			text_group = 2131493398;
			text_guidance_label = 2131493344;
			text_large_orders_label = 2131493536;
			text_tnc_content = 2131493541;
			text_weather_conditions_label = 2131493537;
			third_party_message = 2131492991;
			third_party_name = 2131492992;
			third_party_relayout = 2131493671;
			third_party_uber_eats = 2131493672;
			time_group_hours_label_breakfast = 2131492917;
			time_group_hours_label_regular = 2131492919;
			time_group_name_hours_label_breakfast = 2131492916;
			time_group_name_hours_label_regular = 2131492918;
			time_group_name_label = 2131492915;
			title = 2131492959;
			title_spiner = 2131493132;
			title_text_view = 2131493343;
			tnc_indicator = 2131493075;
			topBar = 2131492912;
			topText = 2131492983;
			tou_checkBox = 2131493242;
			tou_link = 2131493243;
			tou_link_layout = 2131493416;
			tou_submit_button = 2131493244;
			track_order_order_date_time = 2131493756;
			track_order_order_number = 2131493755;
			track_order_order_status = 2131493757;
			track_order_order_title = 2131493779;
			track_order_search = 2131493245;
			txtMoreInfo = 2131493235;
			txtPhone = 2131493234;
			txtServiceAvailableLeft = 2131493763;
			txtServiceAvailableRight = 2131493764;
			txtServicesAvailable = 2131493237;
			txtStoreDist = 2131493227;
			txtStoreName = 2131493225;
			type = 2131492960;
			uber_dialog_message1 = 2131493527;
			uber_dialog_message1ADV = 2131493502;
			uber_dialog_message2 = 2131493528;
			uber_dialog_message2ADV = 2131493503;
			username = 2131493437;
			value = 2131493246;
			vat_tax = 2131493113;
			verify_notification_guide = 2131493248;
			version = 2131493221;
			visa = 2131493545;
			vn_credit_debit_card_info = 2131493371;
			webview = 2131492904;
			youtube_view = 2131493251;
		}
        public static final int wv_waiting = R.id.wv_waiting;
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
        public static final int activity_waiting_room = R.layout.activity_waiting_room;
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

        static {
            ab_icon_4_3 = Drawable2.ab_icon_4_3;
            allergen_info_press = Drawable2.allergen_info_press;
            arrow_green = Drawable2.arrow_green;
            btn_radio_off_holo_light = Drawable2.btn_radio_off_holo_light;
            button_left_rounded_corner_lightgrey = Drawable2.button_left_rounded_corner_lightgrey;
            button_rounded_corner = Drawable2.button_rounded_corner;
            button_rounded_corner_grey = Drawable2.button_rounded_corner_grey;
            button_secondary_rounded_corner = Drawable2.button_secondary_rounded_corner;
            drawer_icon_mcdelivery = Drawable2.drawer_icon_mcdelivery;
            google_pin = Drawable2.google_pin;
            ic_action_change_delivery = Drawable2.ic_action_change_delivery;
            ic_action_edit_light_grey = Drawable2.ic_action_edit_light_grey;
            ic_action_navigation_expand = Drawable2.ic_action_navigation_expand;
            ic_action_shopping_cart = Drawable2.ic_action_shopping_cart;
            ic_amex = Drawable2.ic_amex;
            ic_approve = Drawable2.ic_approve;
            ic_cart_1 = Drawable2.ic_cart_1;
            ic_cart_10 = Drawable2.ic_cart_10;
            ic_cart_10plus = Drawable2.ic_cart_10plus;
            ic_cart_2 = Drawable2.ic_cart_2;
            ic_cart_3 = Drawable2.ic_cart_3;
            ic_cart_4 = Drawable2.ic_cart_4;
            ic_cart_5 = Drawable2.ic_cart_5;
            ic_cart_6 = Drawable2.ic_cart_6;
            ic_cart_7 = Drawable2.ic_cart_7;
            ic_cart_8 = Drawable2.ic_cart_8;
            ic_cart_9 = Drawable2.ic_cart_9;
            ic_dialog_alert = Drawable2.ic_dialog_alert;
            ic_dialog_info = Drawable2.ic_dialog_info;
            ic_facebook = Drawable2.ic_facebook;
            ic_instagram = Drawable2.ic_instagram;
            ic_jcb = Drawable2.ic_jcb;
            ic_launcher = Drawable2.ic_launcher;
            ic_mastercard = Drawable2.ic_mastercard;
            ic_navigation_down = Drawable2.ic_navigation_down;
            ic_navigation_next_item = Drawable2.ic_navigation_next_item;
            ic_notification = Drawable2.ic_notification;
            ic_twitter = Drawable2.ic_twitter;
            ic_visa = Drawable2.ic_visa;
            ic_youtube = Drawable2.ic_youtube;
            list_selector_holo_light = Drawable2.list_selector_holo_light;
            mc_sticker_new = Drawable2.mc_sticker_new;
            mc_sticker_spicy = Drawable2.mc_sticker_spicy;
            mc_sticker_unavailable = Drawable2.mc_sticker_unavailable;
            mc_sticker_unavailable_ns = Drawable2.mc_sticker_unavailable_ns;
            mc_sticker_unavailable_out = Drawable2.mc_sticker_unavailable_out;
            mc_sticker_unavailable_tod = Drawable2.mc_sticker_unavailable_tod;
            nav_cy_fav = Drawable2.nav_cy_fav;
            nav_cy_fav_red = Drawable2.nav_cy_fav_red;
            nav_cy_home = Drawable2.nav_cy_home;
            nav_cy_home_red = Drawable2.nav_cy_home_red;
            nav_cy_menu = Drawable2.nav_cy_menu;
            nav_cy_menu_red = Drawable2.nav_cy_menu_red;
            nav_cy_more = Drawable2.nav_cy_more;
            nav_cy_more_red = Drawable2.nav_cy_more_red;
            nav_cy_trackorder = Drawable2.nav_cy_trackorder;
            nav_cy_trackorder_red = Drawable2.nav_cy_trackorder_red;
            nav_favourites_active = Drawable2.nav_favourites_active;
            nav_home_active = Drawable2.nav_home_active;
            nav_menu_active = Drawable2.nav_menu_active;
            nav_more_active = Drawable2.nav_more_active;
            nav_offer_wallet_active = Drawable2.nav_offer_wallet_active;
            nav_track_active = Drawable2.nav_track_active;
            placeholder_large = Drawable2.placeholder_large;
            placeholder_thumb = Drawable2.placeholder_thumb;
            scrubber_control_focused_holo = Drawable2.scrubber_control_focused_holo;
            scrubber_control_normal_holo = Drawable2.scrubber_control_normal_holo;
        }
    }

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
