/*
 * Tests drive LoginActivity by filling in its fields and clicking its buttons, then use waitUntil
 * until the screen finishes or a toast appears. A successful login stores the token and user
 * details in LoginPreferences and opens CameraSurfaceActivity. A wrong password leaves the screen
 * open and the token empty, and skip marks the user as a guest. Without camera and storage
 * permissions, skip starts Dexter's permission activity instead of the camera.
 */
package com.wm.magnifeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.wm.magnifeye.Sharedpreference.LoginPreferences;
import com.wm.magnifeye.ui.auth.LoginActivity;
import com.wm.magnifeye.ui.surfaceview.CameraSurfaceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends TestSupport {

    /**
     * Returns right after the click, before any result is known, so callers must wait for its
     * effect themselves.
     */
    private LoginActivity typeAndLogin(String email, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edittext_email)).setText(email);
        ((EditText) activity.findViewById(R.id.edittext_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    @Test
    public void loginStoresTheUserAndOpensTheCamera() throws Exception {
        grantCameraAndStorage();
        // Registers the account first, so the login below has a matching entry in server.users.
        registerAndLogin("ann@example.com", "secret1");
        LoginActivity activity = typeAndLogin("ann@example.com", "secret1");
        waitUntil(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraSurfaceActivity.class.getName(), next.getComponent().getClassName());
        LoginPreferences preferences = LoginPreferences.getActiveInstance(app);
        // The stored token carries a "Bearer " prefix. The part after it must map in server.tokens
        // to the same user object that was registered for the email.
        String token = preferences.getToken().substring("Bearer ".length());
        assertEquals(server.users.get("ann@example.com"), server.tokens.get(token));
        assertEquals(String.valueOf(server.users.get("ann@example.com").id), preferences.getUserId());
        assertEquals("ann@example.com", preferences.getUserEmail());
        assertEquals("ann", preferences.getUserName());
        // Guest flag "0" marks a logged-in user, as opposed to the "1" that skip stores.
        assertEquals("0", preferences.getGuestUser());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        grantCameraAndStorage();
        registerAndLogin("ann@example.com", "secret1");
        LoginActivity activity = typeAndLogin("ann@example.com", "wrong");
        // Waits for any toast, since a failed login gives no other sign.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // An empty token shows the failed login stored nothing.
        assertEquals("", LoginPreferences.getActiveInstance(app).getToken());
    }

    @Test
    public void skipMarksTheGuestAndOpensTheCamera() throws Exception {
        grantCameraAndStorage();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.btn_skip).performClick();
        waitUntil(activity::isFinishing);

        assertEquals("1", LoginPreferences.getActiveInstance(app).getGuestUser());
        assertEquals(CameraSurfaceActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutPermissionsTheCameraWaitsForDexter() throws Exception {
        // No permissions are granted here, so skip starts Dexter's activity rather than the
        // camera, and the login screen stays open.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.btn_skip).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.karumi.dexter.DexterActivity", next.getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }
}
