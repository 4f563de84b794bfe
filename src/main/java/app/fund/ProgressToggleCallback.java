/*
 * Maps a loading flag from SchemeFragment to the shared progress dialog: true shows it on the
 * fragment's activity, and false dismisses it through dismissSafely. requireActivity throws
 * IllegalStateException when the fragment is detached, so a true flag must arrive while the
 * fragment is attached.
 */
package app.fund;

import kotlin.Unit;
import app.net.ProgressDialogHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Shows or hides the progress dialog.
public final class ProgressToggleCallback extends Lambda implements Function1 {
    public final SchemeFragment $this_run;

    public ProgressToggleCallback(SchemeFragment schemeFragment) {
        super(1);
        this.$this_run = schemeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Boolean loading = (Boolean) o;
        if (loading.booleanValue()) {
            ProgressDialogHelper.show(this.$this_run.requireActivity());
        } else {
            ProgressDialogHelper.dismissSafely();
        }
        return Unit.INSTANCE;
    }
}
