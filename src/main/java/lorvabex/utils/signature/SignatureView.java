/*
 * Keeps finished strokes in an offscreen bitmap and the stroke in progress in a path. Touch events
 * extend the path, and lifting the finger draws the path into the bitmap and resets it. onDraw
 * paints the bitmap, then the live path. Every size change goes through resizeCanvas, which
 * replaces the bitmap with a blank one, so anything signed is discarded.
 */
package lorvabex.utils.signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A pad to sign on with a finger: strokes are drawn into a bitmap the size of the view. Clearing
 * drops the bitmap, canvas and path and calls resizeCanvas, which makes a blank one.
 */
public class SignatureView extends View {
    /**
     * Holds all completed strokes; null until the view first has a non-zero size.
     */
    public Bitmap mBitmap;
    public Canvas mCanvas;
    public Path mPath;
    /**
     * Previous touch point, used as the control point of the next curve segment.
     */
    public float mLastTouchX;
    public float mLastTouchY;
    public int mViewWidth;
    public int mViewHeight;
    public int mOldViewWidth;
    public int mOldViewHeight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(5f);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resizeCanvas(w, h, oldw, oldh);
    }

    /** Makes a blank bitmap of w x h (when the view has a size) and remembers the sizes. */
    public void resizeCanvas(int w, int h, int oldw, int oldh) {
        mViewWidth = w;
        mViewHeight = h;
        mOldViewWidth = oldw;
        mOldViewHeight = oldh;
        // Bitmap.createBitmap throws on a zero width or height, so a zero size keeps whatever
        // bitmap existed before.
        if (w > 0 && h > 0) {
            mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
        }
        // Replaced even when no bitmap is made, which drops any stroke in progress.
        mPath = new Path();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mPath == null) {
            mPath = new Path();
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Smooths the stroke by ending each segment halfway to the new point. With the
                // last point at (0,0) and a touch at (10,20), the curve uses (0,0) as the control
                // point and ends at (5,10); the lineTo on ACTION_UP closes the remaining gap.
                mPath.quadTo(mLastTouchX, mLastTouchY, (x + mLastTouchX) / 2, (y + mLastTouchY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                mPath.lineTo(x, y);
                // Without a bitmap the finished stroke is not kept, because the path is reset
                // next.
                if (mCanvas != null) {
                    mCanvas.drawPath(mPath, mPaint);
                }
                mPath.reset();
                break;
            default:
                // Other actions, such as a cancel, are not consumed and leave the last point
                // unchanged.
                return false;
        }
        // Stored after handling, so the next MOVE curves from this point.
        mLastTouchX = x;
        mLastTouchY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }
        if (mPath != null) {
            canvas.drawPath(mPath, mPaint);
        }
    }
}
