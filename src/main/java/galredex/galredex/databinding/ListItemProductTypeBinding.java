/*
 * Binds a section from list_item_product_type: a ConstraintLayout with a header MaterialTextView
 * and a nested RecyclerView. inflate passes the inflated root to bind, which finds both children
 * or throws naming the missing one. The binding only holds the views, so the RecyclerView's
 * adapter and layout manager are not set here.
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

import com.google.android.material.textview.MaterialTextView;

import galredex.galredex.R;

/**
 * A "View Binding" class for the XML file "list_item_product_type.xml".
 *
 * Inflate:
 * <pre>
 *   ListItemProductTypeBinding binding = ListItemProductTypeBinding.inflate(getLayoutInflater());
 *   View view = binding.getRoot();
 * </pre>
 */
@SuppressWarnings("unused")
public final class ListItemProductTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView productsRv;

  @NonNull
  public final MaterialTextView sectionHeaderTv;

  private ListItemProductTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productsRv, @NonNull MaterialTextView sectionHeaderTv) {
    this.rootView = rootView;
    this.productsRv = productsRv;
    this.sectionHeaderTv = sectionHeaderTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from the parent
    // while leaving attachment to addView, so bind works on the section root.
    View root = inflater.inflate(R.layout.list_item_product_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters only for the message: products_rv is checked first, so if both children are
    // missing the error names products_rv.
    missingId: {
      id = R.id.products_rv;
      RecyclerView productsRv = ViewBindings.findChildViewById(rootView, id);
      if (productsRv == null) {
        break missingId;
      }

      id = R.id.section_header_tv;
      MaterialTextView sectionHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderTv == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException.
      return new ListItemProductTypeBinding((ConstraintLayout) rootView, productsRv,
          sectionHeaderTv);
    }
    // The message joins a fixed prefix with the qualified id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
