/*
 * ViewModel that submits user feedback and returns the result as LiveData for the UI to observe.
 */
package com.wm.magnifeye.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.wm.magnifeye.model.feedbackmodel.FeedbackResponse;
import com.wm.magnifeye.repositories.FeedbackRepositories;

/**
 * Holds one FeedbackRepositories for its lifetime. Feedbackform passes token, message and rating
 * through unchanged.
 */
public class FeedbackViewModel extends AndroidViewModel {
    private FeedbackRepositories feedbackRepositories;

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
        feedbackRepositories = new FeedbackRepositories();
    }

    /**
     * The rating travels as a String; nothing here converts or range-checks it.
     */
    public LiveData<FeedbackResponse> Feedbackform(String token, String message, String rating) {
        return feedbackRepositories.Feedbackform(token, message, rating);
    }
}
