package app.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.NetBankingBinding;
import app.dispatch.ClickDispatcher;
import lorvabex.utils.BaseFragment;

/**
 * The payment options of an order: net banking, UPI or card, one at a time. Ticking net banking
 * goes through ClickDispatcher kind 1; the chosen mode is shown and kept in paymentMode.
 */
public class NetBankingFragment extends BaseFragment {
    public NetBankingBinding binding;
    public String paymentMode = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NetBankingBinding.inflate(inflater, container, false);
        binding.netBankingCheck.setOnClickListener(new ClickDispatcher(1, this));
        binding.upiOption.setOnClickListener(v -> {
            if (binding.upiOption.isChecked()) {
                binding.netBankingCheck.setChecked(false);
                binding.cardOption.setChecked(false);
                selectPaymentMode("upi");
            }
        });
        binding.cardOption.setOnClickListener(v -> {
            if (binding.cardOption.isChecked()) {
                binding.netBankingCheck.setChecked(false);
                binding.upiOption.setChecked(false);
                selectPaymentMode("card");
            }
        });
        return binding.getRoot();
    }

    /** Keeps mode ("netBanking", "upi" or "card") as the order's payment mode. */
    public void selectPaymentMode(String mode) {
        paymentMode = mode;
        binding.tvSelectedMode.setText(mode);
    }
}
