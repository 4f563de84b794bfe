package app.family;

import android.text.InputFilter;
import android.text.Spanned;

public final class UpperAlphanumericFilter implements InputFilter {
    public UpperAlphanumericFilter() {    }

    /**
     * Checks the whole source, not just start..end. On failure nothing is inserted.
     */
    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        // Rejects the whole input unless it is only uppercase letters and digits
        return !new kotlin.text.Regex("[A-Z0-9]+").matches(charSequence) ? "" : charSequence;
    }
}
