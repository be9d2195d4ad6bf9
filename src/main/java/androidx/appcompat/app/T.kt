package androidx.appcompat.app

import app.continuation.toSearchPodcast
import home.data.model.PodcastLiteResponse

/** R8's name of the show search result mapper (SearchResultMappers.podcast), for LoadTrailersPageContinuation. */
fun T(response: PodcastLiteResponse) = response.toSearchPodcast()
