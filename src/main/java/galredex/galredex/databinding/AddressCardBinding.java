/*
 * Binds the views of the address card layout to typed fields. inflate expands the layout and
 * passes its root to bind, which looks up a headline text, an address text, a map view and a
 * navigate button by ID and builds the holder. If a child is missing, bind throws an exception
 * naming the absent resource, so a caller gets either a complete binding or none. The holder only
 * keeps references and sets no text or listeners itself.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import galredex.galredex.R;
import galredex.views.NestedScrollingMapView;

public final class AddressCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView addressHeadlineTv;

  @NonNull
  public final MaterialTextView addressTv;

  @NonNull
  public final NestedScrollingMapView mapView;

  @NonNull
  public final MaterialButton navigateB;

  /**
   * Points at the same card as rootView, because bind passes the cast root for both; a change made
   * through either reference affects that one view.
   */
  @NonNull
  public final MaterialCardView rootLayout;

  private AddressCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView addressHeadlineTv, @NonNull MaterialTextView addressTv,
      @NonNull NestedScrollingMapView mapView, @NonNull MaterialButton navigateB,
      @NonNull MaterialCardView rootLayout) {
    this.rootView = rootView;
    this.addressHeadlineTv = addressHeadlineTv;
    this.addressTv = addressTv;
    this.mapView = mapView;
    this.navigateB = navigateB;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, then attaches
    // the view below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.address_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the first missing
    // child's ID behind. For example, if the map view is absent, id is R.id.map_view, and the
    // headline and address lookups have already succeeded.
    missingId: {
      id = R.id.address_headline_tv;
      MaterialTextView addressHeadlineTv = ViewBindings.findChildViewById(rootView, id);
      if (addressHeadlineTv == null) {
        break missingId;
      }

      id = R.id.address_tv;
      MaterialTextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.map_view;
      NestedScrollingMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.navigate_b;
      MaterialButton navigateB = ViewBindings.findChildViewById(rootView, id);
      if (navigateB == null) {
        break missingId;
      }

      // The layout root must itself be a MaterialCardView, otherwise this cast throws
      // ClassCastException.
      MaterialCardView rootLayout = (MaterialCardView) rootView;

      return new AddressCardBinding((MaterialCardView) rootView, addressHeadlineTv, addressTv,
          mapView, navigateB, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
