package app.nominee2;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Shared base of the country dropdown picks of FactaDetailsFragment (nationality, birth,
 * citizenship, tax residences): the picked country name is looked up in the fragment's name list
 * and the code at the same index is handed to {@link #store}. countries is the list the dropdown
 * was filled from.
 */
public abstract class CountryPickListener implements AdapterView.OnItemClickListener {
    public final ArrayList<String> countries;
    public final int kind;
    public final FactaDetailsFragment fragment;

    protected CountryPickListener(ArrayList<String> arrayList, int i, FactaDetailsFragment factaDetailsFragment) {
        this.countries = arrayList;
        this.kind = i;
        this.fragment = factaDetailsFragment;
    }

    /** Stores the picked country's code in the fragment. */
    protected abstract void store(String code);

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        String picked = String.valueOf(adapterView.getItemAtPosition(i));
        int index = this.fragment.getMCountryNameList().indexOf(picked);
        store(this.fragment.getMCountryCode().get(index));
    }
}
