package app.drawer;

import com.android.volley.Response;

/** Success listener of app.drawer.ClientParamsRequest (the string reply of its GET). */
public interface OnboardingFragment extends Response.Listener<String> {
}
