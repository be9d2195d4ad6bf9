package app.ui.mapper

import app.home.model2.Episode
import app.ui.compose3.ScreenComposables

/**
 * An episode as the history and downloads lists show it: the episode, whether its progress is live (it is the
 * one playing now) and whether it is highlighted (it is the current one).
 */
data class EpisodeListItem(val episode: Episode, val updateProgress: Boolean, val highLight: Boolean)

/** The episode as a history / downloads list item (see [EpisodeListItem]). */
fun Episode.toEpisodeItem(updateProgress: Boolean, highLight: Boolean): EpisodeListItem =
    EpisodeListItem(this, updateProgress, highLight)

/** The message (string resource) of a failed list action (F3.a_2.c: no connection, else the generic error). */
fun ScreenComposables?.combine(): Int = F3.a_2.c(this)
