/*
 * An InputFilter that screens text as it is typed into a field, with the constructor argument
 * choosing one of two rules.
 */
package app.family;

import android.text.InputFilter;
import android.text.Spanned;

public final class CharacterFilter implements InputFilter {
    // 0: digits only; otherwise keep only uppercase letters and digits
    public final int mode;

    public CharacterFilter(int i) {
        mode = i;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        switch (this.mode) {
            case 0:
                // Mode 0 tests the whole incoming text, not the start..end range. A chunk holding
                // any non-digit is replaced by "", so pasting "12a" inserts nothing.
                return !new kotlin.text.Regex("[0-9]+").matches(charSequence) ? "" : charSequence;

            default:
                kotlin.text.Regex pattern = new kotlin.text.Regex("[A-Z0-9]");
                StringBuilder sb = new StringBuilder();
                // Other modes keep matching characters one at a time, so typing "aB3" inserts
                // "B3". Lowercase letters are dropped, not converted.
                for (int index = start; index < end; index++) {
                    char charAt = charSequence.charAt(index);
                    if (pattern.matches(String.valueOf(charAt))) {
                        sb.append(charAt);
                    }
                }
                String sb2 = sb.toString();
                return sb2;
        }
    }
}
