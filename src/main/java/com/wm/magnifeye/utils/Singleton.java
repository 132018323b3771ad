/*
 * Holds one looping player for the camera_open_sound resource in a static field that the whole app
 * shares. initalizeMediaPlayer must run before startPlaying or stopPlaying. stopPlaying releases
 * and clears the player only if it is playing, so it has to be initialised again before the next
 * start.
 */
package com.wm.magnifeye.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;

import com.wm.magnifeye.R;

@SuppressLint("StaticFieldLeak")
public class Singleton {
    private static Singleton refrence;
    public static MediaPlayer mediaPlayer;

    /**
     * The instance is created lazily on the first call, and the null check takes no lock.
     */
    public static Singleton getInstance()
    {
        if (refrence == null) {
            refrence = new Singleton();
        }
        return refrence;
    }

    public void initalizeMediaPlayer(Context context){
        mediaPlayer = MediaPlayer.create(context, R.raw.camera_open_sound);
        mediaPlayer.setLooping(true);
    }

    public void startPlaying(){
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public void stopPlaying(){
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
