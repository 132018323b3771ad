/*
 * Holds endpoint paths relative to BASE_URL; callers build a full URL by concatenating the two.
 * BASE_URL is not final, so a change to it at runtime moves every endpoint built after that.
 */
package com.wm.magnifeye.utils;

public class UrlApi {
    public static String BASE_URL = "https://backend.example/dev/camerafilter/api/v1/";

    public static final String REGISTER = "register_user";
    public static final String LOGIN = "login_user";
    public static final String LOGINSOCIALMEDIA = "social_user";
    public static final String FORGOTPASSWORD = "forgot_password";
    public static final String VERIFYOTP = "verify_otp";
    public static final String RESETPASSWORD = "reset_password";
    public static final String REASON = "reason";
    public static final String REPORTAPROBLEMAPI = "submit_reason";
    public static final String CHANGEPASSWORD = "change_password";
    public static final String FEEDBACKFORM = "feedback";
    public static final String GAMERULE = "game_rule";
    /**
     * This ends in its query key, so the id is appended directly, as TermAndConditionActivity does
     * with page_status.
     */
    public static final String GETPAGE = "get_page?page_id=";
    public static final String CONTACT_US = "contact_us";


}
