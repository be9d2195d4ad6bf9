/*
 * Suspend callback that passes each received profile to the owner's storeProfile.
 */
package app.device

import app.json.UserProfile

class HandleLambda(
    private val owner: UserProfileRepository,
) : suspend (UserProfile) -> Unit {
    override suspend operator fun invoke(item: UserProfile) {
        owner.storeProfile(item)
    }
}
