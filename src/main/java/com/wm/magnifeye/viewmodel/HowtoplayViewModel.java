/*
 * ViewModel that exposes the how-to-play content, fetched through one HowtoplayRepositories
 * created in the constructor.
 */
package com.wm.magnifeye.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.wm.magnifeye.model.howtoplaymodel.HowtoPlayResponse;
import com.wm.magnifeye.repositories.HowtoplayRepositories;

public class HowtoplayViewModel extends AndroidViewModel {
    private HowtoplayRepositories howtoplayRepositories;

    public HowtoplayViewModel(@NonNull Application application) {
        super(application);
        howtoplayRepositories = new HowtoplayRepositories();
    }

    /**
     * Takes no arguments. Each call returns whatever LiveData the repository gives, and the
     * ViewModel keeps no copy between calls.
     */
    public LiveData<HowtoPlayResponse> Howtoplay() {
        return howtoplayRepositories.Howtoplay();
    }
}
