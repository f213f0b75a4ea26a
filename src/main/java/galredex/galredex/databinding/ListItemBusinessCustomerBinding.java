/*
 * Wraps list_item_business_customer, whose root is itself a BusinessDossierCustomerView. The
 * binding therefore holds only that root and exposes no child fields. bind does no ID lookups; it
 * only checks for null and casts.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import galredex.galredex.R;
import galredex.views.customer.BusinessDossierCustomerView;

/**
 * @noinspection ALL
 */
public final class ListItemBusinessCustomerBinding implements ViewBinding {
  private final BusinessDossierCustomerView rootView;

  private ListItemBusinessCustomerBinding(BusinessDossierCustomerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public BusinessDossierCustomerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBusinessCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBusinessCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_business_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBusinessCustomerBinding bind(@NonNull View rootView) {
    // An explicit guard, since the annotation does not stop a null at runtime; the message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is of another type, such as the root of a
    // different layout.
    return new ListItemBusinessCustomerBinding((BusinessDossierCustomerView) rootView);
  }
}
