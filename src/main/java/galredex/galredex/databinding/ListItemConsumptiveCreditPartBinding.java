/*
 * Binds list_item_consumptive_credit_part, a MaterialCardView with five MaterialTextViews and two
 * HorizontallyLabeledTextViews. Either inflate overload creates the card and calls bind. bind
 * finds each child by ID, one after another, and wraps them in a holder whose fields are public
 * and final. If any lookup comes back null, no holder is built and a NullPointerException names
 * that ID.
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
 * @noinspection ALL
 */
public final class ListItemConsumptiveCreditPartBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type is narrowed to
   * MaterialCardView.
   */
  private final MaterialCardView rootView;

  public final MaterialTextView contractNumberTv;

  public final MaterialTextView durationTv;

  public final MaterialTextView durationValueTv;

  public final MaterialTextView endDateTv;

  /**
   * Assigned from a generic lookup, so a view under loan_amount_htv that is not a
   * HorizontallyLabeledTextView fails with ClassCastException rather than the missing-view error.
   */
  public final HorizontallyLabeledTextView loanAmountHtv;

  public final HorizontallyLabeledTextView termAmountHtv;

  public final MaterialTextView titleTv;

  private ListItemConsumptiveCreditPartBinding(MaterialCardView rootView,
      MaterialTextView contractNumberTv, MaterialTextView durationTv,
      MaterialTextView durationValueTv, MaterialTextView endDateTv,
      HorizontallyLabeledTextView loanAmountHtv, HorizontallyLabeledTextView termAmountHtv,
      MaterialTextView titleTv) {
    this.rootView = rootView;
    this.contractNumberTv = contractNumberTv;
    this.durationTv = durationTv;
    this.durationValueTv = durationValueTv;
    this.endDateTv = endDateTv;
    this.loanAmountHtv = loanAmountHtv;
    this.termAmountHtv = termAmountHtv;
    this.titleTv = titleTv;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemConsumptiveCreditPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemConsumptiveCreditPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by addView below so that bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.list_item_consumptive_credit_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemConsumptiveCreditPartBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Checks run in this order. For example, with both duration_tv and title_tv absent, the
      // error names duration_tv, since title_tv is never reached.
      id = R.id.contract_number_tv;
      MaterialTextView contractNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (contractNumberTv == null) {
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

      id = R.id.loan_amount_htv;
      HorizontallyLabeledTextView loanAmountHtv = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountHtv == null) {
        break missingId;
      }

      id = R.id.term_amount_htv;
      HorizontallyLabeledTextView termAmountHtv = ViewBindings.findChildViewById(rootView, id);
      if (termAmountHtv == null) {
        break missingId;
      }

      // title_tv is looked up last, so a layout missing only this view still runs all six earlier
      // lookups before failing.
      id = R.id.title_tv;
      MaterialTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Every reference passed here is non-null, which is what lets callers use the fields without
      // checks.
      return new ListItemConsumptiveCreditPartBinding((MaterialCardView) rootView,
          contractNumberTv, durationTv, durationValueTv, endDateTv, loanAmountHtv, termAmountHtv,
          titleTv);
    }
    // Only the break leads here, with id set to the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
