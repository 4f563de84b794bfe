package app.forms;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import app.net.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Form-error helper: the message string resId of fragment is shown as the error
 * of target. The name strings are the ones the null checks report.
 */
public final class FormErrors {
    private FormErrors() {
    }

    public static void showError(TextInputLayout checked, String checkedName, Fragment fragment, int resId, String stringName, TextInputLayout target) {
        Intrinsics.checkNotNullExpressionValue(checked, checkedName);
        String string = fragment.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, stringName);
        DateUtilsKt.showError(target, string);
    }
}
