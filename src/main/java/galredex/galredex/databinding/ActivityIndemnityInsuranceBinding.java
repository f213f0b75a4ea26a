/*
 * Binds the indemnity insurance layout: a ScrollableAndRefreshableLayout root holding a product
 * fragment container, a divider, and labeled lists of parts and policy holders. inflate creates
 * the view tree and passes it to bind. bind resolves the six required children in order, stops at
 * the first absent one to throw with its resource name, and otherwise returns a holder of final
 * view references.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import galredex.galredex.R;
import galredex.views.ScrollableAndRefreshableLayout;

public final class ActivityIndemnityInsuranceBinding implements ViewBinding {
  @NonNull
  private final ScrollableAndRefreshableLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView partsRv;

  @NonNull
  public final MaterialTextView partsTv;

  @NonNull
  public final RecyclerView policyHoldersRv;

  @NonNull
  public final MaterialTextView policyHoldersTv;

  @NonNull
  public final FragmentContainerView productFragment;

  @NonNull
  public final ScrollableAndRefreshableLayout rootLayout;

  private ActivityIndemnityInsuranceBinding(@NonNull ScrollableAndRefreshableLayout rootView,
      @NonNull View divider, @NonNull RecyclerView partsRv, @NonNull MaterialTextView partsTv,
      @NonNull RecyclerView policyHoldersRv, @NonNull MaterialTextView policyHoldersTv,
      @NonNull FragmentContainerView productFragment,
      @NonNull ScrollableAndRefreshableLayout rootLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.partsRv = partsRv;
    this.partsTv = partsTv;
    this.policyHoldersRv = policyHoldersRv;
    this.policyHoldersTv = policyHoldersTv;
    this.productFragment = productFragment;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ScrollableAndRefreshableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndemnityInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root stays unattached and its layout attributes cannot be
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndemnityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; passing true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.activity_indemnity_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndemnityInsuranceBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each step records its id before the lookup, so on a miss id names the view that failed; a
    // layout without policy_holders_tv reports that name, not product_fragment.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.parts_rv;
      RecyclerView partsRv = ViewBindings.findChildViewById(rootView, id);
      if (partsRv == null) {
        break missingId;
      }

      id = R.id.parts_tv;
      MaterialTextView partsTv = ViewBindings.findChildViewById(rootView, id);
      if (partsTv == null) {
        break missingId;
      }

      id = R.id.policy_holders_rv;
      RecyclerView policyHoldersRv = ViewBindings.findChildViewById(rootView, id);
      if (policyHoldersRv == null) {
        break missingId;
      }

      id = R.id.policy_holders_tv;
      MaterialTextView policyHoldersTv = ViewBindings.findChildViewById(rootView, id);
      if (policyHoldersTv == null) {
        break missingId;
      }

      id = R.id.product_fragment;
      FragmentContainerView productFragment = ViewBindings.findChildViewById(rootView, id);
      if (productFragment == null) {
        break missingId;
      }

      // No lookup is made for the root layout: it is the root view cast, and a root of another
      // type throws ClassCastException.
      ScrollableAndRefreshableLayout rootLayout = (ScrollableAndRefreshableLayout) rootView;

      return new ActivityIndemnityInsuranceBinding((ScrollableAndRefreshableLayout) rootView,
          divider, partsRv, partsTv, policyHoldersRv, policyHoldersTv, productFragment, rootLayout);
    }
    // This is reached only through a break, with id holding the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
