/*
 * Abstract data-binding base for a five-step progress indicator; it only stores views handed in by
 * a concrete subclass and passes the binding component and root on to ViewDataBinding. It declares
 * no variables or binding logic. Each step is a floating button with a bold label, and the four
 * connector TextViews sit between consecutive steps.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lorvabex.utils.customView.CustomTextViewBold;

/**
 * Binding of R.layout.layout_step_indicator: five numbered steps (fab_step_1..5, each with its
 * label tv_step_1..5) joined by the lines tv_horizontal_1..4.
 */
public abstract class StepIndicatorBindingBase extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final FloatingActionButton fabStep1;

  public final FloatingActionButton fabStep2;

  public final FloatingActionButton fabStep3;

  public final FloatingActionButton fabStep4;

  public final FloatingActionButton fabStep5;

  public final TextView tvHorizontal1;

  public final TextView tvHorizontal2;

  public final TextView tvHorizontal3;

  public final TextView tvHorizontal4;

  public final CustomTextViewBold tvStep1;

  public final CustomTextViewBold tvStep2;

  public final CustomTextViewBold tvStep3;

  public final CustomTextViewBold tvStep4;

  public final CustomTextViewBold tvStep5;

  /**
   * The views arrive already resolved, so the subclass decides what each field holds; nothing is
   * looked up or null-checked here.
   */
  public StepIndicatorBindingBase(Object _bindingComponent, View _root, ConstraintLayout rootLayout, FloatingActionButton fabStep1, FloatingActionButton fabStep2, FloatingActionButton fabStep3, FloatingActionButton fabStep4, FloatingActionButton fabStep5, TextView tvHorizontal1, TextView tvHorizontal2, TextView tvHorizontal3, TextView tvHorizontal4, CustomTextViewBold tvStep1, CustomTextViewBold tvStep2, CustomTextViewBold tvStep3, CustomTextViewBold tvStep4, CustomTextViewBold tvStep5) {
    // The third argument is the number of observed local fields; zero means no observable object
    // can trigger a rebind of this binding.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.fabStep1 = fabStep1;
    this.fabStep2 = fabStep2;
    this.fabStep3 = fabStep3;
    this.fabStep4 = fabStep4;
    this.fabStep5 = fabStep5;
    this.tvHorizontal1 = tvHorizontal1;
    this.tvHorizontal2 = tvHorizontal2;
    this.tvHorizontal3 = tvHorizontal3;
    this.tvHorizontal4 = tvHorizontal4;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
    this.tvStep5 = tvStep5;
  }
}
