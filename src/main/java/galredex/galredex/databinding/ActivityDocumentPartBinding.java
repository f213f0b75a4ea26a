/*
 * Gives typed access to the views of the document part screen and holds the DocumentPartViewModel
 * they show. The views are texts and images for the part and its status, product texts, an open
 * button, and share and upload buttons, all within a ScrollableAndRefreshableLayout. The inflate
 * overloads and bind produce an instance for R.layout.activity_document_part through
 * ViewDataBinding. setViewModel is left abstract, so a subclass keeps the views in step with the
 * model. Every view field is final and assigned once by the constructor.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import galredex.databinding.viewmodels.dossier.documentpart.DocumentPartViewModel;
import galredex.galredex.R;
import galredex.views.ScrollableAndRefreshableLayout;

public abstract class ActivityDocumentPartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView documentPartDescriptionIv;

  @NonNull
  public final MaterialTextView documentPartDescriptionTv;

  @NonNull
  public final MaterialTextView documentPartReceiptDateTv;

  @NonNull
  public final MaterialButton openDocumentB;

  @NonNull
  public final MaterialTextView productDescriptionTv;

  @NonNull
  public final MaterialTextView productHeaderTv;

  @NonNull
  public final ScrollableAndRefreshableLayout rootLayout;

  @NonNull
  public final FloatingActionButton shareFab;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final MaterialTextView statusTv;

  @NonNull
  public final FloatingActionButton uploadFab;

  @Bindable
  protected DocumentPartViewModel mViewModel;

  /**
   * Receives views already found in the inflated hierarchy, in the same order as the fields.
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields to track.
   */
  protected ActivityDocumentPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView documentPartDescriptionIv, MaterialTextView documentPartDescriptionTv,
      MaterialTextView documentPartReceiptDateTv, MaterialButton openDocumentB,
      MaterialTextView productDescriptionTv, MaterialTextView productHeaderTv,
      ScrollableAndRefreshableLayout rootLayout, FloatingActionButton shareFab, ImageView statusIv,
      MaterialTextView statusTv, FloatingActionButton uploadFab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentPartDescriptionIv = documentPartDescriptionIv;
    this.documentPartDescriptionTv = documentPartDescriptionTv;
    this.documentPartReceiptDateTv = documentPartReceiptDateTv;
    this.openDocumentB = openDocumentB;
    this.productDescriptionTv = productDescriptionTv;
    this.productHeaderTv = productHeaderTv;
    this.rootLayout = rootLayout;
    this.shareFab = shareFab;
    this.statusIv = statusIv;
    this.statusTv = statusTv;
    this.uploadFab = uploadFab;
  }

  /**
   * Implementations store the model in mViewModel and schedule the views to be rebound from it.
   */
  public abstract void setViewModel(@Nullable DocumentPartViewModel viewModel);

  @Nullable
  public DocumentPartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. root only lends layout parameters unless attachToRoot is
   * true, as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityDocumentPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_document_part under the given parent and returns
    // the binding typed as this class.
    return ViewDataBinding.<ActivityDocumentPartBinding>inflateInternal(inflater, R.layout.activity_document_part, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the parented overload with root null and attachToRoot false.
    return ViewDataBinding.<ActivityDocumentPartBinding>inflateInternal(inflater, R.layout.activity_document_part, null, false, component);
  }

  @NonNull
  public static ActivityDocumentPartBinding bind(@NonNull View view) {
    // Wraps a view previously inflated from R.layout.activity_document_part, using the default
    // binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentPartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that was inflated from R.layout.activity_document_part,
    // the layout id passed to bind.
    return (ActivityDocumentPartBinding)bind(component, view, R.layout.activity_document_part);
  }
}
