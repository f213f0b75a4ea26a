/*
 * Two-way binds an UploadDocumentPartViewModel's documentName LiveData to nameEt. The stored text
 * fills the field, and each user edit is written back through an inverse listener. The single
 * LiveData is local field 0 and sets bit 0x1 when it changes; a new view model sets 0x2, and
 * invalidateAll sets 0x4. executeBindings takes and clears those bits under the object lock,
 * re-registers the observer and sets the text. Only the 0x4 pass installs the text watcher.
 */
package galredex.galredex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galredex.galredex.R;

public class FragmentUploadDocumentPartBottomSheetBindingImpl extends FragmentUploadDocumentPartBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only nameTil needs an entry here, at slot 2. Slots 0 and 1 are the root and nameEt,
        // whose tags are cleared below.
        sViewsWithIds.put(R.id.name_til, 2);
    }

    public FragmentUploadDocumentPartBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots, cast by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentUploadDocumentPartBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the documentName LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (galredex.views.UploadDocumentLayout) bindings[0]
            );
        this.nameEt.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x7 read mask and is the only bit tested before
                // installing the watcher, so it both refreshes the text and attaches the listener.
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
        // Variable id 9 is the one setViewModel reports to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (9 == variableId) {
            setViewModel((galredex.databinding.viewmodels.dossier.documentpart.UploadDocumentPartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable galredex.databinding.viewmodels.dossier.documentpart.UploadDocumentPartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the new view model's documentName LiveData and
            // move the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 matches updateLiveDataRegistration(0, ...) in executeBindings.
                // Other ids return false.
                return onChangeViewModelDocumentName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDocumentName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDocumentName, int fieldId) {
        // A whole-value change (fieldId 0) sets bit 0x1 and returns true, which schedules a
        // rebind.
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
        java.lang.String viewModelDocumentNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDocumentName = null;
        galredex.databinding.viewmodels.dossier.documentpart.UploadDocumentPartViewModel viewModel = mViewModel;

        // Reading and clearing the flags in one locked step keeps a change that arrives mid-pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any of the three bits triggers the re-read. A null view model or LiveData leaves the
        // text null. Registering a null LiveData drops the observer on the previous one.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.documentName
                    viewModelDocumentName = viewModel.getDocumentName();
                }
                updateLiveDataRegistration(0, viewModelDocumentName);


                if (viewModelDocumentName != null) {
                    // read viewModel.documentName.getValue()
                    viewModelDocumentNameGetValue = viewModelDocumentName.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText ignores text equal to the field's current content, so
            // a value written back from nameEt does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEt, viewModelDocumentNameGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only when bit 0x4 is set, which happens in the constructor's
            // invalidateAll. The listener reads mViewModel each time it runs, so later view models
            // need no new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEtandroidTextAttrChanged);
        }
    }
    // Inverse of viewModel.documentName: writes the edited text back into the view model
    private androidx.databinding.InverseBindingListener nameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Called after each edit of nameEt. It copies the text into documentName, and does
            // nothing when the view model or its LiveData is null.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.documentName != null
            boolean viewModelDocumentNameJavaLangObjectNull = false;
            // viewModel.documentName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDocumentName = null;
            // viewModel
            galredex.databinding.viewmodels.dossier.documentpart.UploadDocumentPartViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDocumentName = viewModel.getDocumentName();

                viewModelDocumentNameJavaLangObjectNull = (viewModelDocumentName) != (null);
                if (viewModelDocumentNameJavaLangObjectNull) {




                    // setValue has to run on the main thread, which the text view's watcher does.
                    // The change then comes back as bit 0x1.
                    viewModelDocumentName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.documentName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
