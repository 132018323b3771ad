/*
 * Plays one looping raw audio resource at a time through a static player and records on or off in
 * CommonMethod.musicstatus. playAudio stops and releases any earlier player before it creates a
 * new one. stopAudio only stops the player, so the next playAudio is what releases it. stopAudio
 * reads the player without a null check, so playAudio must have run first.
 */
package com.wm.magnifeye.utils;

import android.content.Context;
import android.media.MediaPlayer;

public class StartMusicPlayer {
    public static MediaPlayer mediaPlayer = null;
    public static boolean isplayingAudio;

    public static void playAudio(Context context , int rawfile_position) {
        CommonMethod.musicstatus = true;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(context, rawfile_position);
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(100, 100);
        mediaPlayer.start();
    }

    public static void stopAudio() {
        CommonMethod.musicstatus = false;
        if (mediaPlayer.isPlaying()) {
            isplayingAudio = false;
            mediaPlayer.stop();
        }
    }
}
