package com.wm.magnifeye.model.getReportProblemmodel;

import com.google.gson.annotations.SerializedName;

/**
 * One reason a problem can be reported for.
 */
public class ResultItem {

    @SerializedName("id")
    private int id;

    @SerializedName("reason")
    private String reason;

    public int getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }
}
