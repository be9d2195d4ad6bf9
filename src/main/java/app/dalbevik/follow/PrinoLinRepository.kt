/*
 * Wraps PrinoLinDataSource with calls that swallow failures, and checks whether its stored paging
 * position matches a given series and language.
 */
package app.dalbevik.follow

import app.article.PrinoLinWithArticles
import app.main.AppLogger
import podcast.params.IdWithNotification

class PrinoLinRepository(
    private val remoteDS: PrinoLinDataSource
) {
    @JvmField var current: PrinoLinWithArticles? = null

    /** The remote source, which FlowProvider kind 11 reads the followed series from. */
    val dataSource: PrinoLinDataSource get() = remoteDS
    @JvmField var currentSeriesId: String? = null

    init {
        AppLogger.debug(
            tag = "DefaultPodcastRepo",
            message = "init with ${this.hashCode()}"
        )
    }

    /**
     * Returns each follower's image string, or an empty list when the call throws anything.
     */
    suspend fun fetchFollowerImages(seriesId: String): List<String> {
        return try {
            remoteDS.remoteService.getFollowingLikes(
                seriesId
            ).map {
                it.image
            }
        } catch (e: Throwable) {
            emptyList()
        }
    }

    /**
     * True when the series or language differ, or when the cursor is anything but an empty string;
     * a fresh source with a null cursor therefore reports true.
     */
    fun hasChanged(seriesId: String, language: String): Boolean {
        return remoteDS.currentSeriesId != seriesId
                || remoteDS.cursor != ""
                || language != remoteDS.currentLanguage
    }

    /**
     * Failures are swallowed, so callers get no signal that the post did not succeed.
     */
    suspend fun subscribeToPublishers(publishers: List<IdWithNotification>) {
        try {
            remoteDS.registerPublishers(
                list = publishers
            )
        } catch (e: Throwable) {
        }
    }
}
