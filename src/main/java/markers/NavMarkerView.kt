/*
 * Updates the chart marker each time an entry is highlighted, looking up the date through the
 * entry's x position and showing the entry's value as is.
 */
package markers

import android.content.Context
import android.widget.TextView
import com.tvs.allwinfinance.R
import lorvabex.activity.AppApplication
import lorvabex.charts.mikephil.charting.components.MarkerView
import lorvabex.charts.mikephil.charting.data.Entry
import lorvabex.charts.mikephil.charting.highlight.Highlight

/**
 * Marker of the fact sheet's NAV chart: the highlighted point's date (its row in
 * AppApplication.navChartData) and NAV.
 */
class NavMarkerView(context: Context) : MarkerView(context, R.layout.marker_nav) {
    private val tvDate: TextView = findViewById(R.id.tvMarkerDate)
    private val tvNav: TextView = findViewById(R.id.tvMarkerNav)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // x is truncated to an index, so 4.9 reads row 4; an index outside the list shows an empty
        // date.
        val index = e.x.toInt()
        tvDate.text = if (index >= 0 && index < AppApplication.navChartData.size)
            // Keeps only the text before the first 'T'; a value without a 'T' is shown whole.
            AppApplication.navChartData[index].optString("navDate").substringBefore('T') else ""
        // Shown unformatted, e.g. 12.5 becomes "12.5".
        tvNav.text = e.y.toString()
        // Called after the text is set so the marker is measured with its new content.
        super.refreshContent(e, highlight)
    }
}
