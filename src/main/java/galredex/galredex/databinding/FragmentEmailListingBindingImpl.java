/*
 * Drives two views of the email listing screen from two models. The filter button's text follows
 * the listing view model's emailDirectionLocalisedString LiveData. The compose button's visibility
 * follows the dossier view model's composeFromDossierEnabled LiveData. Each setter, LiveData
 * change or invalidateAll sets its own bit in mDirtyFlags and requests a rebind; executeBindings
 * snapshots the bits and recomputes only the view whose bits are present, re-registering the
 * matching observer. onFieldChange maps observer slot 0 to the text and slot 1 to the visibility.
 */
package galredex.galredex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import galredex.databinding.viewmodels.dossier.DossierViewModel;
import galredex.databinding.viewmodels.dossier.email.DossierEmailListingViewModel;
import galredex.galredex.R;

public class FragmentEmailListingBindingImpl extends FragmentEmailListingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Progress bar and list are found by id into slots 3 and 4; the root, compose button and
    // filter button carry binding tags and fill slots 0 to 2.
    sViewsWithIds.put(R.id.progress_bar, 3);
    sViewsWithIds.put(R.id.emails_rv, 4);
  }

  /**
   * Bit 0x1 means the text LiveData changed, 0x2 the compose-enabled LiveData changed, 0x4 the
   * dossier view model was set, 0x8 the listing view model was set, and 0x10 full invalidation.
   */
  private long mDirtyFlags = -1L;

  public FragmentEmailListingBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentEmailListingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 observable slots: 0 for the localised string and 1 for the compose-enabled flag.
    super(bindingComponent, root, 2
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.Button) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
    this.composeFab.setTag(null);
    this.filterButton.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is the dossier view model and id 9 the listing view model; any other id returns false.
    if (3 == variableId) {
      setDossierViewModel((galredex.databinding.viewmodels.dossier.DossierViewModel) variable);
    }
    else if (9 == variableId) {
      setViewModel((galredex.databinding.viewmodels.dossier.email.DossierEmailListingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void invalidateAll() {
    synchronized(this) {
      // 0x10 lies in both masks used by executeBindings, so invalidation refreshes text and
      // visibility together.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0L
;    }
  }

  @Override
  @androidx.annotation.RestrictTo(androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP)
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0: {
        return onChangeViewModelEmailDirectionLocalisedString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      }
      case 1: {
        return onChangeDossierViewModelComposeFromDossierEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelEmailDirectionLocalisedString(LiveData<String> viewModelEmailDirectionLocalisedString,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDossierViewModelComposeFromDossierEnabled(LiveData<Boolean> dossierViewModelComposeFromDossierEnabled,
      int fieldId) {
    // As with slot 0, only fieldId 0 counts; other ids return false and schedule nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public void setDossierViewModel(@Nullable DossierViewModel DossierViewModel) {
    this.mDossierViewModel = DossierViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  public void setViewModel(@Nullable DossierEmailListingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock keeps any bit set during this pass for the next pass.
      mDirtyFlags = 0;
    }
    int dossierViewModelComposeFromDossierEnabledViewGONEViewVISIBLE = 0;
    androidx.lifecycle.LiveData<java.lang.String> viewModelEmailDirectionLocalisedString = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> dossierViewModelComposeFromDossierEnabled = null;
    java.lang.String viewModelEmailDirectionLocalisedStringGetValue = null;
    java.lang.Boolean dossierViewModelComposeFromDossierEnabledGetValue = null;
    galredex.databinding.viewmodels.dossier.DossierViewModel dossierViewModel = mDossierViewModel;
    galredex.databinding.viewmodels.dossier.email.DossierEmailListingViewModel viewModel = mViewModel;
    boolean dossierViewModelComposeFromDossierEnabledGetValue1 = false;

    // 0x19 is 0x1 | 0x8 | 0x10, so the text is recomputed only when its LiveData, the listing view
    // model, or full invalidation is flagged.
    if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.emailDirectionLocalisedString
          viewModelEmailDirectionLocalisedString = viewModel.getEmailDirectionLocalisedString();
        }
        // Moves observer slot 0 to the current LiveData, or to null when there is no view model,
        // so later changes arrive as case 0.
        updateLiveDataRegistration(0, viewModelEmailDirectionLocalisedString);

        if (viewModelEmailDirectionLocalisedString != null) {
          // read viewModel.emailDirectionLocalisedString.getValue()
          viewModelEmailDirectionLocalisedStringGetValue = viewModelEmailDirectionLocalisedString.getValue();
        }
    }
    // 0x16 is 0x2 | 0x4 | 0x10. For example, setDossierViewModel sets 0x4. Then 0x4 & 0x16 is
    // nonzero, so visibility is recomputed, while 0x4 & 0x19 is zero, so the filter text is left
    // alone.
    if ((dirtyFlags & 0x16L) != 0) {

        if (dossierViewModel != null) {
          // read dossierViewModel.getComposeFromDossierEnabled()
          dossierViewModelComposeFromDossierEnabled = dossierViewModel.getComposeFromDossierEnabled();
        }
        updateLiveDataRegistration(1, dossierViewModelComposeFromDossierEnabled);

        if (dossierViewModelComposeFromDossierEnabled != null) {
          // read dossierViewModel.getComposeFromDossierEnabled().getValue()
          dossierViewModelComposeFromDossierEnabledGetValue = dossierViewModelComposeFromDossierEnabled.getValue();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(dossierViewModel.getComposeFromDossierEnabled().getValue())
        dossierViewModelComposeFromDossierEnabledGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(dossierViewModelComposeFromDossierEnabledGetValue);
    if((dirtyFlags & 0x16L) != 0) {
      if(dossierViewModelComposeFromDossierEnabledGetValue1) {
            dirtyFlags |= 0x40L;
      }
      else {
            dirtyFlags |= 0x20L;
      }
    }

        // safeUnbox maps null to false, so a missing dossier view model, LiveData or value hides
        // the button; only true shows it.
        if (!dossierViewModelComposeFromDossierEnabledGetValue1) {
          dossierViewModelComposeFromDossierEnabledViewGONEViewVISIBLE = android.view.View.GONE;
        } else {
          dossierViewModelComposeFromDossierEnabledViewGONEViewVISIBLE = android.view.View.VISIBLE;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x16L) != 0) {
      this.composeFab.setVisibility(dossierViewModelComposeFromDossierEnabledViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x19L) != 0) {
            // A missing view model, LiveData or value passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterButton, viewModelEmailDirectionLocalisedStringGetValue);
    }
  }
}
