/*
 * Data binding for the onboarding toolbar that resolves its two views through
 * ViewDataBinding.mapBindings rather than findViewById. The public constructor maps the view tree
 * into a two-slot array, and the private one reads slot 0 as the toolbar and slot 1 as the title,
 * then tags the root so the framework can find this binding from the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tvs.allwinfinance.R;

/**
 * Binding of R.layout.toolbar_on_boarding, the onboarding screens' toolbar: the bar (toolbar) and
 * its title (tvToolbarTitle). It has no variables, so there is nothing to bind.
 */
public final class ToolbarOnBoardingBinding extends ViewDataBinding {
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Only the title is found by id, into slot 1; the toolbar fills slot 0 through its binding
    // tag, which is why that tag is cleared after mapping.
    viewIdMap.put(R.id.tvToolbarTitle, 1);
  }

  public final Toolbar toolbar;

  public final TextView tvToolbarTitle;

  public ToolbarOnBoardingBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private ToolbarOnBoardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (Toolbar) bindings[0];
    this.tvToolbarTitle = (TextView) bindings[1];
    this.toolbar.setTag(null);
    // Storing this under R.id.dataBinding lets data-binding lookups on the root return this
    // instance.
    root.setTag(R.id.dataBinding, this);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }
}
