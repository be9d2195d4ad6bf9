package app.notifications5

import app.auth3.UserEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import session.TimelineRepositoryProvider

/**
 * The guest flag, read from the auth repository's user flow: the signed-in user's UserEntity.info.isGuest, and true
 * with nobody signed in (the app's other screens take a guest as not signed in: AudioBookDetailsViewModel,
 * SupportViewModel use !authRepository.isSignedIn()). [flag] is the first commit's argument (its only caller,
 * NotificationsViewModel, passes false); the first commit holds no body for this function, so what it means is
 * unknown and it is not read.
 */
fun TimelineRepositoryProvider.getFlowIfPodcastId(@Suppress("UNUSED_PARAMETER") flag: Boolean): Flow<Boolean> =
    getUserFlow().map { user -> (user as? UserEntity)?.info?.isGuest ?: true }
