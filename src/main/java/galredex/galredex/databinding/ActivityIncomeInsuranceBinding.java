/*
 * Binds the income insurance layout, whose root is a ScrollableAndRefreshableLayout holding a
 * product fragment container, a divider, and labeled lists of applicants and parts. inflate builds
 * the tree and hands it to bind. bind finds each required child by id, throws with the resource
 * name of the first missing id, and otherwise builds an immutable holder of the views.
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

public final class ActivityIncomeInsuranceBinding implements ViewBinding {
  @NonNull
  private final ScrollableAndRefreshableLayout rootView;

  @NonNull
  public final RecyclerView applicantsRv;

  @NonNull
  public final MaterialTextView applicantsTv;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView partsRv;

  @NonNull
  public final MaterialTextView partsTv;

  @NonNull
  public final FragmentContainerView productFragment;

  @NonNull
  public final ScrollableAndRefreshableLayout rootLayout;

  private ActivityIncomeInsuranceBinding(@NonNull ScrollableAndRefreshableLayout rootView,
      @NonNull RecyclerView applicantsRv, @NonNull MaterialTextView applicantsTv,
      @NonNull View divider, @NonNull RecyclerView partsRv, @NonNull MaterialTextView partsTv,
      @NonNull FragmentContainerView productFragment,
      @NonNull ScrollableAndRefreshableLayout rootLayout) {
    this.rootView = rootView;
    this.applicantsRv = applicantsRv;
    this.applicantsTv = applicantsTv;
    this.divider = divider;
    this.partsRv = partsRv;
    this.partsTv = partsTv;
    this.productFragment = productFragment;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ScrollableAndRefreshableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false takes layout params from parent; attaching
    // happens separately and only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_income_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs straight after inflation, so a layout missing a required view fails here rather
    // than later.
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeInsuranceBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The order of the lookups decides which id is reported: if both applicants_rv and parts_tv
    // are missing, the error names applicants_rv.
    missingId: {
      id = R.id.applicants_rv;
      RecyclerView applicantsRv = ViewBindings.findChildViewById(rootView, id);
      if (applicantsRv == null) {
        break missingId;
      }

      id = R.id.applicants_tv;
      MaterialTextView applicantsTv = ViewBindings.findChildViewById(rootView, id);
      if (applicantsTv == null) {
        break missingId;
      }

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

      id = R.id.product_fragment;
      FragmentContainerView productFragment = ViewBindings.findChildViewById(rootView, id);
      if (productFragment == null) {
        break missingId;
      }

      // The root itself is the rootLayout view, so it is cast rather than searched for; a root of
      // another type throws ClassCastException here.
      ScrollableAndRefreshableLayout rootLayout = (ScrollableAndRefreshableLayout) rootView;

      return new ActivityIncomeInsuranceBinding((ScrollableAndRefreshableLayout) rootView,
          applicantsRv, applicantsTv, divider, partsRv, partsTv, productFragment, rootLayout);
    }
    // getResourceName turns the numeric id into its readable name for the message, and a
    // NullPointerException signals the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
