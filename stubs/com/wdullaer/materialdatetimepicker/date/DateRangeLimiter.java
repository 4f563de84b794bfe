// Stand-in for Material DateTime Picker (com.wdullaer:materialdatetimepicker, an AAR only), interface
// com.wdullaer.materialdatetimepicker.date.DateRangeLimiter: decides which days a DatePickerDialog
// lets the user pick. Implemented by the app (NseDateValidator).
package com.wdullaer.materialdatetimepicker.date;

import android.os.Parcelable;

import java.util.Calendar;

public interface DateRangeLimiter extends Parcelable {
    int getMinYear();

    int getMaxYear();

    Calendar getStartDate();

    Calendar getEndDate();

    boolean isOutOfRange(int year, int month, int day);

    Calendar setToNearestDate(Calendar day);
}
