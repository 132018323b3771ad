package com.wm.magnifeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds references to the views in header_layout, the title bar that other layouts include.
 */
public abstract class HeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView title;

  /**
   * The parameter order must match the casts in HeaderLayoutBindingImpl, which passes its
   * slots in this order rather than in slot order.
   */
  protected HeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.title = title;
  }
}
