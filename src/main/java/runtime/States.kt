package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy

/** Compose state helpers of the lowered screens (the same calls as the V.d_2 facade). */
object States {
    /** mutableStateOf(value, policy). */
    @JvmStatic
    fun <T> mutable(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> = V.d_2.K(value, policy)

    /** SideEffect(effect). */
    @JvmStatic
    fun sideEffect(effect: Function0<*>, composer: Composer) = V.d_2.i(effect, composer)
}
