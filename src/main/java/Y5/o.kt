@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package Y5

/** AbstractResolvableFuture.Waiter (R8 name), package-private in the library. */
typealias o = androidx.concurrent.futures.AbstractResolvableFuture.Waiter
