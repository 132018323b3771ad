/*
 * Holds the logged-in user as Gson parses it; the JSON key profile_image is mapped onto
 * profileImage.
 */
package com.wm.magnifeye.model.loginmodel;

import com.google.gson.annotations.SerializedName;

/**
 * The user who logged in, with the token for the calls that need one.
 */
public class Result {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("token")
    private String token;

    @SerializedName("profile_image")
    private String profileImage;

    /**
     * If the id key is absent, id is 0 because int fields keep their default; each String getter
     * returns null in the same case.
     */
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }

    public String getProfileImage() {
        return profileImage;
    }
}
