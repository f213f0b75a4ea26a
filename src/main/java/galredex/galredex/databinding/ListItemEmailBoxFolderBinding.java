/*
 * Wraps the two-view list_item_email_box_folder row, a collapse toggle image and a text view,
 * under a ConstraintLayout root. Inflate creates the row and hands it to bind. Bind resolves both
 * children before calling the private constructor and throws with the missing child's resource
 * name if either is absent.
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

public final class ListItemEmailBoxFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collapseToggleIv;

  @NonNull
  public final MaterialTextView textView;

  /**
   * Private; instances are created only by bind after both lookups succeed.
   */
  private ListItemEmailBoxFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collapseToggleIv, @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.collapseToggleIv = collapseToggleIv;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEmailBoxFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the row is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEmailBoxFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false literal keeps the inflater from attaching, and the flag below decides whether
    // addView runs.
    View root = inflater.inflate(R.layout.list_item_email_box_folder, parent, false);
    // Requesting attachment with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEmailBoxFolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The toggle is looked up before the text view. If both are missing, collapse_toggle_iv is the
    // one named.
    missingId: {
      id = R.id.collapse_toggle_iv;
      ImageView collapseToggleIv = ViewBindings.findChildViewById(rootView, id);
      if (collapseToggleIv == null) {
        break missingId;
      }

      id = R.id.text_view;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new ListItemEmailBoxFolderBinding((ConstraintLayout) rootView, collapseToggleIv,
          textView);
    }
    // Reached only after a break, with id set to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
