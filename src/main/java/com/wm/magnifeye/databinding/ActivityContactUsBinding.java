/*
 * Holds typed, non-null references to the views of the activity_contact_us layout: name, email and
 * review text fields, a submit button, a back icon, two other icons and a top RelativeLayout. The
 * fields are set once, through the protected constructor, by a concrete subclass. The static
 * inflate methods create the layout and its binding together, and bind wraps a view already
 * inflated from that layout. The overloads without a component pass DataBindingUtil's default
 * component on.
 */
package com.wm.magnifeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wm.magnifeye.R;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtname;

  @NonNull
  public final EditText emailText;

  @NonNull
  public final ImageView icIcon;

  @NonNull
  public final ImageView icIconEmail;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final EditText reviewedittext;

  /**
   * Each argument goes to the final field of the same name, so a subclass must supply the views in
   * this parameter order.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, Button btnSubmit, EditText edtname, EditText emailText, ImageView icIcon,
      ImageView icIconEmail, RelativeLayout relativeTop, EditText reviewedittext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.btnSubmit = btnSubmit;
    this.edtname = edtname;
    this.emailText = emailText;
    this.icIcon = icIcon;
    this.icIconEmail = icIconEmail;
    this.relativeTop = relativeTop;
    this.reviewedittext = reviewedittext;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_contact_us and returns its binding typed as this
    // class.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the lookup return the binding for this layout, which the cast
    // relies on.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
