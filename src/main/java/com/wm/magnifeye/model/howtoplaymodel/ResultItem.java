/*
 * Gson fills title and description from the keys above, and either one stays null if its key is
 * absent.
 */
package com.wm.magnifeye.model.howtoplaymodel;

import com.google.gson.annotations.SerializedName;

/**
 * One rule of the game.
 */
public class ResultItem {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
