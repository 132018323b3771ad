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

/**
 * Holds one AuthenticationRepositories for the view model's lifetime. Each method passes its
 * arguments straight through and returns the repository's LiveData unchanged.
 */
public class AccountViewModel extends AndroidViewModel  {

    private AuthenticationRepositories accountRepositories;
    public AccountViewModel(@NonNull Application application) {
        super(application);
        accountRepositories = new AuthenticationRepositories();
    }

    public LiveData<RegisterResponse> RegisterUser(String name, String email, String password , String phone , String device) {
        return accountRepositories.RegisterUser(name, email, password , phone , device);

    }

    public LiveData<LoginResponse>  LoginUser(String email, String password ,String token , String device_type) {
        return accountRepositories.LoginUser(email, password,token , device_type);
    }


    /**
     * fb_social_id takes the place the other login calls use for the token.
     */
    public LiveData<LoginResponse> LoginUserfb(String email, String password , String fb_social_id,String device_type) {
        return accountRepositories.LoginUserfb(email, password, fb_social_id, device_type);
    }

    /**
     * Same parameters as LoginUser, but it calls the repository's LoginUseremail.
     */
    public LiveData<LoginResponse> LoginUseremail(String email, String password,String token , String device_type) {
        return accountRepositories.LoginUseremail(email, password,token , device_type);
    }

      public LiveData<ForgotpasswordResponse> ForgotPassword(String email) {
        return accountRepositories.ForgotPassword(email);

    }

    /**
     * user_id and otp are both passed as strings.
     */
    public LiveData<VerificationResponse> VerificationOtp(String user_id , String otp) {
        return accountRepositories.VerificationOtp(user_id,otp);

    }

    public LiveData<ResetPasswordResponse> resetpassword( String email, String password , String confirmpassword) {
        return accountRepositories.resetpassword(email, password, confirmpassword);
    }

    /**
     * isfromfb is passed as a string to the repository's lowercase changepassword.
     */
    public LiveData<ChangepasswordResponse> ChangePassword(String userid, String oldpassword, String newpassword, String confirmpassword, String isfromfb) {
    return accountRepositories.changepassword(userid,oldpassword,newpassword,confirmpassword,isfromfb);
    }


}
