/*
 * Declares the binding type for the compose-email layout, whose one exposed view is a
 * ComposeEmailLayout, along with static factories. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.fragment_compose_email. When the caller passes
 * no component, DataBindingUtil's default component is used.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galredex.galredex.R;
import galredex.views.ComposeEmailLayout;

public abstract class FragmentComposeEmailBinding extends ViewDataBinding {
  @NonNull
  public final ComposeEmailLayout composeEmailLayout;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * view is held in a final field, so it stays fixed for the life of the binding.
   */
  protected FragmentComposeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeEmailLayout composeEmailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeEmailLayout = composeEmailLayout;
  }

  @NonNull
  public static FragmentComposeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComposeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. When attachToRoot is true, root also becomes the parent of
    // the inflated tree.
    return ViewDataBinding.<FragmentComposeEmailBinding>inflateInternal(inflater, R.layout.fragment_compose_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComposeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComposeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentComposeEmailBinding>inflateInternal(inflater, R.layout.fragment_compose_email, null, false, component);
  }

  public static FragmentComposeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComposeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_compose_email tree instead of inflating a new one, and
    // casts the result to this type.
    return (FragmentComposeEmailBinding)bind(component, view, R.layout.fragment_compose_email);
  }
}
