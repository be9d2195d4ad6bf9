package app.notifications5

import app.auth3.UserEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import session.TimelineRepositoryProvider

/**
 * The guest flag of the signed-in user, read from the auth repository's user flow (UserEntity.info); with no user
 * signed in it is [signedOutIsGuest].
 */
fun TimelineRepositoryProvider.getFlowIfPodcastId(signedOutIsGuest: Boolean): Flow<Boolean> =
    getUserFlow().map { user -> (user as? UserEntity)?.info?.isGuest ?: signedOutIsGuest }
