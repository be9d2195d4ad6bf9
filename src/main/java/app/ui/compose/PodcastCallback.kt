package app.ui.compose

/** A list row's item callback (the item is passed on). */
typealias PodcastCallback = Function1<*, *>
