/*
 * Declares the views and the bindable DossierEmailViewModel of the activity_dossier_email layout:
 * date, dossier number, sender and recipient text views, a toolbar, and the binding of an included
 * email content layout. A subclass supplies setViewModel and the update logic. Every inflate and
 * bind overload ends in ViewDataBinding with R.layout.activity_dossier_email, using
 * DataBindingUtil's default component when none is given.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import galredex.databinding.viewmodels.dossier.email.DossierEmailViewModel;
import galredex.galredex.R;

public abstract class ActivityDossierEmailBinding extends ViewDataBinding {
  /**
   * A binding of its own for the included layout, not a view, so the included views are reached
   * through it.
   */
  @NonNull
  public final EmailContentBinding content;

  @NonNull
  public final MaterialTextView dateTimeTv;

  @NonNull
  public final MaterialTextView dossierNumberTv;

  @NonNull
  public final MaterialTextView fromTv;

  @NonNull
  public final MaterialTextView toTv;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; null until one is set.
   */
  @Bindable
  protected DossierEmailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views arrive
   * already resolved from the layout.
   */
  protected ActivityDossierEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmailContentBinding content, MaterialTextView dateTimeTv, MaterialTextView dossierNumberTv,
      MaterialTextView fromTv, MaterialTextView toTv, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dateTimeTv = dateTimeTv;
    this.dossierNumberTv = dossierNumberTv;
    this.fromTv = fromTv;
    this.toTv = toTv;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DossierEmailViewModel viewModel);

  @Nullable
  public DossierEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDossierEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDossierEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDossierEmailBinding>inflateInternal(inflater, R.layout.activity_dossier_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDossierEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDossierEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDossierEmailBinding>inflateInternal(inflater, R.layout.activity_dossier_email, null, false, component);
  }

  @NonNull
  public static ActivityDossierEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDossierEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_dossier_email, whose binding is this
    // type.
    return (ActivityDossierEmailBinding)bind(component, view, R.layout.activity_dossier_email);
  }
}
