/*
 * Attaches a Realtime Database value listener to the signed-in user's claims path, using a
 * ClaimsValueListener built from the given scope and that path. With no signed-in user it logs a
 * warning, closes the scope and attaches nothing. Otherwise it passes the scope to f_2.r together
 * with the path, reference and listener.
 */
package app.auth2

import Od.z_2
import app.details.compose.ClickActionLambda
import com.bumptech.glide.f_2
import com.google.firebase.database.DataSnapshot
import listeners.ClaimsValueListener
import app.services.AppServices

class ClaimsObserver(private val firebase: FirebaseServices) {
    suspend fun observe(scope: z_2<DataSnapshot>) {
        val uid = firebase.auth.currentUser?.uid
        if (uid == null) {
            AppServices.logger().warn("FirebaseRealtimeDatabaseDS", "No authenticated user found for user claims")
            (scope as z_2<*>).close(null)
            return
        }
        AppServices.logger().warn("FirebaseRealtimeDatabaseDS", "UID: $uid")

        // For uid abc this gives reloads/claims/abc.
        val path = "reloads/claims/$uid"
        val ref = firebase.database.reference.child(path)
        val listener = ClaimsValueListener(scope, path)
        ref.addValueEventListener(listener)
        AppServices.logger().debug("FirebaseRealtimeDatabaseDS", "Started observing database path: $path")

        f_2.r(scope, ClickActionLambda(path, ref, listener))
    }
}
