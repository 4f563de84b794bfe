// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the app keeps relocated
// under the package lorvabex.charts.mikephil.charting. Class data.PieData: one pie data set.
package lorvabex.charts.mikephil.charting.data;

import java.util.ArrayList;

import lorvabex.charts.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieData extends ChartData<IPieDataSet> {
    public PieData(IPieDataSet dataSet) {
        super(new ArrayList<>());
        mDataSets.add(dataSet);
    }
}
