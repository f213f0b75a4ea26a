/*
 * Wraps the list_item_customer_dossier layout so callers reach its arrow image and two text views
 * as typed fields instead of repeated lookups. Both inflate overloads build the view tree and pass
 * it to bind. Bind finds each required child, fails fast with the name of the first one missing,
 * and only then calls the private constructor. An instance holds nothing but the root and the
 * found views, so each inflated row gets its own binding.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import galredex.galredex.R;

public final class ListItemCustomerDossierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final MaterialTextView clientDossierNameTv;

  @NonNull
  public final MaterialTextView clientDossierNumberAndStatusTv;

  /**
   * Private, so bind is the only way to get an instance, and every view it receives has already
   * been checked for null.
   */
  private ListItemCustomerDossierBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIv, @NonNull MaterialTextView clientDossierNameTv,
      @NonNull MaterialTextView clientDossierNumberAndStatusTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.clientDossierNameTv = clientDossierNameTv;
    this.clientDossierNumberAndStatusTv = clientDossierNumberAndStatusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCustomerDossierBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCustomerDossierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent only supplies layout params for the root.
    // Attaching, if requested, happens by hand below, so both cases reach bind the same way.
    View root = inflater.inflate(R.layout.list_item_customer_dossier, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCustomerDossierBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id.
    // Reaching the return means all three views were found.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.client_dossier_name_tv;
      MaterialTextView clientDossierNameTv = ViewBindings.findChildViewById(rootView, id);
      if (clientDossierNameTv == null) {
        break missingId;
      }

      id = R.id.client_dossier_number_and_status_tv;
      MaterialTextView clientDossierNumberAndStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (clientDossierNumberAndStatusTv == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ListItemCustomerDossierBinding((ConstraintLayout) rootView, arrowIv,
          clientDossierNameTv, clientDossierNumberAndStatusTv);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so a missing
    // arrow_iv is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
