/*
 * Collects the app's shared constants. These are enums that pair each constant with an int code or
 * a string value, config property keys, country groupings and a few public static defaults. Enums
 * that implement CodeProvider expose their number through getCode. findEnumByCode turns a number
 * back into the matching constant by scanning declaration order. The country checks read the
 * service URL from the BaseApplication singleton on every call and test it against one
 * string-valued enum, so their answers follow whatever that singleton currently returns.
 * orderStatusResId uses OrderStatus codes as range boundaries to pick a string resource id from
 * AppResourceIds.
 */
package sg.com.brabera.mcdonalds.util;

import java.util.List;
import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.app.BaseApplication;

/**
 * Every member is static or a nested type, so callers reach everything through CommonUtil without
 * an instance.
 */
public class CommonUtil {

    /**
     * These defaults are public, static and not final. Any caller can reassign them, and every
     * later reader in the process sees the new value.
     */
    public static int defaultValue = 1;
    public static String defaultName = "NAME UNDEFINED";
    /**
     * These are standard names for Java's charset and security lookups: "UTF-8" for
     * Charset.forName or String.getBytes, and "RSA" for KeyFactory or Cipher. A changed spelling
     * fails only when such a lookup actually runs.
     */
    public static String charsetName = "UTF-8";
    public static String rsaAlgorithm = "RSA";

    public static String successMessage = "success";

    /**
     * lock is final, so every class that synchronizes on CommonUtil.lock shares one monitor.
     * initialized is a plain mutable flag, not volatile. Threads that read and write it need to do
     * so while holding lock to be sure of seeing each other's updates.
     */
    public static final Object lock = new Object();
    public static boolean initialized = false;

    /**
     * Reverse lookup from a numeric code to the constant that reports it. The bound E extends
     * Enum<E> & CodeProvider lets the method call both getEnumConstants and getCode on the same
     * type. It returns null when code is null or when no constant matches, so callers must handle
     * null rather than expect an exception. Example: findEnumByCode(OrderStatus.class, 300) walks
     * NEW(50), RECEIVED(100) and onward until it reaches IN_TRANSIT(300), then returns it.
     */
    public static <E extends Enum<E> & CodeProvider> E findEnumByCode(Class<E> enumType, Integer code) {
        E result = null;
        // This null test must come before the comparison below, because that comparison unboxes
        // code. Without the test, a null code would throw NullPointerException instead of
        // returning null.
        if (code != null) {
            E[] enumConstants = enumType.getEnumConstants();
            for (E enumValue : enumConstants) {
                // Comparing an int with an Integer via == unboxes code, so this is a numeric
                // comparison, not a reference check. The break keeps the first match in
                // declaration order, and that decides duplicates. Code 9000 in AlipayResultCode
                // yields ALIPAY_BUSINESS_SUCCESS_PAYMENT, and 13 in PhoneNumberLength yields
                // JORDAN rather than VIETNAM or KUWAIT.
                if (((CodeProvider) enumValue).getCode() == code) {
                    result = enumValue;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * These constants carry no payload, so outside the enum only name() or ordinal() can stand for
     * them. Inserting a constant in the middle shifts ordinal() for every later one, while name()
     * is unaffected by reordering.
     */
    public enum IntentKey {
        POSITION_IN_LIST, GUEST_CHECKOUT, REGISTER_AFTER_GUEST_CHECKOUT, GO_IM_NEW, MOBILE_NUMBER, EMAIL_ADDRESS, CODE, STATIC_PAGE, CATEGORY_ID,
        PRODUCT_CODE, STORE_NUMBER, ORDER_NUMBER, ALLOW_ADD_TO_FAVORITE, ESTIMATED_DELIVERY_DATETIME, CONDIMENTS_INVALID, WEBPAGE_URL, NEXT_ACTIVITY, PDPA_FOCUS
        , PAYMENT_TYPE, TENDER_TYPE, IS_DEBITCARD,CHANNEL_ID;
    }

    public enum Gender {
        MALE, FEMALE, CHILD, NONE;
    }

    /**
     * Codes are not in declaration order here: LARGE_ORDER_BLOCKED_THRESHOLD_CASH(2) is declared
     * last, after NOT_LARGE_ORDER(0). findEnumByCode is unaffected, but values() and ordinal()
     * follow declaration order, not numeric order.
     */
    public enum LargeOrderResult implements CodeProvider {
        LARGE_ORDER_PROCEED(1), LARGE_ORDER_BLOCKED_THRESHOLD(-1), LARGE_ORDER_BLOCKED_RULE(-2), NOT_LARGE_ORDER(0), LARGE_ORDER_BLOCKED_THRESHOLD_CASH(2);
        private int value;

        LargeOrderResult(int value) {
            this.value = value;
        }

        @Override
        public final int getCode() {
            return value;
        }
    }

    /**
     * Codes rise with declaration order from 50 to 1000. orderStatusResId uses IN_PROGRESS(200),
     * IN_TRANSIT(300), DELIVERED(400) and CANCELLED(1000) as boundaries, so changing any of those
     * four numbers changes the status text shown for a whole range of codes.
     */
    public enum OrderStatus implements CodeProvider {
        ORDER_STATUS_NEW(50),
        ORDER_STATUS_RECEIVED(100),
        ORDER_STATUS_SLEEPING(150),
        ORDER_STATUS_READY_FOR_ASSEMBLY(180),
        ORDER_STATUS_HALTED(199),
        ORDER_STATUS_IN_PROGRESS(200),
        ORDER_STATUS_END_ASSEMBLY(250),
        ORDER_STATUS_IN_TRANSIT(300),
        ORDER_STATUS_PARTIALLY_DELIVERED(350),
        ORDER_STATUS_DELIVERED(400),
        ORDER_STATUS_CANCELLED(1000);
        private int code;

        OrderStatus(int code) {
            this.code = code;
        }

        @Override
        public final int getCode() {
            return code;
        }
    }

    /**
     * This is the shared contract for the int-coded enums, and findEnumByCode requires its enum
     * type to implement it. Java allows member types to be declared after the enums that use them,
     * as here.
     */
    public interface CodeProvider {
        int getCode();
    }

    /**
     * Codes 9 and 16 have no constant, so findEnumByCode returns null for them. KARTUKU(4) has no
     * counterpart in PaymentGateway, so PaymentGateway.idForName never returns 4.
     */
    public enum PaymentGatewayId implements CodeProvider {
        NONE(0), MIGS(1), ALIPAY(2),CYBERSOURCE(3),KARTUKU(4),PAYU(5), WESTPAC(6), MIGS2(7),VERITRANS(8), ECPG(10),REDDOT(11),MAYBANK(12),MPGS(13),ONEPAY(14),JCC(15),MIDTRANS(17);;
        private int value;

        PaymentGatewayId(int value) {
            this.value = value;
        }

        @Override
        public final int getCode() {
            return value;
        }
    }

    /**
     * idForName matches input against each constant's name(), not against the code string, and
     * ignores case. For ONEPAY the two strings differ only in case, so the outcome is the same
     * either way.
     */
    public enum PaymentGateway {
        MIGS("MIGS"),ALIPAY("ALIPAY"),CYBERSOURCE("CYBERSOURCE"),
        MIDTRANS("MIDTRANS"),
        PAYU("PAYU"),WESTPAC("WESTPAC"), MIGS2("MIGS2"),VERITRANS("VERITRANS"), ECPG("ECPG"),REDDOT("REDDOT"),MAYBANK("MAYBANK"),MPGS("MPGS"),ONEPAY("OnePAY"),JCC("JCC");
        private final String code;

        PaymentGateway(String code) {
            this.code = code;
        }

        /**
         * Tests the name against each gateway in turn and returns the PaymentGatewayId code of the
         * first equal one. equalsIgnoreCase compares whole strings, so the earlier MIGS test does
         * not catch "MIGS2". Example: "migs2" fails MIGS, passes MIGS2 and returns 7. A null name
         * throws NullPointerException at the first test, because equalsIgnoreCase is called on it.
         */
        public final static int idForName(String name) {
            if (name.equalsIgnoreCase(MIGS.name())) {
                return PaymentGatewayId.MIGS.getCode();
            }
            else if (name.equalsIgnoreCase(ALIPAY.name())) {
                return PaymentGatewayId.ALIPAY.getCode();
            }
            else if (name.equalsIgnoreCase(CYBERSOURCE.name())) {
                return PaymentGatewayId.CYBERSOURCE.getCode();
            }
            else if (name.equalsIgnoreCase(MIDTRANS.name())) {
                return PaymentGatewayId.MIDTRANS.getCode();
            }
            else if (name.equalsIgnoreCase(PAYU.name())) {
                return PaymentGatewayId.PAYU.getCode();
            }
            else if (name.equalsIgnoreCase(WESTPAC.name())) {
                return PaymentGatewayId.WESTPAC.getCode();
            } else if (name.equalsIgnoreCase(MIGS2.name())) {
                return PaymentGatewayId.MIGS2.getCode();
            } else if (name.equalsIgnoreCase(VERITRANS.name())) {
                return PaymentGatewayId.VERITRANS.getCode();
            } else if (name.equalsIgnoreCase(ECPG.name())) {
                return PaymentGatewayId.ECPG.getCode();
            } else if (name.equalsIgnoreCase(REDDOT.name())) {
                return PaymentGatewayId.REDDOT.getCode();
            } else if (name.equalsIgnoreCase(MAYBANK.name())) {
                return PaymentGatewayId.MAYBANK.getCode();
            } else if (name.equalsIgnoreCase(MPGS.name())) {
                return PaymentGatewayId.MPGS.getCode();
            } else if (name.equalsIgnoreCase(ONEPAY.name())) {
                return PaymentGatewayId.ONEPAY.getCode();
            } else if (name.equalsIgnoreCase(JCC.name())) {
                return PaymentGatewayId.JCC.getCode();
            }
            // A name that matches no gateway falls through to NONE and returns code 0 instead of
            // throwing, so callers see 0 for unknown names.
            return PaymentGatewayId.NONE.getCode();
        }
    }

    /**
     * Code 6 is skipped and the last three types jump to 1001, 1003 and 1004. findEnumByCode
     * returns null for 6 or 1002.
     */
    public enum PaymentType implements CodeProvider {
        UNDEFINED(1), CASH(2), CASH_LARGE_DENOMINATION(3), CHECK(4), CREDIT_CARD(5), CREDIT_CARD_ON_DELIVERY(7),MASTER_PASS(1001), KNET(1003), T_CASH(1004);
        private int value;

        PaymentType(int value) {
            this.value = value;
        }

        @Override
        public final int getCode() {
            return value;
        }

    }

    /**
     * These constants have no code or string, so name() is their only textual form. Renaming a
     * constant changes that text.
     */
    public enum ConsentType {
        PDPA_CONSENT, TERMS_AND_CONDITIONS, WEBSITE_TERMS, PRIVACY_POLICY_FOR_ONLINE_SERVICE, PERSONAL_DATA_USE, PERSONAL_DATA_THIRD_PARTY, AGE_FOURTEEN_ABOVE, PERSONAL_DATA_USE_OPT, PERSONAL_DATA_OUTSOURCING, PERSONAL_DATA_THIRD_PARTY_OPT, PERSONAL_DATA_OVERSEAS_OPT, RECEIVE_OFFERS,MARKETING_MATERIAL_CONSENT;
    }

    /**
     * Covers the same two channels as NotificationChannel2, but identified by int code (EMAIL 1,
     * SMS 2) rather than a lowercase string.
     */
    public enum NotificationType implements CodeProvider {
        EMAIL(1), SMS(2);
        private int value;

        NotificationType(int value) {
            this.value = value;
        }

        @Override
        public final int getCode() {
            return value;
        }
    }

    /**
     * getValue returns "email" or "sms", which differ from name() only in case.
     */
    public enum NotificationChannel2 {
        EMAIL("email"), SMS("sms");
        private final String value;

        NotificationChannel2(String code) {
            this.value = code;
        }

        public final String getValue() {
            return value;
        }
    }

    /**
     * Sign does not separate errors from successes here. ERROR_CUSTOMER_NOT_ACTIVATED is -1091
     * while CUSTOMER_NOT_ACTIVATED is 1091. ERROR_HIGH_VOLUME_OF_TRAFFIC (504) and
     * ERROR_COUPON_CODE_SUCCESS_PAYMENT_TYPE_UNMATCH (9908) are positive. Resolve codes to
     * constants via findEnumByCode and compare constants instead of testing the sign.
     */
    public enum ResponseCode implements CodeProvider {
        SUCCESS(1), FAILURE(-1),ERROR_CUSTOMER_NOT_ACTIVATED(-1091),ERROR_USERNAME_EXISTS(-1032),ERROR_CUSTOMER_ALREADY_ACTIVATED(-1094)
        , ERROR_USER_AUTH_FAILED(-1004), ERROR_PASSWORD_INVALID(-1006), ERROR_CUSTOMER_UNKNOWN(-1011),ERROR_OFFER_EXPIRED(-7003), CODE_AUTHORIZATION_FAILED(-1031), INVALID_USER_NAME(-1081)
        , CODE_CAPTCHA_VERIFICATION_FAILED(-10000), CUSTOMER_ERROR_BLOCKED(-1049)
        ,CUSTOMER_NOT_ACTIVATED(1091),CUSTOMER_DE_ACTIVATED(-1098)
        ,MAINTENANCE_FULL_SYSTEM(-3141592)
        ,MAINTENANCE_FULL_SYSTEM_COMPLETE(-3141593), ERROR_MAINTENANCE_FULL(-555), ERROR_MAINTENANCE_OTP(-556), ERROR_MAINTENANCE_CC(-557), ERROR_MAINTENANCE_COMPLETE(-558)
        ,ERROR_HIGH_VOLUME_OF_TRAFFIC(504)
        ,PASSWORD_CHANGE_REQUIRED(1012),CUSTOMER_REQUIRED_PROFILE_FIELDS_MISSING_OR_INVALID(-2112),CUSTOMER_CANNOT_BE_IDENTIFIED(-2111)
        ,ERROR_CART_CONVERT_MAIN_FAILED(-3001), CART_CONVERT_MISMATCH_SUCCESS(2)

        ,CREDIT_CARD_BACKEND_TEMP_ORDER_CREATED(5011), CREDIT_CARD_BACKEND_TEMP_ORDER_FAIL(-5011)
        ,GIFT_CERT_AMT_WRONG_DENOMINATION(-5018), GIFT_CERT_AMT_IS_NULL(-5019)
        ,NO_ADDRESS_SELECTED(-31415926)
        ,APP_IS_OUTDATED(-314159),OTP_AUTHENTICATION_FAIL(-5002)
        ,ADDRESS_OUT_OF_BOUND(-4005)
        ,ADD_NOTIFICATION_CHANNEL_DUPLICATE(-9906)
        ,INVALID_ADDRESS(-1200)
        ,FREEZE_CUSTOMER(-2230)
        ,SHOW_GDPR(-1640)
        ,ERROR_COUPON_CODE_SUCCESS_PAYMENT_TYPE_UNMATCH(9908);
        private int value;

        ResponseCode(int value) {
            this.value = value;
        }

        @Override
        public final int getCode() {
            return value;
        }
    }

    /**
     * Maps each constant to the dotted property key that getValue returns. Constant names and keys
     * often differ in more than punctuation. For example, my_cards_enabled uses
     * "mobile.android.enable.cashless.mycards" and rest_api_version uses "apiVersion". A key must
     * therefore be read through getValue, not derived from name().
     */
    public enum ConfigKey {
        app_icon("M4D.AppICON.key"),
        full_maintenance("custom.sys.maintain.info.m4d"),
        app_url("app.url"),
        accept_large_order("accept.large.order"),
        default_large_order_cash_threshold("default.large.order.cash.threshold"),
        large_order_limit("large.order.limit"),
        cashless_partner_notify_url("cashless.partner.notify.url"),
        cashless_partner_notify_enabled("cashless.partner.notify.enabled"),
        cashless_partner_notify_timeout_mins("cashless.partner.notify.timeout.mins"),
        mobile_cashless_external_enabled("mobile.cashless.external.enabled"),
        masterpass_enabled("masterpass.enabled"),
        migs2_two_stage_processing("migs2.two.stage.processing"),
        cashless_external_tcash_m4d_enable("cashless.external.tcash.m4d.enable"),
        cashless_external_debit_m4d_enabled("cashless.external.debit.m4d.enabled"),
        cashless_external_platform("cashless.external.platform"),
        cashless_external_secondary_platform("cashless.external.secondary.platform"),
        cashless_external_secondary_platform_enabled("cashless.external.secondary.platform.enabled"),
        cashless_mycards_message_desc("cashless.mycards.message.desc"),
        cashless_max_quantity_my_cards("max.quantity.mycards"),
        cashless_payment_label_freetext("cashless.payment.label.freetext"),
        mobile_app_android_url("mobile.app.android.url"),
        mobile_auto_login_enabled("mobile.auto.login.enabled"),
        mobile_guest_order_enabled("mobile.guest.order.enabled"),
        mobile_android_binary_download_url("mobile.android.binary.download.url"),
        store_breakfast_hours("store.breakfast.hours"),
        store_breakfast_startHour("store.breakfast.startHour"),
        store_breakfast_endHour("store.breakfast.endHour"),
        store_breakfast_lastOrder("store.breakfast.lastOrder"),
        store_breakfast_startHour_weekend("store.breakfast.startHour.weekend"),
        store_breakfast_endHour_weekend("store.breakfast.endHour.weekend"),
        store_breakfast_lastOrder_weekend("store.breakfast.lastOrder.weekend"),
        store_regular_hours("store.regular.hours"),
        store_regular_startHour("store.regular.startHour"),
        store_regular_endHour("store.regular.endHour"),
        store_regular_lastOrder("store.regular.lastOrder"),
        store_regular_startHour_weekend("store.regular.startHour.weekend"),
        store_regular_endHour_weekend("store.regular.endHour.weekend"),
        store_regular_lastOrder_weekend("store.regular.lastOrder.weekend"),
        store_locator_default_latitude("store.locator.default.latitude"),
        store_locator_default_longitude("store.locator.default.longitude"),
        store_locator_min_latitude("store.locator.min.latitude"),
        store_locator_max_latitude("store.locator.max.latitude"),
        store_locator_min_longitude("store.locator.min.longitude"),
        store_locator_max_longitude("store.locator.max.longitude"),
        post_checkout_promo_banner_enabled("post.checkout.promo.banner.enabled"),
        post_checkout_promo_banner_src("post.checkout.promo.banner.src"),
        post_checkout_promo_banner_url("post.checkout.promo.banner.url"),
        mobile_deregistration_link("mobile.deregistration.link"),
        account_deregistration("account.deregistration"),
        apply_promo_coupon("apply.promo.coupon"),
        minimum_order_value("minimum.order.value"),
        apply_discount_coupon("apply.discount.coupon"),
        mobile_guidance_text_display("mobile.guidance.text.display"),
        email_disclaimer_message_enable("email.disclaimer.message.enable"),
        mobile_register_additional_link("mobile.register.additional.link"),
        mobile_about_additional_link("mobile.about.additional.link"),
        analytics_tracker_id("mobile.android.analytics.tracker.id"),
        notification_options_display("notification.options.display"),
        notification_options_rest("notification.options.rest"),
        market_id("market.id"),
        m4d_option_items_enabled("m4d.option.items.enabled"),
        payment_cashless_mpgs_mada_enabled("payment.cashless.mpgs.mada.enabled"),
        mobile_android_minimum_version("mobile.android.minimum.version"),
        mobile_android_force_upgrade("mobile.android.force.upgrade"),
        static_uid("app.static.mobile.uid"),
        captcha_register_enabled_rest("captcha.register.enabled.rest"),
        captcha_order_enabled_rest("captcha.order.enabled.rest"),
        captcha_reset_enabled_rest("captcha.reset.pwd.enabled.rest"),
        captcha_feedback_enabled_rest("captcha.feedback.enabled.rest"),
        checkout_noncc_otp_required("checkout.noncc.otp.required"),
        default_country("default.country"),
        supported_languages("supported.languages"),
        default_alias_type("default.alias.type"),
        supported_alias_type("supported.alias.type"),
        price_format("price.format"),
        vat_display_enabled("vat.display.enabled"),
        vat_order_limit("vat.order.limit"),
        vat_order_display_mode("vat.order.display.mode"),
        condiment_category_id("condiment.category.id"),
        product_display_out("unavailable.menu.display.OUT"),
        product_display_ns("unavailable.menu.display.NS"),
        product_display_tod("unavailable.menu.display.TOD"),
        choice_display_quantity_type("choice.display.quantity.type"),
        mobile_suggestion_enabled("mobile.suggestion.enabled"),
        cart_item_quantity_max("cart.item.quantity.max"),
        advance_order_enabled("advanced.order.enabled"),
        advance_order_start_buffer_minute("advance.order.start.buffer.minute"),
        advance_order_start_datetime("advance.order.start.datetime"),
        advance_order_days("advance.order.days"),
        advance_order_gap("advance.order.gap"),
        paymentgateway_recovery_enabled("paymentgateway.recovery.enabled"),
        grilling_enabled("grilling.enabled"),
        grill_included_enabled("grill.included.enabled"),
        grill_addon_enabled("grill.addon.enabled"),
        grilling_price_enabled("grilling.price.enabled"),
        date_format("date.format.app"),
        time_format("advance.time.display.format"),
        phoneNo_length_max("phoneNo.length.max"),
        phoneNo_length_min("phoneNo.length.min"),
        phoneNo_length_max_m4d("phoneNo.length.max.m4d"),
        phoneNo_length_min_m4d("phoneNo.length.min.m4d"),
        phoneNo_suffix_validPattern("phoneNo.suffix.validPattern"),
        phoneNo_validPattern("phoneNo.validPattern"),
        phoneNo_validPattern_m4d("phoneNo.validPattern.m4d"),
        edt_display("edt.display"),
        track_order_edt_display("track.order.edt.display"),
        edt_range_value("edt.range.value"),
        delivery_charge("delivery.charge.amount"),
        display_tax("display.tax"),
        apa_android_html_url("apa.android.html.url"),
        apa_button_in_frame("apa.provider.button.in.frame"),
        apa_mobile_iframe_url("apa.mobile.iframe.url"),
        default_cs_hotline("default.cs.hotline"),
        password_length_min("password.length.min"),
        password_length_max("password.length.max"),
        password_uppercase_min("password.uppercase.min"),
        password_lowercase_min("password.lowercase.min"),
        password_digit_min("password.digit.min"),
        password_autocomplete("password.autocomplete"),
        password_reset_time_range("password.reset.time.range"),
        new_order_timeout("new.order.timeout"),
        alert_popup_minute("alert.popup.minute"),
        current_server_time("currentServerTime"),
        max_favourite_order("max.favourite.order"),
        mobile_android_enable_favourite_order("mobile.android.enable.favourite.order"),
        mobile_enable_followus_link("mobile.enable.followus.link"),
        global_alignment_enabled("global.alignment.enabled")
        ,regular_side_plu("regular.side.plu"),
        mobile_30_min_guarantee("mobile.30.min.guarantee"),
        order_checkout_maximum_auth_tries("order.checkout.maximum.auth.tries"),
        /**
         * This key keeps underscores, unlike most keys here, so it is not the dotted form of the
         * constant name.
         */
        notification_verification_enabled("notification_verification_enabled"),
        my_cards_enabled("mobile.android.enable.cashless.mycards"),

        rest_api_version("apiVersion"),
        payment_callback_uri("paymentCallbackUri"),

        roundoff_adjustment_required("roundoff.adjustment.required"),

        cashless_external_store_companycontrol("cashless.external.store.companyControl"),
        cashless_merchant_access_code("merchant.access.code"),
        cashless_merchant_public_key("merchant.public.key"),
        cashless_external_redirect_url("cashless.external.RedirectURL"),
        /**
         * These two constants point at different keys, one ending in "enable" and one in
         * "enabled". A setting stored under one is not read through the other.
         */
        nutrition_info_display_enable("nutrition.info.display.enable"),
        nutrition_info_display_enabled("nutrition.info.display.enabled"),
        nutrition_info_url("nutrition.info.url"),
        nutrition_info_url_icon_enabled("nutrition.info.url.icon.enabled"),
        additional_info_display_enabled("additional.info.display.enabled"),
        delivery_charge_display("delivery.charge.display"),
        activation_code_length("activation.code.length"),
        activation_code_numeric("activation.code.numeric"),
        generate_otp_lenght("generate.otp.length"),
        adv_order_filter_enabled("adv.order.filter.enabled"),
        adv_order_filter_storeclose_from("adv.order.filter.storeclose.from"),
        adv_order_filter_storeclose_to("adv.order.filter.storeclose.to"),
        adv_order_filter_daypart_transition_from("adv.order.filter.daypart.transition.from"),
        adv_order_filter_daypart_transition_to("adv.order.filter.daypart.transition.to"),
        google_tag_manager_android("google.tag.manager.android"),
        google_tag_manager_enabled("google.tag.manager.enabled"),
        cashless_external_link("cashless.external.link"),
        default_alias_type_lang("default.alias.type.lang"),
        kochava_appid_android("kochava.appid.android"),
        kochava_enabled("kochava.enabled"),
        cash_payment_verification_mode("cash.payment.verification.mode"),
        order_verification_available_mode("order.verification.available.mode"),
        reorder_recent_orders_enabled("reorder.recent.orders.enabled"),
        recent_order_minutes("recent.order.minutes"),
        app_id_to_launch("mobile.android.app.launch.id1"),
        preference_tools_key("preference.tools.key"),
        kr_pdpa_change_date("kr.pdpa.change.date"),
        pdpa_change_datetime("pdpa.change.datetime"),
        pdpa_enabled("pdpa.enabled"),
        pdpa_consent_url("pdpa.consent.url"),
        terms_conditions_url("terms.conditions.url"),
        website_terms_url("website.terms.url"),
        privacy_policy_url("privacy.policy.url"),
        marketing_material_consent_url("marketing.material.consent.url"),
        tnc_change_datetime("tnc.change.datetime"),
        apply_promo_clickringwin("apply.promo.clickringwin"),
        crw_tnc_url("crw.tnc.url"),
        rest_rsa_enabled("rest.rsa.enabled"),
        rest_rsa_public_key("rest.rsa.public.key"),
        convert_get_to_post("convert.get.to.post"),
        drop_orders_m4d_enabled("drop.orders.m4d.enabled"),
        duplicate_order_check_enabled("duplicate.order.check.enabled"),
        mandatory_fields("mandatory.fields"),
        max_can_add_quantity_enabled("max.can.add.quantity.enabled"),
        convert_delete_to_post("convert.delete.to.post"),
        offers_enabled("offers.enabled"),
        offer_wallet_enabled("offerwallet.enabled"),
        enabled_order_only_promo_coupon("enabled.order.only.promo.coupon"),
        oob_popup_enabled("save.oob.address.info.enabled"),
        save_oob_details("save.oob.details.popup"),
        get_edt_by_delivery_store("get.edt.by.delivery.store"),
        m4d_addresspointid_enabled("m4d.addresspointid.enabled"),
        count_down_minute("count.down.minute"),
        count_down_minute_2("count.down.minute_2"),
        cashless_offline_enabled("cashless.offline.enabled"),
        product_configurator_subtotal_m4d_enabled("product.configurator.subtotal.m4d.enabled"),
        allergen_info_display_enabled("allergen.info.display.enabled"),
        m4d_android_user_gdpr_enabled("m4d.android.user.gdpr.enabled"),
        gdpr_option_terms_conditions_id("gdpr.optin.terms.conditions.id"),
        gdpr_option_age_limit_id("gdpr.optin.age.limit.id"),
        gdpr_option_personal_data_usage_id("gdpr.optin.personal.data.usage.id"),
        gdpr_option_receive_offer_id("gdpr.optin.receive.offer.id"),
        gdpr_option_show_adveritisement_id("gdpr.optin.show.advertisement.id"),
        cy_gdpr_change_date("cy.gdpr.change.date"),
        rest_authenticate_with_timestamp_enabled("rest.authenticate.with.timestamp.enabled"),
        getRest_authenticate_with_timestamp_vaild_mins("rest.authenticate.with.timestamp.valid.mins"),
        third_party_delivery_name("third.party.delivery.name"),
        android_third_party_delivery_enabled("android.third.party.delivery.enabled"),
        android_third_party_delivery_url("android.third.party.delivery.url"),
        guest_checkout_noncc_otp_required("guest.checkout.noncc.otp.required"),
        consumption_tax_mode("consumption.tax.mode"),
        cashless_mycard_mobile_add_button_enabled("cashless.mycard.mobile.add.button.enabled"),
        m4d_order_based_discount_promp_enabled("m4d.order.based.discount.promo.enabled"),
        m4d_order_based_discount_promp_disclaimer_enabled("m4d.order.based.discount.promo.disclaimer.enabled"),
        browse_menu_display_price("browse.menu.display.price"),
        third_party_delivery_notice_1_en("third.party.delivery.notice.1.en"),
        third_party_delivery_notice_1_local("third.party.delivery.notice.1.local"),
        third_party_delivery_notice_2_en("third.party.delivery.notice.2.en"),
        third_party_delivery_notice_2_local("third.party.delivery.notice.2.local"),
        third_party_delivery_url_text_en("third.party.delivery.url.text.en"),
        third_party_delivery_url_text_local("third.party.delivery.url.text.local"),
        android_third_party_app_store_url("android.third.party.app.store.url"),
        m4d_additional_info_display_enabled("m4d.additional.info.display.enabled"),
        m4d_allergen_info_display_enabled("m4d.allergen.info.display.enabled")
        ;
        private final String key;

        ConfigKey(String key) {
            this.key = key;
        }

        /**
         * Returns the raw key string. Despite the getter's name, this is the lookup key, not the
         * configured setting.
         */
        public final String getValue() {
            return key;
        }
    }

    /**
     * Each value holds exactly its constant's name; for example, REQUIRED holds "REQUIRED".
     */
    public enum FieldVisibility {
        READ("READ"), OPTIONAL("OPTIONAL"), REQUIRED("REQUIRED"), HIDDEN("HIDDEN");
        private final String value;

        FieldVisibility(String type) {
            this.value = type;
        }
    }

    /**
     * Codes 17 and 18 are skipped, so findEnumByCode returns null for them, and codes above 16
     * cannot be assumed contiguous. The trailing comma after NEARESTRESTAURANT(34) is legal Java
     * before the semicolon.
     */
    public enum AddressField2 implements CodeProvider {
        AREA(1),
        BUILDING(2),
        CITY(3),
        COMPANY(4),
        DEPARTMENT(5),
        DISTRICT(6),
        GARDEN(7),
        STATE(8),
        STREET(9),
        STREETTYPE(10),
        SUBURB(11),
        ZIPCODE(12),
        BLOCK(13),
        LEVEL(14),
        UNIT(15),
        HOUSENUMBER(16),
        ADDRESSPREFERENCETYPEID(19),
        STREETLONNUMBER(20),
        REMARK(21),
        LATITUDE(22),
        LONGITUDE(23),
        ISBLACKZONE(24),
        ISGOLDENZONE(25),
        LANDMARK(26),

        PHONENUMBER(27),
        PHONEEXTENSION(28),
        ONELINEADDRESS(29),
        RSDSADDRESSTYPE(30),
        RSDSADDRESSPOINTID(31),

        WATERMETER(32),
        VILLA(33),
        NEARESTRESTAURANT(34),;

        private int value;

        AddressField2(int value) {
            this.value = value;
        }

        @Override
        public final int getCode() {
            return value;
        }
    }

    /**
     * AVAILABLE is the only positive code; every other reason is negative, from NOT_SOLD(-1) down
     * to TOD_TIME_RESTRICTION_CONFLICT(-1078). For these constants, a test of code > 0 separates
     * available from unavailable.
     */
    public enum ProductAvailability implements CodeProvider {
        AVAILABLE(1), OUTAGE(-1036), DAYPART(-1075), TIME_RESTRICTION(-1077), TOD_TIME_RESTRICTION_CONFLICT(-1078), INVALID(-1035), NOT_SOLD(-1);
        private int value;

        ProductAvailability(int value) {
            this.value = value;
        }

        @Override
        public final int getCode() {
            return value;
        }

    }

    /**
     * Codes run 1 to 4 with no gap, so 0 or 5 resolves to null through findEnumByCode.
     */
    public enum DisplayAttribute implements CodeProvider {
        DISPLAY_ATTRIBUTE_NEW(1), DISPLAY_ATTRIBUTE_LIMITED(2), DISPLAY_ATTRIBUTE_SPICY(3), DISPLAY_ATTRIBUTE_STOCKS_LAST(4);
        private int value;

        DisplayAttribute(int value) {
            this.value = value;
        }

        @Override
        public final int getCode() {
            return value;
        }
    }

    public enum ImageSize implements CodeProvider {
        THUMB(1), LARGE(2);
        private int value;

        ImageSize(int value) {
            this.value = value;
        }

        @Override
        public final int getCode() {
            return value;
        }
    }

    /**
     * Codes skip 3, 6 and 8. Because PRODUCT is 0, an int left at its default resolves to PRODUCT
     * rather than null in findEnumByCode.
     */
    public enum ItemType implements CodeProvider {
        PRODUCT(0), INGREDIENT(1), MEAL(2), COMMENT(4), GIFT_CERT(5), DELIVERY_FEE(7), CHOICE(9), NON_FOOD(10);
        private int value;

        ItemType(int value) {
            this.value = value;
        }

        @Override
        public final int getCode() {
            return value;
        }

    }

    /**
     * IMM is 0, so as with ItemType, an unset int field resolves to IMM through findEnumByCode.
     */
    public enum OrderTiming implements CodeProvider {
        IMM(0), ADV(1);
        private int value;

        OrderTiming(int value) {
            this.value = value;
        }

        @Override
        public final int getCode() {
            return value;
        }
    }

    /**
     * AUTO_INSERT_FREE(4) is declared first but has the highest code, and 3 is unused.
     * findEnumByCode(DiscountType.class, 0) returns NONE.
     */
    public enum DiscountType implements CodeProvider {
        AUTO_INSERT_FREE(4), FREE(1), DISCOUNT(2), NONE(0);
        private int value;

        DiscountType(int value) {
            this.value = value;
        }

        @Override
        public final int getCode() {
            return value;
        }
    }

    /**
     * UNKNOWN_NP takes -1, which leaves 0 to BREAKFAST. An uninitialised int therefore resolves to
     * BREAKFAST, not to the unknown constant.
     */
    public enum DayPart implements CodeProvider {
        UNKNOWN_NP(-1), BREAKFAST(0), LUNCH(1), TRANSITION(2), ALL(3);
        private int value;

        DayPart(int value) {
            this.value = value;
        }

        @Override
        public final int getCode() {
            return value;
        }
    }

    public enum MaintenanceType implements CodeProvider {
        FULL_SYSTEM(1), OTP(2), CREDIT_CARD(3), FULL_SYSTEM_COMPLETE(4);
        private int value;

        MaintenanceType(int value) {
            this.value = value;
        }

        @Override
        public final int getCode() {
            return value;
        }

    }

    /**
     * ABOUT_BACKUP_PAGE and WEBPAGE use negative codes, leaving 1 to 8 for the fixed pages.
     */
    public enum InfoPage implements CodeProvider {
        ABOUT_BACKUP_PAGE(-2),WEBPAGE(-1),FAQ(1),PRIVACY(2),TNC(3),POLICY(4),MOBILE_POLICY(5), CONTACT_US(6), NUTRITION_INFO(7), DELIVERY_AREA(8);
        private int value;

        InfoPage(int value) {
            this.value = value;
        }

        @Override
        public final int getCode() {
            return value;
        }
    }

    /**
     * Constant names are lowercase words while values are two-letter codes. isEastAsiaCountry
     * compares the service URL with the values, so only "TW", "CN" or "JP" match, and only in that
     * exact case.
     */
    public enum EastAsiaCountry {
        taiwan("TW"), china("CN"), japan("JP");

        private final String value;

        EastAsiaCountry(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }
    }

    /**
     * isMalaysiaTaiwanCountry matches only "TW" or "MY". "TW" also satisfies isEastAsiaCountry and
     * isTaiwanCountry.
     */
    public enum TaiwanMalaysiaCountry {
        taiwan("TW"),malaysia("MY");

        private final String value;

        TaiwanMalaysiaCountry(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }
    }

    /**
     * With a single constant, isTaiwanCountry reduces to a case-sensitive comparison with "TW".
     * Adding constants here widens that check.
     */
    public enum TaiwanCountry {
        TW("TW");

        private final String value;

        TaiwanCountry(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }
    }

    /**
     * GulfCountry and MiddleEastCountry both contain "JO" and "LB", so either value makes
     * isGulfCountry and isMiddleEastCountry true together. "CY" is only Middle East, and "AE" only
     * Gulf.
     */
    public enum GulfCountry {
        uae("AE"), bh("BH"), jo("JO"), kw("KW"), sa("SA"), qa("QA"),lb("LB"),eg("EG");

        private final String value;

        GulfCountry(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }
    }

    public enum MiddleEastCountry {
        jo("JO"), lb("LB"), cy("CY");

        private final String value;

        MiddleEastCountry(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }
    }

    /**
     * Names do not always match values: sa holds "ZA", saudi holds "SA" and delhi holds "IN".
     * isAddressCountry compares values only, so a service URL of "ZA" matches through sa.
     */
    public enum AddressCountry {
        uae("AE"), delhi("IN"), sg("SG"), bh("BH"), jo("JO"), kw("KW"), sa("ZA"), pk("PK"),saudi("SA"),qa("QA"),lk("LK"),lb("LB"), eg("EG");

        private final String value;

        AddressCountry(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }
    }

    /**
     * Groups only the literal "none". IndonesiaCountry also contains "none", so a service URL of
     * "none" makes isNoneCountry and isIndonesiaCountry both true.
     */
    public enum NoneCountry {
        none("none");

        private final String value;

        NoneCountry(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }
    }

    /**
     * getValue gives the lowercase word, not the constant name; for example,
     * CASHLESS_PAYMENT_TIMEOUT yields "timeout".
     */
    public enum CashlessPaymentStatus {
        CASHLESS_PAYMENT_PENDING("pending"), CASHLESS_PAYMENT_PAID("paid"), CASHLESS_PAYMENT_CANCEL("cancel"), CASHLESS_PAYMENT_TIMEOUT("timeout");

        private final String value;

        CashlessPaymentStatus(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }
    }

    /**
     * Business and client constants share codes 9000, 8000 and 4000. findEnumByCode returns the
     * BUSINESS constant for those three, so the matching CLIENT constants can be reached only by
     * name. The codes 6001, 6002 and 4001 are unique.
     */
    public enum AlipayResultCode implements CodeProvider {
        ALIPAY_BUSINESS_SUCCESS_PAYMENT(9000), ALIPAY_BUSINESS_BEING_PROCESSED(8000), ALIPAY_BUSINESS_FAIL_PAYMENT(4000),
        ALIPAY_CLIENT_SUCCESS_PAYMENT(9000), ALIPAY_CLIENT_BEING_PROCESSED(8000), ALIPAY_CLIENT_FAIL_PAYMENT(4000),
        ALIPAY_CLIENT_USER_CANCEL_THE_ORDER(6001), ALIPAY_CLIENT_NETWORK_CONNECT_ERROR(6002), ALIPAY_CLIENT_INVALID_PARAMENTERS(4001);

        private int value;

        AlipayResultCode(int value) {
            this.value = value;
        }

        @Override
        public int getCode() {
            return this.value;
        }
    }

    public enum PhoneCountryCode implements CodeProvider {
        AUSTRALIA(61), BAHRAIN(973), CHINA(86), CYPRUS(357), DELHI(91), EGYPT(20), HONGKONG(852), INDONESIA(62),JAPAN(81),JEDDAH(9662),JORDAN(962)
        ,KOREA(82), KUWAIT(965), LEBANON(961),MALAYSIA(60), PAKISTAN(92),QATAR(974),RIYADH(9661), SINGAPORE(65),SOUTH_AFRICA(27), SRI_LANKA(94), TAIWAN(886), UAE(971),VIETNAM(84);

        private int value;

        PhoneCountryCode(int value) {
            this.value = value;
        }

        @Override
        public final int getCode() {
            return this.value;
        }

        /**
         * Uses == because each enum constant is a single instance, so identity is equality. An
         * empty list returns false, and a null list throws NullPointerException when the loop
         * starts. Null entries never equal this, so they are passed over.
         */
        public boolean isOneOf( List<PhoneCountryCode> phoneCountryCodeList ){
            for( PhoneCountryCode phoneCountryCode : phoneCountryCodeList ){
                if( this == phoneCountryCode ) return true;
            }
            return false;
        }

    }

    /**
     * Codes here are lengths, not ids. JORDAN, VIETNAM and KUWAIT share 13, so reverse lookup by
     * code cannot tell them apart and returns JORDAN.
     */
    public enum PhoneNumberLength implements CodeProvider {
        SINGAPORE(14),TAIWAN(18),BAHRAIN(15), JORDAN(13), VIETNAM(13), CYPRUS(16), EGYPT(16), KUWAIT(13), LEBANON(15);

        private int value;

        PhoneNumberLength(int value){
            this.value = value;
        }

        @Override
        public final int getCode() {
            return this.value;
        }
    }

    /**
     * Because none sits alongside INDONESIA, isIndonesiaCountry is true for "ID" and also for
     * "none".
     */
    public enum IndonesiaCountry {
        none("none"),INDONESIA("ID");
        private final String value;

        IndonesiaCountry(String type) {
            this.value = type;
        }

        public final String getValue() {
            return value;
        }
    }

    /**
     * Lists 20 codes. isAppCountry is false for anything else, such as "IN" or "none", even though
     * AddressCountry and NoneCountry contain them.
     */
    public enum AppCountry {
        CN("CN"), SG("SG"), JP("JP"),UAE("AE"),BH("BH"),SA("SA"),KW("KW"),HK("HK"),ID("ID"),MY("MY"),LK("LK"),LB("LB"),QA("QA"),TW("TW"),ZA("ZA")
        ,JO("JO"),PK("PK"),EG("EG"),VN("VN"),CY("CY")
        ;

        private final String value;

        AppCountry(String type) {
            this.value = type;
        }

        public final String getValue() {
            return value;
        }
    }

    /**
     * Each country check runs the same scan. It calls
     * BaseApplication.getInstance().getServiceUrl() on every loop step and compares the result
     * with equals, which is case-sensitive, so "tw" does not match "TW". The result is false when
     * nothing matches. If getServiceUrl() returned null, the first equals call would throw
     * NullPointerException instead.
     */
    public static boolean isEastAsiaCountry(){
        boolean flag = false;
        for(EastAsiaCountry e:EastAsiaCountry.values()){
            if(BaseApplication.getInstance().getServiceUrl().equals(e.getValue())){
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Example: "MY" matches malaysia on the second step and returns true, while "CN" matches
     * neither constant and returns false.
     */
    public static boolean isMalaysiaTaiwanCountry(){
        boolean flag = false;
        for(TaiwanMalaysiaCountry e:TaiwanMalaysiaCountry.values()){
            if(BaseApplication.getInstance().getServiceUrl().equals(e.getValue())){
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Spans all AppCountry constants rather than a regional subset. It answers whether the service
     * URL equals any listed code at all.
     */
    public static boolean isAppCountry(){
        boolean flag = false;
        for(AppCountry c:AppCountry.values()){
            if(BaseApplication.getInstance().getServiceUrl().equals(c.getValue())){
                flag = true;
                break;
            }
        }
        return flag;
    }

    public static boolean isTaiwanCountry(){
        boolean flag = false;
        for(TaiwanCountry e: TaiwanCountry.values()){
            if(BaseApplication.getInstance().getServiceUrl().equals(e.getValue())){
                flag = true;
                break;
            }
        }

        return flag;
    }

    /**
     * Example: "SA" matches sa and returns true; "ZA" returns false here even though
     * AddressCountry maps it.
     */
    public static boolean isGulfCountry(){
        boolean flag = false;
        for(GulfCountry c:GulfCountry.values()){
            if(BaseApplication.getInstance().getServiceUrl().equals(c.getValue())){
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Example: "CY" returns true on the third step, while "AE" returns false even though it is a
     * Gulf value.
     */
    public static boolean isMiddleEastCountry() {
        boolean flag = false;
        for(MiddleEastCountry c:MiddleEastCountry.values()){
            if(BaseApplication.getInstance().getServiceUrl().equals(c.getValue())){
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Example: "ZA" returns true through the sa constant, and "IN" through delhi.
     */
    public static boolean isAddressCountry(){
        boolean flag = false;
        for(AddressCountry c:AddressCountry.values()){
            if(BaseApplication.getInstance().getServiceUrl().equals(c.getValue())){
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * True only for the exact lowercase string "none"; "NONE" returns false.
     */
    public static boolean isNoneCountry(){
        boolean flag = false;
        for(NoneCountry c:NoneCountry.values()){
            if(BaseApplication.getInstance().getServiceUrl().equals(c.getValue())){
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Example: "none" returns true on the first step and "ID" on the second.
     */
    public static boolean isIndonesiaCountry(){
        boolean flag = false;
        for(IndonesiaCountry c:IndonesiaCountry.values()){
            if(BaseApplication.getInstance().getServiceUrl().equals(c.getValue())){
                flag = true;
                break;
            }
        }
        return flag;
    }

    /***
     *  orderStatusKey == 1000                                  STRING_ORDER_STATUS_1000
     *  400 <= orderStatusKey                                   STRING_ORDER_STATUS_400
     *  300 <= orderStatusKey < 400                             STRING_ORDER_STATUS_300
     *  200 <= orderStatusKey < 300                             STRING_ORDER_STATUS_200
     *  orderStatusKey < 200                                    STRING_ORDER_STATUS_100
     *
     */
    public static int orderStatusResId( Integer orderStatusKey ){

        // The checks run from the top of the range down, and the cancelled test must come first.
        // 1000 is also >= 400, so without this test a cancelled order would get the delivered
        // text. Each comparison unboxes orderStatusKey, so a null key throws NullPointerException
        // here. Codes between the named ones fall into the range below them: 350
        // (PARTIALLY_DELIVERED) gives order_status_300, and 250 (END_ASSEMBLY) gives
        // order_status_200.
        if( orderStatusKey == CommonUtil.OrderStatus.ORDER_STATUS_CANCELLED.getCode() ){
            return AppResourceIds.StringIds.order_status_1000;
        }

        // 400 <= orderStatuskey
        if(orderStatusKey >= CommonUtil.OrderStatus.ORDER_STATUS_DELIVERED.getCode()){
            // Any code of 400 or more other than exactly 1000, such as 1001, also lands here.
            return AppResourceIds.StringIds.order_status_400;
        }

        // 300 <= orderStatuskey < 400
        if(orderStatusKey >= CommonUtil.OrderStatus.ORDER_STATUS_IN_TRANSIT.getCode()){
            // IN_TRANSIT(300) and PARTIALLY_DELIVERED(350) both return this id.
            return AppResourceIds.StringIds.order_status_300;
        }

        // 200 <= orderStatuskey < 300
        if(orderStatusKey >= CommonUtil.OrderStatus.ORDER_STATUS_IN_PROGRESS.getCode()){
            // HALTED(199) is just below the IN_PROGRESS boundary, so it skips this branch. Like
            // every code under 200, including negative ones, it gets order_status_100.
            return AppResourceIds.StringIds.order_status_200;
        }

        // orderStatuskey < 200
        return AppResourceIds.StringIds.order_status_100;
    }

}
