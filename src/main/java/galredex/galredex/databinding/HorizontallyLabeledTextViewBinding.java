/*
 * View binding for a layout made of a root ConstraintLayout with a label MaterialTextView and a
 * value MaterialTextView. inflate builds the view detached, adds it to the parent only when asked,
 * then calls bind. bind finds both text views by id and throws NullPointerException naming the
 * first one that is missing.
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

public final class HorizontallyLabeledTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView labelTv;

  /**
   * Same object as rootView, cast from it in bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView valueTv;

  private HorizontallyLabeledTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView labelTv, @NonNull ConstraintLayout rootLayout,
      @NonNull MaterialTextView valueTv) {
    this.rootView = rootView;
    this.labelTv = labelTv;
    this.rootLayout = rootLayout;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontallyLabeledTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontallyLabeledTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.horizontally_labeled_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontallyLabeledTextViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first missing view with id still holding that view's id, so
    // the error names it. For example, a missing value_tv reports value_tv's resource name.
    missingId: {
      id = R.id.label_tv;
      MaterialTextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      // Unchecked cast. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.value_tv;
      MaterialTextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      return new HorizontallyLabeledTextViewBinding((ConstraintLayout) rootView, labelTv,
          rootLayout, valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
