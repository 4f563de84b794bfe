package app.fund;

import df.Unit;
import app.net.ProgressDialogHelper;
import of.Function1;
import pf.Lambda;

// Shows or hides the progress dialog.
public final class ProgressToggleCallback extends Lambda implements Function1 {
    public final SchemeFragment $this_run;

    public ProgressToggleCallback(SchemeFragment schemeFragment) {
        super(1);
        this.$this_run = schemeFragment;
    }

    @Override // of.Function1
    public final Object invoke(Object o) {
        Boolean loading = (Boolean) o;
        // True shows the dialog over the host activity, so the fragment must be attached at that
        // point. False only dismisses it.
        if (loading.booleanValue()) {
            ProgressDialogHelper.show(this.$this_run.requireActivity());
        } else {
            ProgressDialogHelper.dismissSafely();
        }
        return Unit.INSTANCE;
    }
}
