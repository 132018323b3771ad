package com.wm.magnifeye.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds references to the views in activity_web_view that have ids: the included header's
 * binding and the web view.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final HeaderLayoutBinding headers;

  @NonNull
  public final WebView webview;

  /**
   * The parameter order must match the casts in ActivityWebViewBindingImpl, which passes its
   * slots in this order rather than in slot order.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayoutBinding headers, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headers = headers;
    this.webview = webview;
  }
}
