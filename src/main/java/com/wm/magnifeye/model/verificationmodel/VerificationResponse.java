/*
 * Response to an OTP check, read by Gson; both fields keep their defaults when the JSON lacks
 * their keys.
 */
package com.wm.magnifeye.model.verificationmodel;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer: error and message.
 */
public class VerificationResponse {

    /**
     * Stays false when the answer has no error key, so a missing key reads as success.
     */
    @SerializedName("error")
    private boolean error;

    @SerializedName("message")
    private String message;

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }
}
