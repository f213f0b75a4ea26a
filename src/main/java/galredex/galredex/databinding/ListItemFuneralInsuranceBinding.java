/*
 * Binds the list_item_funeral_insurance card, a MaterialCardView root holding title and policy
 * number text views and two HorizontallyLabeledTextView fields for duration and gross premium.
 * Unlike the ConstraintLayout rows, getRoot returns the card type, so callers can use card methods
 * on the root without a cast. Inflate produces the card and hands it to bind. Bind resolves the
 * four children in order and constructs the binding only when all are present. Otherwise it throws
 * a NullPointerException naming the first missing id.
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

public final class ListItemFuneralInsuranceBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final HorizontallyLabeledTextView durationHtv;

  @NonNull
  public final HorizontallyLabeledTextView grossPremiumHtv;

  @NonNull
  public final MaterialTextView policyNumberTv;

  @NonNull
  public final MaterialTextView titleTv;

  /**
   * Only bind calls this, after checking all four children for null.
   */
  private ListItemFuneralInsuranceBinding(@NonNull MaterialCardView rootView,
      @NonNull HorizontallyLabeledTextView durationHtv,
      @NonNull HorizontallyLabeledTextView grossPremiumHtv,
      @NonNull MaterialTextView policyNumberTv, @NonNull MaterialTextView titleTv) {
    this.rootView = rootView;
    this.durationHtv = durationHtv;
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
  public static ListItemFuneralInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the card is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFuneralInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told not to attach; the parent only provides layout params, and attaching is
    // left to the flag below.
    View root = inflater.inflate(R.layout.list_item_funeral_insurance, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFuneralInsuranceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run duration, gross premium, policy number, title. The first failure breaks out, and
    // its id is the one reported.
    missingId: {
      id = R.id.duration_htv;
      HorizontallyLabeledTextView durationHtv = ViewBindings.findChildViewById(rootView, id);
      if (durationHtv == null) {
        break missingId;
      }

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

      // The layout root must be a MaterialCardView; any other root type makes this cast throw
      // ClassCastException.
      return new ListItemFuneralInsuranceBinding((MaterialCardView) rootView, durationHtv,
          grossPremiumHtv, policyNumberTv, titleTv);
    }
    // Turns the id of the missing child into its resource name so the exception identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
