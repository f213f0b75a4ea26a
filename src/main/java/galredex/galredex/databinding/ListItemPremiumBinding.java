/*
 * Binds the ConstraintLayout from list_item_premium to four typed children: one
 * HorizontallyLabeledTextView for the amount and three MaterialTextViews. inflate creates the root
 * and hands it to bind, which checks the children in field order and either builds the binding
 * through the private constructor or throws naming the first absent id. Only final view references
 * are kept, so a binding stays tied to the one view tree it was built from.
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
import galredex.views.HorizontallyLabeledTextView;

/**
 * A "View Binding" class for the XML file "list_item_premium.xml".
 *
 * Inflate:
 * <pre>
 *   ListItemPremiumBinding binding = ListItemPremiumBinding.inflate(getLayoutInflater());
 *   View view = binding.getRoot();
 * </pre>
 */
@SuppressWarnings("unused")
public final class ListItemPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cast to the custom type happens at the lookup in bind, so a differently typed view under
   * amount_htv throws ClassCastException there.
   */
  @NonNull
  public final HorizontallyLabeledTextView amountHtv;

  @NonNull
  public final MaterialTextView durationTv;

  @NonNull
  public final MaterialTextView durationValueTv;

  @NonNull
  public final MaterialTextView endDateTv;

  private ListItemPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontallyLabeledTextView amountHtv, @NonNull MaterialTextView durationTv,
      @NonNull MaterialTextView durationValueTv, @NonNull MaterialTextView endDateTv) {
    this.rootView = rootView;
    this.amountHtv = amountHtv;
    this.durationTv = durationTv;
    this.durationValueTv = durationValueTv;
    this.endDateTv = endDateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below so the returned binding
    // always wraps the item root, not the parent.
    View root = inflater.inflate(R.layout.list_item_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPremiumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if amount_htv and duration_tv exist but duration_value_tv does not, id is left at
    // R.id.duration_value_tv and end_date_tv is never looked up.
    missingId: {
      id = R.id.amount_htv;
      HorizontallyLabeledTextView amountHtv = ViewBindings.findChildViewById(rootView, id);
      if (amountHtv == null) {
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

      return new ListItemPremiumBinding((ConstraintLayout) rootView, amountHtv, durationTv,
          durationValueTv, endDateTv);
    }
    // getResourceName turns the numeric id into its qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
