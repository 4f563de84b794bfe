/*
 * Reacts to a new frequency choice on SipFormFragment's spinner by clearing every date-related
 * selection and loading the date choices for that frequency from the "swp" object in
 * frequencyData. It resets the start and end dates, their text fields, the selected day and its
 * label, and hides the specific-dates panel. The chosen label is then compared case-insensitively
 * to a fixed set of names, and each name picks a key whose array is parsed into dateOptions. Only
 * "Specific Dates" also shows the panel and fills its recycler with a fresh adapter.
 */
package app.lorvabex.ui;

import android.view.View;
import android.widget.AdapterView;

import com.tvs.allwinfinance.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.adapter.DateItemAdapter;
import app.databinding.SipFormBinding;
import app.net.ApiUtils;
import app.net.StringFlagHolder;

public final class FrequencySpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * The form whose fields, binding and dateOptions this listener rewrites on each selection.
     */
    public final SipFormFragment owner;

    public FrequencySpinnerListener(SipFormFragment sipFormFragment) {
        this.owner = sipFormFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        SipFormFragment sipFormFragment = this.owner;
        sipFormFragment.startDate = "";
        sipFormFragment.endDate = "";
        SipFormBinding sipFormBinding = sipFormFragment.binding;
        if (sipFormBinding == null) {
            // binding is a late-initialised property, so reading it before it is set throws
            // UninitializedPropertyAccessException.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sipFormBinding.startDateText.setText("");
        SipFormFragment sipFormFragment2 = this.owner;
        SipFormBinding sipFormBinding2 = sipFormFragment2.binding;
        if (sipFormBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both date fields get empty text and the same hint string, so both dates must be picked
        // again after every frequency change.
        sipFormBinding2.startDateText.setHint(sipFormFragment2.getString(R.string.personal_details_dob_hint_txt));
        SipFormBinding sipFormBinding3 = this.owner.binding;
        if (sipFormBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sipFormBinding3.endDateText.setText("");
        SipFormFragment sipFormFragment3 = this.owner;
        SipFormBinding sipFormBinding4 = sipFormFragment3.binding;
        if (sipFormBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sipFormBinding4.endDateText.setHint(sipFormFragment3.getString(R.string.personal_details_dob_hint_txt));
        SipFormFragment sipFormFragment4 = this.owner;
        SipFormBinding sipFormBinding5 = sipFormFragment4.binding;
        if (sipFormBinding5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The label compared below comes from the spinner item's toString.
        sipFormFragment4.selectedFrequency = sipFormBinding5.frequencySpinner.getSelectedItem().toString();
        JSONObject optJSONObject = this.owner.frequencyData.optJSONObject("swp");
        // A missing "swp" object throws NullPointerException here, after the dates and fields
        // above have already been cleared.
        kotlin.jvm.internal.Intrinsics.checkNotNull(optJSONObject);
        SipFormFragment sipFormFragment5 = this.owner;
        sipFormFragment5.selectedDay = "";
        SipFormBinding sipFormBinding6 = sipFormFragment5.binding;
        if (sipFormBinding6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sipFormBinding6.selectedDayText.setText(sipFormFragment5.getResources().getString(R.string.select));
        SipFormBinding sipFormBinding7 = this.owner.binding;
        if (sipFormBinding7 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE; only the "Specific Dates" branch makes the panel visible again.
        sipFormBinding7.specificDatesLayout.setVisibility(8);
        String str;
        // Matching ignores case, so "daily" and "DAILY" both read key "D". The other simple names
        // map the same way: "Business Day" to "BZ", "Monthly" to "OM", "Quarterly" to "Q",
        // "Half-yearly" to "H", "Yearly" to "Y" and "Twice a Week" to "TW". Each is parsed by
        // parseStringList at the end.
        if (kotlin.text.StringsKt.equals(this.owner.selectedFrequency, "Daily", true)) {
            str = "D";
        } else if (kotlin.text.StringsKt.equals(this.owner.selectedFrequency, "Business Day", true)) {
            str = "BZ";
        } else if (kotlin.text.StringsKt.equals(this.owner.selectedFrequency, "Once a Week", true)) {
            JSONArray optJSONArray = optJSONObject.optJSONArray("OW");
            SipFormFragment sipFormFragment6 = this.owner;
            // "Once a Week" reads "OW" with parseWeeklyList instead of parseStringList and returns
            // early, skipping the shared assignment at the end.
            sipFormFragment6.dateOptions = ApiUtils.parseWeeklyList(optJSONArray);
            return;
        } else if (kotlin.text.StringsKt.equals(this.owner.selectedFrequency, "Specific Dates", true)) {
            JSONArray optJSONArray2 = optJSONObject.optJSONArray("WD");
            SipFormFragment sipFormFragment7 = this.owner;
            sipFormFragment7.dateOptions = ApiUtils.parseStringList(optJSONArray2);
            SipFormBinding sipFormBinding8 = sipFormFragment7.binding;
            if (sipFormBinding8 != null) {
                sipFormBinding8.specificDatesLayout.setVisibility(0);
                SipFormFragment sipFormFragment8 = this.owner;
                try {
                    ArrayList arrayList = new ArrayList();
                    int size = sipFormFragment8.dateOptions.size();
                    // One StringFlagHolder is made per date option, all unselected, so no date
                    // carries over from an earlier choice.
                    for (int i2 = 0; i2 < size; i2++) {
                        StringFlagHolder stringFlagHolder = new StringFlagHolder();
                        stringFlagHolder.text = sipFormFragment8.dateOptions.get(i2);
                        stringFlagHolder.selected = false;
                        arrayList.add(stringFlagHolder);
                    }
                    // A new adapter with a DateSelectListener for this form replaces any earlier
                    // one, and dateAdapter keeps a reference to it.
                    DateItemAdapter dateItemAdapter = new DateItemAdapter(sipFormFragment8.requireContext(), arrayList, new DateSelectListener(sipFormFragment8));
                    sipFormFragment8.dateAdapter = dateItemAdapter;
                    SipFormBinding sipFormBinding9 = sipFormFragment8.binding;
                    if (sipFormBinding9 != null) {
                        sipFormBinding9.datesRecycler.setAdapter(dateItemAdapter);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (Exception unused) {
                    // An exception while building the list leaves the panel visible with
                    // dateOptions already updated but the recycler's adapter unchanged.
                    return;
                }
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (kotlin.text.StringsKt.equals(this.owner.selectedFrequency, "Monthly", true)) {
            str = "OM";
        } else if (kotlin.text.StringsKt.equals(this.owner.selectedFrequency, "Quarterly", true)) {
            str = "Q";
        } else if (kotlin.text.StringsKt.equals(this.owner.selectedFrequency, "Half-yearly", true)) {
            str = "H";
        } else if (kotlin.text.StringsKt.equals(this.owner.selectedFrequency, "Yearly", true)) {
            str = "Y";
        } else {
            // An unlisted label returns here, leaving dateOptions as it was, while the dates above
            // are still cleared.
            if (!kotlin.text.StringsKt.equals(this.owner.selectedFrequency, "Twice a Week", true)) {
                return;
            }
            str = "TW";
        }
        SipFormFragment sipFormFragment9 = this.owner;
        sipFormFragment9.dateOptions = ApiUtils.parseStringList(optJSONObject.optJSONArray(str));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
