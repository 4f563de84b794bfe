/*
 * Holds the views of a loading layout: a Lottie animation view, a RelativeLayout and three text
 * views. A subclass passes them to the constructor, which stores each one in a final field. The 0
 * passed to the superclass means the binding tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieLoadingBinding extends ViewDataBinding {
  public final TextView titleText;

  public final LottieAnimationView animationView;

  public final RelativeLayout containerLayout;

  public final TextView firstText;

  public final TextView secondText;

  public LottieLoadingBinding(Object _bindingComponent, View _root, TextView titleText,
      LottieAnimationView animationView, RelativeLayout containerLayout, TextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.animationView = animationView;
    this.containerLayout = containerLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
