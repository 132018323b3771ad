/*
 * Opens the page whose address arrives in the "Key" extra in a WebView with JavaScript enabled,
 * and sets the header title from the integer "Value" extra. Values 1 to 3 choose one of three
 * fixed titles; any other value, including a missing extra (read as 0), leaves the title as it is
 * in the layout. The header's back icon acts like the system back button.
 */
package com.wm.magnifeye.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.wm.magnifeye.R;
import com.wm.magnifeye.databinding.ActivityWebViewBinding;

public class WebViewActivity extends AppCompatActivity {

    String Key = null;
    int value=0;
    ActivityWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);

        init();
        listener();

    }
    private void listener() {
        binding.headers.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Loads the page before the title is set; both rely on the launching intent supplying these
     * extras.
     */
    private void init() {
        Intent intent = getIntent();
        if (intent !=null){
            Key = intent.getStringExtra("Key");
            value = intent.getIntExtra("Value",0);
            Load(Key);
        }
        if (value==1){
            binding.headers.title.setText("How To Play");
        }
        if (value==2){
            binding.headers.title.setText("Report A Problem");
        }
        if (value ==3){
            binding.headers.title.setText("Solve a Magnifeye Riddle");
        }
    }

    /**
     * Passes the given string straight to loadUrl, so callers must supply a full address.
     */
    public void Load(String Key) {
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.loadUrl(Key);
    }

}
