/*
 * Looks up media by id and passes its item id with the media to navigateToEpisode.
 */
package app.playlist2

import app.telleto.EpisodeNavParam

suspend fun PlaylistViewModel.loadShow(id: String) {
  val media = findMedia(id)
  featureToggles.navigateToEpisode(
    EpisodeNavParam(
      media.item.id,
      media
    )
  )
}
