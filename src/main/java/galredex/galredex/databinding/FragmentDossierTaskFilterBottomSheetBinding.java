/*
 * Declares the data-binding type for the dossier task filter bottom sheet: thirteen final view
 * references plus four bindable variables that the layout's expressions can read. The getters
 * return the stored fields. The setters are abstract, so storing a value and refreshing views is
 * left to a concrete subclass. Every static inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.fragment_dossier_task_filter_bottom_sheet. When none is
 * given, DataBindingUtil's default component is used.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import galredex.databinding.viewmodels.dossier.task.DossierTaskListingViewModel;
import galredex.galredex.R;
import galredex.lib.interfaces.task.TaskFilterOptionsOwner;
import galredex.lib.uihandlers.task.DateRangePickerUIHandler;
import galredex.lib.uihandlers.task.DossierTaskFilterBottomSheetUIHandler;

public abstract class FragmentDossierTaskFilterBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ConstraintLayout bottomSheetCl;

  @NonNull
  public final MaterialRadioButton closedTasksRb;

  @NonNull
  public final LinearLayout dateRangeLl;

  @NonNull
  public final MaterialButtonToggleGroup dateRangeTg;

  @NonNull
  public final MaterialTextView dateRangeTitleTv;

  @NonNull
  public final MaterialTextView dateRangeTv;

  @NonNull
  public final MaterialRadioButton openTasksRb;

  @NonNull
  public final MaterialButton sevenDaysB;

  @NonNull
  public final RadioGroup statusRg;

  @NonNull
  public final MaterialTextView statusTv;

  @NonNull
  public final MaterialButton thirtyDaysB;

  @NonNull
  public final MaterialButton todayB;

  @Bindable
  protected DossierTaskListingViewModel mViewModel;

  @Bindable
  protected TaskFilterOptionsOwner mTaskFilterOptionsOwner;

  @Bindable
  protected DateRangePickerUIHandler mDateRangePickerUIHandler;

  @Bindable
  protected DossierTaskFilterBottomSheetUIHandler mTaskFilterBottomSheetHandler;

  /**
   * The views arrive in a fixed order and are stored once in final fields. _localFieldCount tells
   * the base class how many observable fields the subclass tracks.
   */
  protected FragmentDossierTaskFilterBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIv, ConstraintLayout bottomSheetCl,
      MaterialRadioButton closedTasksRb, LinearLayout dateRangeLl,
      MaterialButtonToggleGroup dateRangeTg, MaterialTextView dateRangeTitleTv,
      MaterialTextView dateRangeTv, MaterialRadioButton openTasksRb, MaterialButton sevenDaysB,
      RadioGroup statusRg, MaterialTextView statusTv, MaterialButton thirtyDaysB,
      MaterialButton todayB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.bottomSheetCl = bottomSheetCl;
    this.closedTasksRb = closedTasksRb;
    this.dateRangeLl = dateRangeLl;
    this.dateRangeTg = dateRangeTg;
    this.dateRangeTitleTv = dateRangeTitleTv;
    this.dateRangeTv = dateRangeTv;
    this.openTasksRb = openTasksRb;
    this.sevenDaysB = sevenDaysB;
    this.statusRg = statusRg;
    this.statusTv = statusTv;
    this.thirtyDaysB = thirtyDaysB;
    this.todayB = todayB;
  }

  /**
   * Abstract, so how the value is stored and when views refresh depends on the concrete subclass.
   * getViewModel only reads mViewModel and returns null while nothing has been written there.
   */
  public abstract void setViewModel(@Nullable DossierTaskListingViewModel viewModel);

  @Nullable
  public DossierTaskListingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Null is permitted by the annotation. getTaskFilterOptionsOwner returns mTaskFilterOptionsOwner
   * exactly as the field holds it.
   */
  public abstract void setTaskFilterOptionsOwner(
      @Nullable TaskFilterOptionsOwner taskFilterOptionsOwner);

  @Nullable
  public TaskFilterOptionsOwner getTaskFilterOptionsOwner() {
    return mTaskFilterOptionsOwner;
  }

  /**
   * The date-range handler and the filter bottom sheet handler follow the same pattern: an
   * abstract setter paired with a plain getter over the protected field.
   */
  public abstract void setDateRangePickerUIHandler(
      @Nullable DateRangePickerUIHandler dateRangePickerUIHandler);

  @Nullable
  public DateRangePickerUIHandler getDateRangePickerUIHandler() {
    return mDateRangePickerUIHandler;
  }

  public abstract void setTaskFilterBottomSheetHandler(
      @Nullable DossierTaskFilterBottomSheetUIHandler taskFilterBottomSheetHandler);

  @Nullable
  public DossierTaskFilterBottomSheetUIHandler getTaskFilterBottomSheetHandler() {
    return mTaskFilterBottomSheetHandler;
  }

  @NonNull
  public static FragmentDossierTaskFilterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDossierTaskFilterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated tree
    // as a child.
    return ViewDataBinding.<FragmentDossierTaskFilterBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_dossier_task_filter_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDossierTaskFilterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDossierTaskFilterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentDossierTaskFilterBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_dossier_task_filter_bottom_sheet, null, false, component);
  }

  public static FragmentDossierTaskFilterBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDossierTaskFilterBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree of this layout instead of inflating a new one, and casts the
    // result to this type.
    return (FragmentDossierTaskFilterBottomSheetBinding)bind(component, view, R.layout.fragment_dossier_task_filter_bottom_sheet);
  }
}
