package podcast.search

/** Logo addresses of podcasts found by search (the same address app.ui.helpers.UiHelpers builds). */
object PodcastAvatarUrls {
    // id is inserted as is, with no encoding, and the size parameter is always 500.
    fun getAvatarUrl(id: String): String =
        "https://api.podcasts.example/public/podcast/avatar?podcast_id=$id&size=500"
}
