package app.adapter;

import android.content.Context;

import java.util.ArrayList;

import app.net.StringFlagHolder;
import app.ui.FragmentActionCallback;

/** The tickable specific dates of the SIP form (app.sip.GenderFragment); a tick tells the callback. */
public class DateSelectionAdapter extends DateItemAdapter {
    public DateSelectionAdapter(Context context, ArrayList<StringFlagHolder> items, FragmentActionCallback callback) {
        super(context, items, callback);
    }
}
