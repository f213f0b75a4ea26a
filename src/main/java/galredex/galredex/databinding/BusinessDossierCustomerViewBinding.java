/*
 * Holds typed references to a customer card layout: its MaterialCardView root, an avatar, a name
 * text and three RecyclerViews for addresses, email addresses and phone numbers. inflate creates
 * the layout and passes the root to bind. bind looks up each child by id in a fixed order and
 * builds the binding only when all five are found. The first one missing ends the lookup with a
 * NullPointerException that names its resource.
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

import de.hdodenhof.circleimageview.CircleImageView;

import galredex.galredex.R;

public final class BusinessDossierCustomerViewBinding implements ViewBinding {

  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final RecyclerView emailAddressRv;

  @NonNull
  public final MaterialTextView nameTv;

  @NonNull
  public final RecyclerView phoneNumberRv;

  private BusinessDossierCustomerViewBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView addressRv, @NonNull CircleImageView avatarIv,
      @NonNull RecyclerView emailAddressRv, @NonNull MaterialTextView nameTv,
      @NonNull RecyclerView phoneNumberRv) {
    this.rootView = rootView;
    this.addressRv = addressRv;
    this.avatarIv = avatarIv;
    this.emailAddressRv = emailAddressRv;
    this.nameTv = nameTv;
    this.phoneNumberRv = phoneNumberRv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDossierCustomerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDossierCustomerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent supplies layout params without adding
    // the view. Adding happens only on request, and then parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.business_dossier_customer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDossierCustomerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return with id still holding the lookup that failed. For example,
    // a missing email_address_rv produces a message naming that resource.
    missingId: {
      id = R.id.address_rv;
      RecyclerView addressRv = ViewBindings.findChildViewById(rootView, id);
      if (addressRv == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.email_address_rv;
      RecyclerView emailAddressRv = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressRv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      MaterialTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_number_rv;
      RecyclerView phoneNumberRv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberRv == null) {
        break missingId;
      }

      // Assumes the layout's root is a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new BusinessDossierCustomerViewBinding((MaterialCardView) rootView, addressRv,
          avatarIv, emailAddressRv, nameTv, phoneNumberRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
