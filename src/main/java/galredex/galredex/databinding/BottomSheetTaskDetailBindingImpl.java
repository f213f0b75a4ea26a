/*
 * Binds a task-detail bottom sheet to a TaskDetailViewModel. It observes the view model's
 * taskMixin LiveData, and each pass of executeBindings reads the TaskMixin value and its task,
 * owner, initiator, invitees, customer dossier and location, then writes the texts and shows or
 * hides each label/value Group. The mDirtyFlags bitmask, guarded by synchronized(this), records
 * what must be redone: 0x1 when the LiveData value changes, 0x2 when the view model is replaced,
 * and 0x8 for a full invalidate. executeBindings takes a copy of the flags and clears them before
 * it works. Two click callbacks, attached only on a full invalidate, reach the view model's
 * dossier and map navigation through _internalCallbackOnClick.
 */
package galredex.galredex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import galredex.databinding.viewmodels.task.TaskDetailViewModel;
import galredex.db.mixins.task.TaskMixin;
import galredex.galredex.R;
import galredex.galredex.generated.callback.OnClickListener;
import galredex.lib.uihandlers.DialogUIHandler;
import galredex.models.Address;
import galredex.models.User;
import galredex.models.dossier.CustomerDossier;
import galredex.models.task.Priority;
import galredex.models.task.RemoteTask;
import galredex.models.task.TaskType;

import java.util.List;

public class BottomSheetTaskDetailBindingImpl extends BottomSheetTaskDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to slots 20 to 35 of the bindings
        // array, so that the private constructor can cast each one by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.date_iv, 21);
        sViewsWithIds.put(R.id.initiator_header_tv, 22);
        sViewsWithIds.put(R.id.owner_header_tv, 23);
        sViewsWithIds.put(R.id.type_header_tv, 24);
        sViewsWithIds.put(R.id.invitees_header_tv, 25);
        sViewsWithIds.put(R.id.priority_header_tv, 26);
        sViewsWithIds.put(R.id.customer_dossier_header_tv, 27);
        sViewsWithIds.put(R.id.arrow_iv, 28);
        sViewsWithIds.put(R.id.location_header_tv, 29);
        sViewsWithIds.put(R.id.location_arrow_iv, 30);
        sViewsWithIds.put(R.id.product_header_tv, 31);
        sViewsWithIds.put(R.id.product_tv, 32);
        sViewsWithIds.put(R.id.description_divider, 33);
        sViewsWithIds.put(R.id.description_header_tv, 34);
        sViewsWithIds.put(R.id.web_view, 35);
    }
    // views
    @NonNull
    private final View mboundView13;
    @NonNull
    private final View mboundView16;
    // variables
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetTaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns 36 views. Slots 0 to 19 are views
        // tagged in the layout, and the rest come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private BottomSheetTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Only slot 0, the taskMixin LiveData, is
        // used, as onFieldChange and updateLiveDataRegistration show.
        super(bindingComponent, root, 1
            , (ImageView) bindings[28]
            , (ConstraintLayout) bindings[0]
            , (MaterialTextView) bindings[27]
            , (Group) bindings[12]
            , (MaterialTextView) bindings[14]
            , (ImageView) bindings[21]
            , (View) bindings[33]
            , (MaterialTextView) bindings[34]
            , (Group) bindings[19]
            , (WebView) bindings[35]
            , (MaterialTextView) bindings[22]
            , (Group) bindings[3]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[25]
            , (Group) bindings[8]
            , (MaterialTextView) bindings[9]
            , (ImageView) bindings[30]
            , (MaterialTextView) bindings[29]
            , (Group) bindings[15]
            , (MaterialTextView) bindings[17]
            , (MaterialTextView) bindings[23]
            , (Group) bindings[5]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[26]
            , (Group) bindings[10]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[31]
            , (Group) bindings[18]
            , (MaterialTextView) bindings[32]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            , (MaterialToolbar) bindings[20]
            , (MaterialTextView) bindings[24]
            , (MaterialTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.bottomSheetCl.setTag(null);
        this.customerDossierLayoutGroup.setTag(null);
        this.customerDossierTv.setTag(null);
        this.descriptionLayoutGroup.setTag(null);
        this.initiatorLayoutGroup.setTag(null);
        this.initiatorTv.setTag(null);
        this.inviteesLayoutGroup.setTag(null);
        this.inviteesTv.setTag(null);
        this.locationLayoutGroup.setTag(null);
        this.locationTv.setTag(null);
        // Views 13 and 16 get no public field. They are kept only so that executeBindings can
        // attach the click callbacks to them.
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.ownerLayoutGroup.setTag(null);
        this.ownerTv.setTag(null);
        this.priorityLayoutGroup.setTag(null);
        this.priorityTv.setTag(null);
        this.productLayoutGroup.setTag(null);
        this.taskDateTv.setTag(null);
        this.taskNameTv.setTag(null);
        this.typeTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // Sets 0x8 so that the first pass computes every expression and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 lies inside the 0xb mask, so a full invalidate
                // alone still redoes every text and visibility.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for later; it does not run the bindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any queued bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller knows the
        // value was not taken.
        boolean variableSet = true;
        // 9: viewModel, 2: dialogUIHandler
        if (9 == variableId) {
            setViewModel((TaskDetailViewModel) variable);
        }
        else if (2 == variableId) {
            setDialogUIHandler((DialogUIHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0xb mask, so the next pass reads taskMixin from the new view
            // model and re-registers the observer on it.
            mDirtyFlags |= 0x2L;
        }
        // Tells callbacks on this binding that property 9 changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setDialogUIHandler(@Nullable DialogUIHandler DialogUIHandler) {
        // Only stores the reference. Unlike setViewModel, it sets no dirty bit and requests no
        // rebind.
        this.mDialogUIHandler = DialogUIHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData that executeBindings registers through
        // updateLiveDataRegistration(0, ...). Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTaskMixin((LiveData<TaskMixin>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTaskMixin(LiveData<TaskMixin> ViewModelTaskMixin, int fieldId) {
        // A LiveData update arrives with fieldId 0. Returning true makes the base class request a
        // rebind; returning false leaves the flags untouched.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so a setViewModel call from another thread cannot swap it partway
        // through the pass.
        TaskDetailViewModel viewModel = mViewModel;
        String customerDossierDescription = null;
        String viewModelTaskMixinPriority = null;
        String viewModelTaskMixinInviteeNames = null;
        String taskTypeString = null;
        String taskVmTaskName = null;
        String viewModelTaskMixinInitiatorDisplayName = null;
        String viewModelTaskMixinLocationToString = null;
        String taskVmTaskDateTimeRangeString = null;
        String viewModelTaskMixinOwnerDisplayName = null;
        Address viewModelTaskMixinLocation = null;
        boolean viewModelTaskMixinLocationEqualsNull = false;
        // These defaults of 0 equal View.VISIBLE. They are only written to views inside the 0xb
        // branch, where they are always recomputed.
        int descriptionLayoutGroupViewGone = 0;
        int inviteesLayoutGroupViewGone = 0;
        int productLayoutGroupViewGone = 0;
        int priorityLayoutGroupViewGone = 0;
        int customerDossierLayoutGroupViewGone = 0;
        int ownerLayoutGroupViewGone = 0;
        int initiatorLayoutGroupViewGone = 0;

        // 0xb is 0x1, 0x2 and 0x8 together: a new LiveData value, a replaced view model, or a full
        // invalidate. Any of these recomputes every value below.
        if ((dirtyFlags & 0xbL) != 0) {
                LiveData<TaskMixin> viewModelTaskMixin = null;
                if (viewModel != null) {
                    // read viewModel.taskMixin
                    viewModelTaskMixin = viewModel.getTaskMixin();
                }
            // Moves the slot 0 observer to the current LiveData, or clears it when the view model
            // or its taskMixin is null. After that, changes from a replaced LiveData no longer
            // reach onFieldChange.
            updateLiveDataRegistration(0, viewModelTaskMixin);

                // A null value means no getters run below. The values then come out as null, false
                // or empty.
                TaskMixin viewModelTaskMixinGetValue = null;
                if (viewModelTaskMixin != null) {
                    // read viewModel.taskMixin.getValue()
                    viewModelTaskMixinGetValue = viewModelTaskMixin.getValue();
                }

                List<User> viewModelTaskMixinInvitees = null;
                RemoteTask viewModelTaskMixinTask = null;
                CustomerDossier viewModelTaskMixinCustomerDossier = null;
                User viewModelTaskMixinOwner = null;
                User viewModelTaskMixinInitiator = null;
                boolean viewModelTaskMixinHasDescription = false;
                // Example with a null value: hasDescription stays false, so the description group
                // is GONE. Invitees stay null, so the invitees group stays VISIBLE. The dossier,
                // location, product, priority, owner and initiator groups all end up GONE.
                if (viewModelTaskMixinGetValue != null) {
                    viewModelTaskMixinInvitees = viewModelTaskMixinGetValue.getInvitees();
                    viewModelTaskMixinTask = viewModelTaskMixinGetValue.getTask();
                    // The root view's Context is passed so that getPriority can produce its text.
                    viewModelTaskMixinPriority = viewModelTaskMixinGetValue.getPriority(getRoot().getContext());
                    viewModelTaskMixinInviteeNames = viewModelTaskMixinGetValue.getInviteeNames();
                    viewModelTaskMixinCustomerDossier = viewModelTaskMixinGetValue.getCustomerDossier();
                    viewModelTaskMixinOwner = viewModelTaskMixinGetValue.getOwner();
                    viewModelTaskMixinLocation = viewModelTaskMixinGetValue.getLocation();
                    viewModelTaskMixinInitiator = viewModelTaskMixinGetValue.getInitiator();
                    viewModelTaskMixinHasDescription = viewModelTaskMixinGetValue.getHasDescription();
                }
                if (viewModelTaskMixinHasDescription) {
                    // This bit and the higher ones below record which branch was taken. They are
                    // set only on the local copy, never on mDirtyFlags. Of them, 0x400 is read
                    // later to decide whether to call isEmptyOrBlank.
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }

                boolean viewModelTaskMixinInviteesEmpty = false;
                // A null invitees list counts as not empty, so the invitees group stays visible
                // with whatever getInviteeNames returned.
                if (viewModelTaskMixinInvitees != null) {
                    // read viewModel.taskMixin.getValue().invitees.empty
                    viewModelTaskMixinInviteesEmpty = viewModelTaskMixinInvitees.isEmpty();
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelTaskMixinInviteesEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                TaskType taskVmTaskType = null;
                Integer taskVmTaskProductId = null;
                Priority taskVmTaskPriority = null;
                if (viewModelTaskMixinTask != null) {
                    taskVmTaskName = viewModelTaskMixinTask.getName();
                    taskVmTaskType = viewModelTaskMixinTask.getType();
                    taskVmTaskDateTimeRangeString = viewModelTaskMixinTask.getDateTimeRangeString();
                    taskVmTaskProductId = viewModelTaskMixinTask.getProductId();
                    taskVmTaskPriority = viewModelTaskMixinTask.getPriority();
                }
                if (viewModelTaskMixinCustomerDossier != null) {
                    // read viewModel.taskMixin.getValue().customerDossier.description
                    customerDossierDescription = viewModelTaskMixinCustomerDossier.getDescription();
                }

                // read viewModel.taskMixin.getValue().customerDossier == null
                boolean customerDossierEqualsNull = (viewModelTaskMixinCustomerDossier) == (null);
                // read viewModel.taskMixin.getValue().location == null
                viewModelTaskMixinLocationEqualsNull = (viewModelTaskMixinLocation) == (null);
                // The description group shows only when getHasDescription is true.
                descriptionLayoutGroupViewGone = ((viewModelTaskMixinHasDescription) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0xbL) != 0) {
                    if(customerDossierEqualsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelTaskMixinLocationEqualsNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if (viewModelTaskMixinOwner != null) {
                    // read viewModel.taskMixin.getValue().owner.displayName
                    viewModelTaskMixinOwnerDisplayName = viewModelTaskMixinOwner.getDisplayName();
                }
                if (viewModelTaskMixinLocation != null) {
                    // read viewModel.taskMixin.getValue().location.toString()
                    viewModelTaskMixinLocationToString = viewModelTaskMixinLocation.toString();
                }
                if (viewModelTaskMixinInitiator != null) {
                    // read viewModel.taskMixin.getValue().initiator.displayName
                    viewModelTaskMixinInitiatorDisplayName = viewModelTaskMixinInitiator.getDisplayName();
                }
                // The sense is inverted compared with the description group: an empty list hides
                // the group, and a non-empty or null list shows it.
                inviteesLayoutGroupViewGone = ((viewModelTaskMixinInviteesEmpty) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.taskMixin.getValue().task.productId == null
                boolean taskVmTaskProductIdEqualsNull = (taskVmTaskProductId) == (null);
                // read viewModel.taskMixin.getValue().task.priority == null
                boolean taskVmTaskPriorityEqualsNull = (taskVmTaskPriority) == (null);
                // The dossier group is hidden when there is no dossier object, even if its
                // description would be null.
                customerDossierLayoutGroupViewGone = ((customerDossierEqualsNull) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.taskMixin.getValue().owner.displayName == null
                boolean viewModelTaskMixinOwnerDisplayNameEqualsNull = (viewModelTaskMixinOwnerDisplayName) == (null);
                // read viewModel.taskMixin.getValue().initiator.displayName == null
                boolean viewModelTaskMixinInitiatorDisplayNameEqualsNull = (viewModelTaskMixinInitiatorDisplayName) == (null);
                if((dirtyFlags & 0xbL) != 0) {
                    if(taskVmTaskProductIdEqualsNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(taskVmTaskPriorityEqualsNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelTaskMixinOwnerDisplayNameEqualsNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelTaskMixinInitiatorDisplayNameEqualsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if (taskVmTaskType != null) {
                    // read viewModel.taskMixin.getValue().task.type.getString(getRoot().getContext())
                    taskTypeString = taskVmTaskType.getString(getRoot().getContext());
                }
                // The product group depends only on whether productId is null. Its value view is
                // not set from this binding.
                productLayoutGroupViewGone = ((taskVmTaskProductIdEqualsNull) ? (View.GONE) : (View.VISIBLE));
                // The owner and initiator groups test the display name, not the User. A User whose
                // getDisplayName returns null hides its group exactly as a missing User does.
                initiatorLayoutGroupViewGone = ((viewModelTaskMixinInitiatorDisplayNameEqualsNull) ? (View.GONE) : (View.VISIBLE));
                priorityLayoutGroupViewGone = ((taskVmTaskPriorityEqualsNull) ? (View.GONE) : (View.VISIBLE));
                ownerLayoutGroupViewGone = ((viewModelTaskMixinOwnerDisplayNameEqualsNull) ? (View.GONE) : (View.VISIBLE));
        }
        // read viewModel.taskMixin.getValue().location.emptyOrBlank, only when the location is set
        boolean locationHidden = false;
        // isEmptyOrBlank is called only when 0x400 was set at the location-non-null branch and the
        // location is present, so a null location is never dereferenced here.
        if ((dirtyFlags & 0x400L) != 0 && viewModelTaskMixinLocation != null) {
            locationHidden = viewModelTaskMixinLocation.isEmptyOrBlank();
        }
        int locationLayoutGroupViewGone = 0;

        // The location group is hidden when the location is null or blank. Example: a non-null but
        // blank Address gives locationHidden true from isEmptyOrBlank, so the group is GONE even
        // though locationTv still gets its toString text.
        if((dirtyFlags & 0xbL) != 0) {
            // read viewModel.taskMixin.getValue().location == null || viewModel.taskMixin.getValue().location.emptyOrBlank
            if (viewModelTaskMixinLocationEqualsNull) {
                locationHidden = true;
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(locationHidden) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            locationLayoutGroupViewGone = ((locationHidden) ? (View.GONE) : (View.VISIBLE));
        }
        // Every text and visibility write happens under the same mask.
        // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged.
        if ((dirtyFlags & 0xbL) != 0) {
            this.customerDossierLayoutGroup.setVisibility(customerDossierLayoutGroupViewGone);
            TextViewBindingAdapter.setText(this.customerDossierTv, customerDossierDescription);
            this.descriptionLayoutGroup.setVisibility(descriptionLayoutGroupViewGone);
            this.initiatorLayoutGroup.setVisibility(initiatorLayoutGroupViewGone);
            TextViewBindingAdapter.setText(this.initiatorTv, viewModelTaskMixinInitiatorDisplayName);
            this.inviteesLayoutGroup.setVisibility(inviteesLayoutGroupViewGone);
            TextViewBindingAdapter.setText(this.inviteesTv, viewModelTaskMixinInviteeNames);
            this.locationLayoutGroup.setVisibility(locationLayoutGroupViewGone);
            TextViewBindingAdapter.setText(this.locationTv, viewModelTaskMixinLocationToString);
            this.ownerLayoutGroup.setVisibility(ownerLayoutGroupViewGone);
            TextViewBindingAdapter.setText(this.ownerTv, viewModelTaskMixinOwnerDisplayName);
            this.priorityLayoutGroup.setVisibility(priorityLayoutGroupViewGone);
            TextViewBindingAdapter.setText(this.priorityTv, viewModelTaskMixinPriority);
            this.productLayoutGroup.setVisibility(productLayoutGroupViewGone);
            TextViewBindingAdapter.setText(this.taskDateTv, taskVmTaskDateTimeRangeString);
            TextViewBindingAdapter.setText(this.taskNameTv, taskVmTaskName);
            TextViewBindingAdapter.setText(this.typeTv, taskTypeString);
        }
        // Listeners are attached only on a full invalidate, which happens once from the
        // constructor. They read mViewModel when clicked, so swapping the view model needs no
        // rewiring.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView13.setOnClickListener(mCallback3);
            this.mboundView16.setOnClickListener(mCallback4);
        }
        }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        TaskDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The source ids come from the OnClickListener instances built in the constructor. When no
        // view model is set, a click does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Passes the root view's Context so that the view model can start the dossier
                    // screen.
                    viewModel.goToDossier(getRoot().getContext());
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Passes the root view's Context so that the view model can open the map view.
                    viewModel.goToMapView(getRoot().getContext());
                }
                break;
            }
        }
    }
}
