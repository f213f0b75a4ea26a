/*
 * Abstract data binding for the multi-factor authentication layout. It exposes the loading
 * spinner, login button, logo, token field and its input layout, and holds the bound
 * MultiFactorAuthenticationViewModel. Its static inflate and bind methods produce an instance for
 * R.layout.activity_multi_factor_authentication, and the concrete subclass implements setViewModel
 * and the wiring that follows from it.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import galredex.databinding.viewmodels.authentication.MultiFactorAuthenticationViewModel;
import galredex.galredex.R;

public abstract class ActivityMultiFactorAuthenticationBinding extends ViewDataBinding {
  /**
   * Bindable view model; null until setViewModel is called, and read back by getViewModel.
   */
  @Bindable
  protected MultiFactorAuthenticationViewModel mViewModel;

  @NonNull
  public final SpinKitView loadingSpinner;

  @NonNull
  public final MaterialButton loginB;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextInputEditText tokenEt;

  @NonNull
  public final TextInputLayout tokenTil;

  /**
   * _localFieldCount is the number of observable slots the subclass uses for its LiveData
   * observers.
   */
  protected ActivityMultiFactorAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpinKitView loadingSpinner, MaterialButton loginB, ImageView logoIv,
      TextInputEditText tokenEt, TextInputLayout tokenTil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingSpinner = loadingSpinner;
    this.loginB = loginB;
    this.logoIv = logoIv;
    this.tokenEt = tokenEt;
    this.tokenTil = tokenTil;
  }

  /**
   * Implementations store the model and schedule a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable MultiFactorAuthenticationViewModel viewModel);

  @Nullable
  public MultiFactorAuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityMultiFactorAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMultiFactorAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root view.
    return ViewDataBinding.<ActivityMultiFactorAuthenticationBinding>inflateInternal(inflater, R.layout.activity_multi_factor_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultiFactorAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMultiFactorAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityMultiFactorAuthenticationBinding>inflateInternal(inflater, R.layout.activity_multi_factor_authentication, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  @NonNull
  public static ActivityMultiFactorAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMultiFactorAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the view must come from activity_multi_factor_authentication.
    return (ActivityMultiFactorAuthenticationBinding)bind(component, view, R.layout.activity_multi_factor_authentication);
  }
}
