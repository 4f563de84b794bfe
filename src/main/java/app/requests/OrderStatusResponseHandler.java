/*
 * Handles the JSON reply to a TransferHoldingActivity order submission and chooses where to go
 * next. A nonzero status only shows the message as a toast. With validation disabled,
 * OrderStatusActivity opens with the result object. With validation enabled, requests of type
 * other than "2" open OrderStatusActivity marked isValidated. Type "2" requests either open the
 * status screen, open a provisional order by its id, or fall back to the status screen, depending
 * on the isValidated flag and whether a usable provisionalOrderid came back.
 */
package app.requests;

import android.content.Intent;
import android.os.Bundle;

import lorvabex.client.activity.TransferHoldingActivity;
import lorvabex.common.allorderstatus.OrderStatusActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.net.DateUtilsKt;
import kotlin.Unit;

import org.json.JSONObject;

public final class OrderStatusResponseHandler extends Lambda implements Function1 {
    public final TransferHoldingActivity activity;
    /**
     * Passed in by the creator. For requestType "2" it takes priority over a returned provisional
     * id.
     */
    public final boolean isValidated;

    public OrderStatusResponseHandler(TransferHoldingActivity activity, boolean z) {
        super(1);
        this.activity = activity;
        isValidated = z;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        Intrinsics.checkNotNullParameter(jSONObject, "it");
        try {
            // optInt returns 0 when "status" is missing, so a reply without a status is treated as
            // success.
            int optInt = jSONObject.optInt("status");
            Intent intent;
            // Any nonzero status stops here with a toast of "message", and no screen is opened.
            if (optInt != 0) {
                String optString = jSONObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                DateUtilsKt.showToast(activity, optString);
            } else if (activity.getAppSession().isValidationEnabled()) {
                // Only requestType "2" can lead to a provisional order; other types go straight to
                // the status screen.
                if (Intrinsics.areEqual(activity.requestType, "2")) {
                    JSONObject optJSONObject = jSONObject.optJSONObject("result");
                    String optString2 = optJSONObject != null ? optJSONObject.optString("provisionalOrderid") : null;
                    boolean z = false;
                    Bundle bundle;
                    // An empty value, a missing key (optString returns ""), a missing result and
                    // the literal text "null" all become null. Example:
                    // {"provisionalOrderid":"null"} gives z false.
                    if (((optString2 == null || optString2.length() == 0) || Intrinsics.areEqual(optString2, "null")) || optString2 == null) {
                        optString2 = null;
                    }
                    if (optString2 != null) {
                        z = true;
                    }
                    // With isValidated true, the status screen opens even if a provisional id came
                    // back.
                    if (activity.getAppSession().isValidationEnabled() && isValidated) {
                        if (optJSONObject != null) {
                            String optString3 = optJSONObject.optString("message");
                            Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                        }
                        bundle = new Bundle();
                        if (optJSONObject != null) {
                            optJSONObject.optString("status");
                        }
                        // resultObject carries the whole result as JSON text, or null when
                        // "result" is absent.
                        intent = new Intent(activity, OrderStatusActivity.class);
                        intent.putExtra("resultObject", optJSONObject != null ? optJSONObject.toString() : null);
                        intent.putExtra("isValidated", true);
                        TransferHoldingActivity transferHoldingActivity = activity;
                        Intent intent2 = transferHoldingActivity.getIntent();
                        // The bundle is put on the intent being started.
                        bundle.putBoolean("isOtpValidated", true);
                        intent.putExtras(bundle);
                        transferHoldingActivity.startActivity(intent);
                    } else if (z) {
                        TransferHoldingActivity.openProvisionalOrder(activity, optString2);
                    } else {
                        if (optJSONObject != null) {
                            String optString4 = optJSONObject.optString("message");
                            Intrinsics.checkNotNullExpressionValue(optString4, "optString(...)");
                        }
                        bundle = new Bundle();
                        if (optJSONObject != null) {
                            optJSONObject.optString("status");
                        }
                        intent = new Intent(activity, OrderStatusActivity.class);
                        intent.putExtra("resultObject", optJSONObject != null ? optJSONObject.toString() : null);
                        intent.putExtra("isValidated", true);
                        TransferHoldingActivity transferHoldingActivity2 = activity;
                        Intent intent3 = transferHoldingActivity2.getIntent();
                        intent3.putExtras(bundle);
                        bundle.putBoolean("isOtpValidated", true);
                        transferHoldingActivity2.startActivity(intent);
                    }
                } else {
                    JSONObject optJSONObject2 = jSONObject.optJSONObject("result");
                    if (optJSONObject2 != null) {
                        String optString5 = optJSONObject2.optString("message");
                        Intrinsics.checkNotNullExpressionValue(optString5, "optString(...)");
                    }
                    if (optJSONObject2 != null) {
                        optJSONObject2.optString("status");
                    }
                    intent = new Intent(activity, OrderStatusActivity.class);
                    intent.putExtra("resultObject", optJSONObject2 != null ? optJSONObject2.toString() : null);
                    intent.putExtra("isValidated", true);
                    activity.startActivity(intent);
                }
            } else {
                JSONObject optJSONObject3 = jSONObject.optJSONObject("result");
                if (optJSONObject3 != null) {
                    String optString6 = optJSONObject3.optString("message");
                    Intrinsics.checkNotNullExpressionValue(optString6, "optString(...)");
                }
                if (optJSONObject3 != null) {
                    optJSONObject3.optString("status");
                }
                intent = new Intent(activity, OrderStatusActivity.class);
                intent.putExtra("resultObject", optJSONObject3 != null ? optJSONObject3.toString() : null);
                activity.startActivity(intent);
            }
        } catch (Exception unused) {
        }
        // JSON or navigation failures are swallowed by the catch above, and Unit is returned in
        // every case.
        return Unit.INSTANCE;
    }
}
