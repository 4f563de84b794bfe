/*
 * Loads the investor's mandate banks into a spinner while a shimmer stands in for the form, then
 * posts the chosen bank, the typed amount and mandateType as a mandate registration. The banks
 * list and the spinner's names are filled in the same order, so the spinner's selected position
 * indexes straight into banks. A status 0 reply shows its message in a dialog whose button hands
 * on the message and result.data, and handleResult then routes either to a web page or to the
 * mandate list. Any other status only shows a toast.
 */
package lorvabex.client.fragments.mandate;

import android.content.Intent;
import android.os.Bundle;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.tvs.allwinfinance.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.common.SessionRequest;
import app.listeners2.CallbackDispatcher;
import app.mandate.DialogActionListener;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.network.ApiRequestHelper;
import kotlin.Unit;

import app.databinding.NseMandateBinding;
import app.listeners.RadioCheckedDispatcher;
import app.net.UserSession;
import lorvabex.activity.WebActivity;

/**
 * NSE mandate form (extra "result": the investor's profile). The NACH/physical choice
 * (RadioCheckedDispatcher kind 3) sets mandateType and shows the NACH details only for "nach";
 * the bank comes from the mandate banks, and the mandate is registered with the amount.
 */
public class NseMandateFormActivity extends AppCompatActivity {
    public NseMandateBinding binding;
    public UserSession mSession;
    /**
     * Sent as is in every registration; it holds "nach" until the mandate type radio group reports
     * a change.
     */
    public String mandateType = "nach";
    /** The investor's profile (extra "result"), with "iinid". */
    public JSONObject mJSONObject;
    /**
     * Entry i is the bank object behind spinner item i, and submitMandate reads it back by the
     * selected position.
     */
    public final List<JSONObject> banks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NseMandateBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        mSession = UserSession.getInstance(this);
        binding.rgMandateType.setOnCheckedChangeListener(new RadioCheckedDispatcher(3, this));
        try {
            // A missing extra becomes the text "null", which JSONObject rejects, so the catch
            // leaves an empty profile and "iinid" is then sent as an empty string.
            mJSONObject = new JSONObject(String.valueOf(getIntent().getStringExtra("result")));
        } catch (Exception e) {
            mJSONObject = new JSONObject();
        }
        findViewById(R.id.btnNseMandateSubmit).setOnClickListener(v -> submitMandate());
        loadBanks();
    }

    /** The investor's mandate banks; an error still shows the form (CallbackDispatcher 27). */
    public void loadBanks() {
        binding.contentLayout.setVisibility(View.GONE);
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        binding.shimmerLayout.startShimmer();
        new SessionRequest(Request.Method.GET, SessionRequest.url(mSession, ApiUrls.GET_MANDATE_BANKS), mSession, this, response -> {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.shimmerLayout.setVisibility(View.GONE);
            binding.shimmerLayout.stopShimmer();
            List<String> names = new ArrayList<>();
            try {
                // A reply without result or data throws inside the try, leaving names empty, so
                // the spinner gets no items and submitMandate falls back to an empty bank.
                JSONArray data = new JSONObject(response).optJSONObject("result").optJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    banks.add(data.optJSONObject(i));
                    // Each spinner item reads as bank name and account number joined by a space,
                    // e.g. "Bank A 1234".
                    names.add(data.optJSONObject(i).optString("bankName") + " " + data.optJSONObject(i).optString("accountNo"));
                }
            } catch (Exception ignored) {
            }
            ((Spinner) findViewById(R.id.spMandateBank)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names));
        }, new CallbackDispatcher(27, this)).send();
    }

    /**
     * Registers a mandate of the chosen bank, amount and type for the investor's IIN; the reply's
     * message shows in a dialog whose button goes on (DialogActionListener 1).
     */
    public void submitMandate() {
        int position = ((Spinner) findViewById(R.id.spMandateBank)).getSelectedItemPosition();
        // With no item selected the spinner returns -1, and the range check turns that, or any
        // position past the end of banks, into an empty object, so bankName and accountNo go out
        // as empty strings.
        JSONObject bank = position >= 0 && position < banks.size() ? banks.get(position) : new JSONObject();
        JSONObject body = new JSONObject();
        try {
            body.put("iin", mJSONObject.optString("iinid"));
            // The amount goes as the raw text of the field, unchecked, even when empty.
            body.put("amount", String.valueOf(((EditText) findViewById(R.id.etNseMandateAmount)).getText()));
            body.put("mandateType", mandateType);
            body.put("bankName", bank.optString("bankName"));
            body.put("accountNo", bank.optString("accountNo"));
        } catch (Exception ignored) {
        }
        // The loading and status code callbacks do nothing; each lambda returns Unit.INSTANCE
        // because the helper takes Kotlin function types.
        new ApiRequestHelper(this, mSession).postRequest(SessionRequest.url(mSession, ApiUrls.NSE_MANDATE_REGISTER), body, loading -> Unit.INSTANCE, response -> {
            if (response.optInt("status") == 0) {
                JSONObject result = response.optJSONObject("result");
                String message = response.optString("message");
                AlertDialog dialog = new AlertDialog.Builder(this).setMessage(message).setPositiveButton(R.string.ok, null).create();
                dialog.show();
                // The button can only be fetched after show(), and setting a view click listener
                // on it replaces the dialog's own handling, so a tap no longer dismisses the
                // dialog by itself; a missing result hands on an empty string.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                        new DialogActionListener(this, dialog, message, result != null ? result.optString("data") : ""));
            } else {
                app.net.DateUtilsKt.showToast(this, response.optString("message"));
            }
            return Unit.INSTANCE;
        }, error -> {
            ApiUtils.handleError(error, mSession, this, "");
            return Unit.INSTANCE;
        }, code -> Unit.INSTANCE);
    }

    /**
     * After the registration dialog of a physical mandate: a link in data (the mandate form to
     * complete) opens in WebActivity; otherwise the mandate list opens with the reply message.
     */
    public void handleResult(String message, String data) {
        // Any value starting with http, such as an https link, takes this branch; null and other
        // text go to the list.
        if (data != null && data.startsWith("http")) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", "Mandate Activation");
            intent.putExtra("url", data);
            intent.putExtra("isShowLoader", true);
            startActivity(intent);
            // This branch leaves the form open beneath the web page, while the list branch below
            // finishes it.
            return;
        }
        Intent intent = new Intent(this, MandateListActivity.class);
        intent.putExtra("result", message);
        intent.putExtra("fromNavigationPoint", "profile");
        startActivity(intent);
        finish();
    }
}
