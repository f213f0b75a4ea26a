/*
 * Fills the product screen from a ProductViewModel. The title comes from the capitalizedType
 * LiveData, while company, status and description come from the Product inside the productMixin
 * LiveData. Setting the view model, or a change in either LiveData, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then reads only the inputs whose bits are set and writes the
 * matching TextViews. The two LiveData objects are observed through local slots 0 and 1, which
 * onFieldChange turns back into dirty bits.
 */
package galredex.galredex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;

import galredex.databinding.viewmodels.dossier.product.ProductViewModel;
import galredex.db.mixins.product.ProductMixin;

public class FragmentProductBindingImpl extends FragmentProductBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are located by id. All five slots in the bindings array come from binding tags,
        // hence the count of 5 passed to mapBindings.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentProductBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (MaterialTextView) bindings[1]
            );
        this.companyTv.setTag(null);
        this.descriptionTv.setTag(null);
        // The root ConstraintLayout has no public field in the base class, so this class keeps its
        // own reference to it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit and is part of both masks tested in executeBindings, so
            // every text view is rewritten.
            mDirtyFlags = 0x8L;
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
        // Only variable id 9, the view model, is accepted; any other id returns false.
        if (9 == variableId) {
            setViewModel((ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 hits both masks below, so capitalizedType and productMixin are both re-read
            // from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 observes capitalizedType and slot 1 observes productMixin, matching the
        // updateLiveDataRegistration calls. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCapitalizedType((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelProductMixin((LiveData<ProductMixin>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCapitalizedType(LiveData<String> ViewModelCapitalizedType,
            int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProductMixin(LiveData<ProductMixin> ViewModelProductMixin,
            int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCapitalizedTypeGetValue = null;
        java.lang.String viewModelProductMixinProductStatus = null;
        java.lang.String viewModelProductMixinProductCompany = null;
        java.lang.String viewModelProductMixinProductDescriptionOrNoDescriptionTextViewModelProductMixinProductGetContext = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCapitalizedType = null;
        galredex.db.mixins.product.ProductMixin viewModelProductMixinGetValue = null;
        androidx.lifecycle.LiveData<galredex.db.mixins.product.ProductMixin> viewModelProductMixin = null;
        galredex.models.product.Product viewModelProductMixinProduct_1 = null;
        android.content.Context viewModelProductMixinProductGetContext = null;
        galredex.databinding.viewmodels.dossier.product.ProductViewModel viewModel = mViewModel;

        // Bit map: 0x1 capitalizedType, 0x2 productMixin, 0x4 view model, 0x8 full refresh.
        // Example: a new ProductMixin value sets 0x2, so 0xe matches and 0xd does not. Company,
        // description and status are rewritten while the title stays.
        if ((dirtyFlags & 0xfL) != 0) {



            if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.capitalizedType
                        viewModelCapitalizedType = (viewModel != null) ? viewModel.getCapitalizedType() : null;

                        // Re-points slot 0 at the current LiveData, or at null without a view
                        // model, so an old view model's LiveData stops marking this binding dirty.
                        updateLiveDataRegistration(0, viewModelCapitalizedType);


                if (viewModelCapitalizedType != null) {
                    // read viewModel.capitalizedType.getValue()
                    viewModelCapitalizedTypeGetValue = viewModelCapitalizedType.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.productMixin
                        viewModelProductMixin = (viewModel != null) ? viewModel.getProductMixin() : null;

                        updateLiveDataRegistration(1, viewModelProductMixin);


                if (viewModelProductMixin != null) {
                    // read viewModel.productMixin.getValue()
                    viewModelProductMixinGetValue = viewModelProductMixin.getValue();
                }


                // Each link of the chain is null-checked: view model, LiveData, value, product. A
                // break anywhere leaves all three strings null, and null is what setText receives
                // below.
                if (viewModelProductMixinGetValue != null) {
                    // read viewModel.productMixin.product
                    viewModelProductMixinProduct_1 = viewModelProductMixinGetValue.getProduct();
                }


                if (viewModelProductMixinProduct_1 != null) {
                    // read viewModel.productMixin.product.company
                    viewModelProductMixinProductCompany = viewModelProductMixinProduct_1.getCompany();
                    // read viewModel.productMixin.product.status
                    viewModelProductMixinProductStatus = viewModelProductMixinProduct_1.getStatus();
                    // context of the root view
                    viewModelProductMixinProductGetContext = getRoot().getContext();


                    // read viewModel.productMixin.product.getDescriptionOrNoDescriptionText(context)
                    viewModelProductMixinProductDescriptionOrNoDescriptionTextViewModelProductMixinProductGetContext = viewModelProductMixinProduct_1.getDescriptionOrNoDescriptionText(viewModelProductMixinProductGetContext);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyTv, viewModelProductMixinProductCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTv, viewModelProductMixinProductDescriptionOrNoDescriptionTextViewModelProductMixinProductGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv, viewModelProductMixinProductStatus);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, viewModelCapitalizedTypeGetValue);
        }
    }
}
