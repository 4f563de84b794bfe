package app.ui.listeners;

import databinding.DialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of the from-date picker: the fragment keeps the date as the range's start and the
 * dialog's from-date field shows it.
 */
public final class FromDateCallback implements Function1<String, Unit> {
    public final DialogBinding binding;
    public final NomineeFragment fragment;

    public FromDateCallback(DialogBinding binding, NomineeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String date) {
        fragment.fromDate = date;
        binding.tvFromDate.setText(date);
        return Unit.INSTANCE;
    }
}
