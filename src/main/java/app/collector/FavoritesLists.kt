package app.collector

import app.home.model2.FavoritesList
import app.home.model2.PodcastEpisode

/** FavoritesList's copy in the compiled copy$default shape (mask bit n keeps the n-th field). */
object FavoritesLists {
    /** Replaces isSubscribed (bit 5) and the favourite episodes (bit 8) unless the mask keeps them. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun copy(state: FavoritesList, isSubscribed: Boolean, favoriteEpisodes: List<Any>, mask: Int): FavoritesList =
        state.copy(
            isSubscribed = if (mask and (1 shl 5) != 0) state.isSubscribed else isSubscribed,
            favoriteEpisodes = if (mask and (1 shl 8) != 0) state.favoriteEpisodes else favoriteEpisodes as List<PodcastEpisode>,
        )
}
