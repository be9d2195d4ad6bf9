package actions

/** The actions a media item offers (its context-menu actions), as PodcastActions. */
typealias AvailableActions = List<*>
