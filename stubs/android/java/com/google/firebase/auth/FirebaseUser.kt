// Stand-in for com.google.firebase:firebase-auth's FirebaseUser (not served): see FirebaseAuth.kt.
package com.google.firebase.auth

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONException
import org.json.JSONObject

class FirebaseUser internal constructor(
    val uid: String,
    val email: String?,
    val phoneNumber: String?,
    val metadata: FirebaseUserMetadata?,
    private val idToken: String
) {
    val isAnonymous: Boolean
        get() = email.isNullOrBlank() && phoneNumber.isNullOrBlank()

    /**
     * forceRefresh is ignored here; the real SDK can fetch a fresh ID token from the server.
     */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult(idToken))

    companion object {
        internal fun fromCustomToken(token: String, previous: FirebaseUser?): FirebaseUser {
            require(token.isNotBlank()) { "empty custom token" }
            var uid = token
            var email: String? = null
            var phone: String? = null
            val parts = token.split('.')
            if (parts.size == 3) {
                try {
                    val payload = JSONObject(String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8))
                    uid = payload.optString("uid").ifEmpty { throw IllegalArgumentException("custom token without uid") }
                    val claims = payload.optJSONObject("claims")
                    email = claims?.optString("email")?.ifEmpty { null }
                    phone = claims?.optString("phone_number")?.ifEmpty { null }
                } catch (e: JSONException) {
                    throw IllegalArgumentException("malformed custom token", e)
                }
            }
            val now = System.currentTimeMillis()
            // Creation time survives only a same-uid re-sign-in in this process; real metadata
            // comes from the server's account record.
            val created = if (previous?.uid == uid) previous.metadata?.creationTimestamp ?: now else now
            return FirebaseUser(uid, email, phone, FirebaseUserMetadata(created, now), token)
        }
    }
}

class FirebaseUserMetadata(val creationTimestamp: Long, val lastSignInTimestamp: Long)

class GetTokenResult(val token: String?)

class AuthResult(val user: FirebaseUser?)

class FirebaseAuthException(val errorCode: String, message: String) : Exception(message)
