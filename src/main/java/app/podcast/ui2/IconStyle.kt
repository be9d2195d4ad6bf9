package app.podcast.ui2

/** Whether the episode row's play icon is drawn filled or outlined. */
enum class IconStyle { Filled, Outlined }
