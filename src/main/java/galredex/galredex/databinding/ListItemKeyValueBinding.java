/*
 * Binds list_item_key_value, a ConstraintLayout holding a headline MaterialTextView and a body
 * MaterialTextView. inflate creates the views, optionally attaches them, and calls bind, which
 * finds body_tv and then headline_tv below the root before building the binding.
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

public final class ListItemKeyValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView bodyTv;

  @NonNull
  public final MaterialTextView headlineTv;

  private ListItemKeyValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView bodyTv, @NonNull MaterialTextView headlineTv) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.headlineTv = headlineTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call; this is the view to place in the hierarchy.
    return rootView;
  }

  @NonNull
  public static ListItemKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate matching layout params; false stops
    // it from attaching and leaves that to the addView call below.
    View root = inflater.inflate(R.layout.list_item_key_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemKeyValueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // body_tv is looked up before headline_tv, so when both are missing the error names body_tv.
      id = R.id.body_tv;
      MaterialTextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.headline_tv;
      MaterialTextView headlineTv = ViewBindings.findChildViewById(rootView, id);
      if (headlineTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither field is ever null.
      return new ListItemKeyValueBinding((ConstraintLayout) rootView, bodyTv, headlineTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
