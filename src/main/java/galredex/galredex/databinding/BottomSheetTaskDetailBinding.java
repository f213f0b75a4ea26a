/*
 * Declares the data-binding holder for a task detail bottom sheet. It exposes a toolbar, name and
 * date texts, and header, value and Group views for sections such as owner, initiator, invitees,
 * location, priority, product, type, customer dossier and description. A TaskDetailViewModel and a
 * DialogUIHandler are the bindable inputs. Their setters are abstract so a subclass can schedule
 * rebinding, and the getters return the last values stored. The static inflate and bind overloads
 * resolve the bottom_sheet_task_detail layout through ViewDataBinding, and the short forms use
 * DataBindingUtil's default component.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import galredex.databinding.viewmodels.task.TaskDetailViewModel;
import galredex.galredex.R;
import galredex.lib.uihandlers.DialogUIHandler;

public abstract class BottomSheetTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ConstraintLayout bottomSheetCl;

  @NonNull
  public final MaterialTextView customerDossierHeaderTv;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references. To show or
   * hide a section, change the group itself, because visibility set directly on a referenced view
   * can be overridden when the group updates.
   */
  @NonNull
  public final Group customerDossierLayoutGroup;

  @NonNull
  public final MaterialTextView customerDossierTv;

  @NonNull
  public final ImageView dateIv;

  @NonNull
  public final View descriptionDivider;

  @NonNull
  public final MaterialTextView descriptionHeaderTv;

  @NonNull
  public final Group descriptionLayoutGroup;

  /**
   * Exposed like the text fields; what it loads depends on code outside this holder.
   */
  @NonNull
  public final WebView descriptionWv;

  @NonNull
  public final MaterialTextView initiatorHeaderTv;

  @NonNull
  public final Group initiatorLayoutGroup;

  @NonNull
  public final MaterialTextView initiatorTv;

  @NonNull
  public final MaterialTextView inviteesHeaderTv;

  @NonNull
  public final Group inviteesLayoutGroup;

  @NonNull
  public final MaterialTextView inviteesTv;

  @NonNull
  public final ImageView locationArrowIv;

  @NonNull
  public final MaterialTextView locationHeaderTv;

  @NonNull
  public final Group locationLayoutGroup;

  @NonNull
  public final MaterialTextView locationTv;

  @NonNull
  public final MaterialTextView ownerHeaderTv;

  @NonNull
  public final Group ownerLayoutGroup;

  @NonNull
  public final MaterialTextView ownerTv;

  @NonNull
  public final MaterialTextView priorityHeaderTv;

  @NonNull
  public final Group priorityLayoutGroup;

  @NonNull
  public final MaterialTextView priorityTv;

  @NonNull
  public final MaterialTextView productHeaderTv;

  @NonNull
  public final Group productLayoutGroup;

  @NonNull
  public final MaterialTextView productTv;

  @NonNull
  public final MaterialTextView taskDateTv;

  @NonNull
  public final MaterialTextView taskNameTv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView typeHeaderTv;

  @NonNull
  public final MaterialTextView typeTv;

  /**
   * Set through setViewModel; getViewModel just returns this field and triggers no binding work.
   */
  @Bindable
  protected TaskDetailViewModel mViewModel;

  /**
   * Supplies the handler the layout's expressions call. It is changed through the abstract
   * setDialogUIHandler.
   */
  @Bindable
  protected DialogUIHandler mDialogUIHandler;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass may register.
   * Each view is assigned once into a final field, so a binding keeps the same views for its whole
   * life.
   */
  protected BottomSheetTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIv, ConstraintLayout bottomSheetCl, MaterialTextView customerDossierHeaderTv,
      Group customerDossierLayoutGroup, MaterialTextView customerDossierTv, ImageView dateIv,
      View descriptionDivider, MaterialTextView descriptionHeaderTv, Group descriptionLayoutGroup,
      WebView descriptionWv, MaterialTextView initiatorHeaderTv, Group initiatorLayoutGroup,
      MaterialTextView initiatorTv, MaterialTextView inviteesHeaderTv, Group inviteesLayoutGroup,
      MaterialTextView inviteesTv, ImageView locationArrowIv, MaterialTextView locationHeaderTv,
      Group locationLayoutGroup, MaterialTextView locationTv, MaterialTextView ownerHeaderTv,
      Group ownerLayoutGroup, MaterialTextView ownerTv, MaterialTextView priorityHeaderTv,
      Group priorityLayoutGroup, MaterialTextView priorityTv, MaterialTextView productHeaderTv,
      Group productLayoutGroup, MaterialTextView productTv, MaterialTextView taskDateTv,
      MaterialTextView taskNameTv, MaterialToolbar toolbar, MaterialTextView typeHeaderTv,
      MaterialTextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.bottomSheetCl = bottomSheetCl;
    this.customerDossierHeaderTv = customerDossierHeaderTv;
    this.customerDossierLayoutGroup = customerDossierLayoutGroup;
    this.customerDossierTv = customerDossierTv;
    this.dateIv = dateIv;
    this.descriptionDivider = descriptionDivider;
    this.descriptionHeaderTv = descriptionHeaderTv;
    this.descriptionLayoutGroup = descriptionLayoutGroup;
    this.descriptionWv = descriptionWv;
    this.initiatorHeaderTv = initiatorHeaderTv;
    this.initiatorLayoutGroup = initiatorLayoutGroup;
    this.initiatorTv = initiatorTv;
    this.inviteesHeaderTv = inviteesHeaderTv;
    this.inviteesLayoutGroup = inviteesLayoutGroup;
    this.inviteesTv = inviteesTv;
    this.locationArrowIv = locationArrowIv;
    this.locationHeaderTv = locationHeaderTv;
    this.locationLayoutGroup = locationLayoutGroup;
    this.locationTv = locationTv;
    this.ownerHeaderTv = ownerHeaderTv;
    this.ownerLayoutGroup = ownerLayoutGroup;
    this.ownerTv = ownerTv;
    this.priorityHeaderTv = priorityHeaderTv;
    this.priorityLayoutGroup = priorityLayoutGroup;
    this.priorityTv = priorityTv;
    this.productHeaderTv = productHeaderTv;
    this.productLayoutGroup = productLayoutGroup;
    this.productTv = productTv;
    this.taskDateTv = taskDateTv;
    this.taskNameTv = taskNameTv;
    this.toolbar = toolbar;
    this.typeHeaderTv = typeHeaderTv;
    this.typeTv = typeTv;
  }

  /**
   * Abstract so the implementing subclass can record the change and request a rebind; the
   * annotation allows a null view model.
   */
  public abstract void setViewModel(@Nullable TaskDetailViewModel viewModel);

  @Nullable
  public TaskDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDialogUIHandler(@Nullable DialogUIHandler dialogUIHandler);

  @Nullable
  public DialogUIHandler getDialogUIHandler() {
    return mDialogUIHandler;
  }

  @NonNull
  public static BottomSheetTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the tree is added to root, and root also
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BottomSheetTaskDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_task_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomSheetTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the sheet root's layout_* attributes are not resolved against
    // any container.
    return ViewDataBinding.<BottomSheetTaskDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_task_detail, null, false, bindingComponent);
  }

  public static BottomSheetTaskDetailBinding bind(@NonNull View view) {
    // Delegates with the default component. The view must come from bottom_sheet_task_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTaskDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result to this type, which holds only for a view inflated from
    // bottom_sheet_task_detail.
    return (BottomSheetTaskDetailBinding)bind(bindingComponent, view, R.layout.bottom_sheet_task_detail);
  }
}
