// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the app keeps relocated
// under the package lorvabex.charts.mikephil.charting. Class data.DataSet (with what the library
// keeps in BaseDataSet): the entries of one data set, its label, colours and value style.
package lorvabex.charts.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

import lorvabex.charts.mikephil.charting.formatter.ValueFormatter;
import lorvabex.charts.mikephil.charting.interfaces.datasets.IDataSet;
import lorvabex.charts.mikephil.charting.utils.MPPointF;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mEntries;
    private final String mLabel;
    protected List<Integer> mColors = new ArrayList<>();
    private boolean mDrawValues = true;
    private boolean mDrawIcons = true;
    private MPPointF mIconsOffset = new MPPointF();
    private ValueFormatter mValueFormatter;
    private float mValueTextSize = 17f;
    private int mValueTextColor = 0xFF000000;
    private float mYMin = Float.MAX_VALUE;
    private float mYMax = -Float.MAX_VALUE;

    public DataSet(List<T> entries, String label) {
        mEntries = entries != null ? entries : new ArrayList<>();
        mLabel = label;
        mColors.add(0xFF8CEAFF);
        notifyDataSetChanged();
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public int getColor() {
        return mColors.get(0);
    }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    public MPPointF getIconsOffset() {
        return mIconsOffset;
    }

    public void setIconsOffset(MPPointF offset) {
        mIconsOffset = offset;
    }

    @Override
    public void setValueFormatter(ValueFormatter f) {
        // A null formatter clears the stored one, so the next get builds a new default. The
        // library ignores null and keeps the formatter it had.
        mValueFormatter = f;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null) {
            mValueFormatter = new ValueFormatter() {
            };
        }
        return mValueFormatter;
    }

    @Override
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    @Override
    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    /**
     * Recomputes the data set's y range (lowest and highest y) from its entries; call it after the
     * entries changed.
     */
    public void notifyDataSetChanged() {
        // The library's recalculation also tracks the lowest and highest x, which this stub leaves
        // out.
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (T e : mEntries) {
            mYMin = Math.min(mYMin, e.getY());
            mYMax = Math.max(mYMax, e.getY());
        }
    }
}
