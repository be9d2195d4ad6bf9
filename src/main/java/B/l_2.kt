package B

import androidx.compose.runtime.State
import kotlin.reflect.KProperty0

/**
 * A bound reference to State.value (R8's PropertyReference0Impl as the lowered code builds it: arity, flags, owner
 * class, receiver, name and JVM signature): the item provider lambda a lazy layout reads (`state::value`).
 */
@Suppress("UNCHECKED_CAST")
fun l_2(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String): KProperty0<Any?> =
    (receiver as State<Any?>)::value
