package app.favourites

import app.home.model2.Episode

/**
 * A favourite toggle of [episode] as the car's favourite button asks it: [isFavourite] is the flag
 * the episode had before the toggle, so the episode becomes the opposite.
 */
data class PodcastEpisodeUpdate(
    val episode: Episode,
    val isFavourite: Boolean,
)
