/*
 * Binds the list_item_email_box row: a name text view, a collapse toggle image, a divider and a
 * nested RecyclerView for folders, all under a ConstraintLayout root. Inflate produces the view
 * tree and passes it to bind. Bind checks the four children in sequence and constructs the binding
 * only when each is present. The class only finds the nested RecyclerView; it gives it no adapter
 * or layout manager, so whoever uses the binding must set those.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import galredex.galredex.R;

public final class ListItemEmailBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collapseToggleIv;

  @NonNull
  public final View divider;

  /**
   * A RecyclerView inside a list row, found here like any other child; its adapter and layout
   * manager come from elsewhere.
   */
  @NonNull
  public final RecyclerView foldersRv;

  @NonNull
  public final MaterialTextView nameTv;

  /**
   * Only bind reaches this, with all four children already found.
   */
  private ListItemEmailBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collapseToggleIv, @NonNull View divider, @NonNull RecyclerView foldersRv,
      @NonNull MaterialTextView nameTv) {
    this.rootView = rootView;
    this.collapseToggleIv = collapseToggleIv;
    this.divider = divider;
    this.foldersRv = foldersRv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEmailBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEmailBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent passed here only shapes the root's layout params.
    View root = inflater.inflate(R.layout.list_item_email_box, parent, false);
    // With attachToParent true, parent has to be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEmailBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Children are checked in the order toggle, divider, folders list, name. The first null result
    // ends the block, and its id is the one reported.
    missingId: {
      id = R.id.collapse_toggle_iv;
      ImageView collapseToggleIv = ViewBindings.findChildViewById(rootView, id);
      if (collapseToggleIv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.folders_rv;
      RecyclerView foldersRv = ViewBindings.findChildViewById(rootView, id);
      if (foldersRv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      MaterialTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ListItemEmailBoxBinding((ConstraintLayout) rootView, collapseToggleIv, divider,
          foldersRv, nameTv);
    }
    // Resolves the failing id to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
