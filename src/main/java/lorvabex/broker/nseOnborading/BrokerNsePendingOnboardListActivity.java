/*
 * Shows NSE onboarding records in two tabs in the same way as the MFU screen. The data-bound
 * layout is inflated, its createText label is filled from a string resource, and two
 * NsePendingListFragment pages go into a ViewPager through GoalTabAdapter and are linked to the
 * TabLayout. The pages learn their kind only from a "type" argument, "pending" for the first and
 * "NO" for the second. The add button is hidden without ADD permission on "feature44", and the
 * back, add and option buttons each get a listener built with this activity.
 */
package lorvabex.broker.nseOnborading;

import adapters.GoalTabAdapter;

import android.os.Build;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseActivity;
import base.ClickListener;

import click.ClickAction;

import com.google.android.material.tabs.TabLayout;
import com.tvs.allwinfinance.R;

import app.databinding.NsePendingListBinding;

import java.util.ArrayList;

import listener.ShareClickListener;

import app.net.ApiUtils;
import app.net.Permission;
import app.net.UserSession;

import app.broker.onboarding.NsePendingListFragment;

import org.json.JSONObject;

public final class BrokerNsePendingOnboardListActivity extends BaseActivity {

    public NsePendingListBinding binding;
    public Bundle extras;
    public ArrayList<JSONObject> items = new ArrayList<>();


    public String title = "";
    public UserSession userSession;

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);

        //region Init

        if (Build.VERSION.SDK_INT != 26) {
            // Portrait lock (1) applies on every API level except 26.
            setRequestedOrientation(1);
        }

        extras = getIntent().getExtras();

        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.broker_incomplete_onboarding_activity);
        binding = (NsePendingListBinding) contentView;
        // Safe to set only here, after binding is assigned from setContentView.
        binding.createText.setText(getString(R.string.txt_create_iin));
        userSession = UserSession.getInstance(this);

        //region Tabs

        ArrayList<Fragment> arrayList = new ArrayList<>();

        Fragment transactionStatusOrderNumberFragment = new NsePendingListFragment();
        Bundle bride = new Bundle();
        bride.putString("type", "pending");
        transactionStatusOrderNumberFragment.setArguments(bride);

        Fragment panFragment = new NsePendingListFragment();
        Bundle clientBundle = new Bundle();
        // The fragment sees only "NO", not the "Incomplete" label its tab gets below.
        clientBundle.putString("type", "NO");
        panFragment.setArguments(clientBundle);

        arrayList.add(transactionStatusOrderNumberFragment);
        arrayList.add(panFragment);

        GoalTabAdapter goalTabAdapter = new GoalTabAdapter(this.getSupportFragmentManager(), arrayList);
        NsePendingListBinding nsePendingListBinding = binding;
        nsePendingListBinding.viewPager.setAdapter(goalTabAdapter);
        nsePendingListBinding.tabLayout.setupWithViewPager(nsePendingListBinding.viewPager);
        // Labels come after setupWithViewPager, which recreates the tabs from the adapter; index 0
        // is the "pending" page.
        TabLayout.Tab tab = nsePendingListBinding.tabLayout.getTabAt(0);
        tab.setText("Pending");
        tab = nsePendingListBinding.tabLayout.getTabAt(1);
        tab.setText("Incomplete");
        //endregion

        binding.backButton.setOnClickListener(new ClickAction(13, this));

        UserSession userSession = this.userSession;
        if (!ApiUtils.hasPermission(userSession, "feature44", Permission.ADD)) {
            // 8 is View.GONE, so the add button is removed from the layout.
            binding.addButton.setVisibility(8);
        }

        binding.addButton.setOnClickListener(new ClickListener(15, this));
        binding.optionButton.setOnClickListener(
                new ShareClickListener(15, this)
        );
    }

    //endregion

    public BrokerNsePendingOnboardListActivity() {
    }

}
