/*
 * Lets this package refer to RandomEpisodeUiState by another name; both are one type.
 */
package app.episode.detail

typealias EpisodeLoadState = app.home.screen.RandomEpisodeUiState
