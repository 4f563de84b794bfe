/*
 * Limits a date picker to a 40-year span that starts at a given start date. For a weekly
 * frequency, a day can be picked only when its weekday appears in activity.excludedDays; otherwise
 * its two-digit day of month must appear there. The start year, month and day, the current
 * calendar and the pending flag are Ref holders shared with the creating code, so changes made
 * there show up in later checks.
 */
package lorvabex.common.alltransactions

import android.os.Parcel
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.internal.Ref
import com.wdullaer.materialdatetimepicker.date.DateRangeLimiter

class NseDateValidator(private val startYear: Ref.IntRef, private val current: Ref.ObjectRef<Calendar>, private val dateFormat: SimpleDateFormat, private val startMonth: Ref.IntRef, private val startDay: Ref.IntRef, private val activity: NseTransactionActivity, private val pending: Ref.BooleanRef, private val calendar: Calendar) : DateRangeLimiter {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The upper bound is startYear plus 40, so a start year of 2024 gives 2064.
     */
    override fun getMaxYear(): Int {
        return startYear.element + 40
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun getMinYear(): Int {
        return startYear.element
    }

    /**
     * Counts 40 years from today rather than from startYear, so it agrees with getMaxYear only
     * when startYear is the current year.
     */
    override fun getEndDate(): Calendar {
        val endCal = Calendar.getInstance()
        endCal.add(Calendar.YEAR, 40)
        val endYear = endCal.get(Calendar.YEAR)
        return endCal
    }

    override fun setToNearestDate(day: Calendar): Calendar {
        return day
    }

    override fun getStartDate(): Calendar {
        return current.element
    }

    // Returns true when the given day cannot be picked
    override fun isOutOfRange(year: Int, month: Int, day: Int): Boolean {
        // Rebuilds the date as a zero-padded day-month-year string, where month is 0-based: year
        // 2024, month 2, day 5 gives 05-03-2024. dateFormat must accept that layout, or parse
        // throws.
        val decimalFormat = DecimalFormat("00")
        val m = month + 1
        val sm = decimalFormat.format(m)
        val sd = decimalFormat.format(day)
        val dateToValidate = "$sd-$sm-$year"
        val formattedDate = dateFormat.parse(dateToValidate)
        val c = Calendar.getInstance()
        c.time = formattedDate!!
        // Calendar.DAY_OF_WEEK as text, from 1 for Sunday to 7 for Saturday, is what weekly
        // entries in excludedDays are matched against.
        val dayOfWeek = c[Calendar.DAY_OF_WEEK].toString()
        var isOutOfRange = true
        // Days before the start day of the start month stay blocked
        if (startYear.element != year || startMonth.element != month || day >= startDay.element) {
            // The frequency match ignores case, so "once a week" also takes the weekday branch.
            if (activity.frequency.equals("Once a Week", true)) {
                isOutOfRange = !activity.excludedDays.contains(dayOfWeek)
                // The first pickable day checked while pending is true becomes the calendar's
                // time. Clearing pending then leaves calendar unchanged for every later day.
                if (!isOutOfRange && pending.element) {
                    calendar.setTime(formattedDate)
                    pending.element = false
                    val d2 = dateFormat.format(calendar.getTime())
                }
            } else {
                // This branch matches on the two-digit day of month, so day 7 must appear in
                // excludedDays as 07.
                val dayToCheck = DecimalFormat("00").format(day.toLong())
                isOutOfRange = !activity.excludedDays.contains("$dayToCheck")
                if (!isOutOfRange && pending.element) {
                    var date = formattedDate

                    calendar.setTime(date)
                    val d2 = dateFormat.format(calendar.getTime())
                    pending.element = false
                }
            }
        }
        return isOutOfRange
    }
}
