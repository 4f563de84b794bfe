package app;

import static app.StartFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.tvs.allwinfinance.R;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.account.ArnSelectFragment;
import app.account.ArnSelectionFragment;
import app.net.ApiUtils;
import databinding.FragmentArnSelectBinding;
import app.dialog.OrderDialogFragment;
import app.sip.GenderFragment;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.allorderstatus.MyOrdersActivity;
import standin.StandInServer;

/** The client drawer's SIP form: ARN, scheme and its allowed-type check, SIP options, order. */
@RunWith(RobolectricTestRunner.class)
public class SipFormTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void monthlySipIsRegisteredAndLeadsToMyOrders() throws Exception {
        // sipForm has already waited for the frequencies to load and checked that /api/details was
        // requested.
        GenderFragment form = sipForm();
        frequency(form, "Monthly");
        // Choosing "Monthly" shows the monthly option layout that holds the date and period
        // fields.
        assertEquals(View.VISIBLE, form.binding.monthlyOptionLayout.getVisibility());
        // pick taps a field and chooses an item of the dialog it opens; per the body asserted
        // below, date item 1 is sent as sipDate "15" and period item 0 as installments "12".
        pick(form.binding.dobInput, 1);
        pick(form.binding.periodInput, 0);
        form.binding.amountInput.setText("2000");
        form.binding.btnSubmit.performClick();
        // The "order" dialog is added only after the server answers, so waiting on it also ensures
        // the request has been recorded.
        waitFor(() -> form.getChildFragmentManager().findFragmentByTag("order") != null);
        JSONObject order = new JSONObject(last("/api/sipOrder").body);
        assertEquals("L1", order.getString("schid"));
        assertEquals("ARN-1", order.getString("arnNo"));
        assertEquals("Monthly", order.getString("frequency"));
        assertEquals("15", order.getString("sipDate"));
        assertEquals("12", order.getString("installments"));
        assertEquals("MFSS", order.getString("sourceType"));
        assertEquals("2000", order.getString("amount"));
        Dialog done = ((OrderDialogFragment) form.getChildFragmentManager().findFragmentByTag("order")).getDialog();
        assertEquals("SIP registered", ((TextView) done.findViewById(R.id.tvOrderDialogMessage)).getText().toString());
        // The dialog's button goes on to MyOrdersActivity, read here from the activity's shadow.
        done.findViewById(R.id.btnOrderDialog).performClick();
        assertEquals(MyOrdersActivity.class.getName(), shadowOf(form.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void specificDatesAreTickedFromTheList() throws Exception {
        GenderFragment form = sipForm();
        frequency(form, "Specific Dates");
        assertEquals(View.VISIBLE, form.binding.dateListLayout.getVisibility());
        waitFor(() -> form.binding.dateRecyclerView.getChildCount() == 3);
        ((CheckBox) form.binding.dateRecyclerView.getChildAt(0)).setChecked(true);
        ((CheckBox) form.binding.dateRecyclerView.getChildAt(2)).setChecked(true);
        // Ticking rows 0 and 2 gives "2,16" at once, with no looper idle in between, so the
        // display is updated in the check listener itself.
        assertEquals("2,16", form.binding.dobDisplay.getText().toString());
        form.binding.amountInput.setText("1500");
        form.binding.btnSubmit.performClick();
        waitFor(() -> last("/api/sipOrder") != null);
        // The same joined text is sent as sipDate.
        assertEquals("2,16", new JSONObject(last("/api/sipOrder").body).getString("sipDate"));
    }

    @Test
    public void emptyAmountAndMissingDateAreRefused() {
        GenderFragment form = sipForm();
        frequency(form, "Quarterly");
        // With the amount empty, the amount error is shown; once an amount is set, the missing
        // date becomes the reason for the refusal and is shown as a toast.
        form.binding.btnSubmit.performClick();
        assertNotNull(form.binding.amountInput.getError());
        form.binding.amountInput.setText("1000");
        form.binding.btnSubmit.performClick();
        assertEquals(form.getString(R.string.sip_select_date), ShadowToast.getTextOfLatestToast());
        // Idling once gives any send posted to the main looper a chance to run before the
        // request's absence is checked.
        ShadowLooper.idleMainLooper();
        assertNull(last("/api/sipOrder"));
    }

    @Test
    public void lumpSumOpensFromTheDrawer() {
        ClientActivity client = StartFlowTest.home(standIn, "client1", "client1pass", ClientActivity.class);
        StartFlowTest.clickMenu(client, "Lump sum");
        ArnSelectionFragment form = (ArnSelectionFragment) client.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // selectedArn stays empty until the ARN list has loaded, so the wait covers both lists.
        waitFor(() -> form.schemeList.getAdapter() != null && form.schemeList.getAdapter().getCount() > 0 && !form.selectedArn().isEmpty());
        assertEquals("Lumpsum Fund", form.schemeList.getAdapter().getItem(0));
        assertEquals("ARN-1", form.selectedArn());
    }

    @Test
    public void schemeThroughArnGoesToTheCartWithItsNeftReference() throws Exception {
        ArnSelectFragment form = arnCart();
        FragmentArnSelectBinding binding = ArnSelectFragment.getBinding(form);
        shadowOf(binding.lvSchemes).performItemClick(0);
        binding.amountInput.setText("5000");
        // The amount in words is shown as soon as the text changes; comparing with
        // ApiUtils.formatAmountText keeps the test free of the exact wording.
        assertEquals(View.VISIBLE, binding.amountInWords.getVisibility());
        assertEquals(ApiUtils.formatAmountText("5000"), binding.amountInWords.getText().toString());
        // Position 2 of the payment modes is the one labelled "NEFT", as asserted below; the
        // reference field appears through the spinner's listener, hence the wait.
        binding.paymentModeSpinner.setSelection(2, false);
        waitFor(() -> binding.referenceLayout.getVisibility() == View.VISIBLE);
        assertEquals("NEFT", binding.referenceLabel.getText().toString());
        binding.referenceInput.setText("UTR123");
        binding.btnAddToCart.performClick();
        // String.valueOf guards the check while no toast has been shown yet.
        waitFor(() -> "Added successfully".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        JSONObject item = new JSONObject(last("/api/addToCart").body);
        // The expected name is taken from entry 0 of the fragment's own list, the row clicked
        // above.
        assertEquals(form.schemeList.get(0).optString("schemeName"), item.getString("schemeName"));
        assertEquals("5000", item.getString("amount"));
        assertEquals("NEFT", item.getString("paymentMode"));
        assertEquals("UTR123", item.getString("reference"));
    }

    @Test
    public void cartWithoutSchemeIsRefused() {
        ArnSelectFragment form = arnCart();
        ArnSelectFragment.getBinding(form).amountInput.setText("5000");
        ArnSelectFragment.getBinding(form).btnAddToCart.performClick();
        // With an amount but no scheme chosen, the refusal is a toast and no cart request is sent.
        assertEquals(form.getString(R.string.new_purchase_text_select_scheme), ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertNull(last("/api/addToCart"));
    }

    /** The drawer's "Buy through ARN" screen with its ARNs and schemes loaded. */
    private ArnSelectFragment arnCart() {
        ClientActivity client = StartFlowTest.home(standIn, "client1", "client1pass", ClientActivity.class);
        StartFlowTest.clickMenu(client, "Buy through ARN");
        ArnSelectFragment fragment = (ArnSelectFragment) client.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        ListView list = ArnSelectFragment.getBinding(fragment).lvSchemes;
        // The scheme list can fill before the ARN request is made, so both are awaited.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0 && last("/api/arnList") != null);
        return fragment;
    }

    /** The SIP form from the signed-in client's drawer, its scheme allowed and its options loaded. */
    private GenderFragment sipForm() {
        ClientActivity client = StartFlowTest.home(standIn, "client1", "client1pass", ClientActivity.class);
        StartFlowTest.clickMenu(client, "SIP");
        GenderFragment form = (GenderFragment) client.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        waitFor(() -> form.binding.frequencySpinner.getAdapter() != null && form.binding.frequencySpinner.getAdapter().getCount() > 0);
        assertNotNull(last("/api/details"));
        return form;
    }

    private void frequency(GenderFragment form, String label) {
        // There is no break, so if labels repeat, the last match is selected; an unknown label
        // selects nothing and the wait below times out.
        for (int i = 0; i < form.binding.frequencySpinner.getAdapter().getCount(); i++) {
            if (label.equals(form.binding.frequencySpinner.getAdapter().getItem(i))) {
                form.binding.frequencySpinner.setSelection(i, false);
            }
        }
        // form.frequency is set by the spinner's listener, which runs through the main looper.
        waitFor(() -> label.equals(form.frequency));
        assertEquals(label, form.frequency);
    }

    private void pick(View field, int item) {
        field.performClick();
        // The latest alert dialog is the one the field's click just opened.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Scans every recorded request and keeps the last one whose path matches, or null if none
     * does.
     */
    private StandInServer.Received last(String path) {
        StandInServer.Received found = null;
        for (StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals(path)) {
                found = r;
            }
        }
        return found;
    }
}
