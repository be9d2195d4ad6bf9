package composition

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** The mutation policies the lowered state factories pass. */
object StateMarker {
    /** structuralEqualityPolicy(): a write of an equal value is no change. */
    @JvmStatic
    val defaultPolicy: SnapshotMutationPolicy<Any?>
        get() = structuralEqualityPolicy()
}
