/*
 * Two-way binds an UploadDocumentViewModel to the upload-document sheet. The documentName LiveData
 * fills nameEt and is written back whenever the user edits that field; documentType is shown in
 * typeEt through its toString() and is never written back. Each LiveData is a local field (0 for
 * name, 1 for type) whose change sets its own dirty bit, so executeBindings refreshes only the
 * side that changed, while a new view model refreshes both. The text watcher that drives the
 * write-back is installed only on the pass after invalidateAll.
 */
package galredex.galredex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galredex.galredex.R;

public class FragmentUploadDocumentBottomSheetBindingImpl extends FragmentUploadDocumentBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two TextInputLayouts take slots 3 and 4. Slots 0 to 2 are the root and the two edit
        // texts, whose tags are cleared below.
        sViewsWithIds.put(R.id.name_til, 3);
        sViewsWithIds.put(R.id.type_til, 4);
    }

    public FragmentUploadDocumentBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUploadDocumentBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: documentName and documentType.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (galredex.views.UploadDocumentLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.nameEt.setTag(null);
        this.rootLayout.setTag(null);
        this.typeEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit that installs the text watcher. It also falls inside
                // both read masks, 0xd and 0xe, so invalidation refreshes every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9, the id passed to notifyPropertyChanged in setViewModel, is accepted.
        // Any other id returns false.
        if (9 == variableId) {
            setViewModel((galredex.databinding.viewmodels.dossier.document.UploadDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable galredex.databinding.viewmodels.dossier.document.UploadDocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 belongs to both masks, 0xd and 0xe, so a new view model re-reads name and
            // type and moves both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the updateLiveDataRegistration calls: 0 for documentName and 1 for
        // documentType. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDocumentName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDocumentType((androidx.lifecycle.MutableLiveData<galredex.models.document.DocumentType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDocumentName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDocumentName, int fieldId) {
        // Only a whole-value change (fieldId 0) sets bit 0x1. That leaves the type side idle on
        // the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentType(androidx.lifecycle.MutableLiveData<galredex.models.document.DocumentType> ViewModelDocumentType, int fieldId) {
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
        long dirtyFlags = 0;
        java.lang.String viewModelDocumentTypeToString = null;
        galredex.databinding.viewmodels.dossier.document.UploadDocumentViewModel viewModel = mViewModel;
        java.lang.String viewModelDocumentNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDocumentName = null;
        galredex.models.document.DocumentType viewModelDocumentTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<galredex.models.document.DocumentType> viewModelDocumentType = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0xd is bits 0x1, 0x4 and 0x8: a name change, a new view model or a full
        // invalidation. For example, when only documentType changed the flags are 0x2, and 0x2 &
        // 0xd is 0, so nameEt is not rewritten.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.documentName
                    viewModelDocumentName = viewModel.getDocumentName();
                }
                updateLiveDataRegistration(0, viewModelDocumentName);


                if (viewModelDocumentName != null) {
                    // read viewModel.documentName.getValue()
                    viewModelDocumentNameValue = viewModelDocumentName.getValue();
                }
        }
        // Mask 0xe is bits 0x2, 0x4 and 0x8. A null view model, LiveData or type leaves the string
        // null, so typeEt is given null text.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.documentType
                    viewModelDocumentType = viewModel.getDocumentType();
                }
                updateLiveDataRegistration(1, viewModelDocumentType);


                if (viewModelDocumentType != null) {
                    // read viewModel.documentType.getValue()
                    viewModelDocumentTypeGetValue = viewModelDocumentType.getValue();
                }


                if (viewModelDocumentTypeGetValue != null) {
                    // read viewModel.documentType.getValue().toString()
                    viewModelDocumentTypeToString = viewModelDocumentTypeGetValue.toString();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the field already shows. The
            // value written back by the listener therefore comes back here without resetting the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEt, viewModelDocumentNameValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the invalidation pass. The listener is a field that reads mViewModel at
            // call time, so one watcher serves every later view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // typeEt gets no inverse listener, so edits there never reach documentType.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeEt, viewModelDocumentTypeToString);
        }
    }
    // Inverse of viewModel.documentName: writes the edited text back into the view model
    private androidx.databinding.InverseBindingListener nameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each edit of nameEt. It reads the current text and pushes it into
            // documentName, doing nothing when the view model or its LiveData is null.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.documentName != null
            boolean viewModelDocumentNameJavaLangObjectNull = false;
            // viewModel.documentName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDocumentName = null;
            // viewModel
            galredex.databinding.viewmodels.dossier.document.UploadDocumentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDocumentName = viewModel.getDocumentName();

                viewModelDocumentNameJavaLangObjectNull = (viewModelDocumentName) != (null);
                if (viewModelDocumentNameJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread. That holds here because
                    // the text view's watcher fires there. The resulting change then sets bit 0x1
                    // through onFieldChange.
                    viewModelDocumentName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.documentName
        flag 1 (0x2L): viewModel.documentType
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
