// Stand-in for Lottie (com.airbnb.android:lottie), class com.airbnb.lottie.model.KeyPath: the
// names of the layers (and "**" for any depth below) that a value callback is meant for.
package com.airbnb.lottie.model;

import java.util.Arrays;
import java.util.List;

public class KeyPath {
    private final List<String> keys;

    public KeyPath(String... keys) {
        this.keys = Arrays.asList(keys);
    }

    @Override
    public String toString() {
        return "KeyPath{keys=" + keys + "}";
    }
}
