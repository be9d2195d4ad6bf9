/*
 * Pairs a channel with its home sections, which are still grouped and not sorted.
 */
package app.channel3

import app.home.model2.Channel
import app.home.sections2.GroupedHomeSections

data class ChannelDetails(
    val channel: Channel,
    val groupedHomeSections: GroupedHomeSections,
)
