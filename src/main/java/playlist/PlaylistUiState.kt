/*
 * Makes app.playlist2.PlaylistUIState usable from this package under a new spelling; it adds no
 * behaviour.
 */
package playlist

typealias PlaylistUiState = app.playlist2.PlaylistUIState
