@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material.ExperimentalMaterialApi::class)
package app.ui.helpers

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.Rect
import android.os.Build
import android.os.LocaleList
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.D0
import app.player3.LoggedEpisodeTime as i0_2
import be.I_2
import be.W_2
import be.g0_2
import be.n0_2
import be.o0_2
import be.z0_2
import java.lang.reflect.Type
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import n0.b_2
import n0.c_2
import o0.N
import o0.T_2
import t.u0_2
import u0.f_2
import x.F_2
import A.F0_2
import A.t0_2
import A0.B_2
import A0.K_2
import A0.j
import A0.k_2
import A0.s_2
import A0.u_2
import A0.a
import A0.b
import A0.c
import A0.d
import A0.i
import n0.c
import n0.g
import n0.a
import n0.b
import n0.d
import H.a
import V.a
import U0.a
import o0.d
import H0.a
import H0.f
import Md.e
import Md.G
import Md.a
import Rd.a0
import U4.m
import A9.O
import B.G_2
import C.H_2
import C8.d0_2
import H.p0_2
import H.v0_2
import H0.Z0_2
import L.L_2
import L.p_2
import Ld.d_2
import kotlin.time.toTimeUnit
import N3.g_2
import N3.h_2
import P0.E_2
import P0.M_2
import Q8.q0_2
import R8.W0_2
import R8.X0_2
import R8.t1_2
import R8.t_2
import S.O1_2
import S.V0_2
import S.V1_2
import S.W1_2
import S.X_2
import S.r0_2
import U0.i_2
import U0.o
import U4.e_2
import V.P
import V.w_2
import Z1.q_2
import app.feature.S_2
import app.home.model2.k0_2
import app.home.model2.l0_2

/**
 * The instance members never keep state of their own. Each one checks `this` against Wa.j, Wa.i_2,
 * Wa.h_2 or Wa.k_2 and reads that subtype's d field, so their answers depend only on the runtime
 * type and that field.
 */
abstract class UiHelpers {
    /**
     * True only for the three subtypes that currentMedia and mediaToQueue handle; a Wa.k_2 or any
     * other subtype gives false here, even though sliderItem can return a value for Wa.k_2.
     */
    val isMedia: Boolean
        get() = this is Wa.j || this is Wa.i_2 || this is Wa.h_2

    /**
     * Tries the subtypes in the order Wa.j, Wa.i_2, Wa.h_2 and returns the first non-null d it
     * finds. When this is one of them but its d is null, the result is null. Any other subtype
     * also yields null.
     */
    val currentMedia: k8.c0_2?
        get() {
            // The cast-or-null form keeps each check independent; a Wa.j whose d is null falls
            // through to the later checks instead of returning early.
            val podcast: Wa.j? = if (this is Wa.j) this
            else null
            if (podcast != null) {
                val media = podcast.d
                if (media != null) return media
            }
            val video: Wa.i_2? = if (this is Wa.i_2) this
            else null
            val videoMedia = video?.d
            if (videoMedia != null) return videoMedia
            val audio: Wa.h_2? = if (this is Wa.h_2) this
            else null
            if (audio != null) return audio.d
            return null
        }

    /**
     * Returns d only when this is a Wa.k_2; every other subtype, including the three media
     * subtypes, gives null.
     */
    val sliderItem: l0_2?
        get() {
            val slider: Wa.k_2? = if (this is Wa.k_2) this
            else null
            if (slider != null) return slider.d
            return null
        }

    /**
     * Returns a copy of this destination that plays [playableMedia], or null for other destinations.
     */
    fun mediaToQueue(playableMedia: k8.c0_2): UiHelpers? =
        when (this) {
            is Wa.j -> Wa.j(androidx.appcompat.app.a_2.e0(playableMedia))
            is Wa.i_2 -> Wa.i_2(playableMedia as k8.k_2)
            is Wa.h_2 -> Wa.h_2(playableMedia as k8.f_2)
            else -> null
        }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmField
        var cachedFontFamily: f_2? = null

        @JvmField
        var cachedTypeface: f_2? = null

        /**
         * Message shared by every focus helper below. Each one throws IllegalArgumentException
         * with it for any direction other than View.FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT or
         * FOCUS_RIGHT.
         */
        private const val DIRECTION_ERROR =
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."

        /**
         * Waits for pointer events on the main pass until every change of an event satisfies [s_2.a].
         */
        @JvmStatic
        suspend fun awaitAllPointersUp(scope: K_2): j {
            // The first event is read before the loop, so at least one event is always awaited,
            // even if the caller has already seen the pointers matching.
            var event = scope.b(k_2.Main) as j
            // No timeout or event limit; the loop keeps suspending on scope.b until an event
            // passes, so only cancellation of the calling coroutine ends it early.
            while (true) {
                val changes = event.a as List<*>
                var index = 0
                var allMatch = true
                // The scan stops at the first change that fails s_2.a. An event whose change list
                // is empty leaves allMatch true and is returned at once.
                while (index < changes.size) {
                    if (!s_2.a(changes[index] as u_2)) {
                        allMatch = false
                        break
                    }
                    index++
                }
                if (allMatch) return event
                event = scope.b(k_2.Main) as j
            }
        }

        /**
         * Counts consecutive clicks of a selection gesture and, when the selection starts, follows the drag.
         */
        @JvmStatic
        suspend fun detectMouseSelectionDrag(scope: K_2, observer: H7.a_2, clickCounter: B_2, downEvent: j) {
            // clickCounter keeps the click state between calls: d holds the first change of the
            // previous down event (null before any click), b holds the running click count, and c
            // holds the view configuration used for the timing and slop tests.
            val previous = clickCounter.d as u_2?
            val change = (downEvent.a as List<*>)[0] as u_2
            if (previous != null) {
                // The b of the new change minus the b of the previous one; only when this
                // difference is below viewConfiguration.a() can the press extend the click
                // sequence.
                val elapsed = change.b - previous.b
                val viewConfiguration = clickCounter.c as Z0_2
                if (elapsed < viewConfiguration.a()) {
                    // The slop grows by the factor F_2.a when the previous change has i equal to
                    // 2. detectTouchSelectionDrag uses the same rule, and isPlayable tests the
                    // same field.
                    val slop = if (previous.i == 2) viewConfiguration.f() * F_2.a else viewConfiguration.f()
                    // The count grows only when both the timing test and the slop test pass.
                    // Otherwise it resets to 1. Example: three downs close in time and place give
                    // 1, 2, 3, and a fourth one far away resets to 1.
                    if (b_2.c(b_2.g(previous.c, change.c)) < slop) {
                        clickCounter.b++
                    } else {
                        clickCounter.b = 1
                    }
                } else {
                    clickCounter.b = 1
                }
            } else {
                clickCounter.b = 1
            }
            // Stored before the selection check, so a press that does not start a selection still
            // counts as the previous click for the next call.
            clickCounter.d = change
            val firstChange = (downEvent.a as List<*>)[0] as u_2
            val clickCount = clickCounter.b
            // Picks the adjustment from the click count: 1 gives p_2.d, 2 gives p_2.e, and any
            // higher count gives p_2.f. For example, a fifth quick click still maps to p_2.f.
            val adjustment = if (clickCount != 1) (if (clickCount != 2) p_2.f else p_2.e) else p_2.d
            val position = firstChange.c
            val state = observer.b as L_2
            val started: Boolean
            // Selection starts only when state.h() is true, the text from state.j() is non-empty
            // and state.d?.d() is non-null. Empty text or a missing d() value returns without
            // following any drag.
            if (state.h() && state.j().a.a.length != 0 && state.d?.d() != null) {
                // Order matters: l is written before observer.t runs, so t receives the position
                // just stored. q is reset to -1 and f(true) is called before the first selection
                // update.
                state.i?.b()
                state.l = position
                state.q = -1
                state.f(true)
                observer.t(state.j(), state.l, true, adjustment)
                started = true
            } else {
                started = false
            }
            if (!started) return
            // Follows the drag of the pointer whose id is firstChange.a, with F0_2 receiving
            // observer and adjustment for each move. The Boolean result decides whether the
            // trailing changes are processed.
            val completed = F_2.c(scope, firstChange.a, F0_2(20, observer, adjustment)) as Boolean
            if (completed) {
                // Reads the changes of the scope's current event and calls a() only on those for
                // which s_2.b holds; a false result from F_2.c skips this entirely.
                val changes = scope.e.D.a as List<*>
                for (index in 0 until changes.size) {
                    val pointerChange = changes[index] as u_2
                    if (s_2.b(pointerChange)) {
                        pointerChange.a()
                    }
                }
            }
        }

        /**
         * Starts a touch drag on [observer] when the pointer is still within touch slop, and reports
         * stop or cancel once the drag ends.
         */
        @JvmStatic
        suspend fun detectTouchSelectionDrag(scope: K_2, observer: v0_2, downEvent: j) {
            // The whole body sits in the try, so a CancellationException from any step, including
            // the observer's own callbacks, reaches onCancel before it is rethrown.
            try {
                val down = (downEvent.a as List<*>).first() as u_2
                // When F_2.b returns null, the function returns without calling any observer
                // method: neither onStop nor onCancel runs.
                val drag = F_2.b(scope, down.a) as u_2? ?: return
                val position = drag.c
                val viewConfiguration = scope.d()
                // The same slop rule as the mouse path: a down whose i is 2 multiplies the
                // configured slop by F_2.a.
                val slop = if (down.i == 2) viewConfiguration.f() * F_2.a else viewConfiguration.f()
                // Continues only while the b_2.c value for the down and drag positions is strictly
                // below slop. A value equal to or above it returns without any observer callback.
                if (!(b_2.c(b_2.g(down.c, position)) < slop)) return
                // observer.a receives the drag position before the drag is followed, so the
                // observer is set up before the first p0_2 update arrives.
                observer.a(position)
                val completed = F_2.c(scope, drag.a, p0_2(observer, 1)) as Boolean
                // A true result from F_2.c leads to the a() calls and then onStop; a false result
                // leads straight to onCancel, so exactly one of the two runs after the drag.
                if (completed) {
                    val changes = scope.e.D.a as List<*>
                    for (index in 0 until changes.size) {
                        val pointerChange = changes[index] as u_2
                        if (s_2.b(pointerChange)) {
                            pointerChange.a()
                        }
                    }
                    observer.onStop()
                } else {
                    observer.onCancel()
                }
            } catch (e: CancellationException) {
                observer.onCancel()
                // Rethrown after onCancel so the calling coroutine still ends as cancelled.
                throw e
            }
        }

        /**
         * Is rect1 a better candidate than rect2 for a focus search in a particular
         * direction from a source rect?
         */
        @JvmStatic
        fun isBetterFocusCandidate(direction: Int, source: Rect, rect1: Rect, rect2: Rect): Boolean {
            // The result can be true only when rect1 overlaps the source on the perpendicular axis
            // and rect2 does not. Every other combination, including both overlapping or neither,
            // falls to the final false.
            val candidate1InSrcDirection = overlapsInDirection(direction, source, rect1)
            if (!overlapsInDirection(direction, source, rect2) && candidate1InSrcDirection) {
                // True when rect2 is not wholly beyond the source in the search direction.
                // Example: FOCUS_LEFT with source.left 100 and rect2.right 120 gives 100 < 120, so
                // rect1 wins at once.
                val rect2NotBeyondSource = when (direction) {
                    View.FOCUS_LEFT -> source.left < rect2.right
                    View.FOCUS_UP -> source.top < rect2.bottom
                    View.FOCUS_RIGHT -> source.right > rect2.left
                    View.FOCUS_DOWN -> source.bottom > rect2.top
                    else -> throw IllegalArgumentException(DIRECTION_ERROR)
                }
                if (rect2NotBeyondSource) return true
                // Only FOCUS_UP and FOCUS_DOWN reach the distance comparison; for FOCUS_LEFT and
                // FOCUS_RIGHT, rect1 wins as soon as rect2 lies fully beyond the source.
                if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT) {
                    val gap = getGapInDirection(direction, source, rect1)
                    val farEdgeDistance = when (direction) {
                        View.FOCUS_LEFT -> source.left - rect2.left
                        View.FOCUS_UP -> source.top - rect2.top
                        View.FOCUS_RIGHT -> rect2.right - source.right
                        View.FOCUS_DOWN -> rect2.bottom - source.bottom
                        else -> throw IllegalArgumentException(DIRECTION_ERROR)
                    }
                    // rect1 wins only when its gap is below rect2's far-edge distance. Example:
                    // FOCUS_DOWN, source.bottom 100, rect1.top 150 gives gap 50. With rect2.bottom
                    // 140 the distance is 40 and 50 >= 40 returns false; with rect2.bottom 200 it
                    // is 100 and rect1 wins. The max with 1 makes zero or negative distances act
                    // as 1, so only a gap of 0 can still win.
                    if (gap >= Math.max(1, farEdgeDistance)) return false
                }
                return true
            }
            return false
        }

        /**
         * Checks whether dest overlaps the source on the axis perpendicular to the search: the
         * horizontal span for UP and DOWN, the vertical span for LEFT and RIGHT. The comparisons
         * are inclusive, so touching edges count. Example: source left 0 right 100 and dest left
         * 100 right 150 overlap for FOCUS_UP.
         */
        @JvmStatic
        fun overlapsInDirection(direction: Int, source: Rect, dest: Rect): Boolean {
            return when (direction) {
                View.FOCUS_UP,
                View.FOCUS_DOWN -> dest.right >= source.left && dest.left <= source.right

                View.FOCUS_LEFT,
                View.FOCUS_RIGHT -> dest.bottom >= source.top && dest.top <= source.bottom

                else -> throw IllegalArgumentException(DIRECTION_ERROR)
            }
        }

        /**
         * Places id into a fixed URL template as a query parameter, with a constant size value of
         * 500. The id is inserted exactly as passed.
         */
        @JvmStatic
        fun getAvatarUrl(id: String): String {
            return "https://api.podcasts.example/public/podcast/avatar?podcast_id=$id&size=500"
        }

        /**
         * Checks whether the point lies in this rectangle.
         */
        @JvmStatic
        fun containsPoint(rect: c_2, x: Float, y: Float): Boolean {
            // x must lie in [a, c] and y in [b, d], with both ends inclusive, so a point exactly
            // on an edge counts as inside. If a is greater than c, no x passes.
            val left = rect.a
            return x <= rect.c && left <= x && y <= rect.d && rect.b <= y
        }

        /**
         * Converts a duration value from [sourceUnit] to [targetUnit].
         */
        @JvmStatic
        fun convertDuration(time: Double, sourceUnit: d_2, targetUnit: d_2): Double {
            // converted is how many target units make one source unit, which TimeUnit.convert
            // truncates to a whole number.
            val target = targetUnit.toTimeUnit()
            val source = sourceUnit.toTimeUnit()
            val converted = target.convert(1L, source)
            // Multiplies when the target is the same size or finer. A coarser target gives 0, so
            // the code divides by the inverse factor instead. Example: seconds to milliseconds
            // gives 1000 and time * 1000. Milliseconds to seconds gives 0, then time / 1000.
            return if (converted > 0L) {
                time * converted
            } else {
                time / source.convert(1L, target)
            }
        }

        /**
         * TimeUnit.convert truncates toward zero and saturates at the Long bounds. Example: 1500
         * milliseconds to seconds gives 1, and -1500 gives -1.
         */
        @JvmStatic
        fun convertTime(time: Long, sourceUnit: d_2, targetUnit: d_2): Long {
            return targetUnit.toTimeUnit().convert(time, sourceUnit.toTimeUnit())
        }

        /**
         * Builds an emoji font config from the system app that provides the emoji font, if any.
         */
        @JvmStatic
        fun createEmojiFontConfig(context: Context): Z1.r_2? {
            // Only the helper's m method is used below, to read the provider package's signatures;
            // which class supplies it depends on whether the device runs API 28 or later.
            val helper: e_2 = if (Build.VERSION.SDK_INT >= 28) Z1.c_2(6) else e_2(6)
            val packageManager = context.packageManager
            B1.e_2.d(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var providerInfo: ProviderInfo? = null
            // Takes the first resolved provider whose application has FLAG_SYSTEM set. Entries
            // without providerInfo or applicationInfo, and non-system providers, are skipped. When
            // none matches, the function returns null.
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val info = resolveInfo.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                if (applicationInfo != null &&
                    (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                ) {
                    providerInfo = info
                    break
                }
            }
            val fontRequest: y1.c_2? = if (providerInfo != null) {
                try {
                    val authority = providerInfo.authority
                    val packageName = providerInfo.packageName
                    // Every signature becomes a byte array in one list. singletonList wraps that
                    // list, so the request carries a single certificate set that holds all of the
                    // package's signatures.
                    val signatures = helper.m(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    y1.c_2(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(certificates))
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                null
            }
            // The font request is wrapped first in q_2 together with the context, then in Z1.r_2.
            // With no request the result is null, so callers must handle that case.
            return if (fontRequest != null) Z1.r_2(q_2(context, fontRequest)) else null
        }

        /**
         * Runs the view through a chain of Jd.m_2 calls with h_2.b and h_2.c and casts the result
         * to a nullable g_2. A null result is returned as is.
         */
        @JvmStatic
        fun findComposeRootOwner(view: View): g_2? =
            Jd.m_2.T(Jd.m_2.W(Jd.m_2.V(h_2.b, view), h_2.c)) as g_2?

        /**
         * Checks whether rect is a candidate for the focus search in the direction from focusedRect.
         */
        @JvmStatic
        fun isBetterCandidateByEdge(direction: Int, focusedRect: Rect, rect: Rect): Boolean =
            when (direction) {
                // FOCUS_LEFT accepts rect when its right edge is left of the focused right edge,
                // or at or left of the focused left edge, and its left edge is strictly left of
                // the focused left edge. Example: focused 100..200 with rect 50..150 qualifies;
                // rect 100..150 fails because 100 > 100 is false. The other directions mirror this
                // test.
                View.FOCUS_LEFT ->
                    (focusedRect.right > rect.right || focusedRect.left >= rect.right) &&
                            focusedRect.left > rect.left

                View.FOCUS_UP ->
                    (focusedRect.bottom > rect.bottom || focusedRect.top >= rect.bottom) &&
                            focusedRect.top > rect.top

                View.FOCUS_RIGHT ->
                    (focusedRect.left < rect.left || focusedRect.right <= rect.left) &&
                            focusedRect.right < rect.right

                View.FOCUS_DOWN ->
                    (focusedRect.top < rect.top || focusedRect.bottom <= rect.top) &&
                            focusedRect.bottom < rect.bottom

                else -> throw IllegalArgumentException(DIRECTION_ERROR)
            }

        @JvmStatic
        fun isDarkColor(color: Int): Boolean {
            // A color counts as dark when t1.a_2.d returns less than 0.5; a value of exactly 0.5
            // counts as not dark.
            return t1.a_2.d(color) < 0.5
        }

        /**
         * True when every pointer change of the event comes from pointer type 2.
         */
        @JvmStatic
        fun isPlayable(queue: j): Boolean {
            // An event with no changes passes, since the loop finds nothing to reject; the first
            // change whose i differs from 2 ends the scan with false.
            val changes = queue.a as List<*>
            for (index in 0 until changes.size) {
                if ((changes[index] as u_2).i != 2) return false
            }
            return true
        }

        /**
         * Distance the source rectangle must be extended in the direction to reach dest.
         */
        @JvmStatic
        fun getGapInDirection(direction: Int, source: Rect, dest: Rect): Int {
            // Overlapping rectangles give a negative difference, which coerceAtLeast turns into 0.
            // Example: FOCUS_RIGHT with source.right 100 and dest.left 80 gives -20 and then 0;
            // dest.left 130 gives 30.
            return when (direction) {
                View.FOCUS_LEFT -> source.left - dest.right
                View.FOCUS_UP -> source.top - dest.bottom
                View.FOCUS_RIGHT -> dest.left - source.right
                View.FOCUS_DOWN -> dest.top - source.bottom
                else -> throw IllegalArgumentException(DIRECTION_ERROR)
            }.coerceAtLeast(0)
        }

        /**
         * Distance between the centers of the rectangles on the axis perpendicular to the direction.
         */
        @JvmStatic
        fun getCenterDistanceInDirection(direction: Int, source: Rect, dest: Rect): Int =
            when (direction) {
                // Centers use integer division, so odd sizes truncate. Example: a source with top
                // 0 and height 100 has center 50, and a dest with top 80 and height 41 has center
                // 100, so the distance is 50.
                View.FOCUS_LEFT,
                View.FOCUS_RIGHT -> Math.abs(source.top + source.height() / 2 - (dest.top + dest.height() / 2))

                View.FOCUS_UP,
                View.FOCUS_DOWN -> Math.abs(source.left + source.width() / 2 - (dest.left + dest.width() / 2))

                else -> throw IllegalArgumentException(DIRECTION_ERROR)
            }

        /**
         * Builds a serializer for kClass from the element serializers already resolved for its
         * type arguments, in their order. Collections read one entry, maps, entries and Pair read
         * two, and Triple reads three; fewer entries throw IndexOutOfBoundsException. Array
         * classes require elementClassifierIfArray to be non-null.
         */
        @JvmStatic
        fun createClassSerializer(
            kClass: KClass<*>,
            serializers: ArrayList<KSerializer<*>>,
            elementClassifierIfArray: (() -> Any?)?
        ): KSerializer<*>? {
            // Matching uses exact class equality, so a subclass not listed here, for example a
            // user's own ArrayList subclass, skips every branch and goes to the fallback.
            val serializer: KSerializer<*>? = when {
                kClass == Collection::class ||
                        kClass == List::class ||
                        kClass == MutableList::class ||
                        kClass == ArrayList::class -> be.d_2(serializers[0], 0)

                kClass == HashSet::class -> be.d_2(serializers[0], 1)

                kClass == Set::class ||
                        kClass == MutableSet::class ||
                        kClass == LinkedHashSet::class -> be.d_2(serializers[0], 2)

                kClass == HashMap::class -> I_2(serializers[0], serializers[1], 0)

                kClass == Map::class ||
                        kClass == MutableMap::class ||
                        kClass == LinkedHashMap::class -> I_2(serializers[0], serializers[1], 1)

                kClass == Map.Entry::class -> W_2(serializers[0], serializers[1], 0)

                kClass == Pair::class -> sd.g_2.p(serializers[0], serializers[1])

                kClass == Triple::class -> z0_2(serializers[0], serializers[1], serializers[2])

                // Arrays are checked after every named class. The element class comes from the
                // lambda and is cast to KClass<Any>, and serializers[0] supplies the element
                // serializer.
                kClass.java.isArray -> {
                    val elementClass = elementClassifierIfArray!!.invoke() as KClass<Any>
                    o0_2(elementClass, serializers[0])
                }

                else -> null
            }
            // Any class not matched above goes to g0_2.d with all serializers spread as varargs,
            // and that call's result, which may be null, is returned unchanged.
            if (serializer == null) {
                val arguments = serializers.toTypedArray()
                return g0_2.d(kClass.java, *arguments)
            }
            return serializer
        }

        @JvmStatic
        fun rememberRefreshState(refreshing: Boolean, onRefresh: (() -> Any?)?, composer: V.p_2, changed: Int): Q.j {
            // Groups open in nested order and each one must close before the function returns: the
            // outer group, then the scope-holder group pair, then the state group.
            composer.startReplaceableGroup(-174977512)
            val refreshThreshold = Q.a_2.a
            val refreshingOffset = Q.a_2.b
            // A refresh trigger of zero or less stops composition with IllegalArgumentException
            // before any group other than the outer one is opened.
            if (java.lang.Float.compare(refreshThreshold, 0f) <= 0) {
                throw IllegalArgumentException("The refresh trigger must be greater than zero!")
            }
            composer.startReplaceableGroup(773894976)
            composer.startReplaceableGroup(-492369756)
            val cachedScope = composer.rememberedValue()
            val empty = V.l_2.a
            // The slot holds V.l_2.a only on first composition. Then a holder is created with
            // l2.c_2.g and remembered, and every later composition reuses it, so coroutineScope
            // stays the same object.
            val scopeHolder = if (cachedScope === empty) l2.c_2.g(V.d_2.y(composer), composer) else cachedScope
            composer.endReplaceGroup()
            val coroutineScope = (scopeHolder as w_2).a
            composer.endReplaceGroup()
            val onRefreshState = V.d_2.N(onRefresh, composer)
            val thresholdPx = kotlin.jvm.internal.Ref.FloatRef()
            val refreshingOffsetPx = kotlin.jvm.internal.Ref.FloatRef()
            val density = composer.consume(H0.p0_2.f) as b1.b_2
            // Both distances are recomputed on every composition from the current density through
            // b1.DensityCalls.a0, so a density change reaches the values stored in the FloatRef
            // objects.
            thresholdPx.element = b1.DensityCalls.a0(density, refreshThreshold)
            refreshingOffsetPx.element = b1.DensityCalls.a0(density, refreshingOffset)
            composer.startReplaceableGroup(1157296644)
            val scopeChanged = composer.changed(coroutineScope)
            var state = composer.rememberedValue()
            // The state object is rebuilt only when coroutineScope changes or on first
            // composition; a change in onRefresh, threshold or offset alone reuses the existing
            // Q.j.
            if (scopeChanged || state === empty) {
                state = Q.j(coroutineScope, onRefreshState, refreshingOffsetPx.element, thresholdPx.element)
                composer.updateRememberedValue(state)
            }
            composer.endReplaceGroup()
            val refreshState = state as Q.j
            // Runs on every composition and passes refreshState, the current refreshing flag and
            // the two FloatRef holders to Q.k_2, so the remembered state receives values that the
            // rebuild rule above would keep out.
            V.d_2.i(Q.k_2(refreshState, refreshing, thresholdPx, refreshingOffsetPx), composer)
            composer.endReplaceGroup()
            return refreshState
        }

        @JvmStatic
        fun resolveThemeAttribute(context: Context, attributeResId: Int): TypedValue? {
            val value = TypedValue()
            // resolveRefs is true, so a theme attribute that points at another resource is
            // followed to its final value; an attribute missing from the theme gives null instead
            // of an empty TypedValue.
            val wasResolved = context.theme.resolveAttribute(attributeResId, value, true)
            return if (wasResolved) value else null
        }

        /**
         * Fills every unset attribute of the style with its default for the layout direction.
         */
        @JvmStatic
        fun resolveDefaults(style: M_2, direction: b1.k_2): M_2 {
            val spanStyle = style.a
            val foreground = spanStyle.a
            // Each unset span attribute is replaced by a fixed default. The foreground is replaced
            // only when it equals a1.l_2.a, and it becomes P0.F_2.d.
            val resolvedForeground = if (foreground == a1.l_2.a) P0.F_2.d else foreground
            val fontSize = spanStyle.b
            // S_2.W decides whether a size-like value is replaced. The same test guards font size,
            // letter spacing and line height, each with its own default.
            val resolvedFontSize = if (S_2.W(fontSize)) P0.F_2.a else fontSize
            val resolvedWeight = spanStyle.c ?: U0.s_2.Normal
            // A missing font style becomes o(0) and a missing synthesis becomes U0.p_2(1);
            // existing values are rewrapped from their a field.
            val fontStyle = o(spanStyle.d?.a ?: 0)
            val fontSynthesis = U0.p_2(spanStyle.e?.a ?: 1)
            val fontFamily = spanStyle.f ?: i_2.a
            val fontFeatureSettings = spanStyle.g ?: ""
            var letterSpacing = spanStyle.h
            if (S_2.W(letterSpacing)) {
                letterSpacing = P0.F_2.b
            }
            val baselineShift = a1.a_2(spanStyle.i?.a ?: 0.0f)
            val geometricTransform = spanStyle.j ?: a1.o.c
            var localeList = spanStyle.k
            // Locale lookup runs only when the span has no locale list. It then shares the
            // process-wide cache W0.c_2.a and locks on its d field, so concurrent callers rebuild
            // it one at a time.
            if (localeList == null) {
                val localeCache = W0.c_2.a
                val platformLocales = LocaleList.getDefault()
                synchronized(localeCache.d as e_2) {
                    var cached = localeCache.c as W0.b_2?
                    if (cached == null || platformLocales !== localeCache.b as LocaleList?) {
                        val size = platformLocales.size()
                        val locales = ArrayList<W0.a_2>(size)
                        for (index in 0 until size) {
                            locales.add(W0.a_2(platformLocales.get(index)))
                        }
                        cached = W0.b_2(locales)
                        // The platform list and the converted list are stored together, so the
                        // identity test on the next call compares against the list just converted.
                        localeCache.b = platformLocales
                        localeCache.c = cached
                    }
                    localeList = cached
                }
            }
            val background = spanStyle.l
            val resolvedBackground = if (background == 16L) P0.F_2.c else background
            val decoration = spanStyle.m ?: a1.j.b
            val shadow = spanStyle.n ?: T_2.d
            val drawStyle = spanStyle.p ?: q0.g_2.a
            val platformStyle = spanStyle.o
            // Argument order matters here: platformStyle comes before drawStyle, which is the
            // reverse of the order in which they were read.
            val resolvedSpanStyle = E_2(
                resolvedForeground, resolvedFontSize, resolvedWeight, fontStyle, fontSynthesis, fontFamily,
                fontFeatureSettings, letterSpacing, baselineShift, geometricTransform, localeList, resolvedBackground,
                decoration, shadow, platformStyle, drawStyle
            )
            val paragraphStyle = style.b
            var textAlign = paragraphStyle.a
            // fallbackDirection starts at 5 and is reused as a temporary. It gives 5 for the
            // textDirection 3 case with ordinal 1, and it is set to 2 in the Int.MIN_VALUE case.
            var fallbackDirection = 5
            if (textAlign == Int.MIN_VALUE) {
                textAlign = 5
            }
            // Only 3 and Int.MIN_VALUE depend on the layout direction. 3 becomes 4 for ordinal 0
            // and 5 for ordinal 1. Int.MIN_VALUE becomes 1 for ordinal 0 and 2 for ordinal 1. Any
            // other ordinal throws L0.e_2, and any other textDirection value is kept.
            var textDirection = paragraphStyle.b
            if (textDirection == 3) {
                val ordinal = direction.ordinal
                if (ordinal == 0) {
                    textDirection = 4
                } else {
                    if (ordinal != 1) {
                        throw L0.e_2()
                    }
                    textDirection = fallbackDirection
                }
            } else if (textDirection == Int.MIN_VALUE) {
                val ordinal = direction.ordinal
                if (ordinal == 0) {
                    textDirection = 1
                } else {
                    if (ordinal != 1) {
                        throw L0.e_2()
                    }
                    fallbackDirection = 2
                    textDirection = fallbackDirection
                }
            }
            val lineHeight = paragraphStyle.c
            val resolvedLineHeight = if (S_2.W(lineHeight)) P0.v_2.a else lineHeight
            val textIndent = paragraphStyle.d ?: a1.p_2.c
            // A lineBreak of 0 becomes a1.e_2.b and hyphens of Int.MIN_VALUE become 1. The
            // paragraph fields e and f pass through unchanged.
            val lineBreak = if (paragraphStyle.g == 0) a1.e_2.b else paragraphStyle.g
            val hyphens = if (paragraphStyle.h == Int.MIN_VALUE) 1 else paragraphStyle.h
            val textMotion = paragraphStyle.i ?: a1.q_2.c
            val resolvedParagraphStyle = P0.u_2(
                textAlign, textDirection, resolvedLineHeight, textIndent, paragraphStyle.e, paragraphStyle.f,
                lineBreak, hyphens, textMotion
            )
            // style.c is carried over unchanged; only the span and paragraph parts are resolved.
            return M_2(resolvedSpanStyle, resolvedParagraphStyle, style.c)
        }

        @JvmStatic
        fun getThemeDataOrThrow(context: Context, attributeResId: Int, callerName: String?): Int {
            // The message names callerName and the attribute's resource name. getResourceName can
            // itself throw Resources.NotFoundException for an id unknown to the app, which then
            // replaces this exception.
            val value = resolveThemeAttribute(context, attributeResId)
                ?: throw IllegalArgumentException(
                    String.format(
                        "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You" +
                                " can either set the attribute in your theme or update your theme to inherit from" +
                                " Theme.MaterialComponents (or a descendant).",
                        callerName,
                        context.resources.getResourceName(attributeResId)
                    )
                )
            // Returns the raw data field of the resolved value, whatever its type; callers must
            // know which kind of attribute they asked for.
            return value.data
        }

        @JvmStatic
        fun roundToIntSafe(value: Double): Int {
            if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            return when {
                // Values beyond the Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE, so toInt
                // below never overflows. Example: 3e9 gives Int.MAX_VALUE. Math.round rounds half
                // up, so 2.5 gives 3 and -2.5 gives -2.
                value > 2.147483647E09 -> Int.MAX_VALUE
                value < -2.147483648E09 -> Int.MIN_VALUE
                else -> Math.round(value).toInt()
            }
        }

        @JvmStatic
        fun roundToIntSafe(value: Float): Int {
            if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            // Math.round(Float) already saturates at the Int bounds, so no explicit range check is
            // needed; NaN is the only rejected input.
            return Math.round(value)
        }

        @JvmStatic
        fun roundToLongSafe(value: Double): Long {
            if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            // Math.round(Double) saturates at the Long bounds. For example, 1e30 gives
            // Long.MAX_VALUE.
            return Math.round(value)
        }

        @JvmStatic
        fun ItemsGrid(items: ArrayList<*>?, onItemClicked: Function1<*, *>, composer: V.p_2, changed: Int) {
            // Has no skip check, so every call composes the grid again; changed is only passed on
            // to the restart lambda.
            composer.startRestartGroup(-164925600)
            val modifier = h0.n_2.a
            val columns = C.b_2(2)
            val gridModifier = androidx.compose.foundation.layout.d_2.d(
                androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 140f
            )
            val spacing = 16f
            // The grid content comes from A6.B_2, which captures items and onItemClicked; the 16f
            // spacing is used both as horizontal content padding and as the gap between cells.
            sd.g_2.m(
                columns, gridModifier, null, androidx.compose.foundation.layout.a_2.a(spacing, 0.0f, 2),
                A.k_2.g(spacing), A.k_2.g(spacing), null, false, A6.B_2(28, items, onItemClicked), composer,
                1772544, 404
            )
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives the original items, onItemClicked and changed, so a
                // restart recomposes with the same inputs.
                scope.updateScope(A9.B_2(items, onItemClicked, changed, 11))
            }
        }

        @JvmStatic
        fun ItemsRow(
            uiModel: S8.s_2?,
            onPrimaryAction: Function1<*, *>?,
            onItemClicked: Function1<*, *>?,
            onSecondaryAction: Function1<*, *>?,
            itemWidth: Float,
            composer: V.p_2,
            changed: Int
        ) {
            composer.startRestartGroup(-1792939166)
            // Each parameter gets a 3-bit slot: the low value (2, 16, 128, 1024, 8192) means
            // composer reported it unchanged and the high value (4, 32, 256, 2048, 16384) means
            // changed. changed compares with equals and changedInstance compares by identity.
            val dirty = changed or (if (composer.changed(uiModel)) 4 else 2) or
                    (if (composer.changedInstance(onPrimaryAction)) 32 else 16) or
                    (if (composer.changedInstance(onItemClicked)) 256 else 128) or
                    (if (composer.changedInstance(onSecondaryAction)) 2048 else 1024) or
                    (if (composer.changed(itemWidth)) 16384 else 8192)
            // Skips only when every slot holds its unchanged value (2+16+128+1024+8192 = 9362),
            // the other masked bits are clear, and the composer allows skipping; any single
            // changed argument forces the row to compose.
            if ((0xb6db and dirty) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val spacing = 16f
                val contentPadding = androidx.compose.foundation.layout.a_2.a(spacing, 0.0f, 2)
                val arrangement = A.k_2.g(spacing)
                composer.startReplaceGroup(-552943266)
                // The row content lambda is rebuilt when any of the five slots reads its changed
                // value, or on first composition. Example: a new itemWidth sets 16384, so (dirty
                // and 0xe000) == 16384 and a new t_2 is made.
                val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256) or
                        ((dirty and 0x1c00) == 2048) or ((dirty and 0xe000) == 16384)
                var content = composer.rememberedValue()
                if (invalid || content === V.l_2.a) {
                    content = t_2(uiModel, onPrimaryAction, onItemClicked, onSecondaryAction, itemWidth)
                    composer.updateRememberedValue(content)
                }
                val rowContent = content as Function1<*, *>
                composer.endReplaceGroup()
                a.a_2.k(null, null, contentPadding, arrangement, null, null, false, rowContent, composer, 24960, 235)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives the caller's changed bits, not dirty, so a restart
                // computes its comparisons again.
                scope.updateScope(R8.u_2(uiModel, onPrimaryAction, onItemClicked, onSecondaryAction, itemWidth, changed))
            }
        }

        @JvmStatic
        fun PreviewSection(
            uiModel: S8.s_2,
            onPrimaryAction: Function1<*, *>?,
            onItemClicked: Function1<*, *>,
            onSecondaryAction: Function1<*, *>?,
            composer: V.p_2,
            changed: Int
        ) {
            composer.startRestartGroup(-697809609)
            // Four slots, with values 4/2, 32/16, 256/128 and 2048/1024; skipping needs
            // 2+16+128+1024 = 1170 within the 0x16db mask.
            val dirty = changed or (if (composer.changed(uiModel)) 4 else 2) or
                    (if (composer.changedInstance(onPrimaryAction)) 32 else 16) or
                    (if (composer.changedInstance(onItemClicked)) 256 else 128) or
                    (if (composer.changedInstance(onSecondaryAction)) 2048 else 1024)
            if ((dirty and 0x16db) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val maxWidth = ae.f_2.O(composer) - 20
                val itemWidth = com.bumptech.glide.f_2.H(b1.e_2(maxWidth), b1.e_2(320f), b1.e_2(400f)) as b1.e_2
                val modifier = h0.n_2.a
                val fillWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val measurePolicy = A.y_2.a(A.k_2.c, h0.b_2.x, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = h0.a_2.c(composer, fillWidth)
                val nodeConstructor = G0.j.b
                // Node protocol used by every layout in this file: startReusableNode, then
                // createNode on first insertion or useNode on reuse. The measure policy and local
                // map are then set, the key hash is set only when new or changed, and the modifier
                // is set last. Each start must be matched by endNode.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, measurePolicy)
                V.d_2.R(G0.j.e, composer, localMap)
                val setCompositeKeyHash = G0.j.g
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    l2.c_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                V.d_2.R(G0.j.d, composer, materialized)
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, 8f))
                // Branches on uiModel.d.ordinal: 1 composes ItemsGrid with uiModel.e, 2 composes
                // ItemsRow, and any other ordinal, including 0, throws IllegalStateException.
                when (uiModel.d.ordinal) {
                    1 -> {
                        composer.startReplaceGroup(1888911488)
                        ItemsGrid(uiModel.e, onItemClicked, composer, (dirty and 0x380) or 0x40)
                        composer.endReplaceGroup()
                    }

                    2 -> {
                        composer.startReplaceGroup(1888917672)
                        // Masking with 0x1ffe keeps the four shared parameter slots and clears the
                        // itemWidth slot, so ItemsRow always asks composer whether itemWidth
                        // changed.
                        ItemsRow(
                            uiModel, onPrimaryAction, onItemClicked, onSecondaryAction, itemWidth.a, composer,
                            dirty and 0x1ffe
                        )
                        composer.endReplaceGroup()
                    }

                    else -> {
                        // An empty group is opened and closed before the throw, so the group
                        // sequence stays the same shape as in the other branches.
                        composer.startReplaceGroup(1888926746)
                        composer.endReplaceGroup()
                        throw IllegalStateException("unhandled preview type")
                    }
                }
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(A9.M_2(uiModel, onPrimaryAction, onItemClicked, onSecondaryAction, changed))
            }
        }

        @JvmStatic
        fun serializerOfType(serializersModule: ce.b_2, type: KType): KSerializer<*> {
            // Never returns null. When a.a_2.Z finds no serializer, the class is taken from the
            // type with g0_2.g and the error thrown is built from g0_2.h of that class.
            val serializer = a.a_2.Z(serializersModule, type, true)
            if (serializer == null) {
                val kClass = g0_2.g(type)
                throw Xd.h_2(g0_2.h(kClass))
            }
            return serializer
        }

        @JvmStatic
        fun CategoryCard(
            modifier: h0.q_2?,
            uiModel: S8.a_2,
            onItemClicked: Function1<*, *>,
            composer: V.p_2,
            changed: Int
        ) {
            composer.startRestartGroup(-366361781)
            // The first slot is forced to 6 without asking composer, so skipping depends only on
            // uiModel and onItemClicked: 2+16+128 = 146 within the 0x2db mask.
            val dirty = changed or 6 or (if (composer.changed(uiModel)) 32 else 16) or
                    (if (composer.changedInstance(onItemClicked)) 256 else 128)
            val resolvedModifier: h0.q_2?
            if ((dirty and 0x2db) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                val defaultModifier = h0.n_2.a
                resolvedModifier = defaultModifier
                val fillWidth = androidx.compose.foundation.layout.d_2.c(defaultModifier, 1.0f)
                composer.startReplaceGroup(-1819614883)
                // The click lambda is rebuilt when onItemClicked's slot reads 256 or composer
                // reports uiModel changed. Otherwise the remembered A9.C_2 keeps the references it
                // captured earlier.
                val invalid = ((dirty and 0x380) == 256) or composer.changed(uiModel)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === V.l_2.a) {
                    onClick = A9.C_2(29, onItemClicked, uiModel)
                    composer.updateRememberedValue(onClick)
                }
                val clickHandler = onClick as Function0<*>
                composer.endReplaceGroup()
                val clickable = androidx.compose.foundation.a_2.f(fillWidth, false, null, null, clickHandler, 7)
                val colorValue = uiModel.f
                // Uses uiModel.f through N.c when it is set; a null value falls back to j7.a_2.e.
                val backgroundColor = if (colorValue != null) N.c(colorValue) else j7.a_2.e
                val corner = 8f
                val padded = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.b(clickable, backgroundColor, G.f_2.b(corner)), 16f
                )
                val centerVertically = h0.b_2.v
                val measurePolicy = t0_2.b(A.k_2.a, centerVertically, composer, 48)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = h0.a_2.c(composer, padded)
                val nodeConstructor = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, measurePolicy)
                V.d_2.R(G0.j.e, composer, localMap)
                val setCompositeKeyHash = G0.j.g
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    l2.c_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                V.d_2.R(G0.j.d, composer, materialized)
                // The image request is built on every composition from the LocalContext value,
                // with uiModel.g as data and allowHardware(false); it is not remembered.
                val requestBuilder = i4.h_2(composer.consume(androidx.compose.ui.platform.LocalContext) as Context)
                requestBuilder.data(uiModel.g)
                requestBuilder.allowHardware(false)
                val imageRequest = requestBuilder.build()
                val contentScale = E0.o.a
                Z3.u_2.c(
                    imageRequest, null, androidx.compose.foundation.layout.d_2.k(defaultModifier, 28f), contentScale,
                    composer, 1573304, 4024
                )
                val textColor = j7.a_2.a
                val fontWeight = U0.s_2(500)
                val fontSize = S_2.S(14)
                val textModifier = androidx.compose.foundation.layout.a_2.o(defaultModifier, corner, 0.0f, 0.0f, 0.0f, 14)
                O1_2.b(
                    uiModel.b, textModifier, textColor, fontSize, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, 200112, 3120, 120784
                )
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda gets resolvedModifier, which after a composed pass is the
                // default h0.n_2.a and after a skipped pass is the caller's modifier.
                scope.updateScope(O(changed, 15, resolvedModifier, uiModel, onItemClicked))
            }
        }

        @JvmStatic
        fun serializerOfJavaType(serializersModule: ce.b_2, type: Type): KSerializer<*> {
            // Same contract as serializerOfType, but for a java.lang.reflect.Type: V3.a_2.n0
            // supplies the Java class, and .kotlin turns it into the KClass used for the error.
            val serializer = V3.a_2.p0(serializersModule, type, true)
            if (serializer == null) {
                val javaClass = V3.a_2.n0(type)
                throw Xd.h_2(g0_2.h(javaClass.kotlin))
            }
            return serializer
        }

        @JvmStatic
        fun EmptyState(modifier: h0.q_2?, onButtonClicked: Function0<*>?, composer: V.p_2, changed: Int) {
            composer.startRestartGroup(-1267085824)
            // The first slot is forced to 6, so only onButtonClicked is compared; skipping needs
            // 2+16 = 18 within the 0x5b mask.
            val dirty = changed or 6 or (if (composer.changedInstance(onButtonClicked)) 32 else 16)
            val resolvedModifier: h0.q_2?
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                val defaultModifier = h0.n_2.a
                resolvedModifier = defaultModifier
                val container = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.d_2.c(defaultModifier, 1.0f), 0.0f, 24f, 1
                )
                val centerHorizontally = h0.b_2.y
                val measurePolicy = A.y_2.a(A.k_2.c, centerHorizontally, composer, 48)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = h0.a_2.c(composer, container)
                val nodeConstructor = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, measurePolicy)
                V.d_2.R(G0.j.e, composer, localMap)
                val setCompositeKeyHash = G0.j.g
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    l2.c_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                V.d_2.R(G0.j.d, composer, materialized)
                r0_2.a(me.l_2.s0(2131231536, composer, 0), null, null, k7.a_2.c, composer, 56, 4)
                val title = me.d_2.J(2131952505, composer)
                val typography = W1_2.a
                // Both text styles start from the typography read from the W1_2.a composition
                // local. The title style passes through k7.e_2.c and then k7.e_2.a, and the
                // message style through k7.e_2.y.
                val titleStyle = k7.e_2.a(k7.e_2.c(composer.consume(typography) as V1_2, composer), composer)
                val colorScheme = X_2.a
                // Colors come from the X_2.a composition local: onPrimary for the title and the
                // button's first color, and background for the button's second color.
                val titleColor = (composer.consume(colorScheme) as S.V_2).onPrimary.value.toLong()
                O1_2.b(
                    title, androidx.compose.foundation.layout.a_2.m(defaultModifier, 0.0f, 16f, 1), titleColor, 0L,
                    null, null, 0L, null, a1.i_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016
                )
                val message = me.d_2.J(2131952504, composer)
                val messageStyle = k7.e_2.y(composer.consume(typography) as V1_2, composer)
                O1_2.b(
                    message, null, 0L, 0L, null, null, 0L, null, a1.i_2(3), 0L, 0, false, 0, 0, null, messageStyle,
                    composer, 0, 0, 65022
                )
                // The flags shift onButtonClicked's slot from bits 4–6 down to bits 1–3, the first
                // slot of the button call. Example: a dirty slot value of 32 becomes 4.
                androidx.appcompat.app.b_2.e(
                    onButtonClicked, me.d_2.J(2131951813, composer),
                    androidx.compose.foundation.layout.d_2.l(
                        androidx.compose.foundation.layout.a_2.o(defaultModifier, 0.0f, 32f, 0.0f, 0.0f, 13), 230f, 50f
                    ),
                    false, null, (composer.consume(colorScheme) as S.V_2).onPrimary.value.toLong(), (composer.consume(colorScheme) as S.V_2).background.value.toLong(), composer,
                    ((dirty shr 3) and 0xe) or 0x180, 24
                )
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(O8.a_2(resolvedModifier, onButtonClicked, changed, 0))
            }
        }

        @JvmStatic
        fun findSerializerForClass(kClass: KClass<*>): KSerializer<*>? {
            val serializers = arrayOf<KSerializer<*>>()
            // The first lookup passes no type-argument serializers. Only a null result falls back
            // to the n0_2.a map keyed by KClass, and a class found in neither gives null.
            val serializer = g0_2.d(kClass.java, *serializers)
            if (serializer == null) {
                return (n0_2.a as Map<*, *>)[kClass] as KSerializer<*>?
            }
            return serializer
        }

        @JvmStatic
        fun ListItemPlaceholder(changed: Int, composer: V.p_2) {
            composer.startRestartGroup(-348606200)
            // Has no parameters to compare, so a changed value of 0 lets it skip whenever the
            // composer allows; any non-zero value forces it to compose.
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = h0.n_2.a
                val fillWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val rowPolicy = t0_2.b(A.k_2.a, h0.b_2.u, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = h0.a_2.c(composer, fillWidth)
                val nodeConstructor = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = G0.j.f
                V.d_2.R(setMeasurePolicy, composer, rowPolicy)
                val setLocalMap = G0.j.e
                V.d_2.R(setLocalMap, composer, localMap)
                val setCompositeKeyHash = G0.j.g
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    l2.c_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = G0.j.d
                V.d_2.R(setModifier, composer, materialized)
                // The row holds a 44f square shape, then a column with 10f spacing that holds two
                // 14f-high bars, 200f and 160f wide. Each shape goes through app.feature.M_2.i.
                A.r_2.a(
                    app.feature.M_2.i(ae.e_2.K(androidx.compose.foundation.layout.d_2.k(modifier, 44f), G.f_2.b(4f))),
                    composer, 0
                )
                val textColumnModifier = androidx.compose.foundation.layout.a_2.o(modifier, 6f, 0.0f, 0.0f, 0.0f, 14)
                val columnPolicy = A.y_2.a(A.k_2.g(10f), h0.b_2.x, composer, 6)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = h0.a_2.c(composer, textColumnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(setMeasurePolicy, composer, columnPolicy)
                V.d_2.R(setLocalMap, composer, columnLocalMap)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    l2.c_2.p(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                }
                V.d_2.R(setModifier, composer, columnMaterialized)
                val titleWidth = androidx.compose.foundation.layout.d_2.o(modifier, 200f)
                val lineHeight = 14f
                val titleLine = androidx.compose.foundation.layout.d_2.d(titleWidth, lineHeight)
                val corner = 16f
                A.r_2.a(app.feature.M_2.i(ae.e_2.K(titleLine, G.f_2.b(corner))), composer, 0)
                A.r_2.a(
                    app.feature.M_2.i(
                        ae.e_2.K(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.d_2.o(modifier, 160f), lineHeight
                            ), G.f_2.b(corner)
                        )
                    ), composer, 0
                )
                // The two endNode calls close the inner column first and then the outer row,
                // matching the order in which they were started.
                composer.endNode()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(Bb.l_2(changed, 12))
            }
        }

        @JvmStatic
        fun serializersOfTypes(
            serializersModule: ce.b_2,
            typeArguments: List<KType>,
            failOnMissingTypeArgSerializer: Boolean
        ): ArrayList<KSerializer<*>>? {
            // In strict mode serializerOfType throws on the first type argument with no
            // serializer. Otherwise a.a_2.Z is asked without failing, and the first miss returns
            // null and discards the serializers collected so far. An empty list gives an empty
            // ArrayList in both modes.
            if (failOnMissingTypeArgSerializer) {
                val result = ArrayList<KSerializer<*>>(typeArguments.size)
                for (typeArgument in typeArguments) {
                    result.add(serializerOfType(serializersModule, typeArgument))
                }
                return result
            }
            val result = ArrayList<KSerializer<*>>(typeArguments.size)
            for (typeArgument in typeArguments) {
                val serializer = a.a_2.Z(serializersModule, typeArgument, false) ?: return null
                result.add(serializer)
            }
            return result
        }

        @JvmStatic
        fun AddProgramScreen(actions: Function0<*>?, onAddProgram: Function0<*>, composer: V.p_2, changed: Int) {
            composer.startRestartGroup(146137686)
            // Only actions is compared, and onAddProgram's slot bits come only from changed. So
            // skipping needs the caller to have set 16 for onAddProgram as well as actions being
            // unchanged.
            if ((((if (composer.changedInstance(actions)) 4 else 2) or changed) and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                androidx.core.widget.j.C(
                    null, 0L, d0.b_2.c(558142523, Ac.b_2(5, actions, onAddProgram), composer), composer, 384, 3
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(A9.B_2(actions, onAddProgram, changed, 2))
            }
        }

        @JvmStatic
        fun setComposeRootOwner(view: View, owner: g_2?) {
            // The owner is stored under the given tag id, so findComposeRootOwner and other
            // readers must use the same id; passing null replaces any stored owner with null.
            view.setTag(2131362659, owner)
        }

        @JvmStatic
        fun createFont(resId: Int, weight: U0.s_2?, defaults: Int): U0.x_2 {
            // When bit 2 of defaults is set, U0.s_2.Normal replaces the passed weight. For example,
            // createFont(id, w, 2) ignores w.
            val resolvedWeight = if ((defaults and 2) != 0) U0.s_2.Normal else weight
            return U0.x_2(resId, resolvedWeight, U0.r_2())
        }

        @JvmStatic
        fun startUndispatched(coroutine: Rd.r_2, receiver: Rd.r_2, block: (Any?, Any?) -> Any?): Any? {
            // block runs at once on the current thread with receiver and coroutine. A Throwable it
            // throws is not rethrown here but wrapped as Md.t_2 with false and treated as a
            // result.
            val result: Any? = try {
                block.invoke(receiver, coroutine)
            } catch (e: Throwable) {
                Md.t_2(e, false)
            }
            // If block suspended, the sentinel is returned so the caller suspends too;
            // coroutine.a0 is then not called on this path.
            if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            val state = coroutine.a0(result)
            if (state === Md.E_2.e) return COROUTINE_SUSPENDED
            // A wrapped failure is rethrown only when coroutine.a0 hands back an Md.t_2; any other
            // state goes through Md.E_2.G, and the sentinel Md.E_2.e also means suspension.
            if (state is Md.t_2) {
                throw state.a
            }
            return Md.E_2.G(state)
        }

        @JvmStatic
        fun gridSpan(span: Int): Long {
            // Zero and negative spans throw; any positive span is returned unchanged as a Long, so
            // 3 gives 3L.
            if (span <= 0) {
                throw IllegalArgumentException("The span value should be higher than 0")
            }
            return span.toLong()
        }

        @JvmStatic
        fun toPlayableItem(item: app.player2.LoggedEpisodeTimeDto): i0_2 {
            // Ordinals 0, 1 and 2 map to Episode, AudioBook and AudioArticle; any other ordinal
            // throws L0.e_2.
            val contentType = when (item.c.ordinal) {
                0 -> k0_2.Episode
                1 -> k0_2.AudioBook
                2 -> k0_2.AudioArticle
                else -> throw L0.e_2()
            }
            // Both flags are nullable Booleans; null and false both count as false.
            val isDownloaded = item.e == true
            val isPlayed = item.f == true
            return i0_2(item.a, item.b, contentType, item.d, isDownloaded, isPlayed)
        }

        @JvmStatic
        fun HorizontalPagerContent(
            pageSpacing: Float,
            changed: Int,
            defaults: Int,
            contentPadding: A.p0_2?,
            nestedScrollConnection: D.a_2?,
            state: D.e_2,
            pageSize: D.l_2?,
            composer: V.p_2,
            pageContent: d0.a_2,
            verticalAlignment: h0.h_2?,
            modifier: h0.q_2?,
            flingBehavior: y.i_2?,
            snapPosition: y.n_2?,
            userScrollEnabled: Boolean
        ) {
            composer.startRestartGroup(1870896258)
            var spacing = pageSpacing
            var scrollEnabled = userScrollEnabled
            val dirtyBase = changed or (if (composer.changed(state)) 4 else 2)
            // The base value fills every slot except state and userScrollEnabled with a fixed
            // pattern, so only those two can block skipping. The 0x100 default bit marks scroll as
            // defaulted, and a caller with no bits for it gets composer.changed: 1<<26 for
            // changed, 1<<25 for unchanged.
            var dirty = 0x5b6db0 or dirtyBase
            val scrollEnabledDefault = defaults and 0x100
            if (scrollEnabledDefault != 0) {
                dirty = 0x65b6db0 or dirtyBase
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changed(scrollEnabled)) 67108864 else 33554432)
            }
            val dirtyAll = dirty or 0x30000000
            val resolvedPadding: A.p0_2?
            val resolvedConnection: D.a_2?
            val resolvedPageSize: D.l_2?
            val resolvedAlignment: h0.h_2?
            val resolvedFling: y.i_2?
            val resolvedSnapPosition: y.n_2?
            val resolvedModifier: h0.q_2?
            if ((0x12492493 and dirtyAll) == 306783378 && composer.skipping) {
                composer.skipToGroupEnd()
                resolvedPadding = contentPadding
                resolvedConnection = nestedScrollConnection
                resolvedPageSize = pageSize
                resolvedAlignment = verticalAlignment
                resolvedFling = flingBehavior
                resolvedSnapPosition = snapPosition
                resolvedModifier = modifier
            } else {
                composer.startDefaults()
                val contentDirty: Int
                // When bit 0 of changed is set and the defaults are still valid, the previously
                // passed values are kept and the defaults block is skipped. Otherwise each value
                // below is replaced by a fixed default or a remembered object.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    resolvedPadding = contentPadding
                    resolvedConnection = nestedScrollConnection
                    resolvedPageSize = pageSize
                    resolvedAlignment = verticalAlignment
                    resolvedModifier = modifier
                    resolvedFling = flingBehavior
                    resolvedSnapPosition = snapPosition
                    // Clearing bits 22–24 drops that slot before contentDirty is passed to
                    // y0.c_2.v.
                    contentDirty = dirtyAll and 0xfe3fffff.toInt()
                } else {
                    resolvedModifier = h0.n_2.a
                    val zero = 0f
                    resolvedPadding = A.p0_2(zero, zero, zero, zero)
                    resolvedPageSize = androidx.compose.foundation.pager.PageSize.Fill
                    spacing = 0f
                    resolvedAlignment = h0.b_2.v
                    val flingDirty = (dirtyAll and 0xe) or 0x30000
                    val snapBehavior = D.B_2()
                    val decayAnimation = u0_2.a(composer)
                    val snapAnimation = u.e_2.q(400.0f, 1f, 1)
                    val density = composer.consume(H0.p0_2.f) as b1.b_2
                    val layoutDirection = composer.consume(H0.p0_2.l) as b1.k_2
                    // For the state slot: 4 makes (4 xor 6) = 2, so the (x and 6) == 4 test fires
                    // and the fling is rebuilt. A value of 2 fails both tests without asking
                    // composer. 0 gives 6 > 4, so composer.changed(state) decides.
                    val flingInvalid = ((((flingDirty and 0xe) xor 6) > 4 && composer.changed(state)) ||
                            (flingDirty and 6) == 4) or composer.changed(decayAnimation) or composer.changed(snapAnimation) or
                            // D.B_2() and the u.e_2.q animation spec are new objects on each
                            // composition, so whether they count as changed depends on how they
                            // define equality.
                            composer.changed(snapBehavior)
                    val invalid = composer.changed(density) or flingInvalid or composer.changed(layoutDirection)
                    var fling = composer.rememberedValue()
                    val empty: Any = V.l_2.a
                    if (invalid || fling === empty) {
                        // On rebuild, layout info comes from state and layoutDirection, snapping
                        // is layered on it, and the fling combines that with the decay and snap
                        // animations.
                        val layoutInfoProvider = D.o(0, state, layoutDirection)
                        val snapProvider = y.c_2(state, layoutInfoProvider, snapBehavior)
                        fling = y.i_2(snapProvider, decayAnimation, snapAnimation)
                        composer.updateRememberedValue(fling)
                    }
                    resolvedFling = fling as y.i_2
                    contentDirty = dirtyAll and 0xfe3fffff.toInt()
                    // scrollEnabled is forced to true only when the 0x100 default bit is set;
                    // otherwise the caller's value is used.
                    if (scrollEnabledDefault != 0) {
                        scrollEnabled = true
                    }
                    val connectionDirty = (dirtyAll and 0xe) or 0x1b0
                    // The nested scroll connection uses the same slot test as the fling but is
                    // keyed on state alone, so density or direction changes keep the existing
                    // D.a_2.
                    val connectionInvalid = (((connectionDirty and 0xe) xor 6) > 4 && composer.changed(state)) ||
                            (connectionDirty and 6) == 4
                    var connection = composer.rememberedValue()
                    if (connectionInvalid || connection === empty) {
                        connection = D.a_2(state)
                        composer.updateRememberedValue(connection)
                    }
                    resolvedConnection = connection as D.a_2
                    resolvedSnapPosition = androidx.compose.foundation.gestures.snapping.SnapPosition.Start
                }
                composer.endDefaults()
                y0.c_2.v(
                    spacing,
                    ((contentDirty shr 6) and 0x380000) or (((contentDirty shl 3) and 0x70) or 0x6d86) or 0x36c00000,
                    224688, resolvedPadding, resolvedConnection, state, resolvedPageSize, composer, pageContent,
                    resolvedAlignment, resolvedModifier, resolvedFling, resolvedSnapPosition, scrollEnabled
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda gets the resolved values, including spacing, which may have
                // become 0f, plus the original changed and defaults bits.
                scope.updateScope(D.f_2(
                    state, resolvedModifier, resolvedPadding, resolvedPageSize, spacing, resolvedAlignment,
                    resolvedFling, scrollEnabled, resolvedConnection, resolvedSnapPosition, pageContent, changed,
                    defaults
                ))
            }
        }

        @JvmStatic
        fun AvatarImage(
            defaults: Int,
            changed: Int,
            tint: Long,
            composer: V.p_2,
            modifier: h0.q_2,
            imageUrl: String?
        ) {
            composer.startRestartGroup(826450411)
            var resolvedDefaults = defaults
            // tint, imageUrl and modifier are compared; the fourth slot is forced by 0xc00, whose
            // bit 10 supplies the 1024 in the 1170 skip value.
            val dirty = (if (composer.changed(tint)) 4 else 2) or changed or (if (composer.changed(imageUrl)) 32 else 16) or
                    (if (composer.changed(modifier)) 256 else 128) or 0xc00
            if ((dirty and 0x16db) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val density = composer.consume(H0.p0_2.f) as b1.b_2
                val size = 32f
                val sizePx = b1.DensityCalls.a0(density, size)
                val requestBuilder = i4.h_2(composer.consume(androidx.compose.ui.platform.LocalContext) as Context)
                requestBuilder.decoderFactory(a4.u_2())
                requestBuilder.data(imageUrl)
                requestBuilder.placeholder(2131231305)
                // Float.toInt truncates, so a pixel size of 84.7 asks for 84 in both dimensions.
                val sizeInt = sizePx.toInt()
                val dimensions = j4.g_2(j4.a_2(sizeInt), j4.a_2(sizeInt))
                requestBuilder.size(j4.e_2(dimensions))
                // requestBuilder.q = null: reset by size()
                // requestBuilder.r = null: reset by size()
                // requestBuilder.s = null: reset by size()
                val imageRequest = requestBuilder.build()
                // The painter is created inside its own replaceable group, so the image loading
                // calls keep their slots apart from the surrounding code.
                composer.startReplaceableGroup(236159766)
                val filterQuality = Z3.a_2.c
                val contentScale = E0.o.b
                val painter = Z3.u_2.f(
                    imageRequest, Z3.u_2.e(Z3.w_2.a, composer), filterQuality, null, contentScale, composer
                )
                composer.endReplaceGroup()
                // The flags move modifier's slot from bits 7–9 to bits 4–6 (256 becomes 32) and
                // tint's slot from bits 1–3 to bits 13–15 (4 becomes 16384).
                com.bumptech.glide.ClickableImageIcon(
                    painter, modifier, size, o0.w_2(tint), null, composer,
                    ((dirty shr 3) and 0x70) or ((dirty shl 12) and 0xe000), 104
                )
                // Set only on a composed pass, so the restart lambda then receives 32 instead of
                // the caller's defaults; a skipped pass keeps the original value.
                resolvedDefaults = 32
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(V9.d_2(tint, imageUrl, modifier, resolvedDefaults, changed))
            }
        }

        @JvmStatic
        fun InterestsScreen(onSubscriptionsEnd: Function0<*>, viewModel: U9.i_2, composer: V.p_2, changed: Int) {
            composer.startRestartGroup(450332696)
            // Neither parameter is compared through composer, so skipping depends only on the bits
            // the caller passed in changed.
            if ((changed and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val uiState = ae.e_2.M(viewModel.k(), composer)
                // The cached model is keyed on the state's hash code rather than on the state
                // object, so a new state object with the same hash keeps the cached model.
                val stateHash = (uiState.value as U9.a_2).hashCode()
                composer.startReplaceGroup(-1429173634)
                val hashChanged = composer.changed(stateHash)
                var cached = composer.rememberedValue()
                val empty: Any = V.l_2.a
                if (hashChanged || cached === empty) {
                    val value = uiState.value as U9.a_2
                    val subscriptions = value.a as Iterable<*>
                    // Uses the collection size as the initial capacity when there is one; any
                    // other Iterable starts at 10.
                    val interests = ArrayList<W9.a_2>(if (subscriptions is Collection<*>) subscriptions.size else 10)
                    for (subscription in subscriptions) {
                        val interest = subscription as k8.K_2
                        // Each subscription is cast to k8.K_2 and its fields are passed in the
                        // order c, a, b, d; an element of another type throws ClassCastException.
                        interests.add(W9.a_2(interest.c, interest.a, interest.b, interest.d))
                    }
                    // Confirming is allowed only when both d and c of the state are true; the two
                    // flags below come from the runtime type of f.
                    val canConfirm = value.d && value.c
                    val confirmState = value.f
                    val isConfirming = confirmState is h7.EmptyState
                    val isConfirmed = confirmState is h7.ContentSettings
                    val errorMessage = android.support.v4.media.session.b_2.e0(confirmState)
                    val loadState = value.g
                    // A loadState of h7.EmptyState maps to h7.EmptyState2, and h7.ContentSettings maps to h7.f_2. Anything else
                    // becomes an h7.ErrorMessageState carrying F3.a_2.c(loadState).
                    val screenState: app.ui.compose3.ComposeUiHelpers = if (loadState is h7.EmptyState) {
                        h7.EmptyState2
                    } else if (loadState is h7.ContentSettings) {
                        h7.ContentState
                    } else {
                        h7.ErrorMessageState(F3.a_2.c(loadState))
                    }
                    val model = W9.b_2(interests, canConfirm, screenState, isConfirming, isConfirmed, errorMessage)
                    composer.updateRememberedValue(model)
                    cached = model
                }
                val model = cached as W9.b_2
                // The skip handler is created only when the slot is empty, so it keeps the
                // onSubscriptionsEnd captured on first composition.
                var onSkip = D0.h(-1429171301, composer, false)
                if (onSkip === empty) {
                    onSkip = W0_2(4, onSubscriptionsEnd)
                    composer.updateRememberedValue(onSkip)
                }
                val onSkipClicked = onSkip as Function0<*>
                composer.endReplaceGroup()
                val screenState = model.c
                if (screenState is h7.ErrorMessageState) {
                    composer.startReplaceGroup(-1429166983)
                    android.support.v4.media.session.e_2.h(
                        P7.c_2(0, viewModel, U9.i_2::class.java, "getInterestsList", "getInterestsList()V", 0, 16),
                        (model.c as h7.ErrorMessageState).code, 0, composer, 0
                    )
                    composer.endReplaceGroup()
                } else if (screenState is h7.EmptyState2) {
                    composer.startReplaceGroup(-1429161080)
                    y0.c_2.o(0, composer)
                    composer.endReplaceGroup()
                } else {
                    // Any screen state other than h7.ErrorMessageState, h7.EmptyState2 or h7.ContentState throws.
                    if (screenState !is h7.ContentState) {
                        throw D0.e(-1429169002, composer, false)
                    }
                    composer.startReplaceGroup(-1429158127)
                    // The value 384 sets bits 7 and 8, the third slot, for onSkipClicked;
                    // InterestsContent compares model, onConfirm and onItemClicked itself.
                    InterestsContent(
                        model,
                        P7.c_2(0, viewModel, U9.i_2::class.java, "confirmInterests", "confirmInterests()V", 0, 17),
                        onSkipClicked,
                        Q8.n_2(
                            1, viewModel, U9.i_2::class.java, "onItemClicked", "onItemClicked(Ljava/lang/String;)V",
                            0, 13
                        ),
                        composer, 384
                    )
                    composer.endReplaceGroup()
                }
                // Read from the current state, not from the cached model. When it is non-null,
                // event.b runs during every composition with the remembered handler.
                val event = (uiState.value as U9.a_2).e
                if (event != null) {
                    composer.startReplaceGroup(-1429149447)
                    var handler = composer.rememberedValue()
                    if (handler === empty) {
                        // Created once and reused, so this handler also keeps the onSkipClicked
                        // from first composition.
                        handler = A9.j(7, onSkipClicked)
                        composer.updateRememberedValue(handler)
                    }
                    val onEvent = handler as Function1<*, *>
                    composer.endReplaceGroup()
                    event.b(onEvent)
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(A9.B_2(onSubscriptionsEnd, viewModel, changed, 16))
            }
        }

        @JvmStatic
        fun InterestsContent(
            model: W9.b_2,
            onConfirm: P7.c_2?,
            onSkipClicked: Function0<*>,
            onItemClicked: Q8.n_2?,
            composer: V.p_2,
            changed: Int
        ) {
            composer.startRestartGroup(1923548180)
            // onSkipClicked's slot (bits 7–9) is never computed here, so skipping needs the caller
            // to supply 128 for it. InterestsScreen's 384 includes that bit.
            val dirty = changed or (if (composer.changed(model)) 4 else 2) or (if (composer.changedInstance(onConfirm)) 32 else 16) or
                    (if (composer.changedInstance(onItemClicked)) 2048 else 1024)
            if ((dirty and 0x16db) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val spacing = 8f
                val arrangement = A.k_2.g(spacing)
                val modifier = h0.n_2.a
                val container = app.feature.M_2.h(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 16f, 7)
                val measurePolicy = A.y_2.a(arrangement, h0.b_2.x, composer, 6)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = h0.a_2.c(composer, container)
                val nodeConstructor = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, measurePolicy)
                V.d_2.R(G0.j.e, composer, localMap)
                val setCompositeKeyHash = G0.j.g
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    l2.c_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                V.d_2.R(G0.j.d, composer, materialized)
                val title = me.d_2.J(2131951969, composer)
                val titleSize = S_2.S(22)
                val semiBold = U0.s_2.W600
                O1_2.b(
                    title, null, 0L, titleSize, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    199680, 0, 131030
                )
                // Moves onItemClicked's slot from bits 10–12 to bits 4–6, the grid's second slot:
                // 2048 shifted right by 6 is 32.
                InterestsGrid(model.a, onItemClicked, composer, ((dirty shr 6) and 0x70) or 8)
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, spacing))
                val confirmText = me.d_2.J(2131951760, composer)
                val buttonWidth = 275f
                val buttonBase = androidx.compose.foundation.layout.d_2.o(modifier, buttonWidth)
                val centerHorizontally = h0.b_2.y
                val buttonModifier = buttonBase.then(HorizontalAlignElement(centerHorizontally))
                composer.startReplaceGroup(1415150196)
                // The confirm lambda is rebuilt only when onConfirm's slot reads 32; otherwise the
                // remembered t1_2 keeps its earlier onConfirm.
                val invalid = (dirty and 0x70) == 32
                var onClick = composer.rememberedValue()
                val empty: Any = V.l_2.a
                if (invalid || onClick === empty) {
                    onClick = t1_2(onConfirm, 1)
                    composer.updateRememberedValue(onClick)
                }
                val onConfirmClicked = onClick as Function0<*>
                composer.endReplaceGroup()
                androidx.appcompat.app.b_2.f(
                    onConfirmClicked, confirmText, buttonModifier, model.d, model.b, 0L, 0L, null, null, 0L, 0L, 0,
                    composer, 0, 0, 4064
                )
                val skipText = me.d_2.J(2131951759, composer)
                val skipSize = S_2.S(12)
                val skipColor = k7.c_2.l(composer.consume(X_2.a) as S.V_2, composer)
                val skipBase = ae.e_2.K(HorizontalAlignElement(centerHorizontally), G.f_2.a)
                composer.startReplaceGroup(1415173813)
                var onSkip = composer.rememberedValue()
                // Created once; a later, different onSkipClicked does not replace it.
                if (onSkip === empty) {
                    onSkip = W0_2(5, onSkipClicked)
                    composer.updateRememberedValue(onSkip)
                }
                val skipHandler = onSkip as Function0<*>
                composer.endReplaceGroup()
                O1_2.b(
                    skipText,
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.o(
                            androidx.compose.foundation.a_2.f(skipBase, false, null, null, skipHandler, 7),
                            buttonWidth
                        ), 0.0f, 12f, 1
                    ),
                    skipColor, skipSize, semiBold, null, 0L, null, a1.i_2(3), 0L, 0, false, 0, 0, null, null, composer,
                    199680, 0, 130512
                )
                composer.startReplaceGroup(1415187552)
                // Each optional message sits in its own replace group, so adding or removing one
                // does not shift the slots of what follows. model.f supplies the message text, and
                // model.e turns on a fixed resource message.
                val errorMessage = model.f
                if (errorMessage != null) {
                    S_2.A(e7.q_2(errorMessage, null, null, 14), composer, 0)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1415190872)
                if (model.e) {
                    S_2.A(e7.q_2(2131952382, null, null, 14), composer, 0)
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(A9.M_2(model, onConfirm, onSkipClicked, onItemClicked, changed, 14))
            }
        }

        @JvmStatic
        fun InterestsGrid(items: ArrayList<*>?, onItemClicked: Q8.n_2?, composer: V.p_2, changed: Int) {
            // Has no skip check: every call composes the grid with items, onItemClicked and the
            // 400f height.
            composer.startRestartGroup(-1680156696)
            val columns = C.b_2(4)
            val contentPadding = androidx.compose.foundation.layout.a_2.a(0.0f, 16f, 1)
            sd.g_2.m(
                columns,
                androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.c(h0.n_2.a, 1.0f), 400f
                ),
                null, contentPadding, null, null, null, false, R8.v0_2(15, items, onItemClicked), composer, 3120, 500
            )
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(Ea.K_2(items, onItemClicked, changed, 3))
            }
        }

        @JvmStatic
        fun InterestItem(uiModel: W9.a_2, onItemClicked: Q8.n_2?, composer: V.p_2, changed: Int) {
            composer.startRestartGroup(-1147994105)
            // Two slots, uiModel (4/2) and onItemClicked (32/16); skipping needs 2+16 = 18 within
            // the 0x5b mask.
            val dirty = changed or (if (composer.changed(uiModel)) 4 else 2) or (if (composer.changedInstance(onItemClicked)) 32 else 16)
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = h0.n_2.a
                val itemSize = androidx.compose.foundation.layout.d_2.l(modifier, 70f, 90f)
                val centerHorizontally = h0.b_2.y
                val columnPolicy = A.y_2.a(A.g_2(0f, false, null), centerHorizontally, composer, 54)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = h0.a_2.c(composer, itemSize)
                val nodeConstructor = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = G0.j.f
                V.d_2.R(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = G0.j.e
                V.d_2.R(setLocalMap, composer, localMap)
                val setCompositeKeyHash = G0.j.g
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    l2.c_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = G0.j.d
                V.d_2.R(setModifier, composer, materialized)
                // Selected items use primary for the icon, secondary for the background and
                // secondary for the label. Unselected items use secondary, primary and onPrimary.
                // Each branch uses its own group key because it calls composer.consume.
                val selected = uiModel.d
                val iconTint: Long
                if (selected) {
                    composer.startReplaceGroup(2074580898)
                    iconTint = (composer.consume(X_2.a) as S.V_2).primary.value.toLong()
                } else {
                    composer.startReplaceGroup(2074582148)
                    iconTint = (composer.consume(X_2.a) as S.V_2).secondary.value.toLong()
                }
                composer.endReplaceGroup()
                val backgroundColor: Long
                if (selected) {
                    composer.startReplaceGroup(2074584900)
                    backgroundColor = (composer.consume(X_2.a) as S.V_2).secondary.value.toLong()
                } else {
                    composer.startReplaceGroup(2074586210)
                    backgroundColor = (composer.consume(X_2.a) as S.V_2).primary.value.toLong()
                }
                composer.endReplaceGroup()
                val labelColor: Long
                if (selected) {
                    composer.startReplaceGroup(2074588932)
                    labelColor = (composer.consume(X_2.a) as S.V_2).secondary.value.toLong()
                } else {
                    composer.startReplaceGroup(2074590244)
                    labelColor = (composer.consume(X_2.a) as S.V_2).onPrimary.value.toLong()
                }
                composer.endReplaceGroup()
                val borderColor = k7.c_2.l(composer.consume(X_2.a) as S.V_2, composer)
                val circle = ae.e_2.K(androidx.compose.foundation.layout.d_2.k(modifier, 50f), G.f_2.a)
                // The border is drawn only for unselected items, and its drawer is remembered per
                // border color.
                val showBorder = !selected
                composer.startReplaceGroup(2074597121)
                val colorChanged = composer.changed(borderColor)
                var borderDrawer = composer.rememberedValue()
                val empty: Any = V.l_2.a
                if (colorChanged || borderDrawer === empty) {
                    borderDrawer = Ac.a_2(borderColor, 3)
                    composer.updateRememberedValue(borderDrawer)
                }
                val drawBorder = borderDrawer as Function1<*, *>
                composer.endReplaceGroup()
                val decorated = androidx.compose.foundation.a_2.b(
                    app.feature.M_2.b(circle, showBorder, drawBorder), backgroundColor, N.a
                )
                composer.startReplaceGroup(2074602416)
                // The click lambda is rebuilt when onItemClicked's slot reads 32 or composer
                // reports uiModel changed.
                val invalid = ((dirty and 0x70) == 32) or composer.changed(uiModel)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === empty) {
                    onClick = R8.T_2(14, onItemClicked, uiModel)
                    composer.updateRememberedValue(onClick)
                }
                val clickHandler = onClick as Function0<*>
                composer.endReplaceGroup()
                val clickable = androidx.compose.foundation.a_2.f(decorated, false, null, null, clickHandler, 7)
                val boxPolicy = A.r_2.e(h0.b_2.a, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxMaterialized = h0.a_2.c(composer, clickable)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(setMeasurePolicy, composer, boxPolicy)
                V.d_2.R(setLocalMap, composer, boxLocalMap)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    l2.c_2.p(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                }
                V.d_2.R(setModifier, composer, boxMaterialized)
                // Called with defaults and changed both 0, so AvatarImage compares tint, URL and
                // modifier itself.
                AvatarImage(
                    0, 0, iconTint, composer, androidx.compose.foundation.layout.b_2.a.a(modifier, h0.b_2.e),
                    uiModel.c
                )
                composer.endNode()
                val lineHeight = S_2.S(12)
                val fontSize = S_2.S(12)
                val labelModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 8f, 0.0f, 0.0f, 13)
                val textAlign = a1.i_2(3)
                O1_2.b(
                    uiModel.b, labelModifier, labelColor, fontSize, null, null, 0L, null, textAlign, lineHeight, 0,
                    false, 2, 0, null, null, composer, 3120, 3078, 121328
                )
                // Closes the outer column; the inner box around the avatar was closed just before
                // the label text.
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(A9.B_2(uiModel, onItemClicked, changed, 19))
            }
        }

        @JvmStatic
        fun PlaylistsRow(
            items: ArrayList<*>?,
            onPlaylistClicked: Function1<*, *>,
            onPlayClicked: Function1<*, *>?,
            onSeeMore: Function0<*>?,
            composer: V.p_2,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-1056585599)
            val modifier = h0.n_2.a
            // Bit 0x10 of defaults replaces onSeeMore with null. The restart lambda gets the
            // resolved value and the same defaults, so a restart keeps it null.
            val seeMore: Function0<*>? = if ((defaults and 0x10) != 0) {
                null
            } else {
                onSeeMore
            }
            // The item width comes from com.bumptech.glide.f_2.D applied to ae.f_2.O(composer),
            // 320f and 400f.
            val itemWidth = com.bumptech.glide.f_2.D(ae.f_2.O(composer), 320f, 400f)
            val contentPadding = app.feature.M_2.c(composer)
            val arrangement = A.k_2.g(16f)
            a.a_2.j(
                androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), null, contentPadding, arrangement, null,
                null, false, t_2(items, seeMore, onPlaylistClicked, onPlayClicked, itemWidth), composer, 24576, 234
            )
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(R8.n0_2(items, onPlaylistClicked, onPlayClicked, seeMore, changed, defaults))
            }
        }

        @JvmStatic
        fun PodcastsGrid(
            items: ArrayList<*>?,
            onPodcastClicked: Function1<*, *>,
            modifier: HorizontalAlignElement,
            itemState: q0_2?,
            composer: V.p_2,
            changed: Int
        ) {
            composer.startRestartGroup(-1284915982)
            val minWidth = 156f
            // The same 156f minimum drives both the column rule C.a_2 and the item width from
            // ae.f_2.L.
            val itemWidth = ae.f_2.L(minWidth, composer)
            val contentPadding = app.feature.M_2.c(composer)
            val columns = C.a_2(minWidth)
            val spacing = 16f
            val horizontalArrangement = A.k_2.g(spacing)
            val verticalArrangement = A.k_2.g(spacing)
            sd.g_2.m(
                columns, androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), null, contentPadding,
                horizontalArrangement, verticalArrangement, null, false,
                R8.o0_2(items, itemState, onPodcastClicked, itemWidth), composer, 1769472, 404
            )
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(F7.a_2(items, onPodcastClicked, modifier, itemState, changed, 3))
            }
        }

        @JvmStatic
        fun PodcastsHorizontalGrid(
            items: ArrayList<*>?,
            itemState: qb.i_2?,
            onPodcastClicked: Function1<*, *>?,
            composer: V.p_2,
            changed: Int
        ) {
            composer.startRestartGroup(-838639726)
            val modifier = h0.n_2.a
            val minWidth = 110f
            val itemWidth = ae.f_2.L(minWidth, composer)
            // The result of ae.f_2.O divided by the item width is passed to the item content along
            // with the items.
            val visibleCount = ae.f_2.O(composer) / itemWidth
            val gridState = H_2.a(composer)
            composer.startReplaceGroup(834944748)
            composer.endReplaceGroup()
            val contentPadding = app.feature.M_2.c(composer)
            val columns = C.a_2(minWidth)
            val spacing = 8f
            sd.g_2.m(
                columns, modifier, gridState, contentPadding, A.k_2.g(spacing), A.k_2.g(spacing), null, false,
                R8.o0_2(items, visibleCount, itemState, onPodcastClicked, itemWidth), composer,
                ((changed shr 3) and 0x70) or 0x1b0000, 400
            )
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(A9.T_2(items, itemState, onPodcastClicked, changed))
            }
        }

        @JvmStatic
        fun PodcastsRow(
            items: ArrayList<*>?,
            onPodcastClicked: Function1<*, *>,
            contentPadding: A.p0_2?,
            onPlayClicked: Function1<*, *>?,
            composer: V.p_2,
            changed: Int
        ) {
            composer.startRestartGroup(285279485)
            val modifier = h0.n_2.a
            // The item width is derived from a 110f minimum, and G_2.a(composer) supplies the row
            // state passed as the second argument.
            val itemWidth = ae.f_2.L(110f, composer)
            a.a_2.k(
                modifier, G_2.a(composer), contentPadding, A.k_2.g(8f), null, null, false,
                R8.o0_2(items, onPodcastClicked, onPlayClicked, itemWidth), composer, 24576, 232
            )
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(F7.a_2(items, onPodcastClicked, contentPadding, onPlayClicked, changed))
            }
        }

        @JvmStatic
        fun BlurredPodcastsList(
            items: List<*>?,
            primaryAction: A6.C_2?,
            modifier: h0.q_2?,
            secondaryAction: A6.C_2?,
            tertiaryAction: A6.C_2?,
            onScrollEnd: Function1<*, *>?,
            composer: V.p_2,
            changed: Int
        ) {
            composer.startRestartGroup(1498978326)
            val shape = G.f_2.b(8f)
            val minWidth = 110f
            val itemWidth = ae.f_2.L(minWidth, composer)
            val visibleCount = ae.f_2.O(composer) / itemWidth
            composer.startReplaceGroup(-1416012117)
            // The focused holder is created once from V.d_2.K(null, P.f) and kept across
            // compositions. Item content and the blur both read it, and it starts as null.
            var focused = composer.rememberedValue()
            if (focused === V.l_2.a) {
                focused = V.d_2.K(null, P.f)
                composer.updateRememberedValue(focused)
            }
            val focusedItem = focused as V.W_2<Any?>
            composer.endReplaceGroup()
            val graphicsLayer = o0.E_2.a(composer)
            // The blur target is 20f when an item is focused and 0f otherwise; the label "blur
            // radius" is passed along with it.
            val blurRadius = u.h_2.b(
                if ((focusedItem.value as R7.f_2?) == null) 0.0f else 20.0f, null, "blur radius", composer, 3072, 22
            )
            val gridState = H_2.a(composer)
            composer.startReplaceGroup(-1416002624)
            // The scroll-end hook is added only when onScrollEnd is non-null and sits in its own
            // group, so switching between null and non-null keeps later slots aligned.
            if (onScrollEnd != null) {
                ae.f_2.s(gridState, onScrollEnd, composer, (changed shr 18) and 0x70)
            }
            composer.endReplaceGroup()
            t.k0_2.a(
                androidx.compose.foundation.layout.d_2.c,
                d0.b_2.c(
                    40821588,
                    R8.x0_2(
                        minWidth, modifier, graphicsLayer, gridState, blurRadius, items, visibleCount, focusedItem,
                        shape, itemWidth, primaryAction, secondaryAction, tertiaryAction, 0
                    ),
                    composer
                ),
                composer, 54, 0
            )
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(A9.n_2(items, primaryAction, modifier, secondaryAction, tertiaryAction, onScrollEnd, changed))
            }
        }

        @JvmStatic
        fun BlurredShowsList(
            items: List<*>?,
            itemState: qb.i_2?,
            modifier: h0.q_2?,
            primaryAction: A6.C_2?,
            secondaryAction: A6.C_2?,
            pagingState: Function0<*>?,
            isLoadingMore: Boolean,
            onScrollEnd: Function1<*, *>?,
            composer: V.p_2,
            changed: Int
        ) {
            composer.startRestartGroup(177699358)
            val shape = G.f_2.b(8f)
            val minWidth = 110f
            val itemWidth = ae.f_2.L(minWidth, composer)
            val visibleCount = ae.f_2.O(composer) / itemWidth
            composer.startReplaceGroup(-1310848641)
            var focused = composer.rememberedValue()
            if (focused === V.l_2.a) {
                focused = V.d_2.K(null, P.f)
                composer.updateRememberedValue(focused)
            }
            val focusedItem = focused as V.W_2<Any?>
            composer.endReplaceGroup()
            val graphicsLayer = o0.E_2.a(composer)
            val blurRadius = u.h_2.b(
                if ((focusedItem.value as S8.g_2?) == null) 0.0f else 20.0f, null, "blur radius", composer, 3072, 22
            )
            val gridState = H_2.a(composer)
            composer.startReplaceGroup(-1310839181)
            // Paging is attached only when pagingState is non-null, and isLoadingMore is passed on
            // with it. The flags shift the pagingState and isLoadingMore slots into the callee's
            // positions.
            if (pagingState != null) {
                ad.a_2.s(
                    gridState, pagingState, 0.0f, isLoadingMore, composer,
                    ((changed shr 18) and 0x70) or ((changed shr 15) and 0x1c00)
                )
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1310833228)
            if (onScrollEnd != null) {
                ae.f_2.s(gridState, onScrollEnd, composer, (changed shr 24) and 0x70)
            }
            composer.endReplaceGroup()
            t.k0_2.a(
                androidx.compose.foundation.layout.d_2.c,
                d0.b_2.c(
                    50979744,
                    R8.x0_2(
                        minWidth, modifier, graphicsLayer, gridState, blurRadius, items, visibleCount, focusedItem,
                        shape, itemWidth, itemState, primaryAction, secondaryAction, 1
                    ),
                    composer
                ),
                composer, 54, 0
            )
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(O8.e_2(
                    items, itemState, modifier, primaryAction, secondaryAction, pagingState, isLoadingMore,
                    onScrollEnd, changed
                ))
            }
        }

        @JvmStatic
        fun CardsRowPlaceholder(changed: Int, composer: V.p_2) {
            composer.startRestartGroup(1668896011)
            // With no parameters to compare, changed 0 lets it skip whenever the composer allows.
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = h0.n_2.a
                val scrollable = ae.f_2.R(modifier, ae.f_2.Y(composer))
                val rowPolicy = t0_2.b(A.k_2.a, h0.b_2.u, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = h0.a_2.c(composer, scrollable)
                val nodeConstructor = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, rowPolicy)
                V.d_2.R(G0.j.e, composer, localMap)
                val setCompositeKeyHash = G0.j.g
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    l2.c_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                V.d_2.R(G0.j.d, composer, materialized)
                composer.startReplaceGroup(1841635599)
                // Always emits 8 rounded 330f × 120f shapes with a 16f end gap. The fixed count
                // keeps the slot layout identical between compositions.
                repeat(8) {
                    val cardSize = androidx.compose.foundation.layout.d_2.l(modifier, 330f, 120f)
                    val spacing = 16f
                    A.r_2.a(
                        app.feature.M_2.i(
                            ae.e_2.K(
                                androidx.compose.foundation.layout.a_2.o(cardSize, 0.0f, 0.0f, spacing, 0.0f, 11),
                                G.f_2.b(spacing)
                            )
                        ), composer, 0
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(Bb.l_2(changed, 10))
            }
        }

        @JvmStatic
        fun AddProgramContent(
            state: Ga.c_2,
            actions: Function0<Any?>,
            onItemClicked: E9.c_2,
            onItemSelected: E9.c_2,
            onEndReached: E9.c_2,
            onItemRemoved: E9.c_2,
            composer: V.p_2,
            changed: Int
        ) {
            composer.startRestartGroup(-147919998)
            // Six slots, where unchanged values add up to 2+16+128+1024+8192+65536 = 74898 within
            // the 0x5b6db mask.
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changedInstance(actions)) 32 else 16) or
                    (if (composer.changedInstance(onItemClicked)) 256 else 128) or (if (composer.changedInstance(onItemSelected)) 2048 else 1024) or
                    (if (composer.changedInstance(onEndReached)) 16384 else 8192) or (if (composer.changedInstance(onItemRemoved)) 131072 else 65536)
            if ((0x5b6db and dirty) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val columnPolicy = A.y_2.a(A.k_2.c, h0.b_2.x, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = h0.a_2.c(composer, fillMaxSize)
                val nodeConstructor = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = G0.j.f
                V.d_2.R(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = G0.j.e
                V.d_2.R(setLocalMap, composer, localMap)
                val setCompositeKeyHash = G0.j.g
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    l2.c_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = G0.j.d
                V.d_2.R(setModifier, composer, materialized)
                composer.startReplaceGroup(1849125573)
                // state.c is shown above the content box only when it is non-null; its group keeps
                // the slots stable either way.
                val message = state.c
                if (message != null) {
                    S_2.A(message, composer, 0)
                }
                composer.endReplaceGroup()
                val boxPolicy = A.r_2.e(h0.b_2.a, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxMaterialized = h0.a_2.c(composer, fillMaxSize)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(setMeasurePolicy, composer, boxPolicy)
                V.d_2.R(setLocalMap, composer, boxLocalMap)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    l2.c_2.p(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                }
                V.d_2.R(setModifier, composer, boxMaterialized)
                // state.b chooses the body: ErrorMessageState shows its code with actions as the
                // retry, EmptyState2 composes y0.c_2.z, and ContentState composes SectionsScreen;
                // any other state throws.
                val screenState = state.b
                if (screenState is h7.ErrorMessageState) {
                    composer.startReplaceGroup(-877585177)
                    // Shifting dirty right by 3 moves actions' slot into the first slot of the
                    // error view's flags.
                    android.support.v4.media.session.e_2.h(actions, screenState.code, 0, composer, (dirty shr 3) and 0xe)
                    composer.endReplaceGroup()
                } else if (screenState is h7.EmptyState2) {
                    composer.startReplaceGroup(-877579299)
                    y0.c_2.z(0, composer)
                    composer.endReplaceGroup()
                } else {
                    if (screenState !is h7.ContentState) {
                        throw D0.e(-877586706, composer, false)
                    }
                    composer.startReplaceGroup(-877576180)
                    // The key and both item actions are new objects on every composition and are
                    // not remembered.
                    val itemKey = d0_2(19)
                    val firstItemAction = A6.q_2(2)
                    val secondItemAction = A6.q_2(2)
                    val shiftedDirty = dirty shr 3
                    com.bumptech.glide.SectionsScreen(
                        actions, state.d, onItemSelected, onItemClicked, null, itemKey, state.a, onEndReached,
                        firstItemAction, secondItemAction, null, null, null, onItemRemoved, false, false, null, null,
                        null, null, composer,
                        (shiftedDirty and 0xe) or 0x36236000 or (shiftedDirty and 0x380) or ((dirty shl 3) and 0x1c00) or
                                ((dirty shl 9) and 0x1c00000),
                        shiftedDirty and 0xe000, 0, 33537024
                    )
                    composer.endReplaceGroup()
                }
                // Closes the box and then the column, the reverse of their start order.
                composer.endNode()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(E9.e_2(state, actions, onItemClicked, onItemSelected, onEndReached, onItemRemoved, changed, 1))
            }
        }

        @JvmStatic
        fun ChipsListPlaceholder(changed: Int, composer: V.p_2) {
            composer.startRestartGroup(-1346170999)
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = h0.n_2.a
                val spacing = 16f
                val container = androidx.compose.foundation.layout.a_2.o(modifier, spacing, 20f, 0.0f, 0.0f, 12)
                    .then(androidx.compose.foundation.layout.d_2.c)
                val columnPolicy = A.y_2.a(A.k_2.g(spacing), h0.b_2.x, composer, 6)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = h0.a_2.c(composer, container)
                val nodeConstructor = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = G0.j.f
                V.d_2.R(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = G0.j.e
                V.d_2.R(setLocalMap, composer, localMap)
                val setCompositeKeyHash = G0.j.g
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    l2.c_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = G0.j.d
                V.d_2.R(setModifier, composer, materialized)
                val rowPolicy = t0_2.b(A.k_2.a, h0.b_2.u, composer, 0)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowMaterialized = h0.a_2.c(composer, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(setMeasurePolicy, composer, rowPolicy)
                V.d_2.R(setLocalMap, composer, rowLocalMap)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    l2.c_2.p(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                }
                V.d_2.R(setModifier, composer, rowMaterialized)
                composer.startReplaceGroup(990858716)
                // Three pill shapes, 100f × 36f with a 16f end gap, fill the chip row before it
                // closes.
                repeat(3) {
                    A.r_2.a(
                        app.feature.M_2.i(
                            ae.e_2.K(
                                androidx.compose.foundation.layout.a_2.o(
                                    androidx.compose.foundation.layout.d_2.l(modifier, 100f, 36f), 0.0f, 0.0f,
                                    spacing, 0.0f, 11
                                ), G.f_2.b(84f)
                            )
                        ), composer, 0
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, spacing))
                composer.startReplaceGroup(-1550125534)
                // Each of the 8 list placeholders gets changed 0, so each one can skip on its own
                // when the composer allows.
                repeat(8) {
                    ListItemPlaceholder(0, composer)
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(Bb.l_2(changed, 11))
            }
        }

        @JvmStatic
        fun SquareCardsRowPlaceholder(changed: Int, composer: V.p_2) {
            composer.startRestartGroup(1799979261)
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = h0.n_2.a
                val scrollable = ae.f_2.R(modifier, ae.f_2.Y(composer))
                val rowPolicy = t0_2.b(A.k_2.a, h0.b_2.u, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = h0.a_2.c(composer, scrollable)
                val nodeConstructor = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, rowPolicy)
                V.d_2.R(G0.j.e, composer, localMap)
                val setCompositeKeyHash = G0.j.g
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    l2.c_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                V.d_2.R(G0.j.d, composer, materialized)
                composer.startReplaceGroup(1010392184)
                // Each of the 8 entries opens its own column node and closes it inside the loop,
                // so the nodes stay balanced per pass.
                repeat(8) {
                    val startAlignment = h0.b_2.x
                    val columnPolicy = A.y_2.a(A.k_2.g(8f), startAlignment, composer, 54)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = h0.a_2.c(composer, modifier)
                    val columnConstructor = G0.j.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnConstructor)
                    } else {
                        composer.useNode()
                    }
                    V.d_2.R(G0.j.f, composer, columnPolicy)
                    V.d_2.R(G0.j.e, composer, columnLocalMap)
                    val setColumnKeyHash = G0.j.g
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        l2.c_2.p(columnKeyHash, composer, columnKeyHash, setColumnKeyHash)
                    }
                    V.d_2.R(G0.j.d, composer, columnMaterialized)
                    val cardSize = androidx.compose.foundation.layout.d_2.k(modifier, 150f)
                    val spacing = 16f
                    A.r_2.a(
                        app.feature.M_2.i(
                            ae.e_2.K(
                                androidx.compose.foundation.layout.a_2.o(cardSize, 0.0f, 0.0f, spacing, 0.0f, 11),
                                G.f_2.b(spacing)
                            )
                        ), composer, 0
                    )
                    composer.endNode()
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(Bb.l_2(changed, 9))
            }
        }

        @JvmStatic
        fun SectionHeader(
            sectionName: String,
            onSeeAll: Function0<*>?,
            modifier: h0.q_2,
            isLocked: Boolean,
            subtitle: String?,
            composer: V.p_2,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(210861240)
            var locked = isLocked
            // A slot is asked of composer only when the caller's bits for it are all zero. Bits
            // the caller already supplied are used as given.
            var dirty: Int = if ((changed and 0xe) == 0) {
                (if (composer.changed(sectionName)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSeeAll)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            val lockedDefault = defaults and 8
            // When bit 8 of defaults is set, the locked slot is forced to 0xc00 and locked becomes
            // false before composing, whatever was passed in.
            if (lockedDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(locked)) 2048 else 1024)
            }
            if ((dirty and 0x16db) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (lockedDefault != 0) {
                    locked = false
                }
                composer.startReplaceGroup(1579679026)
                // A locked header uses j7.a_2.p for the title. Otherwise the color comes from
                // k7.c_2.g and the X_2.a color scheme.
                val titleColor: Long = if (locked) {
                    j7.a_2.p
                } else {
                    k7.c_2.g(composer.consume(X_2.a) as S.V_2, composer)
                }
                composer.endReplaceGroup()
                val fillWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val rowArrangement = A.k_2.g(4f)
                val centerVertically = h0.b_2.v
                val rowPolicy = t0_2.b(rowArrangement, centerVertically, composer, 54)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = h0.a_2.c(composer, fillWidth)
                val nodeConstructor = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = G0.j.f
                V.d_2.R(setMeasurePolicy, composer, rowPolicy)
                val setLocalMap = G0.j.e
                V.d_2.R(setLocalMap, composer, localMap)
                val setCompositeKeyHash = G0.j.g
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    l2.c_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = G0.j.d
                V.d_2.R(setModifier, composer, materialized)
                val columnArrangement = A.k_2.g(0f)
                val baseModifier = h0.n_2.a
                if (!(1.0f > 0.0)) {
                    val message = L.j.g("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                // A weight of 1f with fill true lets the title column take the width left in the
                // row beside the see-all button.
                val weight = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
                val columnPolicy = A.y_2.a(columnArrangement, h0.b_2.x, composer, 6)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = h0.a_2.c(composer, weight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(setMeasurePolicy, composer, columnPolicy)
                V.d_2.R(setLocalMap, composer, columnLocalMap)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    l2.c_2.p(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                }
                V.d_2.R(setModifier, composer, columnMaterialized)
                val titleRowPolicy = t0_2.b(A.k_2.g(8f), centerVertically, composer, 54)
                val titleRowKeyHash = composer.compoundKeyHash
                val titleRowLocalMap = composer.currentCompositionLocalMap
                val titleRowMaterialized = h0.a_2.c(composer, baseModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(setMeasurePolicy, composer, titleRowPolicy)
                V.d_2.R(setLocalMap, composer, titleRowLocalMap)
                if (composer.inserting || composer.rememberedValue() != titleRowKeyHash) {
                    l2.c_2.p(titleRowKeyHash, composer, titleRowKeyHash, setCompositeKeyHash)
                }
                V.d_2.R(setModifier, composer, titleRowMaterialized)
                // dirty and 0xe passes sectionName's slot straight to the text call, so an
                // unchanged name can let the text skip.
                O1_2.b(
                    sectionName, null, titleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    k7.e_2.a(k7.e_2.c(composer.consume(W1_2.a) as V1_2, composer), composer), composer, dirty and 0xe, 3120,
                    55290
                )
                composer.startReplaceGroup(1839132535)
                // The lock icon appears only when locked, inside its own group, so toggling it
                // does not shift later slots.
                if (locked) {
                    val lockIcon = me.l_2.s0(2131231384, composer, 0)
                    val iconTint = o0.w_2.Unspecified.value.toLong()
                    r0_2.a(
                        lockIcon, null, androidx.compose.foundation.layout.d_2.k(baseModifier, 16f), iconTint, composer,
                        3512, 0
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()
                composer.endNode()
                composer.startReplaceGroup(1580076928)
                // The see-all button is emitted only when onSeeAll is non-null; its click lambda
                // is rebuilt when onSeeAll's slot reads 32.
                if (onSeeAll != null) {
                    composer.startReplaceGroup(1580078475)
                    val invalid = (dirty and 0x70) == 32
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === V.l_2.a) {
                        onClick = W0_2(0, onSeeAll)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickHandler = onClick as Function0<*>
                    composer.endReplaceGroup()
                    V0_2.h(
                        clickHandler, androidx.compose.foundation.layout.d_2.k(baseModifier, 24f), false, null,
                        d0.b_2.c(922028052, R8.C_2(2), composer), composer, 196656, 28
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda gets locked after defaulting rather than the original
                // isLocked, plus the caller's changed and defaults.
                scope.updateScope(X0_2(sectionName, onSeeAll, modifier, locked, subtitle, changed, defaults))
            }
        }
    }
}
