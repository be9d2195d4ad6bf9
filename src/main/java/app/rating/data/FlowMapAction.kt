package app.rating.data

import app.audiobook.toAudioBook
import app.audiobook.toBookAuthor
import home.data.model.AudioBookResponse
import home.data.model.BookAuthorWrapperResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow whose values are mapped by [kind] on their way downstream (the R8-merged map flow):
 * 24 = an author answer as the author ([BookAuthorWrapperResponse.author]); 25 = a list of audiobook
 * answers as audiobooks; 13 = the shows' notification settings (users/notifications) as the ids of those with notifications on; 10 = the recommended shows' lite podcasts as podcasts. Kinds whose mapping belongs to other callers pass the values on unchanged.
 */
class FlowMapAction(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit(
                when (kind) {
                    24 -> (value as BookAuthorWrapperResponse).author.toBookAuthor()
                    25 -> (value as List<*>).map { (it as AudioBookResponse).toAudioBook() }
                    13 -> (value as List<*>).map { it as app.podcast.api.PodcastWithNotificationFlagResponse }.filter { it.isNotificationsEnabled }.map { it.podcastId }
                    10 -> (value as List<*>).map { androidx.appcompat.app.b_2.T(it as home.data.model.PodcastLiteResponse) }
                    else -> value
                }
            )
        }
    }
}
