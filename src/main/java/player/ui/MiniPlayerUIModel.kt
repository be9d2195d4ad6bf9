/*
 * Holds the mini player's visibility, image, title and content type.
 */
package player.ui

import app.home.model2.ContentType

data class MiniPlayerUIModel(
    val isShowing: Boolean,
    @JvmField val imgUrl: String?,
    @JvmField val title: String?,
    @JvmField val playableType: ContentType
)
