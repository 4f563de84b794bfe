package app.handlers;

import android.view.View;

import app.broker.onboarding.PersonalInfoFragment;
import app.databinding.KycBinding;
import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error of a joint holder's PAN check ("jh1" or "jh2"): the holder's progress bar hides, the PAN
 * field can be edited again, and the error goes to ApiUtils.handleError.
 */
public final class JointPanErrorHandler implements Response.ErrorListener {
    public final String holderType;

    public final int kind;

    public final PersonalInfoFragment fragment;

    public JointPanErrorHandler(String holderType, int kind, PersonalInfoFragment fragment) {
        this.holderType = holderType;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (!this.fragment.isAdded()) {
            return;
        }
        KycBinding binding = this.fragment.binding;
        if ("jh1".equals(this.holderType)) {
            binding.pbPanJoint1.setVisibility(View.GONE);
            binding.etPanJoint1.setEnabled(true);
        } else {
            binding.pbPanJoint2.setVisibility(View.GONE);
            binding.etPanJoint2.setEnabled(true);
        }
        UserSession session = this.fragment.getClientSession();
        Intrinsics.checkNotNull(session);
        ApiUtils.handleError(error, session, this.fragment.requireContext(), "");
    }
}
