/*
 * Gives callers typed handles on the mortgage screen's views, plus three ways to get an instance:
 * inflate into an optional parent, inflate with no parent, or bind a view that is already
 * inflated. Each public overload without a component passes DataBindingUtil's default component to
 * its deprecated twin. That twin hands R.layout.activity_mortgage to ViewDataBinding. The model
 * field is only read here; changing it goes through the abstract setMortgageViewModel.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import galredex.databinding.viewmodels.dossier.product.MortgageViewModel;
import galredex.galredex.R;
import galredex.views.AddressCard;
import galredex.views.ScrollableAndRefreshableLayout;

/**
 * Holds the views of R.layout.activity_mortgage and the MortgageViewModel bound to it. Written by
 * hand: the constructor takes the views in the order ActivityMortgageBindingImpl passes them.
 */
public abstract class ActivityMortgageBinding extends ViewDataBinding {
  /**
   * The Impl maps this slot by R.id.dossier_card, which the layout does not use, so it stays null;
   * MortgageActivity finds the card by R.id.address_card.
   */
  @Nullable
  public final AddressCard addressCard;

  @NonNull
  public final RecyclerView applicantsRv;

  @NonNull
  public final MaterialTextView applicantsTv;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final RecyclerView partsRv;

  @NonNull
  public final MaterialTextView partsTv;

  @NonNull
  public final MaterialTextView passDateTv;

  @NonNull
  public final MaterialTextView principalSumTv;

  @NonNull
  public final MaterialTextView principalSumValueTv;

  @NonNull
  public final FragmentContainerView productFragment;

  @NonNull
  public final MaterialTextView registrationTv;

  @NonNull
  public final MaterialTextView registrationValueTv;

  @NonNull
  public final MaterialTextView resolutiveConditionsDateTv;

  @NonNull
  public final ScrollableAndRefreshableLayout rootLayout;

  /**
   * Nothing in this class assigns it, so it stays null until a subclass writes it.
   * getMortgageViewModel returns it as is.
   */
  @Bindable
  protected MortgageViewModel mMortgageViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it goes straight
   * to ViewDataBinding. The views follow in alphabetical order of their field names and are stored
   * without checks, so a null passed for a view marked non-null stays null.
   */
  protected ActivityMortgageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddressCard addressCard, RecyclerView applicantsRv, MaterialTextView applicantsTv,
      View divider, View divider2, RecyclerView partsRv, MaterialTextView partsTv,
      MaterialTextView passDateTv, MaterialTextView principalSumTv,
      MaterialTextView principalSumValueTv, FragmentContainerView productFragment,
      MaterialTextView registrationTv, MaterialTextView registrationValueTv,
      MaterialTextView resolutiveConditionsDateTv, ScrollableAndRefreshableLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCard = addressCard;
    this.applicantsRv = applicantsRv;
    this.applicantsTv = applicantsTv;
    this.divider = divider;
    this.divider2 = divider2;
    this.partsRv = partsRv;
    this.partsTv = partsTv;
    this.passDateTv = passDateTv;
    this.principalSumTv = principalSumTv;
    this.principalSumValueTv = principalSumValueTv;
    this.productFragment = productFragment;
    this.registrationTv = registrationTv;
    this.registrationValueTv = registrationValueTv;
    this.resolutiveConditionsDateTv = resolutiveConditionsDateTv;
    this.rootLayout = rootLayout;
  }

  /**
   * This is the only way this class offers to change the bound model; the body lives in a
   * subclass.
   */
  public abstract void setMortgageViewModel(@Nullable MortgageViewModel mortgageViewModel);

  @Nullable
  public MortgageViewModel getMortgageViewModel() {
    return mMortgageViewModel;
  }

  @NonNull
  public static ActivityMortgageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMortgageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true. Otherwise root, if given,
    // still supplies layout params.
    return ViewDataBinding.<ActivityMortgageBinding>inflateInternal(inflater, R.layout.activity_mortgage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMortgageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMortgageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from one.
    return ViewDataBinding.<ActivityMortgageBinding>inflateInternal(inflater, R.layout.activity_mortgage, null, false, component);
  }

  @NonNull
  public static ActivityMortgageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMortgageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an activity_mortgage layout.
    return (ActivityMortgageBinding)bind(component, view, R.layout.activity_mortgage);
  }
}
