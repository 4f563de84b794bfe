// Stand-in for androidx.appcompat:appcompat (app.AppCompatActivity). The support action bar is
// the platform one: a Toolbar set here becomes the window's action bar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar mActionBar;

    public AppCompatActivity() {
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        mActionBar = null;
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar platform = getActionBar();
        if (platform == null) {
            return null;
        }
        if (mActionBar == null || mActionBar.mPlatform != platform) {
            mActionBar = new ActionBar(platform);
        }
        return mActionBar;
    }
}
