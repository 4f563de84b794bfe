package app.drawer

import app.net.formatRupees
import lorvabex.charts.mikephil.charting.formatter.ValueFormatter

internal class AmountAxisFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // The Float is widened to Double, and formatRupees is called anew for each label.
        return formatRupees(value.toDouble())
    }
}
