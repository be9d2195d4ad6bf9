package com.telberia.podcast.modules.home.article.presentation

import app.episode.EpisodeCommentsViewModel
import app.home.model2.ContentType

/**
 * Points the comments under the article at the content [mediaId] of kind [contentType], then loads
 * their first page (comments load for the state's media id and content type).
 */
internal fun EpisodeCommentsViewModel.load(mediaId: String, contentType: ContentType) {
    updateStateInternal(false) { it.copy(mediaId = mediaId, contentType = contentType) }
    loadComments()
}

/** The article's content state (loaded, failed or loading). */
internal val app.articleui.ArticleUiState.state: Any? get() = content

/** The notice shown above the article: the state's message when it is a toast message. */
internal val app.articleui.ArticleUiState.notice: app.common.ToastMessage? get() = message as? app.common.ToastMessage
