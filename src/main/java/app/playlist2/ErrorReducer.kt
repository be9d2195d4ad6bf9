package app.playlist2

import app.common.ResourceState
import com.telberia.podcast.R
import java.io.IOException

/** A failed playlist load: the request state becomes an error with its message (connection or unknown). */
class ErrorReducer(private val error: Throwable) : (PlaylistUIState) -> PlaylistUIState {
    override fun invoke(state: PlaylistUIState): PlaylistUIState {
        val message = if (error is IOException) R.string.connection_error else R.string.unknown_error
        return state.copy(action = ResourceState.Error(message))
    }
}
