/*
 * Holds Gson's parse of a forgot-password reply, with the result object alongside the error flag
 * and message.
 */
package com.wm.magnifeye.model.forgotpasswordmodel;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer: error, message and result.
 */
public class ForgotpasswordResponse {

    @SerializedName("error")
    private boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private Result result;

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply has no result key, so check it before reading its contents.
     */
    public Result getResult() {
        return result;
    }
}
