/*
 * Wraps the root of the fragment_email_signatures layout with its add button and its signatures
 * list, so callers reach those views as typed fields instead of looking them up. Either inflate
 * overload builds the view tree and hands it to bind, which resolves each child by ID once and
 * fails at once if one is absent.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import galredex.galredex.R;

public final class FragmentEmailSignaturesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addFab;

  @NonNull
  public final RecyclerView signaturesRv;

  private FragmentEmailSignaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addFab, @NonNull RecyclerView signaturesRv) {
    this.rootView = rootView;
    this.addFab = addFab;
    this.signaturesRv = signaturesRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailSignaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailSignaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; attaching is done
    // by hand afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_email_signatures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailSignaturesBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so when a lookup fails and the block is left early
    // the message names that view; for example, a missing signatures_rv leaves id at
    // R.id.signatures_rv.
    missingId: {
      id = R.id.add_fab;
      FloatingActionButton addFab = ViewBindings.findChildViewById(rootView, id);
      if (addFab == null) {
        break missingId;
      }

      id = R.id.signatures_rv;
      RecyclerView signaturesRv = ViewBindings.findChildViewById(rootView, id);
      if (signaturesRv == null) {
        break missingId;
      }

      return new FragmentEmailSignaturesBinding((ConstraintLayout) rootView, addFab, signaturesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
