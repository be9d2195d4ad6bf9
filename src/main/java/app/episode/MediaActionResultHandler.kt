package app.episode

import analytics2.AnalyticsEvent
import analytics2.AnalyticsEventType
import analytics2.EventSource
import app.analytics.AnalyticsTracker
import app.analytics2.AnalyticsHelper
import app.auth5.isMusicFree
import app.home.model2.Episode
import app.podcast.ui2.DownloadContextAction
import app.podcast.ui2.MarkCompletedAction
import app.podcast.ui2.PlayNextContextAction
import app.podcast.ui2.PlayerAction
import com.telberia.podcast.R

/**
 * onEach step of a context action that went through: shows its confirmation, tells the view model
 * (onActionSent), and records the queue changes in the playlist analytics.
 */
class MediaActionResultHandler(
    private val viewModel: MediaActionViewModel<*>,
    private val action: PlayerAction,
    private val media: Episode,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        val message = when (action) {
            is PlayNextContextAction -> R.string.play_next
            is AddToQueueAction -> R.string.added_to_up_next
            is MarkCompletedAction -> R.string.mark_as_played_sucess
            is DownloadContextAction -> if (action.isSelected) null else R.string.downloading
            else -> null
        }
        if (message != null) viewModel.onIndexChanged(message)
        viewModel.onActionSent(media, action)
        if (action is PlayNextContextAction || action is AddToQueueAction) {
            viewModel.delegate.playlistAnalytics.trackEvent("add_to_queue", media)
        }
        // A download is tracked with the episode's music mode (the first commit's ActionTracker).
        if (action is DownloadContextAction) (viewModel.delegate.playlistAnalytics.analytics.wrapped as AnalyticsTracker).track(AnalyticsEvent("download",
            mapOf("music_mode" to (if (media.isMusicFree()) AnalyticsEventType.WithoutMusic else AnalyticsEventType.WithMusic).value) + AnalyticsHelper.toAnalyticsParams(media), EventSource.CURRENT))
    }
}
