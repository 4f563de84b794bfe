package app.drawer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tvs.allwinfinance.R;

import org.json.JSONArray;
import org.json.JSONObject;

import lorvabex.activity.AppApplication;
import lorvabex.utils.BaseFragment;

/**
 * A chart tab of the client home: the portfolio split of the argument "type" (tab1 assets, tab2
 * categories, tab3 investors, tab4 funds), read from the cached portfolio reply's result array of
 * that name ({"name","value"} rows).
 */
public class CategoryTabFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_portfolio_split, container, false);
        String type = getArguments() != null ? getArguments().getString("type", "") : "";
        ((TextView) rootView.findViewById(R.id.tvPortfolioSplit)).setText(splitText(splitKey(type)));
        return rootView;
    }

    public String splitKey(String type) {
        switch (type) {
            case "tab1":
                return "assets";
            case "tab2":
                return "categories";
            case "tab3":
                return "investors";
            default:
                return "funds";
        }
    }

    /** One "name: value" line per row of the cached portfolio reply's array key. */
    public static String splitText(String key) {
        StringBuilder text = new StringBuilder();
        try {
            JSONArray rows = new JSONObject(AppApplication.portfolioResponse).optJSONObject("result").optJSONArray(key);
            for (int i = 0; rows != null && i < rows.length(); i++) {
                JSONObject row = rows.optJSONObject(i);
                text.append(row.optString("name")).append(": ").append(row.optString("value")).append('\n');
            }
        } catch (Exception ignored) {
        }
        return text.toString().trim();
    }
}
