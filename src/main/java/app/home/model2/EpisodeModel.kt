package app.home.model2

/** The playable episode handed to the player's media mappers (the same model as [Episode]). */
typealias EpisodeModel = Episode
