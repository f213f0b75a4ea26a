/*
 * Declares the views and the bindable DossierViewModel of the activity_dossier layout, leaving
 * setViewModel and the update logic to a subclass such as ActivityDossierBindingImpl. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.activity_dossier, and those
 * given no component pass DataBindingUtil's default one.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import galredex.databinding.viewmodels.dossier.DossierViewModel;
import galredex.galredex.R;

public abstract class ActivityDossierBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 fragmentViewPager;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the framework android.widget.Toolbar, not the AppCompat one, so setting its title
   * needs API 21.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; null until one is
   * set.
   */
  @Bindable
  protected DossierViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass watches; ActivityDossierBindingImpl
   * passes 1.
   */
  protected ActivityDossierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 fragmentViewPager, LinearLayout rootLayout, TabLayout tabLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentViewPager = fragmentViewPager;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DossierViewModel viewModel);

  @Nullable
  public DossierViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDossierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDossierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDossierBinding>inflateInternal(inflater, R.layout.activity_dossier, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDossierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDossierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDossierBinding>inflateInternal(inflater, R.layout.activity_dossier, null, false, component);
  }

  @NonNull
  public static ActivityDossierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDossierBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_dossier, whose binding is this type.
    return (ActivityDossierBinding)bind(component, view, R.layout.activity_dossier);
  }
}
