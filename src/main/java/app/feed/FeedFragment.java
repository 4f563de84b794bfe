/*
 * Inflates the feed layout through its binding, which is kept in the public field binding. The
 * swipe-refresh layout is given a CallbackDispatcher of kind 0 that holds this fragment. The view
 * returned is the binding's root.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FeedBinding;
import app.listeners2.CallbackDispatcher;
import lorvabex.utils.BaseFragment;

/**
 * The news feed; pulling down runs CallbackDispatcher's refresh.
 */
public class FeedFragment extends BaseFragment {
    public FeedBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FeedBinding.inflate(inflater, container, false);
        binding.swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher(0, this));
        return binding.getRoot();
    }
}
