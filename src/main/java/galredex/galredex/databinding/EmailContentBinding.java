/*
 * Declares the email-content layout's binding: a divider, a loading spinner and a WebView held as
 * final fields. Construction goes through ViewDataBinding with a local field count passed in by
 * the concrete subclass. Every inflate and bind overload resolves to R.layout.email_content; the
 * overloads without a component argument use DataBindingUtil's default component.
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

import com.github.ybq.android.spinkit.SpinKitView;

import galredex.galredex.R;

public abstract class EmailContentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final SpinKitView loadingSpinner;

  @NonNull
  public final WebView webView;

  /**
   * The three views arrive already found; the count of observed fields goes straight to
   * ViewDataBinding.
   */
  protected EmailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, SpinKitView loadingSpinner, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.loadingSpinner = loadingSpinner;
    this.webView = webView;
  }

  @NonNull
  public static EmailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so any concrete subclass returned is the one for email_content.
    return ViewDataBinding.<EmailContentBinding>inflateInternal(inflater, R.layout.email_content, root, attachToRoot, component);
  }

  @NonNull
  public static EmailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach set to false, so the result is a detached hierarchy.
    return ViewDataBinding.<EmailContentBinding>inflateInternal(inflater, R.layout.email_content, null, false, component);
  }

  @NonNull
  public static EmailContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the base class's bind for email_content with the given component, then casts the result
    // to this type.
    return (EmailContentBinding)bind(component, view, R.layout.email_content);
  }
}
