/*
 * Binds the mutable-task layout to a MutableTaskViewModel in both directions. The toolbar title,
 * the name field and the date range picker are filled from the view model. Edits in the name field
 * or the picker are written back into the view model's LiveData. Setters and LiveData callbacks
 * only OR bits into mDirtyFlags and ask for a rebind; executeBindings later takes and clears those
 * bits and refreshes just the views whose inputs changed. The two LiveData values are watched
 * through local field slots 0 and 1, and onFieldChange maps those slots back to dirty bits.
 */
package galredex.galredex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import galredex.galredex.R;

public class FragmentMutableTaskDataBindingImpl extends FragmentMutableTaskDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array for views found by id, here slots 4 to 16.
        // Slots 0 to 3 are filled from binding tags instead. The highest slot, 16, is why
        // mapBindings is asked for 17 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar_frame_layout, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.name_et_bottom_view, 7);
        sViewsWithIds.put(R.id.type_group, 8);
        sViewsWithIds.put(R.id.type_icon, 9);
        sViewsWithIds.put(R.id.type_sp, 10);
        sViewsWithIds.put(R.id.type_sp_bottom_view, 11);
        sViewsWithIds.put(R.id.date_tv, 12);
        sViewsWithIds.put(R.id.date_bottom_view, 13);
        sViewsWithIds.put(R.id.description_icon, 14);
        sViewsWithIds.put(R.id.description_at, 15);
        sViewsWithIds.put(R.id.markup_toolbar, 16);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener dateRangePickerstartAndEndDateTimeAttrChanged = new InverseBindingListener() {
        // Runs when the date range picker reports a change. It reads the picker's current Interval
        // and stores it in the view model's startAndEndDateTime. If the view model or that
        // LiveData is null, the value is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.StartAndEndDateTime
            org.joda.time.Interval callbackArg_0 = galredex.databinding.viewmodels.task.MutableTaskViewModel.getStartAndEndDateTime(dateRangePicker);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            galredex.databinding.viewmodels.task.MutableTaskViewModel viewModel = mViewModel;
            // viewModel.StartAndEndDateTime
            androidx.lifecycle.MutableLiveData<org.joda.time.Interval> viewModelStartAndEndDateTime = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelStartAndEndDateTime = viewModel.getStartAndEndDateTime();

                boolean viewModelStartAndEndDateTimeJavaLangObjectNull = false;
                viewModelStartAndEndDateTimeJavaLangObjectNull = (viewModelStartAndEndDateTime) != (null);
                if (viewModelStartAndEndDateTimeJavaLangObjectNull) {



                    // MutableLiveData.setValue must run on the main thread. It notifies the
                    // observer registered in slot 0, which sets dirty bit 0x1, so the value is
                    // pushed back to the picker on the next pass.
                    viewModelStartAndEndDateTime.setValue(((org.joda.time.Interval) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener nameEtandroidTextAttrChanged = new InverseBindingListener() {
        // Called through the text watcher installed on nameEt. It copies the field's current text
        // into the view model's name, dropping it when the view model or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            galredex.databinding.viewmodels.task.MutableTaskViewModel viewModel = mViewModel;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // This write triggers onChangeViewModelName and a rebind.
                    // TextViewBindingAdapter.setText then skips nameEt when its text already
                    // matches, so the round trip stops there.
                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMutableTaskDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 17-slot array using the binding tags and
        // sViewsWithIds; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMutableTaskDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, one per watched LiveData: the date range
        // uses slot 0 and the name uses slot 1. Each bindings index here matches the slot recorded
        // in sViewsWithIds or in the view's tag.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[13]
            , (galredex.views.DateRangePicker) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (org.wordpress.aztec.AztecText) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (org.wordpress.aztec.toolbar.AztecToolbar) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Spinner) bindings[10]
            , (android.view.View) bindings[11]
            );
        // The four tag-located views have their binding tags cleared once they are mapped.
        // setRootTag attaches this binding to root.
        this.constraintLayout.setTag(null);
        this.dateRangePicker.setTag(null);
        this.nameEt.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also installs the two inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x10, the full-refresh bit. Every mask tested in
                // executeBindings includes 0x10, so the next pass rewrites all views and also
                // installs the listeners, which only this bit does.
                mDirtyFlags = 0x10L;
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
        // 9 and 2 are the variable ids this layout accepts, routed to the view model and the
        // dialog handler. Any other id returns false so the caller knows the variable is not part
        // of this layout.
        if (9 == variableId) {
            setViewModel((galredex.databinding.viewmodels.task.MutableTaskViewModel) variable);
        }
        else if (2 == variableId) {
            setDialogUIHandler((galredex.lib.uihandlers.DialogUIHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable galredex.databinding.viewmodels.task.MutableTaskViewModel ViewModel) {
        // Bit 0x4 makes the next pass re-read the title, date range and name from the new view
        // model. notifyPropertyChanged(9) lets observers of this binding's own viewModel property
        // react.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setDialogUIHandler(@Nullable galredex.lib.uihandlers.DialogUIHandler DialogUIHandler) {
        // Only stores the handler. No dirty bit is set and executeBindings does not read it, so no
        // rebind follows.
        this.mDialogUIHandler = DialogUIHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartAndEndDateTime((androidx.lifecycle.MutableLiveData<org.joda.time.Interval>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartAndEndDateTime(androidx.lifecycle.MutableLiveData<org.joda.time.Interval> ViewModelStartAndEndDateTime, int fieldId) {
        // Only fieldId 0, the whole-value notification from LiveData, marks the date range dirty
        // with bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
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
        // Flags are copied and zeroed under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGetValue = null;
        org.joda.time.Interval viewModelStartAndEndDateTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<org.joda.time.Interval> viewModelStartAndEndDateTime = null;
        int viewModelTitle = 0;
        galredex.databinding.viewmodels.task.MutableTaskViewModel viewModel = mViewModel;

        // Bit map: 0x1 date range, 0x2 name, 0x4 view model, 0x10 full refresh. Example: a name
        // edit sets only 0x2, so 0x16 matches but 0x14 and 0x15 do not. Only nameEt is rewritten
        // below; the title and picker stay untouched.
        if ((dirtyFlags & 0x17L) != 0) {



            // The title is an int that falls back to 0 without a view model. It depends on nothing
            // but the view model, hence mask 0x14.
            if (((dirtyFlags & 0x14L) != 0)) {



                    // read viewModel.title
                    viewModelTitle = (viewModel != null) ? viewModel.getTitle() : 0;
            }


            if ((dirtyFlags & 0x15L) != 0) {

                        // read viewModel.StartAndEndDateTime
                        viewModelStartAndEndDateTime = (viewModel != null) ? viewModel.getStartAndEndDateTime() : null;

                        // Re-points observer slot 0 at the current LiveData, or at null when there
                        // is no view model. A replaced view model's LiveData then no longer marks
                        // this binding dirty.
                        updateLiveDataRegistration(0, viewModelStartAndEndDateTime);


                if (viewModelStartAndEndDateTime != null) {
                    // read viewModel.StartAndEndDateTime.getValue()
                    viewModelStartAndEndDateTimeGetValue = viewModelStartAndEndDateTime.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {



                        // read viewModel.name
                        viewModelName = (viewModel != null) ? viewModel.getName() : null;

                        // Same re-pointing for slot 1 with the name LiveData.
                        updateLiveDataRegistration(1, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            galredex.databinding.viewmodels.task.MutableTaskViewModel.setStartAndEndDateTime(this.dateRangePicker, viewModelStartAndEndDateTimeGetValue);
        }
        // The listeners are installed only on a full refresh. They read mViewModel at the moment
        // they fire, so they need no change when the view model is swapped.
        if ((dirtyFlags & 0x10L) != 0) {

            galredex.databinding.viewmodels.task.MutableTaskViewModel.setListeners(this.dateRangePicker, dateRangePickerstartAndEndDateTimeAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEt, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The int from getTitle goes to the Toolbar overload of setTitle that takes a string
            // resource id.
            this.toolbar.setTitle(viewModelTitle);
        }
    }
}
