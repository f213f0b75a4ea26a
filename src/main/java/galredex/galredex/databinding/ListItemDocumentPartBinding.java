/*
 * Gives typed access to the three text views of the list_item_document_part row. The status,
 * description and product name views are found under the row's root view. Inflation and binding
 * are split: inflate creates the views and always finishes by calling bind, while bind can also
 * wrap a row that was inflated elsewhere. If any of the three ids is absent, bind throws instead
 * of returning a partly filled binding.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import galredex.galredex.R;

public final class ListItemDocumentPartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView assessmentOrToBeSuppliedByStatusTv;

  @NonNull
  public final MaterialTextView documentPartDescriptionTv;

  @NonNull
  public final MaterialTextView productNameTv;

  /**
   * Only bind calls this, so the three text views passed in are never null.
   */
  private ListItemDocumentPartBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView assessmentOrToBeSuppliedByStatusTv,
      @NonNull MaterialTextView documentPartDescriptionTv,
      @NonNull MaterialTextView productNameTv) {
    this.rootView = rootView;
    this.assessmentOrToBeSuppliedByStatusTv = assessmentOrToBeSuppliedByStatusTv;
    this.documentPartDescriptionTv = documentPartDescriptionTv;
    this.productNameTv = productNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDocumentPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the row unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDocumentPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; whether the row is attached is decided by
    // the flag below, never by the inflater.
    View root = inflater.inflate(R.layout.list_item_document_part, parent, false);
    // A null parent combined with true fails on addView, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDocumentPartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The three lookups run in order: status, description, product name. The first null one breaks
    // out and skips the later lookups.
    missingId: {
      id = R.id.assessment_or_to_be_supplied_by_status_tv;
      MaterialTextView assessmentOrToBeSuppliedByStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (assessmentOrToBeSuppliedByStatusTv == null) {
        break missingId;
      }

      id = R.id.document_part_description_tv;
      MaterialTextView documentPartDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (documentPartDescriptionTv == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      MaterialTextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      // A row whose root is not a ConstraintLayout fails this cast with ClassCastException.
      return new ListItemDocumentPartBinding((ConstraintLayout) rootView,
          assessmentOrToBeSuppliedByStatusTv, documentPartDescriptionTv, productNameTv);
    }
    // getResourceName turns the stored id back into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
