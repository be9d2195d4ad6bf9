/*
 * Sits between an upstream flow of GroupedHomeSections and a downstream collector, and kind picks
 * one of two changes made to each value. Kind 0 rewrites item availability in the podcast sections
 * through the repository's mapSections. Every other kind merges the value with repository.cache
 * first.
 */
package app.home.sections

import app.home.sections2.GroupedHomeSections
import app.home.sections2.*
import kotlinx.coroutines.flow.FlowCollector
import app.main.AppLogger

// Two collectors share this class; `kind` selects which emit body runs.
internal class SectionsFlowCollector(
	private val downstream: FlowCollector<GroupedHomeSections>,
	private val repository: DefaultHomeRepository,
	private val kind: Int,
) : FlowCollector<GroupedHomeSections> {

	override suspend fun emit(sections: GroupedHomeSections) {
		when (kind) {
			0 -> {
				// Refreshes the subscribe state of the podcast sections before passing them on.
				val updatedSections = repository.mapSections(sections.podcastSections)
				downstream.emit(GroupedHomeSections.withPodcastSections(sections, updatedSections))
			}
			else -> {
				// Appends the new sections to the cached ones, if any.
				AppLogger.instance.debug("FetchSections", "fetchSections: $sections")
				var merged = sections
				val cached = repository.cache
				// The cache is only read here and never written, so the same sections emitted
				// twice are appended twice.
				if (cached != null) {
					// Each list is the cached entries followed by the new ones, and timeline lists
					// count null as empty. For the other nullable lists, a null cached list keeps
					// the new list even if that is null, and a null new list keeps the cached one.
					merged = GroupedHomeSections.createMerged(
						cached.episodeSections + sections.episodeSections,
						cached.playlistSections + sections.playlistSections,
						cached.podcastSections + sections.podcastSections,
						cached.timelineSections.orEmpty() + sections.timelineSections.orEmpty(),
						cached.audioBookSections + sections.audioBookSections,
						cached.audioArticleSections?.plus(sections.audioArticleSections.orEmpty()) ?: sections.audioArticleSections,
						cached.favoritesSections?.plus(sections.favoritesSections.orEmpty()) ?: sections.favoritesSections,
						cached.channelSections?.plus(sections.channelSections.orEmpty()) ?: sections.channelSections,
						cached.friendsLikedSections?.plus(sections.friendsLikedSections.orEmpty()) ?: sections.friendsLikedSections,
					)
				}
				downstream.emit(merged)
			}
		}
	}

}
