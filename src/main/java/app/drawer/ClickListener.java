/*
 * Handles clicks on the client home screen, and kind picks one of two behaviors that both read the
 * fragment's user session. With kind 0, a logged-in user gets a loader and a delayed task. A
 * logged-out user's taps are counted instead, and debug info opens on the 25th. Any other kind
 * opens a profile activity chosen by the session's platform type.
 */
package app.drawer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import lorvabex.client.activity.ClientActivity;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.allprofiles.NseProfileActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.net.ApiUtils;
import app.net.UserSession;
import lorvabex.common.debugmode.DebugScreenTask;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final ClientFragment fragment;

    public ClickListener(ClientFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                ClientFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                UserSession userSession = this$0.userSession;
                Intrinsics.checkNotNull(userSession);
                // The logged-in branch never touches tapCount, so taps only accumulate while
                // logged out.
                if (userSession.isLoggedIn()) {
                    ClientActivity clientActivity = this$0.clientActivity;
                    Intrinsics.checkNotNull(clientActivity);
                    ApiUtils.showLoader(clientActivity);
                    // The task runs on the main thread 3000 ms later, while the loader shown above
                    // is still visible. Nothing in this method hides the loader.
                    new Handler(Looper.getMainLooper()).postDelayed(new DebugScreenTask(10, this$0), 3000L);
                } else {
                    int i = this$0.tapCount + 1;
                    this$0.tapCount = i;
                    // The check is exact equality. A tapCount of 24 becomes 25, shows debug info
                    // and resets to 0, so another 25 taps are needed to show it again.
                    if (i == 25) {
                        ClientActivity clientActivity2 = this$0.clientActivity;
                        Intrinsics.checkNotNull(clientActivity2);
                        ApiUtils.showDebugInfo(clientActivity2);
                        this$0.tapCount = 0;
                    }
                }
                return;
            }
            default: {
                ClientFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // One bundle with the same two extras serves whichever platform branch matches.
                Bundle bundle = new Bundle();
                UserSession userSession4 = this$02.userSession;
                Intrinsics.checkNotNull(userSession4);
                // The comparison ignores case. A platform type other than "1", "2" or "3" matches
                // none of the three checks, so the click then does nothing.
                if (StringsKt.equals(userSession4.getPlatformType(), "1", true)) {
                    Intent intent = new Intent(this$02.getActivity(), NseProfileActivity.class);
                    bundle.putString("type", "investmentProfile");
                    bundle.putString("transactionRoute", "clientHome");
                    intent.putExtras(bundle);
                    this$02.startActivity(intent);
                    return;
                }
                UserSession userSession5 = this$02.userSession;
                Intrinsics.checkNotNull(userSession5);
                if (StringsKt.equals(userSession5.getPlatformType(), "2", true)) {
                    Intent intent = new Intent(this$02.getActivity(), BseProfileActivity.class);
                    bundle.putString("type", "investmentProfile");
                    bundle.putString("transactionRoute", "clientHome");
                    intent.putExtras(bundle);
                    this$02.startActivity(intent);
                    return;
                }
                UserSession userSession6 = this$02.userSession;
                Intrinsics.checkNotNull(userSession6);
                // Unlike the two branches above, this one has no early return, but it still ends
                // at the return below.
                if (StringsKt.equals(userSession6.getPlatformType(), "3", true)) {
                    Intent intent = new Intent(this$02.getActivity(), MfuProfileActivity.class);
                    bundle.putString("type", "investmentProfile");
                    bundle.putString("transactionRoute", "clientHome");
                    intent.putExtras(bundle);
                    this$02.startActivity(intent);
                }
                return;
            }
        }
    }
}
