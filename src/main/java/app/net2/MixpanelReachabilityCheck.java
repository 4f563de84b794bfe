package app.net2;

import java.net.InetAddress;

public final class MixpanelReachabilityCheck implements Runnable {
    public MixpanelReachabilityCheck() {
    }

    @Override
    public final void run() {
        // A failed lookup is swallowed and leaves mixpanelBlocked at its previous value.
        try {
            // The host counts as blocked when it resolves to a local address.
            InetAddress address = InetAddress.getByName("api.mixpanel.com");
            RetryingFormPoster.mixpanelBlocked = address.isLoopbackAddress() || address.isAnyLocalAddress();
        } catch (Exception e) {
        }
    }
}
