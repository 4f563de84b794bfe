/*
 * Paints a SeekBar as consecutive coloured rectangles, one per NumericHolder in segments, each
 * starting where the previous one ended. onDraw does not call super, so no default track or thumb
 * is drawn.
 */
package lorvabex.utils.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.ArrayList;

import app.net.NumericHolder;

/**
 * A bar split into coloured segments: each NumericHolder gives a share (amount, in percent of the
 * width) and a colour resource (count), drawn left to right.
 */
public class SegmentedSeekBar extends SeekBar {
    public ArrayList<NumericHolder> segments = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SegmentedSeekBar(Context context) {
        super(context);
    }

    public SegmentedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArrayList<NumericHolder> getSegments() {
        return segments;
    }

    public void setSegments(ArrayList<NumericHolder> segments) {
        this.segments = segments;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        for (NumericHolder segment : segments) {
            // The amount is clamped to 0–100 and made a fraction: with a width of 200, an amount
            // of 30 gives 0.3 and a 60 px rectangle, and 150 gives the full width. Shares are not
            // scaled to their sum, so a total above 100 runs past the right padding and a total
            // below 100 leaves the rest blank.
            float share = (float) Math.max(0.0, Math.min(100.0, segment.amount)) / 100f;
            // count is treated as a colour resource id and resolved on every draw.
            paint.setColor(getContext().getColor(segment.count));
            canvas.drawRect(left, top, left + width * share, bottom, paint);
            left += width * share;
        }
    }
}
