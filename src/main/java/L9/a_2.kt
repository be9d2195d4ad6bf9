/*
 * Lets code in package L9 name the app's SubscribedPlaylistsUiState type.
 */
package L9

typealias a_2 = app.rssfeed.SubscribedPlaylistsUiState
