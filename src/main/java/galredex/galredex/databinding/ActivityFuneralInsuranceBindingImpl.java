/*
 * The concrete binding for the funeral insurance screen keeps two texts in sync with the view
 * model's LiveData: a start date line and a children-insured line. Setting the view model, or a
 * LiveData change, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under the lock, re-registers observers and updates only the views whose bits are
 * set. The two LiveData are local fields 0 and 1, and those numbers must match between
 * updateLiveDataRegistration and onFieldChange.
 */
package galredex.galredex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galredex.galredex.R;

public class ActivityFuneralInsuranceBindingImpl extends ActivityFuneralInsuranceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids get slots 3 to 8; slots 0 to 2 have no entry here and hold the root, the
        // children-insured view and the start date view, which mapBindings finds without this
        // table.
        sViewsWithIds.put(R.id.product_fragment, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.insured_tv, 5);
        sViewsWithIds.put(R.id.insured_rv, 6);
        sViewsWithIds.put(R.id.parts_tv, 7);
        sViewsWithIds.put(R.id.parts_rv, 8);
    }

    public ActivityFuneralInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFuneralInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, one for each LiveData this layout reads from the view model.
        super(bindingComponent, root, 2
            , (galredex.views.HorizontallyLabeledTextView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (galredex.views.ScrollableAndRefreshableLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these three views, so the tags do not stay
        // on them.
        this.childrenInsuredHtv.setTag(null);
        this.rootLayout.setTag(null);
        this.startDateTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 falls inside both masks, 0xd and 0xe, so a full invalidation recomputes
                // both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the only id accepted; any other id returns false so the caller knows it
        // was not handled.
        if (9 == variableId) {
            setViewModel((galredex.databinding.viewmodels.dossier.product.FuneralInsuranceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable galredex.databinding.viewmodels.dossier.product.FuneralInsuranceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is also in both masks, so a new view model, even a null one, refreshes both
            // texts and moves both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the start date
        // LiveData and 1 for the children-insured one.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartDateString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChildrenInsuredBooleanString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartDateString(androidx.lifecycle.LiveData<java.lang.String> ViewModelStartDateString, int fieldId) {
        // Only fieldId 0 counts as a change; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildrenInsuredBooleanString(androidx.lifecycle.LiveData<java.lang.String> ViewModelChildrenInsuredBooleanString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // execution sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelStartDateString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelChildrenInsuredBooleanString = null;
        java.lang.String viewModelChildrenInsuredBooleanStringGetValue = null;
        java.lang.String viewModelStartDateStringGetValue = null;
        java.lang.String viewModelGetStartDateStringMboundView2AndroidStringStartDateViewModelStartDateStringGetValue = null;
        galredex.databinding.viewmodels.dossier.product.FuneralInsuranceViewModel viewModel = mViewModel;

        // 0xf covers every bit, and the inner masks narrow it per text. For example, if only the
        // start date LiveData changes, the flags are 0x1: 0x1 & 0xd = 0x1 passes, but 0x1 & 0xe =
        // 0 does not, so only the date is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startDateString
                        viewModelStartDateString = viewModel.getStartDateString();
                    }
                    // Registering a null LiveData drops the observer on the previous one, so a
                    // replaced view model no longer triggers this binding.
                    updateLiveDataRegistration(0, viewModelStartDateString);


                    if (viewModelStartDateString != null) {
                        // read viewModel.startDateString.getValue()
                        viewModelStartDateStringGetValue = viewModelStartDateString.getValue();
                    }


                    // read @string/start_date(viewModel.startDateString.getValue())
                    viewModelGetStartDateStringMboundView2AndroidStringStartDateViewModelStartDateStringGetValue = startDateTv.getResources().getString(R.string.start_date, viewModelStartDateStringGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.childrenInsuredBooleanString
                        viewModelChildrenInsuredBooleanString = viewModel.getChildrenInsuredBooleanString();
                    }
                    updateLiveDataRegistration(1, viewModelChildrenInsuredBooleanString);


                    if (viewModelChildrenInsuredBooleanString != null) {
                        // read viewModel.childrenInsuredBooleanString.getValue()
                        viewModelChildrenInsuredBooleanStringGetValue = viewModelChildrenInsuredBooleanString.getValue();
                    }
            }
        }
        // These writes sit outside the 0xf block because their masks are subsets of it, and they
        // reuse the values computed there.
        if ((dirtyFlags & 0xeL) != 0) {

            this.childrenInsuredHtv.setText(viewModelChildrenInsuredBooleanStringGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateTv, viewModelGetStartDateStringMboundView2AndroidStringStartDateViewModelStartDateStringGetValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startDateString
        flag 1 (0x2L): viewModel.childrenInsuredBooleanString
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
