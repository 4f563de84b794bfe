// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the app keeps relocated
// under the package lorvabex.charts.mikephil.charting. Interface
// interfaces.datasets.ILineDataSet.
package lorvabex.charts.mikephil.charting.interfaces.datasets;

import lorvabex.charts.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
}
