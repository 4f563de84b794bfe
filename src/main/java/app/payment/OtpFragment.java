package app.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.OtpBinding;
import app.dispatch.ClickDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lorvabex.utils.BaseFragment;

/**
 * Asks for the OTP of an order (arguments "token" and "mProvisionalOrderid"). Verify
 * (ClickDispatcher kind 2) checks that at least 6 characters were typed and hands
 * {token, mProvisionalOrderid, otp} to onVerifyOtp.
 */
public class OtpFragment extends BaseFragment {
    public OtpBinding binding;
    public String mToken = "";
    public String mProvisionalOrderId = "";
    public Function1<? super Bundle, Unit> onVerifyOtp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OtpBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            mToken = getArguments().getString("token", "");
            mProvisionalOrderId = getArguments().getString("mProvisionalOrderid", "");
        }
        binding.btnVerifySms.setOnClickListener(new ClickDispatcher(2, this));
        return binding.getRoot();
    }
}
