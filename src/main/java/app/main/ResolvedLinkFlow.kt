package app.main

import android.net.Uri
import app.navigation.DynamicLinkResolver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The deep links of a resolved-link flow: null results are dropped and each share link is
 * rewritten to its in-app deep link by [resolver] ([kind] is the caller's lambda id).
 */
class ResolvedLinkFlow(
    private val kind: Int,
    private val source: Flow<Any?>,
    private val resolver: DynamicLinkResolver,
) : Flow<Uri> {
    override suspend fun collect(collector: FlowCollector<Uri>) {
        source.collect { link ->
            if (link is Uri) {
                collector.emit(resolver.toDeepLink(link))
            }
        }
    }
}
