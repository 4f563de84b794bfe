/*
 * Serves as three callback kinds for NseTransactionActivity, with the constructor's type choosing
 * the selection behaviour. For type 0, a selection change recomputes the activity's summary. Any
 * other type rebuilds the comma-joined selectedNames from the activity's adapter items and shows a
 * count label in the payment layout. Network errors hide the progress bar and hand the error to
 * ApiUtils.handleError together with the session and the application context.
 */
package transaction.callbacks;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tvs.allwinfinance.R;

import app.adapter.DateItemAdapter;
import app.net.ApiUtils;
import app.net.StringFlagHolder;
import app.net.UserSession;
import adapters.NseBankListAdapter;
import lorvabex.common.alltransactions.NseTransactionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NseTransactionCallback implements NseBankListAdapter.SelectionListener, Response.ErrorListener, DateItemAdapter.SelectionListener {

        /**
         * 0 means the selection refreshes the summary; any other value means it rebuilds the fund
         * list.
         */
        public final int type;
        public final NseTransactionActivity activity;

        public NseTransactionCallback(NseTransactionActivity activity, int type) {
            this.type = type;
            this.activity = activity;
        }

        @Override
        public void onSelectionChanged(int position) {
            switch (type) {
                case 0:
                    try {
                        // Exceptions from updateSummary are swallowed, so the selection stands
                        // even if the summary cannot be rebuilt.
                        activity.updateSummary();
                    } catch (Exception ignore) {}
                    break;

                default:
                    String selectedDataValue = "";
                    int counter = 0;
                    // Selected texts are joined with a trailing comma: A and C chosen from A, B, C
                    // gives "A,C,", and the trailing comma is dropped.
                    for (int i = 0; i < activity.adapter.items.size(); i++) {
                        StringFlagHolder dataObj = activity.adapter.items.get(i);
                        if (dataObj.selected) {
                            counter = counter + 1;
                            selectedDataValue = selectedDataValue + dataObj.text + ",";
                        }
                    }
                    String selectedName = "";
                    // No selection shows the select string and every item selected shows "All
                    // Selected". Otherwise the label is the count, e.g. 2 of 3 gives "2 Selected".
                    // An empty item list shows the select string because the zero check comes
                    // first.
                    if (counter == 0) {
                        selectedName = activity.getResources().getString(R.string.select);
                    } else if(counter == activity.adapter.items.size()) {
                        selectedName = "All Selected";
                    } else {
                        selectedName = counter + " Selected";
                    }

                    // With nothing selected, the joined text is "" and dropLast leaves it "".
                    activity.selectedNames = kotlin.text.StringsKt.dropLast(selectedDataValue, 1);
                    activity.binding.paymentLayout.selectedFundsText.setText(selectedName);
                    break;
            }
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            activity.binding.paymentLayout.progressBar.hide();
            UserSession userSession = activity.session;
            // A null session throws a NullPointerException here, before handleError runs.
            Intrinsics.checkNotNull(userSession);
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            ApiUtils.handleError(error, userSession, applicationContext, "");
        }
    }
