/*
 * Holds typed references to the four MaterialTextViews of the list_item_task layout, whose root is
 * a ConstraintLayout. Both inflate overloads produce the view tree and hand its root to bind. bind
 * looks up owner_tv, task_date_tv, task_location_tv and task_name_tv in that order. It builds the
 * binding only when each one is present, and otherwise throws a NullPointerException naming the
 * first missing id.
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

import com.google.android.material.textview.MaterialTextView;

import galredex.galredex.R;

public final class ListItemTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView ownerTv;

  @NonNull
  public final MaterialTextView taskDateTv;

  @NonNull
  public final MaterialTextView taskLocationTv;

  @NonNull
  public final MaterialTextView taskNameTv;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ListItemTaskBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView ownerTv,
      @NonNull MaterialTextView taskDateTv, @NonNull MaterialTextView taskLocationTv,
      @NonNull MaterialTextView taskNameTv) {
    this.rootView = rootView;
    this.ownerTv = ownerTv;
    this.taskDateTv = taskDateTv;
    this.taskLocationTv = taskLocationTv;
    this.taskNameTv = taskNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not applied. Prefer the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so that bind always receives the inflated root
    // rather than the parent. addView then attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaskBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that is missing.
    int id;
    missingId: {
      id = R.id.owner_tv;
      MaterialTextView ownerTv = ViewBindings.findChildViewById(rootView, id);
      if (ownerTv == null) {
        break missingId;
      }

      id = R.id.task_date_tv;
      MaterialTextView taskDateTv = ViewBindings.findChildViewById(rootView, id);
      if (taskDateTv == null) {
        break missingId;
      }

      id = R.id.task_location_tv;
      MaterialTextView taskLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (taskLocationTv == null) {
        break missingId;
      }

      id = R.id.task_name_tv;
      MaterialTextView taskNameTv = ViewBindings.findChildViewById(rootView, id);
      if (taskNameTv == null) {
        break missingId;
      }

      return new ListItemTaskBinding((ConstraintLayout) rootView, ownerTv, taskDateTv,
          taskLocationTv, taskNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if task_name_tv alone is missing, the three earlier lookups pass and id ends as
    // R.id.task_name_tv. The message then ends with id/task_name_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
