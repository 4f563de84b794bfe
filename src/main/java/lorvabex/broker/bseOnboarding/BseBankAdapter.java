package lorvabex.broker.bseOnboarding;

import org.json.JSONObject;

/**
 * The BSE onboarding's bank pick list; BankItemClickListener 0 hands the picked bank to its
 * BankListener.
 */
public final class BseBankAdapter {
    private BseBankAdapter() {
    }

    /** Told which bank (position and row) was picked. */
    public interface BankListener {
        void onBankSelected(int position, JSONObject bank);
    }
}
