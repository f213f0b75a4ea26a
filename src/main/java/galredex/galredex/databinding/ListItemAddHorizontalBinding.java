/*
 * Wraps the list_item_add_horizontal layout, whose ConstraintLayout root contains a single
 * ImageView. inflate builds the view tree and hands it to bind. bind finds the image by ID and
 * returns a holder, or throws a NullPointerException naming the ID when it is absent.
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

import galredex.galredex.R;

/**
 * @noinspection ALL
 */
public final class ListItemAddHorizontalBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView addIv;

  private ListItemAddHorizontalBinding(ConstraintLayout rootView, ImageView addIv) {
    this.rootView = rootView;
    this.addIv = addIv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no params to apply to; use the
    // three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_add_horizontal, parent, false);
    // With attachToParent true and a null parent, this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddHorizontalBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      return new ListItemAddHorizontalBinding((ConstraintLayout) rootView, addIv);
    }
    // Reached only through the break, with id still holding the ID that was not found.
    // getResourceName turns it into a "package:id/add_iv" style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
