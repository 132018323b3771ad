/*
 * Holds typed, non-null references to the views of the activity_change_password layout: a title
 * TextView, three password fields (old, new and confirmation) with an ImageView for each, a back
 * icon and a submit button. The fields are set once through the protected constructor. The inflate
 * methods build the layout together with its binding, and bind attaches to a view already built
 * from that layout. The overloads without a component delegate to the deprecated ones, using
 * DataBindingUtil's default component.
 */
package com.wm.magnifeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wm.magnifeye.R;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView ChangePassword;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText confirmpassword;

  @NonNull
  public final EditText edittextOldpassword;

  @NonNull
  public final EditText edittextPassword;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgConfirmpassword;

  @NonNull
  public final ImageView imgOldpassword;

  @NonNull
  public final ImageView imgPassword;

  /**
   * Parameters map one-to-one to the fields of the same name, so a subclass must pass the views in
   * this order.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ChangePassword, AppCompatButton btnSubmit,
      EditText confirmpassword, EditText edittextOldpassword, EditText edittextPassword,
      ImageView imgBack, ImageView imgConfirmpassword, ImageView imgOldpassword,
      ImageView imgPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ChangePassword = ChangePassword;
    this.btnSubmit = btnSubmit;
    this.confirmpassword = confirmpassword;
    this.edittextOldpassword = edittextOldpassword;
    this.edittextPassword = edittextPassword;
    this.imgBack = imgBack;
    this.imgConfirmpassword = imgConfirmpassword;
    this.imgOldpassword = imgOldpassword;
    this.imgPassword = imgPassword;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the binding's root view, for example
    // through setContentView.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to return, which the cast relies on.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
