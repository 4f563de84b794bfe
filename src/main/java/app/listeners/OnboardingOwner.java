package app.listeners;

import app.net.UserSession;

/**
 * The screen that sends a ParamsRequest: its session, and prepareRequest, run before each send
 * and each reply, which answers the request's tag.
 */
public abstract class OnboardingOwner {
    public UserSession userSession;

    public abstract String prepareRequest();
}
