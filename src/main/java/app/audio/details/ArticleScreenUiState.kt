package app.audio.details

import app.events.UiEvent

/** The article screen's loading flag and its pending profile event. */
data class ArticleScreenUiState(
    val myProfile: UiEvent<Unit>? = null,
    val isLoading: Boolean = false,
)
