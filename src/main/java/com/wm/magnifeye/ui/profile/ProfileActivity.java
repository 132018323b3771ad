/*
 * Reads the name and email from LoginPreferences once, in onCreate, and links to the other account
 * screens. Logging out clears all stored preferences and restarts at the login screen in a fresh
 * task.
 */
package com.wm.magnifeye.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wm.magnifeye.R;
import com.wm.magnifeye.Sharedpreference.LoginPreferences;
import com.wm.magnifeye.ui.ViewSavedImage.ViewSavedImageActivity;
import com.wm.magnifeye.ui.auth.LoginActivity;
import com.wm.magnifeye.ui.changepassword.ChangePasswordActivity;
import com.wm.magnifeye.ui.contactus.ContactUsActivity;
import com.wm.magnifeye.ui.howtoplay.HowToPlayActivity;
import com.wm.magnifeye.ui.termandcondition.TermAndConditionActivity;

/**
 * The user's name and email, the way to the other screens, and log out.
 */
public class ProfileActivity extends AppCompatActivity {
    /** The server's page id of the terms and conditions. */
    private static final String TERMS_PAGE_ID = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // The name and email are read only here, so changes made elsewhere show only when this
        // screen is created again.
        LoginPreferences preferences = LoginPreferences.getActiveInstance(this);
        ((TextView) findViewById(R.id.user_name)).setText(preferences.getUserName());
        ((TextView) findViewById(R.id.user_email)).setText(preferences.getUserEmail());

        findViewById(R.id.back_icon).setOnClickListener(v -> finish());
        findViewById(R.id.saved_images).setOnClickListener(v -> startActivity(new Intent(this, ViewSavedImageActivity.class)));
        findViewById(R.id.how_to_play).setOnClickListener(v -> startActivity(new Intent(this, HowToPlayActivity.class)));
        findViewById(R.id.change_password).setOnClickListener(v -> startActivity(new Intent(this, ChangePasswordActivity.class)));
        findViewById(R.id.contact_us).setOnClickListener(v -> startActivity(new Intent(this, ContactUsActivity.class)));
        // The terms screen is told which page to load and what title to show through the
        // page_status and page_title extras.
        findViewById(R.id.terms).setOnClickListener(v -> {
            Intent intent = new Intent(this, TermAndConditionActivity.class);
            intent.putExtra("page_status", TERMS_PAGE_ID);
            intent.putExtra("page_title", getString(R.string.terms));
            startActivity(intent);
        });
        findViewById(R.id.logout).setOnClickListener(v -> {
            // Clearing the preferences removes the token and the guest flag, so the next screens
            // see no session.
            LoginPreferences.deleteAllPreference();
            Intent intent = new Intent(this, LoginActivity.class);
            // Together these flags empty the task, so back from the login screen cannot return to
            // any screen of the old session.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }
}
