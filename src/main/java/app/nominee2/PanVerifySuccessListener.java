package app.nominee2;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Loading callback of a PAN verification: while it runs the PAN field's progress bar shows and the
 * field is locked, so the PAN cannot change under the request; its error is cleared when it starts.
 */
public final class PanVerifySuccessListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final TextInputLayout inputLayout;
    public final ProgressBar progressBar;
    public final TextInputEditText editText;
    public final MfuPanKycFragment fragment;

    public PanVerifySuccessListener(TextInputLayout textInputLayout, ProgressBar progressBar, TextInputEditText textInputEditText, MfuPanKycFragment mfuPanKycFragment) {
        super(1);
        this.inputLayout = textInputLayout;
        this.progressBar = progressBar;
        this.editText = textInputEditText;
        this.fragment = mfuPanKycFragment;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        boolean loading = ((Boolean) obj).booleanValue();
        this.fragment.setLoading(loading);
        if (loading) {
            this.inputLayout.setErrorEnabled(false);
        }
        this.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        this.editText.setEnabled(!loading);
        return Unit.INSTANCE;
    }
}
