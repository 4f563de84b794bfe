/*
 * Callback that finishes an OTP-confirmed save. Given a Bundle, it reads the "otp" string and
 * calls ArnSelectionFragment.saveDetails with that OTP, the flag, a literal true, and the three
 * strings and JSON payload captured at construction. It returns null.
 */
package app.account;

import android.os.Bundle;

import org.json.JSONObject;

public final class OtpResultHandler implements kotlin.jvm.functions.Function1 {
    public final ArnSelectionFragment fragment;
    public final boolean flag;
    public final String first;
    public final String second;
    public final String third;
    public final JSONObject payload;

    @Override
    public final Object invoke(Object object) {
        Bundle bundle = (Bundle) object;
        // A null Bundle or a failure inside saveDetails is caught and dropped; a missing "otp" key
        // passes null as the OTP.
        try {
            object = bundle.getString("otp");
            ArnSelectionFragment arnSelectionFragment = this.fragment;
            boolean bl = this.flag;
            String string = this.first;
            String string2 = this.second;
            String string3 = this.third;
            JSONObject jSONObject = this.payload;
            arnSelectionFragment.saveDetails(bl, (String) object, true, string, string2, string3, jSONObject);
        } catch (Exception exception) {
        }
        return null;
    }

    public OtpResultHandler(ArnSelectionFragment arnSelectionFragment, String string, String string2, String string3, JSONObject jSONObject) {
        this.fragment = arnSelectionFragment;
        // The flag is fixed to true whatever the caller passes.
        this.flag = true;
        this.first = string;
        this.second = string2;
        this.third = string3;
        this.payload = jSONObject;
    }
}
