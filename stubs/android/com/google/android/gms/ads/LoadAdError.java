/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not rebuilt here. */
package com.google.android.gms.ads;

public class LoadAdError {
}
