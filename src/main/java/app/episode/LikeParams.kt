package app.episode

import app.home.model2.Episode

/** A like toggle: [isLiked] is the state before it, so a liked item is unliked. */
data class LikeParams(val media: Episode, val isLiked: Boolean)
