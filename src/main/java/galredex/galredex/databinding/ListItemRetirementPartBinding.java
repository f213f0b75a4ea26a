/*
 * Binds the card from list_item_retirement_part to a title MaterialTextView and six
 * HorizontallyLabeledTextViews for the start date and pension values. inflate creates the
 * MaterialCardView root and passes it to bind, which searches the seven children in field order
 * and constructs the binding only when every one is found, so all public fields are non-null. A
 * missing child ends bind with a NullPointerException naming its id; the binding holds no state
 * besides these final view references.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import galredex.galredex.R;
import galredex.views.HorizontallyLabeledTextView;

/**
 * A "View Binding" class for the XML file "list_item_retirement_part.xml".
 *
 * Inflate:
 * <pre>
 *   ListItemRetirementPartBinding binding = ListItemRetirementPartBinding.inflate(getLayoutInflater());
 *   View view = binding.getRoot();
 * </pre>
 */
@SuppressWarnings("unused")
public final class ListItemRetirementPartBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a MaterialCardView, so card-specific calls need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final HorizontallyLabeledTextView bridgingPensionBeforeHtv;

  @NonNull
  public final HorizontallyLabeledTextView lifelongPensionAfterHtv;

  @NonNull
  public final HorizontallyLabeledTextView orphansPensionUntilHtv;

  @NonNull
  public final HorizontallyLabeledTextView startDateHtv;

  @NonNull
  public final HorizontallyLabeledTextView survivorsPensionAfterHtv;

  @NonNull
  public final HorizontallyLabeledTextView survivorsPensionBeforeHtv;

  @NonNull
  public final MaterialTextView titleTv;

  /**
   * Private so every instance passes through bind's checks; it only stores references.
   */
  private ListItemRetirementPartBinding(@NonNull MaterialCardView rootView,
      @NonNull HorizontallyLabeledTextView bridgingPensionBeforeHtv,
      @NonNull HorizontallyLabeledTextView lifelongPensionAfterHtv,
      @NonNull HorizontallyLabeledTextView orphansPensionUntilHtv,
      @NonNull HorizontallyLabeledTextView startDateHtv,
      @NonNull HorizontallyLabeledTextView survivorsPensionAfterHtv,
      @NonNull HorizontallyLabeledTextView survivorsPensionBeforeHtv,
      @NonNull MaterialTextView titleTv) {
    this.rootView = rootView;
    this.bridgingPensionBeforeHtv = bridgingPensionBeforeHtv;
    this.lifelongPensionAfterHtv = lifelongPensionAfterHtv;
    this.orphansPensionUntilHtv = orphansPensionUntilHtv;
    this.startDateHtv = startDateHtv;
    this.survivorsPensionAfterHtv = survivorsPensionAfterHtv;
    this.survivorsPensionBeforeHtv = survivorsPensionBeforeHtv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRetirementPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRetirementPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below so the binding wraps the
    // card, not the parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_item_retirement_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRetirementPartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before searching, so after a break id is the first missing view.
    // Example: if only survivors_pension_after_htv is absent, the first four lookups succeed, id
    // is R.id.survivors_pension_after_htv, and the last two are never run.
    missingId: {
      id = R.id.bridging_pension_before_htv;
      // The lookup result is cast to HorizontallyLabeledTextView on assignment; a different view
      // type under this id throws ClassCastException.
      HorizontallyLabeledTextView bridgingPensionBeforeHtv = ViewBindings.findChildViewById(rootView, id);
      if (bridgingPensionBeforeHtv == null) {
        break missingId;
      }

      id = R.id.lifelong_pension_after_htv;
      HorizontallyLabeledTextView lifelongPensionAfterHtv = ViewBindings.findChildViewById(rootView, id);
      if (lifelongPensionAfterHtv == null) {
        break missingId;
      }

      id = R.id.orphans_pension_until_htv;
      HorizontallyLabeledTextView orphansPensionUntilHtv = ViewBindings.findChildViewById(rootView, id);
      if (orphansPensionUntilHtv == null) {
        break missingId;
      }

      id = R.id.start_date_htv;
      HorizontallyLabeledTextView startDateHtv = ViewBindings.findChildViewById(rootView, id);
      if (startDateHtv == null) {
        break missingId;
      }

      id = R.id.survivors_pension_after_htv;
      HorizontallyLabeledTextView survivorsPensionAfterHtv = ViewBindings.findChildViewById(rootView, id);
      if (survivorsPensionAfterHtv == null) {
        break missingId;
      }

      id = R.id.survivors_pension_before_htv;
      HorizontallyLabeledTextView survivorsPensionBeforeHtv = ViewBindings.findChildViewById(rootView, id);
      if (survivorsPensionBeforeHtv == null) {
        break missingId;
      }

      // R.id.title_tv is also used by the mortgage-part and product layouts; the lookup only
      // searches views under this rootView.
      id = R.id.title_tv;
      MaterialTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast runs last; a non-card root throws ClassCastException even when all seven
      // children were found.
      return new ListItemRetirementPartBinding((MaterialCardView) rootView,
          bridgingPensionBeforeHtv, lifelongPensionAfterHtv, orphansPensionUntilHtv, startDateHtv,
          survivorsPensionAfterHtv, survivorsPensionBeforeHtv, titleTv);
    }
    // Reached only by a break; the qualified id name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
