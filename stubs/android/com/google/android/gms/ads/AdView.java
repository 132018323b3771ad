/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not rebuilt here.
 * There is no ad network: a load never gives an ad, and the listener hears the failed load on the
 * main thread after the call returns.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError());
            }
        });
    }

    public void pause() {
        // no ad is ever shown, so there is no refresh or video to hold
    }

    public void resume() {
        // nothing was held by pause
    }

    public void destroy() {
        adListener = null;
    }
}
