package app.podcast.ui2

/** An episode card's quick action (R8 name): [com.bumptech.glide.EpisodeCardAction] (c the action, e on/off). */
typealias x_2 = com.bumptech.glide.EpisodeCardAction
