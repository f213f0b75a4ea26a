/*
 * Binds list_item_income_insurance_part, a MaterialCardView holding five MaterialTextViews and one
 * HorizontallyLabeledTextView. inflate creates the tree without attaching, optionally adds it to
 * the parent, then defers to bind. bind looks up each required child by id and builds the binding
 * only once all six are found. Callers then write to the public final fields, and getRoot returns
 * the card itself, which is the view that gets placed in a list or container.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import galredex.galredex.R;
import galredex.views.HorizontallyLabeledTextView;

public final class ListItemIncomeInsurancePartBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each public view field is set once by the private constructor and is never null, since bind
   * refuses to construct a binding with a missing child.
   */
  @NonNull
  public final MaterialTextView durationTv;

  @NonNull
  public final MaterialTextView durationValueTv;

  @NonNull
  public final MaterialTextView endDateTv;

  @NonNull
  public final HorizontallyLabeledTextView grossPremiumHtv;

  @NonNull
  public final MaterialTextView policyNumberTv;

  @NonNull
  public final MaterialTextView titleTv;

  private ListItemIncomeInsurancePartBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView durationTv, @NonNull MaterialTextView durationValueTv,
      @NonNull MaterialTextView endDateTv, @NonNull HorizontallyLabeledTextView grossPremiumHtv,
      @NonNull MaterialTextView policyNumberTv, @NonNull MaterialTextView titleTv) {
    this.rootView = rootView;
    this.durationTv = durationTv;
    this.durationValueTv = durationValueTv;
    this.endDateTv = endDateTv;
    this.grossPremiumHtv = grossPremiumHtv;
    this.policyNumberTv = policyNumberTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIncomeInsurancePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIncomeInsurancePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_income_insurance_part, parent, false);
    // attachToParent true with a null parent would throw at addView, so that combination needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIncomeInsurancePartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Lookups run in a fixed order, so the reported id is whichever missing view comes first: with
    // both end_date_tv and title_tv absent, id still holds end_date_tv when the block is left, and
    // that name is reported.
    missingId: {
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

      id = R.id.end_date_tv;
      MaterialTextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      // findChildViewById is generic, so the HorizontallyLabeledTextView type comes from the
      // assignment target; a view with this id but another type would fail here with
      // ClassCastException.
      id = R.id.gross_premium_htv;
      HorizontallyLabeledTextView grossPremiumHtv = ViewBindings.findChildViewById(rootView, id);
      if (grossPremiumHtv == null) {
        break missingId;
      }

      id = R.id.policy_number_tv;
      MaterialTextView policyNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (policyNumberTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MaterialTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ListItemIncomeInsurancePartBinding((MaterialCardView) rootView, durationTv,
          durationValueTv, endDateTv, grossPremiumHtv, policyNumberTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
