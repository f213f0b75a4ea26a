/*
 * Gives the consumptive-credit screen typed fields for its views and a slot for its view model.
 * Every static inflate and bind overload ends in ViewDataBinding with the layout id
 * activity_consumptive_credit. The data-binding runtime then returns the concrete subclass, whose
 * constructor passes the views it found to the protected constructor here. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). getViewModel returns what setViewModel
 * last stored, or null before the first call.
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

import galredex.databinding.viewmodels.dossier.product.ConsumptiveCreditViewModel;
import galredex.galredex.R;
import galredex.views.ScrollableAndRefreshableLayout;

/**
 * Holds the views of R.layout.activity_consumptive_credit and the ConsumptiveCreditViewModel bound
 * to it, the same views as activity_contract. Written by hand after ActivityContractBinding.
 */
public abstract class ActivityConsumptiveCreditBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView applicantsRv;

  @NonNull
  public final MaterialTextView applicantsTv;

  @NonNull
  public final View divider;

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

  @Bindable
  protected ConsumptiveCreditViewModel mViewModel;

  /**
   * _localFieldCount is how many observable values the base class keeps listener slots for.
   * ActivityConsumptiveCreditBindingImpl passes 1, for the startDateString LiveData.
   */
  protected ActivityConsumptiveCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView applicantsRv, MaterialTextView applicantsTv, View divider, RecyclerView partsRv,
      MaterialTextView partsTv, FragmentContainerView productFragment,
      ScrollableAndRefreshableLayout rootLayout, MaterialTextView startDateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicantsRv = applicantsRv;
    this.applicantsTv = applicantsTv;
    this.divider = divider;
    this.partsRv = partsRv;
    this.partsTv = partsTv;
    this.productFragment = productFragment;
    this.rootLayout = rootLayout;
    this.startDateTv = startDateTv;
  }

  /**
   * ActivityConsumptiveCreditBindingImpl stores the model, marks it dirty and requests a rebind,
   * so the views update on a later pass rather than at once.
   */
  public abstract void setViewModel(@Nullable ConsumptiveCreditViewModel viewModel);

  @Nullable
  public ConsumptiveCreditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing a parent with attachToRoot false still lets the parent build the root's layout params,
   * without adding the view to it.
   */
  @NonNull
  public static ActivityConsumptiveCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumptiveCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_consumptive_credit. The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityConsumptiveCreditBinding>inflateInternal(inflater, R.layout.activity_consumptive_credit, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout attributes are not turned into layout params.
   */
  @NonNull
  public static ActivityConsumptiveCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumptiveCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsumptiveCreditBinding>inflateInternal(inflater, R.layout.activity_consumptive_credit, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as one set with setContentView.
   */
  @NonNull
  public static ActivityConsumptiveCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumptiveCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_consumptive_credit layout.
    return (ActivityConsumptiveCreditBinding)bind(component, view, R.layout.activity_consumptive_credit);
  }
}
