/*
 * Holds Gson's parse of a feedback reply. A key missing from the JSON leaves error false and
 * message null, because Gson keeps the field defaults.
 */
package com.wm.magnifeye.model.feedbackmodel;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer: error and message.
 */
public class FeedbackResponse {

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
