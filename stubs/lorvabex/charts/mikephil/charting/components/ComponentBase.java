// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the app keeps relocated
// under the package lorvabex.charts.mikephil.charting. Class components.ComponentBase: what
// the axes, the legend and the description share.
package lorvabex.charts.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mTextSize = 10f;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }
}
