package app.download2

import app.download.repo.DefaultDownloadRepo

/**
 * Holds the [DefaultDownloadRepo] and a dispatcher; [EpisodeRefreshCoroutine]
 * reads the repository from it.
 */
class EpisodeSourceProvider(
    val repository: DefaultDownloadRepo,
    val dispatcher: Td.d_2,
    kind: Int,
) : app.ui4.PodcastComposables()
