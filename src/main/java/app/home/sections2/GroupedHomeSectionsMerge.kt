package app.home.sections2

/*
 * The names SectionsFlowCollector reads the groups by (and its argument order of create), mapped
 * onto GroupedHomeSections' own properties.
 */

val GroupedHomeSections.episodeSections: List<HomeSection> get() = episodesSections
val GroupedHomeSections.playlistSections: List<HomeSection> get() = playlistsSections
val GroupedHomeSections.audioBookSections: List<HomeSection> get() = booksSection.orEmpty()
val GroupedHomeSections.audioArticleSections: List<HomeSection>? get() = articlesSection
val GroupedHomeSections.favoritesSections: List<HomeSection>? get() = usersSections
val GroupedHomeSections.friendsLikedSections: List<HomeSection>? get() = friendLikedEpisode

/** The same groups with the podcast sections replaced by [podcastSections]. */
fun GroupedHomeSections.Companion.withPodcastSections(
    sections: GroupedHomeSections,
    podcastSections: List<HomeSection>,
): GroupedHomeSections = sections.copy(podcastSections = podcastSections)

/**
 * The groups in SectionsFlowCollector's order (its own name: create's arguments are all lists of
 * sections, so the member create would take them in its order); a null users or channels group
 * is an empty one.
 */
fun GroupedHomeSections.Companion.createMerged(
    episodes: List<HomeSection>,
    playlists: List<HomeSection>,
    podcasts: List<HomeSection>,
    timeline: List<HomeSection>?,
    audioBooks: List<HomeSection>,
    audioArticles: List<HomeSection>?,
    favorites: List<HomeSection>?,
    channels: List<HomeSection>?,
    friendsLiked: List<HomeSection>?,
): GroupedHomeSections = GroupedHomeSections(
    podcastSections = podcasts,
    episodesSections = episodes,
    playlistsSections = playlists,
    usersSections = favorites.orEmpty(),
    channelSections = channels.orEmpty(),
    timelineSections = timeline,
    friendLikedEpisode = friendsLiked,
    booksSection = audioBooks,
    articlesSection = audioArticles,
)
