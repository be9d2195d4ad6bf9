/*
 * Alias in package V3 for the app's ComposeUiUtils type.
 */
package V3

typealias ComposeUiUtils = app.podcast.ui.ComposeUiUtils
