/*
 * Wraps the spinner_item_email_box layout, whose root is a single TextView with no bound children.
 * bind therefore only checks the root for null and casts it.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import galredex.galredex.R;

public final class SpinnerItemEmailBoxBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerItemEmailBoxBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemEmailBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemEmailBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_email_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemEmailBoxBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with the message rootView. Calls from inflate
    // never hit this, since LayoutInflater returns a view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    return new SpinnerItemEmailBoxBinding((TextView) rootView);
  }
}
