/*
 * Gives the email_input layout's views to the base binding. The public constructor walks the
 * inflated tree once with mapBindings. The private constructor then passes the found views to the
 * superclass in the order that it expects. The dirty flags decide hasPendingBindings:
 * invalidateAll sets a single bit and requests a rebind, and executeBindings only clears that bit,
 * because nothing is bound.
 */
package galredex.galredex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galredex.galredex.R;

/**
 * Binding for email_input, the recipients field of EmailInput. It has no variables and binds no
 * expressions; the root is the TextInputLayout and the edit text is found by its id.
 */
public class EmailInputBindingImpl extends EmailInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root TextInputLayout, so the edit text takes slot 1, and mapBindings is
        // asked for 2 slots.
        sViewsWithIds.put(R.id.recipients_et, 1);
    }

    public EmailInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmailInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor, with the edit text first and the root from
        // slot 0 last. The root becomes recipientsTil.
        super(bindingComponent, root, 0
            , (galredex.views.ImmutableCursorEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        this.recipientsTil.setTag(null);
        // setRootTag links this binding to the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There are no variables, so one bit is enough to mark the layout dirty until
                // executeBindings runs.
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The field initializer runs after the superclass constructor but before this constructor's
     * body. Its all-ones value is then replaced by the single bit that invalidateAll sets.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
