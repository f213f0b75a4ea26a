/*
 * Keeps the document-part screen in step with a DocumentPartViewModel: the description, status and
 * product text, the receipt date text, and whether the product rows, the receipt date row and the
 * upload button are shown. setViewModel and changes to the view model's two LiveData values only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, re-reads the values, moves the LiveData observers to the current
 * instances and writes the views. The documentPart value drives all text and visibility except the
 * receipt date text, which comes from the separate documentPartReceiptDateString LiveData, so the
 * two are refreshed independently.
 */
package galredex.galredex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import galredex.databinding.viewmodels.dossier.documentpart.DocumentPartViewModel;
import galredex.db.mixins.DocumentPartMixin;
import galredex.galredex.R;
import galredex.models.documentpart.DocumentPart;
import galredex.models.product.Product;
import galredex.views.ScrollableAndRefreshableLayout;

import org.joda.time.DateTime;

public class ActivityDocumentPartBindingImpl extends ActivityDocumentPartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id and placed in slots 7 to 11 of the
        // bindings array; slot 0 is the root layout and slots 1 to 6 hold the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 7);
        sViewsWithIds.put(R.id.document_part_description_iv, 8);
        sViewsWithIds.put(R.id.status_iv, 9);
        sViewsWithIds.put(R.id.open_document_b, 10);
        sViewsWithIds.put(R.id.share_fab, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityDocumentPartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the highest slot used, 11, plus one, so every index read in the constructor
        // below is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDocumentPartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for the documentPart LiveData and slot 1 for
        // the receipt date string, matching onFieldChange and the updateLiveDataRegistration
        // calls.
        super(bindingComponent, root, 2
            , (ImageView) bindings[8]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[4]
            , (MaterialButton) bindings[10]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (ScrollableAndRefreshableLayout) bindings[7]
            , (FloatingActionButton) bindings[11]
            , (ImageView) bindings[9]
            , (MaterialTextView) bindings[5]
            , (FloatingActionButton) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.documentPartDescriptionTv.setTag(null);
        this.documentPartReceiptDateTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productDescriptionTv.setTag(null);
        this.productHeaderTv.setTag(null);
        this.statusTv.setTag(null);
        this.uploadFab.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass finds all views
        // present and starts from a full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 (flag 3) lies in both masks that executeBindings tests, 0xd and 0xe, so a
                // full invalidation re-reads both LiveData values and rewrites every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction only the source bits 0x1 to 0x8 are ever stored here; the higher
            // bits are set only on the local copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's returns false, telling the caller this binding has no
        // such variable, and nothing changes.
        boolean variableSet = true;
        // 9: id of the "viewModel" binding variable
        if (9 == variableId) {
            setViewModel((DocumentPartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DocumentPartViewModel ViewModel) {
        // The field is written before the bit is set; 0x4 falls in both the 0xd and 0xe masks, so
        // the next pass reads both LiveData objects from the new view model, or falls back to the
        // defaults if it is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that the viewModel property (id 9) changed, then
        // schedules the pass instead of running it at once.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other slot is ignored
        // and returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDocumentPart((LiveData<DocumentPartMixin>) object, fieldId);
            case 1 :
                return onChangeViewModelDocumentPartReceiptDateString((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDocumentPart(LiveData<DocumentPartMixin> ViewModelDocumentPart, int fieldId) {
        // fieldId 0 stands for a change of the whole LiveData value; only that sets flag 0, which
        // makes the next pass rerun the 0xd branch but not the receipt date string branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentPartReceiptDateString(LiveData<String> ViewModelDocumentPartReceiptDateString, int fieldId) {
        // Sets flag 1 only, so the next pass re-reads the date string and rewrites just the
        // receipt date text, leaving the other views alone.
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
        // Copying and clearing the bits inside the lock means a change arriving during this pass
        // sets new bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DocumentPartViewModel viewModel = mViewModel;
        // These defaults apply when the view model, a LiveData or its value is null: with no view
        // model at all, both product views and the receipt date row become GONE, the upload button
        // VISIBLE, and every text null.
        String documentPartViewModelDocumentPartAssessmentStatusOrSuppliedByStringGetRootContext = null;
        int viewModelDocumentPartProductJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int viewModelDocumentPartDocumentPartReceiptDateJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int viewModelDocumentPartDocumentPartReceiptDateJavaLangObjectNotNullViewGONEViewVISIBLE = 0;
        DocumentPartMixin viewModelDocumentPartValue = null;
        LiveData<String> viewModelDocumentPartReceiptDateString = null;
        Product viewModelDocumentPartProduct = null;
        boolean viewModelDocumentPartProductJavaLangObjectNull = false;
        boolean viewModelDocumentPartDocumentPartReceiptDateJavaLangObjectNull = false;
        boolean viewModelDocumentPartDocumentPartReceiptDateJavaLangObjectNotNull = false;
        LiveData<DocumentPartMixin> viewModelDocumentPart = null;
        String viewModelDocumentPartProductGetDescriptionOrNoDescriptionTextGetRootContext = null;
        String viewModelDocumentPartDocumentPartDescription = null;
        String viewModelDocumentPartReceiptDateStringValue = null;
        DateTime viewModelDocumentPartDocumentPartReceiptDate = null;
        DocumentPart viewModelDocumentPartDocumentPart = null;

        // 0xf covers the four source bits; a pass with none of them set writes nothing.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means documentPart, viewModel or full invalidation; a change of only the receipt
            // date string (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.documentPart
                    viewModelDocumentPart = viewModel.getDocumentPart();
                }

                // Points observer slot 0 at the current LiveData so later value changes reach
                // onFieldChange, also after the view model is replaced.
                updateLiveDataRegistration(0, viewModelDocumentPart);

                if (viewModelDocumentPart != null) {
                    // read viewModel.documentPart.getValue()
                    viewModelDocumentPartValue = viewModelDocumentPart.getValue();
                }

                // A null value leaves both the product and the inner document part null, which the
                // following steps treat as absent.
                if (viewModelDocumentPartValue != null) {
                    // read viewModel.documentPart.getValue().getProduct()
                    viewModelDocumentPartProduct = viewModelDocumentPartValue.getProduct();
                    // read viewModel.documentPart.getValue().getDocumentPart()
                    viewModelDocumentPartDocumentPart = viewModelDocumentPartValue.getDocumentPart();
                }


                // read viewModel.documentPart.getValue().getProduct() == null
                viewModelDocumentPartProductJavaLangObjectNull = (viewModelDocumentPartProduct) == (null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelDocumentPartProductJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // The product description is read only when a product exists; otherwise the text
                // stays null and both product views are GONE.
                if (viewModelDocumentPartProduct != null) {
                    // read viewModel.documentPart.getValue().getProduct().getDescriptionOrNoDescriptionText(getRoot().getContext())
                    viewModelDocumentPartProductGetDescriptionOrNoDescriptionTextGetRootContext = viewModelDocumentPartProduct.getDescriptionOrNoDescriptionText(getRoot().getContext());
                }
                // Status, description and receipt date come from the inner document part; without
                // it the status and description text are cleared and the receipt date counts as
                // missing.
                if (viewModelDocumentPartDocumentPart != null) {
                    // read viewModel.documentPart.getValue().getDocumentPart().getAssessmentStatusOrSuppliedByString(getRoot().getContext())
                    documentPartViewModelDocumentPartAssessmentStatusOrSuppliedByStringGetRootContext = viewModelDocumentPartDocumentPart.getAssessmentStatusOrSuppliedByString(getRoot().getContext());
                    // read viewModel.documentPart.getValue().getDocumentPart().getDescription()
                    viewModelDocumentPartDocumentPartDescription = viewModelDocumentPartDocumentPart.getDescription();
                    // read viewModel.documentPart.getValue().getDocumentPart().getReceiptDate()
                    viewModelDocumentPartDocumentPartReceiptDate = viewModelDocumentPartDocumentPart.getReceiptDate();
                }


                        // read viewModel.documentPart.getValue().getProduct() == null ? View.GONE : View.VISIBLE
                        viewModelDocumentPartProductJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelDocumentPartProductJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.documentPart.getValue().getDocumentPart().getReceiptDate() == null
                viewModelDocumentPartDocumentPartReceiptDateJavaLangObjectNull = (viewModelDocumentPartDocumentPartReceiptDate) == (null);
                // read viewModel.documentPart.getValue().getDocumentPart().getReceiptDate() != null
                viewModelDocumentPartDocumentPartReceiptDateJavaLangObjectNotNull = (viewModelDocumentPartDocumentPartReceiptDate) != (null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelDocumentPartDocumentPartReceiptDateJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelDocumentPartDocumentPartReceiptDateJavaLangObjectNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                        // read viewModel.documentPart.getValue().getDocumentPart().getReceiptDate() == null ? View.GONE : View.VISIBLE
                        viewModelDocumentPartDocumentPartReceiptDateJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelDocumentPartDocumentPartReceiptDateJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                        // read viewModel.documentPart.getValue().getDocumentPart().getReceiptDate() != null ? View.GONE : View.VISIBLE
                        viewModelDocumentPartDocumentPartReceiptDateJavaLangObjectNotNullViewGONEViewVISIBLE = ((viewModelDocumentPartDocumentPartReceiptDateJavaLangObjectNotNull) ? (View.GONE) : (View.VISIBLE));
            }
            // 0xe means the receipt date string, viewModel or full invalidation, so this block
            // runs independently of documentPart changes.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.documentPartReceiptDateString
                    viewModelDocumentPartReceiptDateString = viewModel.getDocumentPartReceiptDateString();
                }

                // Points observer slot 1 at the current receipt date string LiveData.
                updateLiveDataRegistration(1, viewModelDocumentPartReceiptDateString);


                if (viewModelDocumentPartReceiptDateString != null) {
                    // read viewModel.documentPartReceiptDateString.getValue()
                    viewModelDocumentPartReceiptDateStringValue = viewModelDocumentPartReceiptDateString.getValue();
                }
            }
        }

        // Example: a null product with a receipt date set makes productHeaderTv and
        // productDescriptionTv GONE, documentPartReceiptDateTv VISIBLE and uploadFab GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.documentPartDescriptionTv, viewModelDocumentPartDocumentPartDescription);
            this.documentPartReceiptDateTv.setVisibility(viewModelDocumentPartDocumentPartReceiptDateJavaLangObjectNullViewGONEViewVISIBLE);
            this.productDescriptionTv.setVisibility(viewModelDocumentPartProductJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.productDescriptionTv, viewModelDocumentPartProductGetDescriptionOrNoDescriptionTextGetRootContext);
            this.productHeaderTv.setVisibility(viewModelDocumentPartProductJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.statusTv, documentPartViewModelDocumentPartAssessmentStatusOrSuppliedByStringGetRootContext);
            // The upload button uses the inverse of the receipt date row's test, so exactly one of
            // the two is visible.
            this.uploadFab.setVisibility(viewModelDocumentPartDocumentPartReceiptDateJavaLangObjectNotNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The date text comes from the separate string LiveData while its visibility follows
            // the document part's receipt date, so the text can be set while the row is hidden.
            TextViewBindingAdapter.setText(this.documentPartReceiptDateTv, viewModelDocumentPartReceiptDateStringValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.documentPart
        flag 1 (0x2L): viewModel.documentPartReceiptDateString
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.documentPart.getValue().getProduct() == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.documentPart.getValue().getProduct() == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.documentPart.getValue().getDocumentPart().getReceiptDate() == null ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.documentPart.getValue().getDocumentPart().getReceiptDate() == null ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.documentPart.getValue().getDocumentPart().getReceiptDate() != null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.documentPart.getValue().getDocumentPart().getReceiptDate() != null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
