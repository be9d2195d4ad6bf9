/*
 * Loads follow requests and timeline profiles from the remote source and passes profile, follow
 * status and timeline data to b_2.v0 to build profile details; the signed-in user's own id and
 * other ids take different paths.
 */
package userprofile

import Td.d_2
import android.support.v4.media.session.b_2
import app.device.UserProfileRepository
import app.home.request.PremiumPlan
import app.json.UserProfile
import app.main.AppLogger
import kotlinx.coroutines.flow.first
import userprofile.data.FollowingProfile
import followmodel.HandleFollowingRequestBody
import userprofile.mapper.toSummaryModel
import timeline.UserTimelineProfileDetails
import userprofile.remote.RemoteDataSource

class UserTimelineRepository(
    private val remoteDS: RemoteDataSource,
    private val userProfileRepository: UserProfileRepository,
    private val dispatcher: d_2,
) {
    /**
     * Single slot holding the last profile fetched by id; it is replaced on each fetch for a
     * different id.
     */
    private var cachedProfile: FollowingProfile? = null

    private suspend fun refreshProfile(profile: UserProfile) {
        val current = userProfileRepository.loadCachedProfile()
        if (current?.id != profile.id) return
        // Proceeds only when the ids match and exactly one side's subscriptionInfo is a
        // PremiumPlan; for example, a cached PremiumPlan against a non-premium incoming profile.
        if ((current.subscriptionInfo is PremiumPlan) == (profile.subscriptionInfo is PremiumPlan)) return

        // The premium state changed: wait for the refreshed profile, ignoring failures
        runCatching {
            userProfileRepository.observeProfileState().first()
        }
    }

    suspend fun fetchProfiles() =
        remoteDS.api.getFollowingRequests().requests.map { it.toSummaryModel() }

    suspend fun fetchProfile(productId: String): UserTimelineProfileDetails {
        val profile = userProfileRepository.loadCachedProfile()
        // For the own id, both follow flags are false and the name comes from the cached profile.
        if (profile?.id == productId) {
            val response = remoteDS.api.getFollowingProfile()
            val details = b_2.v0(response, false, false, response.timeline, response.isPrivate)
            return details.copy(profile = details.profile.copy(name = profile.name))
        }
        // Follow status and timeline are fetched on every call, even when cachedProfile is reused.
        val followStatus = remoteDS.api.getFollowStatus(productId)
        // Reuse the last fetched profile when it belongs to the same user
        val response = cachedProfile?.takeIf { it.id == productId }
            ?: remoteDS.api.getFollowingProfileById(productId).also { cachedProfile = it }
        val timelineInfo = remoteDS.getTimeline(productId)
        return b_2.v0(
            response,
            followStatus.isFollowing,
            followStatus.isFollowed,
            timelineInfo.timeline,
            timelineInfo.isPrivate,
        )
    }

    suspend fun updateProfile(
        productId: String,
        name: String,
    ) {
        remoteDS.api.handleFollowingRequest(HandleFollowingRequestBody(productId, name))
    }

    suspend fun logTimelineProfile(
        timelineProfile: UserTimelineProfileDetails,
    ) {
        refreshProfile(timelineProfile.profile)
        // Runs only after refreshProfile returns, so a premium change delays the log until
        // observeProfileState emits or fails.
        AppLogger.d(TAG, "getUserTimelineProfile: $timelineProfile")
    }

    private companion object {
        private const val TAG = "DefaultUserTimelineProf"
    }
}
