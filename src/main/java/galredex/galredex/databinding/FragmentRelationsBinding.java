/*
 * Abstract binding for the relations layout. It exposes the two customer RecyclerViews, the
 * AddressCard, the progress bar, the scroll view and the SwipeRefreshLayout as final fields, and
 * holds a @Bindable DossierViewModel. The static inflate and bind methods all go through
 * ViewDataBinding with R.layout.fragment_relations. The forms without a component argument fall
 * back to DataBindingUtil's default component.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import galredex.databinding.viewmodels.dossier.DossierViewModel;
import galredex.galredex.R;
import galredex.views.AddressCard;

public abstract class FragmentRelationsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView businessCustomersRv;

  @NonNull
  public final AddressCard mapCardView;

  @NonNull
  public final RecyclerView privateCustomersRv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected DossierViewModel mViewModel;

  /**
   * The views arrive already cast from the bindings array. _localFieldCount sizes the slots the
   * base class keeps for observed values.
   */
  protected FragmentRelationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView businessCustomersRv, AddressCard mapCardView, RecyclerView privateCustomersRv,
      ProgressBar progressBar, NestedScrollView scrollView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessCustomersRv = businessCustomersRv;
    this.mapCardView = mapCardView;
    this.privateCustomersRv = privateCustomersRv;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * An implementing class decides how storing the model triggers a refresh of the views.
   */
  public abstract void setViewModel(@Nullable DossierViewModel viewModel);

  @Nullable
  public DossierViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRelationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers can inflate without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_relations into root, attaching only when attachToRoot is
    // true, and returns the binding for it.
    return ViewDataBinding.<FragmentRelationsBinding>inflateInternal(inflater, R.layout.fragment_relations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRelationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentRelationsBinding>inflateInternal(inflater, R.layout.fragment_relations, null, false, component);
  }

  @NonNull
  public static FragmentRelationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class creates for the given view, and the
    // result is cast to this type.
    return (FragmentRelationsBinding)bind(component, view, R.layout.fragment_relations);
  }
}
