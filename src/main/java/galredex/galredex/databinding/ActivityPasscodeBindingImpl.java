/*
 * Shows the passcode screen's title and the visibility of its subtitle and logout button, all
 * taken from a BasePasscodeActivity. setPassCodeActivity stores the activity, sets bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the flags, reads the three getters and
 * applies them. Nothing is observed, since the binding watches no local fields, so new values show
 * only after another setPassCodeActivity or invalidateAll.
 */
package galredex.galredex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galredex.galredex.R;

/**
 * Binds the passcode activity's title, subtitle visibility and logout button visibility. The
 * values are read once per pass; they do not change while the activity lives.
 */
public class ActivityPasscodeBindingImpl extends ActivityPasscodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 (the root) and slots 1 to 3 (the bound views) are found by tag.
        sViewsWithIds.put(R.id.logo_iv, 4);
        sViewsWithIds.put(R.id.passcode_pv, 5);
        // Slots 4 to 6 hold the logo, the passcode view and the toolbar. These are only exposed
        // through superclass fields, and nothing here binds them.
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    public ActivityPasscodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of slots, 0 to 6, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPasscodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (galredex.views.PasscodeView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clears the binding tags on the views that were found by tag, once mapping is done.
        this.logoutB.setTag(null);
        this.passcodeCl.setTag(null);
        this.subTitleTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass runs, although it changes the views only once an activity has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of ORing, because 0x2 alone already passes the 0x3 mask.
            mDirtyFlags = 0x2L;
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
        // 5 is the passCodeActivity variable id.
        if (5 == variableId) {
            setPassCodeActivity((galredex.galredex.passcode.BasePasscodeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPassCodeActivity(@Nullable galredex.galredex.passcode.BasePasscodeActivity PassCodeActivity) {
        // The activity is stored before the bit is raised, so the pass it triggers reads it. A
        // null activity leaves the views as they were, since the apply step requires one.
        this.mPassCodeActivity = PassCodeActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a set that happens during the pass causes a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int passCodeActivityLogoutVisibility = 0;
        int passCodeActivitySubTitleVisibility = 0;
        int passCodeActivityTitleText = 0;
        galredex.galredex.passcode.BasePasscodeActivity passCodeActivity = mPassCodeActivity;

        // 0x3 covers the activity (0x1) and invalidate all (0x2). Example: after
        // setPassCodeActivity the flags are 0x1, and 0x1 & 0x3 = 1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // The three locals stay 0 when there is no activity.
                if (passCodeActivity != null) {
                    // read passCodeActivity.logoutVisibility
                    passCodeActivityLogoutVisibility = passCodeActivity.getLogoutVisibility();
                    // read passCodeActivity.subTitleVisibility
                    passCodeActivitySubTitleVisibility = passCodeActivity.getSubTitleVisibility();
                    // read passCodeActivity.titleText
                    passCodeActivityTitleText = passCodeActivity.getTitleText();
                }
        }
        // Without an activity there is no title resource, so the views are left as inflated.
        if ((dirtyFlags & 0x3L) != 0 && passCodeActivity != null) {

            this.logoutB.setVisibility(passCodeActivityLogoutVisibility);
            this.subTitleTv.setVisibility(passCodeActivitySubTitleVisibility);
            // getTitleText returns an int, so this calls TextView.setText(int), which treats the
            // value as a string resource id.
            this.titleTv.setText(passCodeActivityTitleText);
        }
    }
    // dirty flag bits: 0x1 passCodeActivity, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
