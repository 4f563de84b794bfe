package kyc;

import android.view.View;

import app.listeners.BrokerBsePanKycFragment;

/** "Change PAN" of the PAN/KYC step: the verified PAN is dropped and the form can be edited again. */
public final class ChangePanClickListener implements View.OnClickListener {
    public final int kind;
    public final BrokerBsePanKycFragment fragment;

    public ChangePanClickListener(int kind, BrokerBsePanKycFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.isPanVerified = false;
        this.fragment.binding.etPanNumber.setText("");
        this.fragment.resetFormFields();
    }
}
