/*
 * Wraps an existing UserFollowersFragment as a function that returns that same instance on each
 * call.
 */
package app.followers

import com.telberia.podcast.modules.timeline.followers.presentation.UserFollowersFragment

class UserFollowersFragmentProvider(private val fragment: UserFollowersFragment) : () -> UserFollowersFragment {
    override fun invoke(): UserFollowersFragment {
        return fragment
    }
}
