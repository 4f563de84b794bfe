package app.drawer

import com.google.android.material.datepicker.r
import lorvabex.charts.mikephil.charting.formatter.ValueFormatter

internal class AmountAxisFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // The Float is widened to Double, and r.f is called anew for each label.
        return r.f("en", "in", 0, 0).format(value.toDouble())
    }
}
