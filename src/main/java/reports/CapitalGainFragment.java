package reports;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tvs.allwinfinance.R;

import app.click.ViewClickHandler;
import bindings.CapitalGainDialogBinding;

/**
 * The capital-gain report: its button opens the report dialog, where the "send mail" box
 * (ViewClickHandler 18) switches between sending by mail and downloading.
 */
public class CapitalGainFragment extends Fragment {
    public static int K0;

    public CapitalGainDialogBinding bindingDialog;
    public Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_capital_gain, container, false);
        view.findViewById(R.id.btnCapitalGain).setOnClickListener(v -> showReportDialog());
        return view;
    }

    public final void showReportDialog() {
        bindingDialog = CapitalGainDialogBinding.inflate(getLayoutInflater());
        bindingDialog.checkSendMail.setOnClickListener(new ViewClickHandler(18, this));
        dialog = new Dialog(requireContext());
        dialog.setContentView(bindingDialog.getRoot());
        dialog.show();
    }
}
