package com.bumptech.glide

import app.downloads.LibraryPrinoLinUIState
import app.rssfeed.RSSFeedUIState
import app.rssfeed.RssFeedViewModel
import kotlinx.coroutines.flow.StateFlow

/*
 * The R8 field names the lowered series-list and RSS-link screens read on their view models' states.
 */

/** The followed series shown in the list. */
internal val LibraryPrinoLinUIState.a: List<Any?> get() = seriesList

/** The list's load state (h7 ErrorMessageState, EmptyState2 or ContentState). */
internal val LibraryPrinoLinUIState.b get() = action

/** The one-off event that opens a series' details. */
internal val LibraryPrinoLinUIState.d get() = redirectToDetails

/** The one-off event that shares a series. */
internal val LibraryPrinoLinUIState.e get() = onSharePrinoLin

/** The link typed so far. */
val RSSFeedUIState.a: String get() = rssFeedLink

/** The feed step (idle, loading, ready...). */
val RSSFeedUIState.b get() = step

/** The link check's state (h7 EmptyState while checking, ContentSettings once added, an error otherwise). */
val RSSFeedUIState.c get() = action

/** The RSS-link screen's state flow. */
fun RssFeedViewModel.k(): StateFlow<*> = state
