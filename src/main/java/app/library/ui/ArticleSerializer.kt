package app.library.ui

import com.telberia.podcast.R

/**
 * The library pager's tabs (PodcastScreen, PodcastPagerContent), in page order: [titleRes] is the tab's title,
 * [position] the pager page that shows it.
 */
enum class ArticleSerializer(val titleRes: Int, val position: Int) {
    PODCASTS(R.string.auto_podcasts, 0),
    PLAYLISTS(R.string.auto_playlists, 1),
    AUDIOBOOKS(R.string.library_tab_audiobooks, 2),
    ARTICLES(R.string.library_tab_article_series, 3),
    DOWNLOADS(R.string.downloads_tab_label, 4),
    FOLLOWING(R.string.following, 5),
    HISTORY(R.string.library_tab_history, 6),
}
