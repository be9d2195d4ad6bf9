@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.bumptech.glide

import A.B_2
import A.t0_2
import A0.L_2
import A9.Q_2
import Bb.u_2
import C.H_2
import C1.t_2
import E0.o
import H0.X0_2
import M2.s_2
import Md.C_2
import Md.D_2
import Md.E_2
import Od.y_2
import P0.M_2
import Pd.C0_2
import R8.N0_2
import R8.O0_2
import R8.P0_2
import R8.T_2
import R8.s1_2
import S.B0_2
import S.I0
import S.O1_2
import S.V0_2
import S.V1_2
import S.V_2
import S.W1_2
import S.X_2
import S.r0_2
import V.P
import V.p_2
import Y5.v_2
import app.feature.S_2
import android.content.Context
import androidx.compose.foundation.layout.size
import android.content.res.Resources
import android.os.SystemClock
import android.support.v4.media.session.r_2
import android.util.Log
import android.view.View
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.D0
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import h0.n_2
import h0.q_2
import java.io.File
import java.io.IOException
import java.lang.reflect.Field
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import app.home.model2.EarlyAccessAvailability as e0_2
import app.home.model2.ExclusiveAvailability as f0_2
import app.home.model2.PartialAvailability as i0_2
import app.home.model2.PremiumType as j0_2
import app.home.model2.p0_2
import o0.N
import o0.W_2
import o0.w_2
import app.episode.h1_2
import navigation.F_2
import navigation.U_2
import navigation.z_2
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.intercepted
import androidx.core.view.allViews

/** Small helpers used across the compose screens. */
abstract class UiHelpers {

    /**
     * Reads transitionAlpha while the shared transitionAlphaSupported flag is true. The first
     * NoSuchMethodError clears the flag for the rest of the process, for setAlphaCompat too, and
     * this same call then falls through to view.alpha, so the caller still gets a value.
     */
    fun getAlphaCompat(view: View): Float {
        if (transitionAlphaSupported) {
            try {
                return view.transitionAlpha
            } catch (e: NoSuchMethodError) {
                transitionAlphaSupported = false
            }
        }
        return view.alpha
    }

    fun setAlphaCompat(
        view: View,
        value: Float,
    ) {
        // Uses the same shared flag as getAlphaCompat, so once either accessor has hit
        // NoSuchMethodError, both go straight to alpha and reads and writes use the same property
        // from then on.
        if (transitionAlphaSupported) {
            try {
                view.transitionAlpha = value
                // The early return keeps a successful transitionAlpha write from also being
                // applied to alpha; without it both properties would receive value.
                return
            } catch (e: NoSuchMethodError) {
                // Reached only when the runtime View class has no transitionAlpha setter; nothing
                // sets the flag back to true.
                transitionAlphaSupported = false
            }
        }
        view.alpha = value
    }

    // Overwrites the view's private flags via reflection, keeping only bits 2 and 3 of the old value cleared.
    fun setViewFlags(
        view: View,
        viewFlags: Int,
    ) {
        // The reflective lookup happens at most once. viewFlagsFieldFetched becomes true even when
        // getDeclaredField throws, so a failed lookup leaves viewFlagsField null and every later
        // call skips the let block and leaves the view untouched.
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField =
                    View::class.java.getDeclaredField("mViewFlags").also {
                        // setAccessible lets getInt and setInt reach the field whatever its
                        // declared visibility; without it both calls would throw
                        // IllegalAccessException, which the catch below swallows, so the method
                        // would silently do nothing.
                        it.setAccessible(true)
                    }
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFieldFetched = true
        }
        viewFlagsField?.let {
            // A failing getInt or setInt is swallowed; if getInt is the one that throws, nothing
            // is written and the view keeps its flags.
            try {
                val existingFlags = it.getInt(view)
                // Bits 2 and 3 of the current value (mask 0xC) are dropped, every other existing
                // bit is kept, and all bits of viewFlags are then ORed in. Example: existing 15
                // (0b1111) and viewFlags 4 (0b0100): 15 and not 12 gives 3, 3 or 4 gives 7, so bit
                // 3 ends cleared, bit 2 set, and bits 0 and 1 survive. A viewFlags of 0x10 would
                // also set bit 4 on top of the old bits.
                val newFlags = viewFlags or (existingFlags and 0xC.inv())
                it.setInt(view, newFlags)
            } catch (ignored: IllegalAccessException) {
            }
        }
    }

    companion object {

        @JvmField
        var primaryIconCache: u0.f_2? = null

        @JvmField
        var secondaryIconCache: u0.f_2? = null

        /**
         * Filled on the first getNotificationsIcon call and returned as-is afterwards; nothing in
         * this class clears it.
         */
        @JvmField
        var notificationsIcon: u0.f_2? = null

        /**
         * Meaningful only together with viewFlagsFieldFetched: null with the flag true means the
         * lookup failed, while null with the flag false only means it has not run yet.
         */
        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFieldFetched = false

        @JvmField
        var transitionAlphaSupported = true

        @JvmStatic
        fun checkState(condition: Boolean, message: String) {
            if (!condition) throw IllegalStateException(message)
        }

        /**
         * Returns maximum only when value compares strictly greater, so equal inputs return the
         * value argument. Example: coerceAtMost(7, 5) is 5, and coerceAtMost(5, 5) returns value.
         */
        @JvmStatic
        fun <T : Comparable<T>> coerceAtMost(value: T, maximum: T): T =
            if (value > maximum) maximum else value

        @JvmStatic
        fun coerceInDouble(value: Double, minimum: Double, maximum: Double): Double {
            // The empty-range check runs before any comparison, and minimum equal to maximum is
            // allowed, always yielding that bound. Example: (12.5, 0.0, 10.0) gives 10.0. A NaN
            // value fails both comparisons and comes back as NaN, and a NaN bound makes minimum >
            // maximum false, so no exception is thrown.
            if (minimum > maximum) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
            return when {
                value < minimum -> minimum
                value > maximum -> maximum
                else -> value
            }
        }

        @JvmStatic
        fun coerceInFloat(value: Float, minimum: Float, maximum: Float): Float {
            // Float version of coerceInDouble with the same order of checks. Example: (-3f, 0f,
            // 1f) gives 0f, and (0.5f, 1f, 0f) throws before the value is looked at.
            if (minimum > maximum) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
            return when {
                value < minimum -> minimum
                value > maximum -> maximum
                else -> value
            }
        }

        @JvmStatic
        fun coerceInInt(value: Int, minimum: Int, maximum: Int): Int {
            // Example: (5, 1, 3) gives 3, (2, 2, 2) gives 2, and (0, 3, 1) throws
            // IllegalArgumentException naming both bounds in its message.
            if (minimum > maximum) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
            return when {
                value < minimum -> minimum
                value > maximum -> maximum
                else -> value
            }
        }

        @JvmStatic
        fun coerceInLong(value: Long, minimum: Long, maximum: Long): Long {
            // Same rule for Long, with both bounds inclusive. Example: (-10L, 0L, 100L) gives 0L.
            if (minimum > maximum) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
            return when {
                value < minimum -> minimum
                value > maximum -> maximum
                else -> value
            }
        }

        /**
         * Emptiness comes from range.isEmpty(), so a reversed range such as 5L..1L throws, while a
         * one-element range such as 3L..3L always returns 3. Both first and last are inclusive:
         * with 0L..9L, value 12 gives 9 and value -4 gives 0.
         */
        @JvmStatic
        fun coerceInLongRange(value: Long, range: LongRange): Long =
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            } else {
                when {
                    value < range.first -> range.first
                    value > range.last -> range.last
                    else -> value
                }
            }

        @JvmStatic
        fun <T : Comparable<T>> coerceInComparable(value: T, minimum: T, maximum: T): T {
            // Comparisons go through compareTo, so the result is always one of the three passed
            // instances, and when compareTo reports equality with a bound, value itself is
            // returned. Example with strings: ("kiwi", "apple", "banana") gives "banana".
            if (minimum > maximum) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
            return when {
                value < minimum -> minimum
                value > maximum -> maximum
                else -> value
            }
        }

        /**
         * Emptiness is decided by the range's isEmpty, while the clamping uses plain < and >
         * against start and endInclusive. Example: 2.5f with 0f..1f gives 1f, and a NaN value is
         * returned unchanged because both comparisons are false.
         */
        @JvmStatic
        fun coerceInFloatRange(value: Float, range: ClosedFloatingPointRange<Float>): Float =
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            } else {
                when {
                    value < range.start -> range.start
                    value > range.endInclusive -> range.endInclusive
                    else -> value
                }
            }

        /**
         * Counts the entries of [trackSelection] that are flagged at the current elapsed realtime.
         */
        @JvmStatic
        fun countVisible(trackSelection: s_2): t_2 {
            // The clock is read once before the loop, so every isTrackExcluded call receives the
            // same time value.
            val now = SystemClock.elapsedRealtime()
            val total = trackSelection.length()
            var flagged = 0
            for (i in 0 until total) {
                if (trackSelection.isTrackExcluded(i, now)) {
                    flagged++
                }
            }
            // t_2 gets the total first and the excluded count second. An empty selection gives 0
            // and 0, and flagged can never exceed total.
            return t_2(total, flagged)
        }

        /**
         * Walks the fragment hierarchy, then the fragment's view or dialog window, looking for a
         * navigation controller.
         */
        @JvmStatic
        fun findNavController(fragment: Fragment): F_2 {
            // Each level of the walk checks two candidates in order: the fragment itself if it is
            // a NavHostFragment, then the primary navigation fragment of the manager it is
            // attached to. The walk stops at the root, where parentFragment is null, and only then
            // does the search fall back to views.
            var current: Fragment? = fragment
            while (current != null) {
                if (current is NavHostFragment) {
                    return current.navController
                }
                // parentFragmentManager throws IllegalStateException for a fragment not associated
                // with a manager, so every fragment in the chain must be attached when this runs.
                val primaryNav = current.parentFragmentManager.primaryNavigationFragment
                if (primaryNav is NavHostFragment) {
                    return primaryNav.navController
                }
                current = current.parentFragment
            }
            // The view fallbacks use the fragment that was passed in, not the last ancestor
            // visited. Its own view is tried first; if that is null and the fragment is a
            // DialogFragment, the decor view of its dialog's window is tried next.
            val view = fragment.view
            if (view != null) {
                return U_2.b(view)
            }
            val dialogFragment = if (fragment is DialogFragment) fragment else null
            val decorView = dialogFragment?.dialog?.window?.decorView
            // Reached when no host matched, fragment.view is null, and the fragment is either not
            // a DialogFragment or has no dialog or window yet; the message built by L.j.h includes
            // the fragment.
            if (decorView == null) {
                throw IllegalStateException(L.j.h("Fragment ", fragment, " does not have a NavController set"))
            }
            return U_2.b(decorView)
        }

        /**
         * Returns the result of an already completed [future], retrying on interrupts and
         * restoring the interrupt flag before returning or throwing.
         *
         * @throws ExecutionException if the future completed with an exception
         */
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getUninterruptibly(future: Future<*>): Any? {
            // The done check comes before any get call, so a pending future fails fast with
            // IllegalStateException instead of blocking the thread.
            if (!future.isDone) {
                throw IllegalStateException(me.d_2.G("Future was expected to be done: %s", future))
            }
            var interrupted = false
            while (true) {
                val result: Any?
                try {
                    result = future.get()
                } catch (e: InterruptedException) {
                    // Catching InterruptedException clears the thread's interrupt status, so the
                    // loop can retry get; the interrupt is only remembered here and put back
                    // before the method leaves.
                    interrupted = true
                    continue
                } catch (e: Throwable) {
                    // Any other throwable, including ExecutionException from a failed future and
                    // CancellationException from a cancelled one, is rethrown unchanged after the
                    // interrupt status has been restored.
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                // The status is restored only when an interrupt was actually swallowed, so a
                // thread that was never interrupted is not marked interrupted on return.
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return result
            }
        }

        // Builds the outlined notifications vector once and caches it.
        @JvmStatic
        fun getNotificationsIcon(): u0.f_2 {
            notificationsIcon?.let { return it }
            val builder = u0.e_2("Outlined.Notifications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = W_2(w_2.Black.value.toLong())
            // The commands on path run in this fixed order, and path.b is read only after the last
            // of them. Reordering or dropping a command changes what is handed to the builder.
            val path = L2.c_2(13)
            path.z(12.0f, 22.0f)
            path.q(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.w(-4.0f)
            path.q(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.o()
            path.z(18.0f, 16.0f)
            path.F(-5.0f)
            path.q(0.0f, -3.07f, -1.63f, -5.64f, -4.5f, -6.32f)
            path.x(13.5f, 4.0f)
            path.q(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
            path.B(-1.5f, 0.67f, -1.5f, 1.5f)
            path.F(0.68f)
            path.p(7.64f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
            path.F(5.0f)
            path.y(-2.0f, 2.0f)
            path.F(1.0f)
            path.w(16.0f)
            path.F(-1.0f)
            path.y(-2.0f, -2.0f)
            path.o()
            path.z(16.0f, 17.0f)
            path.x(8.0f, 17.0f)
            path.F(-6.0f)
            path.q(0.0f, -2.48f, 1.51f, -4.5f, 4.0f, -4.5f)
            path.B(4.0f, 2.02f, 4.0f, 4.5f)
            path.F(6.0f)
            path.o()
            // path.b and fill go to u0.e_2.a before builder.b() is called. The object builder.b()
            // returns is the one that gets cached and returned, so this order must stay.
            u0.e_2.a(builder, path.b, fill)
            val icon = builder.b()
            notificationsIcon = icon
            return icon
        }

        // Returns the listener holder kept in the view's tag, creating it on first use.
        @JvmStatic
        fun getViewTagHolder(view: View): R1.a_2 {
            // The holder lives in the view's tag under a fixed resource id, and a tag under that
            // id holding another type makes the cast throw ClassCastException. Once stored, the
            // same holder is returned on every call for that view, so anything added to it
            // accumulates.
            var holder = view.getTag(2131362485) as R1.a_2?
            if (holder == null) {
                holder = R1.a_2()
                view.setTag(2131362485, holder)
            }
            return holder
        }

        /**
         * XORs the upper 32 bits into the lower 32 and keeps the low 32 bits, the same formula as
         * Java's Long.hashCode. Example: 0x1_0000_0001 gives 1 xor 1 = 0, and -1L also gives 0
         * because both halves are all ones.
         */
        @JvmStatic
        fun hashLong(value: Long): Int = (value xor (value ushr 32)).toInt()

        /**
         * Every null input returns the one shared v_2.b, while each non-null input gets a newly
         * constructed v_2, so two wraps of the same object are distinct instances.
         */
        @JvmStatic
        fun wrapNullable(value: Any?): v_2 = if (value == null) v_2.b else v_2(value)

        // True when the destination or one of its parents has the given id.
        @JvmStatic
        fun hierarchyContainsId(destination: z_2, id: Int): Boolean {
            // The sequence is built by Jd.m_2.V from z3.c_2.f and destination. The loop stops at
            // the first element whose id equals id, and each element is cast to z_2, which throws
            // if the sequence yields another type.
            val iterator = Jd.m_2.V(z3.c_2.f, destination).iterator()
            while (iterator.hasNext()) {
                val current = iterator.next() as z_2
                if (current.id == id) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun withAlpha(
            alpha: Float,
            color: Long,
        ): Long {
            // NaN and any alpha of 1 or more return color unchanged. Below 1, w_2.d(color) is
            // multiplied by alpha before being passed to w_2.Black.value.toLong(). A negative alpha is not clamped
            // here.
            return if (alpha.isNaN() || alpha >= 1.0f) {
                color
            } else {
                // alpha is multiplied into w_2.d(color), and the product goes to w_2.b together
                // with the unchanged color. Example: alpha 0.5 with a w_2.d result of 0.8 passes
                // 0.4.
                w_2.b(w_2.d(color) * alpha, color)
            }
        }

        @JvmStatic
        fun getPreferencesFile(
            context: Context,
            name: String,
        ): File {
            // The directory comes from applicationContext, not from the context passed in, so an
            // Activity and its Application resolve the same file. Example: name "settings" gives
            // filesDir/datastore/settings.preferences_pb. Constructing the File creates nothing on
            // disk.
            return File(
                context.applicationContext.filesDir,
                "datastore/${name.plus(".preferences_pb")}",
            )
        }

        @JvmStatic
        fun createChannelFlow(
            scope: C_2,
            capacity: Int,
            block: Function2<*, *, *>,
            defaultMask: Int,
        ): y_2<Any?> {
            val context = sd.k_2.a
            // The bit of value 2 in defaultMask overrides capacity with 0. Example: defaultMask 2
            // with capacity 64 gives 0, and defaultMask 1 with capacity 64 keeps 64. The channel
            // is made from channelCapacity, 4 and SUSPEND, and its coroutine context joins scope
            // with sd.k_2.a through E_2.z.
            val channelCapacity = if ((defaultMask and 2) != 0) 0 else capacity
            val overflow = Od.a_2.SUSPEND
            val start = D_2.DEFAULT
            val channel = d_2.a(channelCapacity, 4, overflow)
            val coroutineContext = E_2.z(scope, context)
            val coroutine = y_2(coroutineContext, channel)
            coroutine.m0(start, coroutine, block)
            return coroutine
        }

        @JvmStatic
        fun getLocalResources(composer: p_2): Resources {
            // The configuration local is read and its value thrown away. That read ties this
            // composition to configuration changes, so resources are fetched again from the
            // context local after one.
            composer.consume(androidx.compose.ui.platform.LocalConfiguration)
            return (composer.consume(androidx.compose.ui.platform.LocalContext) as Context).resources
        }

        @JvmStatic
        fun step(range: IntRange, step: Int): IntProgression {
            // Only positive steps are accepted, so 0 and negatives throw. The sign of the step
            // follows range.step, and fromClosedRange keeps first while the last element becomes
            // the final reachable value. Example: step(1..10, 3) yields 1, 4, 7, 10, and
            // step(1..10, 4) yields 1, 5, 9.
            val isPositive = step > 0
            if (!isPositive) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            val signedStep = if (range.step <= 0) -step else step
            return IntProgression.fromClosedRange(range.first, range.last, signedStep)
        }

        @JvmStatic
        fun toStateModel(state: j0_2?): Jb.h_2? {
            // The two singleton availabilities are matched by equality with their INSTANCE, while
            // any i0_2 instance maps to Jb.g_2.b whatever it holds. null returns null, and any
            // other non-null j0_2 subtype throws L0.e_2, so a new subtype needs its own branch
            // here.
            if (state == e0_2.INSTANCE) {
                return Jb.e_2.b
            }
            if (state == f0_2.INSTANCE) {
                return Jb.f_2.INSTANCE
            }
            if (state is i0_2) {
                return Jb.g_2.b
            }
            if (state != null) {
                throw L0.e_2()
            }
            return null
        }

        @JvmStatic
        fun rankedEpisodeCard(
            uiModel: q8.d_2,
            ranking: String,
            onTogglePlay: Function1<*, *>,
            onItemClicked: Function1<*, *>,
            onItemLongClicked: Function1<*, *>,
            onContextActionClicked: Function1<*, *>,
            modifier: q_2,
            composer: p_2,
            changed: Int,
        ) {
            composer.startRestartGroup(-2117233806)
            // Each argument owns a 3-bit slot of changed and dirty: uiModel at 0xe, ranking at
            // 0x70, then 0x380 and so on up to modifier at 0x1c00000. A slot the caller left at 0
            // is filled by comparing with the previous composition: 4 when composer.changed
            // reports a change and 2 otherwise, shifted into place, which gives 32 or 16, 256 or
            // 128, and so on for later slots.
            var dirty = if ((changed and 0xe) == 0) (if (composer.changed(uiModel)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(ranking)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                // This slot is filled from the constant false rather than from a parameter, so the
                // slots after it keep their positions.
                dirty = dirty or (if (composer.changed(false)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onTogglePlay)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemClicked)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemLongClicked)) 131072 else 65536)
            }
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onContextActionClicked)) 1048576 else 524288)
            }
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 8388608 else 4194304)
            }
            // 0x16db6db selects bit 0 plus two of the three bits in each of the eight slots, and
            // 4793490 (0x492492) means every slot holds its unchanged value with bit 0 clear. The
            // body is skipped only then, and only while composer.skipping is true; one changed
            // argument re-runs everything below.
            if ((dirty and 0x16db6db) == 4793490 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val isPlaying = uiModel.n
                val titleColor: Long
                if (isPlaying) {
                    // Each branch opens a replace group with its own key, so when uiModel.n flips
                    // between compositions, the composer sees different groups instead of reusing
                    // the other branch's slots.
                    composer.startReplaceGroup(2044484917)
                    // A playing card uses k7.c_2.e for both title and subtitle colours. Otherwise
                    // the title uses k7.c_2.g and the subtitle uses k7.c_2.n.
                    titleColor = k7.c_2.e(composer.consume(X_2.a) as V_2, composer)
                } else {
                    composer.startReplaceGroup(2044486321)
                    titleColor = k7.c_2.g(composer.consume(X_2.a) as V_2, composer)
                }
                composer.endReplaceGroup()
                val subtitleColor: Long
                if (isPlaying) {
                    composer.startReplaceGroup(2044489141)
                    subtitleColor = k7.c_2.e(composer.consume(X_2.a) as V_2, composer)
                } else {
                    composer.startReplaceGroup(2044490548)
                    subtitleColor = k7.c_2.n(composer.consume(X_2.a) as V_2, composer)
                }
                composer.endReplaceGroup()
                val contextAction = ad.a_2.T(uiModel)
                val cardHeight = 118f
                // cardHeight is reused for the artwork size below, so the card's 118 height and
                // the artwork's height stay equal when it changes here.
                val sizedModifier = androidx.compose.foundation.layout.d_2.l(modifier, 332f, cardHeight)
                composer.startReplaceGroup(2044497959)
                val longClickBits = dirty and 0x70000
                val modelBits = dirty and 0xe
                // The long-click lambda is rebuilt only when onItemLongClicked's slot reads
                // 131072, uiModel's slot reads 4, or the stored value is identical to V.l_2.a.
                // Otherwise the instance from the last composition is reused, so the clickable
                // modifier receives the same object.
                val longClickInvalid = (longClickBits == 131072) or (modelBits == 4)
                var rememberedLongClick = composer.rememberedValue()
                val empty = V.l_2.a
                if (longClickInvalid || rememberedLongClick === empty) {
                    rememberedLongClick = R8.j(onItemLongClicked, uiModel, 7)
                    composer.updateRememberedValue(rememberedLongClick)
                }
                val onCardLongClick = rememberedLongClick as Function0<*>
                composer.endReplaceGroup()
                composer.startReplaceGroup(2044496254)
                val clickBits = dirty and 0xe000
                // Unlike the long-click check, uiModel is compared again with composer.changed
                // here instead of through its dirty slot, so this lambda is rebuilt whenever that
                // call reports a change.
                val clickInvalid = (clickBits == 16384) or composer.changed(uiModel)
                var rememberedClick = composer.rememberedValue()
                if (clickInvalid || rememberedClick === empty) {
                    rememberedClick = R8.j(onItemClicked, uiModel, 8)
                    composer.updateRememberedValue(rememberedClick)
                }
                val onCardClick = rememberedClick as Function0<*>
                composer.endReplaceGroup()
                val clickableModifier = androidx.compose.foundation.a_2.h(sizedModifier, onCardLongClick, onCardClick)
                val rowPolicy = t0_2.b(A.k_2.g(10f), h0.b_2.u, composer, 6)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowModifier = h0.a_2.c(composer, clickableModifier)
                val nodeFactory = G0.j.b
                // This node pattern is used by every layout in this file. startReusableNode opens
                // the node; createNode builds it from nodeFactory on first insertion, and useNode
                // reuses the existing one otherwise. The measure policy, the composition-local map
                // and the modifier are applied through V.d_2.R with setters from G0.j, and the
                // compound key hash is written only while inserting or when the remembered hash
                // differs.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = G0.j.f
                V.d_2.R(setMeasurePolicy, composer, rowPolicy)
                val setLocalMap = G0.j.e
                V.d_2.R(setLocalMap, composer, rowLocalMap)
                val setCompositeKeyHash = G0.j.g
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    l2.c_2.p(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                }
                val setModifier = G0.j.d
                V.d_2.R(setModifier, composer, rowModifier)
                composer.startReplaceGroup(753311163)
                composer.endReplaceGroup()
                val artworkScale = ad.a_2.W(uiModel)
                // The artwork is 84 wide and as tall as the card. PosterImage receives uiModel.g,
                // the scale from ad.a_2.W, and uiModel.n.
                val artworkSize = androidx.appcompat.app.a_2.i(84f, cardHeight)
                com.bumptech.glide.PosterImage(uiModel.g, artworkScale, uiModel.n, artworkSize, null, null, composer, 3072, 48)
                val modifierCompanion = n_2.a
                val fillWidth = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                val columnPolicy = A.y_2.a(A.k_2.c, h0.b_2.x, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnModifier = h0.a_2.c(composer, fillWidth)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                V.d_2.R(setMeasurePolicy, composer, columnPolicy)
                V.d_2.R(setLocalMap, composer, columnLocalMap)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    l2.c_2.p(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                }
                V.d_2.R(setModifier, composer, columnModifier)
                val centerVertically = h0.b_2.v
                val spacing = 8f
                // spacing 8 is both this header row's arrangement gap and the width of the spacer
                // between the more and options actions further down.
                val headerPolicy = t0_2.b(A.k_2.g(spacing), centerVertically, composer, 54)
                val headerKeyHash = composer.compoundKeyHash
                val headerLocalMap = composer.currentCompositionLocalMap
                val headerModifier = h0.a_2.c(composer, modifierCompanion)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                V.d_2.R(setMeasurePolicy, composer, headerPolicy)
                V.d_2.R(setLocalMap, composer, headerLocalMap)
                if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                    l2.c_2.p(headerKeyHash, composer, headerKeyHash, setCompositeKeyHash)
                }
                V.d_2.R(setModifier, composer, headerModifier)
                composer.startReplaceGroup(1872984125)
                val label = uiModel.c
                // A label that is empty or only whitespace is skipped entirely. The label is drawn
                // in subtitleColor, so it follows the playing state.
                if (label != null && !label.isBlank()) {
                    val fontSize = S_2.S(10)
                    val lineHeight = S_2.S(11)
                    O1_2.b(label, null, subtitleColor, fontSize, U0.s_2.W500, null, 0L, null, null, lineHeight, 2, false, 1, 0, null, null, composer, 199680,
                        3126, 119762)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1872997535)
                val badgeRes = uiModel.x
                // The badge appears only when uiModel.x is non-null, and uiModel.y is passed with
                // it.
                if (badgeRes != null) {
                    me.l_2.D(S_2.i0(badgeRes), uiModel.y, null, null, composer, 0)
                }
                composer.endReplaceGroup()
                // Closes the header row; the title and ranking that follow are children of the
                // column.
                composer.endNode()
                val titleStyle = k7.e_2.q(composer.consume(W1_2.a) as V1_2, composer).merge(M_2(0L, 0L, null, null, 0L, 0, 3, 0L, null, 16711679))
                O1_2.b(uiModel.b, null, titleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120, 55290)
                // The ranking colour is derived from titleColor through N.z, so it also changes
                // with the playing state.
                val rankingColor = N.z(titleColor)
                val rankingModifier = A.ColumnScopeCalls.b(modifierCompanion)
                composer.startReplaceGroup(-405283428)
                val rankClickInvalid = clickBits == 16384
                // Rebuilt when composer.changed(uiModel) reports a change or onItemClicked's slot
                // reads 16384. The R8.j built here gets 9 instead of the card's 8, so it is a
                // separate instance from onCardClick.
                val rankClickChanged = composer.changed(uiModel) or rankClickInvalid
                var rememberedRankClick = composer.rememberedValue()
                if (rankClickChanged || rememberedRankClick === empty) {
                    rememberedRankClick = R8.j(onItemClicked, uiModel, 9)
                    composer.updateRememberedValue(rememberedRankClick)
                }
                val onRankClick = rememberedRankClick as Function0<*>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-405281723)
                val rankLongClickInvalid = (longClickBits == 131072) or (modelBits == 4)
                var rememberedRankLongClick = composer.rememberedValue()
                if (rankLongClickInvalid || rememberedRankLongClick === empty) {
                    rememberedRankLongClick = R8.j(onItemLongClicked, uiModel, 10)
                    composer.updateRememberedValue(rememberedRankLongClick)
                }
                val onRankLongClick = rememberedRankLongClick as Function0<*>
                composer.endReplaceGroup()
                // uiModel.h is handed to b_2.k together with the ranking modifier, 11.0f,
                // rankingColor, and the two rank lambdas. Those lambdas wrap the same
                // onItemClicked and onItemLongClicked as the card's.
                androidx.appcompat.app.b_2.k(uiModel.h, rankingModifier, 2, 0, 0, 11.0f, false, false, rankingColor, null, null, onRankClick, onRankLongClick, composer,
                    12779904, 0, 3672)
                val actionsFill = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                val actionsPolicy = t0_2.b(A.k_2.a, centerVertically, composer, 48)
                val actionsKeyHash = composer.compoundKeyHash
                val actionsLocalMap = composer.currentCompositionLocalMap
                val actionsModifier = h0.a_2.c(composer, actionsFill)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                V.d_2.R(setMeasurePolicy, composer, actionsPolicy)
                V.d_2.R(setLocalMap, composer, actionsLocalMap)
                if (composer.inserting || composer.rememberedValue() != actionsKeyHash) {
                    l2.c_2.p(actionsKeyHash, composer, actionsKeyHash, setCompositeKeyHash)
                }
                V.d_2.R(setModifier, composer, actionsModifier)
                val playIcon = uiModel.j_2.a.Q(composer)
                composer.startReplaceGroup(1873037594)
                // The toggle lambda is rebuilt only when the onTogglePlay slot (0x1c00) reads 2048
                // or composer.changed reports a new uiModel.
                val togglePlayInvalid = (dirty and 0x1c00) == 2048
                val togglePlayChanged = composer.changed(uiModel) or togglePlayInvalid
                var rememberedTogglePlay = composer.rememberedValue()
                if (togglePlayChanged || rememberedTogglePlay === empty) {
                    rememberedTogglePlay = R8.j(onTogglePlay, uiModel, 11)
                    composer.updateRememberedValue(rememberedTogglePlay)
                }
                val onPlayClick = rememberedTogglePlay as Function0<*>
                composer.endReplaceGroup()
                val playing = uiModel.n
                val highlighted = uiModel.y
                // d_2.y receives the icon, the toggle lambda, uiModel.e, uiModel.C, uiModel.m, and
                // the playing and highlighted flags read from uiModel.n and uiModel.y.
                d_2.y(playIcon, onPlayClick, uiModel.e, uiModel.C, null, uiModel.m, playing, highlighted, composer, 0)
                // The weight is the constant 1.0f, so the positive check always passes and the
                // Float.MAX_VALUE cap never applies. A.b_2.b therefore always receives
                // LayoutWeightElement(1.0f, true).
                if (!(1.0f > 0.0)) {
                    val message = L.j.g("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                A.b_2.b(composer, LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true))
                composer.startReplaceGroup(1873046528)
                if (contextAction != null) {
                    val actionType = contextAction.c
                    // The context action is emitted only when it exists and S_2.V or S_2.U accepts
                    // its type. A type accepted by S_2.V gets a 16 box, and one accepted only by
                    // S_2.U gets 24.
                    if (S_2.V(actionType) || S_2.U(actionType)) {
                        val actionModifier = if (S_2.V(actionType)) androidx.compose.foundation.layout.d_2.k(modifierCompanion, 16f)
                        else androidx.compose.foundation.layout.d_2.k(modifierCompanion, 24f)
                        composer.startReplaceGroup(1873065770)
                        val actionInvalid = (dirty and 0x380000) == 1048576
                        // Rebuilt when onContextActionClicked's slot reads 1048576, or when
                        // composer.changed reports a new uiModel or contextAction. contextAction
                        // is recomputed from uiModel by ad.a_2.T on every run, which is why it is
                        // compared separately.
                        val actionChanged = composer.changed(uiModel) or actionInvalid or composer.changed(contextAction)
                        var rememberedAction = composer.rememberedValue()
                        if (actionChanged || rememberedAction === empty) {
                            rememberedAction = u_2(onContextActionClicked, uiModel, contextAction, 11)
                            composer.updateRememberedValue(rememberedAction)
                        }
                        val onActionClick = rememberedAction as Function0<*>
                        composer.endReplaceGroup()
                        S_2.f(actionType, contextAction.e, actionModifier, onActionClick, composer, 3072, 0)
                    }
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1873072068)
                val moreInvalid = (modelBits == 4) or (longClickBits == 131072)
                var rememberedMore = composer.rememberedValue()
                if (moreInvalid || rememberedMore === empty) {
                    // This action wraps onItemLongClicked, the same callback as the card's long
                    // press, in its own R8.j instance.
                    rememberedMore = R8.j(onItemLongClicked, uiModel, 12)
                    composer.updateRememberedValue(rememberedMore)
                }
                val onMoreClick = rememberedMore as Function0<*>
                composer.endReplaceGroup()
                // d_2.k gets the more lambda with default arguments; an 8-wide spacer and the
                // 21-square options element follow it.
                d_2.k(null, 0L, onMoreClick, 0.0f, 0.0f, composer, 0, 27)
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.o(modifierCompanion, spacing))
                val optionsModifier = androidx.compose.foundation.layout.d_2.k(modifierCompanion, 21f)
                composer.startReplaceGroup(1873077977)
                val optionsInvalid = (dirty and 0x380000) == 1048576
                val optionsChanged = composer.changed(uiModel) or optionsInvalid
                var rememberedOptions = composer.rememberedValue()
                if (optionsChanged || rememberedOptions === empty) {
                    // The options element wraps onContextActionClicked with uiModel only, without
                    // contextAction. It is rebuilt under the same slot test as the context action,
                    // plus uiModel changes.
                    rememberedOptions = R8.j(onContextActionClicked, uiModel, 13)
                    composer.updateRememberedValue(rememberedOptions)
                }
                val onOptionsClick = rememberedOptions as Function0<*>
                composer.endReplaceGroup()
                d_2.g(uiModel.E, onOptionsClick, optionsModifier, composer, 3456, 0)
                L.j.r(composer, true, true, true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda captures the original arguments and changed, not dirty, so a
                // restart compares every argument afresh.
                scope.updateScope(A9.f_2(uiModel, ranking, onTogglePlay, onItemClicked, onItemLongClicked, onContextActionClicked, modifier, changed))
            }
        }

        @JvmStatic
        fun toUiModel(item: p0_2): S8.g_2 {
            // S8.g_2 receives its arguments in the order a, d, b, l, tags from d_2.d0, then i.
            // Each position feeds one constructor parameter, so the order matters.
            val tags = d_2.d0(item)
            val link = item.l
            val flag = item.i
            val id = item.a
            val description = item.d
            val title = item.b
            return S8.g_2(id, description, title, link, tags, flag)
        }

        @JvmStatic
        fun episodeGrid(
            items: ArrayList<*>,
            onTogglePlay: Function1<*, *>,
            onItemClicked: Function1<*, *>,
            onItemLongClicked: Function1<*, *>,
            onContextActionClicked: Function1<*, *>,
            composer: p_2,
            changed: Int,
        ) {
            composer.startRestartGroup(-1621033927)
            // No dirty mask is computed and nothing is skipped, so the body runs on every
            // recomposition; changed only travels to the restart lambda.
            val gridState = H_2.a(composer)
            val flingBehavior = ae.e_2.c0(gridState, composer)
            val rows = C.b_2(2)
            val gridModifier = androidx.compose.foundation.layout.d_2.d(n_2.a, 240f)
            // 16 is both the horizontal content padding and the arrangement gap between items. The
            // vertical arrangement uses 20, and the grid is 240 high with C.b_2(2).
            val horizontalPadding = 16f
            val contentPadding = androidx.compose.foundation.layout.a_2.a(horizontalPadding, 0.0f, 2)
            val verticalArrangement = A.k_2.g(20f)
            // Item content comes from s1_2, which captures items and all four callbacks. The state
            // from H_2.a and the fling behaviour from ae.e_2.c0 are created in this composition
            // before being handed over.
            sd.g_2.l(rows, gridModifier, gridState, contentPadding, A.k_2.g(horizontalPadding), verticalArrangement, flingBehavior, false,
                s1_2(items, onTogglePlay, onItemClicked, onItemLongClicked, onContextActionClicked), composer, 1772592, 272)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(A9.g_2(items, onTogglePlay, onItemClicked, onItemLongClicked, onContextActionClicked, changed))
            }
        }

        @JvmStatic
        fun until(start: Int, end: Int): IntRange {
            // end is exclusive, so until(0, 3) is 0..2. When end is Int.MIN_VALUE, end - 1 would
            // wrap to Int.MAX_VALUE, so EMPTY is returned instead. A start greater than or equal
            // to end also gives an empty range, e.g. until(5, 5) is 5..4.
            if (end <= Int.MIN_VALUE) {
                return IntRange.EMPTY
            }
            return IntRange(start, end - 1)
        }

        @JvmStatic
        fun dynamicAnnouncementContent(
            modifier: h0.q_2,
            dynamicAnnouncement: E7.a_2,
            onPrimaryClicked: Q8.m_2,
            onSecondaryClicked: Q8.m_2,
            composer: p_2,
            changed: Int,
        ) {
            composer.startRestartGroup(929456844)
            // ORing 6 into changed puts the modifier slot at a value the skip mask reads as
            // unchanged, so the modifier is never compared. The other three slots are compared
            // only when the caller left them at 0.
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(dynamicAnnouncement)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPrimaryClicked)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSecondaryClicked)) 2048 else 1024)
            }
            val resultModifier: q_2
            // 1170 (0x492) means all four slots are unchanged. Only then, and while
            // composer.skipping is true, is the body skipped and the passed modifier kept.
            if ((dirty and 0x16db) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                // When the body runs, n_2.a takes the place of the passed modifier for every child
                // and for the restart lambda; the incoming modifier is kept only on the skip path.
                resultModifier = n_2.a
                val fillWidth = androidx.compose.foundation.layout.d_2.c(resultModifier, 1.0f)
                // The chain is fill width, then a_2.b with a colour from k7.c_2.m and
                // G.f_2.b(32f), then padding of 40 and 28 through a_2.l.
                val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.b(fillWidth, k7.c_2.m(V0_2.q(composer), composer), G.f_2.b(32f)),
                    40f,
                    28f,
                )
                val centerHorizontally = h0.b_2.y
                val columnPolicy = A.y_2.a(A.k_2.e, centerHorizontally, composer, 54)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val columnModifier = h0.a_2.c(composer, paddedModifier)
                val nodeFactory = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, columnPolicy)
                V.d_2.R(G0.j.e, composer, localMap)
                val setCompositeKeyHash = G0.j.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    l2.c_2.p(keyHash, composer, keyHash, setCompositeKeyHash)
                }
                V.d_2.R(G0.j.d, composer, columnModifier)
                // The same drawable id is loaded twice, so the fallback and placeholder arguments
                // carry the same image.
                val fallbackPainter = e_2.g0(2131231361, composer, 0)
                val placeholderPainter = e_2.g0(2131231361, composer, 0)
                val contentScale = o.b
                val imageSize = 120f
                val imageModifier = androidx.compose.foundation.layout.d_2.l(resultModifier, imageSize, imageSize)
                // The 120 by 120 image call receives dynamicAnnouncement.avatarUrl, both painters,
                // and contentScale o.b.
                Z3.u_2.b(dynamicAnnouncement.avatarUrl, null, imageModifier, placeholderPainter, fallbackPainter, null, contentScale, composer, 37296, 24582, 48096)
                // sectionSpacing 20 is reused for the gaps after the image, after the description,
                // and before the optional secondary link; the gap between title and description is
                // 8.
                val sectionSpacing = 20f
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(resultModifier, sectionSpacing))
                val titleColor = k7.c_2.g(V0_2.q(composer), composer)
                val titleStyle = k7.e_2.a(k7.e_2.v(V0_2.s(composer), composer), composer)
                val titleLineHeight = S_2.S(36)
                val titleModifier = androidx.compose.foundation.layout.d_2.c(resultModifier, 1.0f)
                val titleAlign = a1.i_2(3)
                O1_2.b(dynamicAnnouncement.title, titleModifier, titleColor, 0L, null, null, 0L, null, titleAlign, titleLineHeight, 0, false, 0, 0, null, titleStyle, composer, 48,
                    6, 63992)
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(resultModifier, 8f))
                val bodyColor = k7.c_2.l(V0_2.q(composer), composer)
                val bodyStyle = k7.e_2.x(V0_2.s(composer), composer)
                val bodyModifier = androidx.compose.foundation.layout.d_2.c(resultModifier, 1.0f)
                val bodyAlign = a1.i_2(3)
                O1_2.b(dynamicAnnouncement.description, bodyModifier, bodyColor, 0L, null, null, 0L, null, bodyAlign, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48,
                    0, 65016)
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(resultModifier, sectionSpacing))
                val buttonContainerColor = V0_2.q(composer).a
                val buttonModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.o(resultModifier, 160f), 42f)
                val buttonContentColor = V0_2.q(composer).b
                composer.startReplaceGroup(-41579108)
                // Rebuilt when the onPrimaryClicked slot reads 256 or composer.changed reports a
                // new announcement, since A9.C_2 captures both.
                val primaryInvalid = ((dirty and 0x380) == 256) or composer.changed(dynamicAnnouncement)
                var rememberedPrimary = composer.rememberedValue()
                val empty = V.l_2.a
                if (primaryInvalid || rememberedPrimary === empty) {
                    rememberedPrimary = A9.C_2(8, onPrimaryClicked, dynamicAnnouncement)
                    composer.updateRememberedValue(rememberedPrimary)
                }
                val onPrimary = rememberedPrimary as Function0<*>
                composer.endReplaceGroup()
                androidx.appcompat.app.b_2.b(onPrimary, dynamicAnnouncement.buttonText, buttonModifier, true, buttonContentColor, buttonContainerColor, 0L, null, null, 0L, 0, composer, 3456,
                    0, 1984)
                composer.startReplaceGroup(-41567350)
                // The secondary link and the spacer before it are emitted only when
                // secondButtonText is non-null; a blank string still produces them.
                if (dynamicAnnouncement.secondButtonText != null) {
                    A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(resultModifier, sectionSpacing))
                    val linkColor = k7.c_2.l(V0_2.q(composer), composer)
                    val linkStyle = k7.e_2.a(k7.e_2.i(V0_2.s(composer), composer), composer)
                    composer.startReplaceGroup(-98256346)
                    val secondaryInvalid = ((dirty and 0x1c00) == 2048) or composer.changed(dynamicAnnouncement)
                    var rememberedSecondary = composer.rememberedValue()
                    if (secondaryInvalid || rememberedSecondary === empty) {
                        rememberedSecondary = A9.C_2(9, onSecondaryClicked, dynamicAnnouncement)
                        composer.updateRememberedValue(rememberedSecondary)
                    }
                    val onSecondary = rememberedSecondary as Function0<*>
                    composer.endReplaceGroup()
                    // a_2.f attaches onSecondary as the link's click, with the remaining arguments
                    // at defaults.
                    val linkModifier = androidx.compose.foundation.a_2.f(resultModifier, false, null, null, onSecondary, 7)
                    O1_2.b(dynamicAnnouncement.secondButtonText, linkModifier, linkColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle,
                        composer, 0, 0, 65528)
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // F7.a_2 receives resultModifier, so after the body has run, a restart uses n_2.a
                // rather than the caller's modifier.
                scope.updateScope(F7.a_2(resultModifier, dynamicAnnouncement, onPrimaryClicked, onSecondaryClicked, changed, 0))
            }
        }

        @JvmStatic
        fun episodeSection(
            uiModel: S8.u_2,
            onHeaderClicked: Function1<*, *>?,
            onTogglePlay: Function1<*, *>,
            onItemClicked: Function1<*, *>,
            onContextActionClicked: Function1<*, *>,
            modifier: q_2?,
            enabled: Boolean,
            composer: p_2,
            changed: Int,
        ) {
            composer.startRestartGroup(-465580106)
            var dirty = if ((changed and 0xe) == 0) (if (composer.changed(uiModel)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onHeaderClicked)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onTogglePlay)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemClicked)) 2048 else 1024)
            }
            // Slot order here is uiModel, onHeaderClicked, onTogglePlay, onItemClicked,
            // onContextActionClicked, modifier at 0x70000, enabled at 0x380000, then three more
            // slots. The ORed 0x30000 and 0xc00000 put the modifier slot and the 0x1c00000 slot at
            // values the skip mask reads as unchanged. The last two slots are fed by the constants
            // null at 0xe000000 and false at 0x70000000.
            val dirtyWithActions = (if ((0xe000 and changed) == 0) dirty or (if (composer.changedInstance(onContextActionClicked)) 16384 else 8192) else dirty) or 0x30000
            var dirtyAll = (if ((0x380000 and changed) == 0) dirtyWithActions or (if (composer.changed(enabled)) 1048576 else 524288) else dirtyWithActions) or 0xc00000
            if ((changed and 0xe000000) == 0) {
                dirtyAll = dirtyAll or (if (composer.changedInstance(null)) 67108864 else 33554432)
            }
            if ((changed and 0x70000000) == 0) {
                dirtyAll = dirtyAll or (if (composer.changed(false)) 536870912 else 268435456)
            }
            // The skip test below compares against 306783378 (0x12492492), which means all ten
            // slots are unchanged.
            val resultModifier: q_2?
            if ((0x5b6db6db and dirtyAll) == 306783378 && composer.skipping) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val modifierCompanion = n_2.a
                // The list height is 85 per item, capped by ae.f_2.N. Example: 4 items give 340;
                // if the cap is 300, the list gets 300; an empty list gets 0.
                val maxHeight = ae.f_2.N(composer)
                val items = uiModel.e
                val listHeight = 85f * items.size
                val height = if (listHeight > maxHeight) maxHeight else listHeight
                composer.startReplaceGroup(454889300)
                // Rebuilt when onHeaderClicked's slot holds 32 or uiModel's slot holds 4. A null
                // callback stores null, and the header is then rendered with no click action.
                val headerInvalid = (dirtyAll and 0x70) == 32 || (dirtyAll and 0xe) == 4
                var rememberedHeader = composer.rememberedValue()
                if (headerInvalid || rememberedHeader === V.l_2.a) {
                    rememberedHeader = if (onHeaderClicked != null) {
                        R8.X_2(onHeaderClicked, uiModel, 0)
                    } else {
                        null
                    }
                    composer.updateRememberedValue(rememberedHeader)
                }
                val onHeader = rememberedHeader as Function0<*>?
                composer.endReplaceGroup()
                val columnPolicy = A.y_2.a(A.k_2.c, h0.b_2.x, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val columnModifier = h0.a_2.c(composer, modifierCompanion)
                val nodeFactory = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, columnPolicy)
                V.d_2.R(G0.j.e, composer, localMap)
                val setCompositeKeyHash = G0.j.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    l2.c_2.p(keyHash, composer, keyHash, setCompositeKeyHash)
                }
                V.d_2.R(G0.j.d, composer, columnModifier)
                val rawTitle = uiModel.b
                // A title that is empty or whitespace becomes null, and the header then shows the
                // string resource read through me.d_2.J instead.
                val title = if (rawTitle.isBlank()) null else rawTitle
                composer.startReplaceGroup(-738765958)
                val headerText = title ?: me.d_2.J(2131952653, composer)
                composer.endReplaceGroup()
                val horizontalPadding = 16f
                // The header receives the chosen text, the remembered click (null when
                // onHeaderClicked is null), padding of 16 and 8, uiModel.h and uiModel.c.
                Dd.a_2.z(headerText, onHeader, androidx.compose.foundation.layout.a_2.l(modifierCompanion, horizontalPadding, 8f), uiModel.h, uiModel.c, composer, 384, 0)
                val listModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, height)
                val contentPadding = androidx.compose.foundation.layout.a_2.a(horizontalPadding, 0.0f, 2)
                val shiftedRight = dirtyAll shr 3
                val shiftedLeft = dirtyAll shl 3
                // Dirty bits are remapped to the callee's slots. onTogglePlay's 0x380 shifted
                // right by 3 lands at 0x70, and onItemClicked's 0x1c00 lands at 0x380.
                // onContextActionClicked's 0xe000 shifted left by 3 lands at 0x70000, and
                // enabled's 0x380000 shifted left by 6 lands at 0xe000000. The null slot moves
                // from 0xe000000 to 0x70000000, and the false slot moves by a right shift of 27
                // into the second word's 0xe. 0x6008 fills the items and contentPadding slots.
                me.d_2.k(items, onTogglePlay, onItemClicked, listModifier, contentPadding, onContextActionClicked, null, false, enabled, null, false, composer,
                    (shiftedRight and 0x380) or ((shiftedRight and 0x70) or 0x6008) or (0x70000 and shiftedLeft) or ((dirtyAll shl 6) and 0xe000000) or (shiftedLeft and 0x70000000),
                    (dirtyAll shr 27) and 0xe, 2240)
                composer.endNode()
                // The body uses n_2.a, which is also handed to the restart lambda; the passed
                // modifier survives only on the skip path.
                resultModifier = modifierCompanion
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(Q_2(uiModel, onHeaderClicked, onTogglePlay, onItemClicked, onContextActionClicked, resultModifier, enabled, changed))
            }
        }

        @JvmStatic
        fun historyScreen(
            viewModel: C9.i_2?,
            dispatcher: Td.e_2?,
            listNavigator: wa.t_2,
            dialogNavigator: wa.t_2,
            scrollConnection: H0.o,
            dialogCallbacks: z9.a_2,
            onScrollDirectionChanged: Function1<*, *>,
            composer: p_2,
            changed: Int,
        ) {
            composer.startRestartGroup(206796842)
            // 0x12 makes the viewModel and dispatcher slots read unchanged. The five remaining
            // arguments are always compared, with no check of what the caller already knew, and
            // the result is ORed over changed.
            val dirty = changed or 0x12 or (if (composer.changedInstance(listNavigator)) 256 else 128) or (if (composer.changedInstance(dialogNavigator)) 2048 else 1024) or
                (if (composer.changedInstance(scrollConnection)) 16384 else 8192) or (if (composer.changedInstance(dialogCallbacks)) 131072 else 65536) or
                (if (composer.changedInstance(onScrollDirectionChanged)) 1048576 else 524288)
            val resolvedViewModel: C9.i_2?
            val resolvedDispatcher: Td.e_2?
            if ((0x2db6db and dirty) == 599186 && composer.skipping) {
                // Reached when all seven slots match 599186 (0x92492) and the composer is
                // skipping; the arguments are kept as passed.
                composer.skipToGroupEnd()
                resolvedViewModel = viewModel
                resolvedDispatcher = dispatcher
            } else {
                composer.startDefaults()
                val updatedDirty: Int
                // The passed viewModel and dispatcher are kept only when bit 0 of changed is set
                // and defaults are still valid. On every other run they are replaced by a view
                // model from the current ViewModelStoreOwner and by Md.M_2.a, whatever the caller
                // passed. Either way, bits 1 to 6 (0x7e) are cleared from the mask forwarded
                // below.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    resolvedViewModel = viewModel
                    updatedDirty = dirty and 0x7e.inv()
                    resolvedDispatcher = dispatcher
                } else {
                    composer.startReplaceableGroup(1729797275)
                    // Composing without a ViewModelStoreOwner throws here. An owner of type
                    // androidx.lifecycle.k_2 contributes its defaultViewModelCreationExtras, and
                    // any other owner gets j2.a_2.b.
                    val owner = k2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras: j2.b_2 = if (owner is androidx.lifecycle.k_2) owner.defaultViewModelCreationExtras else j2.a_2.b
                    resolvedViewModel = F3.a_2.e(C9.i_2::class.java, owner, extras, composer, false) as C9.i_2
                    resolvedDispatcher = Md.M_2.a
                    updatedDirty = dirty and 0x7e.inv()
                }
                composer.endDefaults()
                composer.startReplaceGroup(930060581)
                val holderInvalid = composer.changed(resolvedViewModel) or composer.changed(resolvedDispatcher)
                var rememberedHolder = composer.rememberedValue()
                val empty = V.l_2.a
                // The state holder is recreated whenever the view model or dispatcher instance
                // changes, and is otherwise kept across compositions.
                if (holderInvalid || rememberedHolder === empty) {
                    rememberedHolder = y9.d_2(resolvedViewModel, resolvedDispatcher)
                    composer.updateRememberedValue(rememberedHolder)
                }
                val stateHolder: r_2<*, *> = rememberedHolder as y9.d_2
                composer.endReplaceGroup()
                val uiState = ae.e_2.M(stateHolder.e as C0_2<*>, composer)
                val context = composer.consume(androidx.compose.ui.platform.LocalContext) as Context
                composer.startReplaceGroup(930070058)
                var rememberedDialog = composer.rememberedValue()
                // The pending-dialog state is created once, holding null, and is remembered
                // without a key, so it survives a change of view model.
                if (rememberedDialog === empty) {
                    rememberedDialog = V.d_2.K(null, P.f)
                    composer.updateRememberedValue(rememberedDialog)
                }
                val pendingDialog = rememberedDialog as V.W_2<Any?>
                composer.endReplaceGroup()
                val messageEvent = (uiState.getValue() as q9.a_2).c
                // messageEvent.b runs during composition on every recomposition where field c is
                // non-null, with a new A9.z_2 around the context each time.
                messageEvent?.b(A9.z_2(context, 1))
                val dialogEvent = (uiState.getValue() as q9.a_2).d
                composer.startReplaceGroup(930074749)
                if (dialogEvent != null) {
                    composer.startReplaceGroup(930074997)
                    var rememberedHandler = composer.rememberedValue()
                    if (rememberedHandler === empty) {
                        // The handler captures pendingDialog and is remembered once, never
                        // rebuilt. dialogEvent.b is invoked with it on every composition where d
                        // is non-null.
                        rememberedHandler = A9.a_2(pendingDialog, 2)
                        composer.updateRememberedValue(rememberedHandler)
                    }
                    val onDialogEvent = rememberedHandler as Function1<*, *>
                    composer.endReplaceGroup()
                    dialogEvent.b(onDialogEvent)
                }
                composer.endReplaceGroup()
                val messageRes = (uiState.getValue() as q9.a_2).f
                // When f holds a value, it goes through b_2.z and then b_2.Q with the context,
                // again on each such composition.
                if (messageRes != null) {
                    androidx.appcompat.app.b_2.Q(androidx.appcompat.app.b_2.z(messageRes), context)
                }
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val centerHorizontally = h0.b_2.y
                val columnPolicy = A.y_2.a(A.k_2.e, centerHorizontally, composer, 54)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val columnModifier = h0.a_2.c(composer, fillMaxSize)
                val nodeFactory = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, columnPolicy)
                V.d_2.R(G0.j.e, composer, localMap)
                val setCompositeKeyHash = G0.j.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    l2.c_2.p(keyHash, composer, keyHash, setCompositeKeyHash)
                }
                V.d_2.R(G0.j.d, composer, columnModifier)
                val historyUiModel = uiState.getValue() as q9.a_2
                // The first argument is historyContent's changed word, built by moving slots.
                // scrollConnection's 0xe000 moves right by 3 to 0x1c00, listNavigator's 0x380
                // moves left by 9 to 0x70000, and onScrollDirectionChanged stays at 0x380000. All
                // other slots are 0, so historyContent compares those arguments itself.
                historyContent(
                    ((updatedDirty shr 3) and 0x1c00) or ((updatedDirty shl 9) and 0x70000) or (updatedDirty and 0x380000),
                    A6.C_2(1, resolvedViewModel, C9.i_2::class.java, "onContextActionClicked", "onContextActionClicked(Lkotlin/Pair;)V",
                        0, 13),
                    A6.C_2(1, resolvedViewModel, C9.i_2::class.java, "togglePlayingEpisode",
                        "togglePlayingEpisode(Ljava/lang/String;)V", 0, 14),
                    A9.F_2(resolvedViewModel, 0),
                    A9.F_2(resolvedViewModel, 1),
                    onScrollDirectionChanged,
                    scrollConnection,
                    composer,
                    historyUiModel,
                    listNavigator,
                )
                val pendingValue = pendingDialog.value as h1_2?
                composer.startReplaceGroup(-223414769)
                // The dialog is emitted only while pendingDialog holds a value. Its dismiss lambda
                // also captures pendingDialog and is remembered once.
                if (pendingValue != null) {
                    val onWaitForPriraRa = A6.C_2(1, resolvedViewModel, C9.i_2::class.java, "onWaitForPriraRaClicked",
                        "onWaitForPriraRaClicked(Ljava/lang/String;)V", 0, 15)
                    val onPlayWithoutPriraRa = A6.C_2(1, resolvedViewModel, C9.i_2::class.java, "togglePlayingWithDisabledPriraRa",
                        "togglePlayingWithDisabledPriraRa(Ljava/lang/String;)V", 0, 16)
                    composer.startReplaceGroup(576262894)
                    var rememberedDismiss = composer.rememberedValue()
                    if (rememberedDismiss === empty) {
                        rememberedDismiss = A9.d_2(pendingDialog, 4)
                        composer.updateRememberedValue(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as Function0<*>
                    composer.endReplaceGroup()
                    // dialogCallbacks's slot 0x70000 moves right by 6 to 0x1c00, and
                    // dialogNavigator's 0x1c00 moves left by 3 to 0xe000; 0x30000 fills the
                    // dismiss lambda's slot.
                    androidx.core.widget.j.g(pendingValue, onWaitForPriraRa, onPlayWithoutPriraRa, dialogCallbacks, dialogNavigator, onDismiss, composer,
                        ((updatedDirty shr 6) and 0x1c00) or 0x30000 or ((updatedDirty shl 3) and 0xe000))
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda gets the resolved view model and dispatcher, not the
                // arguments that were passed in.
                scope.updateScope(A9.D_2(resolvedViewModel, resolvedDispatcher, listNavigator, dialogNavigator, scrollConnection, dialogCallbacks, onScrollDirectionChanged, changed, 1))
            }
        }

        @JvmStatic
        fun historyContent(
            changed: Int,
            onContextActionClicked: A6.C_2,
            onTogglePlaying: A6.C_2,
            onItemClicked: A9.F_2,
            onItemLongClicked: A9.F_2,
            onScrollDirectionChanged: Function1<*, *>,
            scrollConnection: H0.o,
            composer: p_2,
            historyUIModel: q9.a_2,
            listNavigator: wa.t_2,
        ) {
            composer.startRestartGroup(347465565)
            // Slots follow the order historyUIModel, onContextActionClicked, onTogglePlaying,
            // scrollConnection, onItemClicked, listNavigator, onScrollDirectionChanged,
            // onItemLongClicked. This differs from the parameter list, so callers such as
            // historyScreen must build changed in slot order.
            var dirty = if ((changed and 0xe) == 0) (if (composer.changed(historyUIModel)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onContextActionClicked)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onTogglePlaying)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedInstance(scrollConnection)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemClicked)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.changedInstance(listNavigator)) 131072 else 65536)
            }
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onScrollDirectionChanged)) 1048576 else 524288)
            }
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemLongClicked)) 8388608 else 4194304)
            }
            // 4793490 means all eight slots are unchanged.
            if ((0x16db6db and dirty) == 4793490 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val columnPolicy = A.y_2.a(A.k_2.c, h0.b_2.x, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val columnModifier = h0.a_2.c(composer, fillMaxSize)
                val nodeFactory = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, columnPolicy)
                V.d_2.R(G0.j.e, composer, localMap)
                val setCompositeKeyHash = G0.j.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    l2.c_2.p(keyHash, composer, keyHash, setCompositeKeyHash)
                }
                V.d_2.R(G0.j.d, composer, columnModifier)
                val shifted = dirty shl 6
                // Slots are remapped for b_2.a. onItemClicked's 0xe000 and listNavigator's 0x70000
                // shift right by 9 to 0x70 and 0x380. onContextActionClicked's 0x70 and
                // onTogglePlaying's 0x380 shift left by 6 to 0x1c00 and 0xe000.
                // onScrollDirectionChanged moves right by 3 to 0x70000, scrollConnection's 0x1c00
                // shifts left by 9 to 0x380000, and onItemLongClicked stays at 0x1c00000.
                // historyUIModel's slot is not forwarded.
                android.support.v4.media.session.b_2.a(
                    ((dirty shr 9) and 0x3f0) or (shifted and 0x1c00) or (shifted and 0xe000) or ((dirty shr 3) and 0x70000) or
                        ((dirty shl 9) and 0x380000) or (dirty and 0x1c00000),
                    onContextActionClicked, onTogglePlaying, onItemClicked, onItemLongClicked, onScrollDirectionChanged, scrollConnection, composer, historyUIModel, listNavigator,
                )
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(A9.G_2(historyUIModel, onContextActionClicked, onTogglePlaying, scrollConnection, onItemClicked, listNavigator, onScrollDirectionChanged, onItemLongClicked, changed))
            }
        }

        @JvmStatic
        fun playButton(
            onTogglePlay: Function0<*>,
            icon: u0.f_2,
            modifier: q_2,
            color: Long,
            size: Float,
            isActive: Boolean,
            isEnabled: Boolean,
            composer: p_2,
            changed: Int,
        ) {
            composer.startRestartGroup(-226412021)
            // Slots run onTogglePlay, icon, modifier, color, size, isActive, isEnabled, each
            // compared only where the caller left it at 0; 599186 below means all seven are
            // unchanged.
            var dirty = if ((changed and 0xe) == 0) (if (composer.changedInstance(onTogglePlay)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(icon)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(color)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(size)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(isActive)) 131072 else 65536)
            }
            if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(isEnabled)) 1048576 else 524288)
            }
            if ((0x2db6db and dirty) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                // The haptic feedback object read here is captured, together with onTogglePlay, by
                // the T_2 click lambda below.
                val haptics = composer.consume(H0.p0_2.j) as w0.a_2
                composer.startReplaceGroup(-1315379012)
                val iconColor: Long
                // Disabled takes precedence over active. isEnabled false with isActive true still
                // gives the disabled colour, chosen between j7.a_2.j and j7.a_2.p by b_2.I.
                // isEnabled true with isActive true gives j7.a_2.a, and otherwise the icon uses
                // color.
                if (!isEnabled) {
                    // X_2.a is consumed and its value discarded, which still ties this composition
                    // to that local.
                    composer.consume(X_2.a)
                    composer.startReplaceGroup(-711402264)
                    iconColor = if (androidx.appcompat.app.b_2.I(composer)) {
                        j7.a_2.j
                    } else {
                        j7.a_2.p
                    }
                    composer.endReplaceGroup()
                } else if (isActive) {
                    iconColor = j7.a_2.a
                } else {
                    iconColor = color
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1315373050)
                // Same precedence as the icon. An active button shows color behind the icon, while
                // an inactive one shows color in the icon over w_2.Transparent.value.toLong().
                val backgroundColor: Long = if (!isEnabled) {
                    k7.c_2.j(composer.consume(X_2.a) as V_2, composer)
                } else if (isActive) {
                    color
                } else {
                    w_2.Transparent.value.toLong()
                }
                composer.endReplaceGroup()
                // The box is a square of size from modifier, shaped by ae.e_2.K with G.f_2.a, then
                // given backgroundColor with N.a. The icon inside is always 24 square, so size
                // changes only the box.
                val background = androidx.compose.foundation.a_2.b(
                    ae.e_2.K(androidx.compose.foundation.layout.d_2.k(modifier, size), G.f_2.a),
                    backgroundColor,
                    N.a,
                )
                composer.startReplaceGroup(-1315364670)
                // Worked cases for the color slot. A value of 2048 makes the second test true and
                // rebuilds. A value of 1024 gives 1024 xor 3072 = 2048, which is not above 2048,
                // and 1024 and 0xc00 is 1024, so the lambda is reused. A caller value of 0x1c00
                // gives 0x1000, above 2048, and 0xc00 after masking, so composer.changed(color)
                // decides.
                val colorInvalid = (((dirty and 0x1c00) xor 0xc00) > 2048 && composer.changed(color)) || (dirty and 0xc00) == 2048
                var rememberedSemantics = composer.rememberedValue()
                if (colorInvalid || rememberedSemantics === V.l_2.a) {
                    rememberedSemantics = Ac.a_2(color, 1)
                    composer.updateRememberedValue(rememberedSemantics)
                }
                val semantics = rememberedSemantics as Function1<*, *>
                composer.endReplaceGroup()
                // The wrapping order is the background box, then app.feature.M_2.b with isEnabled
                // and the semantics lambda, then a_2.f with the haptic click.
                val clickableModifier = androidx.compose.foundation.a_2.f(app.feature.M_2.b(background, isEnabled, semantics), false, null, null, T_2(4, onTogglePlay, haptics),
                    7)
                val boxPolicy = A.r_2.e(h0.b_2.e, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val boxModifier = h0.a_2.c(composer, clickableModifier)
                val nodeFactory = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, boxPolicy)
                V.d_2.R(G0.j.e, composer, localMap)
                val setCompositeKeyHash = G0.j.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    l2.c_2.p(keyHash, composer, keyHash, setCompositeKeyHash)
                }
                V.d_2.R(G0.j.d, composer, boxModifier)
                val description = me.d_2.J(2131952528, composer)
                val modifierCompanion = n_2.a
                val iconSize = 24f
                // ((dirty shr 3) and 0xe) moves icon's slot 0x70 into r0_2.b's first slot, and
                // 0x180 fills its modifier slot.
                r0_2.b(icon, description,
                    androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.o(modifierCompanion, iconSize), iconSize), iconColor,
                    composer, ((dirty shr 3) and 0xe) or 0x180, 0)
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(P0_2(onTogglePlay, icon, modifier, color, size, isActive, isEnabled, changed))
            }
        }

        @JvmStatic
        fun playIconButton(
            controller: ja.j0_2,
            icon: Any,
            modifier: h0.q_2?,
            size: Float,
            color: Long,
            isEnabled: Boolean,
            composer: p_2,
            changed: Int,
        ) {
            // Any icon that is not u0.f_2, or a null modifier, takes the painter path. That path
            // returns before startRestartGroup, so it opens no restart group and registers no
            // restart lambda.
            if (icon !is u0.f_2 || modifier == null) {
                playIconButtonPainter(controller, icon, modifier, size, color, isEnabled, composer)
                return
            }
            composer.startRestartGroup(-1952248029)
            // Only controller (0xe), icon (0x70), color (0xe000) and isEnabled (0x70000) are
            // compared, always, regardless of what the caller passed. The modifier slot 0x380 and
            // the size slot 0x1c00 stay as the caller set them.
            val dirty = changed or (if (composer.changedInstance(controller)) 4 else 2) or (if (composer.changed(icon)) 32 else 16) or (if (composer.changed(color)) 16384 else 8192) or
                (if (composer.changed(isEnabled)) 131072 else 65536)
            val resultModifier: q_2
            // 0x5b45b leaves the modifier slot out entirely but includes the size slot, which is
            // never filled here. Skipping therefore needs the caller's changed to mark size as
            // 1024, and 74770 means every remaining slot is unchanged.
            if ((0x5b45b and dirty) == 74770 && composer.skipping) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    resultModifier = modifier
                } else {
                    // When defaults apply, n_2.a replaces the passed modifier, and resultModifier
                    // is what the restart lambda receives.
                    resultModifier = n_2.a
                }
                composer.endDefaults()
                val haptics = composer.consume(H0.p0_2.j) as w0.a_2
                composer.startReplaceGroup(1178169673)
                // A disabled button tints with k7.c_2.j from the colour local, and an enabled one
                // uses color unchanged.
                val tint: Long = if (!isEnabled) {
                    k7.c_2.j(composer.consume(X_2.a) as V_2, composer)
                } else {
                    color
                }
                composer.endReplaceGroup()
                // The icon gets size, a string-resource description, b1.e_2(42f), and a T_2 click
                // that captures controller and haptics. ((dirty shr 3) and 0xe) moves icon's slot
                // into the callee's first slot.
                com.bumptech.glide.ClickableVectorIcon(icon, null, size, me.d_2.J(2131952528, composer), b1.e_2(42f), T_2(3, controller, haptics), tint, composer,
                    ((dirty shr 3) and 0xe) or 0x6180, 2)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(N0_2(controller, icon, resultModifier, size, color, isEnabled, changed))
            }
        }

        /**
         * playIconButton with a painter icon (the player's control bar resolves its icon to a Painter) or without a
         * modifier: the
         * [size] dp icon, tinted [color] while [isEnabled] (the content color dimmed otherwise); a click runs
         * [controller] (the view model's toggle-play reference) with a haptic tick.
         */
        private fun playIconButtonPainter(
            controller: ja.j0_2,
            icon: Any,
            modifier: h0.q_2?,
            size: Float,
            color: Long,
            isEnabled: Boolean,
            composer: p_2,
        ) {
            // The disabled tint is the current content colour at 0.38 alpha, while an enabled tint
            // reinterprets color's packed Long bits through Color(color.toULong()). The haptic
            // tick is performed before controller runs, and a null modifier falls back to the
            // empty Modifier.
            val body: @androidx.compose.runtime.Composable () -> Unit = {
                val haptics = androidx.compose.ui.platform.LocalHapticFeedback.current
                val tint = if (isEnabled) androidx.compose.ui.graphics.Color(color.toULong())
                else androidx.compose.material3.LocalContentColor.current.copy(alpha = 0.38f)
                androidx.compose.material3.IconButton(
                    onClick = {
                        haptics.performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.TextHandleMove)
                        controller.invoke()
                    },
                    modifier = modifier ?: androidx.compose.ui.Modifier,
                ) {
                    val iconModifier = androidx.compose.ui.Modifier.size(androidx.compose.ui.unit.Dp(size))
                    // This branch sees u0.f_2 only when the modifier was null. Any other icon must
                    // be a Painter, or the cast throws ClassCastException.
                    if (icon is u0.f_2) androidx.compose.material3.Icon(icon, null, iconModifier, tint)
                    else androidx.compose.material3.Icon(icon as androidx.compose.ui.graphics.painter.Painter, null, iconModifier, tint)
                }
            }
            // The lambda is invoked directly with the caller's composer and a changed value of 0.
            @Suppress("UNCHECKED_CAST")
            (body as (p_2, Int) -> Unit)(composer, 0)
        }

        @JvmStatic
        fun playChip(
            onTogglePlay: Function0<*>,
            icon: u0.f_2,
            label: String,
            modifier: q_2,
            color: Long,
            isEnabled: Boolean,
            isActive: Boolean,
            composer: p_2,
            changed: Int,
        ) {
            composer.startRestartGroup(-1391618912)
            // Slots run onTogglePlay, icon, label, modifier, color, a constant true at 0x70000,
            // isEnabled, isActive. The constant slot keeps isEnabled and isActive at 0x380000 and
            // 0x1c00000.
            var dirty = if ((changed and 0xe) == 0) (if (composer.changedInstance(onTogglePlay)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(icon)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(label)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(color)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(true)) 131072 else 65536)
            }
            if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(isEnabled)) 1048576 else 524288)
            }
            val dirtyAll = if ((0x1c00000 and changed) == 0) dirty or (if (composer.changed(isActive)) 8388608 else 4194304) else dirty
            if ((0x16db6db and dirtyAll) == 4793490 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                val contentColor: Long
                // Content colour precedence is disabled, then active, then default. Disabled picks
                // j7.a_2.j or j7.a_2.p through b_2.I, active gives k7.a_2.n, and otherwise the
                // colour is j7.a_2.a. Each branch opens its own replace group key.
                if (!isEnabled) {
                    composer.startReplaceGroup(-1321954517)
                    composer.consume(X_2.a)
                    composer.startReplaceGroup(-711402264)
                    contentColor = if (androidx.appcompat.app.b_2.I(composer)) j7.a_2.j else j7.a_2.p
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else if (isActive) {
                    composer.startReplaceGroup(-1321953403)
                    composer.endReplaceGroup()
                    contentColor = k7.a_2.n
                } else {
                    composer.startReplaceGroup(-1321952574)
                    composer.endReplaceGroup()
                    contentColor = j7.a_2.a
                }
                composer.startReplaceGroup(-1321949920)
                // The container ignores isActive: a disabled chip gets k7.c_2.j, and an enabled
                // one always gets color.
                val containerColor: Long = if (!isEnabled) {
                    k7.c_2.j(composer.consume(X_2.a) as V_2, composer)
                } else {
                    color
                }
                composer.endReplaceGroup()
                val modifierCompanion = n_2.a
                // The passed modifier comes first, then width 75 and height 30, so anything the
                // caller set is chained ahead of these sizes.
                val sizedModifier = androidx.compose.foundation.layout.d_2.d(modifier.then(androidx.compose.foundation.layout.d_2.o(modifierCompanion, 75f)),
                    30f)
                composer.startReplaceGroup(-1321943025)
                // Rebuilt only when onTogglePlay's slot reads 4, since A9.c_2 captures nothing
                // else.
                val clickInvalid = (dirtyAll and 0xe) == 4
                var rememberedClick = composer.rememberedValue()
                if (clickInvalid || rememberedClick === V.l_2.a) {
                    rememberedClick = A9.c_2(29, onTogglePlay)
                    composer.updateRememberedValue(rememberedClick)
                }
                val onClick = rememberedClick as Function0<*>
                composer.endReplaceGroup()
                // The click is applied before the background, so the chain is size, click, then
                // background with G.f_2.a.
                val chipModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.a_2.f(sizedModifier, false, null, null, onClick,
                    7), containerColor, G.f_2.a)
                val centerVertically = h0.b_2.v
                val rowPolicy = t0_2.b(A.k_2.e, centerVertically, composer, 54)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val rowModifier = h0.a_2.c(composer, chipModifier)
                val nodeFactory = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, rowPolicy)
                V.d_2.R(G0.j.e, composer, localMap)
                val setCompositeKeyHash = G0.j.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    l2.c_2.p(keyHash, composer, keyHash, setCompositeKeyHash)
                }
                V.d_2.R(G0.j.d, composer, rowModifier)
                // gap 4 serves as the leading spacer, the label's start padding, and the trailing
                // spacer; the icon is 16 square.
                val gap = 4f
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.o(modifierCompanion, gap))
                r0_2.b(icon, null, androidx.compose.foundation.layout.d_2.k(modifierCompanion, 16f), contentColor, composer, ((dirtyAll shr 3) and 0xe) or 0x1b0, 0)
                val fontSize = S_2.S(11)
                val lineHeight = S_2.S(12)
                // ((dirtyAll shr 6) and 0xe) moves label's slot 0x380 into O1_2.b's first slot,
                // just as icon's 0x70 is shifted by 3 for r0_2.b above.
                O1_2.b(label, androidx.compose.foundation.layout.a_2.o(modifierCompanion, gap, 0.0f, 0.0f, 0.0f, 14), contentColor, fontSize, null, null, 0L,
                    null, null, lineHeight, 0, false, 0, 0, null, null, composer, ((dirtyAll shr 6) and 0xe) or 0xc30, 6, 130032)
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.o(modifierCompanion, gap))
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(O0_2(onTogglePlay, icon, label, modifier, color, isEnabled, isActive, changed))
            }
        }

        @JvmStatic
        fun premiumLabel(premiumState: a7.b_2?, composer: p_2, changed: Int) {
            composer.startRestartGroup(-880025691)
            val resolvedState: a7.b_2?
            if (((changed or 2) and 0xb) == 2 && composer.skipping) {
                // Reached when changed has bits 0 and 3 clear and the composer is skipping. ORing
                // 2 marks premiumState as unchanged, so it is never compared.
                composer.skipToGroupEnd()
                resolvedState = premiumState
            } else {
                composer.startDefaults()
                // The passed premiumState is kept only when bit 0 of changed is set and defaults
                // are valid; otherwise it is replaced by field b of the a7.d_2 view model from the
                // current owner. feedbackForm passes null with changed 0, so that call always
                // takes the view-model path.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    resolvedState = premiumState
                } else {
                    composer.startReplaceableGroup(1729797275)
                    val owner = k2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras: j2.b_2 = if (owner is androidx.lifecycle.k_2) owner.defaultViewModelCreationExtras else j2.a_2.b
                    resolvedState = (F3.a_2.e(a7.d_2::class.java, owner, extras, composer, false) as a7.d_2).b
                }
                composer.endDefaults()
                val modifierCompanion = n_2.a
                val fillWidth = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                val rowPolicy = t0_2.b(A.k_2.e, h0.b_2.v, composer, 54)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val rowModifier = h0.a_2.c(composer, fillWidth)
                val nodeFactory = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, rowPolicy)
                V.d_2.R(G0.j.e, composer, localMap)
                val setCompositeKeyHash = G0.j.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    l2.c_2.p(keyHash, composer, keyHash, setCompositeKeyHash)
                }
                V.d_2.R(G0.j.d, composer, rowModifier)
                // An 18-square image from a drawable resource is followed by the text with 8 start
                // padding, size 16, W500 and colour j7.a_2.p, all in a full-width row.
                ae.e_2.n(e_2.g0(2131231384, composer, 0), null, androidx.compose.foundation.layout.d_2.k(modifierCompanion, 18f), null, null,
                    0.0f, composer, 440, 120)
                val text = me.d_2.J(2131952204, composer)
                val fontSize = S_2.S(16)
                val fontWeight = U0.s_2.W500
                val premiumColor = j7.a_2.p
                O1_2.b(text, androidx.compose.foundation.layout.a_2.o(modifierCompanion, 8f, 0.0f, 0.0f, 0.0f, 14), premiumColor, fontSize, fontWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024)
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(E9.f_2(resolvedState, changed, 4))
            }
        }

        @JvmStatic
        fun feedbackTypeSelector(selectedType: Oa.a_2?, modifier: q_2, onTypeSelected: N8.i_2, composer: p_2, changed: Int) {
            composer.startRestartGroup(-29249748)
            var dirty = if ((changed and 0xe) == 0) (if (composer.changed(selectedType)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onTypeSelected)) 256 else 128)
            }
            // 146 (0x92) means all three slots are unchanged.
            if ((dirty and 0x2db) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Chips are spaced 20 apart and centred horizontally through A.k_2.i, in a row
                // aligned with h0.b_2.u.
                val rowPolicy = t0_2.b(A.k_2.i(20f, h0.b_2.y), h0.b_2.u, composer, 6)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val rowModifier = h0.a_2.c(composer, modifier)
                val nodeFactory = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, rowPolicy)
                V.d_2.R(G0.j.e, composer, localMap)
                val setCompositeKeyHash = G0.j.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    l2.c_2.p(keyHash, composer, keyHash, setCompositeKeyHash)
                }
                V.d_2.R(G0.j.d, composer, rowModifier)
                val problem = Oa.a_2.Problem
                // The chip's onTypeSelected slot is also 0x380, so that slot passes straight
                // through. 6 fills the type slot, since each type is a fixed constant, and the
                // isSelected slot stays 0 so each chip compares it itself.
                val chipChanged = (dirty and 0x380) or 6
                // Chips are emitted in the fixed order Problem, Idea, Other. At most one is
                // selected, and a null selectedType selects none.
                feedbackTypeChip(problem, selectedType == problem, onTypeSelected, composer, chipChanged)
                val suggestion = Oa.a_2.Idea
                feedbackTypeChip(suggestion, selectedType == suggestion, onTypeSelected, composer, chipChanged)
                val other = Oa.a_2.Other
                feedbackTypeChip(other, selectedType == other, onTypeSelected, composer, chipChanged)
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(A9.T_2(changed, 3, selectedType, modifier, onTypeSelected))
            }
        }

        @JvmStatic
        fun feedbackTypeChip(type: Oa.a_2, isSelected: Boolean, onTypeSelected: N8.i_2, composer: p_2, changed: Int) {
            composer.startRestartGroup(203433320)
            var dirty = if ((changed and 0xe) == 0) (if (composer.changed(type)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(isSelected)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onTypeSelected)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The label text comes from the resource id stored in type.a.
                val label = me.d_2.J(type.a, composer)
                val style = k7.e_2.a(k7.e_2.t(composer.consume(W1_2.a) as V1_2, composer), composer)
                val textColor: Long
                // Selected chips use secondary and onSecondary from the colour local, and
                // unselected ones use k7.c_2.a and onSurface. Separate replace group keys keep the
                // two branches apart when selection flips.
                if (isSelected) {
                    composer.startReplaceGroup(-61522855)
                    textColor = (composer.consume(X_2.a) as V_2).onSecondary.value.toLong()
                } else {
                    composer.startReplaceGroup(-61521481)
                    textColor = (composer.consume(X_2.a) as V_2).onSurface.value.toLong()
                }
                composer.endReplaceGroup()
                val modifierCompanion = n_2.a
                val shape = G.f_2.a
                val backgroundColor: Long
                if (isSelected) {
                    composer.startReplaceGroup(-61516137)
                    backgroundColor = (composer.consume(X_2.a) as V_2).secondary.value.toLong()
                } else {
                    composer.startReplaceGroup(-61514829)
                    backgroundColor = k7.c_2.a(composer.consume(X_2.a) as V_2, composer)
                }
                composer.endReplaceGroup()
                val chipModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(modifierCompanion, backgroundColor, shape), 14f, 4f)
                composer.startReplaceGroup(-61511544)
                // Rebuilt when onTypeSelected's slot reads 256 or type's slot reads 4, since
                // A9.C_2 captures both.
                val clickInvalid = ((dirty and 0x380) == 256) or ((0xe and dirty) == 4)
                var rememberedClick = composer.rememberedValue()
                if (clickInvalid || rememberedClick === V.l_2.a) {
                    rememberedClick = A9.C_2(21, onTypeSelected, type)
                    composer.updateRememberedValue(rememberedClick)
                }
                val onClick = rememberedClick as Function0<*>
                composer.endReplaceGroup()
                O1_2.b(label, androidx.compose.foundation.a_2.f(chipModifier, false, null, null, onClick, 7), textColor, 0L, null, null, 0L, null,
                    a1.i_2(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65016)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(Pa.h_2(type, isSelected, onTypeSelected, changed, 0))
            }
        }

        @JvmStatic
        fun feedbackTextField(
            placeholder: String,
            modifier: q_2,
            highlighted: Boolean,
            singleLine: Boolean,
            onValueChange: Function1<*, *>,
            initialValue: String?,
            isPremium: Boolean,
            shape: G.e_2?,
            composer: p_2,
            changed: Int,
            defaultMask: Int,
        ) {
            composer.startRestartGroup(1710805917)
            var dirty = if ((changed and 0xe) == 0) (if (composer.changed(placeholder)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(highlighted)) 256 else 128)
            }
            // defaultMask flags the parameters the caller omitted: 8 for singleLine, 0x20 for
            // initialValue, 0x80 for shape. A defaulted parameter's slot is set to a value the
            // skip test reads as unchanged instead of being compared.
            val singleLineDefaulted = defaultMask and 8
            if (singleLineDefaulted != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(singleLine)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onValueChange)) 16384 else 8192)
            }
            val initialValueDefaulted = defaultMask and 0x20
            var resolvedInitialValue: String?
            if (initialValueDefaulted != 0) {
                dirty = dirty or 0x30000
                resolvedInitialValue = initialValue
            } else {
                resolvedInitialValue = initialValue
                if ((changed and 0x70000) == 0) {
                    dirty = dirty or (if (composer.changed(initialValue)) 131072 else 65536)
                }
            }
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.changed(isPremium)) 1048576 else 524288)
            }
            var resolvedShape: G.e_2?
            if ((changed and 0x1c00000) == 0) {
                val shapeBits: Int
                if ((defaultMask and 0x80) == 0) {
                    resolvedShape = shape
                    // For a passed shape, the slot is 8388608 or 4194304 depending on
                    // composer.changed; a defaulted shape always gets 4194304.
                    shapeBits = if (composer.changed(shape)) 8388608 else 4194304
                } else {
                    resolvedShape = shape
                    shapeBits = 4194304
                }
                dirty = dirty or shapeBits
            } else {
                resolvedShape = shape
            }
            var resolvedSingleLine = singleLine
            // 4793490 means all eight slots are unchanged.
            if ((dirty and 0x16db6db) == 4793490 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    // When the previous defaults are kept, a defaulted shape's slot is cleared
                    // from dirty.
                    dirty = if ((0x80 and defaultMask) != 0) dirty and 0x1c00000.inv() else dirty
                } else {
                    // The defaults are singleLine false, initialValue null, and shape
                    // G.f_2.b(32f). Example: feedbackForm's contact field passes 160, which is
                    // 0x80 plus 0x20, so it gets null initial text and the 32 shape. The message
                    // field passes 8, so singleLine becomes false and its own 16 shape is kept.
                    if (singleLineDefaulted != 0) {
                        resolvedSingleLine = false
                    }
                    resolvedInitialValue = if (initialValueDefaulted != 0) null else resolvedInitialValue
                    if ((0x80 and defaultMask) != 0) {
                        resolvedShape = G.f_2.b(32f)
                        dirty = dirty and 0x1c00000.inv()
                    }
                }
                composer.endDefaults()
                composer.startReplaceGroup(1858887284)
                var rememberedText = composer.rememberedValue()
                val empty = V.l_2.a
                // The text state is remembered without a key and seeded once from
                // resolvedInitialValue, or an empty string, so a later change of initialValue does
                // not reset the field. Example: if rating becomes non-null after the first
                // composition, the subject field keeps its earlier text.
                if (rememberedText === empty) {
                    rememberedText = V.d_2.K(resolvedInitialValue ?: "", P.f)
                    composer.updateRememberedValue(rememberedText)
                }
                val textState = rememberedText as V.W_2<Any?>
                val rememberedSource = D0.h(1858889770, composer, false)
                val interactionSource = (if (rememberedSource === empty) l2.c_2.n(composer) else rememberedSource) as z.k_2
                composer.endReplaceGroup()
                val isFocused = z.g_2.a(interactionSource, composer, 6)
                composer.startReplaceGroup(1858894086)
                // The focused and unfocused indicator colours are chosen the same way, j7.a_2.p
                // for premium and k7.c_2.a otherwise, so both indicator arguments to B0_2.c are
                // always equal.
                val focusedIndicatorColor: Long = if (isPremium) {
                    j7.a_2.p
                } else {
                    k7.c_2.a(composer.consume(X_2.a) as V_2, composer)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1858897254)
                val unfocusedIndicatorColor: Long = if (isPremium) {
                    j7.a_2.p
                } else {
                    k7.c_2.a(composer.consume(X_2.a) as V_2, composer)
                }
                composer.endReplaceGroup()
                val value = textState.value as String
                val colorsLocal = X_2.a
                val focusedContainerColor = k7.c_2.a(composer.consume(colorsLocal) as V_2, composer)
                val unfocusedContainerColor = k7.c_2.a(composer.consume(colorsLocal) as V_2, composer)
                val textColor = k7.c_2.l(composer.consume(colorsLocal) as V_2, composer)
                val colors = B0_2.c(0L, 0L, focusedContainerColor, unfocusedContainerColor, 0L, j7.a_2.f, focusedIndicatorColor, unfocusedIndicatorColor, textColor, composer,
                    2139088591)
                composer.startReplaceGroup(1858901675)
                // The change lambda captures onValueChange and textState and is rebuilt only when
                // onValueChange's slot reads 16384; textState stays the same object for the life
                // of the field.
                val changeInvalid = (dirty and 0xe000) == 16384
                var rememberedChange = composer.rememberedValue()
                if (changeInvalid || rememberedChange === empty) {
                    rememberedChange = Pa.f_2(onValueChange, textState, 0)
                    composer.updateRememberedValue(rememberedChange)
                }
                val onChange = rememberedChange as Function1<*, *>
                composer.endReplaceGroup()
                // modifier's slot 0x70 moves left by 3 to 0x380 in the first word, singleLine's
                // 0x1c00 moves left by 12 to 0x1c00000 in the second, and shape's 0x1c00000 moves
                // right by 18 to 0x70 in the third. The placeholder lambda from Pa.i_2 captures
                // highlighted, placeholder, the focus state and textState.
                I0.a(value, onChange, modifier, false, null, d0.b_2.c(1378176567, Pa.i_2(highlighted, placeholder, isFocused, textState), composer), null, false, null,
                    null, null, resolvedSingleLine, 0, 0, interactionSource, resolvedShape, colors, composer, ((dirty shl 3) and 0x380) or 0x180000, (dirty shl 12) and 0x1c00000,
                    ((dirty shr 18) and 0x70) or 6, 917432)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives the resolved singleLine, initialValue and shape,
                // along with the unchanged changed and defaultMask.
                scope.updateScope(Pa.g_2(placeholder, modifier, highlighted, resolvedSingleLine, onValueChange, resolvedInitialValue, isPremium, resolvedShape, changed, defaultMask))
            }
        }

        @JvmStatic
        fun feedbackScreen(
            state: Qa.b_2,
            modifier: q_2,
            onSubjectChanged: N8.i_2,
            onMessageChanged: N8.i_2,
            onContactChanged: N8.i_2,
            onTypeSelected: N8.i_2,
            onAddAttachment: Kb.d_2,
            onRemoveAttachment: N8.i_2,
            onSubmit: Kb.d_2,
            rating: Float?,
            composer: p_2,
            changed: Int,
        ) {
            composer.startRestartGroup(1467521023)
            // All ten arguments are compared regardless of the caller's bits; 306783378 below
            // means every slot is unchanged.
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changed(modifier)) 32 else 16) or (if (composer.changedInstance(onSubjectChanged)) 256 else 128) or
                (if (composer.changedInstance(onMessageChanged)) 2048 else 1024) or (if (composer.changedInstance(onContactChanged)) 16384 else 8192) or
                (if (composer.changedInstance(onTypeSelected)) 131072 else 65536) or (if (composer.changedInstance(onAddAttachment)) 1048576 else 524288) or
                (if (composer.changedInstance(onRemoveAttachment)) 8388608 else 4194304) or (if (composer.changedInstance(onSubmit)) 67108864 else 33554432) or
                (if (composer.changed(rating)) 536870912 else 268435456)
            if ((0x5b6db6db and dirty) == 306783378 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val boxPolicy = A.r_2.e(h0.b_2.a, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val boxModifier = h0.a_2.c(composer, modifier)
                val nodeFactory = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, boxPolicy)
                V.d_2.R(G0.j.e, composer, localMap)
                val setCompositeKeyHash = G0.j.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    l2.c_2.p(keyHash, composer, keyHash, setCompositeKeyHash)
                }
                V.d_2.R(G0.j.d, composer, boxModifier)
                composer.startReplaceGroup(794524064)
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val shiftedBy6 = dirty shl 6
                val shiftedBy3 = dirty shl 3
                val selectedType = state.f
                val attachments = state.h
                val isPremium = state.j_2
                val showContactField = state.k
                // Slots are remapped into feedbackForm's two words. In the first,
                // onSubjectChanged's 0x380 shifted left by 6 reaches 0xe000, onMessageChanged's
                // 0x1c00 reaches 0x70000, onTypeSelected's 0x70000 shifted by 3 reaches 0x380000,
                // onAddAttachment reaches 0x1c00000, onSubmit stays at 0xe000000, and
                // onRemoveAttachment shifted by 6 reaches 0x70000000; 0xc00 fills the modifier
                // slot. In the second, rating shifted right by 24 reaches 0x70.
                feedbackForm(state.g, selectedType, state.a, fillMaxSize, onSubjectChanged, onMessageChanged, onTypeSelected, onAddAttachment, onSubmit, onRemoveAttachment, attachments,
                    rating, isPremium, showContactField, onContactChanged, composer,
                    (shiftedBy6 and 0xe000) or 0xc00 or (0x70000 and shiftedBy6) or (0x380000 and shiftedBy3) or (shiftedBy3 and 0x1c00000) or (dirty and 0xe000000) or
                        (shiftedBy6 and 0x70000000),
                    ((dirty shr 24) and 0x70) or 8 or (dirty and 0xe000))
                composer.startReplaceGroup(794549485)
                // When state.i is true, a full-size box with a click from A6.q_2(2) is emitted
                // after the form, inside the same outer box.
                if (state.i) {
                    A.r_2.a(androidx.compose.foundation.a_2.f(fillMaxSize, false, null, null, A6.q_2(2), 7), composer, 0)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(794554589)
                val snackbar = state.b
                // A snackbar is emitted only for a non-null state.b, after the form and any
                // overlay.
                if (snackbar != null) {
                    S_2.A(snackbar, composer, 0)
                }
                L.j.r(composer, false, false, true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(Pa.d_2(state, modifier, onSubjectChanged, onMessageChanged, onContactChanged, onTypeSelected, onAddAttachment, onRemoveAttachment, onSubmit, rating, changed))
            }
        }

        @JvmStatic
        fun feedbackForm(
            isLoading: Boolean,
            selectedType: Oa.a_2,
            isSubmitEnabled: Boolean,
            modifier: q_2,
            onSubjectChanged: N8.i_2,
            onMessageChanged: N8.i_2,
            onTypeSelected: N8.i_2,
            onAddAttachment: Kb.d_2,
            onSubmit: Kb.d_2,
            onRemoveAttachment: N8.i_2,
            attachments: Qa.a_2,
            rating: Float?,
            isPremium: Boolean,
            showContactField: Boolean,
            onContactChanged: N8.i_2,
            composer: p_2,
            changed: Int,
            changed1: Int,
        ) {
            composer.startRestartGroup(1968556131)
            var dirty = if ((changed and 0xe) == 0) (if (composer.changed(isLoading)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(selectedType)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(isSubmitEnabled)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSubjectChanged)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onMessageChanged)) 131072 else 65536)
            }
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onTypeSelected)) 1048576 else 524288)
            }
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onAddAttachment)) 8388608 else 4194304)
            }
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSubmit)) 67108864 else 33554432)
            }
            if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onRemoveAttachment)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 0xe) == 0) changed1 or (if (composer.changed(attachments)) 4 else 2) else changed1
            if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (!composer.changed(rating)) 16 else 32)
            }
            if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (composer.changed(isPremium)) 256 else 128)
            }
            if ((changed1 and 0x1c00) == 0) {
                dirty1 = dirty1 or (if (composer.changed(showContactField)) 2048 else 1024)
            }
            val dirty1All = if ((changed1 and 0xe000) == 0) dirty1 or (if (composer.changedInstance(onContactChanged)) 16384 else 8192) else dirty1
            // Skips only when both words show every slot unchanged: 306783378 for the ten slots of
            // changed and 9362 (0x2492) for the five slots of changed1.
            if ((dirty and 0x5b6db6db) == 306783378 && (dirty1All and 0xb6db) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Horizontal padding of 22.5 on both sides is applied first, then 16 at the
                // bottom.
                val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, 22.5f, 0.0f, 2)
                val bottomPadding = 16f
                val contentModifier = androidx.compose.foundation.layout.a_2.o(paddedModifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
                val boxPolicy = A.r_2.e(h0.b_2.a, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxModifier = h0.a_2.c(composer, contentModifier)
                val nodeFactory = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = G0.j.f
                V.d_2.R(setMeasurePolicy, composer, boxPolicy)
                val setLocalMap = G0.j.e
                V.d_2.R(setLocalMap, composer, boxLocalMap)
                val setCompositeKeyHash = G0.j.g
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    l2.c_2.p(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                }
                val setModifier = G0.j.d
                V.d_2.R(setModifier, composer, boxModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val modifierCompanion = n_2.a
                // The column fills the box and keeps 100 free at its bottom, while the submit
                // button is placed in the same box by boxScope.a at h0.b_2.s with width 108.
                val columnFill = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.c, 0.0f, 0.0f,
                    0.0f, 100f, 7)
                val columnPolicy = A.y_2.a(A.k_2.c, h0.b_2.x, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnModifier = h0.a_2.c(composer, columnFill)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                V.d_2.R(setMeasurePolicy, composer, columnPolicy)
                V.d_2.R(setLocalMap, composer, columnLocalMap)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    l2.c_2.p(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                }
                V.d_2.R(setModifier, composer, columnModifier)
                composer.startReplaceGroup(541114210)
                // Premium users get an 18 spacer and the premium label, which is called with null
                // so it resolves its state itself.
                if (isPremium) {
                    A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifierCompanion, 18f))
                    premiumLabel(null, composer, 0)
                }
                composer.endReplaceGroup()
                val fillWidth = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                val verticalPadding = 20f
                val selectorModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, 0.0f, verticalPadding, 1)
                val shifted = dirty shr 3
                // selectedType's 0x70 moves right by 3 to 0xe, onTypeSelected's 0x380000 moves
                // right by 12 to 0x380, and 0x30 fills the selector's modifier slot.
                feedbackTypeSelector(selectedType, selectorModifier, onTypeSelected, composer, (shifted and 0xe) or 0x30 or ((dirty shr 12) and 0x380))
                val subjectHint = me.d_2.J(2131952078, composer)
                val subjectModifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                composer.startReplaceGroup(541136953)
                // The subject starts with a fixed string resource when a rating is present and is
                // empty otherwise. Because the text is remembered once, this only takes effect on
                // the field's first composition.
                val subjectValue = if (rating != null) me.d_2.J(2131952182, composer) else null
                composer.endReplaceGroup()
                // isPremium's slot 0x380 in the second word moves left by 12 to 0x380000, which is
                // feedbackTextField's isPremium slot; the subject and message fields share it.
                val premiumBits = (dirty1All shl 12) and 0x380000
                // Subject field: onSubjectChanged's 0xe000 lines up with the callee's
                // onValueChange slot, 0xdb0 fills the modifier, highlighted and singleLine slots,
                // and defaultMask 128 defaults the shape to G.f_2.b(32f).
                feedbackTextField(subjectHint, subjectModifier, false, true, onSubjectChanged, subjectValue, isPremium, null, composer, (dirty and 0xe000) or 0xdb0 or premiumBits, 128)
                composer.startReplaceGroup(541144292)
                if (showContactField) {
                    // The contact field is shown only when showContactField is true. It never uses
                    // the premium colours, starts empty, and takes the 32 shape, with 0x180000
                    // filling its isPremium slot.
                    feedbackTextField(me.d_2.J(2131951953, composer), androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f), false, true, onContactChanged, null,
                        false, null, composer, (dirty1All and 0xe000) or 0x180db0, 160)
                }
                composer.endReplaceGroup()
                val messageHint = me.d_2.J(selectedType.b, composer)
                val messageModifier = A.ColumnScopeCalls.b(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f))
                composer.startReplaceGroup(541168787)
                // The message is prefilled with a formatted string carrying the rating truncated
                // by toInt. Example: rating 4.7f is passed as "4", and -0.5f becomes "0".
                val messageValue = if (rating != null) me.d_2.K(2131952207, arrayOf<Any>(rating.toInt().toString()), composer) else null
                composer.endReplaceGroup()
                // Message field: onMessageChanged's 0x70000 moves right by 3 to 0xe000.
                // defaultMask 8 makes the field multi-line through the singleLine default of
                // false, and G.f_2.b(16) replaces the 32 shape.
                feedbackTextField(messageHint, messageModifier, false, false, onMessageChanged, messageValue, isPremium, G.f_2.b(bottomPadding), composer,
                    (shifted and 0xe000) or 0x180 or premiumBits, 8)
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifierCompanion, verticalPadding))
                val centerHorizontally = h0.b_2.y
                // The attachments slot goes in first with an extra 8, onAddAttachment's 0x1c00000
                // shifts right by 18 to 0x70, and onRemoveAttachment's 0x70000000 shifts right by
                // 21 to 0x380. The attachments element is aligned with HorizontalAlignElement
                // using the horizontal centre.
                e_2.g(attachments, onAddAttachment, onRemoveAttachment, HorizontalAlignElement(centerHorizontally), composer,
                    8 or (dirty1All and 0xe) or ((dirty shr 18) and 0x70) or ((dirty shr 21) and 0x380))
                // Closes the column, so the submit button below is a direct child of the outer
                // box.
                composer.endNode()
                val buttonModifier = boxScope.a(androidx.compose.foundation.layout.d_2.o(modifierCompanion, 108f), h0.b_2.s)
                // onSubmit's 0xe000000 moves right by 24 to 0xe, isSubmitEnabled's 0x380 moves
                // left by 3 to 0x1c00, and isLoading's 0xe moves left by 12 to 0xe000.
                androidx.appcompat.app.b_2.f(onSubmit, me.d_2.J(2131952585, composer), buttonModifier, isSubmitEnabled, isLoading, 0L, 0L, null, null, 0L, 0L, 0, composer,
                    ((dirty shr 24) and 0xe) or ((dirty shl 3) and 0x1c00) or ((dirty shl 12) and 0xe000), 0, 4064)
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(Pa.e_2(isLoading, selectedType, isSubmitEnabled, modifier, onSubjectChanged, onMessageChanged, onTypeSelected, onAddAttachment, onSubmit,
                    onRemoveAttachment, attachments, rating, isPremium, showContactField, onContactChanged, changed, changed1))
            }
        }

        @JvmStatic
        fun episodeCarouselSection(
            uiModel: S8.r_2,
            onHeaderClicked: Function1<*, *>?,
            onTogglePlay: Function1<*, *>,
            onItemClicked: Function1<*, *>,
            modifier: h0.q_2?,
            onContextActionClicked: Function1<*, *>,
            onMoreOptionClicked: Function1<*, *>,
            composer: p_2,
            changed: Int,
        ) {
            composer.startRestartGroup(1948718011)
            // uiModel is compared on every call, whatever the caller passed. onHeaderClicked's
            // slot 0x70 is never filled here, and 0x6000 puts the modifier slot at a value the
            // skip test reads as unchanged.
            var dirty = (if (composer.changed(uiModel)) 4 else 2) or changed
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onTogglePlay)) 256 else 128)
            }
            var dirtyAll = (if ((changed and 0x1c00) == 0) dirty or (if (composer.changedInstance(onItemClicked)) 2048 else 1024) else dirty) or 0x6000
            if ((changed and 0x70000) == 0) {
                dirtyAll = dirtyAll or (if (composer.changedInstance(onContextActionClicked)) 131072 else 65536)
            }
            if ((0x380000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composer.changedInstance(onMoreOptionClicked)) 1048576 else 524288)
            }
            val resultModifier: q_2?
            if ((0x2db6db and dirtyAll) == 599186 && composer.skipping) {
                // The skip mask covers the onHeaderClicked slot, so reaching this branch requires
                // the caller's changed to already mark that slot 16.
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                resultModifier = n_2.a
                composer.startReplaceGroup(423594571)
                // The header lambda compares uiModel and onHeaderClicked directly rather than
                // through dirty, and a null callback stores null.
                val headerInvalid = composer.changed(uiModel) or composer.changedInstance(onHeaderClicked)
                var rememberedHeader = composer.rememberedValue()
                if (headerInvalid || rememberedHeader === V.l_2.a) {
                    rememberedHeader = if (onHeaderClicked != null) {
                        T_2(11, onHeaderClicked, uiModel)
                    } else {
                        null
                    }
                    composer.updateRememberedValue(rememberedHeader)
                }
                val onHeader = rememberedHeader as Function0<*>?
                composer.endReplaceGroup()
                val fillWidth = androidx.compose.foundation.layout.d_2.c(resultModifier, 1.0f)
                val columnPolicy = A.y_2.a(A.k_2.c, h0.b_2.x, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val columnModifier = h0.a_2.c(composer, fillWidth)
                val nodeFactory = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, columnPolicy)
                V.d_2.R(G0.j.e, composer, localMap)
                val setCompositeKeyHash = G0.j.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    l2.c_2.p(keyHash, composer, keyHash, setCompositeKeyHash)
                }
                V.d_2.R(G0.j.d, composer, columnModifier)
                val items = uiModel.d
                // With an empty item list, the header gets no click action even when
                // onHeaderClicked is set.
                val headerClick = if (!items.isEmpty()) onHeader else null
                val headerModifier = androidx.compose.foundation.layout.a_2.l(resultModifier, 16f, 8f)
                val showBadge = uiModel.g
                val subtitle = uiModel.c
                Dd.a_2.z(uiModel.b, headerClick, headerModifier, showBadge, subtitle, composer, 384, 0)
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(resultModifier, 4f))
                // onMoreOptionClicked is passed in episodeGrid's onItemLongClicked position.
                // episodeGrid computes no dirty mask, so the bits built here only reach its
                // restart lambda.
                episodeGrid(items, onTogglePlay, onItemClicked, onMoreOptionClicked, onContextActionClicked, composer,
                    (dirtyAll and 0x380) or 0x38 or (dirtyAll and 0x1c00) or ((dirtyAll shr 6) and 0xe000) or (dirtyAll and 0x70000))
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives resultModifier, which is n_2.a whenever the body has
                // run.
                scope.updateScope(A9.f_2(uiModel, onHeaderClicked, onTogglePlay, onItemClicked, resultModifier, onContextActionClicked, onMoreOptionClicked, changed))
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
            // A transform takes priority for every element, null included. Without one, null and
            // CharSequence go to append directly, and a null CharSequence appends the text "null";
            // a Char is appended as one character; anything else goes through toString. Example: 5
            // with no transform appends "5".
            if (transform != null) {
                (builder as Appendable).append(transform(element))
                return
            }
            if (element == null || element is CharSequence) {
                (builder as Appendable).append(element as CharSequence?)
                return
            }
            if (element is Char) {
                (builder as Appendable).append(element)
                return
            }
            (builder as Appendable).append(element.toString())
        }

        // Suspends until the producer channel is closed, then runs [block].
        @JvmStatic
        suspend fun awaitClose(scope: Od.z_2<*>, block: () -> Unit) {
            // The element stored under Md.z_2.b in the calling coroutine's context must be the
            // very scope object, compared by identity, so a call from any other coroutine throws
            // IllegalStateException before suspending.
            if (coroutineContext[Md.z_2.b] !== scope) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            try {
                // Inside the suspension, scope is cast to y_2 to register the close handler
                // L_2(cancellable, 20); a scope of another type makes that cast throw
                // ClassCastException.
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val cancellable = Md.l_2(1, continuation.intercepted())
                    cancellable.initCancellability()
                    (scope as y_2<*>).invokeOnClose(L_2(cancellable, 20))
                    cancellable.getResult()
                }
            } finally {
                // block sits in finally, so it runs whether the wait ends through the handler,
                // through cancellation of the calling coroutine, or through any other exception.
                block()
            }
        }

        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, description: String): String {
            // A negative index is reported first, whatever size is. A negative size with a
            // non-negative index throws IllegalArgumentException instead of returning a message.
            // Otherwise the index is treated as exceeding size, since callers reach this only
            // after a bounds test has failed.
            if (index < 0) {
                return me.d_2.G("%s (%s) must not be negative", description, index)
            }
            if (size < 0) {
                throw IllegalArgumentException(D0.j(size, "negative size: "))
            }
            return me.d_2.G("%s (%s) must not be greater than size (%s)", description, index, size)
        }

        // Notifies every listener stored on the view and its descendants, last registered first.
        @JvmStatic
        fun releaseViewTree(view: View) {
            // allViews covers the view itself and all its descendants. getViewTagHolder creates
            // and stores an empty holder on any view that had none, so this walk leaves a holder
            // tag on every visited view.
            val iterator = view.allViews.iterator()
            while (iterator.hasNext()) {
                val listeners = getViewTagHolder(iterator.next() as View).a
                for (i in listeners.lastIndex downTo 0) {
                    listeners[i].onRelease()
                }
            }
        }

        @JvmStatic
        fun checkArgumentWithValue(value: Long, expression: Boolean, template: String) {
            // The template is formatted with value only on failure, so a passing check does no
            // formatting.
            if (!expression) {
                throw IllegalArgumentException(me.d_2.G(template, value))
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, message: String) {
            if (!expression) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkBounds(
            index: Int,
            count: Int,
        ) {
            // Valid indexes run from 0 to count - 1. A negative index is reported first regardless
            // of count, and a non-negative index with a negative count throws
            // IllegalArgumentException, not IndexOutOfBoundsException. Example: (3, 3) fails with
            // the less-than-size message.
            if (index >= 0 && index < count) {
                return
            }
            val message: String
            if (index >= 0) {
                if (count < 0) {
                    throw IllegalArgumentException(D0.j(count, "negative size: "))
                }
                message = me.d_2.G("%s (%s) must be less than size (%s)", "index", index, count)
            } else {
                message = me.d_2.G("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // A position index may equal size, one past the last element, unlike an index checked
            // by checkBounds. Example: with size 3, positions 0 to 3 pass and 4 fails.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
            }
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // Accepts an empty span where start equals end, and an end equal to size. The message
            // names the first bad value: start outside 0..size, then end outside 0..size,
            // otherwise end below start. Example: (2, 1, 5) reports end less than start, and (-1,
            // 2, 5) reports start. With a negative size and a non-negative start, badPositionIndex
            // throws IllegalArgumentException instead.
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            me.d_2.G("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            badPositionIndex(end, size, "end index")
                        }
                    } else {
                        badPositionIndex(start, size, "start index")
                    },
                )
            }
        }
    }
}
