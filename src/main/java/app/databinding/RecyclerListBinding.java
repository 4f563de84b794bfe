/*
 * Holds one RecyclerView, supplied by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  /**
   * Assigned in the static block, so it is not a compile-time constant and callers read it at run
   * time.
   */
  public static final int DEFAULT_VALUE;

  public final RecyclerView recyclerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public RecyclerListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
