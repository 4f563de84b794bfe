package com.google.android.material.datepicker;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import app.net.UserSession;

import java.text.NumberFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own outlined helpers (not material API): field text lengths, a five-part
 * StringBuilder, a currency format and the session's user-type check.
 */
public final class r {
    public static int b(AutoCompleteTextView autoCompleteTextView) {
        return autoCompleteTextView.getText().toString().length();
    }

    public static int c(EditText editText) {
        return String.valueOf(editText.getText()).length();
    }

    public static StringBuilder e(String str, String str2, String str3, String str4, String str5) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        sb.append(str5);
        return sb;
    }

    public static NumberFormat f(String str, String str2, int i, int i2) {
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(new Locale(str, str2));
        currencyInstance.setMinimumFractionDigits(i);
        currencyInstance.setMaximumFractionDigits(i2);
        return currencyInstance;
    }

    public static boolean k(UserSession userSession, String str) {
        return Intrinsics.areEqual(userSession.getUserType(), str);
    }
}
