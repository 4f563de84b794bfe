/*
 * A coroutine body that sets the client fragment's menu icon and drawer lock mode from its
 * showDrawer flag. create builds a fresh instance bound to the same fragment for each launch.
 * invoke then runs invokeSuspend right away, and it finishes without suspending.
 */
package app.drawer;

import com.tvs.allwinfinance.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "lorvabex.client.fragments.home.FragHomeClient5$prepareToolbar$1", f = "FragHomeClient5.kt", l = {}, m = "invokeSuspend")
public final class DrawerLockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClientFragment fragment;

    public DrawerLockCoroutine(ClientFragment fragment, Continuation<? super DrawerLockCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DrawerLockCoroutine(fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DrawerLockCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons variable = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows if the resumed result holds a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        // areEqual against TRUE treats a null showDrawer like false, so an unset flag gives the
        // dashboard icon and a locked drawer.
        if (Intrinsics.areEqual(this.fragment.showDrawer, Boolean.TRUE)) {
            this.fragment.binding.ivMenu.setImageResource(R.mipmap.burger_icon);
            // Lock mode 0 is DrawerLayout's unlocked mode, so the drawer can be opened by swipe.
            // Mode 1 below locks it closed.
            this.fragment.binding.drawerLayout.setDrawerLockMode(0);
        } else {
            this.fragment.binding.ivMenu.setImageResource(R.mipmap.ic_dashboard_contact);
            this.fragment.binding.drawerLayout.setDrawerLockMode(1);
        }
        return Unit.INSTANCE;
    }
}
