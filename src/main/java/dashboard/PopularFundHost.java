package dashboard;

import app.nfo.JsonResultListener;

/** The screen that lists popular funds; a tapped fund is handed to its onJsonResult. */
public interface PopularFundHost extends JsonResultListener {
}
