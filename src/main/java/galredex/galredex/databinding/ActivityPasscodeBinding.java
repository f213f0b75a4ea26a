/*
 * Abstract data binding for R.layout.activity_passcode. It exposes the logo, logout button,
 * passcode ConstraintLayout, PasscodeView, title and subtitle text and toolbar, and holds a
 * BasePasscodeActivity as its bindable variable. The static inflate and bind methods pass through
 * to ViewDataBinding with the default component, and setting the activity is left to a concrete
 * subclass.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import galredex.galredex.R;
import galredex.galredex.passcode.BasePasscodeActivity;
import galredex.views.PasscodeView;

public abstract class ActivityPasscodeBinding extends ViewDataBinding {
  /**
   * Bindable activity reference used by the layout's expressions; null until setPassCodeActivity
   * is called.
   */
  @Bindable
  protected BasePasscodeActivity mPassCodeActivity;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final MaterialButton logoutB;

  @NonNull
  public final ConstraintLayout passcodeCl;

  @NonNull
  public final PasscodeView passcodePv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable slots the subclass uses for observers.
   */
  protected ActivityPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoIv, MaterialButton logoutB, ConstraintLayout passcodeCl,
      PasscodeView passcodePv, TextView subTitleTv, TextView titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoIv = logoIv;
    this.logoutB = logoutB;
    this.passcodeCl = passcodeCl;
    this.passcodePv = passcodePv;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the activity and schedule a rebind so the layout's expressions see it.
   */
  public abstract void setPassCodeActivity(@Nullable BasePasscodeActivity passCodeActivity);

  @Nullable
  public BasePasscodeActivity getPassCodeActivity() {
    return mPassCodeActivity;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; the default component is used.
   */
  @NonNull
  public static ActivityPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_passcode and returns the binding for its root.
    return ViewDataBinding.<ActivityPasscodeBinding>inflateInternal(inflater, R.layout.activity_passcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places getRoot() itself.
    return ViewDataBinding.<ActivityPasscodeBinding>inflateInternal(inflater, R.layout.activity_passcode, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_passcode.
   */
  @NonNull
  public static ActivityPasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must belong to this layout.
    return (ActivityPasscodeBinding)bind(component, view, R.layout.activity_passcode);
  }
}
