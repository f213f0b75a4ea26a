/*
 * Binds the compose-email layout to a ComposeEmailViewModel and keeps the two in sync. The view
 * model's signature, subject and showSignatureControls LiveData drive the signature container's
 * visibility, the remove-signature icon, the signature border and the subject text. Edits typed
 * into the subject field are written back into viewModel.subject. Every change, whether a new view
 * model, a LiveData update or a full invalidation, only sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later reads and clears those bits and updates only the views whose
 * inputs changed.
 */
package galredex.galredex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import galredex.databinding.viewmodels.email.ComposeEmailViewModel;
import galredex.galredex.R;

public class ComposeEmailLayoutBindingImpl extends ComposeEmailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 20-entry bindings array that mapBindings fills. Slots 0 to
        // 4 hold the root and the views with bound expressions, which the constructor passes on in
        // a different order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recipients_et, 5);
        sViewsWithIds.put(R.id.progress_bar_frame_layout, 6);
        sViewsWithIds.put(R.id.content_progress_bar, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.content_layout, 9);
        sViewsWithIds.put(R.id.email_box_tv, 10);
        sViewsWithIds.put(R.id.email_box_spinner, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.recipients_input, 13);
        sViewsWithIds.put(R.id.subject_til, 14);
        sViewsWithIds.put(R.id.content_at, 15);
        sViewsWithIds.put(R.id.signature_at, 16);
        sViewsWithIds.put(R.id.attachments_rv, 17);
        sViewsWithIds.put(R.id.content_toolbar, 18);
        sViewsWithIds.put(R.id.signature_toolbar, 19);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener subjectEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.subject
            @Nullable String viewModelSubject = TextViewBindingAdapter.getTextString(subjectEt);
            // viewModel null check
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.subject != null
            boolean viewModelSubjectJavaLangObjectNull = false;
            // viewModel
            ComposeEmailViewModel viewModel = mViewModel;
            // viewModel.subject
            MutableLiveData<String> viewModelSubject1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSubject1 = viewModel.getSubject();

                viewModelSubjectJavaLangObjectNull = (viewModelSubject1) != (null);
                if (viewModelSubjectJavaLangObjectNull) {

                    viewModelSubject1.setValue(((String) (viewModelSubject)));
                }
            }
        }
    };
    /**
     * Holds the dirty bits: 0x1 signature, 0x2 subject, 0x4 showSignatureControls, 0x8 view model,
     * and 0x10 for a full rebind. Starting at -1 marks everything dirty until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ComposeEmailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ComposeEmailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots; the indices 0, 1 and 2 are shared by
        // onFieldChange and the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (org.wordpress.aztec.AztecText) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (org.wordpress.aztec.toolbar.AztecToolbar) bindings[18]
            , (android.view.View) bindings[12]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (galredex.views.EmailInput) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (org.wordpress.aztec.AztecText) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (org.wordpress.aztec.toolbar.AztecToolbar) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // Clears the view tags, which mapBindings reads to place bound views into their slots.
        this.constraintLayout.setTag(null);
        this.removeSignatureIv.setTag(null);
        this.signatureAtContainer.setTag(null);
        this.signatureContainer.setTag(null);
        this.subjectEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is inside every mask tested in
                // executeBindings. The next pass therefore recomputes every view and also attaches
                // the subject text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings takes and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the one setViewModel announces through notifyPropertyChanged. Any other id
        // returns false, so the caller learns this layout has no such variable.
        if (9 == variableId) {
            setViewModel((ComposeEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ComposeEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is inside all three masks (0x19, 0x1a, 0x1c), so a new view model makes every
            // LiveData be read and registered again. It does not include 0x10, so the text watcher
            // is not attached again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 signature, 1 subject, 2
        // showSignatureControls. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignature((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubject((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowSignatureControls((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSignature(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSignature, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed; only that case marks the binding
        // dirty and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubject(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSignatureControls(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSignatureControls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost. For example, with
            // only the subject changed, dirtyFlags is 0x2. It passes the 0x1f and 0x1a tests but
            // not 0x19 or 0x1c, so only the subject text is set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSignatureGetValue = null;
        java.lang.String viewModelSubjectGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubject = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignature = null;
        int viewModelSignatureGetValueJavaLangStringNullViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSignatureControls = null;
        int viewModelShowSignatureControlsViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelShowSignatureControlsSignatureAtContainerAndroidDrawableSolidBorderJavaLangObjectNull = null;
        ComposeEmailViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowSignatureControlsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSignatureControlsGetValue = false;
        boolean viewModelSignatureGetValueJavaLangStringNull = false;

        // 0x1f is the union of every input bit; when none is set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signature
                        viewModelSignature = viewModel.getSignature();
                    }
                    // Points slot 0 at the current signature LiveData, even when it is null. A
                    // replaced view model's LiveData then stops driving this binding.
                    updateLiveDataRegistration(0, viewModelSignature);


                    if (viewModelSignature != null) {
                        // read viewModel.signature.getValue()
                        viewModelSignatureGetValue = viewModelSignature.getValue();
                    }


                    // viewModel.signature.getValue() == null
                    viewModelSignatureGetValueJavaLangStringNull = (viewModelSignatureGetValue) == (null);
                // Records the chosen branch only in the local copy of the flags; mDirtyFlags is
                // not touched.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSignatureGetValueJavaLangStringNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // viewModel.signature.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelSignatureGetValueJavaLangStringNullViewGONEViewVISIBLE = ((viewModelSignatureGetValueJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subject
                        viewModelSubject = viewModel.getSubject();
                    }
                    // Registers the subject LiveData in slot 1, so its later changes arrive
                    // through onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelSubject);


                    if (viewModelSubject != null) {
                        // read viewModel.subject.getValue()
                        viewModelSubjectGetValue = viewModelSubject.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSignatureControls
                        viewModelShowSignatureControls = viewModel.getShowSignatureControls();
                    }
                    // Registers the showSignatureControls LiveData in slot 2; the value is read
                    // right after.
                    updateLiveDataRegistration(2, viewModelShowSignatureControls);


                    if (viewModelShowSignatureControls != null) {
                        // read viewModel.showSignatureControls.getValue()
                        viewModelShowSignatureControlsGetValue = viewModelShowSignatureControls.getValue();
                    }


                    // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSignatureControls.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowSignatureControlsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSignatureControlsGetValue);
                // A null Boolean unboxes to false, so with no view model the icon is hidden and
                // the container has no border.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowSignatureControlsGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // safeUnbox(viewModel.showSignatureControls.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowSignatureControlsViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowSignatureControlsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // safeUnbox(viewModel.showSignatureControls.getValue()) ? @drawable/solid_border : null
                    viewModelShowSignatureControlsSignatureAtContainerAndroidDrawableSolidBorderJavaLangObjectNull = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowSignatureControlsGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(signatureAtContainer.getContext(), R.drawable.solid_border)) : (null));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Shows the remove-signature icon only while showSignatureControls is true; otherwise
            // it is GONE.
            this.removeSignatureIv.setVisibility(viewModelShowSignatureControlsViewVISIBLEViewGONE);
            // Gives the signature editor container the solid_border drawable while the controls
            // show, and clears its background otherwise.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.signatureAtContainer, viewModelShowSignatureControlsSignatureAtContainerAndroidDrawableSolidBorderJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The container is hidden only when the signature value is null. An empty string still
            // counts as non-null and leaves it VISIBLE.
            this.signatureContainer.setVisibility(viewModelSignatureGetValueJavaLangStringNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Pushes viewModel.subject into the field. This is the half of the two-way binding
            // that runs opposite to subjectEtandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectEt, viewModelSubjectGetValue);
        }
        // 0x10 is set only by invalidateAll, so the watcher that feeds edits back to the view
        // model is attached on the first pass and on later full invalidations, not on every
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subjectEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subjectEtandroidTextAttrChanged);
        }
    }
}
