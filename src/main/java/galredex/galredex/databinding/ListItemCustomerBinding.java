/*
 * Binds list_item_customer, a ConstraintLayout root with a CircleImageView and a MaterialTextView.
 * inflate builds the views from XML and bind looks up avatar first, then name_tv. It returns a
 * holder of both, or throws a NullPointerException naming the first ID with no matching view.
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

import de.hdodenhof.circleimageview.CircleImageView;

import galredex.galredex.R;

/**
 * @noinspection ALL
 */
public final class ListItemCustomerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The CircleImageView type comes from the de.hdodenhof circleimageview library; bind casts the
   * lookup result to it.
   */
  public final CircleImageView avatar;

  public final MaterialTextView nameTv;

  private ListItemCustomerBinding(ConstraintLayout rootView, CircleImageView avatar,
      MaterialTextView nameTv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameTv = nameTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_customer, parent, false);
    // A true attachToParent with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCustomerBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Checked before name_tv, so if both are absent the error names avatar.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name_tv;
      MaterialTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Both views are non-null by now; the root must be a ConstraintLayout for the cast to pass.
      return new ListItemCustomerBinding((ConstraintLayout) rootView, avatar, nameTv);
    }
    // Reached only when a lookup returned null; id still holds that lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
