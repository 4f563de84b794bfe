package onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.click.ViewClickHandler;
import bindings.AdditionalInfoBinding;

/**
 * An additional-info value of the onboarding profile: shown read-only until Edit
 * (ViewClickHandler 10) puts the saved value into the edit row.
 */
public class AdditionalInfoFragment extends Fragment {
    public AdditionalInfoBinding binding;
    public String savedValue = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AdditionalInfoBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        if (args != null) {
            savedValue = args.getString("value", "");
        }
        binding.tvValue.setText(savedValue);
        binding.btnEdit.setOnClickListener(new ViewClickHandler(10, this));
        return binding.getRoot();
    }
}
