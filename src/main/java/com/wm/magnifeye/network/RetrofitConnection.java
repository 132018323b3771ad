package com.wm.magnifeye.network;

import android.os.Handler;
import android.os.Looper;

import com.wm.magnifeye.utils.UrlApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiInterface on UrlApi.BASE_URL as it is at each call, with answers read by Gson and
 * callbacks run on the main thread.
 */
public class RetrofitConnection {
    private static RetrofitConnection instance;

    public static RetrofitConnection getInstance() {
        if (instance == null) {
            instance = new RetrofitConnection();
        }
        return instance;
    }

    public ApiInterface createService() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(UrlApi.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
        return retrofit.create(ApiInterface.class);
    }
}
