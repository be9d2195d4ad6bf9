/*
 * Builds the discover screen's sections from three lists. invoke maps each list to section items
 * and calls section with a fixed slug, title resource, section type, layout and position for each
 * one; section returns null for an empty list, and listOfNotNull keeps the rest in playlists,
 * podcasts, episodes order. Positions are fixed per list and never renumbered. Titles come from
 * the store's resources on each call.
 */
package app.search

import androidx.appcompat.app.b_2
import app.episodes.EpisodeItems
import app.home.model2.CategorisedEpisodesDisplayType
import app.home.model2.EpisodeLayout
import app.home.model2.PodcastDisplayType
import app.home.model2.ScreenType
import app.home.model2.SectionItem
import app.home.model2.SectionLayout
import app.home.sections2.HomeSection
import app.home.sections2.SortedHomeSections
import com.telberia.podcast.R
import com.telberia.podcast.modules.home.domain.SectionType
import home.data.model.EpisodeResponse
import home.data.model.PlaylistResponse
import home.data.model.PodcastResponse
import podcast.search.SearchStore

/**
 * The search discover screen's sections, built from its three top lists (SearchTopApi): the
 * active playlists, the most followed podcasts and the episodes listened to most today, in that
 * order; an empty list gives no section. [kind] is the R8-merged variant (2: the discover screen).
 */
class DiscoverSectionsCombiner(
    private val store: SearchStore,
    private val kind: Int,
) : suspend (List<PlaylistResponse>, List<PodcastResponse>, List<EpisodeResponse>) -> SortedHomeSections {

    override suspend fun invoke(
        playlists: List<PlaylistResponse>,
        podcasts: List<PodcastResponse>,
        episodes: List<EpisodeResponse>,
    ): SortedHomeSections {
        // With no podcasts, for example, the result is the playlists at position 0 and the
        // episodes at position 2, leaving a gap at 1.
        val sections = listOfNotNull(
            section("active-playlists", R.string.search_section_playlists, SectionType.Playlist,
                CategorisedEpisodesDisplayType.Card, 0, playlists.map { b_2.T(it) }),
            section("most-followed-podcasts", R.string.search_section_podcasts, SectionType.Podcast,
                PodcastDisplayType.Card, 1, podcasts.map { b_2.U(it) }),
            section("top-listened-today", R.string.search_section_episodes, SectionType.Episode,
                EpisodeLayout.PairGrid, 2, episodes.map { EpisodeItems.toEpisodeItem(it) }),
        )
        // The result always reports no further sections, since these three are all this combiner
        // builds.
        return SortedHomeSections(sections, hasMoreSections = false)
    }

    /**
     * The slug is also the section id; every section built here has an empty description, no image
     * and isPremium false.
     */
    private fun section(
        slug: String,
        title: Int,
        type: SectionType,
        layout: SectionLayout,
        position: Int,
        items: List<SectionItem>,
    ): HomeSection? = if (items.isEmpty()) null else HomeSection(
        id = slug,
        items = items,
        title = store.resources.string(title),
        type = type,
        position = position,
        description = "",
        slug = slug,
        displayType = layout,
        image = null,
        homeSectionScreen = ScreenType.SearchDiscovery,
        isPremium = false,
    )
}
