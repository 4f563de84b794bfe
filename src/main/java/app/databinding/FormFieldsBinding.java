/*
 * Holds the views of a form layout: a check box, a root ConstraintLayout, a plain EditText, four
 * custom inputs, two constraint Groups and five custom labels. A subclass supplies every view to
 * the constructor, which stores each one in a final field in parameter order. Nothing is checked,
 * inflated or bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class FormFieldsBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final ConstraintLayout rootLayout;

  public final EditText editText;

  public final CustomEditText firstInput;

  public final CustomEditText secondInput;

  public final CustomEditText thirdInput;

  public final CustomEditText fourthInput;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing the
   * visibility of firstGroup or secondGroup shows or hides its whole set of fields at once.
   */
  public final Group firstGroup;

  public final Group secondGroup;

  public final CustomTextViewRegular labelOne;

  public final CustomTextViewRegular labelTwo;

  public final CustomTextViewRegular labelThree;

  public final CustomTextViewRegular labelFour;

  public final CustomTextViewRegular labelFive;

  public FormFieldsBinding(Object _bindingComponent, View _root, CheckBox checkBox,
      ConstraintLayout rootLayout, EditText editText, CustomEditText firstInput,
      CustomEditText secondInput, CustomEditText thirdInput, CustomEditText fourthInput,
      Group firstGroup, Group secondGroup, CustomTextViewRegular labelOne,
      CustomTextViewRegular labelTwo, CustomTextViewRegular labelThree,
      CustomTextViewRegular labelFour, CustomTextViewRegular labelFive) {
    // The 0 argument is the count of observable local fields, so this binding keeps no field
    // observers.
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.editText = editText;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }
}
