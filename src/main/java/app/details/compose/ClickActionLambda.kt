package app.details.compose

import app.services.AppServices
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

/**
 * An R8-merged `() -> Unit` lambda; the form ClaimsObserver hands to awaitClose: when the claims flow
 * closes, the listener at [path] is removed from its [reference].
 */
class ClickActionLambda(
    private val path: String,
    private val reference: DatabaseReference,
    private val listener: ValueEventListener,
) : () -> Unit {
    override fun invoke() {
        reference.removeEventListener(listener)
        AppServices.logger().debug("FirebaseRealtimeDatabaseDS", "Stopped observing database path: $path")
    }
}
