package com.bumptech.glide

import kotlinx.coroutines.channels.awaitClose
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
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
    /** u = Preconditions.checkArgument(expression, errorMessageTemplate, value) (guava, R8 merged here). */
    @JvmStatic
    fun u(value: Long, expression: Boolean, template: String) {
        if (!expression) throw IllegalArgumentException(template.replaceFirst("%s", value.toString()))
    }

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

    /**
     * i: the toggle-play button with its label (lowered): [icon] tinted [tint] (0 = the content colour)
     * then [label]; a click calls [onTogglePlay]. [selected] marks the playing state (the icon shows it).
     */
    @JvmStatic
    fun i(
        onTogglePlay: Function0<*>, icon: androidx.compose.ui.graphics.painter.Painter, label: String?,
        modifier: androidx.compose.ui.Modifier, tint: Long, enabled: Boolean, selected: Boolean,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.TextButton(onClick = { onTogglePlay.invoke() }, modifier = modifier, enabled = enabled) {
                androidx.compose.material3.Icon(
                    icon, contentDescription = label,
                    tint = if (tint == 0L) androidx.compose.material3.LocalContentColor.current
                    else androidx.compose.ui.graphics.Color(tint.toULong()),
                )
                if (!label.isNullOrEmpty()) {
                    androidx.compose.material3.Text(label, modifier = androidx.compose.ui.Modifier.padding(start = 8.dp))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * g: the toggle-play icon button with the episode's progress (lowered): [icon] in a circle that
     * fills with [progress] (0..1) of the [duration]; a click calls [onTogglePlay].
     */
    @JvmStatic
    fun g(
        onTogglePlay: Function0<*>, icon: androidx.compose.ui.graphics.painter.Painter,
        modifier: androidx.compose.ui.Modifier, duration: Long, progress: Float, enabled: Boolean, selected: Boolean,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Box(modifier, contentAlignment = androidx.compose.ui.Alignment.Center) {
                if (duration > 0L) {
                    androidx.compose.material3.CircularProgressIndicator(
                        progress = { progress.coerceIn(0f, 1f) }, modifier = androidx.compose.ui.Modifier.size(40.dp),
                    )
                }
                androidx.compose.material3.IconButton(onClick = { onTogglePlay.invoke() }, enabled = enabled) {
                    androidx.compose.material3.Icon(icon, contentDescription = null)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * r: awaitClose of a callbackFlow producer: suspends until the flow's channel closes, then runs [onClose]
     * (the callback that unregisters the producer's listener).
     */
    @JvmStatic
    suspend fun r(scope: kotlinx.coroutines.channels.ProducerScope<*>, onClose: Function0<*>) =
        scope.awaitClose { onClose.invoke() }

    /** v = Preconditions.checkArgument(expression, errorMessage) (guava, R8 merged here). */
    @JvmStatic
    fun v(expression: Boolean, errorMessage: Any?) = com.google.common.base.Preconditions.checkArgument(expression, errorMessage)
}
