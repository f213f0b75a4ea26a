/*
 * Declares the binding type for the reply-compose layout, exposing its ComposeEmailLayout and a
 * WebView named historyWebView, along with static factories. Every inflate and bind overload ends
 * in the library's inflateInternal or bind with R.layout.fragment_compose_reply_email. When the
 * caller passes no component, DataBindingUtil's default component is substituted.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galredex.galredex.R;
import galredex.views.ComposeEmailLayout;

public abstract class FragmentComposeReplyEmailBinding extends ViewDataBinding {
  @NonNull
  public final ComposeEmailLayout composeEmailLayout;

  @NonNull
  public final WebView historyWebView;

  /**
   * Both views are stored in final fields, so they stay fixed for the life of the binding.
   * _localFieldCount is passed straight to the base class.
   */
  protected FragmentComposeReplyEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeEmailLayout composeEmailLayout, WebView historyWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeEmailLayout = composeEmailLayout;
    this.historyWebView = historyWebView;
  }

  @NonNull
  public static FragmentComposeReplyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComposeReplyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree becomes a child of root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentComposeReplyEmailBinding>inflateInternal(inflater, R.layout.fragment_compose_reply_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComposeReplyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComposeReplyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentComposeReplyEmailBinding>inflateInternal(inflater, R.layout.fragment_compose_reply_email, null, false, component);
  }

  public static FragmentComposeReplyEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComposeReplyEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing fragment_compose_reply_email tree rather than inflating a new one.
    return (FragmentComposeReplyEmailBinding)bind(component, view, R.layout.fragment_compose_reply_email);
  }
}
