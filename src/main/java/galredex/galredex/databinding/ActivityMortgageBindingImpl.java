/*
 * Binds a MortgageViewModel to the mortgage screen. It shows the principal sum and the
 * registration fee as text, plus a resolutive-conditions date and a "passes on" date; each date
 * view is hidden while its LiveData value is null. Setting the view model, or a change in one of
 * the three observed LiveData fields, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears those bits under the lock, reads only the view-model
 * paths whose bits are set, re-registers observers for the LiveData it reads, and writes the
 * results to the matching views. The constructor calls invalidateAll, so the first pass refreshes
 * everything.
 */
package galredex.galredex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galredex.galredex.R;

/**
 * Concrete binding for the mortgage layout; all mutable state is the view model reference and the
 * dirty bits, and both are guarded by synchronizing on this instance.
 */
public class ActivityMortgageBindingImpl extends ActivityMortgageBinding  {

    /**
     * No included layouts are mapped, so mapBindings resolves only views in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; slots 5 to 14 come from here, and slots 0 to 4 are left for the root and the
     * bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_fragment, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.principal_sum_tv, 7);
        sViewsWithIds.put(R.id.registration_tv, 8);
        sViewsWithIds.put(R.id.dossier_card, 9);
        sViewsWithIds.put(R.id.divider_2, 10);
        sViewsWithIds.put(R.id.applicants_tv, 11);
        sViewsWithIds.put(R.id.applicants_rv, 12);
        sViewsWithIds.put(R.id.parts_tv, 13);
        sViewsWithIds.put(R.id.parts_rv, 14);
    }

    /**
     * mapBindings walks the inflated tree and fills an array of 15 views (slots 0 to 14), which
     * the private constructor then casts into the typed fields.
     */
    public ActivityMortgageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMortgageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots: 0 for the mortgage mixin, 1 for the
        // resolutive-conditions date, 2 for the pass date, matching onFieldChange; each cast must
        // match the view type in the layout or a ClassCastException is thrown.
        super(bindingComponent, root, 3
            , (galredex.views.AddressCard) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (galredex.views.ScrollableAndRefreshableLayout) bindings[0]
            );
        // Clears the tags on the bound views now that mapBindings has found them.
        this.passDateTv.setTag(null);
        this.principalSumValueTv.setTag(null);
        this.registrationValueTv.setTag(null);
        this.resolutiveConditionsDateTv.setTag(null);
        this.rootLayout.setTag(null);
        // Links the root view to this binding so later lookups on the same view return this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x10, the flag for no source; 0x10 lies inside each of the masks
     * 0x19, 0x1a and 0x1c, so every read and write branch runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; this layout has no child bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 4 is the mortgage view model; any other id returns false so the caller knows
     * this layout has no such variable, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setMortgageViewModel((galredex.databinding.viewmodels.dossier.product.MortgageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of all three masks (0x19 = 0x1|0x8|0x10, 0x1a = 0x2|0x8|0x10, 0x1c =
     * 0x4|0x8|0x10), so swapping the view model rereads every field and moves the observers to the
     * new model's LiveData.
     */
    @Override
    public void setMortgageViewModel(@Nullable galredex.databinding.viewmodels.dossier.product.MortgageViewModel MortgageViewModel) {
        this.mMortgageViewModel = MortgageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration; returning true means a bit was
     * set and a rebind should follow, while unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMortgageViewModelMortgageMixin((androidx.lifecycle.LiveData<galredex.db.mixins.product.MortgageMixin>) object, fieldId);
            case 1 :
                return onChangeMortgageViewModelResolutiveConditionsDateString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMortgageViewModelPassDateString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData's value changed; bit 0x1 only falls in mask 0x19, so only the
     * principal sum and registration fee views are refreshed.
     */
    private boolean onChangeMortgageViewModelMortgageMixin(androidx.lifecycle.LiveData<galredex.db.mixins.product.MortgageMixin> MortgageViewModelMortgageMixin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only falls in mask 0x1a, so only the resolutive-conditions date view is refreshed.
     */
    private boolean onChangeMortgageViewModelResolutiveConditionsDateString(androidx.lifecycle.LiveData<java.lang.String> MortgageViewModelResolutiveConditionsDateString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only falls in mask 0x1c, so only the pass date view is refreshed.
     */
    private boolean onChangeMortgageViewModelPassDateString(androidx.lifecycle.LiveData<java.lang.String> MortgageViewModelPassDateString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the bits inside the lock means a change that arrives while views are
     * being written sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All results start as null or 0, so any null link in a chain below leaves the target view
        // with null text.
        java.lang.String mortgageViewModelPrincipalSumToString = null;
        androidx.lifecycle.LiveData<galredex.db.mixins.product.MortgageMixin> mortgageViewModelMortgageMixin = null;
        int mortgageViewModelResolutiveConditionsDateVisibleViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> mortgageViewModelResolutiveConditionsDateString = null;
        int mortgageViewModelPassDateVisibleViewGONEViewVISIBLE = 0;
        galredex.databinding.viewmodels.dossier.product.MortgageViewModel mortgageViewModel = mMortgageViewModel;
        galredex.db.mixins.product.MortgageMixin mortgageViewModelMortgageMixinValue = null;
        galredex.models.product.Mortgage mortgageViewModelMortgage = null;
        galredex.models.Price mortgageViewModelRegistrationFee = null;
        galredex.models.Price mortgageViewModelPrincipalSum = null;
        java.lang.String mortgageViewModelResolutiveConditionsDate = null;
        boolean mortgageViewModelResolutiveConditionsDateIsNull = false;
        androidx.lifecycle.LiveData<java.lang.String> mortgageViewModelPassDateString = null;
        boolean mortgageViewModelPassDateIsNull = false;
        java.lang.String mortgageViewModelPassDate = null;
        java.lang.String mortgageViewModelRegistrationFeeToString = null;
        java.lang.String stringPassesOnMortgageViewModelPassDate1 = null;

        // 0x1f covers bits 0 to 4, so the read phase is skipped entirely when none of the inputs
        // changed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Walks view model, mixin LiveData, its value, mortgage, then price, stopping at the
            // first null; for example, a mixin whose value is still null leaves both price strings
            // null and both price views cleared.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (mortgageViewModel != null) {
                        // read mortgageViewModel.mortgageMixin
                        mortgageViewModelMortgageMixin = mortgageViewModel.getMortgageMixin();
                    }
                    // Moves the slot-0 observer to the current LiveData, or drops it when that is
                    // null, so later mixin updates reach onChangeMortgageViewModelMortgageMixin.
                    updateLiveDataRegistration(0, mortgageViewModelMortgageMixin);


                    if (mortgageViewModelMortgageMixin != null) {
                        // read mortgageViewModel.mortgageMixin.getValue()
                        mortgageViewModelMortgageMixinValue = mortgageViewModelMortgageMixin.getValue();
                    }


                    if (mortgageViewModelMortgageMixinValue != null) {
                        // read mortgageViewModel.mortgageMixin.getValue().getMortgage()
                        mortgageViewModelMortgage = mortgageViewModelMortgageMixinValue.getMortgage();
                    }


                    if (mortgageViewModelMortgage != null) {
                        // read the registration fee and principal sum of the mortgage
                        mortgageViewModelRegistrationFee = mortgageViewModelMortgage.getRegistrationFee();
                        mortgageViewModelPrincipalSum = mortgageViewModelMortgage.getPrincipalSum();
                    }


                    // The displayed amount is whatever Price.toString returns; a null price leaves
                    // the text null.
                    if (mortgageViewModelRegistrationFee != null) {
                        mortgageViewModelRegistrationFeeToString = mortgageViewModelRegistrationFee.toString();
                    }
                    if (mortgageViewModelPrincipalSum != null) {
                        mortgageViewModelPrincipalSumToString = mortgageViewModelPrincipalSum.toString();
                    }
            }
            // Reads the resolutive-conditions date string; a null value gives View.GONE and any
            // non-null value, even an empty string, gives View.VISIBLE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (mortgageViewModel != null) {
                        // read mortgageViewModel.resolutiveConditionsDateString
                        mortgageViewModelResolutiveConditionsDateString = mortgageViewModel.getResolutiveConditionsDateString();
                    }
                    // Keeps observer slot 1 on the current date LiveData so that its changes set
                    // bit 0x2.
                    updateLiveDataRegistration(1, mortgageViewModelResolutiveConditionsDateString);


                    if (mortgageViewModelResolutiveConditionsDateString != null) {
                        // read mortgageViewModel.resolutiveConditionsDateString.getValue()
                        mortgageViewModelResolutiveConditionsDate = mortgageViewModelResolutiveConditionsDateString.getValue();
                    }


                    // read (mortgageViewModel.resolutiveConditionsDateString.getValue()) == (null)
                    mortgageViewModelResolutiveConditionsDateIsNull = (mortgageViewModelResolutiveConditionsDate) == (null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(mortgageViewModelResolutiveConditionsDateIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read (mortgageViewModel.resolutiveConditionsDateString.getValue()) == (null) ? View.GONE : View.VISIBLE
                    mortgageViewModelResolutiveConditionsDateVisibleViewGONEViewVISIBLE = ((mortgageViewModelResolutiveConditionsDateIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Formats R.string.passes_on with the pass date even when the date is null; in that
            // case the view is set to View.GONE, so the formatted text is not shown.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (mortgageViewModel != null) {
                        // read mortgageViewModel.passDateString
                        mortgageViewModelPassDateString = mortgageViewModel.getPassDateString();
                    }
                    // Keeps observer slot 2 on the current pass-date LiveData so that its changes
                    // set bit 0x4.
                    updateLiveDataRegistration(2, mortgageViewModelPassDateString);


                    if (mortgageViewModelPassDateString != null) {
                        // read mortgageViewModel.passDateString.getValue()
                        mortgageViewModelPassDate = mortgageViewModelPassDateString.getValue();
                    }


                    // read @string/passes_on
                    stringPassesOnMortgageViewModelPassDate1 = passDateTv.getResources().getString(R.string.passes_on, mortgageViewModelPassDate);


                    // read (mortgageViewModel.passDateString.getValue()) == (null)
                    mortgageViewModelPassDateIsNull = (mortgageViewModelPassDate) == (null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(mortgageViewModelPassDateIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (mortgageViewModel.passDateString.getValue()) == (null) ? View.GONE : View.VISIBLE
                    mortgageViewModelPassDateVisibleViewGONEViewVISIBLE = ((mortgageViewModelPassDateIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The write phase repeats the read masks, so for example a pass-date change (0x4) touches
        // only passDateTv and leaves the price and resolutive-conditions views as they were.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passDateTv, stringPassesOnMortgageViewModelPassDate1);
            this.passDateTv.setVisibility(mortgageViewModelPassDateVisibleViewGONEViewVISIBLE);
        }
        // Both price views share mask 0x19 because both values come from the same mortgage object.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.principalSumValueTv, mortgageViewModelPrincipalSumToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationValueTv, mortgageViewModelRegistrationFeeToString);
        }
        // Sets text and visibility together so a cleared date is hidden rather than shown empty.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resolutiveConditionsDateTv, mortgageViewModelResolutiveConditionsDate);
            this.resolutiveConditionsDateTv.setVisibility(mortgageViewModelResolutiveConditionsDateVisibleViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mortgageViewModel.mortgageMixin
        flag 1 (0x2L): mortgageViewModel.resolutiveConditionsDateString
        flag 2 (0x4L): mortgageViewModel.passDateString
        flag 3 (0x8L): mortgageViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): (mortgageViewModel.passDateString.getValue()) == (null) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): (mortgageViewModel.passDateString.getValue()) == (null) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): (mortgageViewModel.resolutiveConditionsDateString.getValue()) == (null) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): (mortgageViewModel.resolutiveConditionsDateString.getValue()) == (null) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
