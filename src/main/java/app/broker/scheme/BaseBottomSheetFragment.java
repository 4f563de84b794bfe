package app.broker.scheme;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet whose subclasses set up their views in onViewCreated(View).
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    public void onViewCreated(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }
}
