/*
 * Binds the task filter bottom sheet layout to four variables: a date range picker handler, a
 * filter options owner, a bottom sheet handler and a listing view model. Each setter stores its
 * variable, sets its own bit in mDirtyFlags and requests a rebind. A change in the view model's
 * interval-string LiveData sets a further bit through onFieldChange. executeBindings takes and
 * clears the bits and reruns only the sections whose mask matches. Those sections wire click
 * listeners to the arrow, today, seven-day, thirty-day and date range views, check one of the two
 * status radio buttons, and set the date range text.
 */
package galredex.galredex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galredex.galredex.R;

public class FragmentDossierTaskFilterBottomSheetBindingImpl extends FragmentDossierTaskFilterBottomSheetBinding  {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices 8 to 12 of the bindings array; these views carry no binding
     * expression and are located by id, while slots 0 to 7 are found by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_range_title_tv, 8);
        sViewsWithIds.put(R.id.date_range_tg, 9);
        sViewsWithIds.put(R.id.date_range_ll, 10);
        sViewsWithIds.put(R.id.status_tv, 11);
        sViewsWithIds.put(R.id.status_rg, 12);
    }
    // Listeners
    private galredex.galredex.databinding.FragmentDossierTaskFilterBottomSheetBindingImpl.OnClickListenerImpl2 mDateRangePickerUIHandlerShowDatePickerAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on the first bind with a non-null bottom sheet handler and
     * reused after that, so later rebinds only swap the handler it forwards to.
     */
    private galredex.galredex.databinding.FragmentDossierTaskFilterBottomSheetBindingImpl.OnClickListenerImpl mTaskFilterBottomSheetHandlerDismissAndroidViewViewOnClickListener;
    private galredex.galredex.databinding.FragmentDossierTaskFilterBottomSheetBindingImpl.OnClickListenerImpl4 mTaskFilterBottomSheetHandlerFilterSevenDaysAndroidViewViewOnClickListener;
    private galredex.galredex.databinding.FragmentDossierTaskFilterBottomSheetBindingImpl.OnClickListenerImpl3 mTaskFilterBottomSheetHandlerFilterThirtyDaysAndroidViewViewOnClickListener;
    private galredex.galredex.databinding.FragmentDossierTaskFilterBottomSheetBindingImpl.OnClickListenerImpl1 mTaskFilterBottomSheetHandlerFilterTodayAndroidViewViewOnClickListener;
    // value field
    private long mDirtyFlags = -1L;

    public FragmentDossierTaskFilterBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 13-slot array: the 8 tagged views at 0 to 7 plus
        // the 5 id-mapped views at 8 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDossierTaskFilterBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the interval-string LiveData
        // handled in onFieldChange. The array indices passed here must match the slots that
        // mapBindings filled.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.RadioGroup) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // These eight views were located through their tags, which are cleared once mapping is
        // done so the views keep no binding tags.
        this.arrowIv.setTag(null);
        this.bottomSheetCl.setTag(null);
        this.closedTasksRb.setTag(null);
        this.dateRangeTv.setTag(null);
        this.openTasksRb.setTag(null);
        this.sevenDaysB.setTag(null);
        this.thirtyDaysB.setTag(null);
        this.todayB.setTag(null);
        // Links the root view to this binding so a later bind lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Forces the first executeBindings to run every section even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings (0x22, 0x24, 0x28, 0x31), so
                // all sections rerun. The other bits are 0x1 for the LiveData value, 0x2 for the
                // date handler, 0x4 for the options owner, 0x8 for the sheet handler and 0x10 for
                // the view model.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged. An unknown id returns
        // false and changes nothing; a value of the wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setDateRangePickerUIHandler((galredex.lib.uihandlers.task.DateRangePickerUIHandler) variable);
        }
        else if (8 == variableId) {
            setTaskFilterOptionsOwner((galredex.lib.interfaces.task.TaskFilterOptionsOwner) variable);
        }
        else if (7 == variableId) {
            setTaskFilterBottomSheetHandler((galredex.lib.uihandlers.task.DossierTaskFilterBottomSheetUIHandler) variable);
        }
        else if (9 == variableId) {
            setViewModel((galredex.databinding.viewmodels.dossier.task.DossierTaskListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateRangePickerUIHandler(@Nullable galredex.lib.uihandlers.task.DateRangePickerUIHandler DateRangePickerUIHandler) {
        this.mDateRangePickerUIHandler = DateRangePickerUIHandler;
        synchronized(this) {
            // Bit 0x2 reruns only the date range click listener section.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTaskFilterOptionsOwner(@Nullable galredex.lib.interfaces.task.TaskFilterOptionsOwner TaskFilterOptionsOwner) {
        this.mTaskFilterOptionsOwner = TaskFilterOptionsOwner;
        synchronized(this) {
            // Bit 0x4 reruns the radio button section. The options are read only during binding,
            // so a later change inside the options object shows only after this setter runs again
            // or after invalidateAll.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTaskFilterBottomSheetHandler(@Nullable galredex.lib.uihandlers.task.DossierTaskFilterBottomSheetUIHandler TaskFilterBottomSheetHandler) {
        this.mTaskFilterBottomSheetHandler = TaskFilterBottomSheetHandler;
        synchronized(this) {
            // Bit 0x8 rewires all four listeners that forward to the bottom sheet handler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable galredex.databinding.viewmodels.dossier.task.DossierTaskListingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the 0x31 sections re-read the LiveData from the new model and move
            // the observation to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTaskFilterOptionsIntervalString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTaskFilterOptionsIntervalString(androidx.lifecycle.LiveData<java.lang.String> ViewModelTaskFilterOptionsIntervalString, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Other ids return false, so no rebind is
        // requested.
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
            // Copies and clears the bits under the lock, so a setter that runs while binding is in
            // progress sets fresh bits for the next pass instead of having them cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTaskFilterOptionsIntervalStringGetValue = null;
        boolean taskFilterOptionsFinished = false;
        galredex.lib.uihandlers.task.DateRangePickerUIHandler dateRangePickerUIHandler = mDateRangePickerUIHandler;
        galredex.lib.interfaces.task.TaskFilterOptionsOwner taskFilterOptionsOwner = mTaskFilterOptionsOwner;
        galredex.models.task.TaskFilterOptions taskFilterOptionsOwnerTaskFilterOptions = null;
        galredex.galredex.databinding.FragmentDossierTaskFilterBottomSheetBindingImpl.OnClickListenerImpl2 dateRangePickerUIHandlerShowDatePickerAndroidViewViewOnClickListener = null;
        galredex.galredex.databinding.FragmentDossierTaskFilterBottomSheetBindingImpl.OnClickListenerImpl taskFilterBottomSheetHandlerDismissAndroidViewViewOnClickListener = null;
        galredex.galredex.databinding.FragmentDossierTaskFilterBottomSheetBindingImpl.OnClickListenerImpl4 taskFilterBottomSheetHandlerFilterSevenDaysAndroidViewViewOnClickListener = null;
        galredex.galredex.databinding.FragmentDossierTaskFilterBottomSheetBindingImpl.OnClickListenerImpl3 taskFilterBottomSheetHandlerFilterThirtyDaysAndroidViewViewOnClickListener = null;
        galredex.galredex.databinding.FragmentDossierTaskFilterBottomSheetBindingImpl.OnClickListenerImpl1 taskFilterBottomSheetHandlerFilterTodayAndroidViewViewOnClickListener = null;
        galredex.lib.uihandlers.task.DossierTaskFilterBottomSheetUIHandler taskFilterBottomSheetHandler = mTaskFilterBottomSheetHandler;
        galredex.databinding.viewmodels.dossier.task.DossierTaskListingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTaskFilterOptionsIntervalString = null;

        // Example: after setDateRangePickerUIHandler alone, dirtyFlags is 0x2; 0x2 & 0x22 is
        // nonzero, so this section and the one that sets the date range listener run, while 0x2 &
        // 0x24, 0x28 and 0x31 are all zero and those sections are skipped.
        if ((dirtyFlags & 0x22L) != 0) {

            if (dateRangePickerUIHandler == null) {
                dateRangePickerUIHandlerShowDatePickerAndroidViewViewOnClickListener = null;
            }
            else {
                dateRangePickerUIHandlerShowDatePickerAndroidViewViewOnClickListener = mDateRangePickerUIHandlerShowDatePickerAndroidViewViewOnClickListener;
                if (mDateRangePickerUIHandlerShowDatePickerAndroidViewViewOnClickListener == null) {
                    dateRangePickerUIHandlerShowDatePickerAndroidViewViewOnClickListener = new FragmentDossierTaskFilterBottomSheetBindingImpl.OnClickListenerImpl2();
                    mDateRangePickerUIHandlerShowDatePickerAndroidViewViewOnClickListener = dateRangePickerUIHandlerShowDatePickerAndroidViewViewOnClickListener;
                }

                // For a non-null handler setValue returns the same cached listener, now pointing
                // at that handler.
                dateRangePickerUIHandlerShowDatePickerAndroidViewViewOnClickListener = dateRangePickerUIHandlerShowDatePickerAndroidViewViewOnClickListener.setValue(dateRangePickerUIHandler);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // A null owner or null options leaves finished at false.
                if (taskFilterOptionsOwner != null) {
                    // read taskFilterOptionsOwner.taskFilterOptions
                    taskFilterOptionsOwnerTaskFilterOptions = taskFilterOptionsOwner.getTaskFilterOptions();
                }

                if (taskFilterOptionsOwnerTaskFilterOptions != null) {
                    // read taskFilterOptionsOwner.taskFilterOptions.finished
                    taskFilterOptionsFinished = taskFilterOptionsOwnerTaskFilterOptions.getFinished();
                }
        }
        // All four listeners forward to the same handler, so one bit governs them together; a null
        // handler gives four null listeners.
        if ((dirtyFlags & 0x28L) != 0) {

            if (taskFilterBottomSheetHandler == null) {
                taskFilterBottomSheetHandlerDismissAndroidViewViewOnClickListener = null;
            }
            else {
                taskFilterBottomSheetHandlerDismissAndroidViewViewOnClickListener = mTaskFilterBottomSheetHandlerDismissAndroidViewViewOnClickListener;
                if (mTaskFilterBottomSheetHandlerDismissAndroidViewViewOnClickListener == null) {
                    taskFilterBottomSheetHandlerDismissAndroidViewViewOnClickListener = new FragmentDossierTaskFilterBottomSheetBindingImpl.OnClickListenerImpl();
                    mTaskFilterBottomSheetHandlerDismissAndroidViewViewOnClickListener = taskFilterBottomSheetHandlerDismissAndroidViewViewOnClickListener;
                }

                taskFilterBottomSheetHandlerDismissAndroidViewViewOnClickListener = taskFilterBottomSheetHandlerDismissAndroidViewViewOnClickListener.setValue(taskFilterBottomSheetHandler);
            }
            if (taskFilterBottomSheetHandler == null) {
                taskFilterBottomSheetHandlerFilterTodayAndroidViewViewOnClickListener = null;
            }
            else {
                taskFilterBottomSheetHandlerFilterTodayAndroidViewViewOnClickListener = mTaskFilterBottomSheetHandlerFilterTodayAndroidViewViewOnClickListener;
                if (mTaskFilterBottomSheetHandlerFilterTodayAndroidViewViewOnClickListener == null) {
                    taskFilterBottomSheetHandlerFilterTodayAndroidViewViewOnClickListener = new FragmentDossierTaskFilterBottomSheetBindingImpl.OnClickListenerImpl1();
                    mTaskFilterBottomSheetHandlerFilterTodayAndroidViewViewOnClickListener = taskFilterBottomSheetHandlerFilterTodayAndroidViewViewOnClickListener;
                }

                taskFilterBottomSheetHandlerFilterTodayAndroidViewViewOnClickListener = taskFilterBottomSheetHandlerFilterTodayAndroidViewViewOnClickListener.setValue(taskFilterBottomSheetHandler);
            }
            if (taskFilterBottomSheetHandler == null) {
                taskFilterBottomSheetHandlerFilterThirtyDaysAndroidViewViewOnClickListener = null;
            }
            else {
                taskFilterBottomSheetHandlerFilterThirtyDaysAndroidViewViewOnClickListener = mTaskFilterBottomSheetHandlerFilterThirtyDaysAndroidViewViewOnClickListener;
                if (mTaskFilterBottomSheetHandlerFilterThirtyDaysAndroidViewViewOnClickListener == null) {
                    taskFilterBottomSheetHandlerFilterThirtyDaysAndroidViewViewOnClickListener = new FragmentDossierTaskFilterBottomSheetBindingImpl.OnClickListenerImpl3();
                    mTaskFilterBottomSheetHandlerFilterThirtyDaysAndroidViewViewOnClickListener = taskFilterBottomSheetHandlerFilterThirtyDaysAndroidViewViewOnClickListener;
                }

                taskFilterBottomSheetHandlerFilterThirtyDaysAndroidViewViewOnClickListener = taskFilterBottomSheetHandlerFilterThirtyDaysAndroidViewViewOnClickListener.setValue(taskFilterBottomSheetHandler);
            }
            if (taskFilterBottomSheetHandler == null) {
                taskFilterBottomSheetHandlerFilterSevenDaysAndroidViewViewOnClickListener = null;
            }
            else {
                taskFilterBottomSheetHandlerFilterSevenDaysAndroidViewViewOnClickListener = mTaskFilterBottomSheetHandlerFilterSevenDaysAndroidViewViewOnClickListener;
                if (mTaskFilterBottomSheetHandlerFilterSevenDaysAndroidViewViewOnClickListener == null) {
                    taskFilterBottomSheetHandlerFilterSevenDaysAndroidViewViewOnClickListener = new FragmentDossierTaskFilterBottomSheetBindingImpl.OnClickListenerImpl4();
                    mTaskFilterBottomSheetHandlerFilterSevenDaysAndroidViewViewOnClickListener = taskFilterBottomSheetHandlerFilterSevenDaysAndroidViewViewOnClickListener;
                }

                taskFilterBottomSheetHandlerFilterSevenDaysAndroidViewViewOnClickListener = taskFilterBottomSheetHandlerFilterSevenDaysAndroidViewViewOnClickListener.setValue(taskFilterBottomSheetHandler);
            }
        }
        // Mask 0x31 matches a LiveData value change (0x1), a new view model (0x10) or
        // invalidateAll (0x20).
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.taskFilterOptionsIntervalString
                    viewModelTaskFilterOptionsIntervalString = viewModel.getTaskFilterOptionsIntervalString();
                }
                // Moves observation slot 0 to the current LiveData. Passing null, when there is no
                // view model, drops the observation.
                updateLiveDataRegistration(0, viewModelTaskFilterOptionsIntervalString);

                // A null LiveData, or one with no value yet, leaves the text null.
                if (viewModelTaskFilterOptionsIntervalString != null) {
                    // read viewModel.taskFilterOptionsIntervalString.getValue()
                    viewModelTaskFilterOptionsIntervalStringGetValue = viewModelTaskFilterOptionsIntervalString.getValue();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null listener clears click handling on these views, so the views stop forwarding
            // clicks while no handler is set.
            this.arrowIv.setOnClickListener(taskFilterBottomSheetHandlerDismissAndroidViewViewOnClickListener);
            this.sevenDaysB.setOnClickListener(taskFilterBottomSheetHandlerFilterSevenDaysAndroidViewViewOnClickListener);
            this.thirtyDaysB.setOnClickListener(taskFilterBottomSheetHandlerFilterThirtyDaysAndroidViewViewOnClickListener);
            this.todayB.setOnClickListener(taskFilterBottomSheetHandlerFilterTodayAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The two radio buttons always get opposite states. Example: finished true checks
            // closedTasksRb and unchecks openTasksRb; finished false, including a null owner or
            // options, checks openTasksRb instead.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.closedTasksRb, taskFilterOptionsFinished);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.openTasksRb, !taskFilterOptionsFinished);
        }
        // Applied only now because the listener was built in the earlier 0x22 section.
        if ((dirtyFlags & 0x22L) != 0) {

            this.dateRangeTv.setOnClickListener(dateRangePickerUIHandlerShowDatePickerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Shares the 0x31 gate with the read above, so the text is set only when the value was
            // re-read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateRangeTv, viewModelTaskFilterOptionsIntervalStringGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Holds the handler this listener forwards to; it is replaced on each rebind that has a
         * non-null handler.
         */
        private galredex.lib.uihandlers.task.DateRangePickerUIHandler value;
        public OnClickListenerImpl2 setValue(galredex.lib.uihandlers.task.DateRangePickerUIHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller get either a usable listener or
            // null from one call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, the date range text view, on to the handler.
            this.value.showDatePicker(arg0); 
        }
    }
    /**
     * Attached to the arrow image; a click forwards to the handler's dismiss.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private galredex.lib.uihandlers.task.DossierTaskFilterBottomSheetUIHandler value;
        public OnClickListenerImpl setValue(galredex.lib.uihandlers.task.DossierTaskFilterBottomSheetUIHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.dismiss(arg0); 
        }
    }
    /**
     * Attached to the today button; a click forwards to filterToday.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private galredex.lib.uihandlers.task.DossierTaskFilterBottomSheetUIHandler value;
        public OnClickListenerImpl1 setValue(galredex.lib.uihandlers.task.DossierTaskFilterBottomSheetUIHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.filterToday(arg0); 
        }
    }
    /**
     * Attached to the thirty-day button; a click forwards to filterThirtyDays.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private galredex.lib.uihandlers.task.DossierTaskFilterBottomSheetUIHandler value;
        public OnClickListenerImpl3 setValue(galredex.lib.uihandlers.task.DossierTaskFilterBottomSheetUIHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.filterThirtyDays(arg0); 
        }
    }
    /**
     * Attached to the seven-day button; a click forwards to filterSevenDays.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private galredex.lib.uihandlers.task.DossierTaskFilterBottomSheetUIHandler value;
        public OnClickListenerImpl4 setValue(galredex.lib.uihandlers.task.DossierTaskFilterBottomSheetUIHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.filterSevenDays(arg0); 
        }
    }
}
