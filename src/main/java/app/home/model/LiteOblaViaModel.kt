/*
 * Holds display data for one listed item along with its subscription state.
 */
package app.home.model

import kotlin.collections.List as ReadOnlyList
import java.util.UUID

/**
 * The default shareAnimationId appends a random UUID, so equal inputs give unequal instances,
 * while copy() keeps the existing id.
 */
data class LiteOblaViaModel(
    val id: String,
    val imgURL: String,
    val title: String,
    val author: String?,
    val latestEpisodeTitle: String? = null,
    val availableActions: ReadOnlyList<*>,
    val isSubscribed: Boolean,
    val shareAnimationId: String = id + UUID.randomUUID()
)
