/*
 * Provides typed references to the body text, divider and default-use label of the
 * list_item_email_signature row. Callers either inflate a new row or bind one that already exists;
 * both paths end in bind. Bind looks up the three children in sequence. Only when all are found
 * does it create the binding through the private constructor. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ListItemEmailSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView bodyTv;

  /**
   * A plain View reference, so any divider-specific behavior would need a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView usedAsDefaultTv;

  /**
   * Called only from bind, which guarantees the three arguments are non-null.
   */
  private ListItemEmailSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView bodyTv, @NonNull View divider,
      @NonNull MaterialTextView usedAsDefaultTv) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.divider = divider;
    this.usedAsDefaultTv = usedAsDefaultTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEmailSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no container, the same as passing null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEmailSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent here only provides layout params.
    View root = inflater.inflate(R.layout.list_item_email_signature, parent, false);
    // A true flag demands a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEmailSignatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run body, divider, default label. A null result breaks out at once, so later ids are
    // never searched.
    missingId: {
      id = R.id.body_tv;
      MaterialTextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.used_as_default_tv;
      MaterialTextView usedAsDefaultTv = ViewBindings.findChildViewById(rootView, id);
      if (usedAsDefaultTv == null) {
        break missingId;
      }

      // A layout root other than ConstraintLayout makes this cast throw ClassCastException.
      return new ListItemEmailSignatureBinding((ConstraintLayout) rootView, bodyTv, divider,
          usedAsDefaultTv);
    }
    // Maps the stored id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
