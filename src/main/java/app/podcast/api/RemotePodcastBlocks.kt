package app.podcast.api

import kotlinx.coroutines.flow.FlowCollector

/**
 * The follow request of [RemotePodcastFetch] as a flow block (the form the lowered callers hand
 * to FlowSource, with the continuation slot as [completion]): the podcast [query] is followed,
 * then Unit is emitted.
 */
fun RemotePodcastFetch(
    remoteService: PodcastRemoteSource,
    query: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
): suspend FlowCollector<Any?>.() -> Unit = { emit(RemotePodcastFetch(remoteService, query).invoke()) }

/** The unfollow request of [RemotePodcastSearch] as a flow block, as [RemotePodcastFetch] above. */
fun RemotePodcastSearch(
    remoteService: PodcastRemoteSource,
    query: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
): suspend FlowCollector<Any?>.() -> Unit = { emit(RemotePodcastSearch(remoteService, query).invoke()) }
