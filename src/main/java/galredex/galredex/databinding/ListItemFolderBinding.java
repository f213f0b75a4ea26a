/*
 * Binds the list_item_folder row, which shows a folder image, name and metadata text, an arrow
 * image and a divider under a ConstraintLayout root. Inflate builds the tree and delegates to
 * bind, and bind can also wrap a row inflated elsewhere. Bind checks the five children in a fixed
 * order and constructs the binding only after every check passes. A layout missing any of them
 * makes bind throw with that child's resource name, never return a binding with null fields.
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

public final class ListItemFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  /**
   * Held only as a View, not as a more specific widget type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView folderIv;

  @NonNull
  public final MaterialTextView metadataTv;

  @NonNull
  public final MaterialTextView nameTv;

  /**
   * Private, so every instance comes from bind with all five views present.
   */
  private ListItemFolderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull View divider, @NonNull ImageView folderIv, @NonNull MaterialTextView metadataTv,
      @NonNull MaterialTextView nameTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.divider = divider;
    this.folderIv = folderIv;
    this.metadataTv = metadataTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached row without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below handles attaching.
    View root = inflater.inflate(R.layout.list_item_folder, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Order: arrow, divider, folder image, metadata, name. The first missing child ends the
    // search, so a layout lacking both folder_iv and name_tv reports folder_iv.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.folder_iv;
      ImageView folderIv = ViewBindings.findChildViewById(rootView, id);
      if (folderIv == null) {
        break missingId;
      }

      id = R.id.metadata_tv;
      MaterialTextView metadataTv = ViewBindings.findChildViewById(rootView, id);
      if (metadataTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      MaterialTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Requires the row's root to be a ConstraintLayout; otherwise this throws
      // ClassCastException.
      return new ListItemFolderBinding((ConstraintLayout) rootView, arrowIv, divider, folderIv,
          metadataTv, nameTv);
    }
    // id still holds the failed lookup's id here, and it is converted to a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
