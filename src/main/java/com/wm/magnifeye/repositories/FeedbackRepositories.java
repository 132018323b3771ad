/*
 * Submits a feedback message and a rating string with the caller's token through feedbackform,
 * returning LiveData that is filled once by the Retrofit callback. A 2xx reply posts the parsed
 * body. A non-2xx status or a network failure posts a new FeedbackResponse with its error flag
 * set, so the server's own error text is not passed on.
 */
package com.wm.magnifeye.repositories;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wm.magnifeye.model.feedbackmodel.FeedbackResponse;
import com.wm.magnifeye.network.ApiInterface;
import com.wm.magnifeye.network.RetrofitConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackRepositories {

    public LiveData<FeedbackResponse> Feedbackform(String token, String message, String rating) {
        MutableLiveData<FeedbackResponse> data = new MutableLiveData<>();

        ApiInterface apiInterface = RetrofitConnection.getInstance().createService();
        Call<FeedbackResponse> call = apiInterface.feedbackform(token, message, rating);
        // Asynchronous, so Feedbackform returns the empty LiveData before the callback fires.
        call.enqueue(new Callback<FeedbackResponse>() {
            @Override
            public void onResponse(Call<FeedbackResponse> call, Response<FeedbackResponse> response) {
                if (response.isSuccessful()) {
                    data.setValue(response.body());
                } else {
                    FeedbackResponse responseObj = new FeedbackResponse();
                    responseObj.setError(true);
                    data.setValue(responseObj);
                }
            }

            @Override
            public void onFailure(Call<FeedbackResponse> call, Throwable t) {
                // Logs just the failure message, made null-safe by String.valueOf, before posting
                // the error object.
                Log.e("error", String.valueOf(t.getMessage()));
                FeedbackResponse responseObj = new FeedbackResponse();
                responseObj.setError(true);
                data.setValue(responseObj);
            }
        });

        return data;
    }
}
