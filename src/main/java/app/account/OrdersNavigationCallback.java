/*
 * Kotlin Function1 callback whose argument is never read. The dialog is closed before
 * MyOrdersActivity is started.
 */
package app.account;

import android.content.Intent;

import lorvabex.common.allorderstatus.MyOrdersActivity;

import app.dialog.OrderDialogFragment;

/**
 * Calls navigator.dismiss(), then starts MyOrdersActivity from the fragment. Always returns
 * null.
 */
public final class OrdersNavigationCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Used as the intent's context through requireActivity() and to start the new activity, so it
     * must be attached when the callback runs.
     */
    public final ArnSelectionFragment fragment;
    /**
     * The dialog dismissed on every invocation.
     */
    public final OrderDialogFragment navigator;

    @Override
    public final Object invoke(Object bundle) {
        navigator.dismiss();
        ArnSelectionFragment host = this.fragment;
        Intent intent = new Intent(host.requireActivity(), MyOrdersActivity.class);
        this.fragment.startActivity(intent);
        return null;
    }

    public OrdersNavigationCallback(ArnSelectionFragment fragment, OrderDialogFragment navigator) {
        this.fragment = fragment;
        this.navigator = navigator;
    }
}
