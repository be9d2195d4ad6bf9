/*
 * Forwards calls from app code to the Compose runtime: state factories, effects, composition
 * locals and changed-flag arithmetic. Each composable entry point takes the caller's Composer and
 * builds a small composable lambda. It casts that lambda to its (Composer, Int) shape and invokes
 * it with changed flags 0, so the runtime does the grouping and remembering at the caller's
 * position. Helpers that need no Composer, such as K, J, C, D and S, call straight through, with
 * policies cast to the state's type.
 */
package V

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** R8-merged Compose runtime facade: only the members the app calls, each passing on to the runtime. */
@Suppress("UNCHECKED_CAST")
object d_2 {
    /** Updater.set(composer, value, block): lowered Layout node updates. */
    @JvmStatic
    fun R(block: Function2<*, *, *>, composer: Composer, value: Any?) {
        // The update runs only while the node is being inserted or when the value differs by
        // equals from the remembered one, so an unchanged value skips the block.
        if (composer.inserting || composer.rememberedValue() != value) {
            // Remembers the new value before applying it, so the next composition compares against
            // it.
            composer.updateRememberedValue(value)
            // The composer applies block to the current node with value as its argument.
            composer.apply(value, block as Function2<Any?, Any?, Unit>)
        }
    }

    /** updateChangedFlags(flags). */
    @JvmStatic
    fun V(flags: Int): Int {
        // Each argument owns a three-bit group starting at bit 1, and this picks each group's
        // lowest bit.
        val lowBits = flags and CHANGED_LOW_BIT_MASK
        // This picks each group's middle bit.
        val highBits = flags and CHANGED_HIGH_BIT_MASK
        // Per group, the two bits 10 become 01, while 00, 01 and 11 stay; the third bit and bit 0
        // pass through. Example: flags 0b100 gives lowBits 0 and highBits 0b100, so the result is
        // 0b010.
        return (flags and CHANGED_MASK) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }

    /**
     * Ten three-bit groups shifted left by one, so bit 0 belongs to no group.
     */
    private const val CHANGED_LOW_BIT_MASK = 0b001_001_001_001_001_001_001_001_001_001_0
    private const val CHANGED_HIGH_BIT_MASK = CHANGED_LOW_BIT_MASK shl 1
    /**
     * Every bit outside the two low bits of each group; V copies these unchanged.
     */
    private const val CHANGED_MASK = (CHANGED_LOW_BIT_MASK or CHANGED_HIGH_BIT_MASK).inv()

    /** mutableStateOf(value, policy). */
    @JvmStatic
    fun <T> K(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> =
        mutableStateOf(value, policy as SnapshotMutationPolicy<T>)

    /** mutableIntStateOf(value). */
    @JvmStatic
    fun J(value: Int): MutableIntState = mutableIntStateOf(value)

    /** LaunchedEffect(key1, block). */
    @JvmStatic
    fun f(block: Function2<*, *, *>, composer: Composer, key1: Any?) {
        // A suspend lambda with a receiver is a Function2 at runtime (receiver plus continuation),
        // which is what lets this cast line up.
        val effect = block as suspend CoroutineScope.() -> Unit
        // LaunchedEffect cancels and relaunches the block whenever key1 changes between
        // compositions.
        val body: @Composable () -> Unit = { LaunchedEffect(key1, effect) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** SideEffect(effect). */
    @JvmStatic
    fun i(effect: Function0<*>, composer: Composer) {
        // SideEffect runs effect after each composition that reaches this call has been applied.
        val body: @Composable () -> Unit = { SideEffect(effect as () -> Unit) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** rememberUpdatedState(value). */
    @JvmStatic
    fun <T> N(value: T, composer: Composer): State<T> {
        // rememberUpdatedState keeps one State across compositions and writes the latest value
        // into it each time.
        val body: @Composable () -> State<T> = { rememberUpdatedState(value) }
        // The State from the call is returned as is, so callers read the newest value through it.
        return (body as (Composer, Int) -> State<T>)(composer, 0)
    }

    /** The coroutine context rememberCoroutineScope passes to createCompositionCoroutineScope. */
    @JvmStatic
    fun y(composer: Composer): CoroutineContext = EmptyCoroutineContext

    /** derivedStateOf(calculation). */
    @JvmStatic
    fun <T> C(calculation: () -> T): State<T> = derivedStateOf(calculation)

    /** derivedStateOf(policy, calculation). */
    @JvmStatic
    fun <T> D(calculation: () -> T, policy: SnapshotMutationPolicy<*>): State<T> =
        derivedStateOf(policy as SnapshotMutationPolicy<T>, calculation)

    /** snapshotFlow(block). */
    @JvmStatic
    fun <T> S(block: () -> T): Flow<T> = snapshotFlow(block)

    /** composeRuntimeError(message). */
    @JvmStatic
    fun U(message: String) {
        // Always throws, so U never returns normally despite its Unit type.
        throw IllegalStateException(message)
    }

    /** CompositionLocalProvider(value, content). */
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        // content must be a composable with no parameters for the provider to run it.
        val inner = content as @Composable () -> Unit
        // Inside inner, reads of that composition local see the provided value; outside it they do
        // not.
        val body: @Composable () -> Unit = { CompositionLocalProvider(value, content = inner) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
