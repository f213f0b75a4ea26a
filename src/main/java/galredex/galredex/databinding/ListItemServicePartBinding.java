/*
 * Holds typed references to the views of the list_item_service_part layout, whose root is a
 * MaterialCardView. Both inflate overloads create the view tree and pass its root to bind. bind
 * looks up each required child by id and builds the binding through the private constructor only
 * when all four are present. Otherwise it throws a NullPointerException naming the first one it
 * could not find.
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

public final class ListItemServicePartBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView descriptionTv;

  @NonNull
  public final HorizontallyLabeledTextView sellingPriceHtv;

  @NonNull
  public final HorizontallyLabeledTextView termOfPaymentHtv;

  @NonNull
  public final MaterialTextView titleTv;

  /**
   * Private, so bind is the only path to an instance, and every field comes from a lookup that
   * succeeded.
   */
  private ListItemServicePartBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView descriptionTv, @NonNull HorizontallyLabeledTextView sellingPriceHtv,
      @NonNull HorizontallyLabeledTextView termOfPaymentHtv, @NonNull MaterialTextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.sellingPriceHtv = sellingPriceHtv;
    this.termOfPaymentHtv = termOfPaymentHtv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemServicePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemServicePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that suit that container.
    // attachToRoot stays false so that the inflated root itself, not the parent, is returned for
    // bind. If attachToParent is true, parent must be non-null because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.list_item_service_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemServicePartBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that is missing.
    int id;
    missingId: {
      id = R.id.description_tv;
      MaterialTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.selling_price_htv;
      HorizontallyLabeledTextView sellingPriceHtv = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceHtv == null) {
        break missingId;
      }

      id = R.id.term_of_payment_htv;
      HorizontallyLabeledTextView termOfPaymentHtv = ViewBindings.findChildViewById(rootView, id);
      if (termOfPaymentHtv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MaterialTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a MaterialCardView, even
      // when all four children were found.
      return new ListItemServicePartBinding((MaterialCardView) rootView, descriptionTv,
          sellingPriceHtv, termOfPaymentHtv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run in field order. If both description_tv and title_tv are missing, the message
    // names only description_tv, in its full package:id/entry resource-name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
