/*
 * Gives typed access to the views of the activity_document_upload layout: a camera preview, a
 * capture image, a progress bar, a toolbar, an upload button and a fragment container. inflate
 * builds the layout without attaching it and hands the root to bind. bind looks up each required
 * child by id and fails with the resource name of the first one not found. rootLayout is the root
 * view itself, so getRoot and rootLayout return the same object.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import galredex.galredex.R;

@SuppressWarnings("unused")
public final class ActivityDocumentUploadBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView bottomSheetFragment;

  @NonNull
  public final ImageView captureButton;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FloatingActionButton uploadFab;

  private ActivityDocumentUploadBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView bottomSheetFragment, @NonNull ImageView captureButton,
      @NonNull PreviewView previewView, @NonNull ProgressBar progressBar,
      @NonNull CoordinatorLayout rootLayout, @NonNull Toolbar toolbar,
      @NonNull FloatingActionButton uploadFab) {
    this.rootView = rootView;
    this.bottomSheetFragment = bottomSheetFragment;
    this.captureButton = captureButton;
    this.previewView = previewView;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.uploadFab = uploadFab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means bind always receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_document_upload, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentUploadBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.bottom_sheet_fragment;
      FragmentContainerView bottomSheetFragment = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFragment == null) {
        break missingId;
      }

      id = R.id.captureButton;
      ImageView captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is cast, so a root that is not a CoordinatorLayout
      // throws ClassCastException.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upload_fab;
      FloatingActionButton uploadFab = ViewBindings.findChildViewById(rootView, id);
      if (uploadFab == null) {
        break missingId;
      }

      return new ActivityDocumentUploadBinding((CoordinatorLayout) rootView, bottomSheetFragment,
          captureButton, previewView, progressBar, rootLayout, toolbar, uploadFab);
    }
    // Example: if the toolbar is absent, id is R.id.toolbar and the message carries that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
