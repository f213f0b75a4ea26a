/*
 * Binds a DossierViewModel to the relations layout and keeps one view in sync with it: the map
 * card is visible only when the dossier's correspondence address is non-null. Setting the view
 * model, or a change in the observed customer-dossier LiveData, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object lock, moves the
 * LiveData observer and applies the visibility. The constructor pulls the views out of the root,
 * clears the tags on the two bound views and calls invalidateAll so the first pass binds
 * everything.
 */
package galredex.galredex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galredex.galredex.R;

public class FragmentRelationsBindingImpl extends FragmentRelationsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expression. Each value is that view's slot in the
        // array filled by mapBindings, which the private constructor then casts by index.
        sViewsWithIds.put(R.id.helps_out_with_rv, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.has_help_out_with_rv, 4);
        sViewsWithIds.put(R.id.addresses_rv, 5);
    }

    public FragmentRelationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 6 slots. Slots 0 and 1 are the swipe layout
        // and the map card, whose tags are cleared below; slots 2 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRelationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Here that is only the customerDossier
        // LiveData, registered as local field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (galredex.views.AddressCard) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mapCardView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x7 mask tested in executeBindings, so on its own it
                // forces a full re-read of the dossier and the card visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This includes the all-ones start value that the field
            // holds before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false.
        if (9 == variableId) {
            setViewModel((galredex.databinding.viewmodels.dossier.DossierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable galredex.databinding.viewmodels.dossier.DossierViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a replaced view model, so the next pass fetches its customerDossier
            // LiveData and moves the observer there.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData passed to updateLiveDataRegistration(0, ...) in
                // executeBindings. Unknown ids return false, so no rebind follows.
                return onChangeViewModelCustomerDossier((androidx.lifecycle.LiveData<galredex.models.dossier.CustomerDossier>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomerDossier(androidx.lifecycle.LiveData<galredex.models.dossier.CustomerDossier> ViewModelCustomerDossier, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0x1 and returns true. The true
        // result is what makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelCustomerDossierCorrespondenceAddressViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<galredex.models.dossier.CustomerDossier> viewModelCustomerDossier = null;
        galredex.models.dossier.CustomerDossier viewModelCustomerDossierGetValue = null;
        galredex.databinding.viewmodels.dossier.DossierViewModel viewModel = mViewModel;
        galredex.models.Address viewModelCustomerDossierCorrespondenceAddress = null;

        // The flags are read and cleared in one locked step. A change that arrives during the pass
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.customerDossier
                    viewModelCustomerDossier = viewModel.getCustomerDossier();
                }
                // Runs even when the LiveData is null, so an observer left on a previous view
                // model's LiveData is dropped.
                updateLiveDataRegistration(0, viewModelCustomerDossier);


                if (viewModelCustomerDossier != null) {
                    // read viewModel.customerDossier.getValue()
                    viewModelCustomerDossierGetValue = viewModelCustomerDossier.getValue();
                }
                // A null view model, LiveData, dossier or address all leave the address null and
                // give GONE. For example, a dossier without a correspondence address hides the
                // card.
                if (viewModelCustomerDossierGetValue != null) {
                    // read viewModel.customerDossier.getValue().getCorrespondenceAddress()
                    viewModelCustomerDossierCorrespondenceAddress = viewModelCustomerDossierGetValue.getCorrespondenceAddress();
                }


                // read viewModel.customerDossier.getValue().getCorrespondenceAddress() == null
                viewModelCustomerDossierCorrespondenceAddressViewVISIBLEViewGONE = ((viewModelCustomerDossierCorrespondenceAddress) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Reached whenever any of the three bits was set. With all bits clear, executeBindings
            // leaves the card alone.
            this.mapCardView.setVisibility(viewModelCustomerDossierCorrespondenceAddressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.customerDossier
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
