package app.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.net.ApiUtils;
import app.net.UserSession;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

/** Option lists of the forms and values read from the session for requests. */
public final class AppConstants {
    /** Relations of a nominee or of the holder of an e-mail or mobile number, by code. */
    public static final String[] RELATION_CODES = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
    public static final String[] RELATION_LABELS = {"Self", "Spouse", "Son", "Daughter", "Father", "Mother",
            "Brother", "Sister", "Grandfather", "Grandmother", "Guardian", "Others"};
    /** The e-mail and mobile relation spinners of the KYC form, coded by RELATION_CODES. */
    public static final String[] dropdownItems = {"Self", "Spouse", "Son", "Daughter", "Father", "Mother",
            "Brother", "Sister", "Grandfather", "Grandmother", "Guardian", "Others"};
    /** MFU nominee relations. */
    public static final String[] NOMINEE_RELATION_CODES = {"SP", "SO", "DA", "FA", "MO", "BR", "SI", "OT"};
    public static final String[] NOMINEE_RELATIONS = {"Spouse", "Son", "Daughter", "Father", "Mother", "Brother",
            "Sister", "Others"};
    public static final String[] GUARDIAN_RELATION_CODES = {"5", "6", "11", "12"};
    public static final String[] GUARDIAN_RELATIONS = {"Father", "Mother", "Court Appointed Legal Guardian", "Others"};
    /** Whose e-mail or mobile number it is. */
    public static final String[] relationCodes = {"SE", "SP", "DC", "DS", "DP", "GD"};
    public static final String[] mobileRelationList = {"Self", "Spouse", "Dependent Children", "Dependent Siblings",
            "Dependent Parents", "Guardian"};
    public static final String[] relationOptions = {"Self", "Spouse", "Dependent Children", "Dependent Siblings",
            "Dependent Parents", "Guardian"};
    public static final String[] NOMINEE_OPTIONS = {"Yes, I want to add nominees", "No, I do not want to add nominees"};
    public static final String[] HOLDING_NAMES = {"Single", "Joint", "Anyone or Survivor"};
    public static final String[] HOLDING_CODES = {"SI", "JO", "AS"};
    public static final String[] HOLDING_NATURES = {"Single", "Joint", "Anyone or Survivor"};
    public static final String[] holdingTypeList = {"Single", "Joint", "Anyone or Survivor"};
    public static final String[] OCCUPATION_CODES = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10"};
    public static final String[] occupationNames = {"Business", "Service", "Professional", "Agriculturist", "Retired",
            "Housewife", "Student", "Public Sector", "Private Sector", "Others"};
    public static final String[] occupationCodes = {"B", "S", "P", "A", "R", "H", "ST", "PU", "PR", "O"};
    public static final String[] PROOF_TYPES = {"Cancelled Cheque", "Bank Statement", "Passbook"};
    /** Numeric: the MFU bank step sends Integer.parseInt of the code as "proof". */
    public static final String[] PROOF_CODES = {"01", "02", "03"};
    public static final String[] REF_OPTIONS = {"Self", "Father", "Mother", "Spouse"};
    public static final String[] ADDRESS_OPTIONS = {"Residential", "Permanent", "Office"};
    public static final String[] countryOptions = {"India", "United States", "United Kingdom", "United Arab Emirates",
            "Singapore", "Others"};
    public static final String[] genderOptions = {"Male", "Female", "Transgender"};

    private AppConstants() {
    }

    // The user requests are made for: a broker's selected client, or the signed-in user --------------

    public static JSONObject getSelectedUser(UserSession session) {
        JSONObject selected = new JSONObject();
        try {
            if (session.isBroker() && session.hasSelectedUser()) {
                JSONObject client = ApiUtils.getClientObject(session);
                selected.put("uid", client.optString("uid"));
                selected.put("levelNo", client.optString("levelNo"));
            } else {
                selected.put("uid", session.getUid());
                selected.put("levelNo", session.getLevelNo());
            }
        } catch (Exception ignored) {
        }
        return selected;
    }

    public static String getInvestorUid(UserSession session) {
        return getSelectedUser(session).optString("uid");
    }

    public static String getLevelNumber(UserSession session) {
        return getSelectedUser(session).optString("levelNo");
    }

    /** The signed-in user's type: an investor's flow, "1" NSE, "2" BSE, "3" MFU. */
    public static String getUserType(UserSession session) {
        return session.getUserType();
    }

    /** "1" NSE, "2" BSE, "3" MFU. */
    public static String getExchange(UserSession session) {
        return session.getExchangeType();
    }

    public static String getOnboardingType(UserSession session) {
        return String.valueOf(session.getOnboardingType());
    }

    // Flags of the sign-in result ("1" set) -----------------------------------------------------------

    public static String getDemoFlag(UserSession session) {
        return session.getUser().optString("demoFlag");
    }

    public static String getAccessFlag(UserSession session) {
        return session.getUser().optString("accessFlag");
    }

    public static String getRestrictionFlag(UserSession session) {
        return session.getUser().optString("restrictionFlag");
    }

    public static String getReportFlag(UserSession session) {
        return session.getUser().optString("reportFlag");
    }

    public static String portfolioFlagOf(UserSession session) {
        return session.getUser().optString("portfolioFlag");
    }

    public static String getMfuFlag(UserSession session) {
        return session.getUser().optString("mfuFlag");
    }

    public static String getAccountStatus(UserSession session) {
        return session.getUser().optString("accountStatus");
    }

    public static String getAccountCategory(UserSession session) {
        return session.getUser().optString("accountCategory");
    }

    public static String getKycStatus(UserSession session) {
        return session.getUser().optString("kycStatus");
    }

    public static String getSubmitStatus(UserSession session) {
        return session.getUser().optString("submitStatus");
    }

    public static ArrayList<JSONObject> getInsuranceItems(UserSession session) {
        ArrayList<JSONObject> items = new ArrayList<>();
        JSONArray array = session.getUser().optJSONArray("insuranceItems");
        for (int i = 0; array != null && i < array.length(); i++) {
            items.add(array.optJSONObject(i));
        }
        return items;
    }

    // Values ------------------------------------------------------------------------------------------

    /** The scheme id of a scheme object, under whichever key the reply uses. */
    public static String getSchemeId(JSONObject scheme) {
        for (String key : new String[]{"schemeId", "schemeid", "schid", "id"}) {
            String id = scheme.optString(key);
            if (!id.isEmpty()) return id;
        }
        return "";
    }

    /** A transaction type code for messages: "NRP" gives "Lumpsum". */
    public static String getDisplayName(String transactionType) {
        if (transactionType == null) return "";
        switch (transactionType) {
            case "NRP": return "Lumpsum";
            case "SIP": return "SIP";
            case "STP": return "STP";
            case "SWP": return "SWP";
            case "SO": case "SWO": return "Switch";
            case "R": return "Redemption";
            default: return transactionType;
        }
    }

    /**
     * An exchange name as its code: "NSE" gives "1", "BSE" "2", "MFU" "3"; codes stay. A mandate
     * row type ("MandateNSE", "MandateBse") gives the code of its exchange.
     */
    public static String userType(String type) {
        if (type != null && type.startsWith("Mandate")) return userType(type.substring(7));
        if ("NSE".equalsIgnoreCase(type)) return "1";
        if ("BSE".equalsIgnoreCase(type)) return "2";
        if ("MFU".equalsIgnoreCase(type)) return "3";
        return type;
    }

    // Views -------------------------------------------------------------------------------------------

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Ends the activity's input session: the soft keyboard goes (as the other spinners of the
     * MFU PAN step do on a choice).
     */
    public static void clearSession(Activity activity) {
        hideKeyboard(activity);
    }

    private static String rupees(double value) {
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
        format.setMinimumFractionDigits(0);
        format.setMaximumFractionDigits(0);
        return format.format(value);
    }

    /** An amount in rupees, e.g. "₹1,50,000". */
    public static void setCurrencyText(TextView view, double value) {
        view.setText(rupees(value));
    }

    /** A gain or loss in rupees, red when negative. */
    public static void setAmountText(TextView view, double value, Activity activity) {
        view.setText(rupees(value));
        if (value < 0) view.setTextColor(Color.RED);
    }

    /** A return in percent with two decimals, red when negative. */
    public static void setPercentText(TextView view, double value, Activity activity) {
        view.setText(String.format(Locale.ENGLISH, "%.2f%%", value));
        if (value < 0) view.setTextColor(Color.RED);
    }
}
