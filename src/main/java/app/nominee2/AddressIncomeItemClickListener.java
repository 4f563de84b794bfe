package app.nominee2;

import android.view.View;
import android.widget.AdapterView;

import app.net.ApiUtils;

import java.util.Arrays;

/**
 * Item picks of three FACTA dropdowns, chosen by kind: 0 stores the KRA address type (its place in
 * the address type list, counted from 1), 1 the code of the third tax record's id document type,
 * any other value the gross income slab code.
 */
public final class AddressIncomeItemClickListener implements AdapterView.OnItemClickListener {
    public final FactaDetailsFragment fragment;
    public final int kind;

    public AddressIncomeItemClickListener(FactaDetailsFragment factaDetailsFragment, int i) {
        this.fragment = factaDetailsFragment;
        this.kind = i;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        String picked = String.valueOf(adapterView.getItemAtPosition(i));
        switch (this.kind) {
            case 0:
                // "1" Residential or Business, "2" Residential, "3" Business, "4" Registered Office
                this.fragment.setKraAddressType(String.valueOf(Arrays.asList(this.fragment.getAddressType()).indexOf(picked) + 1));
                return;
            case 1:
                this.fragment.setTaxIdDocType3(ApiUtils.documentTypeCodes[Arrays.asList(ApiUtils.documentTypeNames).indexOf(picked)]);
                return;
            default:
                this.fragment.setGrossIncome(ApiUtils.incomeSlabCodes[Arrays.asList(ApiUtils.incomeSlabNames).indexOf(picked)]);
                return;
        }
    }
}
