package verify;

import android.view.View;

import app.listeners.BrokerBsePanKycFragment;

/** "Verify" of the PAN/KYC step: sends the typed PAN to the server check. */
public final class PanVerifyClickListener implements View.OnClickListener {
    public final int kind;
    public final BrokerBsePanKycFragment fragment;

    public PanVerifyClickListener(int kind, BrokerBsePanKycFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.verifyPanWithServer(this.fragment.binding.etPanNumber.getText().toString().trim());
    }
}
