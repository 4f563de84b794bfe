// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the app keeps relocated
// under the package lorvabex.charts.mikephil.charting. Class components.AxisBase. The chart
// fills mEntries (the values that get a label) and mEntryCount when it lays out its data, and
// asks the value formatter for each label.
package lorvabex.charts.mikephil.charting.components;

import lorvabex.charts.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public float[] mEntries = new float[]{};
    public int mEntryCount;

    protected ValueFormatter mAxisValueFormatter;
    protected boolean mDrawLabels = true;
    protected boolean mDrawGridLines = true;
    protected int mLabelCount = 6;
    protected boolean mForceLabels = false;
    protected boolean mCustomAxisMin = false;
    public float mAxisMinimum = 0f;

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public boolean isAxisMinCustom() {
        return mCustomAxisMin;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) {
            mAxisValueFormatter = new ValueFormatter() {
            };
        }
        return mAxisValueFormatter;
    }
}
