/*
 * Pairs a channel with its home sections in sorted form.
 */
package app.channel3

import app.home.model2.Channel
import app.home.sections2.SortedHomeSections

internal data class ChannelDetailsWithSortedSections(
    val sections: SortedHomeSections,
    val channel: Channel,
)
