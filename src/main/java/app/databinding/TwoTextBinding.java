/*
 * Holds two text views, supplied by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
  /**
   * Assigned in the static block, so it is not a compile-time constant and callers read its 0 at
   * run time.
   */
  public static final int DEFAULT_VALUE;

  public final TextView firstText;

  public final TextView secondText;

  static {
    DEFAULT_VALUE = 0;
  }

  public TwoTextBinding(Object _bindingComponent, View _root, TextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
