package actions;

import android.view.View;

import app.onboarding.PanKycFragment;

/**
 * Click handler of the KYC step's Submit button (kind 12): the form is checked, and only a form
 * that passes has its PAN sent for verification. Any other kind does the same.
 */
public final class NextClickListener implements View.OnClickListener {
    public final int kind;
    public final PanKycFragment fragment;

    public NextClickListener(int kind, PanKycFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                if (fragment.validateInputs()) {
                    fragment.sendPanVerification(String.valueOf(fragment.getBinding().etPan.getText()));
                }
                return;
        }
    }
}
