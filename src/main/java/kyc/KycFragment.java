package kyc;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.KycHoldersBinding;
import app.net.UserSession;
import lorvabex.utils.BaseFragment;

/**
 * KYC of the joint holders: one button and one loader per holder. A failed request of a holder
 * ("jh1" or "jh2") hides its loader and enables its button again (ResponseHandler type 6).
 */
public class KycFragment extends BaseFragment {
    public KycHoldersBinding binding;
    public UserSession session;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        session = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = KycHoldersBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
