/*
 * Unfollows an audiobook remotely, then removes its id from the locally followed ids.
 */
package app.audiobook

import kotlinx.coroutines.flow.update

suspend fun AudioBookRepository.removeAudioBookFromList(audioBookId: String) {
    remoteDataSource.unfollowAudiobook(AudioBookFollowRequestBody(listOf(audioBookId)))

    // This runs only if the remote call did not throw, and update reapplies the filter if the
    // value changes concurrently.
    followState.followedIds.update { current ->
        current.filter { it != audioBookId }.toSet()
    }
}
