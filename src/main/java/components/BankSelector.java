package components;

import org.json.JSONObject;

/** The bank choice of an order form: its listener hears the bank row picked (accNo, bankCode, ifsc). */
public final class BankSelector {
    public interface BankDetailsListener {
        void onBankDetails(JSONObject bank);
    }
}
