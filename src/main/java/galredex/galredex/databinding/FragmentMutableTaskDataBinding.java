/*
 * Declares the typed handle for the fragment_mutable_task_data layout: seventeen named views, from
 * the name field and description editor to the date range picker, type spinner and progress
 * overlay, plus two bindable variables, a DialogUIHandler and a MutableTaskViewModel. A concrete
 * subclass must implement both setters, while the getters here return whatever field value has
 * been stored. Callers obtain an instance from an inflate overload or from bind on an already
 * inflated tree, then supply both variables; a getter returns null for any variable not yet set.
 * All static overloads select the same layout and fall back to the default binding component when
 * none is given.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import galredex.databinding.viewmodels.task.MutableTaskViewModel;
import galredex.galredex.R;
import galredex.lib.uihandlers.DialogUIHandler;
import galredex.views.DateRangePicker;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.toolbar.AztecToolbar;

public abstract class FragmentMutableTaskDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View dateBottomView;

  @NonNull
  public final DateRangePicker dateRangePicker;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final AztecText descriptionAt;

  @NonNull
  public final ImageView descriptionIcon;

  @NonNull
  public final AztecToolbar markupToolbar;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final View nameEtBottomView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarFrameLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A ConstraintLayout Group: setting its visibility applies to each view it references in the
   * layout, so those views are shown or hidden together.
   */
  @NonNull
  public final Group typeGroup;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final Spinner typeSp;

  @NonNull
  public final View typeSpBottomView;

  @Bindable
  protected DialogUIHandler mDialogUIHandler;

  /**
   * Returned by getViewModel; null until a subclass stores a model through setViewModel.
   */
  @Bindable
  protected MutableTaskViewModel mViewModel;

  /**
   * Views are matched by position only, so callers must pass them in exactly this order; swapping
   * two same-typed views such as dateBottomView and nameEtBottomView would still compile but wire
   * each field to the wrong view.
   */
  protected FragmentMutableTaskDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, View dateBottomView,
      DateRangePicker dateRangePicker, TextView dateTv, AztecText descriptionAt,
      ImageView descriptionIcon, AztecToolbar markupToolbar, TextInputEditText nameEt,
      View nameEtBottomView, ProgressBar progressBar, FrameLayout progressBarFrameLayout,
      NestedScrollView scrollView, MaterialToolbar toolbar, Group typeGroup, ImageView typeIcon,
      Spinner typeSp, View typeSpBottomView) {
    // _localFieldCount fixes how many observable fields the base class can track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.dateBottomView = dateBottomView;
    this.dateRangePicker = dateRangePicker;
    this.dateTv = dateTv;
    this.descriptionAt = descriptionAt;
    this.descriptionIcon = descriptionIcon;
    this.markupToolbar = markupToolbar;
    this.nameEt = nameEt;
    this.nameEtBottomView = nameEtBottomView;
    this.progressBar = progressBar;
    this.progressBarFrameLayout = progressBarFrameLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.typeGroup = typeGroup;
    this.typeIcon = typeIcon;
    this.typeSp = typeSp;
    this.typeSpBottomView = typeSpBottomView;
  }

  public abstract void setDialogUIHandler(@Nullable DialogUIHandler dialogUIHandler);

  @Nullable
  public DialogUIHandler getDialogUIHandler() {
    return mDialogUIHandler;
  }

  public abstract void setViewModel(@Nullable MutableTaskViewModel viewModel);

  @Nullable
  public MutableTaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMutableTaskDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null unless the app installs one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentMutableTaskDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMutableTaskDataBinding>inflateInternal(inflater, R.layout.fragment_mutable_task_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMutableTaskDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentMutableTaskDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout parameters from a container and is not
    // attached; the caller adds getRoot itself.
    return ViewDataBinding.<FragmentMutableTaskDataBinding>inflateInternal(inflater, R.layout.fragment_mutable_task_data, null, false, component);
  }

  public static FragmentMutableTaskDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentMutableTaskDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a tree already inflated from fragment_mutable_task_data; the layout ID here
    // selects which binding is built before the cast to this type.
    return (FragmentMutableTaskDataBinding)bind(component, view, R.layout.fragment_mutable_task_data);
  }
}
