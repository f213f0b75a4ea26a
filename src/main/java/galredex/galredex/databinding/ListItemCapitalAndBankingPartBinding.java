/*
 * Gives typed access to list_item_capital_and_banking_part, a MaterialCardView holding five
 * MaterialTextViews and two HorizontallyLabeledTextViews. inflate creates the card from XML and
 * passes it to bind. bind resolves the seven children by ID in alphabetical order and returns a
 * holder of public final references, or throws for the first ID it cannot find. The holder never
 * queries the tree again, so it keeps pointing at the views found at bind time.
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
public final class ListItemCapitalAndBankingPartBinding implements ViewBinding {
  /**
   * Typed as the card so getRoot can return MaterialCardView and callers need no cast.
   */
  private final MaterialCardView rootView;

  public final MaterialTextView agreementNumberTv;

  /**
   * The generic lookup casts to HorizontallyLabeledTextView at assignment, so a view of another
   * type under this ID makes bind throw ClassCastException.
   */
  public final HorizontallyLabeledTextView bankAccountNumberHtv;

  public final MaterialTextView durationTv;

  public final MaterialTextView durationValueTv;

  public final MaterialTextView endDateTv;

  public final MaterialTextView titleTv;

  public final HorizontallyLabeledTextView transactionAmountHtv;

  private ListItemCapitalAndBankingPartBinding(MaterialCardView rootView,
      MaterialTextView agreementNumberTv, HorizontallyLabeledTextView bankAccountNumberHtv,
      MaterialTextView durationTv, MaterialTextView durationValueTv, MaterialTextView endDateTv,
      MaterialTextView titleTv, HorizontallyLabeledTextView transactionAmountHtv) {
    this.rootView = rootView;
    this.agreementNumberTv = agreementNumberTv;
    this.bankAccountNumberHtv = bankAccountNumberHtv;
    this.durationTv = durationTv;
    this.durationValueTv = durationValueTv;
    this.endDateTv = endDateTv;
    this.titleTv = titleTv;
    this.transactionAmountHtv = transactionAmountHtv;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCapitalAndBankingPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCapitalAndBankingPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is a separate step below, and it needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_capital_and_banking_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCapitalAndBankingPartBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // If agreement_number_tv is missing, id keeps that value, the block is left, and none of the
      // other six IDs are looked up.
      id = R.id.agreement_number_tv;
      MaterialTextView agreementNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementNumberTv == null) {
        break missingId;
      }

      id = R.id.bank_account_number_htv;
      HorizontallyLabeledTextView bankAccountNumberHtv = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumberHtv == null) {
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

      // title_tv is also used by the other part cards, but lookups run only under this rootView,
      // so a match in another card is never returned.
      id = R.id.title_tv;
      MaterialTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.transaction_amount_htv;
      HorizontallyLabeledTextView transactionAmountHtv = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmountHtv == null) {
        break missingId;
      }

      // All seven lookups succeeded here; the cast then needs the layout root to be a
      // MaterialCardView.
      return new ListItemCapitalAndBankingPartBinding((MaterialCardView) rootView,
          agreementNumberTv, bankAccountNumberHtv, durationTv, durationValueTv, endDateTv, titleTv,
          transactionAmountHtv);
    }
    // Builds the error from whichever ID the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
