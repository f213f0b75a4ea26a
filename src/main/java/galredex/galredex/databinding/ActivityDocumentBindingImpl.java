/*
 * Binds the document screen's toolbar title to the name of the Document held in the
 * DocumentViewModel's LiveData. Changes to the model or to that LiveData only set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads the model, observes its document
 * LiveData again in slot 0, and sets the title. The root ConstraintLayout is kept in mboundView0,
 * and the other views are only located for the base class.
 */
package galredex.galredex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galredex.galredex.R;

public class ActivityDocumentBindingImpl extends ActivityDocumentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids mapped to bindings slots 2 to 7. Slot 0, the root, and slot 1, the toolbar, are not
        // listed; they are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.error_message_tv, 4);
        sViewsWithIds.put(R.id.open_document_b, 5);
        sViewsWithIds.put(R.id.share_fab, 6);
        sViewsWithIds.put(R.id.loading_spinner, 7);
    }
    /**
     * The root ConstraintLayout, which has no public field in the base class and is held only
     * here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 matches the highest slot read, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, is reserved for the document LiveData observed in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the toolbar, the view whose title is bound. setRootTag
        // then attaches this binding to root.
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Discards the all-ones initial flags in favour of the invalidate-all bit and schedules
        // the first binding pass.
        invalidateAll();
    }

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
            // Any unbound change, whether invalidate-all, a new model or a new document, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id setViewModel reports through notifyPropertyChanged. Unknown ids return false
        // without touching the binding.
        if (9 == variableId) {
            setViewModel((galredex.databinding.viewmodels.dossier.document.DocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable galredex.databinding.viewmodels.dossier.document.DocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only flags the change. The LiveData switch and the observer swap happen in the next
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // 0 is the slot that updateLiveDataRegistration(0, ...) uses for the document
                // LiveData.
                return onChangeViewModelDocument((androidx.lifecycle.LiveData<galredex.models.document.Document>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDocument(androidx.lifecycle.LiveData<galredex.models.document.Document> ViewModelDocument, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 dirties the document bit and asks for a rebind by returning true.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock lets updates that arrive during this pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDocumentGetValueName = null;
        androidx.lifecycle.LiveData<galredex.models.document.Document> viewModelDocument = null;
        galredex.models.document.Document viewModelDocumentGetValue = null;
        galredex.databinding.viewmodels.dossier.document.DocumentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.document
                    viewModelDocument = viewModel.getDocument();
                }
                // Moves the observer to the current LiveData. A null model or a null getDocument
                // result means nothing is observed.
                updateLiveDataRegistration(0, viewModelDocument);


                if (viewModelDocument != null) {
                    // read viewModel.document.getValue()
                    viewModelDocumentGetValue = viewModelDocument.getValue();
                }


                // Each null along the chain of model, LiveData, value and name leaves the title as
                // null.
                if (viewModelDocumentGetValue != null) {
                    // read viewModel.document.getValue().name
                    viewModelDocumentGetValueName = viewModelDocumentGetValue.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a Document whose getName returns "Contract" sets that title, while a
            // missing document sets a null title.
            this.toolbar.setTitle(viewModelDocumentGetValueName);
        }
    }
    // dirty flag bits: 0x1 viewModel.document, 0x2 viewModel, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
