package factsheet

import lorvabex.charts.mikephil.charting.components.AxisBase
import lorvabex.charts.mikephil.charting.formatter.ValueFormatter
import java.util.Locale

/** Y labels of the NAV chart with two decimals, for example 18.5 as "18.50". */
class PercentAxisFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = String.format(Locale.ENGLISH, "%.2f", value)

    override fun getAxisLabel(value: Float, axis: AxisBase): String = getFormattedValue(value)
}
