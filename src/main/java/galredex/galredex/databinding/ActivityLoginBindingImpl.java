/*
 * Keeps the login form and LoginViewModel in step in both directions. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the fields whose bits are set. Typing goes
 * the other way, through the two InverseBindingListener fields, which write the field text into
 * the matching MutableLiveData. That write comes back as a LiveData change and another pass, which
 * pushes the same text to the field.
 */
package galredex.galredex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galredex.galredex.R;

/**
 * Binds the username and password fields two ways: viewModel.username and viewModel.password fill
 * usernameEt and passwordEt, and edits in those fields are written back to the view model.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * There are no included layouts, so mapBindings has only plain views to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 6 of the bindings array. Slots 0 to 2 (the root and the two text
     * fields) carry binding tags and are found through those tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.username_til, 3);
        sViewsWithIds.put(R.id.password_til, 4);
        sViewsWithIds.put(R.id.login_b, 5);
        sViewsWithIds.put(R.id.loading_spinner, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of passwordEt once executeBindings has attached this listener
        // as a watcher.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEt);
            galredex.databinding.viewmodels.authentication.LoginViewModel viewModel = mViewModel;
            // Either the view model or its LiveData may be missing. In that case the edit is
            // dropped and lives only in the field.
            if (viewModel != null && viewModel.getPassword() != null) {
                // The write comes back through onFieldChange with local id 1, so a later pass
                // calls setText with this same text. TextViewBindingAdapter.setText leaves the
                // field alone when the text is unchanged, which ends the round trip.
                viewModel.getPassword().setValue(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener usernameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.getValue()
            //         is viewModel.username.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameEt);
            galredex.databinding.viewmodels.authentication.LoginViewModel viewModel = mViewModel;
            // Same guard and round trip as the password listener, but through local id 0 and bit
            // 0x1.
            if (viewModel != null && viewModel.getUsername() != null) {
                viewModel.getUsername().setValue(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed LiveData fields: viewModel.username (local id 0) and viewModel.password (1).
        super(bindingComponent, root, 2
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate these views are cleared once mapping is done, so the views keep
        // no binding tags.
        this.mboundView0.setTag(null);
        this.passwordEt.setTag(null);
        this.usernameEt.setTag(null);
        setRootTag(root);
        // Sets only 0x8, which every mask in executeBindings includes, so the first pass fills
        // both fields and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because 0x8 alone already selects every branch,
                // so any other pending bit would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised while a pass is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the viewModel variable id, the same id passed to notifyPropertyChanged. Any other
        // id is refused with false.
        if (9 == variableId) {
            setViewModel((galredex.databinding.viewmodels.authentication.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable galredex.databinding.viewmodels.authentication.LoginViewModel ViewModel) {
        // The field is written before the bit is raised, so the pass it triggers reads the new
        // model. Passing null makes the next pass unregister both LiveData and set both fields to
        // null text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateLiveDataRegistration calls, 0 for username and 1 for
        // password, so each change maps to its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(0x1L, fieldId);
            case 1 :
                return onChangeViewModel(0x2L, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(long flag, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData reports. Any other id leaves the flags
        // alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a change arriving during
            // this pass sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;
        java.lang.String viewModelUsernameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;
        galredex.databinding.viewmodels.authentication.LoginViewModel viewModel = mViewModel;

        // 0xd = username (0x1) | view model (0x4) | full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                }
                // This runs even when viewModelUsername is null, which drops any earlier
                // observation in slot 0. LiveData updates reach onFieldChange only while a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelUsername);

                if (viewModelUsername != null) {
                    viewModelUsernameGetValue = viewModelUsername.getValue();
                }
            // Example: a username change sets only 0x1. Since 0x1 & 0xd is nonzero, this line
            // runs. Since 0x1 & 0xe and 0x1 & 0x8 are both zero, the password field and the
            // watchers are left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEt, viewModelUsernameGetValue);
        }
        // 0xe = password (0x2) | view model (0x4) | full refresh (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // Follows the same rule as slot 0: a null here stops observing the earlier
                // password LiveData.
                updateLiveDataRegistration(1, viewModelPassword);

                if (viewModelPassword != null) {
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEt, viewModelPasswordGetValue);
        }
        // The watchers are attached only on a full refresh; they read mViewModel at each edit.
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the inverse listener is passed. The three null callbacks mean nothing else runs
            // on text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameEtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.username
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
