package accountsettings

import app.json.UserProfile

/**
 * The follow toggle of one listed user (a follower, a suggested user): a profile comes back with
 * isFollowed flipped, so applying it twice restores it; a row of another kind comes back as it is.
 * StateMapper pairs it with the id match of the user the tap was on. [kind] is the number the
 * list's mapper gives it.
 */
class FollowerItemUpdater<T>(private val kind: Int) : (T) -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(user: T): T {
        val profile = user as? UserProfile ?: return user
        return profile.copy(isFollowed = !profile.isFollowed) as T
    }
}
