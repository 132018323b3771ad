/*
 * Shows the images stored in the app's DCIM/Magnifeye folder as a three-column grid, passing the
 * folder's file list directly to SavedImageAdapter. If the folder doesn't exist, can't be read, or
 * is empty, a "no images" message is shown in place of the grid. The back icon closes the screen.
 */
package com.wm.magnifeye.ui.ViewSavedImage;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wm.magnifeye.R;
import com.wm.magnifeye.adapter.SavedImageAdapter;

import java.io.File;

public class ViewSavedImageActivity extends AppCompatActivity {
    RecyclerView recyclerview_filter_image;
    private File[] allFiles;
    File[] copyfile;
    int key = 1;
    SavedImageAdapter savedImageAdapter;
    int temp = 0;
    ImageView back_icon;
    TextView no_images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_saved_image);
        recyclerview_filter_image = findViewById(R.id.recyclerview_filter_image);
        back_icon = findViewById(R.id.back_icon);
        no_images = findViewById(R.id.no_images);
        // Looks at a fixed folder under shared external storage, not at private app storage.
        String savedImagePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Magnifeye";

        File savedImageDir = new File(savedImagePath);
        if (savedImageDir.exists()) {
            // listFiles returns null if the folder can't be read, so null and an empty array are
            // handled the same way below.
            allFiles = savedImageDir.listFiles();
            if (allFiles == null || allFiles.length == 0) {
                no_images.setVisibility(View.VISIBLE);
                recyclerview_filter_image.setVisibility(View.GONE);

            } else {
                no_images.setVisibility(View.GONE);
                GridLayoutManager layoutManager;
                // Three columns per row, so for example seven files fill two full rows and one
                // image on a third.
                layoutManager = new GridLayoutManager(this, 3);

                recyclerview_filter_image.setVisibility(View.VISIBLE);
                recyclerview_filter_image.setLayoutManager(layoutManager);
                layoutManager.setReverseLayout(false);
                // Every entry in the folder is passed unfiltered, in the order listFiles gives,
                // which the platform does not guarantee to be sorted.
                savedImageAdapter = new SavedImageAdapter(this, allFiles);
                recyclerview_filter_image.setAdapter(savedImageAdapter);
            }
        } else {
            // A missing folder is treated the same as an empty one.
            no_images.setVisibility(View.VISIBLE);
            recyclerview_filter_image.setVisibility(View.GONE);
        }

        back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
}
