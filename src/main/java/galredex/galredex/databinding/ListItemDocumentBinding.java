/*
 * Binds the list_item_document row, a ConstraintLayout holding date, name, metadata and extension
 * text views plus a divider and the container around the extension label. Callers inflate through
 * either overload or call bind on an existing row view. Bind runs six lookups in a fixed order and
 * builds the binding only when every one succeeds. Otherwise it throws a NullPointerException
 * naming the first id it could not find. The fields are final and set once, so a binding stays
 * tied to the view tree it was built from.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import galredex.galredex.R;

public final class ListItemDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView dateTv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Holds the extension label, so it is bound separately from extensionTv and both must exist in
   * the layout.
   */
  @NonNull
  public final LinearLayout extensionContainer;

  @NonNull
  public final MaterialTextView extensionTv;

  @NonNull
  public final MaterialTextView metadataTv;

  @NonNull
  public final MaterialTextView nameTv;

  /**
   * Reachable only from bind, after all six views are known to be non-null.
   */
  private ListItemDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView dateTv, @NonNull View divider,
      @NonNull LinearLayout extensionContainer, @NonNull MaterialTextView extensionTv,
      @NonNull MaterialTextView metadataTv, @NonNull MaterialTextView nameTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.divider = divider;
    this.extensionContainer = extensionContainer;
    this.extensionTv = extensionTv;
    this.metadataTv = metadataTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the row is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the inflater from attaching; the optional manual addView below does
    // that instead.
    View root = inflater.inflate(R.layout.list_item_document, parent, false);
    // A true flag with a null parent throws on addView, so callers that pass true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported. If both date_tv and name_tv are missing, only
    // date_tv appears in the message, because the first failure ends the block.
    missingId: {
      id = R.id.date_tv;
      MaterialTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.extension_container;
      LinearLayout extensionContainer = ViewBindings.findChildViewById(rootView, id);
      if (extensionContainer == null) {
        break missingId;
      }

      id = R.id.extension_tv;
      MaterialTextView extensionTv = ViewBindings.findChildViewById(rootView, id);
      if (extensionTv == null) {
        break missingId;
      }

      id = R.id.metadata_tv;
      MaterialTextView metadataTv = ViewBindings.findChildViewById(rootView, id);
      if (metadataTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      MaterialTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other root
      // view.
      return new ListItemDocumentBinding((ConstraintLayout) rootView, dateTv, divider,
          extensionContainer, extensionTv, metadataTv, nameTv);
    }
    // Reached only through a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
