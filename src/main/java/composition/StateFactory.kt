package composition

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

/** The snapshot-state factory of the lowered composable bodies (SnapshotStateKt). */
object StateFactory {
    /** mutableStateOf(value, policy). */
    @JvmStatic
    fun mutableValueOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> =
        mutableStateOf(value, policy)
}
