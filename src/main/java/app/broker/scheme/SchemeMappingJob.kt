package app.broker.scheme

import androidx.recyclerview.widget.LinearLayoutManager
import app.net.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Started on the view's lifecycle scope when the mapping screen opens. It runs at once on the main
 * thread, before the fragment builds its first URL: it sets the fragment's context, session and
 * args, gives the scheme list its layout manager and
 * the save button its action (submitMappings).
 */
internal class SchemeMappingJob(
    private val fragment: SchemeMappingFragment,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mContext = fragment.requireContext()
        fragment.session = UserSession.getInstance(fragment.mContext)
        fragment.args = fragment.arguments
        SchemeMappingFragment.bindingOf(fragment).rvSchemes.layoutManager = LinearLayoutManager(fragment.mContext)
        SchemeMappingFragment.bindingOf(fragment).btnSaveMapping.setOnClickListener { fragment.submitMappings() }
    }
}
