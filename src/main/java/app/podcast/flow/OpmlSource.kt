/*
 * Holds the context holder, remote data source and dispatchers that the OPML import classes share.
 */
package app.podcast.flow

import app.common.CoroutineDispatchers
import app.context.ContextHolder

class OpmlSource(
    val context: ContextHolder,
    val remoteSource: PodcastsRemoteDataSource,
    @Suppress("unused") val dispatcher: CoroutineDispatchers,
)
