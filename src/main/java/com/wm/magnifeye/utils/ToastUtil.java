/*
 * Shortcuts for showing a toast, either short or with a duration the caller passes, such as
 * Toast.LENGTH_LONG.
 */
package com.wm.magnifeye.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void makeToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void makeToast(Context context, String msg, int i) {
        Toast.makeText(context, msg, i).show();
    }

}
