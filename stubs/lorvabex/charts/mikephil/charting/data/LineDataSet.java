// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the app keeps relocated
// under the package lorvabex.charts.mikephil.charting. Class data.LineDataSet: the points of one
// line.
package lorvabex.charts.mikephil.charting.data;

import java.util.List;

import lorvabex.charts.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private float mLineWidth = 2.5f;
    private int mHighLightColor = 0xFFBB7364;
    private int mCircleColor = 0xFF8CEAFF;
    private int mCircleHoleColor = 0xFFFFFFFF;
    private boolean mDashedLine = false;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public int getCircleHoleColor() {
        return mCircleHoleColor;
    }

    public void setCircleHoleColor(int color) {
        mCircleHoleColor = color;
    }

    /** Draws the line solid (the default): no dash pattern. */
    public void disableDashedLine() {
        mDashedLine = false;
    }
}
