package base;

/**
 * Base of activities that host the step fragments: the fragments reach their host through
 * lorvabex.utils.OnFragmentChangeListener.
 */
public abstract class OnFragmentChangeListener extends BaseActivity
        implements lorvabex.utils.OnFragmentChangeListener {
}
