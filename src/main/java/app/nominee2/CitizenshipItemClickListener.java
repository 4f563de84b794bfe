package app.nominee2;

import java.util.ArrayList;

/**
 * Item pick in the citizenship dropdown of FactaDetailsFragment: the picked country name is looked up in
 * the fragment's name list and the code at the same index is stored. countries is the list the
 * dropdown was filled from.
 */
public final class CitizenshipItemClickListener extends CountryPickListener {

    public CitizenshipItemClickListener(ArrayList<String> arrayList, int i, FactaDetailsFragment factaDetailsFragment) {
        super(arrayList, i, factaDetailsFragment);
    }

    @Override
    protected void store(String code) {
        this.fragment.setCitizenship(code);
    }
}
