package lorvabex.common.alltransactions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import lorvabex.client.activity.ClientActivity;

/**
 * Shell screen 88: the order form for the exchange profile the pre-transaction check found
 * (bundle "exchange": "1" NSE, "2" BSE, "3" MFU). The form gets the whole bundle plus the
 * extras it reads, taken from the scheme (schemeJson) and the profile (sIinProfileObject).
 */
public final class TransactionScreen {
    private TransactionScreen() {
    }

    public static void open(Activity activity, Bundle bundle) {
        Bundle b = bundle == null ? new Bundle() : bundle;
        JSONObject scheme = json(b.getString("schemeJson"));
        JSONObject profile = json(b.getString("sIinProfileObject"));
        String exchange = String.valueOf(b.getString("exchange"));
        Class<?> screen = "2".equals(exchange) ? BseTransactionActivity.class
                : "3".equals(exchange) ? MfuTransactionActivity.class : NseTransactionActivity.class;
        Intent intent = new Intent(activity, screen);
        intent.putExtras(b);
        intent.putExtra("schemeId", scheme.optString("schemeId"));
        intent.putExtra("schemeName", scheme.optString("schemeName"));
        intent.putExtra("schemeType", scheme.optString("schemeType"));
        intent.putExtra("subType", String.valueOf(b.getString("mTransactionType")));
        intent.putExtra("can", profile.optString("can"));
        intent.putExtra("mfuId", profile.optString("mfuid"));
        intent.putExtra("comeFrom", "transaction");
        activity.startActivity(intent);
    }

    /**
     * Invest on a scheme (a profile screen opened with type "investmentProfile"): the client
     * shell runs the pre-transaction check (app.onboarding.OnboardingFragment) with extras.
     */
    public static void check(Activity activity, Bundle extras) {
        Intent intent = new Intent(activity, ClientActivity.class);
        intent.putExtra("transactionCheck", extras == null ? new Bundle() : extras);
        activity.startActivity(intent);
    }

    private static JSONObject json(String text) {
        try {
            return new JSONObject(text == null ? "{}" : text);
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
