/*
 * Shows onboarding records in two tabs. The data-bound layout is inflated, and two
 * PendingOnboardFragment pages are put into a ViewPager through GoalTabAdapter and linked to the
 * TabLayout. Each page reads its kind from a "type" argument, "pending" or "incomplete", and the
 * tab at the same index is labelled to match. The add button is hidden unless the session has ADD
 * permission on "feature40", and the buttons and search view get listeners built with this
 * activity.
 */
package lorvabex.broker.mfuOnboarding;

import adapters.GoalTabAdapter;

import android.os.Build;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.ClickListener;

import app.actions.ClickAction;

import com.google.android.material.tabs.TabLayout;
import com.tvs.allwinfinance.R;

import app.databinding.MfuPendingOnboardBinding;

import java.util.ArrayList;

import clicks.ShareClickListener;

import base.BaseActivity;
import app.nominee2.PendingOnboardFragment;

import app.net.ApiUtils;
import app.net.Permission;
import app.net.UserSession;

import org.json.JSONObject;

public final class BrokerMfuPendingOnboardListActivity extends BaseActivity {

    public MfuPendingOnboardBinding binding;
    /**
     * Intent extras captured at creation; null when the launching intent carries none.
     */
    public Bundle extras;
    public ArrayList<JSONObject> items = new ArrayList<>();


    public String title = "";
    public UserSession userSession;
    /** The submitted search (SearchQueryListener); the tabs list the onboardings matching it. */
    public String searchText = "";
    public ArrayList<JSONObject> profileList = new ArrayList<>();

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);

        //region Init

        if (Build.VERSION.SDK_INT != 26) {
            // Locks the screen to portrait (1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) on
            // every API level except 26.
            setRequestedOrientation(1);
        }

        extras = getIntent().getExtras();

        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.broker_pending_onboarding_activity_mfu);
        // The cast only holds while this layout generates MfuPendingOnboardBinding, and binding
        // must be assigned before any of its views are used below.
        binding = (MfuPendingOnboardBinding) contentView;

        userSession = UserSession.getInstance(this);

        //region Tabs

        ArrayList<Fragment> arrayList = new ArrayList<>();

        // List order fixes tab order: index 0 gets type "pending" and index 1 gets "incomplete",
        // and the labels set below assume this.
        Fragment transactionStatusOrderNumberFragment = new PendingOnboardFragment();
        Bundle bride = new Bundle();
        bride.putString("type", "pending");
        transactionStatusOrderNumberFragment.setArguments(bride);

        Fragment panFragment = new PendingOnboardFragment();
        Bundle clientBundle = new Bundle();
        clientBundle.putString("type", "incomplete");
        panFragment.setArguments(clientBundle);

        arrayList.add(transactionStatusOrderNumberFragment);
        arrayList.add(panFragment);

        GoalTabAdapter goalTabAdapter = new GoalTabAdapter(this.getSupportFragmentManager(), arrayList);
        MfuPendingOnboardBinding mfuPendingOnboardBinding = binding;
        mfuPendingOnboardBinding.viewPager.setAdapter(goalTabAdapter);
        mfuPendingOnboardBinding.tabLayout.setupWithViewPager(mfuPendingOnboardBinding.viewPager);
        // Labels are set after setupWithViewPager because that call rebuilds the tabs from the
        // adapter and would replace earlier text.
        TabLayout.Tab tab = mfuPendingOnboardBinding.tabLayout.getTabAt(0);
        tab.setText("Pending");
        tab = mfuPendingOnboardBinding.tabLayout.getTabAt(1);
        tab.setText("Incomplete");
        //endregion

        UserSession userSession = this.userSession;
        if (!ApiUtils.hasPermission(userSession, "feature40", Permission.ADD)) {
            // 8 is View.GONE, so the button is hidden and takes no layout space.
            binding.addButton.setVisibility(8);
        }

        binding.addButton.setOnClickListener(new ClickAction(9, this));
        binding.optionButton.setOnClickListener(
                new ClickListener(10, this)
        );
        binding.backButton.setOnClickListener(new ShareClickListener(10, this));
        binding.searchView.setOnQueryTextListener(new app.nominee2.SearchQueryListener(this));
    }

    //endregion

    public BrokerMfuPendingOnboardListActivity() {
    }

}
