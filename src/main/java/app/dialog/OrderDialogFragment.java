package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.tvs.allwinfinance.R;

import kotlin.jvm.functions.Function1;

/**
 * A step of an order: the server's message and one button. With the argument "otp" true it asks
 * for the OTP and hands it on as the Bundle's "otp" (OtpResultHandler); otherwise the button goes
 * on (OrdersNavigationCallback opens My Orders). Arguments: "message", "otp".
 */
public class OrderDialogFragment extends DialogFragment {
    public Function1 onAction;

    public static OrderDialogFragment newInstance(String message, boolean otp) {
        OrderDialogFragment dialog = new OrderDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("message", message);
        arguments.putBoolean("otp", otp);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_order, container, false);
        boolean otp = getArguments() != null && getArguments().getBoolean("otp");
        ((TextView) view.findViewById(R.id.tvOrderDialogMessage)).setText(getArguments() != null ? getArguments().getString("message") : "");
        EditText etOtp = view.findViewById(R.id.etOrderOtp);
        etOtp.setVisibility(otp ? View.VISIBLE : View.GONE);
        Button button = view.findViewById(R.id.btnOrderDialog);
        button.setText(otp ? R.string.h6_enter_otp : R.string.trx_my_orders);
        button.setOnClickListener(v -> {
            Bundle result = new Bundle();
            if (otp) {
                String entered = etOtp.getText().toString().trim();
                if (entered.isEmpty()) {
                    etOtp.setError(getString(R.string.h6_enter_otp));
                    return;
                }
                result.putString("otp", entered);
                dismiss();
            }
            if (onAction != null) {
                onAction.invoke(result);
            }
        });
        return view;
    }
}
