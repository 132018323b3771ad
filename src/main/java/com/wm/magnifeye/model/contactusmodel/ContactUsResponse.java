package com.wm.magnifeye.model.contactusmodel;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer: error and message. A response that the app makes itself for a failed call
 * (no answer) keeps error true.
 */
public class ContactUsResponse {

    @SerializedName("error")
    private boolean error = true;

    @SerializedName("message")
    private String message;

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
