package com.bumptech.glide

import app.home.model.EpisodesSectionUIModel

// EpisodesSectionUIModel's fields under the names R8 gave them (declaration order a..j: id, title, description,
// showRank, episodes, displayType, image, isPremium, staticImage, position), as UiHelpers.episodeSection reads them.
val EpisodesSectionUIModel.b: String get() = title
val EpisodesSectionUIModel.c: String get() = description
val EpisodesSectionUIModel.e: ArrayList<*> get() = episodes
val EpisodesSectionUIModel.h: Boolean get() = isPremium

// BooksSectionUIModel's fields under their R8 names (declaration order a..h: id, title, description, books,
// displayType, image, isPremium, staticImage), as UiHelpers.episodeCarouselSection reads them.
val app.home.model.BooksSectionUIModel.b: String get() = title
val app.home.model.BooksSectionUIModel.c: String get() = description
val app.home.model.BooksSectionUIModel.d: ArrayList<*> get() = books
val app.home.model.BooksSectionUIModel.g: Boolean get() = isPremium

/** State.getValue() as lowered code reads a State (the value). */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

// ArticleSectionUIModel's fields under their R8 names (declaration order a..i: id, title, description, showRank,
// articles, displayType, image, isPremium, staticImage), as the article section composables read them.
val app.home.model.ArticleSectionUIModel.b: String get() = title
val app.home.model.ArticleSectionUIModel.c: String get() = description
val app.home.model.ArticleSectionUIModel.d: Boolean get() = showRank
val app.home.model.ArticleSectionUIModel.e: ArrayList<*> get() = articles
val app.home.model.ArticleSectionUIModel.f get() = displayType
val app.home.model.ArticleSectionUIModel.h: Boolean get() = isPremium
val app.home.model.BooksSectionUIModel.e get() = displayType
val EpisodesSectionUIModel.f get() = displayType
