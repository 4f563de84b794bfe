package app.account;

import android.content.Intent;

import lorvabex.common.allorderstatus.MyOrdersActivity;

import app.dialog.OrderDialogFragment;

/**
 * Calls navigator.b1(false, false), then starts MyOrdersActivity from the fragment. Always returns
 * null.
 */
public final class OrdersNavigationCallback implements of.l_2 {
    public final ArnSelectionFragment fragment;
    public final OrderDialogFragment navigator;

    @Override
    public final Object l(Object bundle) {
        navigator.b1(false, false);
        ArnSelectionFragment host = this.fragment;
        Intent intent = new Intent(host.Q0(), MyOrdersActivity.class);
        this.fragment.a1(intent);
        return null;
    }

    public OrdersNavigationCallback(ArnSelectionFragment fragment, OrderDialogFragment navigator) {
        this.fragment = fragment;
        this.navigator = navigator;
    }
}
