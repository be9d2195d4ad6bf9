/*
 * Groups home sections into nine lists by kind. The first five lists are always present, while the
 * timeline, friend-liked, books and articles lists may be null. create maps its parameters one to
 * one onto the constructor, and withPlaylistsSections uses it to copy the grouping with only the
 * playlist list replaced.
 */
package app.home.sections2

data class GroupedHomeSections(
    val podcastSections: List<HomeSection>,
    val episodesSections: List<HomeSection>,
    val playlistsSections: List<HomeSection>,
    val usersSections: List<HomeSection>,
    val channelSections: List<HomeSection>,
    val timelineSections: List<HomeSection>?,
    val friendLikedEpisode: List<HomeSection>?,
    val booksSection: List<HomeSection>?,
    val articlesSection: List<HomeSection>?
) {
    companion object {
        /**
         * The first five parameter names (podcasts, episodes, playlists, users, channels) differ
         * from the property names, so named-argument callers must use these names.
         */
        fun create(
            podcasts: List<HomeSection>,
            episodes: List<HomeSection>,
            playlists: List<HomeSection>,
            users: List<HomeSection>,
            channels: List<HomeSection>,
            timelineSections: List<HomeSection>?,
            friendLikedEpisode: List<HomeSection>?,
            booksSection: List<HomeSection>?,
            articlesSection: List<HomeSection>?
        ): GroupedHomeSections {
            return GroupedHomeSections(
                podcastSections = podcasts,
                episodesSections = episodes,
                playlistsSections = playlists,
                usersSections = users,
                channelSections = channels,
                timelineSections = timelineSections,
                friendLikedEpisode = friendLikedEpisode,
                booksSection = booksSection,
                articlesSection = articlesSection
            )
        }
    }

    /**
     * The parameter shadows the property of the same name, so the third argument is the new list
     * and every other list is passed through from this instance.
     */
    fun withPlaylistsSections(playlistsSections: List<HomeSection>): GroupedHomeSections =
        create(
            podcastSections,
            episodesSections,
            playlistsSections,
            usersSections,
            channelSections,
            timelineSections,
            friendLikedEpisode,
            booksSection,
            articlesSection = articlesSection
        )
}
