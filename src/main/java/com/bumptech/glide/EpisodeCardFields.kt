package com.bumptech.glide

import app.feature.S_2
import episode.ui.EpisodeUIModel

// More of EpisodeUIModel's fields under their R8 names (declaration order, see RankedEpisodeFields),
// as the lowered episode card (e_2.j) reads them: d releaseDate, o availableActions, B playbackState,
// D isLoading.
val EpisodeUIModel.d: String get() = releaseDate
val EpisodeUIModel.o: List<*> get() = availableActions
val EpisodeUIModel.B: Any get() = playbackState
val EpisodeUIModel.D: Boolean get() = isLoading

/** S_2.O: how far the episode has been listened to, 0..1 (progress over duration; 0 without a duration). */
fun S_2.O(model: EpisodeUIModel): Float =
    if (model.durationSeconds <= 0) 0f else (model.progressSeconds.toFloat() / model.durationSeconds).coerceIn(0f, 1f)
