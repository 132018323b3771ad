/*
 * The login button sends the typed credentials through AccountViewModel and observes the LiveData
 * it returns. On a success answer it stores the session (token, id, email, name, profile picture)
 * in LoginPreferences and clears the guest flag. The skip button instead sets the guest flag. Both
 * paths then go through openCamera, which asks Dexter for the camera and storage permissions. It
 * starts the camera screen and finishes this one only when every permission is granted.
 */
package com.wm.magnifeye.ui.auth;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.wm.magnifeye.R;
import com.wm.magnifeye.Sharedpreference.LoginPreferences;
import com.wm.magnifeye.model.loginmodel.Result;
import com.wm.magnifeye.ui.surfaceview.CameraSurfaceActivity;
import com.wm.magnifeye.utils.ToastUtil;
import com.wm.magnifeye.viewmodel.AccountViewModel;

import java.util.List;

/**
 * The launcher screen: log in with email and password, or skip as a guest. Either way the camera
 * screen opens once the camera and storage permissions are granted.
 */
public class LoginActivity extends AppCompatActivity {
    /**
     * Sent as the device type with every login request.
     */
    private static final String DEVICE_TYPE = "android";
    EditText edittext_email, edittext_password;
    AccountViewModel accountViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        edittext_email = findViewById(R.id.edittext_email);
        edittext_password = findViewById(R.id.edittext_password);
        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);

        findViewById(R.id.btn_login).setOnClickListener(v -> login());
        findViewById(R.id.btn_skip).setOnClickListener(v -> {
            // The guest flag is written before the permission check, so it stays set even if the
            // user then refuses the permissions.
            LoginPreferences.getActiveInstance(this).setGuestUser("1");
            openCamera();
        });
    }

    private void login() {
        // The email is trimmed but the password is sent as typed, so spaces in the password count.
        String email = edittext_email.getText().toString().trim();
        // Each tap starts a new request and adds a new observer tied to this activity's lifecycle,
        // so answers stop arriving once the activity is destroyed.
        accountViewModel.LoginUser(email, edittext_password.getText().toString(), DEVICE_TYPE, "")
                .observe(this, response -> {
                    if (response.isError()) {
                        // A null message falls back to the check_internet text, so an error answer
                        // without a message still shows the user something.
                        ToastUtil.makeToast(this, response.getMessage() != null ? response.getMessage() : getString(R.string.check_internet));
                        return;
                    }
                    Result user = response.getResult();
                    LoginPreferences preferences = LoginPreferences.getActiveInstance(this);
                    // The session is saved before the camera opens so later screens can read it;
                    // the numeric id is stored as a string.
                    preferences.setToken(user.getToken());
                    preferences.setUserId(String.valueOf(user.getId()));
                    preferences.setUserEmail(user.getEmail());
                    preferences.setUserName(user.getName());
                    preferences.setUserProfile(user.getProfileImage());
                    // Writing "0" clears a guest flag left over from an earlier skip.
                    preferences.setGuestUser("0");
                    openCamera();
                });
    }

    private void openCamera() {
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // If any permission is refused, only a message is shown and the user stays
                        // here and can tap again.
                        if (report.areAllPermissionsGranted()) {
                            startActivity(new Intent(LoginActivity.this, CameraSurfaceActivity.class));
                            // Finishing removes the login screen from the back stack, so back from
                            // the camera does not return here.
                            finish();
                        } else {
                            ToastUtil.makeToast(LoginActivity.this, getString(R.string.dialog_permission_message));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request without showing an explanation first, so the
                        // system dialog appears again.
                        token.continuePermissionRequest();
                    }
                }).check();
    }
}
