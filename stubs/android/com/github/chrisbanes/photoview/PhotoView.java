/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry here serves: an
 * ImageView that pans (drag) and zooms (pinch) its picture over the scale type the app asks for,
 * and tells its matrix, tap and fling listeners.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that draws its picture through a matrix: the chosen scale type's fit, followed by
 * the drag and pinch changes. In this stub a pinch has no scale limits, a drag is not kept within
 * the picture's edges, and a double tap does not zoom. PhotoView clamps its scale between a
 * minimum and a maximum, holds the picture at its edges, and zooms on double tap.
 */
public class PhotoView extends AppCompatImageView {
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private ScaleType baseScaleType = ScaleType.FIT_CENTER;
    private OnMatrixChangedListener matrixChangeListener;
    private OnPhotoTapListener photoTapListener;
    private OnSingleFlingListener singleFlingListener;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                suppMatrix.postTranslate(-distanceX, -distanceY);
                update();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF rect = getDisplayRect();
                if (photoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    photoTapListener.onPhotoTap(PhotoView.this,
                            (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return singleFlingListener != null && singleFlingListener.onFling(e1, e2, velocityX, velocityY);
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                suppMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                update();
                return true;
            }
        });
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        matrixChangeListener = listener;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnSingleFlingListener(OnSingleFlingListener listener) {
        singleFlingListener = listener;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // baseScaleType is still null while ImageView's constructor runs
        if (baseScaleType != null && scaleType != ScaleType.MATRIX) {
            // A MATRIX scale type is silently ignored here, whereas PhotoView throws
            // IllegalStateException for it.
            baseScaleType = scaleType;
            update();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (suppMatrix != null) {
            suppMatrix.reset();
            update();
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        update();
        return changed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /** Where the picture lies in the view now, or null without a picture. */
    private RectF getDisplayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        return rect;
    }

    private void update() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF view = new RectF(0, 0, getWidth(), getHeight());
        drawMatrix.reset();
        if (baseScaleType == ScaleType.FIT_XY) {
            drawMatrix.setRectToRect(source, view, Matrix.ScaleToFit.FILL);
        } else {
            drawMatrix.setRectToRect(source, view, Matrix.ScaleToFit.CENTER);
        }
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
        if (matrixChangeListener != null) {
            matrixChangeListener.onMatrixChanged(getDisplayRect());
        }
    }
}
