/*
 * Abstract binding for the product layout. It holds the four text views, the @Bindable
 * ProductViewModel that the implementation fills them from, and static factories that inflate
 * R.layout.fragment_product or bind an already inflated view.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import galredex.databinding.viewmodels.dossier.product.ProductViewModel;
import galredex.galredex.R;

public abstract class FragmentProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final MaterialTextView titleTv;

  @Bindable
  protected ProductViewModel mViewModel;

  protected FragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyTv, TextView descriptionTv, TextView statusTv, MaterialTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyTv = companyTv;
    this.descriptionTv = descriptionTv;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
  }

  /**
   * FragmentProductBindingImpl stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, null, false, component);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_product. The layout id tells the base class which
    // binding to create for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductBinding)bind(component, view, R.layout.fragment_product);
  }
}
