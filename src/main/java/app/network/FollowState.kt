package app.network

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Follow state of the items of one repository: the ids the user follows, replaced as a whole when
 * the server answers.
 */
class FollowState<T> {
    val followedIds: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())
}
