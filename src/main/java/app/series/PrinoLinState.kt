package app.series

import app.events.UiEvent

/** The article series (PrinoLin) details screen as its content lambda reads it: bar state and one-shot events. */
data class PrinoLinState(
    val statusBarColor: Int? = null,
    val headerCollapsed: Boolean = false,
    val messageEvent: UiEvent<Int>? = null,
    val networkEvent: UiEvent<Unit>? = null,
    val navigateEvent: UiEvent<Any?>? = null,
    val optionsEvent: UiEvent<Any?>? = null,
    val priraRaEvent: UiEvent<Any?>? = null,
    val shareEvent: UiEvent<Any?>? = null,
    // The series, its articles (all, and the results of the typed query), what plays, and the screen's requests.
    val query: String = "",
    val searchResults: List<Any?>? = null,
    val articles: List<Any?>? = null,
    val currentArticleId: String? = null,
    val isPlaying: Boolean = false,
    val loadStatus: Any? = null,
    val series: SeriesDetails? = null,
    val order: Any? = null,
    val subscriptionStatus: Any? = null,
    val loadMoreStatus: Any? = null,
    val refreshStatus: Any? = null,
    val searchStatus: Any? = null,
    val notificationsBlocked: Boolean = false,
    val filters: Any? = null,
    val total: Int? = null,
)
