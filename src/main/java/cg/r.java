package cg;

import app.net.ApiUtils;

/**
 * The app's own helper behind the amount-in-words text: AmountTextWatcher calls it for a typed
 * amount and ApiUtils.formatAmountText for an empty one, so it hands on to that same function.
 */
public final class r {
    public static CharSequence m(String str) {
        return ApiUtils.formatAmountText(str);
    }
}
