/*
 * Requests the schemes of the fund named in the arguments and shows them in a pager with four
 * tabs. The request's callbacks receive this fragment, and the five public lists hold the schemes
 * and their split by category. CategoryAdapter reads hybridSchemes, debtSchemes, equitySchemes and
 * otherSchemes by tab position when each page is built. refreshViews therefore has to run after
 * those lists are filled for the rows to show. A tapped row starts FactSheetActivity with that
 * scheme's id and group name.
 */
package app.fund;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.tvs.allwinfinance.R;

import java.util.ArrayList;

import android.net.Uri;
import app.common.AppConstants;
import app.databinding.FragmentAmcSchemeBinding;
import app.net.ApiUrls;
import app.net.UserSession;
import app.network.ApiRequestHelper;
import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.utils.BaseFragment;
import org.json.JSONObject;

/**
 * The schemes of one fund (AMC_SCHEME_LIST for "fundName"), in tabs Hybrid, Debt, Equity and
 * Other by their category; each tab lists its scheme group names, and a name opens its fact sheet.
 */
public class SchemeFragment extends BaseFragment {
    public FragmentAmcSchemeBinding binding;
    public UserSession session;
    public ArrayList<JSONObject> allSchemes = new ArrayList<>();
    public ArrayList<JSONObject> equitySchemes = new ArrayList<>();
    public ArrayList<JSONObject> debtSchemes = new ArrayList<>();
    public ArrayList<JSONObject> hybridSchemes = new ArrayList<>();
    public ArrayList<JSONObject> otherSchemes = new ArrayList<>();

    /**
     * Create instances through this method, because onCreateView reads "fundName" from the
     * arguments to build the request.
     */
    public static SchemeFragment newInstance(String fundName) {
        SchemeFragment fragment = new SchemeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fundName", fundName);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static FragmentAmcSchemeBinding getBinding(SchemeFragment fragment) {
        return fragment.binding;
    }

    /** Shows the four category lists in the pager, one tab each. */
    public static void refreshViews(SchemeFragment fragment) {
        // A new CategoryAdapter replaces any earlier one, so each call rebuilds all four pages
        // from the lists' current contents. setupWithViewPager then takes the tab titles from
        // getPageTitle.
        fragment.binding.pager.setAdapter(fragment.new CategoryAdapter());
        fragment.binding.contentLayout.tabLayout.setupWithViewPager(fragment.binding.pager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAmcSchemeBinding.inflate(inflater, container, false);
        session = UserSession.getInstance(requireActivity());
        // Uri.encode keeps the fund name a single query value; for example, a space becomes %20
        // and an ampersand becomes %26.
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.AMC_SCHEME_LIST
                + "?fundName=" + Uri.encode(getArguments().getString("fundName"));
        new ApiRequestHelper(requireActivity(), session).getRequest(url, new ProgressToggleCallback(this),
                new SchemeListCallback(this), new ApiErrorCallback(this), new SessionExpiredCallback(this));
        return binding.getRoot();
    }

    private final class CategoryAdapter extends PagerAdapter {
        /**
         * The tab order must stay in step with the position-to-list choice in instantiateItem.
         */
        private final String[] titles = {"Hybrid", "Debt", "Equity", "Other"};

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Positions 0 to 2 pick the hybrid, debt and equity lists; any other position, which
            // with four titles is 3, gets otherSchemes.
            ArrayList<JSONObject> schemes = position == 0 ? hybridSchemes : position == 1 ? debtSchemes : position == 2 ? equitySchemes : otherSchemes;
            LinearLayout page = new LinearLayout(container.getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            // An empty category gives an empty page with no message.
            for (JSONObject scheme : schemes) {
                TextView row = new TextView(container.getContext());
                row.setPadding(16, 16, 16, 16);
                row.setText(scheme.optString("schemeGroupName"));
                // Each listener captures its own row's scheme, so the tapped row's id and group
                // name are the ones sent.
                row.setOnClickListener(v -> startActivity(new Intent(requireActivity(), FactSheetActivity.class)
                        .putExtra("schemeId", AppConstants.getSchemeId(scheme)).putExtra("SchemeName", scheme.optString("schemeGroupName"))));
                page.addView(row);
            }
            // PagerAdapter requires instantiateItem to add the view to the container itself. The
            // page is also returned as the key, which isViewFromObject matches by identity.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key is the page view itself, so it can be removed from the container directly.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
