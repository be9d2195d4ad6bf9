package app.follow

import app.home.model2.Podcast
import home.data.model.PodcastLiteResponse

/**
 * The followed-podcast mapping the fetchers call as `androidx.appcompat.app.b_2.T(item)` (an app
 * mapper R8 merged into that holder): a lite podcast of the follow endpoints as the app's podcast.
 * The lite response has no counts, schedule, website or crew, so those are empty; an absent
 * description or image is empty text, an absent follow flag counts as not followed.
 */
internal fun androidx.appcompat.app.b_2.T(item: PodcastLiteResponse): Podcast = Podcast(
    id = item.id,
    name = item.name,
    description = item.description.orEmpty(),
    image = item.image.orEmpty(),
    episodeCount = 0,
    episodeTotalDurationInMinutes = 0,
    followingCount = 0,
    isSubscribed = item.isSubscribed == true,
    author = item.author,
    releasePeriod = "",
    releaseDay = "",
    websiteUrl = null,
    crew = emptyList(),
)
