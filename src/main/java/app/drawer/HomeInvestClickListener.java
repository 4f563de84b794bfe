/*
 * Opens the fund-picks list from any tapped view. The view's own context starts VelvoZoActivity
 * with the fund-pick title as its toolbar title.
 */
package app.drawer;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tvs.allwinfinance.R;

import lorvabex.common.velvozo.VelvoZoActivity;

/** Kind 0: "Invest now" on a client home without holdings opens the fund picks. */
public final class HomeInvestClickListener implements View.OnClickListener {
    public final int kind;

    public HomeInvestClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 makes the tap do nothing.
        if (kind == 0) {
            // Using the view's context means no fragment or activity reference is held.
            Context context = view.getContext();
            Intent intent = new Intent(context, VelvoZoActivity.class);
            intent.putExtra("toolBarTitle", context.getString(R.string.txt_fund_pick_name));
            context.startActivity(intent);
        }
    }
}
