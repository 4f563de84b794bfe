/*
 * Defers the activity's onDialogShown call until the dialog is actually on screen, passing it the
 * view captured at construction. A null view throws NullPointerException before the activity is
 * reached.
 */
package app.onboarding;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Objects;

public final class OnBoardingDialogShowListener implements DialogInterface.OnShowListener {
    public final OnBoardingActivity activity;
    public final View view;
    public final Dialog dialog;

    public OnBoardingDialogShowListener(OnBoardingActivity onBoardingActivity, View view, Dialog dialog) {
        this.activity = onBoardingActivity;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        View view = this.view;
        Objects.requireNonNull(view);
        this.activity.onDialogShown(view);
    }
}
