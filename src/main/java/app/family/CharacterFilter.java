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
                // Tests the whole source, and on failure the edit inserts nothing.
                return !new wf.h_2("[0-9]+").c(charSequence) ? "" : charSequence;

            default:
                // Scans only start..end and keeps the passing characters in order. Returning a
                // plain String drops any spans on the inserted text.
                wf.h_2 pattern = new wf.h_2("[A-Z0-9]");
                StringBuilder sb = new StringBuilder();
                for (int index = start; index < end; index++) {
                    char charAt = charSequence.charAt(index);
                    if (pattern.c(String.valueOf(charAt))) {
                        sb.append(charAt);
                    }
                }
                String sb2 = sb.toString();
                return sb2;
        }
    }
}
