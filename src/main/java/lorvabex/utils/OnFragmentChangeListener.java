package lorvabex.utils;

/**
 * The host of the step fragments, as the fragments see it. Hosts that take a step's result also
 * implement app.net.BundleResultListener.
 */
public interface OnFragmentChangeListener {
}
