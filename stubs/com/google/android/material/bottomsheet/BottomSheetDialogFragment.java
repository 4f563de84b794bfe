// Stand-in for Material Components (com.google.android.material:material), class
// com.google.android.material.bottomsheet.BottomSheetDialogFragment: a DialogFragment whose
// dialog is a BottomSheetDialog. The app's sheets call super.onCreateDialog and cast the result.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class BottomSheetDialogFragment extends DialogFragment {
    public BottomSheetDialogFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext(), getTheme());
    }
}
