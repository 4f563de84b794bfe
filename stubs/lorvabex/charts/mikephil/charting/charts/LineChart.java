// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the app keeps relocated
// under the package lorvabex.charts.mikephil.charting. Class charts.LineChart (with what the
// library keeps in BarLineChartBase). Each line is shown as its label and its points; the axes'
// label values (mEntries) are spread evenly over the data's range (from the left axis' minimum
// when one is set) and shown through the axes' value formatters.
package lorvabex.charts.mikephil.charting.charts;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import lorvabex.charts.mikephil.charting.components.AxisBase;
import lorvabex.charts.mikephil.charting.components.XAxis;
import lorvabex.charts.mikephil.charting.components.YAxis;
import lorvabex.charts.mikephil.charting.data.Entry;
import lorvabex.charts.mikephil.charting.data.LineData;
import lorvabex.charts.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends Chart<LineData> {
    private XAxis mXAxis;
    private YAxis mAxisLeft;
    private YAxis mAxisRight;
    /**
     * Like the zoom, scale and drag flags below, this is only stored here, since the stub neither
     * draws nor handles touch; the library uses these flags for drawing and gestures.
     */
    private boolean mDrawGridBackground = false;
    private boolean mPinchZoomEnabled = false;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mHighlightPerDragEnabled = true;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        if (mXAxis == null) {
            mXAxis = new XAxis();
        }
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        if (mAxisLeft == null) {
            mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        }
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        if (mAxisRight == null) {
            mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        }
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    @Override
    protected void describe(List<String> lines) {
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float yMin = Float.MAX_VALUE;
        float yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            StringBuilder points = new StringBuilder();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
                if (set.isDrawValuesEnabled()) {
                    if (points.length() > 0) {
                        points.append(", ");
                    }
                    // The library's renderer takes point values from getPointLabel(entry); this
                    // stub calls getFormattedValue directly, so a formatter that overrides only
                    // getPointLabel has no effect here.
                    points.append(set.getValueFormatter().getFormattedValue(e.getY()));
                }
            }
            lines.add(set.getLabel() + ": " + set.getEntryCount() + " points" + (points.length() > 0 ? " (" + points + ")" : ""));
        }
        if (xMin > xMax) {
            return;
        }
        YAxis left = getAxisLeft();
        describeAxis(lines, "x", getXAxis(), xMin, xMax);
        describeAxis(lines, "y", left, left.isAxisMinCustom() ? left.getAxisMinimum() : yMin, yMax);
    }

    private static void describeAxis(List<String> lines, String name, AxisBase axis, float min, float max) {
        // Labels are spread evenly from min to max, so 0 to 10 with 6 labels gives 0, 2, 4, 6, 8,
        // 10. The library does this only when labels are forced, a flag this stub ignores;
        // otherwise it rounds the step to a round interval.
        int count = max > min ? axis.getLabelCount() : 1;
        axis.mEntries = new float[count];
        axis.mEntryCount = count;
        for (int i = 0; i < count; i++) {
            axis.mEntries[i] = count == 1 ? min : min + (max - min) * i / (count - 1);
        }
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String label = axis.getValueFormatter().getAxisLabel(axis.mEntries[i], axis);
            if (!TextUtils.isEmpty(label)) {
                labels.add(label);
            }
        }
        lines.add(name + ": " + TextUtils.join(", ", labels));
    }
}
