package app.follow

import home.data.model.FavoritesListResponse

/** The episodes of a favourites list (its favoriteEpisodes), as the section mapper reads them. */
internal val FavoritesListResponse.episodes get() = favoriteEpisodes
