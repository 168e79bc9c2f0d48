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
    }
}
