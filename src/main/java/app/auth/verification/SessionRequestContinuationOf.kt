package app.auth.verification

import androidx.media3.session.l0_2
import app.auth.impl.AuthRepositoryImpl
import app.auth.session.SessionSource

/**
 * The session request as the phone screen runs it: [session] holds the session source (b), the
 * auth repository (c) and the dispatcher (d); the block requests a session for [params].
 */
fun SessionRequestContinuation(session: l0_2, params: PhoneCodeNameParams): suspend () -> String? =
    SessionRequestContinuation(session.b as SessionSource, session.c as AuthRepositoryImpl, params)::requestSession
