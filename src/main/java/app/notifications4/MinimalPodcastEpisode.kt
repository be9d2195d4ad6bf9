/*
 * Lightweight episode summary embedded in notification content, where image and premium type may
 * be null and queue state comes as two separate flags.
 */
package app.notifications4

import app.home.model2.PremiumType

data class MinimalPodcastEpisode(
    val id: String,
    val title: String,
    val releaseDate: String,
    val duration: Int,
    val image: String?,
    val podcastName: String,
    val isQueued: Boolean,
    val isNextToPlay: Boolean,
    val playableMediaPremiumType: PremiumType?,

)
