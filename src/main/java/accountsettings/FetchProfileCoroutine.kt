package accountsettings

import app.json.UserProfile

/**
 * The profile screen's step for each profile read: the screen shows the profile it got. Anything
 * else than a profile (no signed-in user, a failure) passes on unchanged.
 */
class FetchProfileCoroutine(private val owner: ProfileViewModel) {
    suspend operator fun invoke(value: Any?): Any? {
        val profile = value as? UserProfile ?: return value
        owner.updateState { copy(profile = profile) }
        return profile
    }
}
