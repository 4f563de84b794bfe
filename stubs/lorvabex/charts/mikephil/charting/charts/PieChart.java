// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the app keeps relocated
// under the package lorvabex.charts.mikephil.charting. Class charts.PieChart (with what the
// library keeps in PieRadarChartBase). Each slice is shown as "label: value", the value given to
// the data set's formatter as a percent of the sum when percent values are on.
package lorvabex.charts.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import lorvabex.charts.mikephil.charting.data.PieData;
import lorvabex.charts.mikephil.charting.data.PieEntry;
import lorvabex.charts.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues = false;
    /**
     * The hole, circle, label style and center-text settings are only stored, since the stub draws
     * nothing; the library's renderer draws with them.
     */
    private boolean mDrawHole = true;
    private int mHoleColor = 0xFFFFFFFF;
    private int mTransparentCircleColor = 0xFFFFFFFF;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawCenterText = true;
    private int mEntryLabelColor = 0xFFFFFFFF;
    private float mEntryLabelTextSize = 13f;
    private boolean mRotateEnabled = true;
    private float mRotationAngle = 270f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void describe(List<String> lines) {
        for (IPieDataSet set : mData.getDataSets()) {
            float sum = 0f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                sum += Math.abs(set.getEntryForIndex(i).getValue());
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                PieEntry entry = set.getEntryForIndex(i);
                float value = entry.getValue();
                if (mUsePercentValues) {
                    value = sum == 0f ? 0f : value / sum * 100f;
                }
                // The value is shown even when the set's draw-values flag is off, which the
                // library honours, and the label and value are always joined on one line.
                lines.add(entry.getLabel() + ": " + set.getValueFormatter().getPieLabel(value, entry));
            }
        }
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = ((angle % 360f) + 360f) % 360f;
    }
}
