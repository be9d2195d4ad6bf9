package app.device

import app.home.request.PremiumPlan
import app.json.UserProfile

class ResolveLambda(
    private val owner: UserProfileRepository,
) : suspend () -> UserProfile? {
    override suspend operator fun invoke(): UserProfile? {
        // With no local profile, the premium check is skipped and the plain remote fetch runs.
        val profile = owner.loadLocalProfile()
        val subscription = profile?.subscriptionInfo
        // An unsynced premium plan needs a full refresh instead of a plain fetch.
        if (subscription is PremiumPlan && !subscription.isSynced) {
            return owner.refreshProfile(true)
        }
        val response = owner.remoteDS.getMyProfileV4()
        return response.toUserProfile()
    }
}
