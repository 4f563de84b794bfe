/*
 * Turns a summary JSON response into the rows of SummaryScreen's list. Each row is a JSONObject
 * with a symbol, a levelName from string resources, a display value and a formula label. Rows go
 * in the fixed order OB (skipped when period is "sinceInception") then A to I, giving nine or ten
 * rows. They replace the adapter's items in one step at the end. The response supplies every
 * value; the formula strings only label how the values relate.
 */
package app.drawer;

import com.tvs.allwinfinance.R;

import java.util.ArrayList;

import app.adapter.SummaryListAdapter;
import app.net.ResultCallback;

import org.json.JSONObject;

public final class SummaryResponseHandler implements ResultCallback {

    public final SummaryScreen screen;

    public SummaryResponseHandler(SummaryScreen summaryScreen){
        this.screen = summaryScreen;
    }

    @Override
    public final void onFailure(String response) {
        SummaryListAdapter summaryListAdapter;
        try {

            ArrayList arrayList = new ArrayList();
            new JSONObject();
            JSONObject jSONObject2 = new JSONObject(response);
            // A non-zero status or an unparseable body leaves the list as it was and shows
            // nothing. A missing status counts as 0.
            if (jSONObject2.optInt("status") == 0) {
                // If "result" is absent this is null and the first optDouble throws. The catch
                // then keeps the old rows, since the adapter is only touched after every row is
                // built.
                JSONObject jSONObject3 = jSONObject2.optJSONObject("result");
                // The opening balance row only applies to periods that do not start at inception
                if (!this.screen.period.equals("sinceInception")) {
                    JSONObject jSONObject4 = new JSONObject();
                    jSONObject4.put("symbol", "OB");
                    jSONObject4.put("levelName", this.screen.getString(R.string.opening_balance));
                    // optDouble returns NaN for a missing or non-numeric field, and that NaN is
                    // what formatValue receives.
                    jSONObject4.put("value", SummaryScreen.formatValue(jSONObject3.optDouble("openingBalance")));
                    jSONObject4.put("formula", "");
                    arrayList.add(jSONObject4);
                }
                JSONObject jSONObject5 = new JSONObject();
                jSONObject5.put("symbol", "A");
                jSONObject5.put("levelName", this.screen.getString(R.string.investment));
                jSONObject5.put("value", SummaryScreen.formatValue(jSONObject3.optDouble("purchaseValue")));
                jSONObject5.put("formula", "");
                arrayList.add(jSONObject5);
                JSONObject jSONObject6 = new JSONObject();
                jSONObject6.put("symbol", "B");
                jSONObject6.put("levelName", this.screen.getString(R.string.text_Switch));
                jSONObject6.put("value", SummaryScreen.formatValue(jSONObject3.optDouble("switchIn")));
                jSONObject6.put("formula", "");
                arrayList.add(jSONObject6);
                JSONObject jSONObject7 = new JSONObject();
                jSONObject7.put("symbol", "C");
                jSONObject7.put("levelName", this.screen.getString(R.string.text_sout));
                jSONObject7.put("value", SummaryScreen.formatValue(jSONObject3.optDouble("switchOut")));
                jSONObject7.put("formula", "");
                arrayList.add(jSONObject7);
                JSONObject jSONObject8 = new JSONObject();
                jSONObject8.put("symbol", "D");
                jSONObject8.put("levelName", this.screen.getString(R.string.redemptions));
                jSONObject8.put("value", SummaryScreen.formatValue(jSONObject3.optDouble("redemptionAmount")));
                jSONObject8.put("formula", "");
                arrayList.add(jSONObject8);
                JSONObject jSONObject9 = new JSONObject();
                jSONObject9.put("symbol", "E");
                jSONObject9.put("levelName", this.screen.getString(R.string.txt_Dividend_sofar));
                jSONObject9.put("value", SummaryScreen.formatValue(jSONObject3.optDouble("dividend")));
                jSONObject9.put("formula", "");
                arrayList.add(jSONObject9);
                JSONObject jSONObject10 = new JSONObject();
                jSONObject10.put("symbol", "F");
                jSONObject10.put("levelName", this.screen.getString(R.string.Net_Investment));
                // The label matches the rows actually present. "sinceInception" gives "
                // (A+B-C-D-E)" with no OB row; any other period adds OB to the front.
                String str = this.screen.period.equals("sinceInception") ? " (A+B-C-D-E)" : " (OB+A+B-C-D-E)";
                // Net investment is taken from the response as is; nothing here adds up the rows
                // above.
                jSONObject10.put("value", SummaryScreen.formatValue(jSONObject3.optDouble("netInvestment")));
                jSONObject10.put("formula", str);
                arrayList.add(jSONObject10);
                JSONObject jSONObject11 = new JSONObject();
                jSONObject11.put("symbol", "G");
                jSONObject11.put("levelName", this.screen.getString(R.string.text_current_value));
                jSONObject11.put("value", SummaryScreen.formatValue(jSONObject3.optDouble("currentValue")));
                jSONObject11.put("formula", "");
                arrayList.add(jSONObject11);
                JSONObject jSONObject12 = new JSONObject();
                jSONObject12.put("symbol", "H");
                jSONObject12.put("levelName", this.screen.getString(R.string.net_gain));
                jSONObject12.put("value", SummaryScreen.formatValue(jSONObject3.optDouble("netGain")));
                // Net gain likewise comes from "netGain", not from subtracting row F from row G.
                jSONObject12.put("formula", " (G-F)");
                arrayList.add(jSONObject12);
                JSONObject jSONObject13 = new JSONObject();
                jSONObject13.put("symbol", "I");
                jSONObject13.put("levelName", this.screen.getString(R.string.xirr));
                // XIRR bypasses formatValue and uses two decimals in the default locale. For
                // example, 7.1 becomes "7.10" (with a comma separator in some locales), and a
                // missing value prints "NaN".
                jSONObject13.put("value",String.format("%.2f", jSONObject3.optDouble("XIRR")));
                jSONObject13.put("formula", " (%)");
                arrayList.add(jSONObject13);

                // Clearing and refilling the adapter's own list, then notifying, redraws the rows
                // in place without replacing the adapter.
                summaryListAdapter = this.screen.adapter;
                summaryListAdapter.items.clear();
                summaryListAdapter.items.addAll(arrayList);
                summaryListAdapter.notifyDataSetChanged();
                return;
            }
        } catch (Exception e) {

        }
    }
}
