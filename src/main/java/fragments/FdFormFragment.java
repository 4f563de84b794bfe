package fragments;

import com.tvs.allwinfinance.R;

import app.net.ApiUrls;

/** Screen 81 of the broker's shell, 95 of the client's: a fixed deposit entered by hand. */
public class FdFormFragment extends EntryFormFragment {
    @Override
    protected String jsonKey() {
        return "fdJson";
    }

    @Override
    protected String savePath() {
        return ApiUrls.SAVE_FD;
    }

    @Override
    protected String secondField() {
        return "interestRate";
    }

    @Override
    protected int secondHint() {
        return R.string.txt_entry_rate;
    }
}
