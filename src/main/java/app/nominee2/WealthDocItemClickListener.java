package app.nominee2;

import android.view.View;
import android.widget.AdapterView;

import app.net.ApiUtils;

import java.util.Arrays;
import java.util.Locale;

/**
 * Item picks of two FACTA dropdowns, chosen by kind: 0 stores the source of wealth code (its place
 * in the wealth list as two digits, "01" Salary to "08" Others), any other value the code of the
 * first tax record's id document type.
 */
public final class WealthDocItemClickListener implements AdapterView.OnItemClickListener {
    public final FactaDetailsFragment fragment;
    public final int kind;

    public WealthDocItemClickListener(FactaDetailsFragment factaDetailsFragment, int i) {
        this.fragment = factaDetailsFragment;
        this.kind = i;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        String picked = String.valueOf(adapterView.getItemAtPosition(i));
        if (this.kind == 0) {
            int index = Arrays.asList(this.fragment.getWealthScore()).indexOf(picked);
            this.fragment.setSourceOfWealth(String.format(Locale.US, "%02d", index + 1));
            return;
        }
        this.fragment.setTaxIdDocType1(ApiUtils.documentTypeCodes[Arrays.asList(ApiUtils.documentTypeNames).indexOf(picked)]);
    }
}
