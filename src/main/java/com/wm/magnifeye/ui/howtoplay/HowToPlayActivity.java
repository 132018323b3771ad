/*
 * Loads the rules from HowtoplayViewModel and shows them in a vertical list. On an error it shows
 * a message instead of the list.
 */
package com.wm.magnifeye.ui.howtoplay;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wm.magnifeye.R;
import com.wm.magnifeye.adapter.howToPlayAdapter;
import com.wm.magnifeye.utils.ToastUtil;
import com.wm.magnifeye.viewmodel.HowtoplayViewModel;

/**
 * The rules of the game as the server gives them, numbered from 1.
 */
public class HowToPlayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_play);
        RecyclerView recyclerview = findViewById(R.id.recyclerview_how_to_play);
        // The layout manager is set before any adapter arrives, so the list can draw as soon as
        // the answer comes.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.back_icon).setOnClickListener(v -> finish());

        new ViewModelProvider(this).get(HowtoplayViewModel.class).Howtoplay().observe(this, response -> {
            if (response.isError()) {
                // On error no adapter is set and the list stays empty; a null message falls back
                // to the check_internet text.
                ToastUtil.makeToast(this, response.getMessage() != null ? response.getMessage() : getString(R.string.check_internet));
            } else {
                // The adapter is built only from a success answer's result list.
                recyclerview.setAdapter(new howToPlayAdapter(this, response.getResult()));
            }
        });
    }
}
