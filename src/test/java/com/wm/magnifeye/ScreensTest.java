/*
 * Robolectric tests for the app's secondary screens that check what each one shows, which screen
 * its clicks open, and what reaches the test backend. Each test builds one activity, clicks its
 * views, and reads the started intent from the activity's shadow. Screens that call the network
 * are driven with waitUntil, which idles the main looper until the answer's toast appears. The
 * test then checks the server's recorded users or contact messages. Screens that send a token rely
 * on signIn, which first logs the user in against the server and then copies the answer into
 * LoginPreferences, where the screens read it.
 */
package com.wm.magnifeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wm.magnifeye.Sharedpreference.LoginPreferences;
import com.wm.magnifeye.model.loginmodel.Result;
import com.wm.magnifeye.ui.HomeloseActivity.HomeloseActivity;
import com.wm.magnifeye.ui.ViewSavedImage.ViewSavedImageActivity;
import com.wm.magnifeye.ui.WebViewActivity;
import com.wm.magnifeye.ui.auth.LoginActivity;
import com.wm.magnifeye.ui.changepassword.ChangePasswordActivity;
import com.wm.magnifeye.ui.contactus.ContactUsActivity;
import com.wm.magnifeye.ui.howtoplay.HowToPlayActivity;
import com.wm.magnifeye.ui.profile.ProfileActivity;
import com.wm.magnifeye.ui.savedimage.SavedImageActivity;
import com.wm.magnifeye.ui.termandcondition.TermAndConditionActivity;
import com.wm.magnifeye.utils.CommonMethod;
import com.wm.magnifeye.utils.ProgressD;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class ScreensTest extends TestSupport {

    /**
     * Registers and logs in through AccountViewModel against the server started in TestSupport, so
     * the server holds this user. It then stores the returned token, email and name in
     * LoginPreferences, where the screens read them.
     */
    private void signIn(String email, String password) throws InterruptedException {
        Result user = registerAndLogin(email, password).getResult();
        LoginPreferences preferences = LoginPreferences.getActiveInstance(app);
        preferences.setToken(user.getToken());
        preferences.setUserEmail(user.getEmail());
        preferences.setUserName(user.getName());
    }

    /**
     * Casts to TextView, so an id that names a non-text view throws ClassCastException rather than
     * returning text.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the view and returns the class of the activity it started. getNextStartedActivity
     * takes the intent off the shadow's queue, so successive calls each see their own click's
     * intent. A click that starts nothing gives a null intent, and getComponent then throws.
     */
    private static String opened(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void profileShowsTheUserLeadsOnAndLogsOut() {
        // The profile only reads these preferences, so they are set directly and no server login
        // is needed.
        LoginPreferences.getActiveInstance(app).setUserName("Cat");
        LoginPreferences.getActiveInstance(app).setUserEmail("cat@example.com");
        LoginPreferences.getActiveInstance(app).setToken("t");
        LoginPreferences.getActiveInstance(app).setGuestUser("1");
        // The profile is reached through the home screen's icon, and the intent it started is
        // handed to buildActivity, so the profile gets exactly those extras.
        HomeloseActivity round = Robolectric.buildActivity(HomeloseActivity.class).setup().get();
        round.findViewById(R.id.profile_icon).performClick();
        Intent profile = shadowOf(round).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, profile).setup().get();
        assertEquals("Cat", text(activity, R.id.user_name));
        assertEquals("cat@example.com", text(activity, R.id.user_email));

        assertEquals(ViewSavedImageActivity.class.getName(), opened(activity, R.id.saved_images));
        assertEquals(HowToPlayActivity.class.getName(), opened(activity, R.id.how_to_play));
        assertEquals(ChangePasswordActivity.class.getName(), opened(activity, R.id.change_password));
        assertEquals(ContactUsActivity.class.getName(), opened(activity, R.id.contact_us));
        // Terms is checked by hand, not with opened, because its intent's extras matter:
        // page_status "1" and the title from R.string.terms.
        activity.findViewById(R.id.terms).performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(TermAndConditionActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("1", terms.getStringExtra("page_status"));
        assertEquals(activity.getString(R.string.terms), terms.getStringExtra("page_title"));

        // Logout opens the login screen, finishes the profile, and leaves the token and name as
        // empty strings rather than null.
        assertEquals(LoginActivity.class.getName(), opened(activity, R.id.logout));
        assertEquals("", LoginPreferences.getActiveInstance(app).getToken());
        assertEquals("", LoginPreferences.getActiveInstance(app).getUserName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changePasswordSendsTheStoredTokenAndShowsTheAnswer() throws Exception {
        // The old password typed below must equal the one registered here.
        signIn("dan@example.com", "old1");
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edittext_oldpassword)).setText("old1");
        ((EditText) activity.findViewById(R.id.edittext_password)).setText("new1");
        ((EditText) activity.findViewById(R.id.confirmpassword)).setText("new1");
        // The request goes to the server off the main thread. waitUntil idles the main looper
        // every 10 ms and gives up with "timed out" after 10 seconds.
        activity.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        // The server's stored password checks that the request reached it, not only that a toast
        // appeared.
        assertEquals("new1", server.users.get("dan@example.com").password);
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void contactUsSendsTheFormWithTheStoredToken() throws Exception {
        signIn("eve@example.com", "pw");
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edtname)).setText("Eve");
        ((EditText) activity.findViewById(R.id.email_text)).setText("eve@example.com");
        ((EditText) activity.findViewById(R.id.reviewedittext)).setText("Love it");
        // Sends the form with the token that signIn stored.
        activity.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Thank you, we will get back to you", ShadowToast.getTextOfLatestToast());
        assertEquals("Love it", server.contacts.get(0).get("message"));
        // The server records user_id as a string equal to the id it gave eve at registration.
        assertEquals(String.valueOf(server.users.get("eve@example.com").id), server.contacts.get(0).get("user_id"));
        activity.findViewById(R.id.back_icon).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void howToPlayNumbersTheServersRules() throws Exception {
        HowToPlayActivity activity = Robolectric.buildActivity(HowToPlayActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview_how_to_play);
        // The adapter is set only once the rules have arrived from the server.
        waitUntil(() -> list.getAdapter() != null);
        // The list is measured and laid out by hand at 480 by 2000 so that it binds its rows.
        // Without a layout pass, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);

        // The server gives four rules. Position 1, the second, is labelled "2": the shown number
        // is the position plus one.
        assertEquals(4, list.getAdapter().getItemCount());
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("2", ((TextView) second.findViewById(R.id.rules_count)).getText().toString());
        assertEquals("Disguise it", ((TextView) second.findViewById(R.id.title_text)).getText().toString());
        assertTrue(((TextView) second.findViewById(R.id.description_text)).getText().length() > 0);
    }

    @Test
    public void aCallThatFailsSaysCheckTheConnectionAndKeepsTheScreen() throws Exception {
        // With the server stopped before setup, the screen's first request fails. It gives the
        // check_internet toast and the activity is not finished.
        server.stop();
        HowToPlayActivity activity = Robolectric.buildActivity(HowToPlayActivity.class).setup().get();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(app.getString(R.string.check_internet), ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void savedImagesShowInAGridOrNoImages() throws Exception {
        // No DCIM/Magnifeye folder exists yet, so the screen shows no_images and hides the grid.
        ViewSavedImageActivity empty = Robolectric.buildActivity(ViewSavedImageActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_images).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.recyclerview_filter_image).getVisibility());
        empty.findViewById(R.id.back_icon).performClick();
        assertTrue(empty.isFinishing());

        // DCIM lies under the external storage root, as TestSupport sets it. mkdirs returning true
        // shows the folder did not exist before.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Magnifeye");
        assertTrue(folder.mkdirs());
        // A folder with no files still shows no_images.
        ViewSavedImageActivity emptyFolder = Robolectric.buildActivity(ViewSavedImageActivity.class).setup().get();
        assertEquals(View.VISIBLE, emptyFolder.findViewById(R.id.no_images).getVisibility());

        // Two 8 by 8 JPEGs are written. The next activity is built only after they exist.
        for (String name : new String[] {"img1.jpeg", "img2.jpeg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        }
        ViewSavedImageActivity activity = Robolectric.buildActivity(ViewSavedImageActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerview_filter_image);
        assertEquals(View.GONE, activity.findViewById(R.id.no_images).getVisibility());
        assertEquals(2, grid.getAdapter().getItemCount());
        // Two images are shown in a three-column grid.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void termsLoadTheServersPageOrAlertOffline() {
        // page_status "2" selects the page and page_title sets the header text.
        Intent intent = new Intent(app, TermAndConditionActivity.class)
                .putExtra("page_status", "2").putExtra("page_title", "Privacy");
        TermAndConditionActivity activity = Robolectric.buildActivity(TermAndConditionActivity.class, intent).setup().get();
        // A ProgressD dialog is shown while the page loads.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressD);
        assertEquals("Privacy", text(activity, R.id.title_text));
        WebView web = activity.findViewById(R.id.webView);
        // The URL is the base URL plus get_page?page_id= plus page_status, so "2" gives page_id=2.
        assertEquals(server.baseUrl() + "get_page?page_id=2", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, CommonMethod.isOnline returns false, as the next line checks.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertTrue(!CommonMethod.isOnline(app));
        // Offline, the same intent gives an alert with check_internet and loads no URL.
        TermAndConditionActivity offline = Robolectric.buildActivity(TermAndConditionActivity.class, intent).setup().get();
        assertEquals(offline.getString(R.string.check_internet),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(null, shadowOf((WebView) offline.findViewById(R.id.webView)).getLastLoadedUrl());
        // Shown dialogs keep their order, so the last one is the offline alert. The one before it
        // is the offline screen's ProgressD, which must have been dismissed.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        assertFalse("offline the progress is gone", ((ProgressD) shown.get(shown.size() - 2)).isShowing());
    }

    @Test
    public void webViewTitlesItsHeaderByValue() {
        // The loop index is sent as "Value". Index 0 has no fixed title, so the header shows
        // app_name. Index 2, for example, expects "Report A Problem".
        String[] titles = {null, "How To Play", "Report A Problem", "Solve a Magnifeye Riddle"};
        for (int value = 0; value < titles.length; value++) {
            // Whatever URL arrives in "Key" is loaded unchanged, whatever the index.
            Intent intent = new Intent(app, WebViewActivity.class).putExtra("Key", server.baseUrl() + "get_page?page_id=3").putExtra("Value", value);
            WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            String expected = titles[value] == null ? activity.getString(R.string.app_name) : titles[value];
            assertEquals(expected, text(activity, R.id.title));
            WebView web = activity.findViewById(R.id.webview);
            assertEquals(server.baseUrl() + "get_page?page_id=3", shadowOf(web).getLastLoadedUrl());
            assertTrue(web.getSettings().getJavaScriptEnabled());
            activity.findViewById(R.id.back_icon).performClick();
            // The looper is idled after the back click, so work the click posts has run before
            // isFinishing is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void savedImageShowsThePictureAndPlaysARoundOnIt() throws Exception {
        // The picture is written to the cache directory, and its path travels in "imagefilepath"
        // with zoom_status "0".
        File file = new File(app.getCacheDir(), "saved.jpeg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        Intent intent = new Intent(app, SavedImageActivity.class)
                .putExtra("imagefilepath", file.getPath()).putExtra("zoom_status", "0");
        SavedImageActivity activity = Robolectric.buildActivity(SavedImageActivity.class, intent).setup().get();
        ImageView image = activity.findViewById(R.id.saved_image);
        // The ImageView holds a bitmap decoded from that file.
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());

        // Play opens HomeloseActivity to start a round on the picture.
        assertEquals(HomeloseActivity.class.getName(), opened(activity, R.id.btn_play));
    }
}
