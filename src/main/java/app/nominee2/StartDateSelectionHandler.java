/*
 * A one-argument callback that receives a date string picked for a joint holder. It writes that
 * string into the start date field of the owning fragment's binding.
 */
package app.nominee2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartDateSelectionHandler extends Lambda implements Function1 {
    public final JointHolderPersonalInfoFragment owner;

    public StartDateSelectionHandler(JointHolderPersonalInfoFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails this cast. The next line rejects a null date with an
        // exception before the start date field is touched.
        String selectedDate = (String) obj;
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        JointHolderPersonalInfoFragment.bindingOf(owner).etStartDate.setText(selectedDate);
        return Unit.INSTANCE;
    }
}
