/*
 * Holds the calendar layout's views as final fields, together with the TaskListingViewModel, for
 * the generated subclass to fill and bind. The subclass picks the views out of its bindings array
 * and passes them positionally to the constructor, which stores each one. It also stores the view
 * model in mViewModel through setViewModel, which getViewModel then returns. inflate builds the
 * binding through ViewDataBinding.inflateInternal using the library's default component.
 */
package galredex.galredex.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding for the calendar layout. It exposes the layout's views as fields and the view
 * model as a bindable variable, while FragmentCalendarBindingImpl performs the actual binding.
 * The constructor takes the views in the order that the Impl passes them.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final CompactCalendarView compactCalendarView;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ConstraintLayout compactCalendarViewContainer;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FloatingActionButton createTaskFab;
    @NonNull
    public final MaterialTextView dateTv;
    @NonNull
    public final View divider;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView taskRv;
    @NonNull
    public final TextView title;
    @NonNull
    public final MaterialToolbar toolbar;
    @Bindable
    protected galredex.databinding.viewmodels.TaskListingViewModel mViewModel;

    /**
     * Parameters are matched by position only. compactCalendarViewContainer and rootLayout are
     * both ConstraintLayouts, so swapping their order would still compile but would hand each
     * field the other view.
     */
    protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar, CompactCalendarView compactCalendarView, CollapsingToolbarLayout collapsingToolbar,
        ConstraintLayout compactCalendarViewContainer, CoordinatorLayout coordinatorLayout,
        FloatingActionButton createTaskFab, MaterialTextView dateTv, View divider, ProgressBar progressBar,
        ConstraintLayout rootLayout, RecyclerView taskRv, TextView title, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.compactCalendarView = compactCalendarView;
        this.collapsingToolbar = collapsingToolbar;
        this.compactCalendarViewContainer = compactCalendarViewContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.createTaskFab = createTaskFab;
        this.dateTv = dateTv;
        this.divider = divider;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.taskRv = taskRv;
        this.title = title;
        this.toolbar = toolbar;
    }
    /**
     * Callers see the stored model through getViewModel. It returns null before any model has been
     * set.
     */
    public abstract void setViewModel(@Nullable galredex.databinding.viewmodels.TaskListingViewModel viewModel);
    @Nullable
    public galredex.databinding.viewmodels.TaskListingViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * When attachToRoot is true the inflated view is added to root. A non-null root also supplies
     * layout params.
     */
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The data binding library creates the binding class registered for fragment_calendar, and
        // the cast assumes that class extends this one. If attachToRoot is false, the returned
        // root has no parent yet.
        return (FragmentCalendarBinding)ViewDataBinding.inflateInternal(inflater, galredex.galredex.R.layout.fragment_calendar, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
