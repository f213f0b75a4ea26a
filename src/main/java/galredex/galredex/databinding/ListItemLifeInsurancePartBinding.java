/*
 * Binds list_item_life_insurance_part: a MaterialCardView with two RecyclerViews, one for capitals
 * and one for premiums, each paired with a MaterialTextView, plus policy number and title texts.
 * inflate builds the tree and optionally attaches it, then bind resolves the six required children
 * in order. It then constructs the binding, or throws a NullPointerException that names the first
 * id it could not find.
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

public final class ListItemLifeInsurancePartBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * capitalsRv and premiumsRv are distinct views found by different ids; this class only holds
   * them and configures neither.
   */
  @NonNull
  public final RecyclerView capitalsRv;

  @NonNull
  public final MaterialTextView capitalsTv;

  @NonNull
  public final MaterialTextView policyNumberTv;

  @NonNull
  public final RecyclerView premiumsRv;

  @NonNull
  public final MaterialTextView premiumsTv;

  @NonNull
  public final MaterialTextView titleTv;

  /**
   * Parameters follow the same order as the lookups in bind, and every one is required to be
   * non-null.
   */
  private ListItemLifeInsurancePartBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView capitalsRv, @NonNull MaterialTextView capitalsTv,
      @NonNull MaterialTextView policyNumberTv, @NonNull RecyclerView premiumsRv,
      @NonNull MaterialTextView premiumsTv, @NonNull MaterialTextView titleTv) {
    this.rootView = rootView;
    this.capitalsRv = capitalsRv;
    this.capitalsTv = capitalsTv;
    this.policyNumberTv = policyNumberTv;
    this.premiumsRv = premiumsRv;
    this.premiumsTv = premiumsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLifeInsurancePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLifeInsurancePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, addView on the parent does
    // it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_life_insurance_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLifeInsurancePartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Example: if premiums_rv and premiums_tv are both absent, the first three lookups succeed, id
    // is set to premiums_rv, the null check breaks out, and that id is what gets reported.
    missingId: {
      id = R.id.capitals_rv;
      RecyclerView capitalsRv = ViewBindings.findChildViewById(rootView, id);
      if (capitalsRv == null) {
        break missingId;
      }

      id = R.id.capitals_tv;
      MaterialTextView capitalsTv = ViewBindings.findChildViewById(rootView, id);
      if (capitalsTv == null) {
        break missingId;
      }

      id = R.id.policy_number_tv;
      MaterialTextView policyNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (policyNumberTv == null) {
        break missingId;
      }

      id = R.id.premiums_rv;
      RecyclerView premiumsRv = ViewBindings.findChildViewById(rootView, id);
      if (premiumsRv == null) {
        break missingId;
      }

      id = R.id.premiums_tv;
      MaterialTextView premiumsTv = ViewBindings.findChildViewById(rootView, id);
      if (premiumsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MaterialTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ListItemLifeInsurancePartBinding((MaterialCardView) rootView, capitalsRv,
          capitalsTv, policyNumberTv, premiumsRv, premiumsTv, titleTv);
    }
    // The name lookup happens only on failure, so the success path never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
