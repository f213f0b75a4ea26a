/*
 * Implements the registration detail binding with dirty bits. Setters and LiveData change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears
 * the bits in one step and updates only the views whose inputs changed. The subject and book date
 * texts come from two LiveData objects on the view model, observed as local fields 0 and 1, and a
 * click on the close icon calls the dialog handler's dismiss. The bits are 0x1 registration data,
 * 0x2 book date, 0x4 view model, 0x8 dialog handler and 0x10 full refresh.
 */
package galredex.galredex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galredex.galredex.R;

public class BottomSheetRegistrationDetailBindingImpl extends BottomSheetRegistrationDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout IDs of views without bound expressions to slots 4 to 8 of the bindings
        // array. As the constructor's casts show, slots 0 to 3 hold the scroll view, close icon,
        // subject text and book date text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_cl, 4);
        sViewsWithIds.put(R.id.description_divider, 5);
        sViewsWithIds.put(R.id.description_iv, 6);
        sViewsWithIds.put(R.id.description_header_tv, 7);
        sViewsWithIds.put(R.id.description_wv, 8);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mDialogUIHandlerDismissAndroidViewViewOnClickListener;
    // state
    private long mDirtyFlags = -1L;
    // end state

    public BottomSheetRegistrationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 9 views into an array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetRegistrationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields and matches the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.webkit.WebView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            );
        // Clears the tags that marked the bound views once mapBindings has found them.
        this.closeIv.setTag(null);
        this.registrationBookDateTv.setTag(null);
        this.registrationSubjectTv.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the full refresh bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x10 is part of every mask that
                // executeBindings tests and forces all branches on its own.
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
        // Returns false for an unknown id so callers can tell the variable does not belong to this
        // layout; 9 is viewModel and 2 is dialogUIHandler.
        boolean variableSet = true;
        // 9: viewModel variable id
        if (9 == variableId) {
            setViewModel((galredex.databinding.viewmodels.dossier.registration.RegistrationViewModel) variable);
        }
        // 2: dialogUIHandler variable id
        else if (2 == variableId) {
            setDialogUIHandler((galredex.lib.uihandlers.DialogUIHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable galredex.databinding.viewmodels.dossier.registration.RegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0x15 and 0x16. A new view model therefore re-reads both LiveData
            // objects and re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setDialogUIHandler(@Nullable galredex.lib.uihandlers.DialogUIHandler DialogUIHandler) {
        this.mDialogUIHandler = DialogUIHandler;
        synchronized(this) {
            // Only mask 0x18 contains 0x8, so a new handler rewires the close icon without
            // touching either text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field id picks the handler: 0 is the registration LiveData and 1 is
                // the book date LiveData. Any other id reports no change.
                return updateRegistration((androidx.lifecycle.LiveData<galredex.models.registration.Registration>) object, fieldId);
            case 1 :
                return updateRegistrationBookDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean updateRegistration(androidx.lifecycle.LiveData<galredex.models.registration.Registration> Registration
, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean updateRegistrationBookDate(androidx.lifecycle.LiveData<java.lang.String> RegistrationBookDate
, int fieldId) {
        // 0: change of the whole object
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
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a setter that runs during binding
            // sets fresh bits and causes another pass, instead of its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> RegistrationBookDate = null;
        java.lang.String RegistrationSubjectandroidxdatabindingObservableFieldsubjectggetValue = null;
        galredex.models.registration.Registration RegistrationSubject = null;
        androidx.lifecycle.LiveData<galredex.models.registration.Registration> Registration = null;
        galredex.databinding.viewmodels.dossier.registration.RegistrationViewModel ViewModel = mViewModel;
        java.lang.String RegistrationBookDateValueandroidtoolttbd = null;
        galredex.lib.uihandlers.DialogUIHandler dialogUIHandler = mDialogUIHandler;
        OnClickListenerImpl dialogUIHandlerDismissListener = null;

        // 0x17 joins every bit that feeds the two LiveData reads, so both reads are skipped when
        // only the handler changed (flags 0x8).
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.Registration
                    Registration = ViewModel.getRegistration();
                }
                // Runs even when Registration is null, so a LiveData observed before is dropped
                // when the view model changes or becomes null.
                updateLiveDataRegistration(0, Registration);

                if (Registration != null) {
                    // read ViewModel.Registration.getValue()
                    RegistrationSubject = Registration.getValue();
                }

                // A null anywhere in the chain (view model, LiveData or its value) leaves the
                // subject null, and that null is still passed to setText below.
                if (RegistrationSubject != null) {
                    // read ViewModel.Registration.getValue().subject
                    RegistrationSubjectandroidxdatabindingObservableFieldsubjectggetValue = RegistrationSubject.getSubject();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.RegistrationBookDate
                    RegistrationBookDate = ViewModel.getRegistrationBookDate();
                }
                updateLiveDataRegistration(1, RegistrationBookDate);

                if (RegistrationBookDate != null) {
                    // read ViewModel.RegistrationBookDate.getValue()
                    RegistrationBookDateValueandroidtoolttbd = RegistrationBookDate.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (dialogUIHandler != null) {
                if (mDialogUIHandlerDismissAndroidViewViewOnClickListener == null) {
                    mDialogUIHandlerDismissAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null for a null handler, so the close icon's listener is
                // removed. The same listener object is reused on every rebind.
                dialogUIHandlerDismissListener = mDialogUIHandlerDismissAndroidViewViewOnClickListener.setValue(dialogUIHandler);
            }

            this.closeIv.setOnClickListener(dialogUIHandlerDismissListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationBookDateTv, RegistrationBookDateValueandroidtoolttbd);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationSubjectTv, RegistrationSubjectandroidxdatabindingObservableFieldsubjectggetValue);
        }
    }
    // Listener Stub Implementations
    // dialogUIHandler.dismiss(view)
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private galredex.lib.uihandlers.DialogUIHandler value;
        public OnClickListenerImpl setValue(galredex.lib.uihandlers.DialogUIHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings clear the listener instead of
            // installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.dismiss(arg0); 
        }
    }
}
