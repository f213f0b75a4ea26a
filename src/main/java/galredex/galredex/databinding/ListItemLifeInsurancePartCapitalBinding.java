/*
 * Binds list_item_life_insurance_part_capital, a ConstraintLayout row with a circular avatar image
 * and three MaterialTextViews for a name and the upon-death and upon-survival texts. inflate
 * produces the root and passes it to bind, which resolves the four children in order and only then
 * builds the binding. Any missing id aborts with a NullPointerException carrying its resource
 * name.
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

import de.hdodenhof.circleimageview.CircleImageView;

import galredex.galredex.R;

public final class ListItemLifeInsurancePartCapitalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A de.hdodenhof CircleImageView; bind casts the view with id avatar to this type, so a plain
   * ImageView under that id would throw ClassCastException.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final MaterialTextView nameTv;

  @NonNull
  public final MaterialTextView uponDeathTv;

  @NonNull
  public final MaterialTextView uponSurvivalTv;

  private ListItemLifeInsurancePartCapitalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull MaterialTextView nameTv,
      @NonNull MaterialTextView uponDeathTv, @NonNull MaterialTextView uponSurvivalTv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameTv = nameTv;
    this.uponDeathTv = uponDeathTv;
    this.uponSurvivalTv = uponSurvivalTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLifeInsurancePartCapitalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's root gets no layout params from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLifeInsurancePartCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_life_insurance_part_capital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLifeInsurancePartCapitalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // avatar is checked first and upon_survival_tv last; a layout missing only upon_survival_tv
      // passes three lookups before id is left at upon_survival_tv and reported.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name_tv;
      MaterialTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.upon_death_tv;
      MaterialTextView uponDeathTv = ViewBindings.findChildViewById(rootView, id);
      if (uponDeathTv == null) {
        break missingId;
      }

      id = R.id.upon_survival_tv;
      MaterialTextView uponSurvivalTv = ViewBindings.findChildViewById(rootView, id);
      if (uponSurvivalTv == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed; the root is cast to ConstraintLayout without
      // a check.
      return new ListItemLifeInsurancePartCapitalBinding((ConstraintLayout) rootView, avatar,
          nameTv, uponDeathTv, uponSurvivalTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
