package com.telberia.podcast.modules.home.article.presentation

import app.common.ToastMessage
import com.telberia.podcast.modules.home.common.ContentResult

/** What the article details screen renders: the content state and an optional notice shown above the article. */
data class ArticleUiState(
    val state: ContentResult,
    val notice: ToastMessage? = null,
)
