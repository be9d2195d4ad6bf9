package app.player2

import y2.x_2

class PlayingTimeEmitter(val host: PlayerStore) {

    suspend operator fun invoke(value: Int) {
        val emitter = host.playingTime
        // The player must be an x_2; any other player throws ClassCastException here.
        val ms = ((host.player as x_2)).H0()
        emitter.emit(ms.toLong())
    }
}
