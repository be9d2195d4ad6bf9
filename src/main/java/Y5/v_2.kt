package Y5

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/**
 * Guava's ImmediateFuture (R8 name; package-private in Guava): a future already completed with its value,
 * backed by Futures.immediateFuture. [b] is the shared instance completed with null.
 */
class v_2(value: Any?) : ListenableFuture<Any?> by Futures.immediateFuture(value) {
    companion object {
        @JvmField
        val b: v_2 = v_2(null)
    }
}
