/*
 * Holds typed, non-null references to the views of the activity_camera_surface layout: a
 * SurfaceView, a zoomable PhotoView, two ConstraintLayouts and the camera control icons. The
 * fields are set once through the protected constructor. The static inflate methods build the
 * layout and its binding in one step, while bind attaches a binding to a view already inflated
 * from that layout. The overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated overloads that take one.
 */
package com.wm.magnifeye.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.wm.magnifeye.R;

public abstract class ActivityCameraSurfaceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clSurfaceLayout;

  @NonNull
  public final PhotoView imageView1;

  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivReloadPicture;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivSwitchcamera;

  @NonNull
  public final ImageView ivTakePicture;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Each view argument is stored in the final field of the same name, so a subclass must pass the
   * views in exactly this parameter order.
   */
  protected ActivityCameraSurfaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clSurfaceLayout, PhotoView imageView1,
      ImageView ivClose1, ImageView ivClose2, ImageView ivFlash, ImageView ivPreview,
      ImageView ivReloadPicture, ImageView ivSave, ImageView ivSwitchcamera,
      ImageView ivTakePicture, SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clSurfaceLayout = clSurfaceLayout;
    this.imageView1 = imageView1;
    this.ivClose1 = ivClose1;
    this.ivClose2 = ivClose2;
    this.ivFlash = ivFlash;
    this.ivPreview = ivPreview;
    this.ivReloadPicture = ivReloadPicture;
    this.ivSave = ivSave;
    this.ivSwitchcamera = ivSwitchcamera;
    this.ivTakePicture = ivTakePicture;
    this.surfaceView = surfaceView;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static ActivityCameraSurfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraSurfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraSurfaceBinding>inflateInternal(inflater, R.layout.activity_camera_surface, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraSurfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraSurfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // parent and the caller must place it.
    return ViewDataBinding.<ActivityCameraSurfaceBinding>inflateInternal(inflater, R.layout.activity_camera_surface, null, false, component);
  }

  public static ActivityCameraSurfaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraSurfaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup returns the binding for activity_camera_surface, which
    // the cast relies on.
    return (ActivityCameraSurfaceBinding)bind(component, view, R.layout.activity_camera_surface);
  }
}
