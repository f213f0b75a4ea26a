/*
 * Binds a banner layout whose ConstraintLayout root holds one content text and two action buttons.
 * inflate expands the layout and hands the root to bind. bind finds the three children by ID and
 * throws an exception naming the first one that is absent.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import galredex.galredex.R;

public final class BannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView contentTv;

  @NonNull
  public final MaterialButton primaryActionB;

  @NonNull
  public final MaterialButton secondaryActionB;

  private BannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView contentTv, @NonNull MaterialButton primaryActionB,
      @NonNull MaterialButton secondaryActionB) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.primaryActionB = primaryActionB;
    this.secondaryActionB = secondaryActionB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and the explicit addView attaches the view, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is content, primary, then secondary. id always holds the ID searched last,
    // which is the missing one when a break jumps past the block.
    missingId: {
      id = R.id.content_tv;
      MaterialTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.primary_action_b;
      MaterialButton primaryActionB = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionB == null) {
        break missingId;
      }

      id = R.id.secondary_action_b;
      MaterialButton secondaryActionB = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionB == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, and it is exposed only
      // through getRoot.
      return new BannerViewBinding((ConstraintLayout) rootView, contentTv, primaryActionB,
          secondaryActionB);
    }
    // Converts the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
