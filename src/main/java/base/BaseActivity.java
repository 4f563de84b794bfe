package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.tvs.allwinfinance.R;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the app's activities. The client and broker shells show their numbered screens in
 * R.id.content_frame and keep track of the screen fragment last shown there.
 */
public abstract class BaseActivity extends AppCompatActivity
        implements lorvabex.utils.OnFragmentChangeListener, GeneratedComponentManager {
    /** The fragment that last showed its view in content_frame. */
    public Fragment currentFragment;

    public void setCurrentFragment(Fragment fragment) {
        currentFragment = fragment;
    }

    public void registerFragment(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public void onFragmentViewCreated(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    private ActivityComponentManager componentManager;

    /** This activity's Hilt component, which the Hilt fragments shown here build theirs from. */
    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    /** Puts fragment into content_frame on the back stack, so Back (or popBackStack) returns. */
    protected void showScreen(Fragment fragment, Bundle bundle) {
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(null).commit();
    }
}
