package app.schemes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.SchemeNavBinding;
import lorvabex.utils.BaseFragment;

/**
 * A scheme's NAV page; its header shows the date the NAVs were last updated
 * (CallbackDispatcher kind 9).
 */
public class SchemeNavFragment extends BaseFragment {
    public SchemeNavBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SchemeNavBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
