/*
 * Binds the calendar fragment's layout to a TaskListingViewModel, copying its selectedDateString
 * and currentMonthString LiveData values into dateTv and title. Setting the view model, a LiveData
 * change or invalidateAll each sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under the object lock and refreshes only the views whose bits
 * are set. Each refresh also re-registers the LiveData observers, so swapping the view model moves
 * them to the new model's LiveData.
 */
package galredex.galredex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps each id-only view to its slot in the
     * 13-entry bindings array. Slots 0 to 2 hold the root layout, title and dateTv, whose tags the
     * constructor clears.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(galredex.galredex.R.id.progress_bar, 3);
        sViewsWithIds.put(galredex.galredex.R.id.coordinator_layout, 4);
        sViewsWithIds.put(galredex.galredex.R.id.appbar, 5);
        sViewsWithIds.put(galredex.galredex.R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(galredex.galredex.R.id.compact_calendar_view_container, 7);
        sViewsWithIds.put(galredex.galredex.R.id.compact_calendar_view, 8);
        sViewsWithIds.put(galredex.galredex.R.id.toolbar, 9);
        sViewsWithIds.put(galredex.galredex.R.id.divider, 10);
        sViewsWithIds.put(galredex.galredex.R.id.task_rv, 11);
        sViewsWithIds.put(galredex.galredex.R.id.create_task_fab, 12);
    }
    // state
    private long mDirtyFlags = -1L;
    public FragmentCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Slot 0 is selectedDateString and slot 1 is
        // currentMonthString, and the same ids are used in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.github.sundeepk.compactcalendarview.CompactCalendarView) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            );
        // Once the three tagged views are in the array, their tags are cleared. setRootTag
        // attaches this binding to the root, and invalidateAll queues the first full bind.
        this.dateTv.setTag(null);
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every bit with 0x8, which both masks in executeBindings include, so the next pass
     * refreshes dateTv and title.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 9 is accepted, and its value must be a TaskListingViewModel or the cast
     * throws ClassCastException. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            setViewModel((galredex.databinding.viewmodels.TaskListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4, which is in both masks, so both views are refreshed. It then notifies
     * property 9 and schedules a rebind. A null model makes both views receive null text.
     */
    @Override
    public void setViewModel(@Nullable galredex.databinding.viewmodels.TaskListingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData emits, and localFieldId says which one. Returning true tells
     * the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedDateString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentMonthString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, is handled. It sets bit 0x1, which only the
     * dateTv mask 0xd contains. Any other fieldId returns false.
     */
    private boolean onChangeViewModelSelectedDateString(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedDateString, int fieldId) {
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
    /**
     * Sets bit 0x2, which only the title mask 0xe contains.
     */
    private boolean onChangeViewModelCurrentMonthString(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentMonthString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset in one locked step. A change that arrives while this pass
        // runs therefore sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedDateString = null;
        java.lang.String viewModelCurrentMonthStringGetValue = null;
        java.lang.String viewModelSelectedDateStringGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentMonthString = null;
        galredex.databinding.viewmodels.TaskListingViewModel viewModel = mViewModel;

        // 0xd covers bits 0x1, 0x4 and 0x8. For example, a currentMonthString update alone leaves
        // the flags at 0x2. Since 0x2 & 0xd is 0, this block is skipped, while 0x2 & 0xe is 2, so
        // the title blocks run.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedDateString
                    viewModelSelectedDateString = viewModel.getSelectedDateString();
                }
                // Points the slot 0 observer at the LiveData just read, or drops it when that is
                // null, so the old model's LiveData stops being watched.
                updateLiveDataRegistration(0, viewModelSelectedDateString);


                if (viewModelSelectedDateString != null) {
                    // read viewModel.selectedDateString.getValue()
                    viewModelSelectedDateStringGetValue = viewModelSelectedDateString.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.currentMonthString
                    viewModelCurrentMonthString = viewModel.getCurrentMonthString();
                }
                updateLiveDataRegistration(1, viewModelCurrentMonthString);


                if (viewModelCurrentMonthString != null) {
                    // read viewModel.currentMonthString.getValue()
                    viewModelCurrentMonthStringGetValue = viewModelCurrentMonthString.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, viewModelSelectedDateStringGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelCurrentMonthStringGetValue);
        }
    }
}
