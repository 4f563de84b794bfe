package app.family

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The client list's search as the user types: after a pause of [ClientListFragment.SEARCH_DELAY_MS]
 * (a newer keystroke cancels this job first), the first page for [query] is loaded.
 */
class ClientSearchTask(
    private val fragment: ClientListFragment,
    private val query: String,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(ClientListFragment.SEARCH_DELAY_MS)
        fragment.loadPage(1, query)
    }
}
