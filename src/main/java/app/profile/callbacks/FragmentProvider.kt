package app.profile.callbacks

import com.telberia.podcast.modules.timeline.user.presentation.fragment.UserTimelineProfileFragment

/** Returns the fragment itself; every variant behaves the same. */
class FragmentProvider(
    val fragment: UserTimelineProfileFragment,
    val variant: Int,
) : () -> UserTimelineProfileFragment {
    /**
     * Returns the same instance on every call; nothing is created.
     */
    override operator fun invoke(): UserTimelineProfileFragment = fragment
}
