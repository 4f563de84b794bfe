// Stand-in for androidx.fragment:fragment (FragmentActivity): hands its lifecycle, results,
// options menu, back presses and <fragment> layout tags to its FragmentManager.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

public class FragmentActivity extends ComponentActivity {
    final FragmentManager mFragments = new FragmentManager(this, null);
    private boolean mCreated;

    public FragmentActivity() {
    }

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is not handed to the FragmentManager in this stub. Fragments start
        // fresh after re-creation, unlike AndroidX's FragmentActivity, which restores the
        // fragments and back stack it saved.
        mFragments.dispatchCreate();
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // Only the tag name "fragment" is routed to the FragmentManager here. AndroidX's inflater
        // factory also turns FragmentContainerView tags into fragment containers, but in this stub
        // those fall through to the platform.
        if ("fragment".equals(name)) {
            return mFragments.onCreateFragmentView(parent, context, attrs);
        }
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    protected void onStart() {
        if (!mCreated) {
            mCreated = true;
            mFragments.dispatchActivityCreated();
        }
        mFragments.execPendingActions();
        super.onStart();
        mFragments.dispatchStart();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        mFragments.execPendingActions();
        mFragments.dispatchResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mFragments.dispatchPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mFragments.dispatchStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFragments.dispatchDestroy();
    }

    /** Back pops this activity's fragment back stack first; with none left the activity goes. */
    @Override
    public void onBackPressed() {
        mFragments.execPendingActions();
        if (mFragments.getBackStackEntryCount() > 0 && mFragments.popBackStackImmediate()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        boolean show = super.onCreatePanelMenu(featureId, menu);
        if (featureId == Window.FEATURE_OPTIONS_PANEL) {
            show |= mFragments.dispatchCreateOptionsMenu(menu, getMenuInflater());
        }
        return show;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        return featureId == Window.FEATURE_OPTIONS_PANEL && mFragments.dispatchOptionsItemSelected(item);
    }

    /** A fragment's startActivityForResult: the result comes back to that fragment's onActivityResult. */
    public void startActivityFromFragment(Fragment fragment, Intent intent, final int requestCode) {
        if (requestCode == -1) {
            startActivity(intent);
            return;
        }
        final String who = fragment.mWho;
        getActivityResultRegistry().register("FragmentManager:StartActivityForResult:" + who + ":" + requestCode,
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    Fragment target = mFragments.findFragmentByWho(who);
                    if (target != null) {
                        target.onActivityResult(requestCode, result.getResultCode(), result.getData());
                    }
                }).launch(intent);
    }
}
