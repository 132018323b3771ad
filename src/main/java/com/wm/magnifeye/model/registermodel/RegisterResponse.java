package com.wm.magnifeye.model.registermodel;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer: error, message and result. A response that the app makes itself for a failed call
 * (no answer) keeps error true.
 */
public class RegisterResponse {

    @SerializedName("error")
    private boolean error = true;

    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private Result result;

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }
}
