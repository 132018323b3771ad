/*
 * Drives each ViewModel and one raw Retrofit call against a local test server, using await to get
 * the response each call delivers. Each test checks both the returned response and what the server
 * recorded: users, tokens, OTPs, contacts, feedback and reports. The last test then breaks the
 * connection, first with a wrong path and then with the server stopped, and expects every call to
 * still deliver a response whose error flag is set.
 */
package com.wm.magnifeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
import com.wm.magnifeye.network.RetrofitConnection;
import com.wm.magnifeye.utils.UrlApi;
import com.wm.magnifeye.viewmodel.AccountViewModel;
import com.wm.magnifeye.viewmodel.ContactUsViewModel;
import com.wm.magnifeye.viewmodel.FeedbackViewModel;
import com.wm.magnifeye.viewmodel.HowtoplayViewModel;
import com.wm.magnifeye.viewmodel.ReportProblemViewModel;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BackendCallsTest extends TestSupport {
    /**
     * The part before the @, ben, is the name the login test expects the server to give this user.
     */
    private static final String EMAIL = "ben@example.com";

    private AccountViewModel accounts() {
        // A fresh ViewModel per call, so no LiveData is shared between requests.
        return new AccountViewModel(app);
    }

    private String bearer() throws InterruptedException {
        // Registers, logs in and prefixes the token with "Bearer ", the form the token-checked
        // calls below are given.
        return "Bearer " + registerAndLogin(EMAIL, "pass1").getResult().getToken();
    }

    @Test
    public void registerGivesANumericIdOnceAnEmail() throws Exception {
        RegisterResponse first = await(accounts().RegisterUser(EMAIL, "5550100", "pass1", "android", ""));
        assertFalse(first.isError());
        // The id in the answer must equal the id the server stored for this email.
        assertEquals(server.users.get(EMAIL).id, first.getResult().getId());

        // Registering the same email a second time must fail with this message.
        RegisterResponse again = await(accounts().RegisterUser(EMAIL, "5550100", "pass1", "android", ""));
        assertTrue(again.isError());
        assertEquals("This email is already registered", again.getMessage());
    }

    @Test
    public void loginAnswersTheUserWithANewToken() throws Exception {
        LoginResponse login = registerAndLogin(EMAIL, "pass1");
        assertFalse(login.isError());
        assertEquals(EMAIL, login.getResult().getEmail());
        assertEquals("ben", login.getResult().getName());
        // The token in the answer must map back to the very same stored user, which shows the
        // token was issued for this login.
        assertEquals(server.users.get(EMAIL), server.tokens.get(login.getResult().getToken()));

        LoginResponse unknown = await(accounts().LoginUser("nobody@example.com", "pass1", "android", ""));
        assertTrue(unknown.isError());
        assertEquals("This email is not registered", unknown.getMessage());
    }

    @Test
    public void googleAndFacebookLoginFindOrCreateTheUser() throws Exception {
        // No registration comes first, so this Google login must create the user and store the
        // Google id.
        LoginResponse google = await(accounts().LoginUseremail(EMAIL, "android", "", "g-123"));
        assertFalse(google.isError());
        assertEquals("g-123", server.users.get(EMAIL).googleId);

        LoginResponse facebook = await(accounts().LoginUserfb(EMAIL, "android", "", "fb-9"));
        assertFalse(facebook.isError());
        // The Facebook login with the same email finds that user, keeps its id and adds the
        // Facebook id without creating a second user.
        assertEquals(google.getResult().getId(), facebook.getResult().getId());
        assertEquals("fb-9", server.users.get(EMAIL).fbId);
        assertEquals(1, server.users.size());
    }

    @Test
    public void forgottenPasswordOtpVerifiesAndResets() throws Exception {
        registerAndLogin(EMAIL, "pass1");
        ForgotpasswordResponse forgot = await(accounts().ForgotPassword(EMAIL));
        assertFalse(forgot.isError());
        // The OTP comes back as a number, so it is turned into a string to compare with the stored
        // one.
        assertEquals(server.otps.get(EMAIL), String.valueOf(forgot.getResult().getOtp()));

        // This check holds only while the issued OTP differs from "0".
        VerificationResponse wrong = await(accounts().VerificationOtp(EMAIL, "0"));
        assertTrue(wrong.isError());
        assertEquals("Wrong OTP", wrong.getMessage());
        VerificationResponse right = await(accounts().VerificationOtp(EMAIL, String.valueOf(forgot.getResult().getOtp())));
        assertFalse(right.isError());

        // A new password that differs from its confirmation is rejected; a matching pair resets
        // it, and logging in with new1 proves the reset took effect.
        ResetPasswordResponse mismatch = await(accounts().resetpassword(EMAIL, "new1", "new2"));
        assertTrue(mismatch.isError());
        ResetPasswordResponse reset = await(accounts().resetpassword(EMAIL, "new1", "new1"));
        assertFalse(reset.isError());
        assertFalse(await(accounts().LoginUser(EMAIL, "new1", "android", "")).isError());

        assertTrue(await(accounts().ForgotPassword("nobody@example.com")).isError());
    }

    @Test
    public void changePasswordNeedsTheTokenAndTheOldPassword() throws Exception {
        String token = bearer();
        // Three failing calls come first: bad token, wrong old password, then a confirmation that
        // differs. The final success, which still uses pass1 as the old password, shows that none
        // of the failures changed the password.
        ChangepasswordResponse badToken = await(accounts().ChangePassword("Bearer nope", EMAIL, "pass1", "pass2", "pass2"));
        assertTrue(badToken.isError());
        assertEquals("Invalid token", badToken.getMessage());
        ChangepasswordResponse badOld = await(accounts().ChangePassword(token, EMAIL, "wrong", "pass2", "pass2"));
        assertEquals("The old password is wrong", badOld.getMessage());
        assertTrue(await(accounts().ChangePassword(token, EMAIL, "pass1", "pass2", "pass3")).isError());

        ChangepasswordResponse changed = await(accounts().ChangePassword(token, EMAIL, "pass1", "pass2", "pass2"));
        assertFalse(changed.isError());
        assertEquals("Password changed successfully", changed.getMessage());
        assertEquals("pass2", server.users.get(EMAIL).password);
    }

    @Test
    public void contactUsAndFeedbackReachTheServerWithTheToken() throws Exception {
        String token = bearer();
        ContactUsResponse contact = await(new ContactUsViewModel(app).Contactusform(token, "Ben", EMAIL, "Hello"));
        assertFalse(contact.isError());
        // The server's first recorded contact must carry the name and message that were sent.
        assertEquals("Hello", server.contacts.get(0).get("message"));
        assertEquals("Ben", server.contacts.get(0).get("name"));

        FeedbackResponse feedback = await(new FeedbackViewModel(app).Feedbackform(token, "Fun game", "5"));
        assertFalse(feedback.isError());
        assertEquals("5", server.feedback.get(0).get("rating"));

        // Feedback with a bad token must fail and must not be recorded, so the count stays at one.
        assertTrue(await(new FeedbackViewModel(app).Feedbackform("Bearer nope", "Fun game", "5")).isError());
        assertEquals(1, server.feedback.size());
    }

    @Test
    public void reportAProblemFromTheListOfReasons() throws Exception {
        int userId = registerAndLogin(EMAIL, "pass1").getResult().getId();
        AtomicReference<GetIssueListResponse> reasons = new AtomicReference<>();
        // The reasons list is fetched through the raw service because no ViewModel is used for it;
        // the answer is kept in an AtomicReference for the wait below.
        RetrofitConnection.getInstance().createService().GetIssueList().enqueue(new Callback<GetIssueListResponse>() {
            @Override
            public void onResponse(Call<GetIssueListResponse> call, Response<GetIssueListResponse> response) {
                reasons.set(response.body());
            }

            @Override
            public void onFailure(Call<GetIssueListResponse> call, Throwable t) {
            }
        });
        // The callback runs later, so the test waits until it has set the reference.
        waitUntil(() -> reasons.get() != null);
        assertEquals(4, reasons.get().getResult().size());
        // The reason id is taken from the server's list rather than written in, so the report
        // matches a real reason.
        int reasonId = reasons.get().getResult().get(1).getId();
        assertEquals("The timer does not work", reasons.get().getResult().get(1).getReason());

        PostReportProblemResponse report = await(new ReportProblemViewModel(app)
                .PostReport(String.valueOf(userId), String.valueOf(reasonId), "It stops at 10"));
        assertFalse(report.isError());
        assertEquals("It stops at 10", server.reports.get(0).get("comment"));
        // A report with reason id 99 must come back as an error.
        assertTrue(await(new ReportProblemViewModel(app).PostReport(String.valueOf(userId), "99", "x")).isError());
    }

    @Test
    public void howToPlayListsTheRules() throws Exception {
        HowtoPlayResponse rules = await(new HowtoplayViewModel(app).Howtoplay());
        assertFalse(rules.isError());
        assertEquals(4, rules.getResult().size());
        // The first of the four rules must be titled Take a photo and have a description.
        assertEquals("Take a photo", rules.getResult().get(0).getTitle());
        assertNotNull(rules.getResult().get(0).getDescription());
    }

    @Test
    public void failedCallsStillDeliverAnErrorResponse() throws Exception {
        // Swapping v1 for v0 points every call at a path the server does not serve; the next calls
        // use it because createService builds a new Retrofit each time.
        UrlApi.BASE_URL = server.baseUrl().replace("/v1/", "/v0/");
        LoginResponse httpError = await(accounts().LoginUser(EMAIL, "pass1", "android", ""));
        assertTrue(httpError.isError());
        // An HTTP error still gives a response, with the error flag set and no result.
        assertNull(httpError.getResult());
        assertTrue(await(new ContactUsViewModel(app).Contactusform("Bearer x", "a", EMAIL, "m")).isError());
        assertTrue(await(new FeedbackViewModel(app).Feedbackform("Bearer x", "m", "1")).isError());
        assertTrue(await(new HowtoplayViewModel(app).Howtoplay()).isError());
        assertTrue(await(new ReportProblemViewModel(app).PostReport("1", "1", "c")).isError());

        // The URL is restored only after the server is stopped, so these calls fail to connect
        // rather than get an HTTP error.
        server.stop();
        UrlApi.BASE_URL = server.baseUrl();
        assertTrue(await(accounts().RegisterUser(EMAIL, "5550100", "pass1", "android", "")).isError());
        assertTrue(await(accounts().ForgotPassword(EMAIL)).isError());
        assertTrue(await(accounts().VerificationOtp(EMAIL, "1")).isError());
        assertTrue(await(accounts().resetpassword(EMAIL, "a", "a")).isError());
        assertTrue(await(accounts().ChangePassword("Bearer x", EMAIL, "a", "b", "b")).isError());
        assertTrue(await(accounts().LoginUseremail(EMAIL, "android", "", "g")).isError());
        assertTrue(await(new ContactUsViewModel(app).Contactusform("Bearer x", "a", EMAIL, "m")).isError());
        assertTrue(await(new FeedbackViewModel(app).Feedbackform("Bearer x", "m", "1")).isError());
        assertTrue(await(new HowtoplayViewModel(app).Howtoplay()).isError());
        assertTrue(await(new ReportProblemViewModel(app).PostReport("1", "1", "c")).isError());
    }
}
