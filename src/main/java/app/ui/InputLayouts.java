package app.ui;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Input-layout helper: shows message as the layout's error.
 */
public final class InputLayouts {
    private InputLayouts() {
    }

    public static void setError(TextInputLayout textInputLayout, String message) {
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(message);
    }
}
