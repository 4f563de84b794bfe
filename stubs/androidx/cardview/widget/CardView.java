/*
 * Stand-in for androidx.cardview.widget.CardView from the AndroidX CardView library
 * (artifact androidx.cardview:cardview). Written from this app's callers: a FrameLayout that, like
 * the real card's defaults, has a white background with 2dp rounded corners (unless the layout
 * gives android:background) and a 2dp elevation (unless the layout gives android:elevation).
 * The card's app: attributes are not available to layouts here.
 */
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        if (getBackground() == null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(2 * density);
            setBackground(background);
        }
        if (getElevation() == 0f) {
            setElevation(2 * density);
        }
    }
}
