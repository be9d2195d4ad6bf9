package app.ui.helpers

import app.home.model.CategorisedEpisodesSectionUIModel
import app.home.model.CategorisedEpisodesUIModel

// Home section UI models' fields under their R8 names (declaration order), as UiHelpers' section composables read them.

val CategorisedEpisodesSectionUIModel.d get() = displayType
val CategorisedEpisodesSectionUIModel.e: ArrayList<*> get() = categorisedEpisodes

val CategorisedEpisodesUIModel.b: String get() = name
val CategorisedEpisodesUIModel.f: Int? get() = background
val CategorisedEpisodesUIModel.g: String get() = icon

/** The value of a Dp. */
val androidx.compose.ui.unit.Dp.a: Float get() = value
