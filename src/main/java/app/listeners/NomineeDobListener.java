/*
 * Receives a picked date and writes it as day-month-year text into either the nominee form's DOB
 * field or the PAN/KYC form's DOB field, chosen by kind. Only the PAN/KYC branch keeps the date in
 * a Calendar field on the fragment.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.databinding.KycFormBinding;
import app.onboarding.PanKycFragment;
import lorvabex.utils.BaseFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class NomineeDobListener implements DatePickerDialog.OnDateSetListener {
    /**
     * 0 means the nominee fragment and any other value means the PAN/KYC fragment; the fragment
     * has to match the cast.
     */
    public final int kind;
    public final BaseFragment fragment;

    public NomineeDobListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.kind) {
            case 0: {
                NomineeFragment nomineeFragment = (NomineeFragment) this.fragment;
                // A temporary Calendar, so for a nominee the chosen date lives only in the text
                // field.
                Calendar instance = Calendar.getInstance();
                instance.set(Calendar.YEAR, year);
                instance.set(Calendar.MONTH, month);
                instance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                DateFormat format = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                // The target field comes from getDobEditText, so the fragment decides which view
                // is filled.
                TextView etNomineeDob = nomineeFragment.getDobEditText();
                etNomineeDob.setText(format.format(instance.getTime()));
                return;
            }
            default: {
                PanKycFragment panKycFragment = (PanKycFragment) this.fragment;
                // The stored dobCalendar is updated first so that fragment can read the date back
                // later. The picker's zero-based month is set unchanged.
                panKycFragment.dobCalendar.set(Calendar.YEAR, year);
                panKycFragment.dobCalendar.set(Calendar.MONTH, month);
                panKycFragment.dobCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // US locale, day-month-year: 5 March 2024 shows as 05-03-2024.
                DateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                KycFormBinding binding = panKycFragment.binding;
                binding.etDob.setText(format.format(panKycFragment.dobCalendar.getTime()));
                return;
            }
        }
    }
}
