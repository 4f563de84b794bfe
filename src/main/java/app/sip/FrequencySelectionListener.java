/*
 * Responds to a new choice in the SIP form's frequency spinner by resetting dependent fields on
 * the GenderFragment and reloading its dateList. It clears the dob value, display text and input
 * fields, records the selected frequency text, resets the chosen period, and hides the date-list
 * and monthly-option layouts. The frequency text is then matched case-insensitively against fixed
 * labels, each mapped to a key in the fragment's responseJson "sip" object whose array becomes
 * dateList. "Specific Dates" also shows a selectable date list, and "Monthly" may reveal the
 * monthly option.
 */
package app.sip;

import android.view.View;
import android.widget.AdapterView;

import com.tvs.allwinfinance.R;

import java.util.ArrayList;

import app.adapter.DateSelectionAdapter;
import app.databinding.SipFormBinding;
import app.net.ApiUtils;
import app.net.StringFlagHolder;
import app.ui.FragmentActionCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class FrequencySelectionListener implements AdapterView.OnItemSelectedListener {
    public final GenderFragment $fragment;

    public FrequencySelectionListener(GenderFragment genderFragment) {
        this.$fragment = genderFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Any frequency change invalidates the dob values entered earlier, so both stored strings
        // are cleared before the inputs are reset.
        this.$fragment.dobValue = "";
        this.$fragment.dobDisplay = "";
        GenderFragment genderFragment = this.$fragment;
        SipFormBinding sipFormBinding = genderFragment.binding;
        SipFormBinding sipFormBinding2 = null;
        if (sipFormBinding == null) {
            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it never runs. Every binding access below follows this pattern and fails if
            // the view binding was never set.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sipFormBinding = null;
        }
        sipFormBinding.dobInput.setText("");
        GenderFragment genderFragment2 = this.$fragment;
        SipFormBinding sipFormBinding3 = genderFragment2.binding;
        if (sipFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sipFormBinding3 = null;
        }
        // Each input gets both empty text and the dob hint, so the placeholder reappears after
        // clearing.
        sipFormBinding3.dobInput.setHint(genderFragment2.getString(R.string.personal_details_dob_hint_txt));
        GenderFragment genderFragment3 = this.$fragment;
        SipFormBinding sipFormBinding4 = genderFragment3.binding;
        if (sipFormBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sipFormBinding4 = null;
        }
        sipFormBinding4.dobDisplay.setText("");
        GenderFragment genderFragment4 = this.$fragment;
        SipFormBinding sipFormBinding5 = genderFragment4.binding;
        if (sipFormBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sipFormBinding5 = null;
        }
        sipFormBinding5.dobDisplay.setHint(genderFragment4.getString(R.string.personal_details_dob_hint_txt));
        GenderFragment genderFragment5 = this.$fragment;
        SipFormBinding sipFormBinding6 = genderFragment5.binding;
        if (sipFormBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sipFormBinding6 = null;
        }
        // The spinner's display text, not its position, decides which branch is taken further
        // down.
        genderFragment5.frequency = sipFormBinding6.frequencySpinner.getSelectedItem().toString();
        JSONObject sipOptions = this.$fragment.responseJson.optJSONObject("sip");
        // A responseJson without a "sip" object throws here. By then the dob fields are already
        // reset, but the period has not been reset yet.
        Intrinsics.checkNotNull(sipOptions);
        GenderFragment genderFragment6 = this.$fragment;
        // The period is emptied and its input shows the select prompt, so a period chosen under
        // the old frequency is not kept.
        genderFragment6.selectedPeriod = "";
        SipFormBinding sipFormBinding7 = genderFragment6.binding;
        if (sipFormBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sipFormBinding7 = null;
        }
        sipFormBinding7.periodInput.setText(genderFragment6.getResources().getString(R.string.select));
        SipFormBinding sipFormBinding8 = this.$fragment.binding;
        if (sipFormBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sipFormBinding8 = null;
        }
        // 8 is View.GONE. Both optional layouts start hidden, and only the Specific Dates and
        // Monthly branches can make one visible again.
        sipFormBinding8.dateListLayout.setVisibility(8);
        SipFormBinding sipFormBinding9 = this.$fragment.binding;
        if (sipFormBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            sipFormBinding2 = sipFormBinding9;
        }
        sipFormBinding2.monthlyOptionLayout.setVisibility(8);
        // Matching ignores case, so a spinner item "daily" also loads the "D" array. Each matched
        // branch replaces dateList entirely.
        if (StringsKt.equals(this.$fragment.frequency, "Daily", true)) {
            this.$fragment.dateList = ApiUtils.parseStringList(sipOptions.optJSONArray("D"));
            return;
        }
        if (StringsKt.equals(this.$fragment.frequency, "Business Day", true)) {
            this.$fragment.dateList = ApiUtils.parseStringList(sipOptions.optJSONArray("BZ"));
            return;
        }
        if (StringsKt.equals(this.$fragment.frequency, "Once a Week", true)) {
            this.$fragment.dateList = ApiUtils.parseWeeklyList(sipOptions.optJSONArray("OW"));
            return;
        }
        if (StringsKt.equals(this.$fragment.frequency, "Specific Dates", true)) {
            this.$fragment.dateList = ApiUtils.parseStringList(sipOptions.optJSONArray("WD"));
            SipFormBinding sipFormBinding10 = this.$fragment.binding;
            if (sipFormBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                sipFormBinding10 = null;
            }
            // 0 is View.VISIBLE, and only this frequency shows the date list layout.
            sipFormBinding10.dateListLayout.setVisibility(0);
            GenderFragment genderFragment7 = this.$fragment;
            // Build a selectable entry for every date and show them in the date list
            try {
                ArrayList list = new ArrayList<>();
                int size = genderFragment7.dateList.size();
                // One StringFlagHolder is created per date, all unselected, so a list of three
                // dates yields three unchecked entries.
                for (int index = 0; index < size; index++) {
                    StringFlagHolder item = new StringFlagHolder();
                    item.text = genderFragment7.dateList.get(index);
                    item.selected = false;
                    list.add(item);
                }
                // The adapter is stored on the fragment as dateAdapter and attached to the
                // recycler view, replacing whatever adapter was shown before.
                DateSelectionAdapter adapter = genderFragment7.dateAdapter = new DateSelectionAdapter(genderFragment7.requireContext(), list, new FragmentActionCallback(7, genderFragment7));
                SipFormBinding sipFormBinding14 = genderFragment7.binding;
                if (sipFormBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    sipFormBinding14 = null;
                }
                sipFormBinding14.dateRecyclerView.setAdapter(adapter);
                return;
            } catch (Exception e) {
                return;
            }
        }
        if (StringsKt.equals(this.$fragment.frequency, "Monthly", true)) {
            this.$fragment.dateList = ApiUtils.parseStringList(sipOptions.optJSONArray("OM"));
            // The monthly option appears only when monthlyFlag equals exactly "Y", compared
            // case-sensitively. Each time it appears, it is reset to unchecked with an empty date.
            if (!Intrinsics.areEqual(this.$fragment.monthlyFlag, "null") && Intrinsics.areEqual(this.$fragment.monthlyFlag, "Y")) {
                SipFormBinding sipFormBinding11 = this.$fragment.binding;
                if (sipFormBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    sipFormBinding11 = null;
                }
                sipFormBinding11.monthlyOptionLayout.setVisibility(0);
                SipFormBinding sipFormBinding12 = this.$fragment.binding;
                if (sipFormBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    sipFormBinding12 = null;
                }
                sipFormBinding12.monthlyCheckBox.setChecked(false);
                SipFormBinding sipFormBinding13 = this.$fragment.binding;
                if (sipFormBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    sipFormBinding2 = sipFormBinding13;
                }
                sipFormBinding2.monthlyDateInput.setText("");
                return;
            }
            return;
        }
        if (StringsKt.equals(this.$fragment.frequency, "Quarterly", true)) {
            this.$fragment.dateList = ApiUtils.parseStringList(sipOptions.optJSONArray("Q"));
            return;
        }
        if (StringsKt.equals(this.$fragment.frequency, "Half-yearly", true)) {
            this.$fragment.dateList = ApiUtils.parseStringList(sipOptions.optJSONArray("H"));
            return;
        }
        if (StringsKt.equals(this.$fragment.frequency, "Yearly", true)) {
            this.$fragment.dateList = ApiUtils.parseStringList(sipOptions.optJSONArray("Y"));
        } else {
            // A frequency matching none of the labels returns here without touching dateList, so
            // the list from the previous selection remains.
            if (!StringsKt.equals(this.$fragment.frequency, "Twice a Week", true)) {
                return;
            }
            this.$fragment.dateList = ApiUtils.parseStringList(sipOptions.optJSONArray("TW"));
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
