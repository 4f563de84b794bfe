// Stand-in for androidx.lifecycle:lifecycle-runtime-ktx (LifecycleOwnerKt.lifecycleScope).
@file:JvmName("LifecycleOwnerKt")

package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** One scope per lifecycle, on the main thread, cancelled when the lifecycle is destroyed. */
val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
    get() {
        val lc = this.lifecycle
        synchronized(lc) {
            (lc.mInternalScopeRef as LifecycleCoroutineScope?)?.let { return it }
            val scope = LifecycleCoroutineScopeImpl(lc, SupervisorJob() + Dispatchers.Main.immediate)
            lc.mInternalScopeRef = scope
            scope.register()
            return scope
        }
    }
