/*
 * Keeps the mutable email signature screen's toolbar title and default switch in step with a
 * MutableEmailSignatureViewModel, in both directions. Setting the view model, a change to its
 * useAsDefault LiveData, or invalidateAll each set bits in mDirtyFlags and request a rebind;
 * executeBindings then takes and clears the flags under the lock and writes only the views those
 * bits cover. Flipping the switch runs the inverse listener, which pushes the new state back into
 * useAsDefault, and that LiveData change in turn sets bit 0x1 for the next rebind. mDirtyFlags is
 * shared between setters and the rebinding pass, so each access after its initializer is
 * synchronized on this.
 */
package galredex.galredex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import galredex.databinding.viewmodels.settings.MutableEmailSignatureViewModel;
import galredex.galredex.R;

public class FragmentMutableEmailSignatureBindingImpl extends FragmentMutableEmailSignatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with IDs but no expressions get fixed slots 3 to 6 in the bindings array; slots 0
        // to 2 hold the root, the toolbar and the switch, the views this class writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.use_as_default_tv, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.signature_at, 5);
        sViewsWithIds.put(R.id.markup_toolbar, 6);
    }
    /**
     * Root from slot 0, kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener useAsDefaultSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs on any change of the switch's checked state; the new state reaches
        // viewModel.useAsDefault only when both the view model and that LiveData exist, otherwise
        // the change is dropped and the model never sees it.
        @Override
        public void onChange() {
            // Inverse of viewModel.useAsDefault.value
            //         is viewModel.useAsDefault.setValue((Boolean) callbackArg_0)
            boolean callbackArg_0 = useAsDefaultSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            MutableEmailSignatureViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.useAsDefault
            MutableLiveData<Boolean> viewModelUseAsDefault = null;
            // viewModel.useAsDefault != null
            boolean viewModelJavaLangObjectNullviewModelUseAsDefault = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelUseAsDefault = viewModel.getUseAsDefault();

                // viewModel.useAsDefault != null
                viewModelJavaLangObjectNullviewModelUseAsDefault = (viewModelUseAsDefault) != (null);
                if (viewModelJavaLangObjectNullviewModelUseAsDefault) {
                    // setValue must run on the main thread; it notifies this binding's observer,
                    // so bit 0x1 is set and the next rebind writes the same value back to the
                    // switch.
                    viewModelUseAsDefault.setValue(((java.lang.Boolean) callbackArg_0));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    public FragmentMutableEmailSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMutableEmailSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields, only the useAsDefault LiveData tracked as local
        // field 0; slots are passed by position, so this order must match the parent constructor's
        // parameters.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (org.wordpress.aztec.toolbar.AztecToolbar) bindings[6]
            , (org.wordpress.aztec.AztecText) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tags used to locate these views while mapping; setRootTag then tags the root
        // with this binding so it can be found from the view.
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.useAsDefaultSwitch.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind writes the title and switch state and
        // installs the switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already meets every mask executeBindings
                // tests (0x7, 0x6 and 0x4), so other bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags; the initial -1 is
            // replaced with 0x4 by the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 9 is the id of the viewModel variable
            if (9 == variableId) {
                setViewModel((galredex.databinding.viewmodels.settings.MutableEmailSignatureViewModel) variable);
            }
            else {
                // Any other variable ID returns false so the caller learns this layout does not
                // declare it; a wrong type for ID 9 fails the cast with ClassCastException.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable galredex.databinding.viewmodels.settings.MutableEmailSignatureViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next rebind reread both the title and useAsDefault.
            mDirtyFlags |= 0x2L;
        }
        // Same ID 9 as setVariable, so property observers of this binding hear of the new model.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one tracked, matching the count of 1 given to the
                // constructor; other IDs return false.
                return onChangeViewModelUseAsDefault((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUseAsDefault(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUseAsDefault, int fieldId) {
        // fieldId 0 is how a LiveData update arrives; only then is bit 0x1 set and true returned
        // so a rebind follows.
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
            // Reading and clearing in one locked step means changes arriving while views are
            // written set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUseAsDefault = null;
        galredex.databinding.viewmodels.settings.MutableEmailSignatureViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelUseAsDefaultGetValue = null;
        boolean viewModelUseAsDefaultGetValueCallbackArg0 = false;

        // Any bit rereads useAsDefault: flags 0x1 after only a LiveData change refresh just the
        // switch, while 0x2 or 0x4 also reread the title.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.useAsDefault
                    viewModelUseAsDefault = viewModel.getUseAsDefault();
                }
                // Moves the single observer onto the current LiveData; with no model it passes
                // null, which drops observation of the previous one.
                updateLiveDataRegistration(0, viewModelUseAsDefault);


                // A missing model, missing LiveData or null value all reach safeUnbox as null,
                // which yields false, so the switch shows unchecked.
                if (viewModelUseAsDefault != null) {
                    // read viewModel.useAsDefault.getValue()
                    viewModelUseAsDefaultGetValue = viewModelUseAsDefault.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.useAsDefault.getValue())
                viewModelUseAsDefaultGetValueCallbackArg0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUseAsDefaultGetValue);
            // The title is read only for a new model or a full invalidate, because no observed
            // field covers it; a title change shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.useAsDefaultSwitch, viewModelUseAsDefaultGetValueCallbackArg0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only under bit 0x4, so once after construction and after each
            // invalidateAll; the null first argument means no plain checked-change listener is set
            // alongside the inverse one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.useAsDefaultSwitch, null, useAsDefaultSwitchandroidCheckedAttrChanged);
        }
    }
}
