/*
 * Bundles an episode with two flags: sync needed and fallback to default.
 */
package app.player3

import app.home.model2.Episode

data class GetProperTrackParams(
    val playableMedia: Episode,
    val syncNeeded: Boolean,
    val shouldFallbackToDefault: Boolean,
) {
}
