/*
 * Fetches the game rules with a parameterless GET that sends no token, and returns LiveData that
 * the Retrofit callback sets once. A 2xx reply posts the parsed body, which is null for a 204 or
 * 205. Any other status, or a transport failure such as no network, posts a new HowtoPlayResponse
 * with its error flag set, so observers must check that flag.
 */
package com.wm.magnifeye.repositories;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.wm.magnifeye.model.howtoplaymodel.HowtoPlayResponse;
import com.wm.magnifeye.network.ApiInterface;
import com.wm.magnifeye.network.RetrofitConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HowtoplayRepositories {

    /**
     * Log tag holding the simple class name, used when logging a failure's cause.
     */
    private String TAG = HowtoplayRepositories.class.getSimpleName();

    public LiveData<HowtoPlayResponse> Howtoplay() {
        MutableLiveData<HowtoPlayResponse> data = new MutableLiveData<>();

        ApiInterface apiInterface = RetrofitConnection.getInstance().createService();
        Call<HowtoPlayResponse> call = apiInterface.Howtoplay();

        // Each call to Howtoplay sends a fresh request; this class caches nothing between calls.
        call.enqueue(new Callback<HowtoPlayResponse>() {
            @Override
            public void onResponse(Call<HowtoPlayResponse> call, Response<HowtoPlayResponse> response) {
                if (response.isSuccessful()) {
                    data.setValue(response.body());
                } else {
                    HowtoPlayResponse responseObj = new HowtoPlayResponse();
                    responseObj.setError(true);
                    data.setValue(responseObj);
                }
            }

            @Override
            public void onFailure(Call<HowtoPlayResponse> call, Throwable t) {
                Log.e("error", String.valueOf(t.getMessage()));
                // Gson renders a null cause as the text "null", so a failure without a cause still
                // logs.
                Log.e(TAG, new Gson().toJson(t.getCause()));
                HowtoPlayResponse responseObj = new HowtoPlayResponse();
                responseObj.setError(true);
                data.setValue(responseObj);
            }
        });

        return data;
    }
}
