package app.home.model2

/** How a home section lays out its items; each section type has its own set of layouts. */
sealed interface SectionLayout

enum class CategorisedEpisodesDisplayType : SectionLayout { Categorised, Card }

enum class PodcastDisplayType : SectionLayout { Card }

enum class TimelineDisplayType : SectionLayout { Row }

enum class EpisodeLayout : SectionLayout { PairGrid }

enum class AudioBookLayout : SectionLayout { PairGrid, List }

enum class ChannelDisplayType : SectionLayout { Static }

enum class UserDisplayType : SectionLayout { Profile }

enum class ArticleDisplayType : SectionLayout { PairGrid }

enum class FriendsLikedLayout : SectionLayout { Row }
