/*
 * Wraps the account endpoints of ApiInterface in methods that each return LiveData: registration,
 * password login, two social logins, forgot password, otp check, reset and change password. Every
 * method builds a fresh MutableLiveData, gets an ApiInterface from RetrofitConnection's singleton,
 * enqueues the request and returns at once. The LiveData therefore starts empty and is filled
 * once, later, by the Retrofit callback. An HTTP error status or a transport failure becomes a new
 * response object with its error flag set, so a failed request still delivers a value and
 * observers must check that flag. Apart from the log tag, the calls share no state.
 */
package com.wm.magnifeye.repositories;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.wm.magnifeye.model.changepasswordmodel.ChangepasswordResponse;
import com.wm.magnifeye.model.forgotpasswordmodel.ForgotpasswordResponse;
import com.wm.magnifeye.model.loginmodel.LoginResponse;
import com.wm.magnifeye.model.registermodel.RegisterResponse;
import com.wm.magnifeye.model.resetpasswordmodel.ResetPasswordResponse;
import com.wm.magnifeye.model.verificationmodel.VerificationResponse;
import com.wm.magnifeye.network.ApiInterface;
import com.wm.magnifeye.network.RetrofitConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthenticationRepositories {

    /**
     * Log tag holding the simple class name; the onFailure handlers use it to log the cause.
     */
    private String TAG = AuthenticationRepositories.class.getSimpleName();

    /**
     * Returns before the request finishes, so callers must observe the result. Each call sends its
     * own request with its own LiveData, so calling twice registers twice.
     */
    public LiveData<RegisterResponse> RegisterUser(String email, String mobile, String password,
                                                   String device_type, String device_token) {
        MutableLiveData<RegisterResponse> data = new MutableLiveData<>();

        ApiInterface apiInterface = RetrofitConnection.getInstance().createService();
        Call<RegisterResponse> call = apiInterface.RegisterUser(email, mobile,
                password, device_type, device_token);

        // enqueue runs the request asynchronously. On Android, Retrofit delivers this callback on
        // the main thread by default, which setValue requires.
        call.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                // isSuccessful is true only for statuses 200 to 299. A 204 or 205 reply yields a
                // null body, and that null is posted as is.
                if (response.isSuccessful()) {
                    data.setValue(response.body());
                } else {
                    // For a status outside 2xx the error body is not parsed. Instead, a new object
                    // with its error flag set is posted, so the status code and the server's
                    // message are not kept.
                    RegisterResponse responseObj = new RegisterResponse();
                    responseObj.setError(true);
                    data.setValue(responseObj);
                }
            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                // String.valueOf turns a null message into the text "null", because Android's Log
                // throws when given a null message.
                Log.e("error", String.valueOf(t.getMessage()));
                // Gson writes a null cause as the text "null", so this line also handles failures
                // that have no cause.
                Log.e(TAG, new Gson().toJson(t.getCause()));
                RegisterResponse responseObj = new RegisterResponse();
                responseObj.setError(true);
                data.setValue(responseObj);
            }
        });

        // Still empty when returned; the value arrives later from the callback.
        return data;
    }


    /**
     * Same pattern as RegisterUser: a 2xx reply posts the parsed body, and any other status or a
     * network failure posts a new LoginResponse with error set.
     */
    public LiveData<LoginResponse> LoginUser(String email, String password,
                                             String device_type, String device_token) {
        MutableLiveData<LoginResponse> data = new MutableLiveData<>();

        ApiInterface apiInterface = RetrofitConnection.getInstance().createService();
        Call<LoginResponse> call = apiInterface.LoginUser(email, password,
                device_type, device_token);

        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    data.setValue(response.body());
                } else {
                    LoginResponse responseObj = new LoginResponse();
                    responseObj.setError(true);
                    data.setValue(responseObj);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                Log.e("error", String.valueOf(t.getMessage()));
                Log.e(TAG, new Gson().toJson(t.getCause()));
                LoginResponse responseObj = new LoginResponse();
                responseObj.setError(true);
                data.setValue(responseObj);
            }
        });

        return data;
    }

    /**
     * Social login that identifies the account by fb_id on the social_user path; its results and
     * error handling match LoginUser.
     */
    public LiveData<LoginResponse> LoginUserfb(String email, String device_type,
                                               String device_token, String fb_id) {
        MutableLiveData<LoginResponse> data = new MutableLiveData<>();

        ApiInterface apiInterface = RetrofitConnection.getInstance().createService();
        Call<LoginResponse> call = apiInterface.LoginUserFb(email,device_type,
                device_token,fb_id);
                call.enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        if (response.isSuccessful()) {
                            data.setValue(response.body());
                        } else {
                            LoginResponse responseObj = new LoginResponse();
                            responseObj.setError(true);
                            data.setValue(responseObj);
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        Log.e("error", String.valueOf(t.getMessage()));
                        Log.e(TAG, new Gson().toJson(t.getCause()));
                        LoginResponse responseObj = new LoginResponse();
                        responseObj.setError(true);
                        data.setValue(responseObj);
                    }
                });

        return data;
    }

    /**
     * Sends the email together with a google_id to social_user and fills the same LoginResponse
     * shape as LoginUserfb.
     */
    public LiveData<LoginResponse> LoginUseremail(String email, String device_type,
                                                  String device_token, String google_id) {
        MutableLiveData<LoginResponse> data = new MutableLiveData<>();

        ApiInterface apiInterface = RetrofitConnection.getInstance().createService();
        Call<LoginResponse> call = apiInterface.LoginUseremail(email,device_type,
                device_token,google_id);

        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    data.setValue(response.body());
                } else {
                    LoginResponse responseObj = new LoginResponse();
                    responseObj.setError(true);
                    data.setValue(responseObj);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                Log.e("error", String.valueOf(t.getMessage()));
                Log.e(TAG, new Gson().toJson(t.getCause()));
                LoginResponse responseObj = new LoginResponse();
                responseObj.setError(true);
                data.setValue(responseObj);
            }
        });

        return data;
    }

    /**
     * Any non-2xx reply is reported only through the error flag, so the server's reason for
     * refusing the email does not reach the caller.
     */
    public LiveData<ForgotpasswordResponse> ForgotPassword(String email) {
        MutableLiveData<ForgotpasswordResponse> data = new MutableLiveData<>();

        ApiInterface apiInterface = RetrofitConnection.getInstance().createService();
        Call<ForgotpasswordResponse> call = apiInterface.Forgotpassword(email);

        call.enqueue(new Callback<ForgotpasswordResponse>() {
            @Override
            public void onResponse(Call<ForgotpasswordResponse> call, Response<ForgotpasswordResponse> response) {
                if (response.isSuccessful()) {
                    data.setValue(response.body());
                } else {
                    ForgotpasswordResponse responseObj = new ForgotpasswordResponse();
                    responseObj.setError(true);
                    data.setValue(responseObj);
                }
            }

            @Override
            public void onFailure(Call<ForgotpasswordResponse> call, Throwable t) {
                Log.e("error", String.valueOf(t.getMessage()));
                Log.e(TAG, new Gson().toJson(t.getCause()));
                ForgotpasswordResponse responseObj = new ForgotpasswordResponse();
                responseObj.setError(true);
                data.setValue(responseObj);
            }
        });

        return data;
    }

    /**
     * Example: a 422 reply to a wrong code posts a new VerificationResponse with error true, which
     * observers cannot tell apart from a timeout that reaches onFailure.
     */
    public LiveData<VerificationResponse> VerificationOtp(String email, String otp) {
        MutableLiveData<VerificationResponse> data = new MutableLiveData<>();

        ApiInterface apiInterface = RetrofitConnection.getInstance().createService();
        Call<VerificationResponse> call = apiInterface.verifiyotp(email, otp);

        call.enqueue(new Callback<VerificationResponse>() {
            @Override
            public void onResponse(Call<VerificationResponse> call, Response<VerificationResponse> response) {
                if (response.isSuccessful()) {
                    data.setValue(response.body());
                } else {
                    VerificationResponse responseObj = new VerificationResponse();
                    responseObj.setError(true);
                    data.setValue(responseObj);
                }
            }

            @Override
            public void onFailure(Call<VerificationResponse> call, Throwable t) {
                Log.e("error", String.valueOf(t.getMessage()));
                Log.e(TAG, new Gson().toJson(t.getCause()));
                VerificationResponse responseObj = new VerificationResponse();
                responseObj.setError(true);
                data.setValue(responseObj);
            }
        });

        return data;
    }

    /**
     * Passes both password strings through unchanged; this method never compares them.
     */
    public LiveData<ResetPasswordResponse> resetpassword(String email, String password, String password_confirmation) {
        MutableLiveData<ResetPasswordResponse> data = new MutableLiveData<>();

        ApiInterface apiInterface = RetrofitConnection.getInstance().createService();
        Call<ResetPasswordResponse> call = apiInterface.ResetPassword(email,password,password_confirmation);

        call.enqueue(new Callback<ResetPasswordResponse>() {
            @Override
            public void onResponse(Call<ResetPasswordResponse> call, Response<ResetPasswordResponse> response) {
                if (response.isSuccessful()) {
                    data.setValue(response.body());
                } else {
                    ResetPasswordResponse responseObj = new ResetPasswordResponse();
                    responseObj.setError(true);
                    data.setValue(responseObj);
                }
            }

            @Override
            public void onFailure(Call<ResetPasswordResponse> call, Throwable t) {
                Log.e("error", String.valueOf(t.getMessage()));
                Log.e(TAG, new Gson().toJson(t.getCause()));
                ResetPasswordResponse responseObj = new ResetPasswordResponse();
                responseObj.setError(true);
                data.setValue(responseObj);
            }
        });

        return data;
    }

    /**
     * The only method in this class that takes a token; it is forwarded unchanged to the
     * Authorization header.
     */
    public LiveData<ChangepasswordResponse> changepassword(String token, String email, String old_password,
                                                           String password, String confirm_password) {
        MutableLiveData<ChangepasswordResponse> data = new MutableLiveData<>();

        ApiInterface apiInterface = RetrofitConnection.getInstance().createService();
        Call<ChangepasswordResponse> call = apiInterface.changepassword(token, email, old_password,
                password, confirm_password);
        call.enqueue(new Callback<ChangepasswordResponse>() {
            @Override
            public void onResponse(Call<ChangepasswordResponse> call, Response<ChangepasswordResponse> response) {
                if (response.isSuccessful()) {
                    data.setValue(response.body());
                } else {
                    ChangepasswordResponse responseObj = new ChangepasswordResponse();
                    responseObj.setError(true);
                    data.setValue(responseObj);
                }
            }

            @Override
            public void onFailure(Call<ChangepasswordResponse> call, Throwable t) {
                Log.e("error", String.valueOf(t.getMessage()));
                Log.e(TAG, new Gson().toJson(t.getCause()));
                ChangepasswordResponse responseObj = new ChangepasswordResponse();
                responseObj.setError(true);
                data.setValue(responseObj);
            }
        });

        return data;
    }
}
