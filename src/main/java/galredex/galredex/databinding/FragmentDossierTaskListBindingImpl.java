/*
 * Binds the task list layout to a listing view model, showing the model's status-string LiveData
 * as the filter button's text. setViewModel and changes in that LiveData each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then re-reads the LiveData, moves its
 * observation to the current one, and updates the text.
 */
package galredex.galredex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galredex.galredex.R;

public class FragmentDossierTaskListBindingImpl extends FragmentDossierTaskListBinding  {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the progress bar, scroll view, recycler view and create button to slots 2 to 5.
        // Slots 0 and 1, the swipe refresh layout and the filter button, are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.create_task_fab, 5);
    }
    // value field
    private long mDirtyFlags = -1L;

    public FragmentDossierTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: two tagged views and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDossierTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: slot 0, the status-string LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the tags used to find the two tagged views once mapping is done.
        this.filterButton.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full pass. Bit 0x1 marks a LiveData value change and 0x2 a new
                // view model; the single mask 0x7 in executeBindings covers all three.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9, the view model, is known here; any other id returns false and changes
        // nothing.
        if (9 == variableId) {
            setViewModel((galredex.databinding.viewmodels.dossier.task.DossierTaskListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable galredex.databinding.viewmodels.dossier.task.DossierTaskListingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 causes the next pass to fetch the LiveData from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTaskFilterStatusString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTaskFilterStatusString(androidx.lifecycle.LiveData<java.lang.String> ViewModelTaskFilterStatusString, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other ids return false and request no rebind.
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
        synchronized(this) {
            // Copies and clears the bits under the lock, so changes made while binding is in
            // progress set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTaskFilterStatusStringGetValue = null;
        galredex.databinding.viewmodels.dossier.task.DossierTaskListingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTaskFilterStatusString = null;

        // Example: a LiveData change sets 0x1, and 0x1 & 0x7 is nonzero, so the value is re-read
        // and the text is set again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.taskFilterStatusString
                    viewModelTaskFilterStatusString = viewModel.getTaskFilterStatusString();
                }
                // Observes the current LiveData in slot 0; null, when there is no view model,
                // drops the observation.
                updateLiveDataRegistration(0, viewModelTaskFilterStatusString);

                if (viewModelTaskFilterStatusString != null) {
                    // read viewModel.taskFilterStatusString.getValue()
                    viewModelTaskFilterStatusStringGetValue = viewModelTaskFilterStatusString.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text is null when there is no view model, no LiveData or no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterButton, viewModelTaskFilterStatusStringGetValue);
        }
    }
}
