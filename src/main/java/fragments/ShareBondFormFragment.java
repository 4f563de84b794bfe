package fragments;

import com.tvs.allwinfinance.R;

import app.net.ApiUrls;

/** Screen 80 of the broker's shell, 94 of the client's: a share or bond entered by hand. */
public class ShareBondFormFragment extends EntryFormFragment {
    @Override
    protected String jsonKey() {
        return "shareBondJson";
    }

    @Override
    protected String savePath() {
        return ApiUrls.SAVE_SHARE_BOND;
    }

    @Override
    protected String secondField() {
        return "quantity";
    }

    @Override
    protected int secondHint() {
        return R.string.txt_entry_quantity;
    }
}
