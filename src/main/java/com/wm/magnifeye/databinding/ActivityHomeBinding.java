/*
 * Declares the typed view fields for the home layout and fills them once in the constructor, after
 * the ViewDataBinding base has been set up with the binding component, root and field count.
 * ActivityHomeBindingImpl finds the views and calls this constructor; callers then read the final
 * fields directly, with no lookups.
 */
package com.wm.magnifeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdView;

/**
 * Holds references to the views in activity_home that have ids. Each field is non-null because
 * the layout declares every one of them.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * The Google Mobile Ads banner sits in slot 26, the last one, yet comes first among the view
   * parameters because they are sorted by field name, not by slot.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView applyButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView cancelButton;

  /**
   * imageView1 is a PhotoView from the chrisbanes PhotoView library, filled from slot 1.
   */
  @NonNull
  public final PhotoView imageView1;

  @NonNull
  public final ImageView imgPlayIcon;

  @NonNull
  public final ImageView imgStopIcon;

  @NonNull
  public final LinearLayout linearIcons;

  @NonNull
  public final LinearLayout linearMinusThirtySecond;

  @NonNull
  public final LinearLayout linearPlusThirtSecond;

  @NonNull
  public final LinearLayout linearRecyclerview;

  @NonNull
  public final LinearLayout linearTransparent;

  @NonNull
  public final TextView minusThirtySecond;

  @NonNull
  public final TextView plusthirtysecond;

  @NonNull
  public final ImageView profileIcon;

  /**
   * recyclerviewFilter comes from slot 8; nothing in this class sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView recyclerviewFilter;

  @NonNull
  public final ImageView refereshIcon;

  /**
   * The two cancel/apply RelativeLayouts sit in slots 9 and 10 and arrive in that order, Hide
   * before Unhide.
   */
  @NonNull
  public final RelativeLayout relativeCancelApplyHide;

  @NonNull
  public final RelativeLayout relativeCancelApplyUnhide;

  @NonNull
  public final RelativeLayout relativeFilterPixel;

  @NonNull
  public final RelativeLayout relativeFilterPixelBlack;

  @NonNull
  public final RelativeLayout relativeId;

  @NonNull
  public final RelativeLayout relativeTimer;

  @NonNull
  public final ImageView save;

  @NonNull
  public final TextView sixtySecond;

  @NonNull
  public final ImageView timerIcon;

  /**
   * The parameter order must match the casts in ActivityHomeBindingImpl, which passes its
   * slots in this order rather than in slot order.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, TextView applyButton, ImageView backIcon, TextView cancelButton,
      PhotoView imageView1, ImageView imgPlayIcon, ImageView imgStopIcon,
      LinearLayout linearIcons, LinearLayout linearMinusThirtySecond,
      LinearLayout linearPlusThirtSecond, LinearLayout linearRecyclerview,
      LinearLayout linearTransparent, TextView minusThirtySecond, TextView plusthirtysecond,
      ImageView profileIcon, RecyclerView recyclerviewFilter, ImageView refereshIcon,
      RelativeLayout relativeCancelApplyHide, RelativeLayout relativeCancelApplyUnhide,
      RelativeLayout relativeFilterPixel, RelativeLayout relativeFilterPixelBlack,
      RelativeLayout relativeId, RelativeLayout relativeTimer, ImageView save,
      TextView sixtySecond, ImageView timerIcon) {
    // The base constructor must run before the field stores below; the Impl passes 0 as the field
    // count, so no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is stored once into a final field, so the references stay fixed for the
    // binding's life; swapping two arguments of the same type, such as the TextViews applyButton
    // and cancelButton, would still compile but point the fields at the wrong views.
    this.adView = adView;
    this.applyButton = applyButton;
    this.backIcon = backIcon;
    this.cancelButton = cancelButton;
    this.imageView1 = imageView1;
    this.imgPlayIcon = imgPlayIcon;
    this.imgStopIcon = imgStopIcon;
    this.linearIcons = linearIcons;
    this.linearMinusThirtySecond = linearMinusThirtySecond;
    this.linearPlusThirtSecond = linearPlusThirtSecond;
    this.linearRecyclerview = linearRecyclerview;
    this.linearTransparent = linearTransparent;
    this.minusThirtySecond = minusThirtySecond;
    this.plusthirtysecond = plusthirtysecond;
    this.profileIcon = profileIcon;
    this.recyclerviewFilter = recyclerviewFilter;
    this.refereshIcon = refereshIcon;
    this.relativeCancelApplyHide = relativeCancelApplyHide;
    this.relativeCancelApplyUnhide = relativeCancelApplyUnhide;
    this.relativeFilterPixel = relativeFilterPixel;
    this.relativeFilterPixelBlack = relativeFilterPixelBlack;
    this.relativeId = relativeId;
    this.relativeTimer = relativeTimer;
    this.save = save;
    this.sixtySecond = sixtySecond;
    this.timerIcon = timerIcon;
  }
}
