package app.drawer

import com.google.android.material.datepicker.r
import fa.d_2

internal class AmountAxisFormatter : d_2() {
    override fun b(value: Float): String {
        // The Float is widened to Double, and r.f is called anew for each label.
        return r.f("en", "in", 0, 0).format(value.toDouble())
    }
}
