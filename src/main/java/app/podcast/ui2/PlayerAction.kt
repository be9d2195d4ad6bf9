package app.podcast.ui2

/** An action of the episode's context menu (play next, mark completed, download, ...): a [MenuItem2]. */
typealias PlayerAction = MenuItem2
