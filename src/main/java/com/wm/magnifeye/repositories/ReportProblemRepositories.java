/*
 * Posts a user id, a reason id and a free-text comment to submit_reason, identifying the user only
 * by the userId field with no Authorization header. The result comes back as LiveData that starts
 * empty and is set once from the Retrofit callback. A 2xx reply posts the parsed body; any other
 * status or a network failure posts a new PostReportProblemResponse with its error flag set.
 */
package com.wm.magnifeye.repositories;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wm.magnifeye.model.postReportProblemModel.PostReportProblemResponse;
import com.wm.magnifeye.network.ApiInterface;
import com.wm.magnifeye.network.RetrofitConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportProblemRepositories {

    public LiveData<PostReportProblemResponse> postReportProblem(String userId, String reasonId, String comment) {
        MutableLiveData<PostReportProblemResponse> data = new MutableLiveData<>();

        ApiInterface apiInterface = RetrofitConnection.getInstance().createService();
        // Both ids are strings, so numeric ids must be converted by the caller; Retrofit omits any
        // null argument from the form.
        Call<PostReportProblemResponse> call = apiInterface.postreportproblem(userId, reasonId, comment);
        call.enqueue(new Callback<PostReportProblemResponse>() {
            @Override
            public void onResponse(Call<PostReportProblemResponse> call, Response<PostReportProblemResponse> response) {
                // isSuccessful covers statuses 200 to 299, and anything else falls through to the
                // error object.
                if (response.isSuccessful()) {
                    data.setValue(response.body());
                } else {
                    PostReportProblemResponse responseObj = new PostReportProblemResponse();
                    responseObj.setError(true);
                    data.setValue(responseObj);
                }
            }

            @Override
            public void onFailure(Call<PostReportProblemResponse> call, Throwable t) {
                // Only the message is logged here; String.valueOf keeps a null message from making
                // Log throw.
                Log.e("error", String.valueOf(t.getMessage()));
                PostReportProblemResponse responseObj = new PostReportProblemResponse();
                responseObj.setError(true);
                data.setValue(responseObj);
            }
        });

        return data;
    }

}
