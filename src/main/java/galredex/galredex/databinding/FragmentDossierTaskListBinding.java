/*
 * Declares the view references and the view-model variable of the task list layout, along with
 * static entry points that inflate that layout or bind an already inflated view of it. The
 * concrete subclass supplies setViewModel and the code that moves model values into the views.
 */
package galredex.galredex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Gives callers typed, non-null references to six views of the layout, so they need no view
 * lookups by id.
 */
public abstract class FragmentDossierTaskListBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton createTaskFab;
    @NonNull
    public final Button filterButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Read back through getViewModel and written by the subclass setter, which also schedules a
     * rebind.
     */
    @Bindable
    protected galredex.databinding.viewmodels.dossier.task.DossierTaskListingViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
     * already located by the subclass.
     */
    protected FragmentDossierTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton createTaskFab, Button filterButton, ProgressBar progressBar, RecyclerView recyclerView,
        NestedScrollView scrollView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createTaskFab = createTaskFab;
        this.filterButton = filterButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setViewModel(@Nullable galredex.databinding.viewmodels.dossier.task.DossierTaskListingViewModel viewModel);
    @Nullable
    public galredex.databinding.viewmodels.dossier.task.DossierTaskListingViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentDossierTaskListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the process-wide default binding component held by DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dossier_task_list, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentDossierTaskListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching. The cast holds only because this layout
        // resource maps to this binding type.
        return (FragmentDossierTaskListBinding)ViewDataBinding.inflateInternal(inflater, galredex.galredex.R.layout.fragment_dossier_task_list, null, false, component);
    }
    @NonNull
    public static FragmentDossierTaskListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dossier_task_list, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentDossierTaskListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters; attachToRoot decides whether the inflated
        // view is also added to it.
        return (FragmentDossierTaskListBinding)ViewDataBinding.inflateInternal(inflater, galredex.galredex.R.layout.fragment_dossier_task_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDossierTaskListBinding bind(@NonNull View view) {
        // Binds a view that is already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static FragmentDossierTaskListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the given view against this layout id; the cast
        // relies on that layout mapping to this class.
        return (FragmentDossierTaskListBinding)bind(component, view, galredex.galredex.R.layout.fragment_dossier_task_list);
    }
}
