/*
 * Checks that the package has a launch intent, and that LoginActivity started with it shows the
 * email and password fields and the login and skip buttons.
 */
package com.wm.magnifeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.wm.magnifeye.ui.auth.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends TestSupport {

    @Test
    public void launcherStartsTheLoginForm() {
        // A null result would mean the package declares no launcher activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.wm.magnifeye");
        assertNotNull(launch);
        LoginActivity activity = (LoginActivity) Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.edittext_email).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.edittext_password).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_login).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_skip).getVisibility());
    }
}
