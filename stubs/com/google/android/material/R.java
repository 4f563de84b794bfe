// Stand-in for Material Components' resource class (com.google.android.material.R): only the view
// id the app looks up, the message text of the Snackbar stand-in.
package com.google.android.material;

public final class R {
    public static final class id {
        public static final int snackbar_text = 0x7f0bfff0;
    }
}
