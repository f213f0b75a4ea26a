/*
 * Gives typed access to the views of the document screen layout and holds the DocumentViewModel
 * being shown. Those views include a toolbar, a swipe-to-refresh container with a scroll view, a
 * loading spinner, error text, an open button and a share button. Instances come from the inflate
 * overloads, which inflate R.layout.activity_document, or from bind on an existing view. A
 * subclass implements setViewModel and keeps the bound views current. The view fields are final
 * and set once in the constructor.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import galredex.databinding.viewmodels.dossier.document.DocumentViewModel;
import galredex.galredex.R;

public abstract class ActivityDocumentBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMessageTv;

  @NonNull
  public final SpinKitView loadingSpinner;

  @NonNull
  public final MaterialButton openDocumentB;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FloatingActionButton shareFab;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected DocumentViewModel mViewModel;

  /**
   * Stores views already found in the inflated hierarchy. _localFieldCount tells ViewDataBinding
   * how many observable fields this binding may watch.
   */
  protected ActivityDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMessageTv, SpinKitView loadingSpinner, MaterialButton openDocumentB,
      NestedScrollView scrollView, FloatingActionButton shareFab,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessageTv = errorMessageTv;
    this.loadingSpinner = loadingSpinner;
    this.openDocumentB = openDocumentB;
    this.scrollView = scrollView;
    this.shareFab = shareFab;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DocumentViewModel viewModel);

  @Nullable
  public DocumentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component. As with LayoutInflater, root lends only layout
   * parameters unless attachToRoot is true.
   */
  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_document and returns the binding typed as this
    // class.
    return ViewDataBinding.<ActivityDocumentBinding>inflateInternal(inflater, R.layout.activity_document, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload with a parent, with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<ActivityDocumentBinding>inflateInternal(inflater, R.layout.activity_document, null, false, component);
  }

  @NonNull
  public static ActivityDocumentBinding bind(@NonNull View view) {
    // For a view already inflated from R.layout.activity_document; uses the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view was inflated from R.layout.activity_document, the layout
    // id passed to bind here.
    return (ActivityDocumentBinding)bind(component, view, R.layout.activity_document);
  }
}
