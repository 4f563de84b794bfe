package app.adapter;

import android.content.Context;

import adapters.PortfolioFdAdapter;

/** The FD tab's rows: the given code names PortfolioFdAdapter's rows by this name too. */
public class TransactionAdapter extends PortfolioFdAdapter {
    public TransactionAdapter(Context context, OnItemClickListener listener) {
        super(context, listener);
    }
}
