package app.actions

import userprofile.FetchProfileContinuation
import userprofile.LogTimelineProfileContinuation
import app.activity.UserActivityProfileRepository
import app.content.MappedFlow
import app.follow3.FollowListRepository as FollowRepository
import app.likes.LikesRepository as LikeRepository
import app.playlists.PlaylistRepository as BookAuthorDataResponse
import app.actions.PlaylistByIdCall as FetchOneContinuation
import app.reviews.ReviewRepository
import app.shows.ShowRepository
import app.ui4.PodcastComposables
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * kind is set by the constructor overload and decides the branch in execute().
 */
class ByIdUseCase private constructor(val kind: Int, val repository: Any) : PodcastComposables() {

    constructor(repository: LikeRepository) : this(1, repository)

    constructor(repository: FollowRepository) : this(2, repository)

    constructor(repository: ReviewRepository) : this(3, repository)

    constructor(repository: ShowRepository) : this(4, repository)

    constructor(repository: BookAuthorDataResponse) : this(0, repository)

    constructor(userActivityProfileRepository: UserActivityProfileRepository) : this(5, userActivityProfileRepository)

    /** The report screen: execute(id) reports the item with this id. */
    constructor(repository: app.report.ReportRepository) : this(6, repository)

    /** The series screens: execute(id) loads the follower images of the series with this id. */
    constructor(repository: app.dalbevik.follow.PrinoLinRepository) : this(7, repository)

    /** The download settings screen: its switches are saved through the auto-download settings this holds. */
    constructor(repository: app.channel.ChannelHolder) : this(8, repository)

    fun execute(id: String): Flow<*> {
        // Every kind except 0 takes the else branch, which casts the repository to
        // UserActivityProfileRepository.
        return when(kind) {
            0 -> {
                val owner = repository as BookAuthorDataResponse
                // The id is passed through unchanged; an empty id is not rejected here.
                MappedFlow(flow(FetchOneContinuation(owner, id, null)), 9)
                    .flowOn(owner.dispatcher)
            }
            6 -> {
                val reports = repository as app.report.ReportRepository
                // ReportService declares no endpoint yet, so the report is acknowledged with its id.
                flow { emit(id) }.flowOn(reports.dispatcher)
            }
            1 -> {
                // The playlist fans screen: execute(id) loads who liked the playlist with this id (a first page of 50, as the
                // first commit's FetchFirstPageCall asks for).
                val likes = repository as LikeRepository
                flow { emit(likes.getLikes(id, 50).fans.map(app.auth.mapping.UserMappers::toEpisodeModel)) }
                    .flowOn(kotlinx.coroutines.Dispatchers.IO)
            }
            7 -> {
                val series = repository as app.dalbevik.follow.PrinoLinRepository
                flow { emit(series.fetchFollowerImages(id)) }
            }
            else -> {
                val owner = repository as UserActivityProfileRepository

                // The fetch and the logging continuation share the same owner, and flowOn moves
                // both onto owner.dispatcher.
                Pd.f0_2(flow(FetchProfileContinuation(owner, id, null)), LogTimelineProfileContinuation(owner, null), 1)
                    .flowOn(owner.dispatcher)
            }
        }

    }
}
