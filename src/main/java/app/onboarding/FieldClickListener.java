/*
 * Click handler shared by two fields of BankFragment, with the int set at construction choosing
 * the behaviour. 0 opens a date picker whose allowed range depends on the dialog's checkbox, and
 * any other value opens the nominee relation dropdown. Both paths need the fragment's binding to
 * be set, otherwise they throw UninitializedPropertyAccessException.
 */
package app.onboarding;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import app.databinding.ItemDialogBinding;
import app.net.ApiUtils;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class FieldClickListener implements View.OnClickListener {
    public final int type;
    public final BankFragment fragment;

    public FieldClickListener(BankFragment bankFragment, int i) {
        this.type = i;
        this.fragment = bankFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BankFragment bankFragment = this.fragment;
                Intrinsics.checkNotNullParameter(bankFragment, "this$0");
                Calendar calendar = Calendar.getInstance();
                OnBoardingActivity onBoardingActivity = bankFragment.mActivity;
                Intrinsics.checkNotNull(onBoardingActivity);
                // The picker starts on today's year, month and day (Calendar fields 1, 2 and 5)
                // and reports the chosen date to the fragment's dateListener. It is built before
                // the calendar is shifted, so the later shifts only affect the limits.
                DatePickerDialog datePickerDialog = new DatePickerDialog(onBoardingActivity, bankFragment.dateListener, calendar.get(1), calendar.get(2), calendar.get(5));
                ItemDialogBinding itemDialogBinding = bankFragment.binding;
                if (itemDialogBinding != null) {
                    // checked: only dates within the last 18 years; otherwise at least 18 years ago
                    if (itemDialogBinding.checkBox.isChecked()) {
                        calendar.add(1, -18);
                        // Subtracting 1000 ms puts the lower bound one second before the instant
                        // exactly 18 years ago, so that day stays inside the range; the upper
                        // bound is now.
                        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis() - 1000);
                        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                    } else {
                        calendar.add(1, -18);
                        // Only an upper bound is set here, so any date up to 18 years before now
                        // can be picked, however far back.
                        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                    }
                    datePickerDialog.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                BankFragment bankFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(bankFragment2, "this$0");
                Context activityContext = bankFragment2.getActivityContext();
                ItemDialogBinding itemDialogBinding2 = bankFragment2.binding;
                if (itemDialogBinding2 != null) {
                    // Shows the dropdown attached to the acNomineeRelation view, using the
                    // fragment's activity context.
                    ApiUtils.showDropDown(activityContext, itemDialogBinding2.acNomineeRelation);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
