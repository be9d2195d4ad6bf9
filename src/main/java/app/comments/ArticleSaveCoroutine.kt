/*
 * Suspend call that posts the stored text as an Article-typed comment for the stored id, with the
 * timeline flag, through the repository's remote source.
 */
package app.comments

import api.social.BookmarkType
import api.social.CommentRequestBody

class ArticleSaveCoroutine(
	private val repository: ArticleRepository,
	private val id: String,
	private val text: String,
	private val isAddedFromTimeline: Boolean
) : suspend () -> Any? {

	override suspend operator fun invoke(): Any? {
		val dataSource: CommentsApi = repository.remoteDataSource
		val companion = CommentRequestBody.Companion
		val type = BookmarkType.Article
		val body: CommentRequestBody = CommentRequestBody(id, text, isAddedFromTimeline, type)
		return dataSource.postComment(body)
	}
}
