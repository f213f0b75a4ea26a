/*
 * Two-way binds the token text field to viewModel.token. executeBindings writes the LiveData value
 * into tokenEt, and a text listener, installed once, writes each edit back through setValue. Dirty
 * bit 0x1 means the token value changed, 0x2 means the view model was replaced and 0x4 means a
 * full invalidation. The token text is refreshed on any of the three bits, but the listener is
 * attached only on 0x4.
 */
package galredex.galredex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galredex.galredex.R;

public class ActivityMultiFactorAuthenticationBindingImpl extends ActivityMultiFactorAuthenticationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are views found by id; slot 0 is the root ConstraintLayout and slot 1 is
        // the token field.
        sViewsWithIds.put(R.id.logo_iv, 2);
        sViewsWithIds.put(R.id.token_til, 3);
        sViewsWithIds.put(R.id.login_b, 4);
        sViewsWithIds.put(R.id.loading_spinner, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tokenEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.token.getValue()
            //         is viewModel.token.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tokenEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.token.setValue((java.lang.String) callbackArg_0)
            boolean viewModelTokenJavaLangObjectNull = false;
            // viewModel
            galredex.databinding.viewmodels.authentication.MultiFactorAuthenticationViewModel viewModel = mViewModel;
            // viewModel.token
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToken = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelToken = viewModel.getToken();

                viewModelTokenJavaLangObjectNull = (viewModelToken) != (null);
                if (viewModelTokenJavaLangObjectNull) {




                    viewModelToken.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings fills 6 slots (0 to 5) from the inflated tree.
     */
    public ActivityMultiFactorAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMultiFactorAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, slot 0, is used for the token LiveData.
        super(bindingComponent, root, 1
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // The root is kept only privately because no public field exposes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tokenEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 lies inside both masks checked in executeBindings, so the next pass sets the text and
     * attaches the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Variable id 9 is the view model; other ids return false and leave the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((galredex.databinding.viewmodels.authentication.MultiFactorAuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls in mask 0x7, so a new view model rereads the token and moves the observer, but
     * does not reattach the listener.
     */
    @Override
    public void setViewModel(@Nullable galredex.databinding.viewmodels.authentication.MultiFactorAuthenticationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToken((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the token value changed; bit 0x1 refreshes the field text on the next pass.
     */
    private boolean onChangeViewModelToken(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToken, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock so that edits made during the pass schedule
     * another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToken = null;
        java.lang.String viewModelTokenGetValue = null;
        galredex.databinding.viewmodels.authentication.MultiFactorAuthenticationViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any change rereads viewModel.token.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.token
                    viewModelToken = viewModel.getToken();
                }
                // Points observer slot 0 at the current token LiveData, or clears it when that is
                // null.
                updateLiveDataRegistration(0, viewModelToken);


                if (viewModelToken != null) {
                    // read viewModel.token.getValue()
                    viewModelTokenGetValue = viewModelToken.getValue();
                }
        }
        // A null view model or token leaves the text set to null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tokenEt, viewModelTokenGetValue);
        }
        // Only a full invalidation, such as the one from the constructor, attaches the watcher;
        // the three other callbacks are null, so only the inverse listener reacts to edits.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tokenEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tokenEtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.token
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
