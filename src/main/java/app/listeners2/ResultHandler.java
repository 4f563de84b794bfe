package app.listeners2;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.tvs.allwinfinance.R;

import java.util.Map;

import app.drawer.ClientHomeFragment;

/**
 * Permission results, by kind. Kind 27: the client home's storage permissions; when all are
 * granted the report that asked for them (pendingAction "ptSummary" or "ptValuation") downloads,
 * otherwise the user is told the permission is needed.
 */
public final class ResultHandler implements ActivityResultCallback<Map<String, Boolean>> {
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        if (kind != 27) {
            return;
        }
        ClientHomeFragment fragment = (ClientHomeFragment) target;
        if (result.containsValue(Boolean.FALSE)) {
            Toast.makeText(fragment.requireContext(), R.string.txt_storage_permission_required_for_download_pdf_file, Toast.LENGTH_LONG).show();
            return;
        }
        if (fragment.pendingAction.equalsIgnoreCase("ptSummary")) {
            fragment.downloadSummaryReport();
        } else if (fragment.pendingAction.equalsIgnoreCase("ptValuation")) {
            fragment.downloadValuationReport();
        }
    }
}
