package app.itemstore

import app.common.flow.collect
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.flow

/**
 * IndexedFlowCollector over one of the app's lowered flows (e.g. messaging.AppFlow over a data
 * store's data): the upstream's values are read as a kotlinx flow.
 */
fun IndexedFlowCollector(
    upstream: app.common.flow.Flow,
    preferences: NonSafeComplexPreferences,
    variant: Int,
): IndexedFlowCollector = IndexedFlowCollector(flow<Any?> { upstream.collect(this) }, preferences, variant)
