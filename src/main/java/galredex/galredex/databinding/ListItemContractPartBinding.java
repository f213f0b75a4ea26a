/*
 * Binds list_item_contract_part, a MaterialCardView holding five MaterialTextViews and two
 * HorizontallyLabeledTextViews. inflate turns the XML into views and bind collects the seven
 * children by ID into a holder with public final fields. The lookups stop at the first ID with no
 * matching view, and an exception with that ID's resource name is thrown instead of returning a
 * partial holder.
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
public final class ListItemContractPartBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a MaterialCardView.
   */
  private final MaterialCardView rootView;

  public final MaterialTextView durationTv;

  public final MaterialTextView durationValueTv;

  public final MaterialTextView endDateTv;

  public final MaterialTextView referenceTv;

  /**
   * Like termHtv, a custom view; a different view type under selling_price_htv would make bind
   * throw ClassCastException at this field's lookup.
   */
  public final HorizontallyLabeledTextView sellingPriceHtv;

  public final HorizontallyLabeledTextView termHtv;

  public final MaterialTextView titleTv;

  private ListItemContractPartBinding(MaterialCardView rootView, MaterialTextView durationTv,
      MaterialTextView durationValueTv, MaterialTextView endDateTv, MaterialTextView referenceTv,
      HorizontallyLabeledTextView sellingPriceHtv, HorizontallyLabeledTextView termHtv,
      MaterialTextView titleTv) {
    this.rootView = rootView;
    this.durationTv = durationTv;
    this.durationValueTv = durationValueTv;
    this.endDateTv = endDateTv;
    this.referenceTv = referenceTv;
    this.sellingPriceHtv = sellingPriceHtv;
    this.termHtv = termHtv;
    this.titleTv = titleTv;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContractPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContractPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root; attaching to parent, if asked,
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_contract_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContractPartBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // duration_tv is tried first. If it and reference_tv are both absent, only duration_tv is
      // reported.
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

      id = R.id.reference_tv;
      MaterialTextView referenceTv = ViewBindings.findChildViewById(rootView, id);
      if (referenceTv == null) {
        break missingId;
      }

      id = R.id.selling_price_htv;
      HorizontallyLabeledTextView sellingPriceHtv = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceHtv == null) {
        break missingId;
      }

      id = R.id.term_htv;
      HorizontallyLabeledTextView termHtv = ViewBindings.findChildViewById(rootView, id);
      if (termHtv == null) {
        break missingId;
      }

      // title_tv is the seventh and last lookup; reaching the return below means all seven views
      // exist.
      id = R.id.title_tv;
      MaterialTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The constructor receives only non-null views. The cast fails if the layout's root is not a
      // MaterialCardView.
      return new ListItemContractPartBinding((MaterialCardView) rootView, durationTv,
          durationValueTv, endDateTv, referenceTv, sellingPriceHtv, termHtv, titleTv);
    }
    // The ID left in id by the break becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
