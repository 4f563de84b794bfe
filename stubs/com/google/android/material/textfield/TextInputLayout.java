// Stand-in for Material Components (com.google.android.material:material), class
// com.google.android.material.textfield.TextInputLayout. Written from the app's calls only: a
// vertical LinearLayout that holds its EditText child and, under it, one TextView that shows the
// error text or, when there is no error, the helper text.
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lays the field out above one line of text that shows the error or else the helper text, and puts
 * the hint on the field itself, whereas Material Components takes the field's hint away and draws
 * it as a floating label of the layout.
 */
public class TextInputLayout extends LinearLayout {
    /**
     * A fixed colour stands in for the error colour, which Material Components takes from the
     * theme's colorError.
     */
    private static final int DEFAULT_ERROR_COLOR = 0xFFB00020;

    private final TextView indicatorView;
    private final ColorStateList defaultIndicatorColors;
    private EditText editText;
    private CharSequence hint;
    private boolean errorEnabled;
    private CharSequence error;
    private ColorStateList errorTextColor;
    private boolean helperTextEnabled;
    private CharSequence helperText;
    private ColorStateList helperTextColor;
    private ColorStateList boxStrokeColorStateList;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint}, defStyleAttr, 0);
        hint = a.getText(0);
        a.recycle();
        indicatorView = new TextView(context);
        indicatorView.setVisibility(View.GONE);
        defaultIndicatorColors = indicatorView.getTextColors();
        super.addView(indicatorView, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child == indicatorView) {
            super.addView(child, index, params);
            return;
        }
        if (child instanceof EditText && editText == null) {
            editText = (EditText) child;
            if (hint != null && editText.getHint() == null) {
                editText.setHint(hint);
            }
            if (boxStrokeColorStateList != null) {
                editText.setBackgroundTintList(boxStrokeColorStateList);
            }
        }
        // The indicator stays the last child, under the field.
        int last = indexOfChild(indicatorView);
        if (index < 0 || index > last) {
            index = last;
        }
        super.addView(child, index, params);
    }

    public EditText getEditText() {
        return editText;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (editText != null) {
            editText.setHint(hint);
        }
    }

    public CharSequence getHint() {
        return hint;
    }

    public void setErrorEnabled(boolean enabled) {
        if (errorEnabled == enabled) {
            return;
        }
        errorEnabled = enabled;
        if (!enabled) {
            error = null;
        }
        updateIndicator();
    }

    public boolean isErrorEnabled() {
        return errorEnabled;
    }

    /** A non-empty text turns errors on; an empty one hides the error that is showing. */
    public void setError(CharSequence errorText) {
        if (!errorEnabled) {
            if (TextUtils.isEmpty(errorText)) {
                return;
            }
            setErrorEnabled(true);
        }
        error = TextUtils.isEmpty(errorText) ? null : errorText;
        updateIndicator();
    }

    public CharSequence getError() {
        return errorEnabled ? error : null;
    }

    public void setErrorTextColor(ColorStateList errorTextColor) {
        this.errorTextColor = errorTextColor;
        updateIndicator();
    }

    public void setHelperTextEnabled(boolean enabled) {
        if (helperTextEnabled == enabled) {
            return;
        }
        helperTextEnabled = enabled;
        if (!enabled) {
            helperText = null;
        }
        updateIndicator();
    }

    public boolean isHelperTextEnabled() {
        return helperTextEnabled;
    }

    /** A non-empty text turns helper text on; an empty one turns it off. */
    public void setHelperText(CharSequence helperText) {
        if (TextUtils.isEmpty(helperText)) {
            if (helperTextEnabled) {
                setHelperTextEnabled(false);
            }
            return;
        }
        if (!helperTextEnabled) {
            setHelperTextEnabled(true);
        }
        this.helperText = helperText;
        updateIndicator();
    }

    public CharSequence getHelperText() {
        return helperTextEnabled ? helperText : null;
    }

    public void setHelperTextColor(ColorStateList helperTextColor) {
        this.helperTextColor = helperTextColor;
        updateIndicator();
    }

    /** The field's underline (its background) takes these colours. */
    public void setBoxStrokeColorStateList(ColorStateList boxStrokeColorStateList) {
        // Material Components uses these colours for the stroke of the box drawn around the field,
        // not as a tint of the field's background.
        this.boxStrokeColorStateList = boxStrokeColorStateList;
        if (editText != null) {
            editText.setBackgroundTintList(boxStrokeColorStateList);
        }
    }

    /** An error, when there is one, is shown in place of the helper text. */
    private void updateIndicator() {
        if (errorEnabled && !TextUtils.isEmpty(error)) {
            indicatorView.setText(error);
            if (errorTextColor != null) {
                indicatorView.setTextColor(errorTextColor);
            } else {
                indicatorView.setTextColor(DEFAULT_ERROR_COLOR);
            }
            indicatorView.setVisibility(View.VISIBLE);
        } else if (helperTextEnabled && !TextUtils.isEmpty(helperText)) {
            indicatorView.setText(helperText);
            if (helperTextColor != null) {
                indicatorView.setTextColor(helperTextColor);
            } else {
                indicatorView.setTextColor(defaultIndicatorColors);
            }
            indicatorView.setVisibility(View.VISIBLE);
        } else {
            indicatorView.setText(null);
            indicatorView.setVisibility(View.GONE);
        }
    }
}
