package Y5

/** androidx.concurrent.futures.AbstractResolvableFuture (R8 name). */
typealias p_2 = androidx.concurrent.futures.AbstractResolvableFuture<*>
