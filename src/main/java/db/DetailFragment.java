package db;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.click.ViewClickHandler;
import app.databinding.DetailBinding;
import lorvabex.utils.BaseFragment;

/**
 * A detail page opened on the back stack. Back pops it (ViewClickHandler 26); request errors
 * show in a snackbar on {@link #mView} (ResponseHandler type 9).
 */
public class DetailFragment extends BaseFragment {
    public DetailBinding binding;
    public View mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DetailBinding.inflate(inflater, container, false);
        mView = binding.getRoot();
        binding.btnBack.setOnClickListener(new ViewClickHandler(26, this));
        return mView;
    }
}
