/*
 * Binds the private_dossier_customer_view card. It holds three RecyclerViews for addresses, email
 * addresses and phone numbers, a CircleImageView avatar, and text views for the name, the role,
 * and the date of birth with its headline. The inflate overloads create the card and delegate to
 * bind. bind resolves all eight children by id and either constructs the binding or throws, naming
 * the first absent child. The class sets no adapters or data; callers fill the views through the
 * public fields.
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

public final class PrivateDossierCustomerViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Returned as found: this class attaches no adapter to any of the three RecyclerViews.
   */
  @NonNull
  public final RecyclerView addressRv;

  /**
   * findChildViewById is generic, so a view of another class under avatar_iv would throw
   * ClassCastException in bind when assigned here.
   */
  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final MaterialTextView dateOfBirthHeadlineTv;

  @NonNull
  public final MaterialTextView dateOfBirthTv;

  @NonNull
  public final MaterialTextView dossierRoleTv;

  @NonNull
  public final RecyclerView emailAddressRv;

  @NonNull
  public final MaterialTextView nameTv;

  @NonNull
  public final RecyclerView phoneNumberRv;

  /**
   * Private; bind is the sole caller, and only after all eight lookups succeed.
   */
  private PrivateDossierCustomerViewBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView addressRv, @NonNull CircleImageView avatarIv,
      @NonNull MaterialTextView dateOfBirthHeadlineTv, @NonNull MaterialTextView dateOfBirthTv,
      @NonNull MaterialTextView dossierRoleTv, @NonNull RecyclerView emailAddressRv,
      @NonNull MaterialTextView nameTv, @NonNull RecyclerView phoneNumberRv) {
    this.rootView = rootView;
    this.addressRv = addressRv;
    this.avatarIv = avatarIv;
    this.dateOfBirthHeadlineTv = dateOfBirthHeadlineTv;
    this.dateOfBirthTv = dateOfBirthTv;
    this.dossierRoleTv = dossierRoleTv;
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
  public static PrivateDossierCustomerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateDossierCustomerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent supplies layout params for the card root. It must be non-null if
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.private_dossier_customer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, from address_rv first to phone_number_rv last, so a missing view
   * is reported as the earliest absent one in that order.
   */
  @NonNull
  public static PrivateDossierCustomerViewBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that is missing.
    int id;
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

      id = R.id.date_of_birth_headline_tv;
      MaterialTextView dateOfBirthHeadlineTv = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthHeadlineTv == null) {
        break missingId;
      }

      id = R.id.date_of_birth_tv;
      MaterialTextView dateOfBirthTv = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthTv == null) {
        break missingId;
      }

      id = R.id.dossier_role_tv;
      MaterialTextView dossierRoleTv = ViewBindings.findChildViewById(rootView, id);
      if (dossierRoleTv == null) {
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

      // The root must be a MaterialCardView; any other class throws ClassCastException here even
      // though every child was found.
      return new PrivateDossierCustomerViewBinding((MaterialCardView) rootView, addressRv, avatarIv,
          dateOfBirthHeadlineTv, dateOfBirthTv, dossierRoleTv, emailAddressRv, nameTv,
          phoneNumberRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only name_tv is absent, the six lookups before it succeed and id is
    // R.id.name_tv. phone_number_rv is never checked, and the message ends with id/name_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
