// Stand-in for com.google.firebase:firebase-auth, which is not served: only the members the app calls.
// Signing in with a custom token (the backend's OTP, guest and Google logins all end in one) keeps the
// token's uid (the "uid" field of a JWT custom token's payload, else the whole token) and the
// "email"/"phone_number" of its "claims", if any; a user without email and phone is a guest.
// The ID token handed to the backend is the custom token itself (the backend stand-in minted it).
// Nothing leaves the process; the signed-in user lives as long as the process.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCustomToken(token: String): Task<AuthResult> {
        return try {
            val user = FirebaseUser.fromCustomToken(token, currentUser)
            currentUser = user
            Tasks.forResult(AuthResult(user))
        } catch (e: IllegalArgumentException) {
            Tasks.forException(FirebaseAuthException("ERROR_INVALID_CUSTOM_TOKEN", e.message ?: "invalid custom token"))
        }
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
