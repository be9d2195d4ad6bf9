package app.collector

import app.home.sections2.GroupedHomeSections
import app.home.sections2.HomeSection

/** [grouped] with [channels] as its channel sections (the channel sections mapped again); the other groups are kept. */
@Suppress("UNCHECKED_CAST")
fun GroupedHomeSections.Companion.create(grouped: GroupedHomeSections, channels: List<Any?>): GroupedHomeSections =
    grouped.copy(channelSections = channels as List<HomeSection>)
