package lorvabex.broker.bseOnboarding;

import org.json.JSONObject;

/**
 * The BSE onboarding's document rows; ActionClickListener 0 hands a row's "signature" action to
 * its ItemListener.
 */
public final class BseOnboardingAdapter {
    private BseOnboardingAdapter() {
    }

    /** Told which row (position, action and row) was acted on. */
    public interface ItemListener {
        void onItemAction(int position, String action, JSONObject item);
    }
}
