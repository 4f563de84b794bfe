package app.net;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in session, kept in SharedPreferences.
 *
 * Every server URL is "https://" + getDomainName() + getHostSuffix() + an ApiUrls path. The domain
 * screen calls setDomain(host, apiPath) with the host the user typed: the domain name is that host
 * up to its first '.' or ':' ("mybroker" of "mybroker.example.com", "localhost" of
 * "localhost:8443"), and the host suffix is the rest of the host plus the API path
 * (".example.com/api", ":8443"). The login screen calls saveLogin(result) with the sign-in reply's
 * result object; the user fields below are read from it. The cookies come from
 * ApiUtils.handleResponse.
 */
public class UserSession {
    public final SharedPreferences preferences;

    public UserSession(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("user_session", Context.MODE_PRIVATE);
        ApiUrls.setBaseUrl("https://" + getDomainName() + getHostSuffix());
    }

    /** All state is in the preferences file, so every instance sees the same session. */
    public static UserSession getInstance(Context context) {
        return new UserSession(context);
    }

    private String get(String key) {
        return preferences.getString(key, "");
    }

    private void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** The sign-in reply's result object, or an empty object before sign-in. */
    public JSONObject getUser() {
        try {
            return new JSONObject(preferences.getString("user", "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private String user(String key) {
        return getUser().optString(key);
    }

    // Domain ------------------------------------------------------------------------------------

    public void setDomain(String host, String apiPath) {
        int cut = host.length();
        for (int i = 0; i < host.length(); i++) {
            if (host.charAt(i) == '.' || host.charAt(i) == ':') {
                cut = i;
                break;
            }
        }
        preferences.edit()
                .putString("domainName", host.substring(0, cut))
                .putString("hostSuffix", host.substring(cut) + (apiPath == null ? "" : apiPath))
                .apply();
        ApiUrls.setBaseUrl("https://" + getDomainName() + getHostSuffix());
    }

    public String getDomainName() {
        return get("domainName");
    }

    public String getHostSuffix() {
        return get("hostSuffix");
    }

    // Sign-in -----------------------------------------------------------------------------------

    public void saveLogin(JSONObject result) {
        preferences.edit().putString("user", result.toString()).putBoolean("loggedIn", true).apply();
    }

    /** Signs out: keeps the domain, drops the user, the cookies and the app's flags. */
    public void logout() {
        String domainName = getDomainName();
        String hostSuffix = getHostSuffix();
        preferences.edit().clear()
                .putString("domainName", domainName)
                .putString("hostSuffix", hostSuffix)
                .apply();
    }

    public boolean isLoggedIn() {
        return preferences.getBoolean("loggedIn", false);
    }

    // Cookies -----------------------------------------------------------------------------------

    public String getConnectSid() {
        return get("connect.sid");
    }

    public void setConnectSid(String value) {
        put("connect.sid", value);
    }

    public String getReAuth() {
        return get("reAuth");
    }

    public void setReAuth(String value) {
        put("reAuth", value);
    }

    public String getCUx() {
        return get("c_ux");
    }

    public void setCUx(String value) {
        put("c_ux", value);
    }

    /** Expiry of the c_ux cookie, epoch milliseconds as text. */
    public String getCUxExpires() {
        return get("c_uxExpires");
    }

    public void setCUxExpires(String value) {
        put("c_uxExpires", value);
    }

    // The signed-in user (fields of the sign-in result) ------------------------------------------

    /**
     * The sign-in reply's user type: an investor's flow, "1" NSE, "2" BSE or "3" MFU (the NFO,
     * onboarding and mandate screens compare it so); a broker's is "broker".
     */
    public String getUserType() {
        return user("userType");
    }

    /** The sign-in reply's login type: "client", "broker" or "admin". */
    public String getLoginType() {
        return user("loginType");
    }

    public boolean isBroker() {
        return "broker".equals(getLoginType());
    }

    public String getUid() {
        return user("uid");
    }

    public String getLevelNo() {
        return user("levelNo");
    }

    public String getUserName() {
        return user("name");
    }

    public String getEmail() {
        return user("email");
    }

    public String getMobile() {
        return user("mobile");
    }

    public String getSupportEmail() {
        return user("supportEmail");
    }

    public String getSupportMobile() {
        return user("supportMobile");
    }

    public String getBrokerUid() {
        return user("brokerUid");
    }

    public String getClientCode() {
        return user("clientCode");
    }

    public String getInvestorCategory() {
        return user("investorCategory");
    }

    public int getClientType() {
        return getUser().optInt("clientType");
    }

    public int getOnboardingType() {
        return getUser().optInt("onboardingType");
    }

    public String getPlatformType() {
        return user("platformType");
    }

    public String getFlowType() {
        return user("flowType");
    }

    /** "1" NSE, "2" BSE, "3" MFU; "" when the investor has no exchange yet. */
    public String getExchangeType() {
        return user("exchangeType");
    }

    public boolean isExchangeSet() {
        return !getExchangeType().isEmpty();
    }

    public boolean isNse() {
        return "1".equals(getExchangeType());
    }

    public boolean isBse() {
        return "2".equals(getExchangeType());
    }

    public boolean isMfu() {
        return "3".equals(getExchangeType());
    }

    public String getBseMode() {
        return user("bseMode");
    }

    public String getFatcaFlag() {
        return user("fatcaFlag");
    }

    public String getProfileFlag() {
        return user("profileFlag");
    }

    public String getProfileStatus() {
        return user("profileStatus");
    }

    public String getProfileIncomplete() {
        return user("profileIncomplete");
    }

    public boolean isWhiteLabel() {
        return getUser().optBoolean("whiteLabel");
    }

    public boolean isDirectMode() {
        return getUser().optBoolean("directMode");
    }

    public boolean isPaymentModeEnabled() {
        return getUser().optBoolean("paymentMode");
    }

    public boolean isValidationEnabled() {
        return getUser().optBoolean("validation");
    }

    public int getCalculatorFlag() {
        return getUser().optInt("calculatorFlag");
    }

    public String getLogoUrl() {
        return user("logoUrl");
    }

    /** Feature permissions as JSON text: {"data":[{"feature40":{"permissions":{...}}}, ...]}. */
    public String getFeatures() {
        return user("features");
    }

    /** App settings as JSON text, e.g. {"showInvestmentSummary":"1"}. */
    public String getAppSettings() {
        return user("appSettings");
    }

    // The client a broker acts for ------------------------------------------------------------

    /** The selected client as JSON text, "" when none is selected. */
    public String getClientObject() {
        return get("clientObject");
    }

    public boolean hasSelectedUser() {
        return !getClientObject().isEmpty();
    }

    public String getSelectedUserId() {
        try {
            return hasSelectedUser() ? new JSONObject(getClientObject()).optString("uid") : "";
        } catch (JSONException e) {
            return "";
        }
    }

    public void setSelectedUserName(String name) {
        put("selectedUserName", name);
    }

    public String getClientId() {
        return get("clientId");
    }

    public void setClientId(String id) {
        put("clientId", id);
    }

    // Flags the app sets ------------------------------------------------------------------------

    public String getAppId() {
        return get("appId");
    }

    public void setAppId(String appId) {
        put("appId", appId);
    }

    public void setIinId(String iinId) {
        put("iinId", iinId);
    }

    public void setIsLead(String isLead) {
        put("isLead", isLead);
    }

    public void setInvestorName(String name) {
        put("investorName", name);
    }

    public void setEditMode(int editMode) {
        preferences.edit().putInt("editMode", editMode).apply();
    }

    /** -1 until an onboarding step is saved. */
    public int getOnboardingStep() {
        return preferences.getInt("onboardingStep", -1);
    }

    public void setOnboardingStep(int step) {
        preferences.edit().putInt("onboardingStep", step).apply();
    }

    public void setSecretKeyVerified(boolean verified) {
        preferences.edit().putBoolean("secretKeyVerified", verified).apply();
    }

    public void setSignatureUploaded(boolean uploaded) {
        preferences.edit().putBoolean("signatureUploaded", uploaded).apply();
    }

    public boolean isSignatureUploaded() {
        return preferences.getBoolean("signatureUploaded", false);
    }

    public void storeValue(String value) {
        put("storedValue", value);
    }

    public void savePreference(String value) {
        put("preference", value);
    }

    public void setDetailVisible(boolean visible) {
        preferences.edit().putBoolean("detailVisible", visible).apply();
    }

    public void saveToggleState(boolean checked) {
        preferences.edit().putBoolean("toggleState", checked).apply();
    }

    public boolean isChartExpanded() {
        return preferences.getBoolean("chartExpanded", false);
    }

    // App lock ----------------------------------------------------------------------------------

    /** "default" (the device lock) or "pin". */
    public String getLockType() {
        return get("lockType");
    }

    public void setLockType(String lockType) {
        put("lockType", lockType);
    }

    public boolean isLockEnabled() {
        return preferences.getBoolean("lockEnabled", false);
    }

    public void setLockEnabled(boolean enabled) {
        preferences.edit().putBoolean("lockEnabled", enabled).apply();
    }

    /** The app PIN chosen on the PIN lock screen. */
    public String getPin() {
        return get("pin");
    }

    public void setPin(String pin) {
        put("pin", pin);
    }

    /** True when the signed-in user's login type is role (e.g. "broker"). */
    public boolean hasRole(String role) {
        return role.equals(getLoginType());
    }

    public void setChartExpanded(boolean expanded) {
        preferences.edit().putBoolean("chartExpanded", expanded).apply();
    }

    /** A broker opens a client: the client's profile becomes the selected client. */
    public void setUserProfile(String profile) {
        put("clientObject", profile);
    }

    /** Marks that a broker left a client's onboarding back to the broker home. */
    public void setReturnedToBroker(boolean returned) {
        preferences.edit().putBoolean("returnedToBroker", returned).apply();
    }

    public void setLoginId(String loginId) {
        put("loginId", loginId);
    }

    /** The opened client's name (the same as setSelectedUserName). */
    public void setUserName(String name) {
        setSelectedUserName(name);
    }
}
