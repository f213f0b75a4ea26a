/*
 * Binds list_item_indemnity_insurance_part: a MaterialCardView root with a coverage RecyclerView
 * and six MaterialTextViews. inflate produces the view tree and passes its root to bind, which
 * resolves every required child by id in a fixed order. It either returns a fully populated
 * binding or throws naming the first absent id. Ids such as title_tv and duration_tv also appear
 * in other bindings, but each lookup is confined to this root, so a shared name does not mix views
 * across layouts.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import galredex.galredex.R;

public final class ListItemIndemnityInsurancePartBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This binding sets no adapter or layout manager on the list; any such setup happens outside
   * this class.
   */
  @NonNull
  public final RecyclerView coverageRv;

  @NonNull
  public final MaterialTextView coverageTv;

  @NonNull
  public final MaterialTextView durationTv;

  @NonNull
  public final MaterialTextView durationValueTv;

  @NonNull
  public final MaterialTextView objectInfoTv;

  @NonNull
  public final MaterialTextView titleTv;

  @NonNull
  public final MaterialTextView totalInstallmentPriceTv;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private ListItemIndemnityInsurancePartBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView coverageRv, @NonNull MaterialTextView coverageTv,
      @NonNull MaterialTextView durationTv, @NonNull MaterialTextView durationValueTv,
      @NonNull MaterialTextView objectInfoTv, @NonNull MaterialTextView titleTv,
      @NonNull MaterialTextView totalInstallmentPriceTv) {
    this.rootView = rootView;
    this.coverageRv = coverageRv;
    this.coverageTv = coverageTv;
    this.durationTv = durationTv;
    this.durationValueTv = durationValueTv;
    this.objectInfoTv = objectInfoTv;
    this.titleTv = titleTv;
    this.totalInstallmentPriceTv = totalInstallmentPriceTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIndemnityInsurancePartBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when no container is known yet; it is equivalent to passing a null
    // parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIndemnityInsurancePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_indemnity_insurance_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIndemnityInsurancePartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The RecyclerView is checked first, so a layout missing both it and title_tv reports
      // coverage_rv.
      id = R.id.coverage_rv;
      RecyclerView coverageRv = ViewBindings.findChildViewById(rootView, id);
      if (coverageRv == null) {
        break missingId;
      }

      id = R.id.coverage_tv;
      MaterialTextView coverageTv = ViewBindings.findChildViewById(rootView, id);
      if (coverageTv == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      MaterialTextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.duration_value_tv;
      MaterialTextView durationValueTv = ViewBindings.findChildViewById(rootView, id);
      if (durationValueTv == null) {
        break missingId;
      }

      id = R.id.object_info_tv;
      MaterialTextView objectInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MaterialTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.total_installment_price_tv;
      MaterialTextView totalInstallmentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalInstallmentPriceTv == null) {
        break missingId;
      }

      // The root is cast without a check; if the layout's root is not a MaterialCardView this
      // throws ClassCastException instead of the missing-view error.
      return new ListItemIndemnityInsurancePartBinding((MaterialCardView) rootView, coverageRv,
          coverageTv, durationTv, durationValueTv, objectInfoTv, titleTv, totalInstallmentPriceTv);
    }
    // Reached only through a break, when id holds the missing view's id; the message reads
    // "Missing required view with ID: " followed by the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
