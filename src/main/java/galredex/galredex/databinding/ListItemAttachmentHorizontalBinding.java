/*
 * Binds list_item_attachment_horizontal, a ConstraintLayout root with one LinearLayout, three
 * MaterialTextViews and an ImageView. inflate produces the tree and bind looks up each of the five
 * children by ID in a fixed order. The holder exposes them as public final fields. A missing child
 * ends the lookup at once, so only the first absent one is named in the thrown exception.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import galredex.galredex.R;

/**
 * @noinspection ALL
 */
public final class ListItemAttachmentHorizontalBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * bind finds this container and extensionTv separately by ID anywhere under the root, so how
   * they are nested does not matter to it.
   */
  public final LinearLayout extensionContainer;

  public final MaterialTextView extensionTv;

  public final MaterialTextView nameTv;

  public final MaterialTextView sizeTv;

  public final ImageView thumbnailIv;

  private ListItemAttachmentHorizontalBinding(ConstraintLayout rootView,
      LinearLayout extensionContainer, MaterialTextView extensionTv, MaterialTextView nameTv,
      MaterialTextView sizeTv, ImageView thumbnailIv) {
    this.rootView = rootView;
    this.extensionContainer = extensionContainer;
    this.extensionTv = extensionTv;
    this.nameTv = nameTv;
    this.sizeTv = sizeTv;
    this.thumbnailIv = thumbnailIv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAttachmentHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAttachmentHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it on the next line and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_attachment_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAttachmentHorizontalBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides which ID an error reports. If both name_tv and size_tv were missing,
      // the break after name_tv skips the size_tv lookup, and the message names name_tv.
      id = R.id.extension_container;
      LinearLayout extensionContainer = ViewBindings.findChildViewById(rootView, id);
      if (extensionContainer == null) {
        break missingId;
      }

      id = R.id.extension_tv;
      MaterialTextView extensionTv = ViewBindings.findChildViewById(rootView, id);
      if (extensionTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      MaterialTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.size_tv;
      MaterialTextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.thumbnail_iv;
      ImageView thumbnailIv = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views, so every field of the holder is
      // non-null. The cast needs the layout root to be a ConstraintLayout.
      return new ListItemAttachmentHorizontalBinding((ConstraintLayout) rootView,
          extensionContainer, extensionTv, nameTv, sizeTv, thumbnailIv);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
