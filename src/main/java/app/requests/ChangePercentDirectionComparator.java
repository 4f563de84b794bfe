/*
 * Sorts JSON rows by changePercent in the direction chosen by the ascending field, and every
 * comparison writes the activity's sortOrder. A list with fewer than two rows is never compared,
 * so sortOrder is left unchanged.
 */
package app.requests;

import lorvabex.client.activity.WatchListActivity;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChangePercentDirectionComparator implements Comparator {
    public final WatchListActivity activity;
    public final int ascending;

    public ChangePercentDirectionComparator(int ascending, WatchListActivity activity) {
        this.ascending = ascending;
        this.activity = activity;
    }

    @Override
    public final int compare(Object first, Object second) {
        JSONObject firstObject = (JSONObject) first;
        JSONObject secondObject = (JSONObject) second;
        Double change1 = 0.0, change2 = 0.0;
        // A missing key throws JSONException. If the first row lacks it, the second value is never
        // read and both stay 0.
        try {
            change1 = Double.parseDouble(firstObject.get("changePercent").toString());
            change2 = Double.parseDouble(secondObject.get("changePercent").toString());
        } catch (JSONException e) {
        }
        int direction = ascending;
        // 0 sorts low to high and sets sortOrder to 1; any other value sorts high to low and sets
        // it to 0. For example, 3.0 against 1.5 with 0 returns 1.
        if (direction == 0) {
            activity.sortOrder = 1;
            return Double.compare(change1, change2);
        } else {
            activity.sortOrder = 0;
            return Double.compare(change2, change1);
        }
    }
}
