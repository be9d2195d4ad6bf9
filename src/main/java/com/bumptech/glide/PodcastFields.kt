package com.bumptech.glide

import app.home.model2.Podcast

// Podcast's fields under the names R8 gave them (declaration order a..l), as the blurred podcasts
// list's mapper (UiHelpers.toUiModel) and toPodcastModel read them: a id, b name, c description, d image, i isSubscribed, l author.
val Podcast.a: String get() = id
val Podcast.b: String get() = name
val Podcast.c: String get() = description
val Podcast.d: String get() = image
val Podcast.i: Boolean get() = isSubscribed
val Podcast.l: String? get() = author

/** d0: a podcast's tags for its tile, the names of its crew (creators). */
fun d_2.Companion.d0(podcast: Podcast): List<String> = podcast.crew.map { it.name }

/** f_2.a0: a podcast as the podcasts section's item (id, cover, name, subscribed). */
fun f_2.a0(podcast: Podcast): app.home.model.PodcastItemUIModel =
    app.home.model.PodcastItemUIModel(podcast.id, podcast.image, podcast.name, podcast.isSubscribed)
