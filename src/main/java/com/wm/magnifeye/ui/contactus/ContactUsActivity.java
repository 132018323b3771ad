/*
 * On submit, it passes the stored token and the name, email and message fields to
 * ContactUsViewModel. Whatever message comes back, success or error, is shown as a toast.
 */
package com.wm.magnifeye.ui.contactus;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.wm.magnifeye.R;
import com.wm.magnifeye.Sharedpreference.LoginPreferences;
import com.wm.magnifeye.databinding.ActivityContactUsBinding;
import com.wm.magnifeye.utils.ToastUtil;
import com.wm.magnifeye.viewmodel.ContactUsViewModel;

/**
 * Sends a message to the game's team; the server's answer shows as a message.
 */
public class ContactUsActivity extends AppCompatActivity {
    private ActivityContactUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
        ContactUsViewModel contactUsViewModel = new ViewModelProvider(this).get(ContactUsViewModel.class);

        binding.backIcon.setOnClickListener(v -> finish());
        // A new request and observer are made for each tap; the texts are sent untrimmed and
        // without checks.
        binding.btnSubmit.setOnClickListener(v -> contactUsViewModel.Contactusform(
                LoginPreferences.getActiveInstance(this).getToken(),
                binding.edtname.getText().toString(),
                binding.emailText.getText().toString(),
                binding.reviewedittext.getText().toString())
                .observe(this, response -> ToastUtil.makeToast(this, response.getMessage() != null ? response.getMessage() : getString(R.string.check_internet))));
    }
}
