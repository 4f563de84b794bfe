/*
 * When the filter sheet's dialog appears, looks up its Material bottom-sheet container and sets
 * that view's background transparent; nothing changes if the view is missing.
 */
package app.family;

import android.content.DialogInterface;
import android.view.View;

import com.tvs.allwinfinance.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final FilterBottomSheet sheet;

    public BottomSheetShowListener(FilterBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        FilterBottomSheet sheet = this.sheet;
        // Uses the sheet's own dialog rather than the argument; requireDialog throws when the
        // fragment has none.
        View bottomSheet = sheet.requireDialog().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }

    }
}
