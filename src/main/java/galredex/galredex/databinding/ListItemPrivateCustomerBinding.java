/*
 * Wraps list_item_private_customer, whose root is itself a PrivateDossierCustomerView, so the
 * binding has no child fields and bind only checks and casts the root. Both inflate overloads hand
 * the inflated root straight to bind.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import galredex.galredex.R;
import galredex.views.customer.PrivateDossierCustomerView;

/**
 * A "View Binding" class for the XML file "list_item_private_customer.xml".
 *
 * Inflate:
 * <pre>
 *   ListItemPrivateCustomerBinding binding = ListItemPrivateCustomerBinding.inflate(getLayoutInflater());
 *   View view = binding.getRoot();
 * </pre>
 */
@SuppressWarnings("unused")
public final class ListItemPrivateCustomerBinding implements ViewBinding {
  @NonNull
  private final PrivateDossierCustomerView rootView;

  private ListItemPrivateCustomerBinding(@NonNull PrivateDossierCustomerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PrivateDossierCustomerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPrivateCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPrivateCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_private_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPrivateCustomerBinding bind(@NonNull View rootView) {
    // There are no child ids to check, so the only failure reported by name is a null root, thrown
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a PrivateDossierCustomerView, for example when
    // a different layout's root is passed.
    return new ListItemPrivateCustomerBinding((PrivateDossierCustomerView) rootView);
  }
}
