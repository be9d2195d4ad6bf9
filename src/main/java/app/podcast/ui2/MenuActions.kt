package app.podcast.ui2

/** The actions of an episode's menu. */
typealias MenuActions = List<ContextAction>
