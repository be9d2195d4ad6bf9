package app.playlist2

import app.follow2.FollowToggleHandler
import app.json.UserProfile

/*
 * Following a fan from the playlist fans list (ActionDispatcher kind 9): the fan is looked up in
 * the shown list, the follow request goes through the view model's follow handler, a successful
 * follow updates the list (ConditionalActionCoroutine) and a failure reports and undoes the
 * toggle (SuspendHandler case 0).
 */

/** The shown fan with this id, or null. */
internal fun PlaylistFansViewModel.findUser(id: String): UserProfile? =
    currentState().users.firstOrNull { it.id == id }

/** The follow/unfollow requests of the fans list. */
internal val PlaylistFansViewModel.followUser: FollowToggleHandler get() = scope2

/** After a follow request: a follow updates the fans list. */
typealias FollowUpdateStep = ConditionalActionCoroutine

/** A failed follow request: the failure message is shown and the toggle undone. */
internal typealias FollowCompletionStep = SuspendHandler
