/*
 * Maps a tap on a home menu grid cell to a screen by position only; the item argument is never
 * read. Positions that build an Intent break to one startActivity call at the end. Positions 5 to
 * 7 hand off to the fragment or activity and return early.
 */
package app.drawer;

import android.content.Intent;
import android.os.Bundle;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;
import lorvabex.activity.WebActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.calculator.CalculatorsActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.onboarding.marketupdate.MarketUpdateActivity;
import lorvabex.common.velvozo.VelvoZoActivity;

import kotlin.jvm.internal.Intrinsics;


public final class MainMenuListener implements MenuGridClickListener {
    public final HomeFragment fragment;

    public MainMenuListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMenuItemClick(MenuGridItem item, int position) {
        Intent intent;
        // Position 0 and any unmatched position, such as 9 or -1, open the calculators screen.
        switch (position) {
            case 0:
            default:
                // Positions 0, 1, 2 and 8 use the fragment's clientActivity field as the Intent
                // context. Positions 3 and 4 use requireActivity, which throws if the fragment is
                // not attached.
                intent = new Intent(this.fragment.clientActivity, CalculatorsActivity.class);
                break;
            case 1: {
                intent = new Intent(this.fragment.clientActivity, NfoActivity.class);
                boolean isShowToolBar = AppApplication.showToolbar;
                break;
            }
            case 2: {
                intent = new Intent(this.fragment.clientActivity, WebActivity.class);
                boolean isShowToolBar = AppApplication.showToolbar;
                intent.putExtra("title", this.fragment.getString(R.string.nav));
                // The toolbar flag is sent as the string "yes", not as a boolean, so the receiving
                // screen has to read it as a string extra.
                intent.putExtra("isShowToolBar", "yes");
                intent.putExtra("url", this.fragment.getString(R.string.nav_url));
                break;
            }
            case 3:
                // Positions 3 and 4 open the same activity and differ only in the toolbar title
                // extra.
                intent = new Intent(this.fragment.requireActivity(), VelvoZoActivity.class);
                intent.putExtra("toolBarTitle", this.fragment.getString(R.string.dashboard_top_sip_title));
                break;
            case 4:
                intent = new Intent(this.fragment.requireActivity(), VelvoZoActivity.class);
                intent.putExtra("toolBarTitle", this.fragment.getString(R.string.txt_fund_pick_name));
                break;
            case 5:
                HomeFragment homeFragment = this.fragment;
                String title = homeFragment.getString(R.string.txt_top_scheme);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                // The category label is passed verbatim, so its exact text must match what
                // openVelvoZo expects.
                homeFragment.openVelvoZo(title, "Gold: Gold Funds");
                return;
            case 6:
                HomeFragment homeFragment2 = this.fragment;
                String title2 = homeFragment2.getString(R.string.txt_top_scheme);
                Intrinsics.checkNotNullExpressionValue(title2, "getString(...)");
                // This matches position 5 except for the category label, which is passed verbatim
                // in the same way.
                homeFragment2.openVelvoZo(title2, "Equity: Global");
                return;
            case 7:
                ClientActivity clientActivity = this.fragment.clientActivity;
                Intrinsics.checkNotNull(clientActivity);
                // Instead of starting an activity, this asks the client activity to open a
                // fragment with id 49 and an empty bundle. clientActivity must be set, or the
                // check above throws.
                clientActivity.openFragment(49, new Bundle());
                return;
            case 8:
                intent = new Intent(this.fragment.clientActivity, MarketUpdateActivity.class);
                break;
        }
        // Only the cases that break reach this line, so intent is always assigned here.
        this.fragment.startActivity(intent);
    }
}
