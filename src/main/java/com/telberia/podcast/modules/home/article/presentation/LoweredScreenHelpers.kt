package com.telberia.podcast.modules.home.article.presentation

/** The failure's message (a string resource), shown above the retry button. */
internal val app.feature.state.AudioBookErrorState.error: Int get() = messageRes
