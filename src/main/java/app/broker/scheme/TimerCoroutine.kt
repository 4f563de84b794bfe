package app.broker.scheme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The block ClickDispatcher kind 5 launches in the view's lifecycle scope: keeps the start
 * button of [fragment] disabled for its timeoutMillis. The second constructor argument is the
 * completion the compiled form of such a block takes; launch passes the real one to [invoke].
 */
class TimerCoroutine(private val fragment: TimerFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val block: suspend CoroutineScope.() -> Unit = {
        fragment.btnStartTimer?.isEnabled = false
        delay(fragment.timeoutMillis)
        fragment.btnStartTimer?.isEnabled = true
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
