package lorvabex.common.allprofiles;

import org.json.JSONObject;

/** Rows of the profiles list: a tapped row reports its position and JSON to the Listener. */
public class ProfileAdapter {
    public interface Listener {
        void onItemClick(int position, JSONObject item);

        void onItemSelected(JSONObject item);

        void onPositionClick(int position);
    }

    public static class ViewHolder {
    }
}
