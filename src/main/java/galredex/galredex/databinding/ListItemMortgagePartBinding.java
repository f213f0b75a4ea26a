/*
 * Wraps the card inflated from list_item_mortgage_part so callers reach its twelve child views
 * through typed final fields instead of repeated id lookups. Both inflate overloads end in bind,
 * which finds each child in a fixed order and only then calls the private constructor, so a
 * binding either holds every view or is never created. The card root stays private behind getRoot,
 * and the binding keeps no other state.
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

/**
 * A "View Binding" class for the XML file "list_item_mortgage_part.xml".
 *
 * Inflate:
 * <pre>
 *   ListItemMortgagePartBinding binding = ListItemMortgagePartBinding.inflate(getLayoutInflater());
 *   View view = binding.getRoot();
 * </pre>
 */
@SuppressWarnings("unused")
public final class ListItemMortgagePartBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a MaterialCardView, so card-specific calls need no
   * cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView durationTv;

  @NonNull
  public final MaterialTextView durationValueTv;

  @NonNull
  public final MaterialTextView endDateTv;

  @NonNull
  public final MaterialTextView fixedInterestDurationTv;

  @NonNull
  public final MaterialTextView fixedInterestDurationValueTv;

  @NonNull
  public final MaterialTextView fixedInterestEndDateTv;

  /**
   * The lookup in bind casts to HorizontallyLabeledTextView on assignment, so a different widget
   * under this id throws ClassCastException there.
   */
  @NonNull
  public final HorizontallyLabeledTextView interestPercentageHtv;

  @NonNull
  public final MaterialTextView mortgageNumberTv;

  @NonNull
  public final HorizontallyLabeledTextView partialPrincipalSumHtv;

  @NonNull
  public final MaterialTextView repaymentTypeTv;

  @NonNull
  public final MaterialTextView titleTv;

  /**
   * Private so that instances come only from bind, after every argument has been checked non-null
   * there.
   */
  private ListItemMortgagePartBinding(@NonNull MaterialCardView rootView, @NonNull View divider,
      @NonNull MaterialTextView durationTv, @NonNull MaterialTextView durationValueTv,
      @NonNull MaterialTextView endDateTv, @NonNull MaterialTextView fixedInterestDurationTv,
      @NonNull MaterialTextView fixedInterestDurationValueTv,
      @NonNull MaterialTextView fixedInterestEndDateTv,
      @NonNull HorizontallyLabeledTextView interestPercentageHtv,
      @NonNull MaterialTextView mortgageNumberTv,
      @NonNull HorizontallyLabeledTextView partialPrincipalSumHtv,
      @NonNull MaterialTextView repaymentTypeTv, @NonNull MaterialTextView titleTv) {
    this.rootView = rootView;
    this.divider = divider;
    this.durationTv = durationTv;
    this.durationValueTv = durationValueTv;
    this.endDateTv = endDateTv;
    this.fixedInterestDurationTv = fixedInterestDurationTv;
    this.fixedInterestDurationValueTv = fixedInterestDurationValueTv;
    this.fixedInterestEndDateTv = fixedInterestEndDateTv;
    this.interestPercentageHtv = interestPercentageHtv;
    this.mortgageNumberTv = mortgageNumberTv;
    this.partialPrincipalSumHtv = partialPrincipalSumHtv;
    this.repaymentTypeTv = repaymentTypeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the root is
   * neither attached nor given a container's layout params.
   */
  @NonNull
  public static ListItemMortgagePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMortgagePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build matching layout params, and never attaches
    // here, so bind always receives the item root rather than the parent. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_item_mortgage_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMortgagePartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id holds the first missing view and
    // later views are never searched.
    missingId: {
      id = R.id.divider;
      // findChildViewById returns null rather than throwing when no view under rootView carries
      // the id, which is what the break tests.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.end_date_tv;
      MaterialTextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.fixed_interest_duration_tv;
      MaterialTextView fixedInterestDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (fixedInterestDurationTv == null) {
        break missingId;
      }

      id = R.id.fixed_interest_duration_value_tv;
      MaterialTextView fixedInterestDurationValueTv = ViewBindings.findChildViewById(rootView, id);
      if (fixedInterestDurationValueTv == null) {
        break missingId;
      }

      id = R.id.fixed_interest_end_date_tv;
      MaterialTextView fixedInterestEndDateTv = ViewBindings.findChildViewById(rootView, id);
      if (fixedInterestEndDateTv == null) {
        break missingId;
      }

      id = R.id.interest_percentage_htv;
      HorizontallyLabeledTextView interestPercentageHtv = ViewBindings.findChildViewById(rootView, id);
      if (interestPercentageHtv == null) {
        break missingId;
      }

      id = R.id.mortgage_number_tv;
      MaterialTextView mortgageNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (mortgageNumberTv == null) {
        break missingId;
      }

      id = R.id.partial_principal_sum_htv;
      HorizontallyLabeledTextView partialPrincipalSumHtv = ViewBindings.findChildViewById(rootView, id);
      if (partialPrincipalSumHtv == null) {
        break missingId;
      }

      id = R.id.repayment_type_tv;
      MaterialTextView repaymentTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (repaymentTypeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MaterialTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes a MaterialCardView root; any other root type throws ClassCastException
      // even when all twelve children were found.
      return new ListItemMortgagePartBinding((MaterialCardView) rootView, divider, durationTv,
          durationValueTv, endDateTv, fixedInterestDurationTv, fixedInterestDurationValueTv,
          fixedInterestEndDateTv, interestPercentageHtv, mortgageNumberTv, partialPrincipalSumHtv,
          repaymentTypeTv, titleTv);
    }
    // Reached only through a break. Example: if divider exists but duration_tv does not, id is
    // R.id.duration_tv and getResourceName yields its qualified package:id/duration_tv name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
