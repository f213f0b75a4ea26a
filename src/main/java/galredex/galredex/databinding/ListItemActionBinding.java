/*
 * Binds the list_item_action layout, a ConstraintLayout root holding one MaterialTextView. Both
 * inflate overloads end in bind, which finds the text view by ID under the root. It either wraps
 * root and text view in an immutable holder or throws when the view is absent.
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

/**
 * @noinspection ALL
 */
public final class ListItemActionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Never null on a constructed instance, because bind does not build one without it.
   */
  public final MaterialTextView actionTv;

  private ListItemActionBinding(ConstraintLayout rootView, MaterialTextView actionTv) {
    this.rootView = rootView;
    this.actionTv = actionTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params without adding it. Adding happens next only on request, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemActionBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.action_tv;
      MaterialTextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ListItemActionBinding((ConstraintLayout) rootView, actionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
