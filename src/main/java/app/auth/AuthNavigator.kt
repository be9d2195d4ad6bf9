package app.auth

import app.feature.ParameterizedLocalBroadcaster
import com.telberia.podcast.modules.user.authentication.domain.RegistrationBroadcastPayload
import javax.inject.Inject
import org.json.JSONObject

/**
 * Asks the main screen to open authentication: broadcasts REGISTRATION_NEEDED_ACTION in-process
 * (MainViewModel observes it and shows the authentication dialog), with the payload's action and
 * event source as a JSON payload.
 */
class AuthNavigator @Inject constructor(private val broadcaster: ParameterizedLocalBroadcaster) {
    fun broadcast(payload: RegistrationBroadcastPayload) {
        val encoded = JSONObject()
            .put("action", payload.action.value)
            .put("eventSource", payload.eventSource ?: JSONObject.NULL)
            .toString()
        broadcaster.broadcast(ACTION_REGISTRATION_NEEDED, encoded)
    }

    companion object {
        const val ACTION_REGISTRATION_NEEDED = "REGISTRATION_NEEDED_ACTION"
    }
}
