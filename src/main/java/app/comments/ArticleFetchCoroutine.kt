/*
 * Suspend call that fetches the audio article for the stored id through the repository's remote
 * source.
 */
package app.comments

class ArticleFetchCoroutine(
	private val repository: ArticleRepository,
	private val id: String
) : suspend () -> Any? {

	override suspend operator fun invoke(): Any? {
		val dataSource: CommentsApi = repository.remoteDataSource
		return dataSource.fetchAudioArticle(id)
	}
}
