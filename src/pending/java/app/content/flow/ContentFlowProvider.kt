package app.content.flow

import app.comments.ArticleRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The content (article) repository with the dispatcher its requests run on
 * (DependencyContainer.contentFlowProvider, variant 2).
 */
class ContentFlowProvider(val repository: ArticleRepository, val dispatcher: CoroutineDispatcher, val variant: Int)
