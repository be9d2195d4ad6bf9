/*
 * Wraps an AudioBook as UiHelpers so it can serve as TimelineFeed content.
 */
package app.timeline.model

import app.home.model2.AudioBook
import app.ui.helpers.UiHelpers

data class AudioBookTimelineFeedContent(val audioBook: AudioBook): UiHelpers()
