/*
 * Validates a PAN-shaped entry as it is typed: three capitals, 'P', a capital, four digits and a
 * capital. On each edit afterTextChanged reports emptiness and validity through two callbacks,
 * shows an error on the layout for the current segment, and switches the keyboard between capitals
 * and digits. The constructor also installs a touch dispatcher and a click dispatcher that are
 * given this watcher.
 */
package app.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import app.click.TouchDispatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.tvs.allwinfinance.R;

import transaction.callbacks.ClickDispatcher;

@SuppressLint("ClickableViewAccessibility")
public final class PanInputWatcher implements TextWatcher {

    public final EditText editText;
    public final TextInputLayout tilPanNumber;
    public final Context context;
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onValidityChanged;
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> isPanEmpty;
    public final kotlin.text.Regex panPattern;


    public PanInputWatcher(
            Context context,
            androidx.appcompat.widget.AppCompatEditText editText,
            TextInputLayout tilPanNumber,
            kotlin.jvm.functions.Function1 onValidityChanged
    ) {
        // Callers that don't track emptiness get NoOpBooleanLambda for it.
        this(context, editText, tilPanNumber, onValidityChanged, NoOpBooleanLambda.INSTANCE);
    }

    public PanInputWatcher(
            Context context,
            androidx.appcompat.widget.AppCompatEditText editText,
            TextInputLayout tilPanNumber,
            kotlin.jvm.functions.Function1 onValidityChanged,
            kotlin.jvm.functions.Function1 isPanEmpty
    ) {
        this.context = context;
        this.editText = editText;
        this.tilPanNumber = tilPanNumber;
        this.onValidityChanged = onValidityChanged;
        this.isPanEmpty = isPanEmpty;
        // matches needs the whole text to fit, for example "ABCPD1234E".
        this.panPattern = new kotlin.text.Regex("[A-Z]{3}P[A-Z][0-9]{4}[A-Z]");
        editText.setOnTouchListener(new TouchDispatcher(2, this));

        editText.setOnClickListener(new ClickDispatcher(23, this));
    }

    public final void afterTextChanged(Editable s) {
        // Empty text clears the error and returns early, so onValidityChanged is not called for
        // it.
        boolean isEmpty = s == null || s.length() == 0;

        if (isEmpty) {
            tilPanNumber.setErrorEnabled(false);
            this.isPanEmpty.invoke(true);
            return;
        }

        // Not empty anymore
        this.isPanEmpty.invoke(false);

        String currentText = s.toString();
        // Runs on every non-empty edit, so the keyboard always follows the current length.
        applyInputType();
        String errorMessage = "";

        // Lengths are checked from shortest up. "ABCD" gives the fourth-character error, "ABCP"
        // still asks for the first five, "ABCPD12" asks for the four digits, and 9 characters ask
        // for the last one. Only full-length text reaches the pattern test.
        if (currentText.length() == 4 && currentText.charAt(3) != 'P') {
            errorMessage = context.getString(R.string.pan_4th_character_should_be_p);
        } else if (currentText.length() < 5) {
            errorMessage = context.getString(R.string.enter_first_5_character_of_pan);
        } else if (currentText.length() < 9) {
            errorMessage = context.getString(R.string.enter_next_4_digits_of_pan);
        } else if (currentText.length() == 9) {
            errorMessage = context.getString(R.string.enter_last_character_of_pan);
        } else if (!panPattern.matches(currentText)) {
            // A failed full-length match still gives the fourth-character message when that
            // character is the cause.
            errorMessage = context.getString(
                    currentText.charAt(3) != 'P'
                            ? R.string.pan_4th_character_should_be_p
                            : R.string.wrong_pan_format
            );
        }

        boolean isValidPan = errorMessage.isEmpty();

        if (!isValidPan) {
            DateUtilsKt.showError(tilPanNumber, errorMessage);
            onValidityChanged.invoke(false);
        } else {
            DateUtilsKt.clearError(tilPanNumber);
            onValidityChanged.invoke(true);
        }
    }

    /**
     * Re-applies the 10-character limit on each call. setFilters replaces any other filters on the
     * field.
     */
    public final void applyInputType() {
        String currentText = editText.getText().toString();
        InputFilter.LengthFilter maxLengthFilter = new InputFilter.LengthFilter(10);
        editText.setFilters(new InputFilter[]{ maxLengthFilter });
        // 4097 is TYPE_CLASS_TEXT with TYPE_TEXT_FLAG_CAP_CHARACTERS and 2 is TYPE_CLASS_NUMBER.
        // Capitals are used while typing characters 1 to 5 and 10, digits for 6 to 9.
        editText.setInputType(
                (currentText.length() < 5 || currentText.length() >= 9) ? 4097 : 2
        );
    }

    /**
     * Only afterTextChanged reacts; TextWatcher requires this method and onTextChanged.
     */
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    // A click on the field sets its keyboard for the segment being typed, as an edit does.
    public final void onClearClicked() {
        applyInputType();
    }
}
