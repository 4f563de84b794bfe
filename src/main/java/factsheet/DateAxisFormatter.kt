package factsheet

import lorvabex.activity.AppApplication
import lorvabex.charts.mikephil.charting.components.AxisBase
import lorvabex.charts.mikephil.charting.formatter.ValueFormatter
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * X labels of the NAV chart: x is the row index into AppApplication.navChartData, shown as that
 * row's navDate ("dd MMM yy"); a value between rows, an index with no row, or an unreadable date
 * gets no label.
 */
class DateAxisFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase): String {
        val index = value.toInt()
        if (index.toFloat() != value || index < 0 || index >= AppApplication.navChartData.size) return ""
        return try {
            val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "in"))
            val date = input.parse(AppApplication.navChartData[index].optString("navDate")) ?: return ""
            SimpleDateFormat("dd MMM yy", Locale("en", "in")).format(date)
        } catch (_: Exception) {
            ""
        }
    }
}
