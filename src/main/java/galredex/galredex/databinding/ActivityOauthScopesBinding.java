/*
 * View binding for R.layout.activity_oauth_scopes, with no data expressions. bind looks up each of
 * the seven child views by id and builds an instance holding them together with the root
 * ConstraintLayout. inflate inflates the layout unattached, adds the root to the parent if asked,
 * and then binds it. If any required view is missing, bind throws a NullPointerException naming
 * the first id it could not find.
 */
package galredex.galredex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import galredex.galredex.R;

/**
 * Holds final references only, so an instance stays tied to the views it was bound to.
 */
public final class ActivityOauthScopesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptB;

  @NonNull
  public final MaterialTextView accessRequestTv;

  @NonNull
  public final MaterialButton cancelB;

  @NonNull
  public final SpinKitView loadingSpinner;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final RecyclerView scopesRv;

  @NonNull
  public final MaterialTextView termsTv;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ActivityOauthScopesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptB, @NonNull MaterialTextView accessRequestTv,
      @NonNull MaterialButton cancelB, @NonNull SpinKitView loadingSpinner,
      @NonNull ImageView logoIv, @NonNull RecyclerView scopesRv,
      @NonNull MaterialTextView termsTv) {
    this.rootView = rootView;
    this.acceptB = acceptB;
    this.accessRequestTv = accessRequestTv;
    this.cancelB = cancelB;
    this.loadingSpinner = loadingSpinner;
    this.logoIv = logoIv;
    this.scopesRv = scopesRv;
    this.termsTv = termsTv;
  }

  /**
   * The root is the view to pass to setContentView or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOauthScopesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout params from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOauthScopesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be added explicitly; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_oauth_scopes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOauthScopesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id holding the first missing
    // view; the order of the checks decides which id is reported.
    missingId: {
      id = R.id.accept_b;
      MaterialButton acceptB = ViewBindings.findChildViewById(rootView, id);
      if (acceptB == null) {
        break missingId;
      }

      id = R.id.access_request_tv;
      MaterialTextView accessRequestTv = ViewBindings.findChildViewById(rootView, id);
      if (accessRequestTv == null) {
        break missingId;
      }

      id = R.id.cancel_b;
      MaterialButton cancelB = ViewBindings.findChildViewById(rootView, id);
      if (cancelB == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      SpinKitView loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.scopes_rv;
      RecyclerView scopesRv = ViewBindings.findChildViewById(rootView, id);
      if (scopesRv == null) {
        break missingId;
      }

      id = R.id.terms_tv;
      MaterialTextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ActivityOauthScopesBinding((ConstraintLayout) rootView, acceptB, accessRequestTv,
          cancelB, loadingSpinner, logoIv, scopesRv, termsTv);
    }
    // getResourceName turns the numeric id into its package, type and entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
