/*
 * Binds the passcode_view layout, whose ConstraintLayout root holds buttons button0 to button9, a
 * backspace button with its image and container, four bullet views and two Placeholder slots. bind
 * fetches these nineteen children by id in a fixed sequence and stops at the first null, reporting
 * that id. Only when all nineteen are found does it pass them, plus the root, to the private
 * constructor. The root is also exposed as passcodeCl, so getRoot and passcodeCl return the same
 * object.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import galredex.galredex.R;

public final class PasscodeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up separately from buttonBackSpace and imageBackSpace. All three are required, so
   * removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout backspaceLl;

  /**
   * Typed as plain View, so bind accepts any view class under bullet1 to bullet4. Callers that
   * need a subtype must cast.
   */
  @NonNull
  public final View bullet1;

  @NonNull
  public final View bullet2;

  @NonNull
  public final View bullet3;

  @NonNull
  public final View bullet4;

  /**
   * Field numbers match the ids button_0 to button_9. Each button is found by its own id, not by
   * its position in the layout.
   */
  @NonNull
  public final MaterialButton button0;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final MaterialButton button4;

  @NonNull
  public final MaterialButton button5;

  @NonNull
  public final MaterialButton button6;

  @NonNull
  public final MaterialButton button7;

  @NonNull
  public final MaterialButton button8;

  @NonNull
  public final MaterialButton button9;

  @NonNull
  public final MaterialButton buttonBackSpace;

  /**
   * A ConstraintLayout Placeholder can take another view's position in the same layout via
   * setContentId. Both placeholders must exist for bind to succeed.
   */
  @NonNull
  public final Placeholder buttonPlaceholder1;

  @NonNull
  public final Placeholder buttonPlaceholder2;

  @NonNull
  public final ImageView imageBackSpace;

  /**
   * Same object as rootView, taken by casting rather than by id lookup, so finding it cannot fail.
   */
  @NonNull
  public final ConstraintLayout passcodeCl;

  /**
   * Private, and bind is its only caller. It receives all nineteen children plus the root twice,
   * as rootView and as passcodeCl.
   */
  private PasscodeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backspaceLl, @NonNull View bullet1, @NonNull View bullet2,
      @NonNull View bullet3, @NonNull View bullet4, @NonNull MaterialButton button0,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull MaterialButton button3, @NonNull MaterialButton button4,
      @NonNull MaterialButton button5, @NonNull MaterialButton button6,
      @NonNull MaterialButton button7, @NonNull MaterialButton button8,
      @NonNull MaterialButton button9, @NonNull MaterialButton buttonBackSpace,
      @NonNull Placeholder buttonPlaceholder1, @NonNull Placeholder buttonPlaceholder2,
      @NonNull ImageView imageBackSpace, @NonNull ConstraintLayout passcodeCl) {
    this.rootView = rootView;
    this.backspaceLl = backspaceLl;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bullet3 = bullet3;
    this.bullet4 = bullet4;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonBackSpace = buttonBackSpace;
    this.buttonPlaceholder1 = buttonPlaceholder1;
    this.buttonPlaceholder2 = buttonPlaceholder2;
    this.imageBackSpace = imageBackSpace;
    this.passcodeCl = passcodeCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasscodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasscodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match that
    // parent. The explicit addView then attaches it only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.passcode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is assigned just before its lookup, so on failure id names exactly the first missing
   * child in field order. Views already found before it are discarded.
   */
  @NonNull
  public static PasscodeViewBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backspace_ll;
      LinearLayout backspaceLl = ViewBindings.findChildViewById(rootView, id);
      if (backspaceLl == null) {
        break missingId;
      }

      id = R.id.bullet1;
      View bullet1 = ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      id = R.id.bullet2;
      View bullet2 = ViewBindings.findChildViewById(rootView, id);
      if (bullet2 == null) {
        break missingId;
      }

      id = R.id.bullet3;
      View bullet3 = ViewBindings.findChildViewById(rootView, id);
      if (bullet3 == null) {
        break missingId;
      }

      id = R.id.bullet4;
      View bullet4 = ViewBindings.findChildViewById(rootView, id);
      if (bullet4 == null) {
        break missingId;
      }

      // Digit ids are checked from button_0 upward, after the four bullets. A layout missing both
      // bullet4 and button_0 therefore reports bullet4.
      id = R.id.button_0;
      MaterialButton button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button_1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button_3;
      MaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button_4;
      MaterialButton button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button_5;
      MaterialButton button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button_6;
      MaterialButton button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button_7;
      MaterialButton button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button_8;
      MaterialButton button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button_9;
      MaterialButton button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.button_back_space;
      MaterialButton buttonBackSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackSpace == null) {
        break missingId;
      }

      id = R.id.button_placeholder_1;
      Placeholder buttonPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlaceholder1 == null) {
        break missingId;
      }

      id = R.id.button_placeholder_2;
      Placeholder buttonPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlaceholder2 == null) {
        break missingId;
      }

      id = R.id.image_back_space;
      ImageView imageBackSpace = ViewBindings.findChildViewById(rootView, id);
      if (imageBackSpace == null) {
        break missingId;
      }

      // No lookup happens here: the root itself serves as the passcode container. A root that is
      // not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout passcodeCl = (ConstraintLayout) rootView;

      return new PasscodeViewBinding((ConstraintLayout) rootView, backspaceLl, bullet1, bullet2,
          bullet3, bullet4, button0, button1, button2, button3, button4, button5, button6, button7,
          button8, button9, buttonBackSpace, buttonPlaceholder1, buttonPlaceholder2, imageBackSpace,
          passcodeCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing id's full resource name; for R.id.image_back_space, the
    // entry part is id/image_back_space.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
