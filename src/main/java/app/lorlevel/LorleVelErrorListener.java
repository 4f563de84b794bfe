package app.lorlevel;

import android.view.View;

import h3.q_2;
import h3.v_2;

import app.net.ApiUtils;

public final class LorleVelErrorListener implements q_2.a_2 {

    public final LorleVelListFragment fragment;

    public LorleVelErrorListener(LorleVelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void f(v_2 error) {
        // When p0() is false, none of the fragment's views are touched.
        if (!fragment.p0()) {
            return;
        }

        // Only the placeholder is hidden. The list and no-data views keep their earlier state.
        fragment.shimmerLayout.c();
        fragment.shimmerLayout.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);
        ApiUtils.handleError(error, fragment.session, fragment.hostActivity, "");

    }
}
