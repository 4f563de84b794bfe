package app.adapter;

import android.content.Context;

import app.family.ClientPresenter;
import lorvabex.activity.AppApplication;

/** The broker's client list under the name some callbacks use (see ClientPresenter). */
public class ClientListAdapter extends ClientPresenter {
    public final AppApplication appApplication;

    public ClientListAdapter(Context context) {
        super(context);
        this.appApplication = application;
    }
}
