/*
 * Mirrors the listing view model's emailDirection in two radio buttons and writes it back on
 * click. A click on the received button calls setEmailDirection(IN) and a click on the sent button
 * calls setEmailDirection(OUT), both routed through _internalCallbackOnClick by source id.
 * executeBindings reads emailDirection as a plain value, not an observable. The checked states are
 * therefore refreshed only when setViewModel or invalidateAll marks the binding dirty.
 */
package galredex.galredex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galredex.databinding.viewmodels.dossier.email.DossierEmailListingViewModel;
import galredex.galredex.R;
import galredex.galredex.generated.callback.OnClickListener;

public class FragmentEmailFilterBottomSheetBindingImpl extends FragmentEmailFilterBottomSheetBinding implements OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 3 and 4 come from ids; slots 0 to 2, the container and both radio buttons, are the
    // views carrying binding tags.
    sViewsWithIds.put(R.id.arrow_iv, 3);
    sViewsWithIds.put(R.id.mailbox_tv, 4);
  }

  /**
   * Created once in the constructor; source ids 1 and 2 tell _internalCallbackOnClick which button
   * fired.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  /**
   * Bit 0x1 means the view model was set and 0x2 means full invalidation. The constructor's
   * invalidateAll replaces the initial all-ones value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentEmailFilterBottomSheetBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentEmailFilterBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable slots: nothing here is watched, so onFieldChange handles no ids.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
        );
    this.contentLayout.setTag(null);
    this.receivedRb.setTag(null);
    this.sentRb.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback1 = new galredex.galredex.generated.callback.OnClickListener(this, 1);
    this.mCallback2 = new galredex.galredex.generated.callback.OnClickListener(this, 2);
    // Forces a first pass, which is also the pass that attaches the click listeners.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 9 is the only variable this layout accepts; other ids return false.
    if (9 == variableId) {
      setViewModel((galredex.databinding.viewmodels.dossier.email.DossierEmailListingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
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
    }
    return false;
  }

  public void setViewModel(@Nullable DossierEmailListingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelEmailDirectionInViewModelEmailDirectionOutGetEMAILDIRECTIONuninitialized = false;
    boolean viewModelEmailDirectionInViewModelEmailDirectionOutGetEMAILDIRECTIONIN = false;
    galredex.databinding.viewmodels.dossier.email.DossierEmailListingViewModel viewModel = mViewModel;
    galredex.models.email.EmailDirection emailDirection = null;

    // Either trigger in 0x3 recomputes both checked states.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          // read viewModel.emailDirection
          emailDirection = viewModel.getEmailDirection();
        }

        // read (viewModel.emailDirection)==(EMAIL_DIRECTION_OUT)
        viewModelEmailDirectionInViewModelEmailDirectionOutGetEMAILDIRECTIONuninitialized = (emailDirection) == (galredex.models.email.EmailDirection.OUT);
        // read (viewModel.emailDirection)==(EMAIL_DIRECTION_IN)
        viewModelEmailDirectionInViewModelEmailDirectionOutGetEMAILDIRECTIONIN = (emailDirection) == (galredex.models.email.EmailDirection.IN);
    }
    // batch finished

    if ((dirtyFlags & 0x3L) != 0) {
          // A null view model leaves emailDirection null, so both buttons end up unchecked. IN
          // checks only the received button, and OUT checks only the sent button.
          androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.receivedRb, viewModelEmailDirectionInViewModelEmailDirectionOutGetEMAILDIRECTIONIN);
          androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sentRb, viewModelEmailDirectionInViewModelEmailDirectionOutGetEMAILDIRECTIONuninitialized);
    }
    // Listeners are attached only on full invalidation (0x2), not on each view model change,
    // because the callbacks read mViewModel when clicked rather than capturing it.
    if ((dirtyFlags & 0x2L) != 0) {
      this.receivedRb.setOnClickListener(mCallback1);
      this.sentRb.setOnClickListener(mCallback2);
    }
  }

  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
    // received radio button
      case 1 : {
        // Clicks that arrive before a view model is set do nothing.
        if ((mViewModel) != (null)) {
                  mViewModel.setEmailDirection(galredex.models.email.EmailDirection.IN);
        }
        break;
      }
    // sent radio button
      case 2 : {
        if ((mViewModel) != (null)) {
                  mViewModel.setEmailDirection(galredex.models.email.EmailDirection.OUT);
        }
        break;
      }
    }
  }
}
