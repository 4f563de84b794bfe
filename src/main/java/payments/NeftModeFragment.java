package payments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.click.ViewClickHandler;
import bindings.NeftBinding;

/**
 * The payment-mode choice (NEFT, UPI, net banking) where one box at a time is checked. Ticking
 * NEFT (ViewClickHandler, any case above 28) unticks the others and selects "neft".
 */
public class NeftModeFragment extends Fragment {
    public NeftBinding binding;
    public String paymentMode = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NeftBinding.inflate(inflater, container, false);
        binding.cbNeft.setOnClickListener(new ViewClickHandler(29, this));
        return binding.getRoot();
    }

    public final void selectMode(String mode) {
        this.paymentMode = mode;
    }
}
