package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomButton;

/**
 * Binding of R.layout.layout_continue_invest: the button that continues an incomplete profile
 * (btn_continue_home_invest, with its icon ivContinue) in rootLayout.
 */
public abstract class ContinueInvestBindingBase extends ViewDataBinding {
  public final CustomButton btnContinueHomeInvest;

  public final LinearLayout rootLayout;

  public ContinueInvestBindingBase(Object _bindingComponent, View _root, CustomButton btnContinueHomeInvest, LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.btnContinueHomeInvest = btnContinueHomeInvest;
    this.rootLayout = rootLayout;
  }
}
