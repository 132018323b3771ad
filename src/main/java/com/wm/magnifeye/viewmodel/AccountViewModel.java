/*
 * ViewModel for account actions: registration, password and social sign-in, and password recovery
 * and change. Every method forwards its arguments unchanged to one AuthenticationRepositories
 * created in the constructor. It hands back the repository's LiveData for the UI to observe. The
 * ViewModel keeps no results of its own.
 */
package com.wm.magnifeye.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.wm.magnifeye.model.changepasswordmodel.ChangepasswordResponse;
import com.wm.magnifeye.model.forgotpasswordmodel.ForgotpasswordResponse;
import com.wm.magnifeye.model.loginmodel.LoginResponse;
import com.wm.magnifeye.model.registermodel.RegisterResponse;
import com.wm.magnifeye.model.resetpasswordmodel.ResetPasswordResponse;
import com.wm.magnifeye.model.verificationmodel.VerificationResponse;
import com.wm.magnifeye.repositories.AuthenticationRepositories;

public class AccountViewModel extends AndroidViewModel  {

    /**
     * There is one repository per ViewModel, so it lives as long as the ViewModel does, across
     * configuration changes.
     */
    private AuthenticationRepositories accountRepositories;
    public AccountViewModel(@NonNull Application application) {
        super(application);
        accountRepositories = new AuthenticationRepositories();
    }

    /**
     * Device type and token go with the credentials, in the same order as the parameters.
     */
    public LiveData<RegisterResponse> RegisterUser(String email, String mobile, String password , String device_type , String device_token) {
        return accountRepositories.RegisterUser(email, mobile, password , device_type , device_token);

    }

    public LiveData<LoginResponse>  LoginUser(String email, String password ,String device_type , String device_token) {
        return accountRepositories.LoginUser(email, password,device_type , device_token);
    }


    /**
     * fb_id is passed last, after the device fields, in the order the repository takes.
     */
    public LiveData<LoginResponse> LoginUserfb(String email, String device_type , String device_token,String fb_id) {
        return accountRepositories.LoginUserfb(email, device_type, device_token, fb_id);
    }

    /**
     * Sends google_id as the last argument; no password is involved.
     */
    public LiveData<LoginResponse> LoginUseremail(String email, String device_type,String device_token , String google_id) {
        return accountRepositories.LoginUseremail(email, device_type,device_token , google_id);
    }

      public LiveData<ForgotpasswordResponse> ForgotPassword(String email) {
        return accountRepositories.ForgotPassword(email);

    }

    /**
     * email and otp are both passed as strings.
     */
    public LiveData<VerificationResponse> VerificationOtp(String email , String otp) {
        return accountRepositories.VerificationOtp(email,otp);

    }

    /**
     * The password and its confirmation are passed as they are; nothing here checks that they
     * match.
     */
    public LiveData<ResetPasswordResponse> resetpassword( String email, String password , String password_confirmation) {
        return accountRepositories.resetpassword(email, password, password_confirmation);
    }

    /**
     * Calls the repository's lowercase changepassword.
     */
    public LiveData<ChangepasswordResponse> ChangePassword(String token, String email, String old_password, String password, String confirm_password) {
    // The token goes first, followed by email, the old password, the new password and the
    // confirmation.
    return accountRepositories.changepassword(token,email,old_password,password,confirm_password);
    }


}
