/*
 * Abstract data-binding holder for the fragment_email_listing layout, which takes two bindable
 * models: a DossierEmailListingViewModel and a DossierViewModel. It keeps final references to the
 * compose button, email list, filter button, progress bar and swipe-refresh container. Both
 * setters are left to the subclass, which also marks the binding dirty. The static inflate and
 * bind factories pass R.layout.fragment_email_listing to ViewDataBinding and cast its result;
 * overloads without a component use DataBindingUtil's default.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import galredex.databinding.viewmodels.dossier.DossierViewModel;
import galredex.databinding.viewmodels.dossier.email.DossierEmailListingViewModel;
import galredex.galredex.R;

public abstract class FragmentEmailListingBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton composeFab;

  @NonNull
  public final RecyclerView emailsRv;

  @NonNull
  public final Button filterButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Set only through the subclass's setViewModel and null until then.
   */
  @Bindable
  protected DossierEmailListingViewModel mViewModel;

  /**
   * Independent of mViewModel: either may be set without the other, and each getter returns null
   * until its setter runs.
   */
  @Bindable
  protected DossierViewModel mDossierViewModel;

  protected FragmentEmailListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton composeFab, RecyclerView emailsRv, Button filterButton,
      ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount tells the superclass how many observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.composeFab = composeFab;
    this.emailsRv = emailsRv;
    this.filterButton = filterButton;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable DossierEmailListingViewModel viewModel);

  @Nullable
  public DossierEmailListingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDossierViewModel(@Nullable DossierViewModel dossierViewModel);

  @Nullable
  public DossierViewModel getDossierViewModel() {
    return mDossierViewModel;
  }

  @NonNull
  public static FragmentEmailListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the view.
    return (FragmentEmailListingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_email_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return (FragmentEmailListingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_email_listing, null, false, component);
  }

  public static FragmentEmailListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailListingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from fragment_email_listing.
    return (FragmentEmailListingBinding)bind(component, view, R.layout.fragment_email_listing);
  }
}
