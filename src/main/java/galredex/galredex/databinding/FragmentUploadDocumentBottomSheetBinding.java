/*
 * Abstract base that exposes the five views of the upload-document bottom-sheet layout as public
 * final fields and holds the UploadDocumentViewModel that a subclass binds into them. The static
 * inflate methods create R.layout.fragment_upload_document_bottom_sheet through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). setViewModel stays abstract so
 * the concrete binding can mark its own dirty bits and schedule a rebind.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import galredex.databinding.viewmodels.dossier.document.UploadDocumentViewModel;
import galredex.galredex.R;
import galredex.views.UploadDocumentLayout;

public abstract class FragmentUploadDocumentBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextInputLayout nameTil;

  @NonNull
  public final UploadDocumentLayout rootLayout;

  @NonNull
  public final TextInputEditText typeEt;

  @NonNull
  public final TextInputLayout typeTil;

  /**
   * Assigned through the subclass's setViewModel. getViewModel returns it as is, so it is null
   * until a view model has been set.
   */
  @Bindable
  protected UploadDocumentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already looked up from the inflated layout.
   */
  protected FragmentUploadDocumentBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText nameEt, TextInputLayout nameTil,
      UploadDocumentLayout rootLayout, TextInputEditText typeEt, TextInputLayout typeTil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEt = nameEt;
    this.nameTil = nameTil;
    this.rootLayout = rootLayout;
    this.typeEt = typeEt;
    this.typeTil = typeTil;
  }

  public abstract void setViewModel(@Nullable UploadDocumentViewModel viewModel);

  @Nullable
  public UploadDocumentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUploadDocumentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadDocumentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentUploadDocumentBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_upload_document_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadDocumentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadDocumentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is neither attached nor given layout params from a container.
    return ViewDataBinding.<FragmentUploadDocumentBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_upload_document_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentUploadDocumentBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadDocumentBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on a view that is already inflated.
    return (FragmentUploadDocumentBottomSheetBinding)bind(component, view, R.layout.fragment_upload_document_bottom_sheet);
  }
}
