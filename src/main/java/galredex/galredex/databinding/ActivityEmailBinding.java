/*
 * Declares the typed view fields and a bindable view-model slot for the activity_email layout;
 * setViewModel and the rebinding logic are left to a subclass. The static inflate methods inflate
 * that layout, the bind methods wrap a view that is already inflated, and the overloads without a
 * component pass DataBindingUtil's default one.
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

public abstract class ActivityEmailBinding extends ViewDataBinding {
    /**
     * Holds the binding of the included email_content layout, not a plain view, so the included
     * views are reached through its own fields.
     */
    @NonNull
    public final galredex.galredex.databinding.EmailContentBinding content;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView dateTimeTv;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView fromTv;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView toTv;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @Bindable
    protected galredex.databinding.viewmodels.email.EmailFromBoxFolderViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
     * the views arrive already located and cast.
     */
    protected ActivityEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        galredex.galredex.databinding.EmailContentBinding content,
        com.google.android.material.textview.MaterialTextView dateTimeTv,
        com.google.android.material.textview.MaterialTextView fromTv,
        com.google.android.material.textview.MaterialTextView toTv,
        com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.dateTimeTv = dateTimeTv;
        this.fromTv = fromTv;
        this.toTv = toTv;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable galredex.databinding.viewmodels.email.EmailFromBoxFolderViewModel viewModel);

    @Nullable
    public galredex.databinding.viewmodels.email.EmailFromBoxFolderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root.
     */
    @NonNull
    public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEmailBinding>inflateInternal(inflater, galredex.galredex.R.layout.activity_email, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityEmailBinding>inflateInternal(inflater, galredex.galredex.R.layout.activity_email, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_email and casts the result to this type.
     */
    public static ActivityEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEmailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEmailBinding)bind(component, view, galredex.galredex.R.layout.activity_email);
    }
}
