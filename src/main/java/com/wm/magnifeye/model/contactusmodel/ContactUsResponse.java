/*
 * Holds Gson's parse of a contact-us reply. A key missing from the JSON leaves error false and
 * message null, because Gson keeps the field defaults.
 */
package com.wm.magnifeye.model.contactusmodel;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer: error and message.
 */
public class ContactUsResponse {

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
