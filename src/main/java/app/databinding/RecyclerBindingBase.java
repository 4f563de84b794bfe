/*
 * Abstract data binding for a single-list layout: a subclass finds the list and passes it in with
 * the root, and the 0 tells ViewDataBinding that no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of R.layout.layout_rv_view: one list (rv_view) in a ConstraintLayout. */
public abstract class RecyclerBindingBase extends ViewDataBinding {
  public final RecyclerView rvView;

  public RecyclerBindingBase(Object _bindingComponent, View _root, RecyclerView rvView) {
    super(_bindingComponent, _root, 0);
    this.rvView = rvView;
  }
}
