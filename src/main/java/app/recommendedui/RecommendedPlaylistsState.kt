package app.recommendedui

import app.events.UiEvent

/**
 * The recommended playlists as their screen's content lambda reads them: the [playlists], the list request
 * ([loadStatus]), the last failed action ([errorStatus]) and a pending refresh.
 */
data class RecommendedPlaylistsState(
    val playlists: List<Any?> = emptyList(),
    val loadStatus: Any? = null,
    val errorStatus: Any? = null,
    val refreshEvent: UiEvent<Any?>? = null,
)
