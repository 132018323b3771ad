/*
 * Declares typed view fields for the activity_homelose layout. Its fifteen views all appear in the
 * home binding too, but this layout has no AdView, no RecyclerView and fewer container layouts.
 * ActivityHomeloseBindingImpl finds the views and calls the constructor, which sets up the base
 * first and then stores each view.
 */
package com.wm.magnifeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Holds references to the views in activity_homelose that have ids. Each field is non-null
 * because the layout declares every one of them.
 */
public abstract class ActivityHomeloseBinding extends ViewDataBinding {
  /**
   * applyButton, from slot 5, is the first view parameter because parameters follow field-name
   * order.
   */
  @NonNull
  public final TextView applyButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView cancelButton;

  /**
   * imageView1 is the same PhotoView type as in the home binding, taken from slot 1.
   */
  @NonNull
  public final PhotoView imageView1;

  @NonNull
  public final ImageView imgPlayIcon;

  @NonNull
  public final ImageView imgStopIcon;

  @NonNull
  public final LinearLayout linearMinusThirtySecond;

  @NonNull
  public final LinearLayout linearPlusThirtSecond;

  @NonNull
  public final TextView minusThirtySecond;

  @NonNull
  public final TextView plusthirtysecond;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final ImageView refereshIcon;

  @NonNull
  public final RelativeLayout relativeTimer;

  @NonNull
  public final TextView sixtySecond;

  @NonNull
  public final ImageView timerIcon;

  /**
   * The parameter order must match the casts in ActivityHomeloseBindingImpl, which passes its
   * slots in this order rather than in slot order.
   */
  protected ActivityHomeloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyButton, ImageView backIcon, TextView cancelButton, PhotoView imageView1,
      ImageView imgPlayIcon, ImageView imgStopIcon, LinearLayout linearMinusThirtySecond,
      LinearLayout linearPlusThirtSecond, TextView minusThirtySecond, TextView plusthirtysecond,
      ImageView profileIcon, ImageView refereshIcon, RelativeLayout relativeTimer,
      TextView sixtySecond, ImageView timerIcon) {
    // Must run before the field stores; the count of 0 from the Impl means no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters of the same type, such as the six ImageViews, can be swapped without a compile
    // error, so the order here and the cast order in the Impl must stay in step.
    this.applyButton = applyButton;
    this.backIcon = backIcon;
    this.cancelButton = cancelButton;
    this.imageView1 = imageView1;
    this.imgPlayIcon = imgPlayIcon;
    this.imgStopIcon = imgStopIcon;
    this.linearMinusThirtySecond = linearMinusThirtySecond;
    this.linearPlusThirtSecond = linearPlusThirtSecond;
    this.minusThirtySecond = minusThirtySecond;
    this.plusthirtysecond = plusthirtysecond;
    this.profileIcon = profileIcon;
    this.refereshIcon = refereshIcon;
    this.relativeTimer = relativeTimer;
    this.sixtySecond = sixtySecond;
    this.timerIcon = timerIcon;
  }
}
