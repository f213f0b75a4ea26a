/*
 * Binds the dossier email screen to a DossierEmailViewModel by mapping the inflated view tree into
 * typed fields, including an embedded email_content binding, and keeping the toolbar and text
 * views in step with the view model's LiveData values. Setting the view model, or a change in any
 * observed LiveData, sets a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits and re-reads only the values whose mask bits
 * are set. invalidateAll, hasPendingBindings, setLifecycleOwner and each rebind also reach the
 * embedded content binding, so parent and child stay in step.
 */
package galredex.galredex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galredex.galredex.R;

public class ActivityDossierEmailBindingImpl extends ActivityDossierEmailBinding {

    /**
     * Declares one include under the root at index 0: the email_content layout fills slot 6 of the
     * seven-slot bindings array and is bound with its own binding class rather than as a plain
     * view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view is found by id alone, so there is no id table, and every field comes from a tagged
     * view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"email_content"},
            new int[] {6},
            new int[] {galredex.galredex.R.layout.email_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks root once and fills a seven-element array: slot 0 is the root layout, slot
     * 6 the included content binding, and slots 1 to 5 the toolbar and text views, which the
     * private constructor then casts.
     */
    public ActivityDossierEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDossierEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields and matches ids 0 to 4 in onFieldChange:
        // the content binding plus four LiveData values.
        super(bindingComponent, root, 5
            , (galredex.galredex.databinding.EmailContentBinding) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Links the included binding as a child of this one; it is the same child that
        // invalidateAll, hasPendingBindings and setLifecycleOwner later reach.
        setContainedBinding(this.content);
        // Clearing the tags removes the markers mapBindings read, so the mapped views no longer
        // carry them.
        this.dateTimeTv.setTag(null);
        this.dossierNumberTv.setTag(null);
        this.fromTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toTv.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; invalidateAll narrows it to
        // 0x40 and queues a pass, so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Bit 0x40 is part of every mask in executeBindings, so the next pass re-reads all values. The
     * flags are assigned rather than OR-ed, which drops single-value bits that 0x40 already
     * covers, and the child is invalidated as well.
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
     * Checks the local bits under the lock, then the child, and returns false only when both have
     * no unapplied changes.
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
     * Accepts only variable id 9 and routes it to setViewModel. The cast means a value of the
     * wrong type throws ClassCastException, while any other id changes nothing and returns false,
     * so the caller knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((galredex.databinding.viewmodels.dossier.email.DossierEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x20, which is in all four value masks, so the next pass
     * re-reads every LiveData and moves the observers onto it. With a null model each LiveData
     * local stays null, its observer is dropped, and the views receive null.
     */
    public void setViewModel(@Nullable galredex.databinding.viewmodels.dossier.email.DossierEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding that the bindable view-model property with id 9
        // changed, before the rebind is queued.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * LiveData bindings follow the lifecycle owner, so the same owner is handed to the content
     * binding and its own LiveData follow that lifecycle too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field reports a change. localFieldId is the slot given at
     * registration (0 for content, 1 to 4 for the LiveData slots used in executeBindings), and
     * returning true makes the library request a rebind. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((galredex.galredex.databinding.EmailContentBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLocalisedRecipientHtml((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.LiveData<galredex.models.email.DossierEmail>) object, fieldId);
            case 3 :
                return onChangeViewModelDateOfReceiptString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLocalisedSenderHtml((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole object changed, sets bit 0x1. Because 0x1 is outside every
     * mask in executeBindings, it only keeps hasPendingBindings true until the next pass, when the
     * child applies its own changes.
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
    /**
     * Each LiveData handler works the same way: fieldId 0 sets that value's own bit, here 0x2 for
     * the recipient, so only the views that depend on it are refreshed.
     */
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
     * Bit 0x4 drives both the toolbar title and the dossier-number text, since both come from the
     * email value.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.LiveData<galredex.models.email.DossierEmail> ViewModelEmail, int fieldId) {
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
     * Copies and clears mDirtyFlags under the lock, so a change that arrives during the pass sets
     * fresh bits and triggers another pass instead of being lost. Each mask is 0x40 (invalidate
     * all) plus 0x20 (view model) plus one LiveData bit. For example, a new date string sets 0x8:
     * 0x8 & 0x68 is non-zero while 0x8 & 0x62, 0x64 and 0x70 are all zero, so only dateTimeTv is
     * rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailSubject = null;
        android.text.Spanned viewModelLocalisedRecipientHtmlGetValue = null;
        galredex.databinding.viewmodels.dossier.email.DossierEmailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelLocalisedRecipientHtml = null;
        java.lang.String viewModelDateOfReceiptStringGetValue = null;
        int viewModelEmailDossierId = 0;
        java.lang.String dossierNumberTvResourcesGetStringDossierNumberViewModelEmailDossierId = null;
        android.text.Spanned viewModelLocalisedSenderHtmlValue = null;
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelLocalisedSenderHtml = null;
        android.text.Spanned dossierNumberTvResourcesGetStringDossierNumberViewModelEmailDossierIdStringToHtml = null;
        androidx.lifecycle.LiveData<galredex.models.email.DossierEmail> viewModelEmail = null;
        galredex.models.email.DossierEmail viewModelEmailValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateOfReceiptString = null;

        // 0x7e covers every bit except the content bit 0x1; when only content changed, nothing
        // here is read and only the child pass at the end runs.
        if ((dirtyFlags & 0x7eL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.localisedRecipientHtml
                        viewModelLocalisedRecipientHtml = viewModel.getLocalisedRecipientHtml();
                    }
                    // updateLiveDataRegistration moves the observer in slot 1 onto the current
                    // LiveData, or drops it when that is null, so a replaced view model stops
                    // feeding old values.
                    updateLiveDataRegistration(1, viewModelLocalisedRecipientHtml);


                    if (viewModelLocalisedRecipientHtml != null) {
                        // read viewModel.localisedRecipientHtml.getValue()
                        viewModelLocalisedRecipientHtmlGetValue = viewModelLocalisedRecipientHtml.getValue();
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
                        viewModelEmailValue = viewModelEmail.getValue();
                    }


                    // With no email value the subject stays null and the dossier id stays 0, so
                    // the dossier-number text is still built from the dossier_number resource,
                    // formatted with 0, and passed through StringKt.stringToHtml.
                    if (viewModelEmailValue != null) {
                        // read viewModel.email.getValue().getSubject()
                        viewModelEmailSubject = viewModelEmailValue.getSubject();
                        // read viewModel.email.getValue().getDossierId()
                        viewModelEmailDossierId = viewModelEmailValue.getDossierId();
                    }


                    // read @string/dossier_number
                    dossierNumberTvResourcesGetStringDossierNumberViewModelEmailDossierId = dossierNumberTv.getResources().getString(R.string.dossier_number, viewModelEmailDossierId);
                    // read @string/dossier_number.stringToHtml()
                    dossierNumberTvResourcesGetStringDossierNumberViewModelEmailDossierIdStringToHtml = galredex.lib.extensions.StringKt.stringToHtml(dossierNumberTvResourcesGetStringDossierNumberViewModelEmailDossierId);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateOfReceiptString
                        viewModelDateOfReceiptString = viewModel.getDateOfReceiptString();
                    }
                    updateLiveDataRegistration(3, viewModelDateOfReceiptString);


                    if (viewModelDateOfReceiptString != null) {
                        // read viewModel.dateOfReceiptString.getValue()
                        viewModelDateOfReceiptStringGetValue = viewModelDateOfReceiptString.getValue();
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
        // Views are written only when their mask matches, so views whose inputs did not change
        // keep their text. The locals of groups skipped above stay null but are never used,
        // because the write masks equal the read masks.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeTv, viewModelDateOfReceiptStringGetValue);
        }
        // The dossier-number text and the toolbar title both come from the email value, so they
        // share mask 0x64.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dossierNumberTv, dossierNumberTvResourcesGetStringDossierNumberViewModelEmailDossierIdStringToHtml);
            this.toolbar.setTitle(viewModelEmailSubject);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromTv, viewModelLocalisedSenderHtmlValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toTv, viewModelLocalisedRecipientHtmlGetValue);
        }
        // Runs the included binding's own pass after this binding's views are set, so changes
        // pending in the child are applied in the same frame.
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
