package com.bumptech.glide

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.fragment.NavHostFragment
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Future
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce

/**
 * Library members of this R8-merged holder: K = Fragment.findNavController(), Q = Futures.immediateFuture,
 * L = Futures.getDone, B = coerceAtMost, D/E/H = coerceIn (float, int, comparable), R = the destination or one of
 * its parents has the id (NavDestination.hierarchy), M = Icons.Outlined.Notifications, U = CoroutineScope.produce
 * with the `$default` mask (bit 2: capacity 0).
 */
object f_2 {
    /** b: the cached Filled.RadioButtonUnchecked icon (built once by its caller). */
    @JvmField var b: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmStatic
    fun K(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun <V> Q(value: V): ListenableFuture<V> = Futures.immediateFuture(value)

    @JvmStatic
    fun <V> L(future: Future<V>): V = Futures.getDone(future)

    @JvmStatic
    fun <T : Comparable<T>> B(value: T, maximum: T): T = value.coerceAtMost(maximum)

    @JvmStatic
    fun D(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)

    @JvmStatic
    fun E(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    @JvmStatic
    fun <T : Comparable<T>> H(value: T, minimum: T, maximum: T): T = value.coerceIn(minimum, maximum)

    @JvmStatic
    fun R(destination: NavDestination, id: Int): Boolean = destination.hierarchy.any { it.id == id }

    @JvmStatic
    fun M(): ImageVector = Icons.Outlined.Notifications

    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun U(scope: CoroutineScope, capacity: Int, block: Function2<*, *, *>, mask: Int): ReceiveChannel<Any?> =
        scope.produce(capacity = if (mask and 2 != 0) 0 else capacity, block = block as suspend ProducerScope<Any?>.() -> Unit)
}
