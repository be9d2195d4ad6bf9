/*
 * Makes the shared screen composables class available under the podcast UI package.
 */
package app.podcast.ui

typealias ScreenComposables = app.ui.compose3.ScreenComposables
