/*
 * Wraps an inflated upload-document layout, whose root is a ConstraintLayout, in an object with a
 * public final field for each named view. These are the bar container, caption and subtitle texts,
 * captured-photos list, collapse arrow, content container, divider and upload button. Both inflate
 * overloads delegate to bind, which resolves every view once. Because the fields never change
 * after construction, callers read them instead of repeating view lookups.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import galredex.galredex.R;

/**
 * A view binding class for the layout upload_document_layout.
 */
public final class UploadDocumentLayoutBinding implements ViewBinding {
  /**
   * bind assigns both this field and rootLayout from its argument, so they always refer to the
   * same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout barContainer;

  @NonNull
  public final MaterialTextView captionTv;

  @NonNull
  public final RecyclerView capturedPhotosRv;

  @NonNull
  public final ImageView collapseArrowIv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView subtitleTv;

  @NonNull
  public final FloatingActionButton uploadFab;

  private UploadDocumentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout barContainer, @NonNull MaterialTextView captionTv,
      @NonNull RecyclerView capturedPhotosRv, @NonNull ImageView collapseArrowIv,
      @NonNull ConstraintLayout contentLayout, @NonNull View divider,
      @NonNull ConstraintLayout rootLayout, @NonNull MaterialTextView subtitleTv,
      @NonNull FloatingActionButton uploadFab) {
    this.rootView = rootView;
    this.barContainer = barContainer;
    this.captionTv = captionTv;
    this.capturedPhotosRv = capturedPhotosRv;
    this.collapseArrowIv = collapseArrowIv;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.subtitleTv = subtitleTv;
    this.uploadFab = uploadFab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates upload_document_layout and returns a view binding class for it.
   */
  @NonNull
  public static UploadDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates upload_document_layout and returns a view binding class for it.
   */
  @NonNull
  public static UploadDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the layout's own ConstraintLayout rather than the parent,
    // and bind relies on that. The parent only provides layout params, and the view is added to it
    // explicitly when attachToParent is true.
    View root = inflater.inflate(R.layout.upload_document_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a view binding class for the given view. 
   * This method is to be called when the layout has already been inflated.
   */
  @NonNull
  public static UploadDocumentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block with id set to the view just looked up. The exception
    // below then names it. Lookups run in the order bar_container, caption_tv, captured_photos_rv,
    // collapse_arrow_iv, content_layout, divider, subtitle_tv, upload_fab. For example, if both
    // caption_tv and upload_fab are absent, the message names caption_tv.
    missingId: {
      id = R.id.bar_container;
      ConstraintLayout barContainer = ViewBindings.findChildViewById(rootView, id);
      if (barContainer == null) {
        break missingId;
      }

      id = R.id.caption_tv;
      MaterialTextView captionTv = ViewBindings.findChildViewById(rootView, id);
      if (captionTv == null) {
        break missingId;
      }

      id = R.id.captured_photos_rv;
      RecyclerView capturedPhotosRv = ViewBindings.findChildViewById(rootView, id);
      if (capturedPhotosRv == null) {
        break missingId;
      }

      id = R.id.collapse_arrow_iv;
      ImageView collapseArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (collapseArrowIv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as a plain View, so any view type carrying this id satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and this step never breaks, so its place between
      // lookups does not change which id gets reported. A root of another type throws
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.subtitle_tv;
      MaterialTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.upload_fab;
      FloatingActionButton uploadFab = ViewBindings.findChildViewById(rootView, id);
      if (uploadFab == null) {
        break missingId;
      }

      return new UploadDocumentLayoutBinding((ConstraintLayout) rootView, barContainer, captionTv,
          capturedPhotosRv, collapseArrowIv, contentLayout, divider, rootLayout, subtitleTv,
          uploadFab);
    }
    // getResourceName converts the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the @NonNull contract: a binding never exists with any field missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
