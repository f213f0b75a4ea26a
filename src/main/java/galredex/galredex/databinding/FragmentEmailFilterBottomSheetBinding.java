/*
 * Abstract data-binding holder for the fragment_email_filter_bottom_sheet layout, bound to a
 * DossierEmailListingViewModel. It keeps final references to the arrow image, content container,
 * mailbox label and the received and sent radio buttons. It also holds a bindable view model slot
 * set through the subclass's setViewModel. Each static inflate and bind call names
 * R.layout.fragment_email_filter_bottom_sheet so ViewDataBinding returns the concrete binding,
 * cast to this type; overloads without a component use DataBindingUtil's default.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import galredex.databinding.viewmodels.dossier.email.DossierEmailListingViewModel;
import galredex.galredex.R;

public abstract class FragmentEmailFilterBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialTextView mailboxTv;

  @NonNull
  public final MaterialRadioButton receivedRb;

  @NonNull
  public final MaterialRadioButton sentRb;

  /**
   * Null until the subclass's setViewModel runs; getViewModel reads it back as is.
   */
  @Bindable
  protected DossierEmailListingViewModel mViewModel;

  protected FragmentEmailFilterBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIv, ConstraintLayout contentLayout,
      MaterialTextView mailboxTv, MaterialRadioButton receivedRb, MaterialRadioButton sentRb) {
    // _localFieldCount is the number of observable slots the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.contentLayout = contentLayout;
    this.mailboxTv = mailboxTv;
    this.receivedRb = receivedRb;
    this.sentRb = sentRb;
  }

  public abstract void setViewModel(@Nullable DossierEmailListingViewModel viewModel);

  @Nullable
  public DossierEmailListingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmailFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is false, root only lends
    // layout params.
    return (FragmentEmailFilterBottomSheetBinding)ViewDataBinding.<FragmentEmailFilterBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_email_filter_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root itself.
    return (FragmentEmailFilterBottomSheetBinding)ViewDataBinding.<FragmentEmailFilterBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_email_filter_bottom_sheet, null, false, component);
  }

  public static FragmentEmailFilterBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailFilterBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only if the view came from this layout.
    return (FragmentEmailFilterBottomSheetBinding)bind(component, view, R.layout.fragment_email_filter_bottom_sheet);
  }
}
