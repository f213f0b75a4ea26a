package galredex.galredex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds R.layout.activity_select_document_type, which binds no variables: SelectDocumentTypeActivity
 * sets only its lifecycle owner and looks its views up by id. Written by hand.
 */
public abstract class ActivitySelectDocumentTypeBinding extends ViewDataBinding {
  protected ActivitySelectDocumentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
