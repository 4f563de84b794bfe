package app.listeners;

import app.net.UserSession;
import lorvabex.utils.BaseFragment;

/**
 * The BSE details screens of a broker's client (BrokerBseFragment): the session their requests
 * (OccupationRequest) take their headers from.
 */
public class BseDetailsFragment extends BaseFragment {
    public UserSession session;
}
