package app.referral.data

import app.device.UserProfileRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The referral data of the signed-in user (the referral and settings home screens, through
 * FlowProvider): the user's profile, whose public profile link is what the user shares to refer
 * others (a referred user's click on it is recorded by DeepLinkReferralHandler).
 */
class ReferralRepository(val userProfileRepository: UserProfileRepository, val dispatcher: CoroutineDispatcher) {
    suspend fun referral(): Any? = withContext(dispatcher) { userProfileRepository.refreshProfile(false) }
}
