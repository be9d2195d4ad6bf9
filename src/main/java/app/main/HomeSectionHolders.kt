package app.main

import app.home.sections2.GroupedHomeSections
import app.home.sections2.HomeSection

/*
 * Home-section mappers TransformEmitter calls through the R8-merged holder
 * android.support.v4.media.session.b_2 (case 9: b_2.r0(b_2.o0(grouped))). A member of the holder,
 * once present, takes precedence.
 */

/** Every section group of a home page in one list; a missing (null) group adds nothing. */
internal fun android.support.v4.media.session.b_2.o0(grouped: GroupedHomeSections): List<HomeSection> =
    grouped.podcastSections +
        grouped.episodesSections +
        grouped.playlistsSections +
        grouped.usersSections +
        grouped.channelSections +
        grouped.timelineSections.orEmpty() +
        grouped.friendLikedEpisode.orEmpty() +
        grouped.booksSection.orEmpty() +
        grouped.articlesSection.orEmpty()

/** The sections in the order the backend placed them (their position); equal positions keep their order. */
internal fun android.support.v4.media.session.b_2.r0(sections: List<HomeSection>): List<HomeSection> =
    sections.sortedBy { it.position }
