/*
 * Shows or hides the payment reference field when the payment mode spinner changes. Positions 2
 * and 3 share one referenceLayout, label and input, which are relabelled NEFT or UPI with a
 * matching hint. Every other position hides the layout.
 */
package app.account;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

public final class PaymentModeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ArnSelectFragment fragment;

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        switch (position) {
            case 2:
                // 0 is View.VISIBLE. The hint is replaced on each selection, but any text already
                // typed into referenceInput is kept when switching between 2 and 3.
                ArnSelectFragment.getBinding(fragment).referenceLayout.setVisibility(0);
                ArnSelectFragment.getBinding(fragment).referenceLabel.setText((CharSequence) "NEFT");
                TextView neftInput = ArnSelectFragment.getBinding(fragment).referenceInput;
                neftInput.setHint((CharSequence) "NEFT Reference number");
                break;
            case 3:
                ArnSelectFragment.getBinding(fragment).referenceLayout.setVisibility(0);
                ArnSelectFragment.getBinding(fragment).referenceLabel.setText((CharSequence) "UPI");
                TextView upiInput = ArnSelectFragment.getBinding(fragment).referenceInput;
                upiInput.setHint((CharSequence) "UPI ID");
                break;
            default:
                // 8 is View.GONE. The label and hint keep their last values while hidden.
                ArnSelectFragment.getBinding(fragment).referenceLayout.setVisibility(8);
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public PaymentModeSelectionListener(ArnSelectFragment fragment) {
        this.fragment = fragment;
    }
}
