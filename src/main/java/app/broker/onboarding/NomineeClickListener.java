/*
 * Click handler with two behaviours, chosen by which constructor built it. Built with a
 * NomineeAdapter and an index, it resets that row of the fragment's nominee list to an empty JSON
 * object and refreshes the list. Built with a number and an ItemListener, it passes only the
 * values 2 and 3 to the listener and ignores other clicks. payload holds whichever object the
 * constructor received and is cast back in onClick according to kind.
 */
package app.broker.onboarding;

import android.view.View;

import app.adapters.AdapterHolder;
import app.drawer.DrawerActions;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import onboarding.NomineeFragment;

public final class NomineeClickListener implements View.OnClickListener {
    /**
     * 0 for the nominee-row reset, 1 for forwarding to the listener; only the constructors set it.
     */
    public final int kind;
    public final int position;
    public final Object payload;

    public NomineeClickListener(NomineeFragment.NomineeAdapter adapter, int index) {
        this.kind = 0;
        this.payload = adapter;
        this.position = index;
    }

    public NomineeClickListener(int share, AdapterHolder.ItemListener listener) {
        this.kind = 1;
        this.position = share;
        this.payload = listener;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1: {
                int index = position;
                AdapterHolder.ItemListener listener = (AdapterHolder.ItemListener) this.payload;
                // Values other than 2 or 3 return without calling the listener.
                if (index == 2 || index == 3) {
                    ((DrawerActions.DrawerItemListener) listener).onOptionSelected(index);
                    return;
                }
                return;
            }
            default: {
                NomineeFragment.NomineeAdapter adapter = (NomineeFragment.NomineeAdapter) this.payload;
                int idx = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");

                // Replace the nominee at this position with an empty entry
                adapter.fragment.nomineeAdapter.nominees.remove(idx);
                // Removing and then inserting at the same index keeps the list size and row order;
                // for example [A, B, C] with index 1 becomes [A, {}, C]. An index outside the list
                // throws on removal, before anything changes.
                JSONObject json = new JSONObject();
                adapter.fragment.nomineeAdapter.nominees.add(idx, json);
                // notifyDataSetChanged redraws every row, because the replacement is not reported
                // for the single item.
                adapter.fragment.nomineeAdapter.notifyDataSetChanged();
            }
        }
    }
}
