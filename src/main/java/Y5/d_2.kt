@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package Y5

/** AbstractResolvableFuture.Listener (R8 name), package-private in the library. */
typealias d_2 = androidx.concurrent.futures.AbstractResolvableFuture.Listener
