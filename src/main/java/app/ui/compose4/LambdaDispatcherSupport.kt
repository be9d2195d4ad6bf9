package app.ui.compose4

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.common.BaseViewModel
import app.episode.PlayableMediaDetailsUIState
import app.events.UiEvent
import app.home.model2.Article
import app.home.model2.AudioBook
import app.home.model2.ContentType
import app.home.model2.MediaContentData
import app.home.model2.PodcastEpisode
import app.home.model2.Word
import app.json.UserProfile
import app.player3.EpisodeScriptSearchResult
import app.podcast.ui2.EpisodeDetailsUIModel
import app.episode.EpisodeDetailsViewModel
import app.episode.MediaActionViewModel
import app.podcast.ui2.PlayerAction
import app.home.model2.Episode
import app.home.model2.PartialAvailability
import app.home.model2.PremiumType

/** The message resource shown for [error]: the view model's common failure message. */
fun BaseViewModel<*>.errorMessageRes(error: Throwable): Int = commonFailureMessage(error)

/** Whether the media is in the user's library (bookmarked). */
fun Episode.isAddedToLibrary(): Boolean = bookmarked

/** The media's premium (exclusivity) type; null when it is free. */
fun Episode.exclusivityType(): PremiumType? = attachment

/** The media's total duration in seconds. */
fun Episode.totalDuration(): Int = duration

/** Seconds that stay free before the premium part starts; 0 for anything but partial availability. */
val PremiumType.freeSlices: Int get() = (this as? PartialAvailability)?.exclusiveStartTime ?: 0

/** The cleared value of a more-options request holder: no request is pending. */
object NoMoreOptionsRequest

/** Called once the podcast redirect event has been consumed: clears it so it is not handled again. */
fun EpisodeDetailsViewModel.onRedirected(podcastId: String) {
    updateState { copy(event = null) }
}

/** A more-options request (media id to the chosen action) handed to the view model's action handling. */
fun MediaActionViewModel<*>.onMoreOptionSelected(request: Pair<*, *>) = processAction(request as Pair<String, PlayerAction>)

/** The media with its MediaContentData changed by [change]; kinds without one are returned as they are. */
private fun Episode.withContent(change: MediaContentData.() -> MediaContentData): Episode = when (this) {
    is MediaContentData -> change()
    is PodcastEpisode -> copy(mediaContentData = mediaContentData.change())
    is AudioBook -> copy(mediaContentData = mediaContentData.change())
    is Article -> copy(mediaContentData = mediaContentData.change())
    else -> this
}

/**
 * The merged media copy LambdaDispatcher calls with the media, its arguments and the default mask
 * (second to last): mask -2049 sets the library (bookmark) flag to the Boolean second argument;
 * other masks (the failed play-without-music path) set play-without-music to it.
 */
internal fun copyMedia(media: Episode, vararg args: Any?): Episode {
    val flag = args[1] as Boolean
    val mask = args[args.size - 2] as Int
    return if (mask == -2049) media.withContent { copy(bookmarked = flag) } else media.withContent { copy(withoutMusic = flag) }
}

/** Whether only part of the media is free (the rest is premium). */
internal fun isPartiallyAvailable(media: Episode): Boolean = media.attachment is PartialAvailability

/** The matched transcript words with their positions, in the player's search-result shape. */
internal val EpisodeScriptSearchResult.ranges: List<IndexedValue<Word>> get() = matchedWords.withIndex().toList()

/** The matched transcript phrases with their positions. */
internal val EpisodeScriptSearchResult.phraseRanges: List<IndexedValue<Word>> get() = matchedPhrases.withIndex().toList()

/** The login prompts of the episode details screen (a guest's timeline comment). */
internal val EpisodeDetailsViewModel.events get() = delegate.loginEvents

/** Episode details reducer: kind 28 asks the screen to open the add-to-timeline comment dialog. */
class IndexedStateUpdate(private val kind: Int) : (PlayableMediaDetailsUIState) -> Any? {
    override fun invoke(state: PlayableMediaDetailsUIState): Any? = when (kind) {
        28 -> state.copy(onAddCommentToTimeline = UiEvent(Unit))
        else -> state
    }
}

/** Completion of an episode shown on the details screen. */
class DraftProgress(private val played: Boolean) {
    fun isCompleted(): Boolean = played
}

/** The shown episode as a timeline-comment draft: what the add-to-timeline dialog needs of it. */
class EpisodeDraft(
    val id: String,
    val title: String,
    val subtitle: String?,
    val imageUrl: String,
    val duration: Int,
    val progress: DraftProgress,
    val contentType: ContentType,
    val exclusivityType: PremiumType?,
)

/** The details screen's episode as a draft; null until the episode is loaded. */
val EpisodeDetailsUIModel.draft: EpisodeDraft?
    get() = episode?.let {
        EpisodeDraft(it.id, it.title, it.subtitle, it.posterUrl, it.durationSeconds, DraftProgress(it.isPlayed), it.playbackState, it.episodeLink)
    }

/** The user-list lambdas of the comment interactions list: 19 matches the profile's user, 20 puts the profile in its place. */
class UserProfileLambda(private val profile: UserProfile, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(user: Any?): Any? = when (kind) {
        19 -> (user as UserProfile).id == profile.id
        else -> profile
    }
}

/** LazyGridScope.items(count, key, itemContent) under its lowered name. */
internal fun LazyGridScope.o(count: Int, key: Any?, itemContent: Any) = C.LazyGridScopeCalls.o(this, count, key, itemContent)
