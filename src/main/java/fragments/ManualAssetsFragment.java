package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tvs.allwinfinance.R;

import lorvabex.utils.BaseFragment;

/**
 * Screen 81 of the client's shell (the home's rl_additional_sec_container): the shares and bonds
 * and the fixed deposits the client entered by hand, whose Create and Edit open screens 94 and 95.
 */
public class ManualAssetsFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manual_assets, container, false);
        if (getChildFragmentManager().findFragmentById(R.id.flShareBonds) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.flShareBonds, new ShareBondFragment())
                    .replace(R.id.flFixedDeposits, new NomineeFragment())
                    .commit();
        }
        return view;
    }
}
