/*
 * Reacts to a compound button being checked or unchecked, and kind decides which of two fragment
 * types the fragment field holds and what happens. Kind 0 shows or hides a home section and saves
 * the choice through the user session. Any other kind toggles a details layout on the SIP screen
 * the opposite way.
 */
package app.drawer;

import android.view.View;
import android.widget.CompoundButton;

import app.databinding.SipBinding;

import lorvabex.utils.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import app.net.UserSession;

import app.sip.SipFragment;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final BaseFragment fragment;

    public CheckedChangeListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, boolean isChecked) {
        // kind is fixed at construction and must match the fragment passed in, because each branch
        // casts it. For example, kind 0 with a SipFragment throws ClassCastException on the first
        // toggle.
        switch (kind) {
            case 0: {
                HomeFragment this$0 = (HomeFragment) this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.binding.content.toggleSection.toggledView.setVisibility(isChecked
                        ? View.VISIBLE
                        : View.GONE);
                UserSession userSession = this$0.userSession;
                Intrinsics.checkNotNull(userSession);
                // userSession must be set before the first toggle, or the null check above throws
                // before the state is saved.
                userSession.saveToggleState(isChecked);
                return;
            }
            default: {
                // This branch is inverted relative to case 0: checked hides the details and
                // unchecked shows them. Nothing is saved here.
                SipFragment this$02 = (SipFragment) this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ((SipBinding) this$02.getBinding()).detailsLayout.setVisibility(isChecked
                        ? View.GONE
                        : View.VISIBLE);
                return;
            }
        }
    }
}
