package app.drawer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tvs.allwinfinance.R;

import lorvabex.utils.BaseFragment;

/**
 * The first chart tab of the client home (type tab0): the portfolio split by product, from the
 * cached portfolio reply's "products" rows.
 */
public class ProductTabFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_portfolio_split, container, false);
        ((TextView) rootView.findViewById(R.id.tvPortfolioSplit)).setText(CategoryTabFragment.splitText("products"));
        return rootView;
    }
}
