package app.bookmarks

import app.feature.PlayerUtils
import app.home.model2.Episode
import app.ui.mapper.EpisodeListItem
import app.ui.mapper.toEpisodeItem

/** A bookmarked episode as a list row: [updateProgress] while it plays, [highLight] while it is the active one. */
fun PlayerUtils.toEpisodeItem(episode: Episode, updateProgress: Boolean, highLight: Boolean): EpisodeListItem =
    episode.toEpisodeItem(updateProgress, highLight)
