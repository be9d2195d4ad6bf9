/*
 * Pairs a podcast list with an optional screen action value.
 */
package app.downloads

import app.home.model2.Podcast
import app.ui.compose3.ScreenComposables

internal data class EvraLioOblaViaState(
    val action: ScreenComposables?,
    val podcasts: List<Podcast>,
)
