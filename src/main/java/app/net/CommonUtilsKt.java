/*
 * Static helpers with no shared state, so each can be called alone and in any order. Some turn raw
 * text into display values: the trailing code after a slash, labels for transaction and holder
 * codes, and blank or "null" checks. Others read a setting from a JSON feature list, check whether
 * a package is installed, or show a toast or a view message.
 */
package app.net;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import java.util.Locale;
import java.util.Optional;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CommonUtilsKt {

    /**
     * Returns the capitals-and-digits run after the last slash, but only when that run ends the
     * input. For example, "fund/AB12" gives "AB12", while "fund/ab12" and "AB12" give null. An
     * empty input gives "" rather than null, so callers must handle both. input must not be null,
     * because its length is read first. receiver is never read.
     */
    public final static String extractTrailingCode(
            Object receiver,
            String input
    ) {
        // A missed match or a missing group 1 makes the chain fall through to null instead of
        // throwing.
        return input.length() > 0
                ? Optional.ofNullable(new kotlin.text.Regex(".*?/([A-Z0-9]+)$").find(input, 0))
                .flatMap(match -> Optional.ofNullable(match.getGroups())
                        .flatMap(groups -> Optional.ofNullable(groups.get(1))))
                .map(group -> group.getValue())
                .map(value -> value.toUpperCase(Locale.ROOT))
                .orElse(null)
                : "";
    }

    /**
     * Maps a code, compared ignoring case, to its label. Several codes can share a label: "nrp",
     * "ESP" and "EBP" all give "Purchase", and "BOS" gives "Bonus". An unlisted code gives "Not
     * Available".
     */
    public final static String describeTransactionType(String s) {
        // The tests run in order and the first match wins. In each negated group, the label sits
        // in the else branch, which is reached when any one of the group's codes matches.
        return kotlin.text.StringsKt.equals(s, "SWI", true) ? "Switch In" : (
                kotlin.text.StringsKt.equals(s, "DVP", true) ? "Dividend Payout" : (
                        kotlin.text.StringsKt.equals(s, "SWO", true) ? "Switch Out" : (
                                !kotlin.text.StringsKt.equals(s, "NRP", true)
                                        && !kotlin.text.StringsKt.equals(s, "ESP", true)
                                        && !kotlin.text.StringsKt.equals(s, "EBP", true)
                                        ? (
                                        !kotlin.text.StringsKt.equals(s, "DRI", true)
                                                && !kotlin.text.StringsKt.equals(s, "DIR", true)
                                                ? (
                                                !kotlin.text.StringsKt.equals(s, "NRS", true)
                                                        && !kotlin.text.StringsKt.equals(s, "ESS", true)
                                                        && !kotlin.text.StringsKt.equals(s, "EBS", true)
                                                        ? (
                                                        !kotlin.text.StringsKt.equals(s, "BON", true)
                                                                && !kotlin.text.StringsKt.equals(s, "BOB", true)
                                                                && !kotlin.text.StringsKt.equals(s, "BOS", true)
                                                                ? (
                                                                kotlin.text.StringsKt.equals(s, "STI", true) ? "Systematic Transfer In" : (
                                                                        kotlin.text.StringsKt.equals(s, "STO", true) ? "Systematic Transfer Out" : (
                                                                                kotlin.text.StringsKt.equals(s, "POS", true) ? "Dividend Paid" : (
                                                                                        kotlin.text.StringsKt.equals(s, "POB", true) ? "Interest" : (
                                                                                                kotlin.text.StringsKt.equals(s, "SI", true) ? "Single" : (
                                                                                                        kotlin.text.StringsKt.equals(s, "JO", true) ? "Joint" : (
                                                                                                                kotlin.text.StringsKt.equals(s, "AS", true) ? "Anyone or Survivor" : (
                                                                                                                        kotlin.text.StringsKt.equals(s, "ES", true) ? "Either or Survivor" : (
                                                                                                                                kotlin.text.StringsKt.equals(s, "SIP", true) ? "SIP" : "Not Available"
                                                                                                                        )
                                                                                                                )
                                                                                                        )
                                                                                                )
                                                                                        )
                                                                                )
                                                                        )
                                                                )
                                                        )
                                                        : "Bonus"
                                                )
                                                : "Sell"
                                        )
                                        : "Dividend Reinvestment"
                                )
                                : "Purchase"
                )
        ));
    }

    /**
     * Lower-casing leaves the digit codes unchanged, so the match is exact: "01" gives
     * "Individual" but "1" gives "". s must not be null.
     */
    public final static String describeHolderType(String s) {
        String norm = s.toLowerCase(Locale.getDefault());

        return switch (norm) {
            case "01" -> "Individual";
            case "02" -> "On behalf of minor";
            case "03" -> "HUF";
            case "11" -> "NRI-Others";
            case "21" -> "NRE";
            case "24" -> "NRO";
            case "26" -> "NRI Child";
            case "27" -> "NRI-HUF (NRO)";
            case "28" -> "NRI-Minor (NRO)";
            case "29" -> "NRI-HUF (NRE)";
            default -> "";
        };
    }

    /**
     * True for null, for text made only of characters up to U+0020, or for the word "null" in any
     * case. The word test uses the untrimmed value, so "NULL" is blank but " null " is not.
     * receiver is never read.
     */
    public final static boolean isBlank(Object receiver, String value) {
        if (value == null) {
            return true;
        }
        // Trims characters up to and including a space from both ends
        int end = value.length() - 1;
        int start = 0;
        boolean startFound = false;
        // First moves start past the leading low characters, then walks end back over the trailing
        // ones. If every character is low, start passes end and the substring below is empty.
        while (start <= end) {
            boolean isWhitespace = kotlin.jvm.internal.Intrinsics.compare(value.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true;
                } else {
                    start++;
                }
            } else {
                if (!isWhitespace) {
                    break;
                }
                end--;
            }
        }

        if (value.subSequence(start, end + 1).toString().length() == 0) {
            return true;
        }
        return kotlin.text.StringsKt.equals(value, "null", true);
    }

    /**
     * Returns "" for null, for empty text, or for exactly "null", which is case-sensitive here.
     * Anything else comes back unchanged, so "NULL" and spaces pass through, unlike isBlank.
     */
    public final static String nonNullString(Object receiver, String value) {
        String result;
        try {
            if (value != null && value.length() > 0) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(value, "null")) {
                    result = "";
                } else {
                    result = value;
                }

                return result;
            } else {
                return "";
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Checks every element without stopping early, so the last object whose FeatureName matches
     * ignoring case decides the result. With no match or an empty array it returns "". optString
     * also gives "" when a matching entry has no AdditionalSetting.
     */
    public static final String findAdditionalSetting(JSONArray commonFeaturesCobArray, String featureToSearch) {
        String additionalSetting = "";
        try {
            for (int i = 0; i < commonFeaturesCobArray.length(); i++) {
                JSONObject commonFeaturesObject = commonFeaturesCobArray.getJSONObject(i);

                // Check if FeatureName matches
                String featureName = commonFeaturesObject.optString("FeatureName");
                if (kotlin.text.StringsKt.equals(featureName, featureToSearch, true)) {
                    // Extract AdditionalSetting
                    additionalSetting = commonFeaturesObject.optString("AdditionalSetting");
                }
            }
        } catch (Throwable throwable) {
            // Lets a JSONException from a non-object element escape unchecked. rethrow never
            // returns.
            throw rethrow(throwable);
        }
        return additionalSetting;
    }

    /**
     * Flag 1 is PackageManager.GET_ACTIVITIES. The info is discarded, and only a not-found result
     * gives false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        boolean installed = true;
        try {
            context.getPackageManager().getPackageInfo(packageName, 1);
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * host is never read. view and message go on with the fixed values 2000L and 2.
     */
    public static final void showMessage(MessageHost host, View view, String message) {
        ViewMessageUtilsKt.showMessage(view, message, 2000L, 2);
    }

    /** showMessage as the portfolio's FD tab calls it, with the fragment as host. */
    public static final void showSnackbar(androidx.fragment.app.Fragment host, View view, String message) {
        showMessage(null, view, message);
    }

    public static final void showToast(Context context, String message) {
        // Duration 0 is Toast.LENGTH_SHORT. String.valueOf shows a null message as "null".
        Toast.makeText(context, String.valueOf(message), 0).show();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
