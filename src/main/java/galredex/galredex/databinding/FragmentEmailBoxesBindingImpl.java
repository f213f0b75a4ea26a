/*
 * Keeps the compose button's visibility in step with the email boxes view model's composeEnabled
 * LiveData. Setting the view model, a change of that LiveData, or invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears the bits,
 * re-registers the observer on the current LiveData in slot 0, and shows the button only when the
 * value is true. onFieldChange is where that LiveData's change notices arrive.
 */
package galredex.galredex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.RestrictTo.Scope;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import galredex.databinding.viewmodels.email.EmailBoxesViewModel;
import galredex.galredex.R;

public class FragmentEmailBoxesBindingImpl extends FragmentEmailBoxesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id go to slots 2 and 3; the root and compose button carry binding tags and
    // fill slots 0 and 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  /**
   * Bit 0x1 means composeEnabled changed, 0x2 means the view model was set, and 0x4 means full
   * invalidation. It starts as all ones, but the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentEmailBoxesBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the size of the binding array, one slot per referenced view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentEmailBoxesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 observable slot; slot 0 holds the composeEnabled LiveData.
    super(bindingComponent, root, 1
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
    this.composeFab.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    // Forces a first bind so the button's visibility is set even before a view model arrives.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 9 belongs to this layout; any other id returns false so the caller knows it was not
    // applied.
    if (9 == variableId) {
      setViewModel((galredex.databinding.viewmodels.email.EmailBoxesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0L
;    }
  }

  @Override
  @RestrictTo(Scope.LIBRARY_GROUP)
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0: {
        return onChangeViewModelComposeEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelComposeEnabled(LiveData<Boolean> viewModelComposeEnabled, int fieldId) {
    // Only fieldId 0 marks bit 0x1 and asks for a rebind; any other id returns false and schedules
    // nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable EmailBoxesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so flags set during this pass wait for the next one
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelComposeEnabledViewGONEViewVISIBLE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelComposeEnabled = null;
    galredex.databinding.viewmodels.email.EmailBoxesViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelComposeEnabledGetValue = null;
    boolean booleanAndroidViewViewGONEViewVISIBLE = false;
    boolean androidViewViewGONEViewVISIBLE = false;

    // 0x7 covers all three triggers, so any of them recomputes visibility.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.composeEnabled
          viewModelComposeEnabled = viewModel.getComposeEnabled();
        }
        // Moves slot 0 to the current LiveData, or to null when there is no view model, so later
        // value changes reach onFieldChange as case 0.
        updateLiveDataRegistration(0, viewModelComposeEnabled);

        // safeUnbox turns a missing value into false, so no view model, no LiveData or a null
        // value all hide the button. For example, a value of true gives VISIBLE and null gives
        // GONE.
        viewModelComposeEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelComposeEnabled != null ? viewModelComposeEnabled.getValue() : null);
        booleanAndroidViewViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelComposeEnabledGetValue);
    if((dirtyFlags & 0x7L) != 0) {
      if(booleanAndroidViewViewGONEViewVISIBLE) {
            dirtyFlags |= 0x10L;
      }
      else {
            dirtyFlags |= 0x8L;
      }
    }

        androidViewViewGONEViewVISIBLE = booleanAndroidViewViewGONEViewVISIBLE;
      if (!androidViewViewGONEViewVISIBLE) {
          viewModelComposeEnabledViewGONEViewVISIBLE = android.view.View.GONE;
        } else {
          viewModelComposeEnabledViewGONEViewVISIBLE = android.view.View.VISIBLE;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      this.composeFab.setVisibility(viewModelComposeEnabledViewGONEViewVISIBLE);
    }
  }
}
