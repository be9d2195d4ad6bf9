package app.collector

import android.support.v4.media.session.b_2
import app.home.sections2.GroupedHomeSections
import app.home.sections2.HomeSection

/*
 * The two b_2 helpers CollectorDispatcher kind 17 chains to build SortedHomeSections: o0 flattens the
 * groups into one list, r0 orders that list by each section's position.
 */

/** All sections of every group in one list; a null group adds none. */
fun b_2.o0(sections: GroupedHomeSections): List<HomeSection> =
    sections.podcastSections +
        sections.episodesSections +
        sections.playlistsSections +
        sections.usersSections +
        sections.channelSections +
        sections.timelineSections.orEmpty() +
        sections.friendLikedEpisode.orEmpty() +
        sections.booksSection.orEmpty() +
        sections.articlesSection.orEmpty()

/** The sections by ascending position; sections of equal position keep their order. */
fun b_2.r0(sections: List<HomeSection>): List<HomeSection> = sections.sortedBy { it.position }
