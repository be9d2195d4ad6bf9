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
