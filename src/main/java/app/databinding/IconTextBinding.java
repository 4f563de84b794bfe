/*
 * Holds four views of an icon-and-text layout: a custom title, an ImageView and two text views. A
 * subclass passes each one in, and it is stored once in a final field. The 0 passed to the
 * superclass means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class IconTextBinding extends ViewDataBinding {
  public final CustomTextViewRegular titleText;

  public final ImageView iconView;

  public final TextView firstText;

  public final TextView secondText;

  public IconTextBinding(Object _bindingComponent, View _root,
      CustomTextViewRegular titleText, ImageView iconView, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.iconView = iconView;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
