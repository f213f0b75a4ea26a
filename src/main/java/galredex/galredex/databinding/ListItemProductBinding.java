/*
 * Binds the row from list_item_product: a ConstraintLayout holding an arrow image, a plain divider
 * view and two MaterialTextViews for status and title. Either inflate overload delegates to bind,
 * which resolves the four children in order and returns a binding only when all exist, so each
 * public field is non-null for the binding's lifetime. The root stays private behind getRoot.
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

/**
 * A "View Binding" class for the XML file "list_item_product.xml".
 *
 * Inflate:
 * <pre>
 *   ListItemProductBinding binding = ListItemProductBinding.inflate(getLayoutInflater());
 *   View view = binding.getRoot();
 * </pre>
 */
@SuppressWarnings("unused")
public final class ListItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain ImageView, so bind accepts any ImageView subclass under arrow_iv.
   */
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView statusTv;

  @NonNull
  public final MaterialTextView titleTv;

  private ListItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull View divider, @NonNull MaterialTextView statusTv, @NonNull MaterialTextView titleTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.divider = divider;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the root is
    // neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first null; if arrow_iv is missing, id is still R.id.arrow_iv, the
    // message names it, and the other three are never searched.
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

      id = R.id.status_tv;
      MaterialTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MaterialTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast is the last step, so a wrong root type surfaces as ClassCastException only
      // after all four children were found.
      return new ListItemProductBinding((ConstraintLayout) rootView, arrowIv, divider, statusTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
