/*
 * Keeps two shared snapshot mutation policies, typed for Any? so any state factory can take
 * either.
 */
package V

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** R8-merged snapshot policies: [f] = structuralEqualityPolicy(), [d] = referentialEqualityPolicy(). */
class P private constructor() {
    companion object {
        /**
         * A write equal by equals to the current value is not recorded as a change.
         */
        @JvmField
        val f: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

        @JvmField
        val d: SnapshotMutationPolicy<Any?> = referentialEqualityPolicy()
    }
}
