package app.ui.listeners;

import databinding.DialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of the to-date picker: the fragment keeps the date as the range's end and the dialog's
 * to-date field shows it.
 */
public final class ToDateCallback implements Function1<String, Unit> {
    public final DialogBinding binding;
    public final NomineeFragment fragment;

    public ToDateCallback(DialogBinding binding, NomineeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String date) {
        fragment.toDate = date;
        binding.tvToDate.setText(date);
        return Unit.INSTANCE;
    }
}
