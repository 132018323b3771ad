/*
 * Sends the contact form (name, email and message) with the caller's token through contactusform
 * and exposes the outcome as LiveData. That LiveData starts empty and is set once from the
 * Retrofit callback. A 2xx reply posts the parsed body, while any other status or a network
 * failure posts a new ContactUsResponse with its error flag set.
 */
package com.wm.magnifeye.repositories;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wm.magnifeye.model.contactusmodel.ContactUsResponse;
import com.wm.magnifeye.network.ApiInterface;
import com.wm.magnifeye.network.RetrofitConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsRepositories {

    public LiveData<ContactUsResponse> ContactUs(String token, String name, String email, String message) {
        MutableLiveData<ContactUsResponse> data = new MutableLiveData<>();

        ApiInterface apiInterface = RetrofitConnection.getInstance().createService();
        Call<ContactUsResponse> call = apiInterface.contactusform(token, name, email, message);
        // This callback runs after ContactUs has already returned, on the main thread by default,
        // so setValue is allowed.
        call.enqueue(new Callback<ContactUsResponse>() {
            @Override
            public void onResponse(Call<ContactUsResponse> call, Response<ContactUsResponse> response) {
                if (response.isSuccessful()) {
                    data.setValue(response.body());
                } else {
                    ContactUsResponse responseObj = new ContactUsResponse();
                    responseObj.setError(true);
                    data.setValue(responseObj);
                }
            }

            @Override
            public void onFailure(Call<ContactUsResponse> call, Throwable t) {
                // Only the message is logged, not the cause; String.valueOf keeps a null message
                // from reaching Log, which would throw.
                Log.e("error", String.valueOf(t.getMessage()));
                ContactUsResponse responseObj = new ContactUsResponse();
                responseObj.setError(true);
                data.setValue(responseObj);
            }
        });

        return data;
    }
}
