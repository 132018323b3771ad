/*
 * Shows a page from the server in a WebView, picking the page from the "page_status" extra and
 * taking the screen title from the "page_title" extra. A progress dialog covers the screen while
 * the page loads. The WebViewClient closes it when the page finishes or fails. If the device is
 * offline, no load starts and an alert is shown instead. The back image closes the activity.
 */
package com.wm.magnifeye.ui.termandcondition;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.wm.magnifeye.R;
import com.wm.magnifeye.utils.CommonMethod;
import com.wm.magnifeye.utils.ProgressD;
import com.wm.magnifeye.utils.UrlApi;

public class TermAndConditionActivity extends AppCompatActivity {
    WebView webView;
    ImageView img_back;
    String page_status;
    TextView title_text;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term_and_condition);
        webView = findViewById(R.id.webView);
        img_back = findViewById(R.id.img_back);
        title_text = findViewById(R.id.title_text);
        // This value is appended to the URL unchanged, so it becomes the page_id value; a missing
        // extra is null and is concatenated as the text "null".
        page_status = getIntent().getStringExtra("page_status");
        title_text.setText(getIntent().getStringExtra("page_title"));
        // JavaScript is enabled so that scripts inside the loaded page can run.
        webView.getSettings().setJavaScriptEnabled(true);

        // Shown before the load starts. It cannot be cancelled, so the WebViewClient callbacks
        // below are what dismiss it; offline no load starts, so it is dismissed at once.
        ProgressD progressDialog = ProgressD.show(TermAndConditionActivity.this, getResources().getString(R.string.logging_in), true, false, null);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The error's description is shown to the user as a short toast.
                Toast.makeText(TermAndConditionActivity.this, description, Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }

            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Redirect to deprecated method, so you can use it in all SDK versions
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
                progressDialog.dismiss();
            }


            // This has no @Override, but its signature matches WebViewClient's, so it still
            // overrides it. It is the callback that closes the dialog when a load succeeds.
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressDialog.dismiss();
            }
        });

        // The online check runs before loadUrl, so the offline branch never starts a WebView load
        // and none of the callbacks above fire.
        if (CommonMethod.isOnline(this)) {
            // For example, a page_status of "2" gives BASE_URL followed by "get_page?page_id=2".
            webView.loadUrl(UrlApi.BASE_URL + UrlApi.GETPAGE + page_status);
        } else {
            progressDialog.dismiss();
            CommonMethod.showAlert(getString(R.string.check_internet), this);
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
