/*
 * Sends the old, new and confirmation passwords to AccountViewModel together with the token and
 * email from LoginPreferences. It shows whatever message comes back as a toast, for success and
 * failure alike.
 */
package com.wm.magnifeye.ui.changepassword;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.wm.magnifeye.R;
import com.wm.magnifeye.Sharedpreference.LoginPreferences;
import com.wm.magnifeye.databinding.ActivityChangePasswordBinding;
import com.wm.magnifeye.utils.ToastUtil;
import com.wm.magnifeye.viewmodel.AccountViewModel;

/**
 * Changes the logged-in user's password; the server's answer shows as a message.
 */
public class ChangePasswordActivity extends AppCompatActivity {
    private ActivityChangePasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        AccountViewModel accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);

        binding.imgBack.setOnClickListener(v -> finish());
        binding.btnSubmit.setOnClickListener(v -> {
            // The token and email are read at each tap, so they reflect the current login.
            LoginPreferences preferences = LoginPreferences.getActiveInstance(this);
            // The fields go out untrimmed and unchecked; a mismatch between new and confirmation
            // only comes back as the server's message.
            accountViewModel.ChangePassword(preferences.getToken(), preferences.getUserEmail(),
                    binding.edittextOldpassword.getText().toString(),
                    binding.edittextPassword.getText().toString(),
                    binding.confirmpassword.getText().toString())
                    .observe(this, response -> ToastUtil.makeToast(this, response.getMessage() != null ? response.getMessage() : getString(R.string.check_internet)));
        });
    }
}
