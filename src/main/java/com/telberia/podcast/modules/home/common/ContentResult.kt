package com.telberia.podcast.modules.home.common

/**
 * What a details screen shows: its loaded data, a failure (the message's string resource) or the
 * loading indicator.
 */
sealed class ContentResult

/** The details were loaded; [data] is the screen's model. */
data class ContentLoaded(val data: Any?) : ContentResult()

/** Loading failed; [error] is the string resource of the message shown above the retry button. */
data class ContentError(val error: Int) : ContentResult()

/** The details are still loading. */
object ContentLoading : ContentResult()
