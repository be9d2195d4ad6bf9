package com.bumptech.glide

import episode.ui.EpisodeUIModel

// EpisodeUIModel's fields under the names R8 gave them (declaration order a..y), as the lowered
// ranked episode card (UiHelpers.rankedEpisodeCard) reads them.
val EpisodeUIModel.b: String get() = title
val EpisodeUIModel.c: String? get() = podcastName
val EpisodeUIModel.g: String get() = posterUrl
val EpisodeUIModel.h: String get() = about
val EpisodeUIModel.n: Boolean get() = isPlayed
val EpisodeUIModel.x: Int? get() = premiumLabelRes
val EpisodeUIModel.y: Boolean get() = isEnabled
val EpisodeUIModel.e: Int get() = durationSeconds
val EpisodeUIModel.j_2: app.podcast.ui2.IconWithLabel get() = image
val EpisodeUIModel.m: Boolean get() = showProgress
val EpisodeUIModel.C: Int get() = remainingTime
val EpisodeUIModel.E: app.podcast.ui2.BookmarkAction get() = downloadFlags

/** IconWithLabel's first field (icon) under its R8 name, as a holder whose Q(composer) resolves it for drawing. */
val app.podcast.ui2.IconWithLabel.a: EpisodeIcon get() = EpisodeIcon(icon)

/**
 * An episode row's icon as its mapper built it: Q(composer) gives what the play button draws, a Painter for a
 * drawable resource (IconResource), the wrapped image (ImageVector or Painter) of a PainterIcon, else the icon itself.
 */
class EpisodeIcon(private val icon: Any) {
    fun Q(composer: androidx.compose.runtime.Composer): Any? = when (icon) {
        is app.ui.compose2.IconResource -> icon.Q(composer)
        is app.podcast.ui2.PainterIcon -> icon.image
        else -> icon
    }
}
