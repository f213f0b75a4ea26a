/*
 * Abstract data-binding holder for the fragment_email_boxes layout. It keeps final references to
 * the compose button, progress bar, list and swipe-refresh container, plus a bindable
 * EmailBoxesViewModel slot that subclasses fill through setViewModel. The static inflate and bind
 * factories all pass R.layout.fragment_email_boxes to ViewDataBinding, which builds the concrete
 * binding; they return it cast to this type. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import galredex.databinding.viewmodels.email.EmailBoxesViewModel;
import galredex.galredex.R;

public abstract class FragmentEmailBoxesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton composeFab;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Written only by the subclass's setViewModel and null until that runs, so getViewModel can
   * return null.
   */
  @Bindable
  protected EmailBoxesViewModel mViewModel;

  protected FragmentEmailBoxesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton composeFab, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount is the number of observable slots the subclass registers with the
    // superclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.composeFab = composeFab;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable EmailBoxesViewModel viewModel);

  @Nullable
  public EmailBoxesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmailBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and lets ViewDataBinding build the binding for it; with attachToRoot
    // false, root only supplies layout params.
    return (FragmentEmailBoxesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_email_boxes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailBoxesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must attach it.
    return (FragmentEmailBoxesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_email_boxes, null, false, component);
  }

  public static FragmentEmailBoxesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailBoxesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_email_boxes instead of inflating a new one; the
    // cast assumes the view came from that layout.
    return (FragmentEmailBoxesBinding)bind(component, view, R.layout.fragment_email_boxes);
  }
}
