/*
 * Result of a registration, holding only the new user's numeric id.
 */
package com.wm.magnifeye.model.registermodel;

import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }
}
