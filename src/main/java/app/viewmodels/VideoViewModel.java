package app.viewmodels;

import org.json.JSONObject;

/**
 * One video row: its data holds the links by source ("Y" = the YouTube link) and the title.
 */
public class VideoViewModel {
    public JSONObject data;

    public VideoViewModel(JSONObject data) {
        this.data = data;
    }
}
