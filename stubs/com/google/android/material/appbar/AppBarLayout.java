// Stand-in for Material Components (com.google.android.material:material), class
// com.google.android.material.appbar.AppBarLayout: a vertical LinearLayout. The app only holds it
// as a view (an anchor for snackbars); no member of its own is called.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
