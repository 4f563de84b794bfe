package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tvs.allwinfinance.R;

/**
 * Binding of R.layout.content_tool_bar_transactions, the NSE order screen's toolbar: back (ivBack) and title. It has no variables, so there is nothing to bind.
 */
public final class TransactionToolbarBinding extends ViewDataBinding {

  public final ImageView ivBack;

  public final TextView tvTitle;

  public TransactionToolbarBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    this.ivBack = root.findViewById(R.id.ivNseBack);
    this.tvTitle = root.findViewById(R.id.tvNseTitle);
    root.setTag(null);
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
