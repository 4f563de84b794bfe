/*
 * Recomputes which pin boxes look selected each time the pin field gains or loses focus, puts the
 * cursor at the end of the text, then forwards the event to the PinEntryView's own focus listener.
 */
package app.net;

import android.view.View;

import lorvabex.utils.PinEntryView;

/**
 * Updates the selected state of the pin boxes when the pin field gains or loses focus.
 */
public final class PinEntryFocusListener implements View.OnFocusChangeListener {
    public final PinEntryView view;

    public PinEntryFocusListener(PinEntryView pinEntryView) {
        this.view = pinEntryView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Number of digits entered so far, used both to pick the active box and to place the
        // cursor.
        int cl = this.view.editText.getText().length();
        for (int i = 0; i < this.view.pinCount; i++) {
            boolean isSelected = false;
            View child = this.view.getChildAt(i);
            if (hasFocus) {
                if (this.view.style == 1) {
                    isSelected = true;
                } else if (this.view.style == 2) {
                    // Style 2 marks only the box for the next digit, and the last box once all are
                    // filled. With pinCount 4: cl 2 selects box 2, and cl 4 selects box 3. Any
                    // other style, or losing focus, leaves every box unselected.
                    isSelected = i == cl || (i == this.view.pinCount - 1 && cl == this.view.pinCount);
                }
            }
            child.setSelected(isSelected);
        }
        this.view.editText.setSelection(cl);
        if (this.view.focusChangeListener != null) {
            // Forwards the PinEntryView itself, not the inner EditText, as the view that changed
            // focus.
            this.view.focusChangeListener.onFocusChange(this.view, hasFocus);
        }
    }
}
