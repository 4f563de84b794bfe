package app.tasks;

import android.view.View;
import android.widget.ScrollView;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import logging.ApiLog;

/**
 * Runnable whose job depends on the kind. Kind 4: writes an API log row of the MFU onboarding
 * into the activity's debug API database (run on RequestExecutor's executor). Kind 5: scrolls the
 * form's scroll view to a field that failed validation and focuses it.
 */
public final class EditableUiTask implements Runnable {
    public final Object owner;

    public final int kind;

    public final Object value;

    public EditableUiTask(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4: {
                ApiDataBase database = ((MfuOnboardingActivity) this.owner).apiDataBase;
                database.insertApiLog((ApiLog) this.value);
                return;
            }
            case 5: {
                ScrollView scrollView = (ScrollView) this.owner;
                View field = (View) this.value;
                scrollView.smoothScrollTo(0, field.getTop());
                field.requestFocus();
                return;
            }
            default:
                return;
        }
    }
}
