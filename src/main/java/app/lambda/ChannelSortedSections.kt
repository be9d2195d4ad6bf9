package app.lambda

import app.channel3.ChannelDetailsWithSortedSections

/**
 * What a channel state keeps as its sorted sections: the loaded details themselves (the channel
 * with its sorted sections), as ChannelViewModel.onSuccess stores them.
 */
internal val ChannelDetailsWithSortedSections.sortedSections: ChannelDetailsWithSortedSections get() = this
