/*
 * Holds direct references to the views of the documents layout, whose root is a
 * SwipeRefreshLayout, with no observable binding. inflate creates the tree and passes it to bind.
 * bind looks up each required child by id and builds the holder only when every one is present.
 * Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import galredex.galredex.R;

public final class FragmentDocumentsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView documentRv;

  @NonNull
  public final RecyclerView folderRv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FloatingActionButton uploadFab;

  private FragmentDocumentsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView documentRv, @NonNull RecyclerView folderRv,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull FloatingActionButton uploadFab) {
    this.rootView = rootView;
    this.documentRv = documentRv;
    this.folderRv = folderRv;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.uploadFab = uploadFab;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and only added to parent afterwards. This way bind receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor. At that point id still
    // holds the id that was not found.
    missingId: {
      id = R.id.document_rv;
      RecyclerView documentRv = ViewBindings.findChildViewById(rootView, id);
      if (documentRv == null) {
        break missingId;
      }

      id = R.id.folder_rv;
      RecyclerView folderRv = ViewBindings.findChildViewById(rootView, id);
      if (folderRv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root itself is the swipeRefreshLayout, so this field and getRoot() return the same
      // view and no lookup is needed.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.upload_fab;
      FloatingActionButton uploadFab = ViewBindings.findChildViewById(rootView, id);
      if (uploadFab == null) {
        break missingId;
      }

      return new FragmentDocumentsBinding((SwipeRefreshLayout) rootView, documentRv, folderRv,
          progressBar, scrollView, swipeRefreshLayout, uploadFab);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a missing
    // upload_fab is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
