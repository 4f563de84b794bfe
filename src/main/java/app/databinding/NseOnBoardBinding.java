package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tvs.allwinfinance.R;

/**
 * Binding of R.layout.content_on_board_nse_transaction, the NSE order form (its fund, scheme, payment mode and Buy parts, and the included form_nse_transaction); NseTransactionBinding's parts find their views in it. It has no variables, so there is nothing to bind.
 */
public final class NseOnBoardBinding extends ViewDataBinding {

  public NseOnBoardBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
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
