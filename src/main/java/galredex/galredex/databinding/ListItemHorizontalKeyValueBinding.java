/*
 * Wraps an inflated list_item_horizontal_key_value layout whose root view is itself a
 * HorizontallyLabeledTextView, so the binding holds only that root and makes no child lookups.
 * Both inflate overloads end in bind, which checks the root and casts it.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import galredex.galredex.R;
import galredex.views.HorizontallyLabeledTextView;

public final class ListItemHorizontalKeyValueBinding implements ViewBinding {
  @NonNull
  private final HorizontallyLabeledTextView rootView;

  private ListItemHorizontalKeyValueBinding(@NonNull HorizontallyLabeledTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HorizontallyLabeledTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHorizontalKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHorizontalKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; parent only supplies layout params, and
    // attaching happens below only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_horizontal_key_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHorizontalKeyValueBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is some other view type.
    return new ListItemHorizontalKeyValueBinding((HorizontallyLabeledTextView) rootView);
  }
}
