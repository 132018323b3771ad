/*
 * Builds a full-screen progress dialog from the progress_hud_bg layout and the ProgressD style.
 * The static show method creates it, configures it and displays it. It uses its message argument
 * only to decide whether to hide the message view; text goes into that view through setMessage.
 */
package com.wm.magnifeye.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wm.magnifeye.R;

public class ProgressD extends Dialog {
    public ProgressD(Context context) {
        super(context);
    }
    /**
     * This constructor is private and is only reached through show, which passes the ProgressD
     * style.
     */
    private ProgressD(Context context, int theme) {
        super(context, theme);
    }

    /**
     * A null or empty message leaves the view unchanged. It needs the content view set by show,
     * because it looks up R.id.message inside that layout.
     */
    public void setMessage(CharSequence message) {
        if (message != null && message.length() > 0) {
            findViewById(R.id.message).setVisibility(View.VISIBLE);
            TextView txt = findViewById(R.id.message);
            txt.setText(message);
            txt.invalidate();
        }
    }

    public static ProgressD show(Context context, CharSequence message, boolean indeterminate,
                                 boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        ProgressD dialog = new ProgressD(context, R.style.ProgressD);
        // Touches outside the dialog never close it, whatever cancelable is set to.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("");
        dialog.setContentView(R.layout.progress_hud_bg);
        if (message == null || message.length() == 0) {
            dialog.findViewById(R.id.message).setVisibility(View.GONE);
        }
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        // The window is sized after show() so that it fills the parent in both directions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return dialog;
    }
}
