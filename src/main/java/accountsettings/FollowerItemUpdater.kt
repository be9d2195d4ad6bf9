package accountsettings

import app.json.UserProfile

/**
 * The follow toggle of one listed user (a follower, a suggested user): the profile with
 * isFollowed flipped, so applying it twice restores it. StateMapper pairs it with the id match of
 * the user the tap was on. [kind] is the number the list's mapper gives it.
 */
class FollowerItemUpdater(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(user: Any?): Any? {
        val profile = user as UserProfile
        return profile.copy(isFollowed = !profile.isFollowed)
    }
}
