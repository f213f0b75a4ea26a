/*
 * Binds the ConstraintLayout from list_item_registration to its three MaterialTextViews for the
 * booking date, subject and type. Both inflate overloads end in bind, which looks each id up in
 * field order and builds the binding through the private constructor only when all three exist;
 * otherwise it throws with the first missing id's name. The binding keeps only these final
 * references and the private root.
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

/**
 * A "View Binding" class for the XML file "list_item_registration.xml".
 *
 * Inflate:
 * <pre>
 *   ListItemRegistrationBinding binding = ListItemRegistrationBinding.inflate(getLayoutInflater());
 *   View view = binding.getRoot();
 * </pre>
 */
@SuppressWarnings("unused")
public final class ListItemRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView registrationBookDate;

  @NonNull
  public final MaterialTextView registrationSubjectTv;

  @NonNull
  public final MaterialTextView registrationTypeTv;

  /**
   * Private: the only caller is bind, after each argument has been confirmed non-null.
   */
  private ListItemRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView registrationBookDate,
      @NonNull MaterialTextView registrationSubjectTv,
      @NonNull MaterialTextView registrationTypeTv) {
    this.rootView = rootView;
    this.registrationBookDate = registrationBookDate;
    this.registrationSubjectTv = registrationSubjectTv;
    this.registrationTypeTv = registrationTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater so bind always receives the item
    // root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.list_item_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRegistrationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with registration_book_date present and registration_subject_tv missing, id holds
    // R.id.registration_subject_tv at the break and registration_type_tv is skipped.
    missingId: {
      id = R.id.registration_book_date;
      MaterialTextView registrationBookDate = ViewBindings.findChildViewById(rootView, id);
      if (registrationBookDate == null) {
        break missingId;
      }

      id = R.id.registration_subject_tv;
      MaterialTextView registrationSubjectTv = ViewBindings.findChildViewById(rootView, id);
      if (registrationSubjectTv == null) {
        break missingId;
      }

      id = R.id.registration_type_tv;
      MaterialTextView registrationTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (registrationTypeTv == null) {
        break missingId;
      }

      return new ListItemRegistrationBinding((ConstraintLayout) rootView, registrationBookDate,
          registrationSubjectTv, registrationTypeTv);
    }
    // getResourceName maps the id to its package:id/entry form for the message; an id absent from
    // these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
