package app.library.ui

/**
 * The library pager's one-argument screen callbacks (PodcastScreen, PodcastPagerContent): the fragment's bound
 * references the pages call with an item or a message (R8 merged their classes into one callback type).
 */
typealias UiState = z9.a_2
