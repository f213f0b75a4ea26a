/*
 * Holds typed references to the email box folder screen's views (a floating action button, a
 * progress bar, a list, a swipe-to-refresh container and a toolbar) plus a bindable
 * EmailListingViewModel slot. A subclass supplies setViewModel and the update logic. The static
 * inflate methods inflate activity_email_box_folder and the bind methods wrap a view that is
 * already inflated, passing DataBindingUtil's default component when none is given.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEmailBoxFolderBinding extends ViewDataBinding {
    /**
     * All five view fields are final and set once in the constructor, so they point at the same
     * views for the binding's whole life.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton composeFab;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Read through getViewModel and written only by a subclass, through setViewModel.
     */
    @Bindable
    protected galredex.databinding.viewmodels.email.EmailListingViewModel mViewModel;

    /**
     * Passes the observed-field count to ViewDataBinding and stores the views that the caller has
     * already located and cast.
     */
    protected ActivityEmailBoxFolderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton composeFab,
        android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
        com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeFab = composeFab;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable galredex.databinding.viewmodels.email.EmailListingViewModel viewModel);

    @Nullable
    public galredex.databinding.viewmodels.email.EmailListingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityEmailBoxFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload that takes the component as a plain Object; it inflates the layout under root and
     * attaches it only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static ActivityEmailBoxFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEmailBoxFolderBinding>inflateInternal(inflater, galredex.galredex.R.layout.activity_email_box_folder, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEmailBoxFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    @Deprecated
    public static ActivityEmailBoxFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityEmailBoxFolderBinding>inflateInternal(inflater, galredex.galredex.R.layout.activity_email_box_folder, null, false, component);
    }
    public static ActivityEmailBoxFolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated activity_email_box_folder view with the given component and casts
     * the result to this class.
     */
    @Deprecated
    public static ActivityEmailBoxFolderBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityEmailBoxFolderBinding)bind(component, view, galredex.galredex.R.layout.activity_email_box_folder);
    }
}
