package app.ui.compose

/** A list row's click handler (called with the clicked item). */
typealias PodcastClickHandler = Function1<*, *>
