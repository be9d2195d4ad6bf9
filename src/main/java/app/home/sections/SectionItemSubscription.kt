package app.home.sections

import app.home.model2.Podcast
import app.home.model2.SectionItem

/*
 * The subscribe state DefaultHomeRepository.mapSections sets on the items of the podcast sections.
 */

/**
 * The same item with its subscribe button shown or hidden: a podcast whose button is hidden is
 * subscribed. Items other than podcasts have no subscribe button and are returned unchanged.
 * (Generic, so that it does not clash with SectionItem.copy(isAvailable) of the same shape.)
 */
fun <T : SectionItem> T.copy(showSubscribeButton: Boolean): SectionItem = when (this) {
    is Podcast -> copy(isSubscribed = !showSubscribeButton)
    else -> this
}

/**
 * The id of the podcast's feed, which subscriptions are also stored under: a home podcast item is
 * listed by its own id, so that is its feed id; other items have none.
 */
val SectionItem.feedPodcastId: String? get() = (this as? Podcast)?.id
