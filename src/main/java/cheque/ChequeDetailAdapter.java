package cheque;

import model.ChequeData;

/** The cheque detail list; ActionClickListener 5 hands a picked cheque to its listener. */
public final class ChequeDetailAdapter {
    public interface ChequeSelectListener {
        void onChequeSelected(ChequeData cheque);
    }

    public ChequeSelectListener listener;
}
