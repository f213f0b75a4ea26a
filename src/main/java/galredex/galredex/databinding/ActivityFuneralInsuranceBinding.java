/*
 * Declares the typed view fields and the view model slot for the funeral insurance screen, and
 * leaves setViewModel abstract for the concrete binding. Every inflate and bind overload funnels
 * into ViewDataBinding with the activity_funeral_insurance layout, and the shorter overloads
 * supply DataBindingUtil's default component. Callers reach the views through the final fields and
 * the view model through getViewModel.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import galredex.databinding.viewmodels.dossier.product.FuneralInsuranceViewModel;
import galredex.galredex.R;
import galredex.views.HorizontallyLabeledTextView;
import galredex.views.ScrollableAndRefreshableLayout;

public abstract class ActivityFuneralInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final HorizontallyLabeledTextView childrenInsuredHtv;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView insuredRv;

  @NonNull
  public final MaterialTextView insuredTv;

  @NonNull
  public final RecyclerView partsRv;

  @NonNull
  public final MaterialTextView partsTv;

  @NonNull
  public final FragmentContainerView productFragment;

  @NonNull
  public final ScrollableAndRefreshableLayout rootLayout;

  @NonNull
  public final MaterialTextView startDateTv;

  /**
   * Written by the concrete setViewModel; it stays null until a view model is supplied.
   */
  @Bindable
  protected FuneralInsuranceViewModel mViewModel;

  protected ActivityFuneralInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontallyLabeledTextView childrenInsuredHtv, View divider, RecyclerView insuredRv,
      MaterialTextView insuredTv, RecyclerView partsRv, MaterialTextView partsTv,
      FragmentContainerView productFragment, ScrollableAndRefreshableLayout rootLayout,
      MaterialTextView startDateTv) {
    // _localFieldCount tells the base class how many observable values the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.childrenInsuredHtv = childrenInsuredHtv;
    this.divider = divider;
    this.insuredRv = insuredRv;
    this.insuredTv = insuredTv;
    this.partsRv = partsRv;
    this.partsTv = partsTv;
    this.productFragment = productFragment;
    this.rootLayout = rootLayout;
    this.startDateTv = startDateTv;
  }

  /**
   * In the concrete binding, this stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FuneralInsuranceViewModel viewModel);

  @Nullable
  public FuneralInsuranceViewModel getViewModel() {
    // Returns whatever was last set, possibly null; reading it does not trigger binding.
    return mViewModel;
  }

  @NonNull
  public static ActivityFuneralInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent; with false, parent only
    // informs the root's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFuneralInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityFuneralInsuranceBinding>inflateInternal(inflater, R.layout.activity_funeral_insurance, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityFuneralInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFuneralInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFuneralInsuranceBinding>inflateInternal(inflater, R.layout.activity_funeral_insurance, null, false, component);
  }

  @NonNull
  public static ActivityFuneralInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFuneralInsuranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from this layout; the base method returns a general
    // ViewDataBinding, hence the cast.
    return (ActivityFuneralInsuranceBinding)bind(component, view, R.layout.activity_funeral_insurance);
  }
}
