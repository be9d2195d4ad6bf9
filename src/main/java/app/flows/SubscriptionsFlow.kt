package app.flows

import app.home.model2.Episode
import app.social.sync.toArticle
import app.social.sync.toEpisode
import home.data.model.ArticleLiteResponse
import home.data.model.EpisodeLiteResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Groups the latest items of the followed subscriptions by subscription, as SyncJob's
 * auto-download reads them (Map<String, List<Episode>>, in response order). Kind 9: latest
 * episodes by podcast id; kind 10: latest articles by publisher id. Items without a
 * subscription id are left out. owner is the supplier the flow was built for.
 */
class SubscriptionsFlow(
    private val kind: Int,
    private val upstream: Flow<*>,
    val owner: Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            val items = value as List<*>
            val grouped = LinkedHashMap<String, MutableList<Episode>>()
            for (item in items) {
                val (key, episode) = when (kind) {
                    10 -> (item as ArticleLiteResponse).let { it.publisher?.id to it.toArticle() }
                    else -> (item as EpisodeLiteResponse).let { it.podcastId to it.toEpisode() }
                }
                if (key != null) grouped.getOrPut(key) { ArrayList() }.add(episode)
            }
            collector.emit(grouped)
        }
    }
}
