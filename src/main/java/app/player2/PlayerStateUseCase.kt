package app.player2

import app.player3.Active
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The player's state for the notification: the current episode and its status, null while idle. */
class PlayerStateUseCase(private val playerStore: PlayerStore) {
    operator fun invoke(): Flow<Active?> = playerStore.getStatFlow().map { it as? Active }
}
