/*
 * Gives typed access to the bottom-sheet action menu layout, whose ConstraintLayout root holds one
 * RecyclerView. The inflate methods create the views and hand the root to bind, which finds the
 * RecyclerView by id or throws with the id's resource name.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galredex.galredex.R;

public final class FragmentBottomSheetActionMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView actionRv;

  private FragmentBottomSheetActionMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView actionRv) {
    this.rootView = rootView;
    this.actionRv = actionRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds to the parent, so bind receives the layout root itself.
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_action_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetActionMenuBinding bind(@NonNull View rootView) {
    int id;
    // When the RecyclerView is absent, the break skips the constructor and reaches the throw, with
    // id still holding R.id.action_rv.
    missingId: {
      id = R.id.action_rv;
      RecyclerView actionRv = ViewBindings.findChildViewById(rootView, id);
      if (actionRv == null) {
        break missingId;
      }

      return new FragmentBottomSheetActionMenuBinding((ConstraintLayout) rootView, actionRv);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
