package app.events

import app.ui.compose3.ScreenComposables

/**
 * The action states that the list state updaters set on a screen's action field: Loading while the
 * request runs (h7.EmptyState), Success once it is done (h7.ContentSettings). The mappers read
 * them back with `is h7.EmptyState` / `is h7.ContentSettings`.
 */
object EmptyState {
    @JvmField
    val Loading: ScreenComposables = h7.EmptyState

    @JvmField
    val Success: ScreenComposables = h7.ContentSettings
}
