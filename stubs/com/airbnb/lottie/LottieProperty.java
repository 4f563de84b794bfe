// Stand-in for Lottie (com.airbnb.android:lottie), interface com.airbnb.lottie.LottieProperty:
// the property keys given to LottieAnimationView.addValueCallback. Only the one the app uses.
package com.airbnb.lottie;

import android.graphics.ColorFilter;

public interface LottieProperty {
    ColorFilter COLOR_FILTER = new ColorFilter();
}
