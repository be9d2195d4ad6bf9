/*
 * Each invocation calls getFollowerAvatars on the owner's podcastRepository with seriesId and
 * returns its result.
 */
package app.flow.collect

class FetchSeriesContinuation(
    private val owner: PrinoLinUseCase,
    private val seriesId: String
) {
    suspend operator fun invoke() = owner.podcastRepository.getFollowerAvatars(seriesId)
}
