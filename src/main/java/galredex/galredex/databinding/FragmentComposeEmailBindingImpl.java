/*
 * Concrete binding for the compose-email layout, which has no variables and watches no observable
 * fields. The root ComposeEmailLayout fills the single slot of the bindings array. A rebind
 * therefore has nothing to update and only clears the dirty bits.
 */
package galredex.galredex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentComposeEmailBindingImpl extends FragmentComposeEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // state
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills a one-slot array. Since sViewsWithIds is null, no view is looked up by id.
     */
    public FragmentComposeEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentComposeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields passed, onFieldChange has no cases to handle.
        super(bindingComponent, root, 0
            , (galredex.views.ComposeEmailLayout) bindings[0]
            );
        this.composeEmailLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting bit 0x1 makes hasPendingBindings report true until executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only resets the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
