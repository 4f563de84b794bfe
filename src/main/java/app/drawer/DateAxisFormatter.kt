/*
 * Turns chart X-axis values into date labels, showing only the two ends of the axis and leaving
 * every other label blank. The dates come from the first and last records of
 * AppApplication.dataList, read from their "date" field as yyyy-MM-dd and written back out as dd
 * MMM yyyy.
 */
package app.drawer

import lorvabex.charts.mikephil.charting.components.AxisBase
import lorvabex.charts.mikephil.charting.formatter.ValueFormatter
import lorvabex.activity.AppApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateAxisFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase): String {
        try{
            val inputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            var outputFormatter = SimpleDateFormat("dd MMM yyyy")
            val date: Date?
            val entries = axis.mEntries
            val entryCount = axis.mEntryCount
            // Example: entries [0, 5, 10, 15] with entryCount 4 label 0 with the first record's
            // date and 15 with the last record's date, while 5 and 10 stay blank.
            if (entries[0] == value) {
                date = inputDateFormat.parse(AppApplication.dataList[0].optString("date"))!!
            } else if (entryCount <= 6) {
                if (entries[entryCount - 1] == value) {
                    date = inputDateFormat.parse(AppApplication.dataList[AppApplication.dataList.size - 1].optString("date"))!!
                } else {
                    return ""
                }
            } else if (entryCount > 6) {
                // With more than six entries, the second-to-last entry carries the last record's
                // date, not the last entry.
                if (entries[entryCount - 2] == value) {
                    date = inputDateFormat.parse(java.lang.String.valueOf(AppApplication.dataList[AppApplication.dataList.size - 1].optString("date"))) ?: return ""
                } else {
                    return ""
                }
            } else {
                if (entries[entryCount - 1] == value) {
                    date = inputDateFormat.parse(AppApplication.dataList[AppApplication.dataList.size - 1].optString("date"))!!
                } else {
                    return ""
                }
            }

            return outputFormatter.format(date)

        }catch (ex: Exception){

        }
        // Any exception, such as an empty dataList or an unparsable date, ends here with a blank
        // label.
        return ""
    }
}
