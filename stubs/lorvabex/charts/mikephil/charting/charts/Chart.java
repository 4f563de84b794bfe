// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the app keeps relocated
// under the package lorvabex.charts.mikephil.charting. Class charts.Chart. This stand-in draws no
// plot: a chart keeps its data and settings and shows them as lines of text (drawn on the view
// and set as its content description), which each kind of chart writes in describe().
package lorvabex.charts.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import lorvabex.charts.mikephil.charting.components.Description;
import lorvabex.charts.mikephil.charting.components.IMarker;
import lorvabex.charts.mikephil.charting.components.Legend;
import lorvabex.charts.mikephil.charting.data.ChartData;
import lorvabex.charts.mikephil.charting.data.Entry;
import lorvabex.charts.mikephil.charting.highlight.Highlight;
import lorvabex.charts.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    private Description mDescription;
    private Legend mLegend;
    private IMarker mMarker;
    private Highlight mHighlight;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private boolean mHighLightPerTapEnabled = true;
    private final float[] mExtraOffsets = new float[4];
    private Paint mTextPaint;
    private List<String> mLines = new ArrayList<>();

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mDescription = new Description();
        mLegend = new Legend();
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(0xFF000000);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, getResources().getDisplayMetrics()));
        refreshText();
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        refreshText();
        requestLayout();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float newValue) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(newValue, 0.999f));
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighLightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    /** Highlights the given value (null: none); the marker, if any, is refreshed for it. */
    public void highlightValue(Highlight high) {
        mHighlight = high;
        if (high != null && mMarker != null && mData != null
                && high.getDataSetIndex() >= 0 && high.getDataSetIndex() < mData.getDataSetCount()) {
            IDataSet<? extends Entry> set = mData.getDataSets().get(high.getDataSetIndex());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() == high.getX()) {
                    mMarker.refreshContent(e, high);
                    break;
                }
            }
        }
        invalidate();
    }

    @Override
    public void invalidate() {
        refreshText();
        super.invalidate();
    }

    /** Adds the lines that show this chart's data; called only when there is data. */
    protected abstract void describe(List<String> lines);

    private void refreshText() {
        if (mDescription == null) {
            // Still inside the View constructor.
            return;
        }
        List<String> lines = new ArrayList<>();
        if (mData == null) {
            lines.add("No chart data available.");
        } else {
            describe(lines);
        }
        mLines = lines;
        setContentDescription(String.join("\n", lines));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        int wanted = getPaddingTop() + getPaddingBottom() + (int) Math.ceil(lineHeight * Math.max(1, mLines.size()));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float y = getPaddingTop() - fm.ascent;
        for (String line : mLines) {
            canvas.drawText(line, getPaddingLeft(), y, mTextPaint);
            y += lineHeight;
        }
    }

    /**
     * Tells the chart that its data (or the data's entries) changed: the shown text is rebuilt
     * from the data and the view is measured and drawn again.
     */
    public void notifyDataSetChanged() {
        refreshText();
        requestLayout();
        invalidate();
    }
}
