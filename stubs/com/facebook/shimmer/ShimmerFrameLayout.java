// Stand-in for Shimmer for Android (com.facebook.shimmer:shimmer), class
// com.facebook.shimmer.ShimmerFrameLayout. Written from the app's calls only (startShimmer,
// stopShimmer): a FrameLayout that, while shimmering, draws a light band sweeping across its
// children. Like the library's default, it starts shimmering when attached to a window.
package com.facebook.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * Unlike the library, it reads none of the shimmer attributes from attrs, so its duration, tilt,
 * direction and colours are fixed.
 */
public class ShimmerFrameLayout extends FrameLayout {
    private static final long DURATION_MS = 1000L;

    private final Paint shimmerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private boolean started;
    private float progress;

    public ShimmerFrameLayout(Context context) {
        super(context);
        init();
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        animator.setDuration(DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (Float) a.getAnimatedValue();
            invalidate();
        });
    }

    public void startShimmer() {
        if (started) {
            return;
        }
        started = true;
        animator.start();
    }

    public void stopShimmer() {
        started = false;
        animator.cancel();
        invalidate();
    }

    public boolean isShimmerStarted() {
        return started;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startShimmer();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShimmer();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The band is an untilted white gradient a third of the width wide, painted over the
        // children at full strength, while the library's default tilts the band and masks the
        // children's alpha so that they show dim with a bright sweep.
        float band = Math.max(1f, w / 3f);
        shimmerPaint.setShader(new LinearGradient(0f, 0f, band, 0f,
                new int[]{0x00FFFFFF, 0x80FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!started || shimmerPaint.getShader() == null) {
            return;
        }
        int width = getWidth();
        float band = Math.max(1f, width / 3f);
        shaderMatrix.setTranslate(-band + (width + band) * progress, 0f);
        shimmerPaint.getShader().setLocalMatrix(shaderMatrix);
        canvas.drawRect(0f, 0f, width, getHeight(), shimmerPaint);
    }
}
