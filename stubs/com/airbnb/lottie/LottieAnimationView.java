// Stand-in for Lottie (com.airbnb.android:lottie), class com.airbnb.lottie.LottieAnimationView.
// Written from the app's calls only (setAnimation(raw res), addValueCallback, setRepeatMode,
// setRepeatCount, playAnimation). It does not render the composition's layers: setAnimation reads
// the raw JSON for its frame rate and in/out frames, playAnimation runs a ValueAnimator over that
// span, and on each frame every kept value callback is asked for its value. A COLOR_FILTER value
// is applied to this ImageView (the layer key path is kept but not matched against layers).
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.ColorFilter;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Unlike Lottie, a colour filter from a value callback tints this whole ImageView on every frame,
 * and callbacks for any other property are still called but their values are dropped.
 */
public class LottieAnimationView extends ImageView {
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private final ArrayList<ValueCallbackEntry<?>> valueCallbacks = new ArrayList<>();
    private float startFrame;
    private float endFrame;

    public LottieAnimationView(Context context) {
        super(context);
        init();
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> onFrame((Float) a.getAnimatedValue()));
    }

    /**
     * The raw resource is read and parsed at once on the calling thread, while Lottie loads a
     * composition through a task and applies it later; bad JSON or a missing "fr", "ip" or "op"
     * key throws here.
     */
    public void setAnimation(int rawRes) {
        try (InputStream in = getResources().openRawResource(rawRes)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            JSONObject composition = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            float frameRate = (float) composition.getDouble("fr");
            startFrame = (float) composition.getDouble("ip");
            endFrame = (float) composition.getDouble("op");
            animator.cancel();
            animator.setDuration(frameRate > 0 ? (long) ((endFrame - startFrame) / frameRate * 1000f) : 0L);
        } catch (Exception e) {
            throw new IllegalStateException("Unable to parse composition", e);
        }
    }

    public <T> void addValueCallback(KeyPath keyPath, T property, SimpleLottieValueCallback<T> callback) {
        valueCallbacks.add(new ValueCallbackEntry<>(keyPath, property, callback));
    }

    public void setRepeatMode(int mode) {
        animator.setRepeatMode(mode);
    }

    public void setRepeatCount(int count) {
        animator.setRepeatCount(count);
    }

    public void playAnimation() {
        animator.start();
    }

    public void cancelAnimation() {
        animator.cancel();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    private void onFrame(float progress) {
        for (ValueCallbackEntry<?> entry : valueCallbacks) {
            Object value = entry.valueAt(progress);
            if (entry.property == LottieProperty.COLOR_FILTER) {
                setColorFilter((ColorFilter) value);
            }
        }
        invalidate();
    }

    private final class ValueCallbackEntry<T> {
        final KeyPath keyPath;
        final T property;
        final SimpleLottieValueCallback<T> callback;
        final LottieFrameInfo<T> frameInfo = new LottieFrameInfo<>();

        ValueCallbackEntry(KeyPath keyPath, T property, SimpleLottieValueCallback<T> callback) {
            this.keyPath = keyPath;
            this.property = property;
            this.callback = callback;
        }

        T valueAt(float progress) {
            // Unlike Lottie, the start and end frames are the composition's in and out frames
            // rather than a keyframe's, both values are null, and the linear, interpolated and
            // overall progress are all the animator's 0-to-1 fraction.
            return callback.getValue(frameInfo.set(startFrame, endFrame, null, null, progress, progress, progress));
        }
    }
}
