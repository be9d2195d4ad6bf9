package actions

/** The actions a podcast header offers (share, report, ...), in display order. */
typealias PodcastActions = List<*>
