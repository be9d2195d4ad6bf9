package app.home.model

import app.home.model2.MediaComment

/** A page of comments with the total count of comments on the item (ActionDispatcher kind 27). */
data class ItemCountState(
    val comments: List<MediaComment>,
    val count: Int,
)
