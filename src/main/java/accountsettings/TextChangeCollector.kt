package accountsettings

import app.json.UserProfile

/**
 * The change-name form's step for each profile read: the form starts from the profile's current
 * name. Anything else than a profile (no signed-in user) leaves the form as it is.
 */
class TextChangeCollector(private val owner: ChangeNameViewModel) {
    suspend operator fun invoke(value: Any?): Any? {
        val profile = value as? UserProfile ?: return value
        owner.updateState { copy(name = profile.name, isEnableToUpdate = false) }
        return profile
    }
}
