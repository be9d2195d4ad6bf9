package com.bumptech.glide

import app.home.model.EpisodesSectionUIModel

// EpisodesSectionUIModel's fields under the names R8 gave them (declaration order a..j: id, title, description,
// showRank, episodes, displayType, image, isPremium, staticImage, position), as UiHelpers.episodeSection reads them.
val EpisodesSectionUIModel.b: String get() = title
val EpisodesSectionUIModel.c: String get() = description
val EpisodesSectionUIModel.e: ArrayList<*> get() = episodes
val EpisodesSectionUIModel.h: Boolean get() = isPremium
