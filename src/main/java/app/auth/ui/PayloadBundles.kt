package app.auth.ui

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.telberia.podcast.modules.user.authentication.domain.RegistrationBroadcastPayload

/** Reads the registration payload the dialog was opened with from its arguments. */
object PayloadBundles {
    /** The payload stored under "PAYLOAD" (the typed getSerializable of API 33+), or null. */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @JvmStatic
    fun readPayload(arguments: Bundle): RegistrationBroadcastPayload? =
        arguments.getSerializable("PAYLOAD", RegistrationBroadcastPayload::class.java)
}
