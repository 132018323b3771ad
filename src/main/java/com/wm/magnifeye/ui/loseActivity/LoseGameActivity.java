/*
 * Fills the shared round-result layout for a lost round. One button leads to another timed round
 * and the other to the camera, and each closes this screen.
 */
package com.wm.magnifeye.ui.loseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wm.magnifeye.R;
import com.wm.magnifeye.ui.HomeloseActivity.HomeloseActivity;
import com.wm.magnifeye.ui.surfaceview.CameraSurfaceActivity;

/**
 * Time ran out: try the same picture again (CommonMethod.finalbitmap), or take a new photo.
 */
public class LoseGameActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout is used by WinningActivity, so the text and button labels are set here
        // in code.
        setContentView(R.layout.activity_round_result);
        ((TextView) findViewById(R.id.result_text)).setText(R.string.time_up);
        Button btn_again = findViewById(R.id.btn_again);
        btn_again.setText(R.string.try_again);
        btn_again.setOnClickListener(v -> {
            startActivity(new Intent(this, HomeloseActivity.class));
            // Finishing keeps the result screen out of the back stack.
            finish();
        });
        Button btn_new_photo = findViewById(R.id.btn_new_photo);
        // Made visible only on this screen; WinningActivity leaves this button untouched.
        btn_new_photo.setVisibility(View.VISIBLE);
        btn_new_photo.setOnClickListener(v -> {
            startActivity(new Intent(this, CameraSurfaceActivity.class));
            finish();
        });
    }
}
