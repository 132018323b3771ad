package com.wm.magnifeye.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * State shared between the screens of a round, and small helpers. rotatedBitmap is the photo
 * taken (turned upright); finalbitmap the picture that is saved or played over.
 */
public class CommonMethod {
    public static Bitmap rotatedBitmap;
    public static Bitmap finalbitmap;
    public static boolean musicstatus;

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void showAlert(String message, Context context) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
