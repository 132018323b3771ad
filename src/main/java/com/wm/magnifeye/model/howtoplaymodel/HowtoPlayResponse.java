/*
 * Holds Gson's parse of the how-to-play reply, whose result is a list of title and description
 * entries.
 */
package com.wm.magnifeye.model.howtoplaymodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's answer: error, message and result.
 */
public class HowtoPlayResponse {

    @SerializedName("error")
    private boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private List<ResultItem> result;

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
     * Null when the reply has no result key and empty for an empty array, so callers that iterate
     * should check for null first.
     */
    public List<ResultItem> getResult() {
        return result;
    }
}
