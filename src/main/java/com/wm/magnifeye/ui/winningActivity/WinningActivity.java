/*
 * Fills the shared round-result layout for a won round. Its one button returns to the camera for a
 * new photo and closes this screen.
 */
package com.wm.magnifeye.ui.winningActivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wm.magnifeye.R;
import com.wm.magnifeye.ui.surfaceview.CameraSurfaceActivity;

/**
 * The round was won: the picture was guessed before the time ran out.
 */
public class WinningActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with LoseGameActivity, so the text and label are set here; the
        // second button is not made visible.
        setContentView(R.layout.activity_round_result);
        ((TextView) findViewById(R.id.result_text)).setText(R.string.you_won);
        Button btn_again = findViewById(R.id.btn_again);
        btn_again.setText(R.string.play_again);
        btn_again.setOnClickListener(v -> {
            startActivity(new Intent(this, CameraSurfaceActivity.class));
            // Finishing keeps the result out of the back stack.
            finish();
        });
    }
}
