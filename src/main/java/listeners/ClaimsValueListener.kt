package listeners

import app.services.AppServices
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.channels.ProducerScope

/**
 * The realtime database listener of ClaimsObserver: each value at the user's claims [path] goes to the
 * observing flow's [scope]; a cancelled listener closes the flow with the database's error.
 */
class ClaimsValueListener(private val scope: ProducerScope<DataSnapshot>, private val path: String) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        AppServices.logger().debug("FirebaseRealtimeDatabaseDS", "Data changed at $path")
        scope.trySend(snapshot)
    }

    override fun onCancelled(error: DatabaseError) {
        AppServices.logger().warn("FirebaseRealtimeDatabaseDS", "Observing $path cancelled: ${error.message}")
        scope.close(error.toException())
    }
}
