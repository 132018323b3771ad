/* Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry here serves. */
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    /** rect: where the picture now lies in the view, after the pan and zoom. */
    void onMatrixChanged(RectF rect);
}
