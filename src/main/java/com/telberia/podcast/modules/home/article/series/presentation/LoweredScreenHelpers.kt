package com.telberia.podcast.modules.home.article.series.presentation

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.seriesui.SeriesUiState

/** setContent for a lowered composable lambda (ComposableLambdaImpl holder d0.a_2). */
internal fun ComposeView.setContent(content: d0.a_2) {
    setContent { content.invoke(currentComposer, 0) }
}

/** The series' content state (loaded articles, failure or loading). */
internal val SeriesUiState.loadState: Any? get() = content

/** The failure's message (a string resource), shown above the retry button. */
internal val app.feature.state.AudioBookErrorState.error: Int get() = messageRes

/** The series view model (created on first read). */
fun PrinoLinDetailsFragment.seriesViewModel(): app.prinolin.PrinoLinViewModel = getViewModel()

/** The shared refresh view model's lazy (the activity's RefreshViewModel). */
val PrinoLinDetailsFragment.refreshViewModel: Lazy<app.refresh.RefreshViewModel> get() = sharedViewModelLazy
