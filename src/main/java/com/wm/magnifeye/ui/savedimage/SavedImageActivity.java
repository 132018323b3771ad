/*
 * Decodes the saved picture from the file path passed in the imagefilepath extra and shows it. The
 * play button starts a timed round and closes this screen.
 */
package com.wm.magnifeye.ui.savedimage;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.wm.magnifeye.R;
import com.wm.magnifeye.ui.HomeloseActivity.HomeloseActivity;

/**
 * Shows the picture just saved (extra imagefilepath); a button plays a timed round on it.
 */
public class SavedImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_image);
        ImageView saved_image = findViewById(R.id.saved_image);
        // If the file cannot be decoded, decodeFile returns null and the view stays empty.
        saved_image.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("imagefilepath")));

        findViewById(R.id.back_icon).setOnClickListener(v -> finish());
        findViewById(R.id.btn_play).setOnClickListener(v -> {
            // Finishing drops this screen, so back from the round does not return to it.
            startActivity(new Intent(this, HomeloseActivity.class));
            finish();
        });
    }
}
