/*
 * Holds path constants only; the private constructor keeps it from being instantiated.
 */
package core;

import app.net.ApiUrls;

/** Onboarding paths, joined to "https://" + domain name + host suffix (see app.net.ApiUrls). */
public final class Config {
    public static final String BSE_FATCA_URL = "/bseFatca";
    public static final String JOINT_HOLDER_URL = "/jointHolder";
    public static final String NSE_BANK_URL = "/nseBank";
    public static final String NSE_FATCA_URL = "/nseFatca";
    public static final String NSE_STATUS_URL = "/nseStatus";
    /**
     * Taken from ApiUrls, so both names always give the same path.
     */
    public static final String ONBOARDING_DETAILS_URL = ApiUrls.ONBOARDING_DETAILS_URL;
    public static final String UCC_UPDATE_URL = "/uccUpdate";
    public static final String VIDEO_KYC_URL = "/videoKyc";

    private Config() {
    }
}
