/*
 * Retrofit service contract listing the app's server endpoints; the repositories get an
 * implementation from RetrofitConnection and enqueue the Call objects it returns. Each method maps
 * to one relative path, resolved against the base URL of the Retrofit instance that builds the
 * interface. Methods marked FormUrlEncoded send their @Field arguments as a form-encoded body, and
 * Retrofit leaves out any field whose value is null. Only three calls carry an Authorization
 * header, and each passes it through exactly as the caller supplied it.
 */
package com.wm.magnifeye.network;

import com.wm.magnifeye.model.changepasswordmodel.ChangepasswordResponse;
import com.wm.magnifeye.model.contactusmodel.ContactUsResponse;
import com.wm.magnifeye.model.feedbackmodel.FeedbackResponse;
import com.wm.magnifeye.model.forgotpasswordmodel.ForgotpasswordResponse;
import com.wm.magnifeye.model.getReportProblemmodel.GetIssueListResponse;
import com.wm.magnifeye.model.howtoplaymodel.HowtoPlayResponse;
import com.wm.magnifeye.model.loginmodel.LoginResponse;
import com.wm.magnifeye.model.postReportProblemModel.PostReportProblemResponse;
import com.wm.magnifeye.model.registermodel.RegisterResponse;
import com.wm.magnifeye.model.resetpasswordmodel.ResetPasswordResponse;
import com.wm.magnifeye.model.verificationmodel.VerificationResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiInterface {

    /**
     * Creates an account; every value, including device_type and device_token, is sent as a plain
     * string field.
     */
    @FormUrlEncoded
    @POST("register_user")
    Call<RegisterResponse> RegisterUser(@Field("email") String email,
                                        @Field("mobile") String mobile,
                                        @Field("password") String password,
                                        @Field("device_type") String device_type,
                                        @Field("device_token") String device_token);

    /**
     * Email and password login; it shares the LoginResponse type with the two social_user calls
     * below.
     */
    @FormUrlEncoded
    @POST("login_user")
    Call<LoginResponse> LoginUser(@Field("email") String email,
                                  @Field("password") String password,
                                  @Field("device_type") String device_type,
                                  @Field("device_token") String device_token);

    /**
     * Posts to the same social_user path as LoginUserFb; the two differ only in the last field,
     * google_id here and fb_id there.
     */
    @FormUrlEncoded
    @POST("social_user")
    Call<LoginResponse> LoginUseremail(@Field("email") String email,
                                   @Field("device_type") String device_type,
                                   @Field("device_token") String device_token,
                                   @Field("google_id") String google_id);


    @FormUrlEncoded
    @POST("social_user")
    Call<LoginResponse> LoginUserFb(@Field("email") String email,
                                      @Field("device_type") String device_type,
                                      @Field("device_token") String device_token,
                                      @Field("fb_id") String fb_id);

    /**
     * Sends only the email and carries no Authorization header.
     */
    @FormUrlEncoded
    @POST("forgot_password")
    Call<ForgotpasswordResponse> Forgotpassword(@Field("email") String email);

    /**
     * The new password goes out twice, as password and password_confirmation; unlike
     * changepassword, no old password and no token are sent.
     */
    @FormUrlEncoded
    @POST("reset_password")
    Call<ResetPasswordResponse> ResetPassword(@Field("email") String email,
                                         @Field("password") String password,
                                         @Field("password_confirmation") String password_confirmation);

    /**
     * The otp is sent as a string field, while the forgot-password Result model reads otp as an
     * int.
     */
    @FormUrlEncoded
    @POST("verify_otp")
    Call<VerificationResponse> verifiyotp(@Field("email") String email, @Field("otp") String otp);

    /**
     * The token goes into the Authorization header exactly as passed, so any scheme prefix must
     * already be part of the string; the confirmation field is named confirm_password here, not
     * password_confirmation as in reset_password.
     */
    @FormUrlEncoded
    @POST("change_password")
    Call<ChangepasswordResponse> changepassword(@Header("Authorization")String token,
                                                @Field("email") String email,
                                                @Field("old_password") String old_password,
                                                @Field("password") String password,
                                                @Field("confirm_password") String confirm_password);

    /**
     * Plain GET with no parameters and no header.
     */
    @GET("reason")
    Call<GetIssueListResponse> GetIssueList();

    /**
     * Identifies the user with a user_id form field rather than an Authorization header.
     */
    @FormUrlEncoded
    @POST("submit_reason")
    Call<PostReportProblemResponse> postreportproblem(@Field("user_id") String user_id,
                                                      @Field("reason_id") String reason_id,
                                                      @Field("comment") String comment);

    @GET("game_rule")
    Call<HowtoPlayResponse> Howtoplay();

    /**
     * rating is a string field, so the caller must convert any numeric rating before calling.
     */
    @FormUrlEncoded
    @POST("feedback")
    Call<FeedbackResponse> feedbackform(@Header("Authorization")String token,
                                        @Field("message") String message,
                                        @Field("rating") String rating);

    /**
     * name and email travel in the form body next to the token header.
     */
    @FormUrlEncoded
    @POST("contact_us")
    Call<ContactUsResponse> contactusform(@Header("Authorization")String token,
                                          @Field("name") String name,
                                          @Field("email") String email,
                                          @Field("message") String message);
}
