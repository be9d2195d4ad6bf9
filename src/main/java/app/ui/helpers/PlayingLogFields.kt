package app.ui.helpers

import app.player2.LoggedEpisodeTimeDto

// A playing_log row's fields under their R8 names (declaration order), as UiHelpers.toPlayableItem reads them.

/** The episode id; a row without one maps to the empty id, as the row mapper does. */
val LoggedEpisodeTimeDto.a: String get() = episodeId.orEmpty()
val LoggedEpisodeTimeDto.b: Int get() = playingTime
val LoggedEpisodeTimeDto.c get() = mediaType
val LoggedEpisodeTimeDto.d: String? get() = lastListenAt
val LoggedEpisodeTimeDto.e: Boolean? get() = finishedPlaying
val LoggedEpisodeTimeDto.f: Boolean? get() = isSynced
