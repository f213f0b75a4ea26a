/*
 * Declares the typed handle for the fragment_mutable_email_signature layout: its six named views
 * plus the bindable view model that a concrete subclass receives through setViewModel. Every
 * static inflate and bind overload selects that layout and goes through
 * ViewDataBinding.inflateInternal or bind, passing the default binding component when the caller
 * gives none. Callers inflate or bind first, then set the view model; until then getViewModel
 * returns null.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import galredex.databinding.viewmodels.settings.MutableEmailSignatureViewModel;
import galredex.galredex.R;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.toolbar.AztecToolbar;

public abstract class FragmentMutableEmailSignatureBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AztecToolbar markupToolbar;

  @NonNull
  public final AztecText signatureAt;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SwitchMaterial useAsDefaultSwitch;

  @NonNull
  public final MaterialTextView useAsDefaultTv;

  @Bindable
  protected MutableEmailSignatureViewModel mViewModel;

  /**
   * Receives views already resolved from the layout and keeps them final; _localFieldCount tells
   * the base class how many observable fields the subclass will track.
   */
  protected FragmentMutableEmailSignatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, AztecToolbar markupToolbar, AztecText signatureAt,
      MaterialToolbar toolbar, SwitchMaterial useAsDefaultSwitch, MaterialTextView useAsDefaultTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.markupToolbar = markupToolbar;
    this.signatureAt = signatureAt;
    this.toolbar = toolbar;
    this.useAsDefaultSwitch = useAsDefaultSwitch;
    this.useAsDefaultTv = useAsDefaultTv;
  }

  /**
   * Abstract so the concrete subclass can both store the model and mark the views that read from
   * it for rebinding.
   */
  public abstract void setViewModel(@Nullable MutableEmailSignatureViewModel viewModel);

  @Nullable
  public MutableEmailSignatureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMutableEmailSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null unless the app installs one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentMutableEmailSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMutableEmailSignatureBinding>inflateInternal(inflater, R.layout.fragment_mutable_email_signature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMutableEmailSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentMutableEmailSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds getRoot to a container itself.
    return ViewDataBinding.<FragmentMutableEmailSignatureBinding>inflateInternal(inflater, R.layout.fragment_mutable_email_signature, null, false, component);
  }

  public static FragmentMutableEmailSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentMutableEmailSignatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant for a view tree already inflated from fragment_mutable_email_signature; the layout ID
    // passed here selects which binding is built, and the result is cast to this type.
    return (FragmentMutableEmailSignatureBinding)bind(component, view, R.layout.fragment_mutable_email_signature);
  }
}
