/*
 * Keeps the email screen's toolbar and three text views in step with an
 * EmailFromBoxFolderViewModel, with an embedded email_content binding as a child. The view model's
 * four LiveData values are observed through numbered slots. A change sets that slot's bit in
 * mDirtyFlags under the lock and requests a rebind, while setViewModel and invalidateAll set wider
 * bits. executeBindings takes and clears the bits, re-reads only the affected LiveData, writes
 * only the matching views, then runs the child's pass.
 */
package galredex.galredex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEmailBindingImpl extends ActivityEmailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root layout, 1 to 4 the toolbar and text views, and 5 the
        // email_content binding, declared as an include under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"email_content"},
            new int[] {5},
            new int[] {galredex.galredex.R.layout.email_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings fills the six-slot array from the tagged views under root in a single walk,
     * before the private constructor assigns them.
     */
    public ActivityEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Following the superclass parameter order, slot 5 becomes content, 4 dateTimeTv, 2 fromTv, 3
     * toTv and 1 toolbar; the 5 observed fields match onFieldChange ids 0 to 4.
     */
    private ActivityEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (galredex.galredex.databinding.EmailContentBinding) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Registers content as a child binding so that later invalidation, pending checks and
        // lifecycle changes reach it.
        setContainedBinding(this.content);
        // The mapping tags are cleared once mapBindings has read them.
        this.dateTimeTv.setTag(null);
        this.fromTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toTv.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; invalidateAll narrows it to
        // 0x40, which every mask in executeBindings includes, and queues the first pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, dropping single-value bits that 0x40 already covers; the child is
     * invalidated too because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        content.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or its child has changes not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 9 is the only variable handled. The value is cast to EmailFromBoxFolderViewModel before
     * setViewModel, and other ids return false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((galredex.databinding.viewmodels.email.EmailFromBoxFolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in all four value masks, so a new or null model re-reads every value. With null,
     * each LiveData local stays null, its observer is dropped, and the views receive null.
     */
    public void setViewModel(@Nullable galredex.databinding.viewmodels.email.EmailFromBoxFolderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * LiveData bindings follow the lifecycle owner, so the same owner is given to content and its
     * LiveData follow that lifecycle too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 2 is typed LiveData<Email> here, matching what getEmail returns for this view model;
     * each slot id matches the one passed to updateLiveDataRegistration.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((galredex.galredex.databinding.EmailContentBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLocalisedRecipientHtml((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.LiveData<galredex.models.email.Email>) object, fieldId);
            case 3 :
                return onChangeViewModelDateOfReceiptString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLocalisedSenderHtml((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is outside 0x7e and every view mask, so a content change only flags pending work,
     * and the child applies it in its own pass.
     */
    private boolean onChangeContent(galredex.galredex.databinding.EmailContentBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocalisedRecipientHtml(androidx.lifecycle.LiveData<android.text.Spanned> ViewModelLocalisedRecipientHtml, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means the whole value changed; it sets 0x4, the only bit besides 0x20 and 0x40
     * that refreshes the toolbar title.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.LiveData<galredex.models.email.Email> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateOfReceiptString(androidx.lifecycle.LiveData<java.lang.String> ViewModelDateOfReceiptString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocalisedSenderHtml(androidx.lifecycle.LiveData<android.text.Spanned> ViewModelLocalisedSenderHtml, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock, so changes during the pass set new bits and
     * schedule another pass. For example, a new sender value sets 0x10: only the 0x70 group (0x40,
     * 0x20 and 0x10) matches, so just fromTv is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Declared without a value, so every path below must assign it; the else branches that set
        // it to null satisfy Java's definite-assignment rule.
        java.lang.String viewModelEmailGetValueSubject;
        galredex.databinding.viewmodels.email.EmailFromBoxFolderViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<galredex.models.email.Email> viewModelEmail = null;
        android.text.Spanned viewModelLocalisedSenderHtmlValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateOfReceiptString = null;
        android.text.Spanned viewModelLocalisedRecipientHtmlGetValue1 = null;
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelLocalisedRecipientHtml = null;
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelLocalisedSenderHtml = null;
        galredex.models.email.Email viewModelEmailGetValue = null;
        java.lang.String viewModelDateOfReceiptStringValue = null;

        // 0x7e is every bit except the content bit; if only content changed, the else branch nulls
        // the locals and no view is written.
        if ((dirtyFlags & 0x7eL) != 0) {


            // Re-points observer slot 1 at the current recipient LiveData before reading its
            // value, so the next change of that LiveData calls back through slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.localisedRecipientHtml
                        viewModelLocalisedRecipientHtml = viewModel.getLocalisedRecipientHtml();
                    }
                    updateLiveDataRegistration(1, viewModelLocalisedRecipientHtml);


                    if (viewModelLocalisedRecipientHtml != null) {
                        // read viewModel.localisedRecipientHtml.getValue()
                        viewModelLocalisedRecipientHtmlGetValue1 = viewModelLocalisedRecipientHtml.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(2, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }


                    // A missing email value leaves the toolbar title null.
                    if (viewModelEmailGetValue != null) {
                        // read viewModel.email.getValue().getSubject()
                        viewModelEmailGetValueSubject = viewModelEmailGetValue.getSubject();
                    }
                    else {
                        viewModelEmailGetValueSubject = null;
                    }
            }
            else {
                    viewModelEmailGetValueSubject = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateOfReceiptString
                        viewModelDateOfReceiptString = viewModel.getDateOfReceiptString();
                    }
                    updateLiveDataRegistration(3, viewModelDateOfReceiptString);


                    if (viewModelDateOfReceiptString != null) {
                        // read viewModel.dateOfReceiptString.getValue()
                        viewModelDateOfReceiptStringValue = viewModelDateOfReceiptString.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.localisedSenderHtml
                        viewModelLocalisedSenderHtml = viewModel.getLocalisedSenderHtml();
                    }
                    updateLiveDataRegistration(4, viewModelLocalisedSenderHtml);


                    if (viewModelLocalisedSenderHtml != null) {
                        // read viewModel.localisedSenderHtml.getValue()
                        viewModelLocalisedSenderHtmlValue = viewModelLocalisedSenderHtml.getValue();
                    }
            }
        }
        else {
                // Only content changed here; these nulls exist for definite assignment, since no
                // view mask matches and none of them is used.
                viewModelEmailGetValueSubject = null;
                viewModelLocalisedRecipientHtmlGetValue1 = null;
                viewModelLocalisedSenderHtmlValue = null;
                viewModelDateOfReceiptStringValue = null;
        }
        // Each view is written only if its group's bits are set, using the same masks as the reads
        // above, so no view gets a value that was not re-read in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeTv, viewModelDateOfReceiptStringValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromTv, viewModelLocalisedSenderHtmlValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toTv, viewModelLocalisedRecipientHtmlGetValue1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.toolbar.setTitle(viewModelEmailGetValueSubject);
        }
        // Runs the included binding's pending work after this binding's own views are set.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): viewModel.localisedRecipientHtml
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.dateOfReceiptString
        flag 4 (0x10L): viewModel.localisedSenderHtml
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
