package app.home.model

/**
 * One section of the home feed or of a section listing, as the section lists render it: podcasts,
 * episodes, playlists, books, articles, channels, users, friends' likes or timeline items.
 */
abstract class ListSectionUiModel
