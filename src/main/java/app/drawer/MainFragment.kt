package app.drawer

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import lorvabex.activity.AppApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Only the axis ends get a date label, taken from AppApplication.chartData. Every other entry gets
 * "".
 */
class DateAxisFormatter : lorvabex.charts.mikephil.charting.formatter.ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: lorvabex.charts.mikephil.charting.components.AxisBase): String {
        try {
            val mSdf = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            // No locale is given here, so month names follow the device locale.
            val format = SimpleDateFormat("dd MMM yyyy")
            val entries = axis.mEntries
            val entryCount = axis.mEntryCount
            var date: Date? = null
            /* Only the first and the last labelled entry get a date. */
            if (entries[0] == value) {
                // A parse error, empty chartData or bad index is caught below and yields "".
                date = mSdf.parse(AppApplication.chartData[0].optString("date"))!!

            }
            else {

                // With six or fewer entries the last one carries the end date. With more, the
                // second to last does.
                if (entryCount <= 6) {
                    if (entries[entryCount - 1] == value) {
                        date = mSdf.parse(AppApplication.chartData[AppApplication.chartData.size - 1].optString("date"))
                    } else {
                        return ""
                    }
                } else if (entryCount > 6){
                    if (entries[entryCount - 2] == value) {
                        date = mSdf.parse(AppApplication.chartData[AppApplication.chartData.size - 1].optString("date"))
                    }
                    else{
                        return ""
                    }
                }
                else{
                    if(entries[entryCount - 1] == value){
                        date = mSdf.parse(AppApplication.chartData[AppApplication.chartData.size - 1].optString("date"))
                    }
                    else{
                        return ""
                    }
                }
            }


            val result = date?.let { format.format(it) }
            return result ?: ""
        } catch (e: Exception) {

        }
        return ""
    }
}


class ShortDateAxisFormatter : lorvabex.charts.mikephil.charting.formatter.ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val result: String
        result = com.google.android.material.datepicker.r.f("en", "in", 0, 0).format(value.toDouble())
        return result
    }
}

/**
 * The dialog opens only on success. On failure the image is hidden and the dialog stays closed.
 */
class DialogImageCallback(private val dialog: Dialog, private val view: ImageView) : com.squareup.picasso.Callback {
    override fun onSuccess() {
        dialog.show()
    }

    override fun onError() {
        view.visibility = View.GONE
    }

}
