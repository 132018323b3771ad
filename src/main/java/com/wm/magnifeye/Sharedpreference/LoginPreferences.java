/*
 * Keeps the signed-in user's token, id, name, email, profile image and two flag strings in the
 * app's default SharedPreferences, one string per fixed key. The preferences object sits in a
 * static field that every constructor call sets, so all instances and the static
 * deleteAllPreference read and write the same store. getActiveInstance hands out one shared
 * instance, created on first use. Each setter opens a fresh editor and calls apply(), and each
 * getter returns an empty string when its key has never been written.
 */
package com.wm.magnifeye.Sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class LoginPreferences
{
    private SharedPreferences.Editor editor;
    private Context context;
    /**
     * Static, and set only by the constructor, so it stays null until the first LoginPreferences
     * is built.
     */
    private static SharedPreferences mPreferences;
    private static LoginPreferences preferences;
    /**
     * Key names in the preference store; renaming one makes values saved under the old name
     * unreadable through this class.
     */
    private String token = "token";
    private String user_email = "email";
    private String user_name = "name";
    private String profile_image = "profile_image";
    private String user_id = "user_id";
    private String howtoplaykay = "play_key";
    private String guestuser = "guest_user";
    private String stateId;

    public SharedPreferences getmPreferences() {
        return mPreferences;
    }

    private void setmPreferences(SharedPreferences mPreferences) {
        LoginPreferences.mPreferences = mPreferences;
    }

    /**
     * Builds the shared instance from the first context passed in; later calls return that same
     * instance and ignore their context argument.
     */
    public static LoginPreferences getActiveInstance(Context context)
    {
        if (preferences == null)
        {
            preferences = new LoginPreferences(context);
        }
        return preferences;
    }

    public LoginPreferences(Context context)
    {
        this.context = context;
        setmPreferences(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public String getToken()
    {
        return mPreferences.getString(token, "");
    }

    /**
     * Stores the value with a "Bearer " prefix, so setToken("abc") makes getToken() return "Bearer
     * abc"; callers pass the bare token.
     */
    public void setToken(String tokan)
    {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after already sees the new value.
        editor = mPreferences.edit();
        editor.putString(LoginPreferences.this.token, "Bearer " +tokan);
        editor.apply();
    }

    public String getUserId()
    {
        return mPreferences.getString(user_id, "");
    }

    public void setUserId(String id)
    {
        editor = mPreferences.edit();
        editor.putString(LoginPreferences.this.user_id, id);
        editor.apply();
    }

    public void setUserName(String name)
    {
        editor = mPreferences.edit();
        editor.putString(LoginPreferences.this.user_name, name);
        editor.apply();
    }

    public String getUserName()
    {
        return mPreferences.getString(user_name, "");
    }

    public void setUserEmail(String email)
    {
        editor = mPreferences.edit();
        editor.putString(LoginPreferences.this.user_email, email);
        editor.apply();
    }

    public String getHowtoplaykay()
    {
        return mPreferences.getString(howtoplaykay, "");
    }

    public void setHowtoplaykay(String value)
    {
        editor = mPreferences.edit();
        editor.putString(LoginPreferences.this.howtoplaykay, value);
        editor.apply();
    }


    public String getGuestUser()
    {
        return mPreferences.getString(guestuser, "");
    }

    public void setGuestUser(String value)
    {
        editor = mPreferences.edit();
        editor.putString(LoginPreferences.this.guestuser, value);
        editor.apply();
    }

    public String getUserEmail()
    {
        return mPreferences.getString(user_email, "");
    }



    /**
     * Wipes every key in the default preferences file, not only the ones this class defines; an
     * instance must have been built first, or mPreferences is still null.
     */
    public static void deleteAllPreference(){
        // Clear the mPreferences
        mPreferences.edit().clear().apply();
    }

    public String getUserProfile()
    {
        return mPreferences.getString(profile_image, "");
    }

    public void setUserProfile(String userProfile)
    {
        editor = mPreferences.edit();
        editor.putString(LoginPreferences.this.profile_image, userProfile);
        editor.apply();
    }

}
