/*
 * Declares the binding for the recipients input layout: an ImmutableCursorEditText inside a
 * TextInputLayout, both held as final fields. A concrete subclass passes in the found views and
 * its count of observed fields. The inflate and bind overloads all use R.layout.email_input; those
 * without a component argument fill in DataBindingUtil's default component.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import galredex.galredex.R;
import galredex.views.ImmutableCursorEditText;

public abstract class EmailInputBinding extends ViewDataBinding {
  @NonNull
  public final ImmutableCursorEditText recipientsEt;

  @NonNull
  public final TextInputLayout recipientsTil;

  /**
   * Both views come in already located; this constructor only stores them after the base
   * constructor runs.
   */
  protected EmailInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImmutableCursorEditText recipientsEt, TextInputLayout recipientsTil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipientsEt = recipientsEt;
    this.recipientsTil = recipientsTil;
  }

  @NonNull
  public static EmailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or its detached twin below, with the layout id fixed to
    // email_input.
    return ViewDataBinding.<EmailInputBinding>inflateInternal(inflater, R.layout.email_input, root, attachToRoot, component);
  }

  @NonNull
  public static EmailInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false yields a hierarchy that the caller must add to a
    // parent itself.
    return ViewDataBinding.<EmailInputBinding>inflateInternal(inflater, R.layout.email_input, null, false, component);
  }

  @NonNull
  public static EmailInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for email_input on the given view, and the result is cast
    // to this type.
    return (EmailInputBinding)bind(component, view, R.layout.email_input);
  }
}
