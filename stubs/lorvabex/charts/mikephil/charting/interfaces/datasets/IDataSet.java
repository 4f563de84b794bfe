// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the app keeps relocated
// under the package lorvabex.charts.mikephil.charting. Interface interfaces.datasets.IDataSet:
// what a chart reads from a data set.
package lorvabex.charts.mikephil.charting.interfaces.datasets;

import lorvabex.charts.mikephil.charting.data.Entry;
import lorvabex.charts.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {
    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    boolean isDrawValuesEnabled();

    void setValueFormatter(ValueFormatter f);

    ValueFormatter getValueFormatter();

    void setValueTextSize(float size);

    void setValueTextColor(int color);
}
