/*
 * Gives the login screen typed fields for its loading spinner, its login button, and the username
 * and password inputs with their layouts, plus a LoginViewModel slot. Every static inflate and
 * bind overload reaches ViewDataBinding with the layout id activity_login. The data-binding
 * runtime returns the concrete subclass, whose constructor fills these fields. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import galredex.databinding.viewmodels.authentication.LoginViewModel;
import galredex.galredex.R;

/**
 * Abstract binding for the activity_login layout. The view fields are final
 * and set once in the constructor. mViewModel is only assigned through setViewModel in the
 * subclass.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @Bindable
  protected LoginViewModel mViewModel;

  @NonNull
  public final SpinKitView loadingSpinner;

  @NonNull
  public final MaterialButton loginB;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout passwordTil;

  @NonNull
  public final TextInputEditText usernameEt;

  @NonNull
  public final TextInputLayout usernameTil;

  /**
   * _localFieldCount is how many observable values the base class keeps listener slots for.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpinKitView loadingSpinner, MaterialButton loginB,
      TextInputEditText passwordEt, TextInputLayout passwordTil, TextInputEditText usernameEt,
      TextInputLayout usernameTil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingSpinner = loadingSpinner;
    this.loginB = loginB;
    this.passwordEt = passwordEt;
    this.passwordTil = passwordTil;
    this.usernameEt = usernameEt;
    this.usernameTil = usernameTil;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Null until setViewModel has stored a model.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A parent with attachToRoot false still supplies the root's layout params, without the view
   * being added to it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime picks the binding class from the layout id, so the result is the concrete
    // subclass for activity_login.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout attributes are not turned into layout params.
   */
  @NonNull
  public static ActivityLoginBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * For a view already inflated from activity_login, such as one set with setContentView.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
