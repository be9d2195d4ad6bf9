package com.bumptech.glide

import app.home.model2.Article
import app.home.model2.AudioBook
import app.home.model2.Channel
import app.home.model2.Episode
import app.home.model2.FriendLikedEpisode
import app.home.model2.MediaContentData
import app.home.model2.Playlist
import app.home.model2.PodcastEpisode
import app.home.model2.UserSection

// The home items' fields under the names R8 gave them (declaration order), as the lowered section
// mappers of HomeSectionContent read them.

/** The media data of an article, audio book or podcast episode (a MediaContentData is its own). */
val Episode.a: MediaContentData
    get() = when (this) {
        is Article -> mediaContentData
        is AudioBook -> mediaContentData
        is PodcastEpisode -> mediaContentData
        is MediaContentData -> this
        else -> throw IllegalStateException("no media data in $this")
    }
val MediaContentData.a: String get() = id

val FriendLikedEpisode.b get() = user
val FriendLikedEpisode.c: PodcastEpisode get() = episode

val Channel.a: String get() = id
val Channel.b: String get() = image
val Channel.c: String get() = name
val Channel.d: String get() = description
val Channel.e: String get() = coverImage
val Channel.f: Int get() = podcastsCount

val UserSection.a: String get() = id
val UserSection.b: String get() = name
val UserSection.c: String? get() = userHandle
val UserSection.d: String get() = image
val UserSection.g: Boolean get() = isVerifiedFigure
val UserSection.h: Boolean get() = isSubscribed

val Playlist.a: String get() = id
val Playlist.b: String get() = name
val Playlist.d: String get() = image
val Playlist.f get() = episodes
val Playlist.g: Int get() = episodesCount
val Playlist.h: Int get() = durationInMinutes
val Playlist.i: String? get() = subtitle

// The playlist details header (S8.j = PlaylistUIModel): c title, f episodesCount, l extendedImage.
val app.home.model.PlaylistUIModel.c: String get() = title
val app.home.model.PlaylistUIModel.f: Int get() = episodesCount
/** The header image: the extended image, else the playlist image. */
val app.home.model.PlaylistUIModel.l: String get() = extendedImage ?: imgURL
