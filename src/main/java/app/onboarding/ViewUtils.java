/*
 * Small static helpers used by onboarding screens for view text, colours and JSON checks, plus
 * lookups that turn integer codes into fixed name strings.
 */
package app.onboarding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Window;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

import org.json.JSONObject;

public final class ViewUtils {

    public static void setTextFromResource(ProfileFragment fragment, int resourceId, CustomTextViewRegular view) {
        // Looks up the string resource through the fragment, so the fragment must be attached or
        // getResources throws.
        view.setText(fragment.getResources().getString(resourceId));
    }

    public static boolean isJsonValueEmpty(JSONObject jsonObject, String key) {
        // optString returns "" for a missing key, so a missing key and an empty value both give
        // true.
        return TextUtils.isEmpty(jsonObject.optString(key));
    }

    public static int parseIntText(CustomEditText edit, String s, int i) {
        // Parses the field's text and adds i. For example, "12" with i = 1 gives 13, while empty
        // or non-numeric text throws NumberFormatException.
        return Integer.valueOf(String.valueOf(edit.getText())).intValue() + i;
    }

    public static void setFabTint(MfuOnboardingActivity activity, int attr, FloatingActionButton fab) {
        // The value is passed to ContextCompat.getColor, so it must be a colour resource id, not a
        // theme attribute.
        fab.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(activity, attr)));
    }

    public static void setWindowBackgroundColor(int color, Window window) {
        // Wraps the given ARGB colour in a ColorDrawable used as the window background.
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static String cipherName(int type) {
        if (type != 1) {
            // Throwing null raises a NullPointerException, so any type other than 1 fails here.
            throw null;
        }
        return "AES256_SIV";
    }

    public static String anchorTypeName(int type) {
        // Codes 1 to 8 map in order to the names below. For example, 4 gives "LEFT", and any other
        // value gives the four-letter text "null", not a null reference.
        if (type == 1) {
            return "UNKNOWN";
        }
        if (type == 2) {
            return "HORIZONTAL_DIMENSION";
        }
        if (type == 3) {
            return "VERTICAL_DIMENSION";
        }
        if (type == 4) {
            return "LEFT";
        }
        if (type == 5) {
            return "RIGHT";
        }
        if (type == 6) {
            return "TOP";
        }
        if (type == 7) {
            return "BOTTOM";
        }
        if (type == 8) {
            return "BASELINE";
        }
        return "null";
    }
}
