/*
 * Loads NomineeMfuFragment's nominee screen from a server reply. invoke() dismisses the progress
 * dialog and parses the JSON string. On status 0 it stores "result" as the fragment's nomineeData
 * and drives the UI from it; any other status shows the message as a toast. An "RM" tax status
 * locks the three nominee choices and hides the nominee list. Otherwise nomOptFlag picks which
 * choice is checked and whether the list shows, and any "nominees" entries replace the adapter's
 * contents. Checked exceptions escape through sneakyThrow because Function1.invoke cannot declare
 * them.
 */
package app.nominee2;

import android.widget.CompoundButton;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import databinding.FragNomineeClientBrokerBinding;
import app.net.DateUtilsKt;
import app.net.ProgressDialogHelper;

public final class NomineeResponseHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    public final NomineeMfuFragment fragment;

    @Override
    public final kotlin.Unit invoke(String obj) {
        try {
            String str = (String) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
            ProgressDialogHelper.dismissSafely();
            JSONObject jSONObject = new JSONObject(str);
            // optInt yields 0 for a missing or non-numeric status, so such a reply takes the
            // success path.
            if (jSONObject.optInt("status") == 0) {
                NomineeMfuFragment nomineeMfuFragment = this.fragment;
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                // A status-0 reply without a "result" object fails here, before nomineeData is
                // assigned.
                kotlin.jvm.internal.Intrinsics.checkNotNull(optJSONObject);
                nomineeMfuFragment.nomineeData = optJSONObject;
                NomineeMfuFragment nomineeMfuFragment2 = this.fragment;
                JSONObject nomineeData = nomineeMfuFragment2.nomineeData;
                CompoundButton switchMaterial;
                String optStringOrEmpty = DateUtilsKt.optStringOrEmpty("taxStatusCode", nomineeData);
                // For "RM", no choice is checked and the nominees array is not read, so the
                // adapter keeps whatever it held before.
                if (kotlin.jvm.internal.Intrinsics.areEqual(optStringOrEmpty, "RM")) {
                    ((FragNomineeClientBrokerBinding) nomineeMfuFragment2.requireBinding()).rbNomineeYes.setClickable(false);
                    ((FragNomineeClientBrokerBinding) nomineeMfuFragment2.requireBinding()).rbNomineeNo.setClickable(false);
                    ((FragNomineeClientBrokerBinding) nomineeMfuFragment2.requireBinding()).rbNomineeOptOut.setClickable(false);
                    ((FragNomineeClientBrokerBinding) nomineeMfuFragment2.requireBinding()).layoutNominees.setVisibility(8);
                } else {
                    optStringOrEmpty = DateUtilsKt.optStringOrEmpty("nomOptFlag", nomineeData);
                    // The switch matches a one-character flag by its hash, which equals the
                    // character's code, and equals() then confirms it. A different string with the
                    // same hash takes that case's fallback, which behaves like default. Example:
                    // "N".hashCode() is 78, so "N" hides the list and checks rbNomineeNo.
                    switch (optStringOrEmpty.hashCode()) {
                        case 78:
                            if (optStringOrEmpty.equals("N")) {
                                ((FragNomineeClientBrokerBinding) nomineeMfuFragment2.requireBinding()).layoutNominees.setVisibility(8);
                                switchMaterial = ((FragNomineeClientBrokerBinding) nomineeMfuFragment2.requireBinding()).rbNomineeNo;
                                break;
                            }
                            ((FragNomineeClientBrokerBinding) nomineeMfuFragment2.requireBinding()).layoutNominees.setVisibility(0);
                            switchMaterial = ((FragNomineeClientBrokerBinding) nomineeMfuFragment2.requireBinding()).rbNomineeYes;
                            break;
                        case 88:
                            if (optStringOrEmpty.equals("X")) {
                                ((FragNomineeClientBrokerBinding) nomineeMfuFragment2.requireBinding()).layoutNominees.setVisibility(8);
                                switchMaterial = ((FragNomineeClientBrokerBinding) nomineeMfuFragment2.requireBinding()).rbNomineeOptOut;
                                break;
                            }
                            ((FragNomineeClientBrokerBinding) nomineeMfuFragment2.requireBinding()).layoutNominees.setVisibility(0);
                            switchMaterial = ((FragNomineeClientBrokerBinding) nomineeMfuFragment2.requireBinding()).rbNomineeYes;
                            break;
                        default:
                            // "Y" or any other flag: nominee section shown, opt-in selected
                            ((FragNomineeClientBrokerBinding) nomineeMfuFragment2.requireBinding()).layoutNominees.setVisibility(0);
                            switchMaterial = ((FragNomineeClientBrokerBinding) nomineeMfuFragment2.requireBinding()).rbNomineeYes;
                            break;
                    }
                    // The switch assigns a button on every path, so exactly one of the three
                    // choices is checked here.
                    switchMaterial.setChecked(true);
                    JSONArray optJSONArray = nomineeData.optJSONArray("nominees");
                    ArrayList arrayList = new ArrayList();
                    if (optJSONArray != null) {
                        int i = 0;
                        // optJSONObject returns null for an entry that isn't an object, so such
                        // entries enter the list as nulls instead of being skipped.
                        for (int length = optJSONArray.length(); i < length; i++) {
                            arrayList.add(optJSONArray.optJSONObject(i));
                        }
                    }
                    // A non-empty list shows the nominee section even when nomOptFlag was "N" or
                    // "X" and hid it above. An empty or absent array leaves the adapter unchanged.
                    if (!arrayList.isEmpty()) {
                        ((FragNomineeClientBrokerBinding) nomineeMfuFragment2.requireBinding()).layoutNominees.setVisibility(0);
                        NomineeMfuFragment.NomineeAdapter nomineeAdapter = nomineeMfuFragment2.mNomineeAdapter;
                        if (nomineeAdapter != null) {
                            // Clearing before addAll replaces the rows instead of appending, so
                            // loading the same reply twice does not duplicate nominees.
                            nomineeAdapter.nominees.clear();
                            nomineeAdapter.nominees.addAll(arrayList);
                            nomineeAdapter.notifyDataSetChanged();
                            nomineeMfuFragment2.updateAddButtonVisibility();
                        } else {
                            // mNomineeAdapter must be set before a reply arrives. Otherwise the
                            // uninitialized-property exception is thrown inside the try and passed
                            // on by the catch.
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
                            throw null;
                        }
                    }
                }
            } else {
                DateUtilsKt.showFragmentToast(this.fragment, jSONObject.optString("message"));
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable leaves invoke() as it was thrown. The catch exists only so that the
            // checked JSONException can pass through the Function1 signature.
            throw sneakyThrow(thrown);
        }
    }

    public NomineeResponseHandler(NomineeMfuFragment nomineeMfuFragment) {
        super(1);
        this.fragment = nomineeMfuFragment;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
