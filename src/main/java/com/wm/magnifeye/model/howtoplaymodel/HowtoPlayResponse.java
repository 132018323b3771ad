package com.wm.magnifeye.model.howtoplaymodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's answer: error, message and result. A response that the app makes itself for a failed call
 * (no answer) keeps error true.
 */
public class HowtoPlayResponse {

    @SerializedName("error")
    private boolean error = true;

    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private List<ResultItem> result;

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultItem> getResult() {
        return result;
    }
}
