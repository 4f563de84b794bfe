package app.callbacks;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.listeners.BsePersonalInfoFragment;
import app.net.ApiUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error of the joint holder PAN check of the personal info step: the progress of that holder's PAN
 * ("jh1" or "jh2") stops, its field can be edited again, and the error is reported.
 */
public final class PanCheckListener implements Response.ErrorListener {
    public final BsePersonalInfoFragment fragment;
    public final int kind;
    public final String holderType;

    public PanCheckListener(BsePersonalInfoFragment fragment, int kind, String holderType) {
        this.fragment = fragment;
        this.kind = kind;
        this.holderType = holderType;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (!this.fragment.isAdded()) {
            return;
        }
        if (Intrinsics.areEqual(this.holderType, "jh1")) {
            this.fragment.binding.progressJh1Pan.setVisibility(View.GONE);
            this.fragment.binding.etJh1Pan.setEnabled(true);
        } else {
            this.fragment.binding.progressJh2Pan.setVisibility(View.GONE);
            this.fragment.binding.etJh2Pan.setEnabled(true);
        }
        ApiUtils.handleError(error, this.fragment.session, this.fragment.requireContext(), "");
    }
}
