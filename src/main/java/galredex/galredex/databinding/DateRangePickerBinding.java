/*
 * Gives typed access to the date-range picker layout: a ConstraintLayout root with start and end
 * date text views and start and end time text views. The inflate methods build the view hierarchy
 * and always finish in bind, which looks up each child by id. bind fails with an exception naming
 * the first id it cannot find.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galredex.galredex.R;

public final class DateRangePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endDateTimeTv;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final TextView startDateTimeTv;

  @NonNull
  public final TextView startDateTv;

  private DateRangePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView endDateTimeTv, @NonNull TextView endDateTv,
      @NonNull TextView startDateTimeTv, @NonNull TextView startDateTv) {
    this.rootView = rootView;
    this.endDateTimeTv = endDateTimeTv;
    this.endDateTv = endDateTv;
    this.startDateTimeTv = startDateTimeTv;
    this.startDateTv = startDateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so root is the layout's own root
    // and not the parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.date_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateRangePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the missing view. The views are checked in the order written and the first absent one stops
    // the search.
    missingId: {
      id = R.id.end_date_time_tv;
      TextView endDateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTimeTv == null) {
        break missingId;
      }

      id = R.id.end_date_tv;
      TextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.start_date_time_tv;
      TextView startDateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startDateTimeTv == null) {
        break missingId;
      }

      id = R.id.start_date_tv;
      TextView startDateTv = ViewBindings.findChildViewById(rootView, id);
      if (startDateTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view with a different root type fails
      // with a ClassCastException.
      return new DateRangePickerBinding((ConstraintLayout) rootView, endDateTimeTv, endDateTv,
          startDateTimeTv, startDateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
