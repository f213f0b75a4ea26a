/*
 * Declares the abstract data-binding class for the compose-email layout. It exposes the toolbar,
 * recipients input, subject field, attachment list, mailbox spinner and progress overlay. It also
 * exposes two rich-text editors, content and signature, each paired with its own formatting
 * toolbar and container, plus the bindable ComposeEmailViewModel. setViewModel is abstract, so a
 * subclass supplies it together with the binding logic. The static inflate and bind methods all
 * pass through ViewDataBinding with the compose_email_layout id, and the overloads without a
 * component use DataBindingUtil's default.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import galredex.databinding.viewmodels.email.ComposeEmailViewModel;
import galredex.galredex.R;
import galredex.views.EmailInput;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.toolbar.AztecToolbar;

public abstract class ComposeEmailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attachmentsRv;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AztecText contentAt;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AztecToolbar contentToolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final Spinner emailBoxSpinner;

  @NonNull
  public final TextView emailBoxTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarFrameLayout;

  @NonNull
  public final EmailInput recipientsInput;

  @NonNull
  public final ImageView removeSignatureIv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AztecText signatureAt;

  @NonNull
  public final ConstraintLayout signatureAtContainer;

  @NonNull
  public final ConstraintLayout signatureContainer;

  @NonNull
  public final AztecToolbar signatureToolbar;

  @NonNull
  public final TextInputEditText subjectEt;

  @NonNull
  public final TextInputLayout subjectTil;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Null until a view model is set. getViewModel returns this field as is.
   */
  @Bindable
  protected ComposeEmailViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots. The views
   * arrive already found and are stored exactly as given, one field each.
   */
  protected ComposeEmailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attachmentsRv, ConstraintLayout constraintLayout, AztecText contentAt,
      LinearLayout contentLayout, AztecToolbar contentToolbar, View divider, Spinner emailBoxSpinner,
      TextView emailBoxTv, ProgressBar progressBar, FrameLayout progressBarFrameLayout,
      EmailInput recipientsInput, ImageView removeSignatureIv, NestedScrollView scrollView,
      AztecText signatureAt, ConstraintLayout signatureAtContainer, ConstraintLayout signatureContainer,
      AztecToolbar signatureToolbar, TextInputEditText subjectEt, TextInputLayout subjectTil,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsRv = attachmentsRv;
    this.constraintLayout = constraintLayout;
    this.contentAt = contentAt;
    this.contentLayout = contentLayout;
    this.contentToolbar = contentToolbar;
    this.divider = divider;
    this.emailBoxSpinner = emailBoxSpinner;
    this.emailBoxTv = emailBoxTv;
    this.progressBar = progressBar;
    this.progressBarFrameLayout = progressBarFrameLayout;
    this.recipientsInput = recipientsInput;
    this.removeSignatureIv = removeSignatureIv;
    this.scrollView = scrollView;
    this.signatureAt = signatureAt;
    this.signatureAtContainer = signatureAtContainer;
    this.signatureContainer = signatureContainer;
    this.signatureToolbar = signatureToolbar;
    this.subjectEt = subjectEt;
    this.subjectTil = subjectTil;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ComposeEmailViewModel viewModel);

  @Nullable
  public ComposeEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComposeEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take an explicit binding component are deprecated. The non-deprecated ones
   * delegate to them with the default component.
   */
  @NonNull
  @Deprecated
  public static ComposeEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent and attachToRoot false, the root view is created without parent layout
    // params.
    return ViewDataBinding.<ComposeEmailLayoutBinding>inflateInternal(inflater, R.layout.compose_email_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static ComposeEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComposeEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root, and the binding for the
    // layout's own root is returned.
    return ViewDataBinding.<ComposeEmailLayoutBinding>inflateInternal(inflater, R.layout.compose_email_layout, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ComposeEmailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComposeEmailLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Uses ViewDataBinding's bind with this layout id to get the binding for an already inflated
    // view, then casts the result to this type.
    return (ComposeEmailLayoutBinding)bind(_bindingComponent, view, R.layout.compose_email_layout);
  }
}
