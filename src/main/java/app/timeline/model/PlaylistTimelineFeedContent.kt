/*
 * Wraps a Playlist as UiHelpers so it can serve as TimelineFeed content.
 */
package app.timeline.model

import app.home.model2.Playlist
import app.ui.helpers.UiHelpers

data class PlaylistTimelineFeedContent(val playlist: Playlist): UiHelpers()
