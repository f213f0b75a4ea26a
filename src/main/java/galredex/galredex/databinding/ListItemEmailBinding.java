/*
 * Exposes the list_item_email row's date-time, sender-or-recipient and subject text views and its
 * unread indicator image through final fields. The flow runs from inflate to bind to the private
 * constructor. Bind resolves the four children one at a time and returns a binding only if all are
 * present. A missing child stops the process with a NullPointerException carrying that child's
 * resource name, so a layout mismatch shows up when the row is first bound rather than later.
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

public final class ListItemEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView dateTimeTv;

  @NonNull
  public final MaterialTextView senderOrRecipientTv;

  @NonNull
  public final MaterialTextView subjectTv;

  /**
   * Bound as an ImageView; this class only holds the reference and sets no image or visibility.
   */
  @NonNull
  public final ImageView unreadIndicatorIv;

  /**
   * Private, so instances exist only after bind has verified all four views.
   */
  private ListItemEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView dateTimeTv, @NonNull MaterialTextView senderOrRecipientTv,
      @NonNull MaterialTextView subjectTv, @NonNull ImageView unreadIndicatorIv) {
    this.rootView = rootView;
    this.dateTimeTv = dateTimeTv;
    this.senderOrRecipientTv = senderOrRecipientTv;
    this.subjectTv = subjectTv;
    this.unreadIndicatorIv = unreadIndicatorIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach; the manual addView
    // follows.
    View root = inflater.inflate(R.layout.list_item_email, parent, false);
    // Passing true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups go date-time, sender-or-recipient, subject, unread indicator. Only the first missing
    // one is reported, and the remaining lookups are skipped.
    missingId: {
      id = R.id.date_time_tv;
      MaterialTextView dateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.sender_or_recipient_tv;
      MaterialTextView senderOrRecipientTv = ViewBindings.findChildViewById(rootView, id);
      if (senderOrRecipientTv == null) {
        break missingId;
      }

      id = R.id.subject_tv;
      MaterialTextView subjectTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectTv == null) {
        break missingId;
      }

      id = R.id.unread_indicator_iv;
      ImageView unreadIndicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicatorIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ListItemEmailBinding((ConstraintLayout) rootView, dateTimeTv, senderOrRecipientTv,
          subjectTv, unreadIndicatorIv);
    }
    // The id held at the break is converted to its resource name to identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
