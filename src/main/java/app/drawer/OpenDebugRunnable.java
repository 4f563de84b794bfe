/*
 * When run, starts DebugActivity through the held BrokerMfuPendingOnboardFragment, building the
 * Intent from that fragment's fragmentContext field.
 */
package app.drawer;

import android.content.Intent;

import lorvabex.common.debugmode.DebugActivity;

public final class OpenDebugRunnable implements Runnable {

    public final BrokerMfuPendingOnboardFragment fragment;

    public OpenDebugRunnable(BrokerMfuPendingOnboardFragment brokerMfuPendingOnboardFragment){
        this.fragment = brokerMfuPendingOnboardFragment;
    }

    @Override
    public final void run() {
        fragment.startActivity(new Intent(fragment.fragmentContext, DebugActivity.class));
    }
}
