/*
 * Gson-mapped holder for an integer otp read from JSON; if the key is absent, otp stays 0.
 */
package com.wm.magnifeye.model.forgotpasswordmodel;

import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("otp")
    private int otp;

    public int getOtp() {
        return otp;
    }

}
