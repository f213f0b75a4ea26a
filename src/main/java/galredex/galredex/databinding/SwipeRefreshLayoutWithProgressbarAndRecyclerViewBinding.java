/*
 * Wraps an inflated swipe-refresh layout in an object whose public final fields hold its progress
 * bar, recycler view and the swipe-refresh root itself. Both inflate overloads end in bind, which
 * can also be called on an already inflated view. bind looks up each required child, and fails if
 * one is absent, before any instance exists.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galredex.galredex.R;

/**
 * A view binding class for the layout swipe_refresh_layout_with_progressbar_and_recycler_view.
 */
public final class SwipeRefreshLayoutWithProgressbarAndRecyclerViewBinding implements ViewBinding {
  /**
   * This and the public swipeRefreshLayout field are set from the same view in bind. getRoot
   * returns it to callers that only know ViewBinding.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private SwipeRefreshLayoutWithProgressbarAndRecyclerViewBinding(
      @NonNull SwipeRefreshLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates swipe_refresh_layout_with_progressbar_and_recycler_view and returns a view binding class for it.
   */
  @NonNull
  public static SwipeRefreshLayoutWithProgressbarAndRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is left detached, and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates swipe_refresh_layout_with_progressbar_and_recycler_view and returns a view binding class for it.
   */
  @NonNull
  public static SwipeRefreshLayoutWithProgressbarAndRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs. The parent, if any, only supplies layout params, and the view is added only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.swipe_refresh_layout_with_progressbar_and_recycler_view,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a view binding class for the given view. 
   * This method is to be called when the layout has already been inflated.
   */
  @NonNull
  public static SwipeRefreshLayoutWithProgressbarAndRecyclerViewBinding bind(
      @NonNull View rootView) {
    int id;
    // A break skips the constructor and reaches the throw below, with id still holding the id just
    // tried. The message therefore names the first missing view in lookup order: progressBar is
    // checked before recycler_view.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root serves as the swipe-refresh field, so no lookup is done. The cast throws
      // ClassCastException if bind gets a view of another type.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new SwipeRefreshLayoutWithProgressbarAndRecyclerViewBinding((SwipeRefreshLayout) rootView,
          progressBar, recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return true: a binding is never built with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
