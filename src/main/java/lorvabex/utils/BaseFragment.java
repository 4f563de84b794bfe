package lorvabex.utils;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's plain fragments.
 */
public abstract class BaseFragment extends Fragment {
}
