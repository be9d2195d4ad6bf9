package app.search2

import app.continuation.model.SearchEpisode
import app.continuation.model.SearchPodcast
import app.continuation.model.SearchUser
import app.home.model.MinimalUserUIModel
import app.home.model.PodcastItemUIModel
import app.home.model2.Article
import app.home.model2.AudioBook
import app.home.model2.PodcastEpisode
import episode.ui.fromDetail
import episode.ui.fromDomain
import users.toEpisodeCard as userCard

/** The id of a search result item (what SearchUIState.activeEpisodeId names). */
data class SearchItemRef(val id: String?)

/**
 * The media data of a search result item as SearchUiStateMapper compares it with the active episode: its id
 * (an episode row's, an audiobook's or an article's media id); null for any other item.
 */
val Any?.mediaContentData: SearchItemRef
    get() = SearchItemRef(
        when (this) {
            is SearchEpisode -> episode.id
            is PodcastEpisode -> mediaContentData.id
            is AudioBook -> mediaContentData.id
            is Article -> mediaContentData.id
            else -> null
        }
    )

/** An episode of the search results as its row model, with the player's flags. */
fun SearchEpisode.toEpisodeUiModel(playing: Boolean, active: Boolean): SearchEpisodeUIModel =
    SearchEpisodeUIModel(
        id = episode.id,
        title = episode.title,
        imageUrl = episode.image,
        isPlaying = playing,
        isActive = active,
    )

/** A show of the search results as the podcasts section's item (id, cover, name, subscribed). */
fun SearchPodcast.a0(): PodcastItemUIModel = PodcastItemUIModel(id, image.orEmpty(), title, isSubscribed)

/**
 * An audiobook of the search results as its row model (episode.ui's mapper; the active item shows no
 * completed state). An item that is already a row model stays as it is.
 */
fun Any?.fromDetail(playing: Boolean, active: Boolean): Any = when (this) {
    is AudioBook -> fromDetail(isPlaying = playing, isShowCompleted = active)
    else -> requireNotNull(this) { "null audiobook in the search results" }
}

/**
 * An article of the search results as its row model (episode.ui's mapper; the active item shows no
 * completed state). An item that is already a row model stays as it is.
 */
fun Any?.fromDomain(playing: Boolean, active: Boolean): Any = when (this) {
    is Article -> fromDomain(isPlaying = playing, isShowCompleted = active)
    else -> requireNotNull(this) { "null article in the search results" }
}

/** A user of the search results as SearchUiStateMapper's users list holds them: untyped (SearchUser rows or profiles). */
typealias SearchResultUser = Any?

/**
 * A user of the search results as the small user card: a search row by its fields (its follow state
 * included), a profile through users.toEpisodeCard; an item that is already a card (or any other value)
 * stays as it is.
 */
fun Any?.toEpisodeCard(): Any = when (this) {
    is SearchUser -> MinimalUserUIModel(
        id = id,
        name = name.orEmpty(),
        translatedName = name.orEmpty(),
        img = image.orEmpty(),
        hasVerifiedBadge = false,
        userHandle = null,
        isFollowed = isFollowed,
    )
    else -> userCard() ?: requireNotNull(this) { "null user in the search results" }
}
