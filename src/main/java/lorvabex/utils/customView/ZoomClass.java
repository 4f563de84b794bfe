/*
 * Lets the user pinch to zoom an ImageView. Every touch is fed to a ScaleGestureDetector whose
 * listener keeps a cumulative scale and post-multiplies one matrix that persists across gestures.
 * The first scale step switches the view to MATRIX mode.
 */
package lorvabex.utils.customView;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/** An image that the user can pinch to zoom (between 1x and 4x). */
public class ZoomClass extends ImageView {
    private final Matrix zoomMatrix = new Matrix();
    /**
     * Cumulative zoom level, kept within 1 to 4.
     */
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;

    public ZoomClass(Context context) {
        this(context, null);
    }

    public ZoomClass(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // With scale 3.5 and a gesture factor of 1.5, the product 5.25 is clamped to 4, so
                // the applied factor is 4 / 3.5 ≈ 1.14 and the total stays exactly 4.
                float next = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor()));
                float factor = next / scale;
                scale = next;
                // Only before MATRIX mode is set, the displayed matrix from the current scale type
                // is copied, so zooming starts from the image as it is laid out; afterwards
                // zoomMatrix carries the accumulated zoom.
                if (getScaleType() != ScaleType.MATRIX) {
                    zoomMatrix.set(getImageMatrix());
                }
                // Scaling about the gesture focus keeps the point under the fingers in place.
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setScaleType(ScaleType.MATRIX);
                setImageMatrix(zoomMatrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Always consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }
}
