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

/**
 * [PodcastApi.getPodcast] under the parameter names the first commit's page continuations call it by
 * (Kotlin cannot name a Java method's parameters): the same four values in the same order, the podcast
 * as query, the order as category.
 */
suspend fun PodcastApi.getPodcast(query: String, limit: Int, cursor: String?, category: String?): home.data.model.PodcastResponse =
    getPodcast(query, limit, cursor, category)
