package app.nominee2

/**
 * The MFU onboarding list's tab under the name the list screen, its scroll listener and its
 * requests use: BrokerMfuPendingOnboardFragment is the list itself.
 */
class PendingOnboardFragment : BrokerMfuPendingOnboardFragment()
