/*
 * Holds the views of a form with two AutoCompleteTextView dropdowns, two TextInputLayouts, an
 * ImageView and five text views. A subclass passes the views to the constructor, which stores each
 * one in a final field. No field changes after construction, and the class itself inflates and
 * binds nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class DropdownFormBinding extends ViewDataBinding {
  public final AutoCompleteTextView firstDropdown;

  public final AutoCompleteTextView secondDropdown;

  public final TextView firstText;

  public final TextView secondText;

  public final ImageView iconView;

  public final TextInputLayout firstInputLayout;

  public final TextInputLayout secondInputLayout;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public DropdownFormBinding(Object _bindingComponent, View _root,
      AutoCompleteTextView firstDropdown, AutoCompleteTextView secondDropdown, TextView firstText,
      TextView secondText, ImageView iconView, TextInputLayout firstInputLayout,
      TextInputLayout secondInputLayout, TextView labelOne, TextView labelTwo,
      TextView labelThree) {
    // The 0 argument tells the library that this binding tracks no observable fields. Each view
    // the subclass passes, null included, is stored as it is.
    super(_bindingComponent, _root, 0);
    this.firstDropdown = firstDropdown;
    this.secondDropdown = secondDropdown;
    this.firstText = firstText;
    this.secondText = secondText;
    this.iconView = iconView;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }
}
