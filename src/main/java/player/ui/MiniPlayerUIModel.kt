package player.ui

import app.home.model2.ContentType

/**
 * imgUrl and title may be null; isShowing and playableType are always required.
 */
data class MiniPlayerUIModel(
    val isShowing: Boolean,
    val imgUrl: String?,
    val title: String?,
    val playableType: ContentType
)
