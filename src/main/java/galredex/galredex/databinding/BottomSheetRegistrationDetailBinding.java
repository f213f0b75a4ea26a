/*
 * Declares the data-binding holder for a registration detail bottom sheet. Final fields expose the
 * views of the layout, and two bindable variables, a RegistrationViewModel and a DialogUIHandler,
 * feed the layout's expressions. The setters are abstract so a concrete subclass can record the
 * change and schedule a rebind, while the getters just return the last value stored. All the
 * static inflate and bind overloads end in ViewDataBinding with the
 * bottom_sheet_registration_detail layout, and the shorter ones supply DataBindingUtil's default
 * binding component.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import galredex.databinding.viewmodels.dossier.registration.RegistrationViewModel;
import galredex.galredex.R;
import galredex.lib.uihandlers.DialogUIHandler;

public abstract class BottomSheetRegistrationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetCl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final View descriptionDivider;

  @NonNull
  public final MaterialTextView descriptionHeaderTv;

  @NonNull
  public final ImageView descriptionIv;

  @NonNull
  public final WebView descriptionWv;

  @NonNull
  public final MaterialTextView registrationBookDateTv;

  @NonNull
  public final MaterialTextView registrationSubjectTv;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Changed through setViewModel. Reading it with getViewModel triggers no binding work.
   */
  @Bindable
  protected RegistrationViewModel mViewModel;

  /**
   * Supplies the handler the layout's expressions call. Like mViewModel, it is set only through
   * its abstract setter.
   */
  @Bindable
  protected DialogUIHandler mDialogUIHandler;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass may register.
   * Every view reference is assigned once here into final fields, so a binding never swaps its
   * views.
   */
  protected BottomSheetRegistrationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomSheetCl, ImageView closeIv, View descriptionDivider,
      MaterialTextView descriptionHeaderTv, ImageView descriptionIv, WebView descriptionWv,
      MaterialTextView registrationBookDateTv, MaterialTextView registrationSubjectTv,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetCl = bottomSheetCl;
    this.closeIv = closeIv;
    this.descriptionDivider = descriptionDivider;
    this.descriptionHeaderTv = descriptionHeaderTv;
    this.descriptionIv = descriptionIv;
    this.descriptionWv = descriptionWv;
    this.registrationBookDateTv = registrationBookDateTv;
    this.registrationSubjectTv = registrationSubjectTv;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);

  @Nullable
  public RegistrationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDialogUIHandler(@Nullable DialogUIHandler dialogUIHandler);

  @Nullable
  public DialogUIHandler getDialogUIHandler() {
    return mDialogUIHandler;
  }

  @NonNull
  public static BottomSheetRegistrationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRegistrationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BottomSheetRegistrationDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_registration_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomSheetRegistrationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRegistrationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the layout root's layout_* attributes are not resolved against
    // any container.
    return ViewDataBinding.<BottomSheetRegistrationDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_registration_detail, null, false, bindingComponent);
  }

  public static BottomSheetRegistrationDetailBinding bind(@NonNull View view) {
    // Expects a view inflated from bottom_sheet_registration_detail, since the result is cast to
    // this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRegistrationDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BottomSheetRegistrationDetailBinding)bind(bindingComponent, view, R.layout.bottom_sheet_registration_detail);
  }
}
