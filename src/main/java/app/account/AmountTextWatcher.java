/*
 * Keeps the amount-in-words line in step with the amount field as the user types. Each change
 * trims the input, passes it to ApiUtils.formatAmountText and shows the result in amountInWords.
 * An empty field hides that view and shows the text for an empty amount.
 */
package app.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.net.ApiUtils;

public final class AmountTextWatcher implements TextWatcher {
    public final ArnSelectFragment fragment;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // If trimming or ApiUtils.formatAmountText throws, this stays empty. The view is then cleared, and its
        // visibility is left as it was.
        CharSequence inValidMsg = "";
        if (!TextUtils.isEmpty(charSequence)) {
            try {
                if (charSequence.length() > 0) {
                    CharSequence text = charSequence.toString();
                    // begin and end close in from both sides. For "  500 " they stop at 2 and 4,
                    // so "500" is passed on. All-blank input such as "   " leaves begin one past
                    // end, which gives an empty string.
                    int end = text.length() - 1;
                    int begin = 0;
                    boolean startFound = false;
                    // strip characters up to and including the space from both ends
                    while (begin <= end) {
                        // Any char at or below the space code counts as blank, so control
                        // characters are stripped as well as spaces.
                        boolean isBlank = Character.compare(text.charAt(!startFound ? begin : end), (char) 32) <= 0;
                        if (!startFound) {
                            if (!isBlank) {
                                startFound = true;
                            } else {
                                ++begin;
                            }
                        } else {
                            if (!isBlank) {
                                break;
                            }
                            --end;
                        }
                    }
                    inValidMsg = ApiUtils.formatAmountText(text.subSequence(begin, end + 1).toString());
                } else {
                    inValidMsg = ApiUtils.formatAmountText("");
                }

                // 0 is View.VISIBLE. This line is reached only when formatting succeeded.
                ArnSelectFragment.getBinding(fragment).amountInWords.setVisibility(0);
            } catch (Exception ignored) {
            }
        } else {
            inValidMsg = (CharSequence) ApiUtils.formatAmountText("");
            // 8 is View.GONE. The text is still set below, to the result for an empty amount.
            ArnSelectFragment.getBinding(fragment).amountInWords.setVisibility(8);
        }

        ArnSelectFragment.getBinding(fragment).amountInWords.setText(inValidMsg);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    public AmountTextWatcher(ArnSelectFragment fragment) {
        this.fragment = fragment;
    }
}
