/*
 * Orders JSON rows by changePercent from highest to lowest, for use when sorting lists.
 */
package app.requests;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChangePercentComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Elements that are not JSONObject throw ClassCastException here.
        JSONObject firstObject = (JSONObject) first;
        JSONObject secondObject = (JSONObject) second;
        Double change1 = 0.0, change2 = 0.0;
        // A missing key leaves that row's value at 0. A non-numeric value throws NumberFormatException,
        // which is not caught.
        try {
            if (firstObject.has("changePercent"))
                change1 = Double.parseDouble(firstObject.get("changePercent").toString());
            if (secondObject.has("changePercent"))
                change2 = Double.parseDouble(secondObject.get("changePercent").toString());
        } catch (JSONException e) {
        }
        // The arguments are swapped to sort in descending order. For example, 2.5 against -1.0
        // gives compare(-1.0, 2.5) = -1, so the 2.5 row comes first.
        return Double.compare(change2, change1);
    }
}
