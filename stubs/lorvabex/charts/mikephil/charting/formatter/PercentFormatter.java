// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the app keeps relocated
// under the package lorvabex.charts.mikephil.charting. Class formatter.PercentFormatter: a value
// with one decimal and " %"; a pie label gets the sign only when the pie uses percent values.
package lorvabex.charts.mikephil.charting.formatter;

import java.text.DecimalFormat;

import lorvabex.charts.mikephil.charting.charts.PieChart;
import lorvabex.charts.mikephil.charting.data.PieEntry;

public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");
    private final PieChart pieChart;

    public PercentFormatter(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }

    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {
        if (pieChart != null && pieChart.isUsePercentValuesEnabled()) {
            return getFormattedValue(value);
        }
        return format.format(value);
    }
}
