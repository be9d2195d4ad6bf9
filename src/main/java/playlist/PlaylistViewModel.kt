/*
 * Makes app.playlist2.PlaylistViewModel usable from this package under the same name; it adds no
 * behaviour.
 */
package playlist

typealias PlaylistViewModel = app.playlist2.PlaylistViewModel
