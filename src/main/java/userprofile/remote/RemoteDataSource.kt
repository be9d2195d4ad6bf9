package userprofile.remote

import userprofile.data.UserTimelineResponse

/** The user timeline repository's remote side: the Retrofit [api], plus the timeline of one user. */
class RemoteDataSource(val api: UserTimelineApi) {
    suspend fun getTimeline(id: String): UserTimelineResponse = api.getUserTimeline(id)
}
