package app.auth.ui

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.telberia.podcast.modules.user.authentication.domain.RegistrationBroadcastPayload

/** Reads the sign-in screens' "PAYLOAD" argument (the registration request that opened them). */
object PayloadBundles {
    @JvmStatic
    fun readPayload(bundle: Bundle): RegistrationBroadcastPayload? =
        BundleCompat.getSerializable(bundle, "PAYLOAD", RegistrationBroadcastPayload::class.java)
}
