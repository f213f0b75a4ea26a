/*
 * Keeps the dossier screen's toolbar title in step with the customerDossier LiveData of a
 * DossierViewModel. setViewModel and changes to that LiveData only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock, moves the observer
 * to the current LiveData, formats the dossier id into R.string.dossier_with_number and sets it as
 * the title. The tab layout and view pager are held but never updated here.
 */
package galredex.galredex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import galredex.databinding.viewmodels.dossier.DossierViewModel;
import galredex.galredex.R;
import galredex.models.dossier.CustomerDossier;

public class ActivityDossierBindingImpl extends ActivityDossierBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tabLayout and fragmentViewPager carry no binding expression and are found by id into
        // slots 2 and 3; slot 0 is the root and slot 1 the toolbar, whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.fragment_view_pager, 3);
    }

    public ActivityDossierBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDossierBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, holds the customerDossier LiveData.
        super(bindingComponent, root, 1
            , (ViewPager2) bindings[3]
            , (LinearLayout) bindings[0]
            , (TabLayout) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 (flag 2) lies in the 0x7 mask, so a full invalidation recomputes and sets
                // the title.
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
        // 9: id of the "viewModel" binding variable
        if (9 == variableId) {
            setViewModel((DossierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DossierViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass read customerDossier from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomerDossier((LiveData<CustomerDossier>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomerDossier(LiveData<CustomerDossier> ViewModelCustomerDossier, int fieldId) {
        // fieldId 0 is a change of the whole LiveData value; it sets flag 0 so the title is
        // rebuilt.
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
        // Copying and clearing the bits under the lock means a change during this pass schedules a
        // fresh pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DossierViewModel viewModel = mViewModel;
        String toolbarResourcesGetStringRStringDossierWithNumberViewModelCustomerDossierId = null;
        CustomerDossier viewModelCustomerDossierValue = null;
        LiveData<CustomerDossier> viewModelCustomerDossier = null;
        // Stays 0 when the view model, the LiveData or its value is null, so the title is still
        // set, formatted with id 0.
        int viewModelCustomerDossierId = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.customerDossier
                viewModelCustomerDossier = viewModel.getCustomerDossier();
            }

            // Points observer slot 0 at the current LiveData so its value changes reach
            // onFieldChange, also after the view model is replaced.
            updateLiveDataRegistration(0, viewModelCustomerDossier);


            if (viewModelCustomerDossier != null) {
                // read viewModel.customerDossier.getValue()
                viewModelCustomerDossierValue = viewModelCustomerDossier.getValue();
            }


            if (viewModelCustomerDossierValue != null) {
                // read viewModel.customerDossier.getValue().getId()
                viewModelCustomerDossierId = viewModelCustomerDossierValue.getId();
            }
            // read toolbar.getResources().getString(R.string.dossier_with_number, viewModel.customerDossier.getValue().getId())
            toolbarResourcesGetStringRStringDossierWithNumberViewModelCustomerDossierId = toolbar.getResources().getString(R.string.dossier_with_number, viewModelCustomerDossierId);
        }
        // Any of the three bits sets the title; below API 21 the title is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {
            // android.widget.Toolbar#setTitle needs API 21
            if(getBuildSdkInt() >= 21) {

                this.toolbar.setTitle(toolbarResourcesGetStringRStringDossierWithNumberViewModelCustomerDossierId);
            }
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
