package app.nominee;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.tvs.allwinfinance.R;

import app.drawer.ClientHomeFragment;

/**
 * Apply of a filter dialog. Kind 7 (the client home's summary report): a custom period needs both
 * dates; then the dialog closes and the summary report downloads.
 */
public final class ApplyClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Dialog dialog;

    public ApplyClickListener(Object target, int kind, Dialog dialog) {
        this.target = target;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (kind != 7) {
            return;
        }
        ClientHomeFragment fragment = (ClientHomeFragment) target;
        if (!fragment.filterPeriod.equalsIgnoreCase("SI") && (fragment.startDate.isEmpty() || fragment.endDate.isEmpty())) {
            Toast.makeText(view.getContext(), R.string.txt_select_both_dates, Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        fragment.downloadSummaryReport();
    }
}
