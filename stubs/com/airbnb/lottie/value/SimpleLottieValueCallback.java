// Stand-in for Lottie (com.airbnb.android:lottie), interface
// com.airbnb.lottie.value.SimpleLottieValueCallback: gives the value of a property for a frame.
package com.airbnb.lottie.value;

public interface SimpleLottieValueCallback<T> {
    T getValue(LottieFrameInfo<T> frameInfo);
}
