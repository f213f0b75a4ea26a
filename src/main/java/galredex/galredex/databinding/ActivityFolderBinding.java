/*
 * Wraps the folder screen layout, a ConstraintLayout holding a document list and a folder list, in
 * a binding. inflate creates the view tree, and bind looks up both lists by id and fails at once
 * if either is absent.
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

public final class ActivityFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView documentRv;

  @NonNull
  public final RecyclerView folderRv;

  private ActivityFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView documentRv, @NonNull RecyclerView folderRv) {
    this.rootView = rootView;
    this.documentRv = documentRv;
    this.folderRv = folderRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false defers attaching
    // so it happens only when asked; with attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run in order and the first miss breaks out of the block with id still naming that
    // view, so a layout lacking folder_rv fails with folder_rv's resource name.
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

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityFolderBinding((ConstraintLayout) rootView, documentRv, folderRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
