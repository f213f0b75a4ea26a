/*
 * Implements the consumptive-credit binding with a bit set of pending changes, guarded by this
 * object's lock. Construction collects the layout's views into an array of eight, passes them up,
 * clears their binding tags and calls invalidateAll so that a first pass is scheduled.
 * setViewModel and LiveData emissions only set bits and request a rebind. executeBindings takes
 * and clears the bits, reads the view model, moves the LiveData observer to the current
 * startDateString and writes startDateTv.
 */
package galredex.galredex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galredex.galredex.R;

/**
 * Binds ConsumptiveCreditViewModel.startDateString to startDateTv. Any dirty bit in 0x7 (the LiveData, the
 * view model, or invalidate all) leads to the same full recompute.
 */
public class ActivityConsumptiveCreditBindingImpl extends ActivityConsumptiveCreditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are found by id at these indexes. Index 0, the root, and index
        // 1, startDateTv, are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_fragment, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.applicants_tv, 4);
        sViewsWithIds.put(R.id.applicants_rv, 5);
        sViewsWithIds.put(R.id.parts_tv, 6);
        sViewsWithIds.put(R.id.parts_rv, 7);
    }

    public ActivityConsumptiveCreditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, one slot for each index from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityConsumptiveCreditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for startDateString. Arguments follow the index map:
        // R.id.applicants_rv was put at 5, so bindings[5] becomes applicantsRv.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (galredex.views.ScrollableAndRefreshableLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The binding tags have served mapBindings, so they are cleared and the views' tags are
        // free again.
        this.rootLayout.setTag(null);
        this.startDateTv.setTag(null);
        setRootTag(root);
        // With no view model set yet, the first pass finds a null value, so startDateTv starts out
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: 0x4 alone is enough, because executeBindings tests the whole 0x7
            // mask.
            mDirtyFlags = 0x4L;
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
        // 9 is the viewModel variable id, the same one passed to notifyPropertyChanged below. Any
        // other id is refused with false.
        if (9 == variableId) {
            setViewModel((galredex.databinding.viewmodels.dossier.product.ConsumptiveCreditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable galredex.databinding.viewmodels.dossier.product.ConsumptiveCreditViewModel ViewModel) {
        // The field is written before the bit is set, so a pass that sees bit 0x2 also reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        // The rebind runs on a later frame, so several changes in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartDateString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartDateString(androidx.lifecycle.LiveData<java.lang.String> ViewModelStartDateString, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true makes the base class request a
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String startDateTvAndroidStringStartDateViewModelStartDateString = null;
        int viewModelStartDateStringJavaLangObjectNullViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStartDateString = null;
        // Read once, so the whole pass works on one model even if setViewModel runs meanwhile.
        galredex.databinding.viewmodels.dossier.product.ConsumptiveCreditViewModel viewModel = mViewModel;
        java.lang.String viewModelStartDateStringGetValue = null;
        boolean viewModelStartDateStringJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.startDateString
                    viewModelStartDateString = viewModel.getStartDateString();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when there is
                // none, so a replaced view model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelStartDateString);


                // A missing view model or LiveData leaves the value null, which hides startDateTv.
                if (viewModelStartDateString != null) {
                    // read viewModel.startDateString.getValue()
                    viewModelStartDateStringGetValue = viewModelStartDateString.getValue();
                }


                // read @string/start_date formatted with viewModel.startDateString.getValue()
                startDateTvAndroidStringStartDateViewModelStartDateString = startDateTv.getResources().getString(R.string.start_date, viewModelStartDateStringGetValue);
                // read viewModel.startDateString.getValue() == null
                viewModelStartDateStringJavaLangObjectNull = (viewModelStartDateStringGetValue) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStartDateStringJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.startDateString.getValue() == null ? View.GONE : View.VISIBLE
                viewModelStartDateStringJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelStartDateStringJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For a value "x" the view is VISIBLE and shows start_date formatted with "x"; for
            // null it is GONE.
            this.startDateTv.setVisibility(viewModelStartDateStringJavaLangObjectNullViewGONEViewVISIBLE);
            // The adapter leaves the view alone when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateTv, startDateTvAndroidStringStartDateViewModelStartDateString);
        }
    }
    // dirty flag bits: 0x1 viewModel.startDateString, 0x2 viewModel, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
